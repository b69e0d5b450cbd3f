/*
 * Runs one step of a multi-question sleep-need assessment: each instance shows one question, turns
 * the tapped answer into a point value, records it in the q_points list, and then either pushes a
 * new instance for the next question with the running total or, after the last question, computes
 * a recommended bedtime. The running score and the answer list move forward through newInstance
 * arguments and are restored from the saved-instance bundle when the fragment is recreated. The
 * bedtime is built from three inputs: the wakeup time held by the hosting activity, averages over
 * the entries from getLast7Entries, and the final score. These results go to the confirmation
 * screen as intent extras.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_confirm_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_sleep_need_questionnaire;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.ButtonTracking;
import valrodor.Components.Fragment_Tracking;

/**
 * Fragment to show one of the questions of the assessment to determine the
 * TIB prescription
 */
public class Frag_more_sleep_questionary extends Fragment_Tracking {

    /**
     * Keys shared by the newInstance argument bundle and onSaveInstanceState, so onCreate reads
     * either source with the same names; ARG_POINTS_SELECTED is only ever written to saved state.
     */
    private static final String ARG_QUESTION = "question";
    private static final String ARG_POINTS = "points";
    private static final String ARG_POINTS_SELECTED = "points_selected";
    private static final String ARG_Q_POINTS = "q_points";

    /**
     * Zero-based index of the question shown here; it selects the question text, the reversed
     * scoring used for index 3, and whether this is the last question.
     */
    private int cur_question;

    //Layout elements
    private LinearLayout layout_text;
    /**
     * The five answer buttons, ordered by layout id from the none option to the very severe
     * option; onCreateView maps each one to a point value.
     */
    private ButtonTracking btn_0;
    private ButtonTracking btn_1;
    private ButtonTracking btn_2;
    private ButtonTracking btn_3;
    private ButtonTracking btn_4;

    //Activity
    private Act_sleep_need_questionnaire activity;

    /**
     * Answers recorded so far, one Q_Points per question index; the same list is handed to the
     * next instance and finally to the end-of-assessment tracking.
     */
    private ArrayList<Q_Points> q_points;

    /**
     * Sum of the points chosen on earlier questions only; this question's answer is added later,
     * in clickedAnswer or calculatePrescription.
     */
    private int cur_points;

    private int points_selected = -1;   //Last points selected at the onCLick

    /**
     * Set in onResume when cur_question is the last index, so the next answer runs
     * calculatePrescription instead of opening another question.
     */
    private boolean goToResults = false;

