/*
 * Shows one assessment question with five answer buttons scored 0 to 4, and chains question
 * fragments until the last one opens the results screen. Each fragment carries its question index,
 * the running point total of earlier answers and the list of per-question scores, taken from the
 * factory arguments or from saved state. A click records the score in that list and pushes the
 * list to the hosting Act_assessment. It then either stacks the next question's fragment with the
 * larger total or, once onResume has marked the last question, starts Act_assessment_results and
 * finishes the activity. The cast in onCreate requires Act_assessment as the host.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_results;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.ButtonTracking;
import valrodor.Components.Fragment_Tracking;

public class Frag_assessment_questionary extends Fragment_Tracking {

    final static private String ARG_QUESTION = "question";
    final static private String ARG_POINTS = "points";
    final static private String ARG_POINTS_SELECTED = "points_selected";
    final static private String ARG_Q_POINTS = "q_points";
    private Act_assessment activity;
    private LinearLayout layout_text;
    private ButtonTracking btn_0, btn_1, btn_2, btn_3, btn_4;
    /**
     * cur_question is the zero-based index of the question shown, and cur_points is the sum of the
     * scores chosen on earlier questions, not counting this one.
     */
    private int cur_question;
    private int cur_points;
    /**
     * A value of -1 means no answer has been chosen yet; it is restored only from saved state and
     * never from arguments, so a fresh fragment starts at -1.
     */
    private int points_selected = -1;
    private ArrayList<Q_Points> q_points;
    /**
     * This is set only in onResume after the question data loads, so clickedAnswer depends on
     * onResume having run first.
     */
    private boolean goToResults = false;

    /**
     * Builds a fragment for question index question whose earlier answers total points, storing
     * q_points in the arguments bundle as a Serializable.
     */
    public static Frag_assessment_questionary newInstance(int question, int points, ArrayList<Q_Points> q_points) {
        Frag_assessment_questionary frag = new Frag_assessment_questionary();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTION, question);
        args.putInt(ARG_POINTS, points);
        args.putSerializable(ARG_Q_POINTS, q_points);
        frag.setArguments(args);
        return frag;
    }

    public Frag_assessment_questionary() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (Act_assessment) getActivity();

        // Saved state takes precedence over arguments so that a recreated fragment keeps the
        // selection made before recreation; with neither bundle the fields stay at 0, 0 and null.
        if (savedInstanceState != null) {
            cur_question = savedInstanceState.getInt(ARG_QUESTION);
            cur_points = savedInstanceState.getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>) savedInstanceState.getSerializable(ARG_Q_POINTS);
            points_selected = savedInstanceState.getInt(ARG_POINTS_SELECTED);
        } else if (getArguments() != null) {
            cur_question = getArguments().getInt(ARG_QUESTION);
            cur_points = getArguments().getInt(ARG_POINTS);
            q_points = (ArrayList<Q_Points>) getArguments().getSerializable(ARG_Q_POINTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_assessment_question, null);
        layout_text = (LinearLayout) v.findViewById(R.id.question_layout_text);
        btn_0 = (ButtonTracking) v.findViewById(R.id.question_btn_none);
        btn_1 = (ButtonTracking) v.findViewById(R.id.question_btn_mild);
        btn_2 = (ButtonTracking) v.findViewById(R.id.question_btn_moderate);
        btn_3 = (ButtonTracking) v.findViewById(R.id.question_btn_severe);
        btn_4 = (ButtonTracking) v.findViewById(R.id.question_btn_very_severe);

        // Each button stores its score, 0 through 4, before calling clickedAnswer, so addToArray
        // and the running total both see the chosen value.
        btn_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                points_selected = 0;
                clickedAnswer();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                points_selected = 1;
                clickedAnswer();
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                points_selected = 2;
                clickedAnswer();
            }
        });
        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                points_selected = 3;
                clickedAnswer();
            }
        });
        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                points_selected = 4;
                clickedAnswer();
            }

        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The layout is cleared first because onResume runs on every return to this fragment and
        // parseContentInLayout adds views into layout_text.
        layout_text.removeAllViews();


        // The question object must hold the keys p0 to p4 for the button labels and question for
        // the body text; on a missing key the JSONException is printed and every step after the
        // failing call is skipped.
        JSONObject t = C_F_App.getCurQuestion(activity, cur_question);

        try {
            btn_0.setText(t.getString("p0"));
            btn_0.setForceName(t.getString("p0"));
            // The content description adds the select-and-continue string to the label, so a
            // screen reader tells the user that choosing the answer moves on.
            btn_0.setContentDescription(t.getString("p0")+ ", " + getString(R.string.select_and_continue));
            btn_1.setText(t.getString("p1"));
            btn_1.setForceName(t.getString("p1"));
            btn_1.setContentDescription(t.getString("p1")+ ", " + getString(R.string.select_and_continue));
            btn_2.setText(t.getString("p2"));
            btn_2.setForceName(t.getString("p2"));
            btn_2.setContentDescription(t.getString("p2")+ ", " + getString(R.string.select_and_continue));
            btn_3.setText(t.getString("p3"));
            btn_3.setForceName(t.getString("p3"));
            btn_3.setContentDescription(t.getString("p3")+ ", " + getString(R.string.select_and_continue));
            btn_4.setText(t.getString("p4"));
            btn_4.setForceName(t.getString("p4"));
            btn_4.setContentDescription(t.getString("p4")+ ", " + getString(R.string.select_and_continue));

            ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(),
                    layout_text, t.getString("question"), R.dimen.txt_normal, R.dimen.padding_none,
                    android.R.color.black, false);

            // the assessment has 7 questions; the last one leads to the results
            if (cur_question + 1 == CONF.maxQuestions)
                goToResults = true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(ARG_QUESTION, cur_question);
        outState.putInt(ARG_POINTS, cur_points);
        outState.putInt(ARG_POINTS_SELECTED, points_selected);
        outState.putSerializable(ARG_Q_POINTS, q_points);
        super.onSaveInstanceState(outState);
    }

    /**
     * On the last question the total sent as points is points_selected plus cur_points; for
     * example, an earlier total of 9 and a final answer of 3 gives 12.
     */
    public void clickedAnswer() {
        addToArray();

        if (goToResults) {
            activity.sendAssessmentTime();
            // Marks the assessment task done for the activity's week before leaving, and finish
            // closes the question stack so Back from the results does not return to it.
            C_F_Tasks.setDone(getActivity(),CONF.TASK_ASSESSMENT,activity.getnWeek());
            Intent i = new Intent(getActivity(), Act_assessment_results.class);
            i.putExtra(ARG_POINTS, points_selected + cur_points);
            i.putExtra(ARG_Q_POINTS, q_points);
            i.putExtra("week",activity.getnWeek());
            startActivity(i);
            activity.finish();
        } else {
            // For example, answering 2 on question index 0 with cur_points 0 gives q = 1 and p =
            // 2, and the tag shows q + 1, so it reads as question 2 of CONF.maxQuestions.
            int q = cur_question + 1;
            int p = points_selected + cur_points;
            String tag = getString(R.string.question) + " " + Integer.toString(q + 1) + " " + getString(R.string.of) + " " + Integer.toString(CONF.maxQuestions);
            activity.addFragmentToStack(newInstance(q, p, q_points), tag);
        }
    }

    /**
     * Keeps one entry per question: an existing entry for cur_question is replaced at the same
     * index so the order is kept, and otherwise a new entry is appended; the list is then handed
     * to the activity.
     */
    public void addToArray() {
        // q_points is null when the fragment was created with a null list or without arguments.
        if (q_points == null)
            q_points = new ArrayList<>();

        boolean added = false;
        for (int i = 0; i < q_points.size(); i++) {
            if (q_points.get(i).getQuestion() == cur_question) {
                q_points.remove(i);
                q_points.add(i, new Q_Points(cur_question, points_selected));
                added = true;
                break;
            }
        }

        if (!added)
            q_points.add(new Q_Points(cur_question, points_selected));

        activity.setPoints(q_points);
    }
}