    /**
     * Creates an instance of this class with the requested arguments
     *
     * @param question  - The index of the question
     * @param points    - The points of the sleep need actually
     * @param q_points  - The array of points of each question in the
     *                  assessment
     * @return  The new instance of this fragment
     */
    public static Frag_more_sleep_questionary newInstance(int question,
                                                          int points,
                                                ArrayList<Q_Points> q_points) {
        // The running total and answer list go into the fragment arguments, which the framework
        // keeps when it recreates the fragment.
        Frag_more_sleep_questionary f = new Frag_more_sleep_questionary();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTION, question);
        args.putInt(ARG_POINTS, points);
        args.putSerializable(ARG_Q_POINTS, q_points);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get variables
        activity = (Act_sleep_need_questionnaire) getActivity();
        // Saved state is checked before arguments because it also holds points_selected and any
        // answers added after creation; on a first launch points_selected keeps its initial -1.
        if (savedInstanceState != null) {
            cur_question = savedInstanceState.getInt(ARG_QUESTION);
            cur_points = savedInstanceState.getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>)
                    savedInstanceState.getSerializable(ARG_Q_POINTS);
            points_selected = savedInstanceState.getInt(ARG_POINTS_SELECTED);
        } else if (getArguments() != null) {
            cur_question = getArguments().getInt(ARG_QUESTION);
            cur_points = getArguments().getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>)
                    getArguments().getSerializable(ARG_Q_POINTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.frag_assessment_question,
                null);

        //Get elements from layout
        layout_text = (LinearLayout) root_view.findViewById(R.id
                .question_layout_text);
        // The casts require these layout ids to be declared as ButtonTracking views, or inflation
        // here throws ClassCastException.
        btn_0 = (ButtonTracking) root_view.findViewById(R.id.question_btn_none);
        btn_1 = (ButtonTracking) root_view.findViewById(R.id
                .question_btn_mild);
        btn_2 = (ButtonTracking) root_view.findViewById(R.id
                .question_btn_moderate);
        btn_3 = (ButtonTracking) root_view.findViewById(R.id
                .question_btn_severe);
        btn_4 = (ButtonTracking) root_view.findViewById(R.id
                .question_btn_very_severe);

        // Define forceName
        btn_0.setForceName(btn_0.getText().toString());
        btn_1.setForceName(btn_1.getText().toString());
        btn_2.setForceName(btn_2.getText().toString());
        btn_3.setForceName(btn_3.getText().toString());
        btn_4.setForceName(btn_4.getText().toString());

        //Make button accessible
        btn_0.setContentDescription(btn_0.getText().toString() + ", " +
                getString(R.string.select_and_continue));
        btn_1.setContentDescription(btn_1.getText().toString() + ", " +
                getString(R.string.select_and_continue));
        btn_2.setContentDescription(btn_2.getText().toString() + ", " +
                getString(R.string.select_and_continue));
        btn_3.setContentDescription(btn_3.getText().toString() + ", " +
                getString(R.string.select_and_continue));
        btn_4.setContentDescription(btn_4.getText().toString() + ", " +
                getString(R.string.select_and_continue));

        //Set 'OnClick' for each option
        btn_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Question index 3 is scored in reverse: the first button gives 5 and the last
                // gives 1, while other questions give 1 through 5 from first to last. For example,
                // mild scores 4 on question 3 but 2 on question 0.
                if (cur_question == 3) {
                    points_selected = 5;
                } else {
                    points_selected = 1;
                }

                // points_selected must be set before this call, because addToArray and both score
                // sums read the field.
                clickedAnswer();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_question == 3) {
                    points_selected = 4;
                } else {
                    points_selected = 2;
                }

                clickedAnswer();
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle option scores 3 in both branches, since reversing a 1 to 5 scale
                // leaves its centre value in place.
                if (cur_question == 3) {
                    points_selected = 3;
                } else {
                    points_selected = 3;
                }

                clickedAnswer();
            }
        });
        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_question == 3) {
                    points_selected = 2;
                } else {
                    points_selected = 4;
                }

                clickedAnswer();
            }
        });
        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cur_question == 3) {
                    points_selected = 1;
                } else {
                    points_selected = 5;
                }

                clickedAnswer();
            }
        });
        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first keeps a return to this fragment, such as popping back from the next
        // question, from adding a second copy of the question text.
        layout_text.removeAllViews();

        //Get info of current question
        JSONObject o_question = C_F_App.getCurQuestionMoreSleep(activity, cur_question);

        // If the question key is missing, the JSONException is only printed; the text area stays
        // empty and goToResults is left unchanged.
        try {
            //Put text
            ScreensParser.parseContentInLayout(getActivity(),
                    getActivity().getLayoutInflater(), //Inflater
                    layout_text, o_question.getString("question"),
                    R.dimen.txt_normal, R.dimen.padding_none,
                    android.R.color.black, false);

            //Check the following question to see if it is the last one or
            // not
            if (cur_question + 1 == CONF.moreSleepAssessmentQuestions) {
                //Is last one
                goToResults = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Writes the same keys that onCreate reads back, including the last tapped answer, so a
     * recreated instance keeps its running total and answer list.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Put all params to the Bundle
        outState.putInt(ARG_QUESTION, cur_question);
        outState.putInt(ARG_POINTS, cur_points);
        outState.putInt(ARG_POINTS_SELECTED, points_selected);
        outState.putSerializable(ARG_Q_POINTS, q_points);

        super.onSaveInstanceState(outState);
    }

    /**
     * Launches a new fragment of the next question, or the results view,
     * based on the selected option
     */
    public void clickedAnswer() {
        // The answer is recorded before the branch, so the final question is also in q_points when
        // the end-of-assessment tracking receives the list.
        addToArray(); //Add points selected to the array of points by
        // question

        if (goToResults) {
            //There are not more questions, go to results
            calculatePrescription();
            return;
        }

        // Example: on question 0 with cur_points 0, tapping the severe button gives
        // points_selected 4, so the next instance shows question 1 with a running total of 4.
        int next_question = cur_question + 1;
        int next_points = points_selected + cur_points;

        //Launch new instance of this fragment
        String actionBarTitle = getString(R.string.question) + " " +
                Integer.toString(next_question +1) + " " +
                getString(R.string.of) + " " +
                Integer.toString(CONF.moreSleepAssessmentQuestions);

        // The title adds one to the zero-based index, so next_question 1 is shown as question 2 of
        // the configured count.
        activity.addFragmentToStack(Frag_more_sleep_questionary.newInstance(
                next_question, next_points, q_points), actionBarTitle);
    }

    /**
     * Puts the question and the option selected to the
     * arrayList<Q_Points> to make the calculus of the prescription
     * algorithm
     */
    public void addToArray() {

        // The list is null when neither the arguments nor the saved state supplied one.
        if (q_points == null) {
            q_points = new ArrayList<>();
        }

        // An existing entry for this question is replaced in place rather than appended, so
        // answering again after going back keeps one entry per index and keeps the list order.
        boolean exist = false;
        for (int i = 0; i < q_points.size(); i++) {
            if (q_points.get(i).getQuestion() == cur_question) {
                exist = true;
                q_points.remove(i);
                q_points.add(i, new Q_Points(cur_question, points_selected));
                break;
            }
        }

        if (!exist) {
            q_points.add(new Q_Points(cur_question, points_selected));
        }
    }

    /**
     * Calculates the Sleep Restriction prescription and launches the
     * confirmation screen
     */
    public void calculatePrescription() {
        // Adds this last answer to the running total; every answer is worth 1 to 5, so the score
        // is between one and five times the number of questions answered.
        int sleep_need_questionarie_score = cur_points + points_selected;

        long wakeup_time = activity.getWakeupTime();

        //Get Week data Entries from db
        DBHelper db = new DBHelper(getActivity());
        ArrayList<SleepEntry> last7 = db.getLast7Entries();

        //AVG Sleep Efficiency
        float sleep_eff = 0;
        for (int i=0; i<last7.size(); i++) {
            sleep_eff = sleep_eff + last7.get(i).getSleep_efficiency();
        }

        // The rule blocks below compare this average against 80 and 85, so each entry's efficiency
        // is treated as a percentage.
        sleep_eff = sleep_eff/last7.size();

        //AVG Total Sleep Time
        float sleep_avg = 0;
        for (int i=0; i<last7.size(); i++) {
            sleep_avg = sleep_avg + last7.get(i).getTotal_sleep_time();
        }
        sleep_avg = sleep_avg/last7.size();
        // Total sleep time is averaged in minutes: the minute value is subtracted from the
        // calendar below, and dividing by 60 gives hours for the 5.5 h tests. Example: entries
        // averaging 390 minutes give 6.5 h.
        float sleep_h_avg = sleep_avg / 60;

        //Calculate prescription
        Calendar c = Calendar.getInstance();
        // The bedtime is found by stepping back from the wakeup time. The rule blocks are separate
        // ifs that each shift the same calendar, so which conditions match decides the total
        // offset.
        c.setTimeInMillis(wakeup_time);

        ///AVG_TST < 5,5h && AVG_SE < 80%
        if (sleep_eff < 80 && sleep_h_avg < 5.5) {
            // When average sleep is under 5.5 h, bedtime is set 330 minutes (5.5 h) before wakeup
            // whatever the score; for example, a 6:00 wakeup gives 0:30.
            c.add(Calendar.MINUTE, -330);
        }

        //AVG_TST >= 5,5h && AVG_SE < 80% && 4 - 9
        if (sleep_eff < 80 && sleep_h_avg >= 5.5 &&
                sleep_need_questionarie_score >= 4 && sleep_need_questionarie_score <= 9) {
            // Bedtime first goes back by the average sleep, then moves 15 minutes later, which
            // shortens time in bed; a 6:00 wakeup with a 6.5 h average gives 23:30, then 23:45.
            c.add(Calendar.MINUTE, (int)-sleep_avg);
            c.add(Calendar.MINUTE, 15);

            //Calculate rest minutes
            long rest = C_F_App.atLeast5_5H(c, wakeup_time);
            // Any positive minute count that atLeast5_5H returns for the shifted calendar and the
            // wakeup time is taken off the bedtime, moving it earlier.
            if (rest > 0) {
                //Add rest to the new timestamp
                c.add(Calendar.MINUTE, (int)-(rest));
            }
        }

        //AVG_TST >= 5,5h && AVG_SE < 80% && >= 10
        if (sleep_eff < 80 && sleep_h_avg >= 5.5 && sleep_need_questionarie_score >= 10) {
            c.add(Calendar.MINUTE, (int)-sleep_avg);
        }

        //AVG_TST >= 5,5h && AVG_SE >= 80% && >= 13
        if (sleep_eff >= 80 && sleep_h_avg >= 5.5 && sleep_need_questionarie_score >= 13) {
            // A high score with good efficiency allows the average sleep plus 30 minutes; a 6:00
            // wakeup with a 6.5 h average gives 23:00.
            c.add(Calendar.MINUTE, (int)-sleep_avg);
            c.add(Calendar.MINUTE, -30);

        }

        //AVG_TST >= 5,5h && 80% <= AVG_SE <= 85% && 4 - 12
        if (sleep_eff >= 80 && sleep_eff <= 85 && sleep_h_avg >= 5.5
                && sleep_need_questionarie_score >= 4 && sleep_need_questionarie_score <= 12) {
            // Time in bed equals the average sleep, for example 23:30 for a 6:00 wakeup and a 6.5
            // h average.
            c.add(Calendar.MINUTE, (int)-sleep_avg);
        }


        //AVG_TST < 5.5hs && AVG_SE >= 80%
        if (sleep_eff >= 80 && sleep_h_avg < 5.5) {
            c.add(Calendar.MINUTE, -330);
        }

        //AVG_TST >= 5,5h && AVG_SE > 85% && 10 - 12
        if (sleep_eff > 85 && sleep_h_avg >= 5.5 && sleep_need_questionarie_score >= 10
                && sleep_need_questionarie_score <= 12) {
            c.add(Calendar.MINUTE, (int)-sleep_avg); //Sleep as usual
            // With high efficiency and a mid-range score, bedtime goes 15 minutes earlier than the
            // average sleep, after which the same atLeast5_5H adjustment as above is applied.
            c.add(Calendar.MINUTE, -15);

            //Calculate rest minutes
            long rest = C_F_App.atLeast5_5H(c, wakeup_time);
            if (rest > 0) {
                //Add rest to the new time

                c.add(Calendar.MINUTE, (int)-(rest));
            }
        }

        //AVG_TST >= 5,5h && AVG_SE > 85% && 4 - 9
        if (sleep_eff > 85 && sleep_h_avg >= 5.5 && sleep_need_questionarie_score >= 4
                && sleep_need_questionarie_score <= 9) {
            c.add(Calendar.MINUTE, (int)-sleep_avg); //Sleep as usual

        }

        //Get the date of last Assessment
        SharedPreferences sp = C_F.getSharedPreferences(getActivity());
        // Zero, the default when the key is absent, means no earlier assessment was saved; in that
        // case the time-between tracking below is skipped.
        long lu_sleep_more = sp.getLong("lu_sleep_more", 0);

        // One timestamp serves both the elapsed-time calculation and the stored value, so the two
        // agree.
        long currentTime = System.currentTimeMillis();

        //Track end of assessment
        C_F_TrackingManager.trackEndAssessment(getActivity(), sleep_need_questionarie_score, q_points, CONF.ASSESSMENT_MORE_SLEEP);
        //Send sleep need score
        C_F_App.sendTektonSleepNeedScores(requireContext(), sleep_need_questionarie_score);

        if (lu_sleep_more != 0) {
            //Get the difference
            long difference = currentTime - lu_sleep_more;
            // Elapsed milliseconds are truncated to whole seconds before C_F_App.calculateTime
            // turns them into the string sent with the event.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);

            //Calculate the time between dates variables
            String timeBetween = C_F_App.calculateTime(seconds);

            //Send event tracking
            C_F_TrackingManager.trackTimeBetweenAssessments(
                    getActivity(), timeBetween, CONF.ASSESSMENT_MORE_SLEEP);
        }

        //Save date to SP
        SharedPreferences.Editor editor = C_F
                .getSharedPreferencesEditor(getActivity());
        // Stored after the elapsed-time check, so the next assessment measures the gap from this
        // one.
        editor.putLong("lu_sleep_more", currentTime).apply();


        //Launches the Confirmation screen
        Intent i = new Intent(getActivity(), Act_confirm_recommendation.class);
        // The averages are sent as floats (minutes and percent), both times as epoch milliseconds
        // and the score as an int; the confirmation screen has to read each key with the matching
        // type.
        i.putExtra("avgTotalSleepTime", sleep_avg);
        i.putExtra("avgSleepEfficiency", sleep_eff);
        i.putExtra("recommendedBedTime", c.getTimeInMillis());
        i.putExtra("recommendedWakeTime", wakeup_time);
        i.putExtra("questionnaireScore", sleep_need_questionarie_score);
        i.putExtra("questionnaireDate", System.currentTimeMillis());
        startActivity(i);
    }

}
