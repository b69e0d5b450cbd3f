/*
 * Shows the sleep-coach page for one day, the day that lies `index` days after the training start,
 * inside the Act_sleep_coach screen. onCreateView binds the views and works out the millisecond
 * bounds of that day. Each onResume then reloads the day's SleepCoach record from DBHelper and
 * calls updateUI. updateUI shows one of three states: an add-diary prompt when no record exists,
 * week-1 feedback, or the week-2-and-later breakdown filled by setW2BeyondData. In that breakdown,
 * each diary answer gets a check or warning icon and a collapsible feedback panel, and onClick
 * toggles those panels or opens the diary and recommendation screens. startDate and endDate are
 * set in onCreateView and must exist before onResume queries the database.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach.Act_sleep_coach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation.Act_start_set_recommendation;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.DateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fragment instance serves as the click listener for every clickable view it binds, and
 * onClick tells them apart by comparing view ids.
 */
public class Frag_sleep_coach_entry  extends Fragment implements View.OnClickListener {

    /**
     * Day offset from the training start date, read from the "index" argument; it stays 0 when the
     * fragment has no arguments.
     */
    private int index;
    private DBHelper helper;
    /**
     * Bounds of the displayed day in epoch milliseconds. Both come from one Calendar in
     * onCreateView and are used as the query window for getSleepCoach; startDate is also passed as
     * the date extra when a diary entry is started.
     */
    private long startDate, endDate;
    /**
     * Record for the displayed day, reloaded on every resume; null means no record exists for the
     * day, which updateUI treats as "no diary entry yet".
     */
    private SleepCoach sleepCoach;
    private LinearLayout layout_did_you_know, layout_sleep_diary_feedback_w1, layout_sleep_diary_feedback_w2beyond, layout_feedback_w1;
    private LinearLayout layout_add_sleep_diary;
    private Button btn_add_sleep_diary, btn_update_tib_recommendation;
    private TextView txt_did_you_know;
    private TextView txt_total_time_asleep_w1, txt_total_time_asleep_w2;
    private ImageView img_arr_tib;
    private ImageView img_arr_go_sleep;
    private ImageView img_arr_how_take_asleep;
    private ImageView img_arr_times_wake_up;
    private ImageView img_arr_final_awakening;
    private ImageView img_arr_got_out_bed;
    private ImageView img_arr_nap;
    private LinearLayout layout_content_tib, layout_user_tib;
    private LinearLayout layout_content_go_sleep, layout_user_go_sleep;
    private LinearLayout layout_content_how_take_asleep, layout_user_how_take_asleep;
    private LinearLayout layout_content_times_wake_up, layout_user_times_wake_up;
    private LinearLayout layout_content_final_awakening, layout_user_final_awakening;
    private LinearLayout layout_content_got_out_bed, layout_user_got_out_bed;
    private LinearLayout layout_content_nap, layout_user_nap;
    private TextView txt_time_tib, txt_time_go_sleep, txt_time_how_take_asleep, txt_time_times_wake_up, txt_time_final_awakening, txt_time_got_out_bed, txt_time_nap;
    private ImageView img_check_tib, img_check_go_sleep, img_check_how_take_asleep, img_check_times_wake_up, img_check_final_awakening, img_check_got_out_bed, img_check_nap;
    private DateFormat formatTime;
    /**
     * Set only on the first resume, to whether the day had no record then. Later resumes read it
     * to rename the parent title in the activity.
     */
    private boolean noSleepCoachHereAtStart = true;
    /**
     * True until the first onResume has run, so the first resume records the starting state
     * instead of acting on it.
     */
    private boolean fTime = true;
    /**
     * Host activity, captured in onCreate; the cast means this fragment can only be attached to
     * Act_sleep_coach.
     */
    private Act_sleep_coach activity;

    /**
     * The day offset goes into the arguments Bundle rather than a field, so it survives when the
     * framework recreates the fragment and reads the arguments again in onCreate.
     */
    public static Frag_sleep_coach_entry newInstance(int index) {

        Frag_sleep_coach_entry myFragment = new Frag_sleep_coach_entry();

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        myFragment.setArguments(bundle);

        return myFragment;
    }

    /**
     * Public no-argument constructor, which Android needs to re-instantiate the fragment;
     * configuration passes through newInstance's arguments instead.
     */
    public Frag_sleep_coach_entry(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is already attached by onCreate, so the cast here will throw if the
        // fragment is placed in any other activity type.
        activity = (Act_sleep_coach) getActivity();

        // Without arguments, index keeps its default of 0, which shows the training start day.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_sleep_coach_entry, container, false);

        // Binds the four top-level sections: the tip box, the add-diary prompt, and the week-1 and
        // week-2-and-later feedback blocks.
        layout_did_you_know = (LinearLayout) rootView.findViewById(R.id.sleep_coach_entry_layout_did_you_know);
        layout_add_sleep_diary = (LinearLayout) rootView.findViewById(R.id.sleep_coach_entry_layout_require_feedback);
        layout_sleep_diary_feedback_w1 = (LinearLayout) rootView.findViewById(R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_1);
        layout_sleep_diary_feedback_w2beyond = (LinearLayout) rootView.findViewById(R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_beyond);
        btn_update_tib_recommendation = (Button)rootView.findViewById(R.id.sleep_coach_entry_btn_update_tib_recommendation);
        txt_did_you_know = (TextView)rootView.findViewById(R.id.sleep_coach_entry_txt_did_you_know);
        btn_add_sleep_diary = (Button)rootView.findViewById(R.id.sleep_coach_entry_btn_add_sleep_diary);

        // Each of the seven diary questions has four views with matching id stems: a result icon
        // (check or warning), an arrow, a value text, a collapsible content panel and a clickable
        // user row. The same suffixes must be kept when adding a question.
        img_check_tib = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_tib_icon);
        img_check_go_sleep = (ImageView)rootView.findViewById(R.id.sleep_coach_try_go_sleep_icon);
        img_check_how_take_asleep = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_take_fall_asleep_icon);
        img_check_times_wake_up = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_times_wake_up_icon);
        img_check_final_awakening = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_final_awakening_icon);
        img_check_got_out_bed = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_got_out_bed_icon);
        img_check_nap = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_napping_icon);

        txt_total_time_asleep_w1 = (TextView)rootView.findViewById(R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_1_total_time_asleep);
        txt_total_time_asleep_w2 = (TextView)rootView.findViewById(R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_beyond_total_time_asleep);

        layout_feedback_w1 = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_layout_content_sleep_diary_feedback_week_1_feedback);

        img_arr_tib = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_tib_icon_arr);
        img_arr_go_sleep = (ImageView)rootView.findViewById(R.id.sleep_coach_try_go_sleep_icon_arr);
        img_arr_how_take_asleep = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_take_fall_asleep_icon_arr);
        img_arr_times_wake_up = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_times_wake_up_icon_arr);
        img_arr_final_awakening = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_final_awakening_icon_arr);
        img_arr_got_out_bed = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_time_got_out_bed_icon_arr);
        img_arr_nap = (ImageView)rootView.findViewById(R.id.sleep_coach_entry_napping_icon_arr);

        txt_time_tib = (TextView)rootView.findViewById(R.id.sleep_coach_entry_tib_txt_time);
        txt_time_go_sleep = (TextView)rootView.findViewById(R.id.sleep_coach_try_go_sleep_txt_time);
        txt_time_how_take_asleep = (TextView)rootView.findViewById(R.id.sleep_coach_entry_time_take_fall_asleep_txt_time);
        txt_time_times_wake_up = (TextView)rootView.findViewById(R.id.sleep_coach_entry_times_wake_up_txt_time);
        txt_time_final_awakening = (TextView)rootView.findViewById(R.id.sleep_coach_entry_time_final_awakening_txt_time);
        txt_time_got_out_bed = (TextView)rootView.findViewById(R.id.sleep_coach_entry_time_got_out_bed_txt_time);
        txt_time_nap = (TextView)rootView.findViewById(R.id.sleep_coach_entry_napping_txt_time);

        layout_content_tib = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_tib_txt_text);
        layout_content_go_sleep = (LinearLayout)rootView.findViewById(R.id.sleep_coach_try_go_sleep_txt_text);
        layout_content_how_take_asleep = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_take_fall_asleep_txt_text);
        layout_content_times_wake_up = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_times_wake_up_txt_text);
        layout_content_final_awakening = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_final_awakening_txt_text);
        layout_content_got_out_bed = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_got_out_bed_txt_text);
        layout_content_nap = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_napping_txt_text);

        layout_user_tib = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_tib_layout_user);
        layout_user_go_sleep = (LinearLayout)rootView.findViewById(R.id.sleep_coach_try_go_sleep_layout_user);
        layout_user_how_take_asleep = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_take_fall_asleep_layout_user);
        layout_user_times_wake_up = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_times_wake_up_layout_user);
        layout_user_final_awakening = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_final_awakening_layout_user);
        layout_user_got_out_bed = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_time_got_out_bed_layout_user);
        layout_user_nap = (LinearLayout)rootView.findViewById(R.id.sleep_coach_entry_napping_layout_user);

        // Only the two buttons and the seven user rows are clickable; the arrows and content
        // panels change solely through the row clicks handled in onClick.
        btn_add_sleep_diary.setOnClickListener(this);
        btn_update_tib_recommendation.setOnClickListener(this);

        layout_user_tib.setOnClickListener(this);
        layout_user_go_sleep.setOnClickListener(this);
        layout_user_how_take_asleep.setOnClickListener(this);
        layout_user_times_wake_up.setOnClickListener(this);
        layout_user_final_awakening.setOnClickListener(this);
        layout_user_got_out_bed.setOnClickListener(this);
        layout_user_nap.setOnClickListener(this);

        // Database helper used by onResume and updateUI; it is created per view, so it exists only
        // after onCreateView has run.
        helper = new DBHelper(getActivity());

        // Derives the day window. The training start time is shifted forward by index days; for
        // example, index 3 moves it three calendar days ahead. The same Calendar is then
        // normalized with the start helper to give startDate, and afterwards with the end helper
        // to give endDate, so both bounds belong to the shifted day.
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeInMillis(C_F_App.getStartTraining(getActivity()));

        calStart.add(Calendar.DAY_OF_YEAR, index);
        C_F_App.normalizeCalendarStart(calStart);
        startDate = calStart.getTimeInMillis();
        C_F_App.normalizeCalendarEnd(calStart);
        endDate = calStart.getTimeInMillis();

        // Short time style in the device's default locale, used for every clock-time value shown
        // in the week-2-and-later breakdown and its accessibility text.
        formatTime = DateFormat.getTimeInstance(DateFormat.SHORT);

        return rootView;
    }

    /**
     * Reloading here rather than once in onCreateView means the page picks up an entry saved in
     * the diary screen as soon as the user returns.
     */
    @Override
    public void onResume(){
        super.onResume();

        sleepCoach = helper.getSleepCoach(startDate, endDate);
        // When the coach record comes back without a linked diary entry, the entry stored for the
        // record's date is fetched and attached, because updateUI reads the week number and sleep
        // time from it.
        if(sleepCoach != null && sleepCoach.getEntry() == null){
            SleepEntry sleepEntry = helper.getAnEntry(sleepCoach.getDate());
            sleepCoach.setEntry(sleepEntry);
        }

        // On later resumes, a day that started without a record makes the activity's parent title
        // the sleep-entry string. On the first resume only the starting state is noted.
        if(!fTime){
            if(noSleepCoachHereAtStart){
                activity.setParent_name(getString(R.string.sleep_entry));
            }
        }else{
            if(sleepCoach == null){
                noSleepCoachHereAtStart = true;
            }else{
                noSleepCoachHereAtStart = false;
            }
        }
        // Cleared after the branch above, so the first-resume branch runs exactly once per
        // fragment instance.
        fTime = false;

        updateUI();

    }

    /**
     * The checks are independent ifs with no else, so a click runs only the branch whose id
     * matches the clicked view.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == btn_add_sleep_diary.getId()){
            // Until the "ftime_sdiary" first-time flag is set, the intro screen of type
            // TYPE_SLEEP_DIARY is opened instead of the entry form. The two screens take the day
            // under different extra keys, "date" and "entry_date", but both get the current week
            // number.
            if(C_F_App.firstTime(getActivity(), "ftime_sdiary")){
                Intent intent = new Intent(getActivity(), Act_first_time.class);
                intent.putExtra("date", startDate);
                intent.putExtra("nWeek", C_F_App.getCurWeek(getActivity()));
                intent.putExtra("type", Act_first_time.TYPE_SLEEP_DIARY);
                startActivity(intent);
            } else{
                Intent intent = new Intent(getActivity(), Act_new_sleep_entry.class);
                intent.putExtra("entry_date", startDate);
                intent.putExtra("nWeek", C_F_App.getCurWeek(getActivity()));
                startActivity(intent);
            }
        }
        // Opens the time-in-bed recommendation flow; the button is only visible when updateUI's
        // recommendation condition holds.
        if(v.getId() == btn_update_tib_recommendation.getId()){
            Intent intent = new Intent(getActivity(), Act_start_set_recommendation.class);
            startActivity(intent);
        }

        // Toggles a feedback panel. A visible panel collapses to GONE and its arrow points down; a
        // collapsed one expands and its arrow points up. The same pattern repeats for each of the
        // seven questions below.
        if(v.getId() == layout_user_tib.getId()){
            if(layout_content_tib.getVisibility() == View.VISIBLE){
                img_arr_tib.setImageResource(R.drawable.icon_arr_down);
                layout_content_tib.setVisibility(View.GONE);
            }else{
                img_arr_tib.setImageResource(R.drawable.icon_arr_up);
                layout_content_tib.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_go_sleep.getId()){
            if(layout_content_go_sleep.getVisibility() == View.VISIBLE){
                img_arr_go_sleep.setImageResource(R.drawable.icon_arr_down);
                layout_content_go_sleep.setVisibility(View.GONE);
            }else{
                img_arr_go_sleep.setImageResource(R.drawable.icon_arr_up);
                layout_content_go_sleep.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_how_take_asleep.getId()){
            if(layout_content_how_take_asleep.getVisibility() == View.VISIBLE){
                img_arr_how_take_asleep.setImageResource(R.drawable.icon_arr_down);
                layout_content_how_take_asleep.setVisibility(View.GONE);
            }else{
                img_arr_how_take_asleep.setImageResource(R.drawable.icon_arr_up);
                layout_content_how_take_asleep.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_times_wake_up.getId()){
            if(layout_content_times_wake_up.getVisibility() == View.VISIBLE){
                img_arr_times_wake_up.setImageResource(R.drawable.icon_arr_down);
                layout_content_times_wake_up.setVisibility(View.GONE);
            }else{
                img_arr_times_wake_up.setImageResource(R.drawable.icon_arr_up);
                layout_content_times_wake_up.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_final_awakening.getId()){
            if(layout_content_final_awakening.getVisibility() == View.VISIBLE){
                img_arr_final_awakening.setImageResource(R.drawable.icon_arr_down);
                layout_content_final_awakening.setVisibility(View.GONE);
            }else{
                img_arr_final_awakening.setImageResource(R.drawable.icon_arr_up);
                layout_content_final_awakening.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_got_out_bed.getId()){
            if(layout_content_got_out_bed.getVisibility() == View.VISIBLE){
                img_arr_got_out_bed.setImageResource(R.drawable.icon_arr_down);
                layout_content_got_out_bed.setVisibility(View.GONE);
            }else{
                img_arr_got_out_bed.setImageResource(R.drawable.icon_arr_up);
                layout_content_got_out_bed.setVisibility(View.VISIBLE);
            }
        }

        if(v.getId() == layout_user_nap.getId()){
            if(layout_content_nap.getVisibility() == View.VISIBLE){
                img_arr_nap.setImageResource(R.drawable.icon_arr_down);
                layout_content_nap.setVisibility(View.GONE);
            }else{
                img_arr_nap.setImageResource(R.drawable.icon_arr_up);
                layout_content_nap.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Rebuilds every section from sleepCoach and the current week on each resume. The week is
     * fetched by the number from C_F_App.getCurWeek, so the rules compare the displayed day with
     * the start of that current week, not with the week the day falls in.
     */
    public void updateUI(){
        Week week = helper.getWeek(C_F_App.getCurWeek(getActivity()));

        // In the no-record state, the add-diary button depends on where the day falls against the
        // week start. Take a week starting on day S: a day before S hides it; in week 1, S and any
        // later day show it; in week 2 or later, S itself hides it and later days show it.
        if(sleepCoach == null){ // no sleep coach for this date, so no sleep entry
            layout_did_you_know.setVisibility(View.VISIBLE);
            layout_add_sleep_diary.setVisibility(View.VISIBLE);
            if(startDate < week.getStartDate()){ // don't display add sleep diary on days before the start date of the week
                btn_add_sleep_diary.setVisibility(View.GONE);
            }else if(week.getnWeek() == 1){ // week 1
                btn_add_sleep_diary.setVisibility(View.VISIBLE);
            }else if(startDate == week.getStartDate()){ // week > 1; don't display add sleep diary at the start date after week 1
                btn_add_sleep_diary.setVisibility(View.GONE);
            }else{ // week > 1
                btn_add_sleep_diary.setVisibility(View.VISIBLE);
            }
            layout_sleep_diary_feedback_w1.setVisibility(View.GONE);
            layout_sleep_diary_feedback_w2beyond.setVisibility(View.GONE);
            btn_update_tib_recommendation.setVisibility(View.GONE);
            // A fixed encouragement string replaces the tip, because only a coach record carries
            // its own tip.
            txt_did_you_know.setText(R.string.complete_sleep_diary_for_fun); // default tip when there is no sleep coach
            // The recommendation button needs a day strictly after the current week's start and
            // permission from C_F_Tasks.canDoRecommendations. On the week's start day itself it
            // stays hidden whatever the task state is.
            if(startDate > week.getStartDate() && (C_F_Tasks.canDoRecommendations(week, getActivity()))){
                btn_update_tib_recommendation.setVisibility(View.VISIBLE);
            }else {
                btn_update_tib_recommendation.setVisibility(View.GONE);
            }
        }else{
            layout_did_you_know.setVisibility(View.VISIBLE);
            //tips
            layout_add_sleep_diary.setVisibility(View.GONE);
            // The stored tip is HTML markup, converted through C_F.fromHtml before display.
            txt_did_you_know.setText(C_F.fromHtml(sleepCoach.getTip()));
            //week
            if(sleepCoach.getEntry().getnWeek() == 1){ //week 1
                layout_sleep_diary_feedback_w1.setVisibility(View.VISIBLE);
                layout_sleep_diary_feedback_w2beyond.setVisibility(View.GONE);
                btn_update_tib_recommendation.setVisibility(View.GONE);
                txt_total_time_asleep_w1.setText(C_F.getFormattedDuration(getActivity(), sleepCoach.getEntry().getTotal_sleep_time()));
                // An entry id of 0 is passed as a flag to getW1Feedback, together with the
                // record's feedback index, to select the week-1 feedback text.
                boolean flag_addinf_sd = sleepCoach.getEntry().getId() == 0;
                // Cleared first because the layout is refilled on every resume; without this,
                // parsed feedback would pile up once per resume.
                layout_feedback_w1.removeAllViews();
                String content = C_F_SleepCoach.getW1Feedback(getActivity(), flag_addinf_sd, sleepCoach.getFeedbackIndex());
                ScreensParser.parseContentInLayout(getActivity(), getLayoutInflater(), layout_feedback_w1, content, R.dimen.txt_normal,
                        R.dimen.padding_large, android.R.color.black, false);
            }else { // week > 1
                // Fills values, icons and panels before the block becomes visible, so it never
                // shows stale data from an earlier resume.
                setW2BeyondData();
                layout_sleep_diary_feedback_w1.setVisibility(View.GONE);
                layout_sleep_diary_feedback_w2beyond.setVisibility(View.VISIBLE);
                btn_update_tib_recommendation.setVisibility(View.GONE);
                txt_total_time_asleep_w2.setText(C_F.getFormattedDuration(getActivity(), sleepCoach.getEntry().getTotal_sleep_time()));
            }
            // The same recommendation condition as in the no-record branch, applied after the
            // week-specific setup, so it overrides the button visibility set just above.
            if(startDate > week.getStartDate() && (C_F_Tasks.canDoRecommendations(week, getActivity()))){
                btn_update_tib_recommendation.setVisibility(View.VISIBLE);
                // In week 1 the recommendation prompt replaces the feedback just parsed into
                // layout_feedback_w1, so only the prompt remains once recommendations are
                // available.
                if(sleepCoach.getEntry().getnWeek() == 1){ // week 1: replace the feedback with the recommendation prompt
                    layout_feedback_w1.removeAllViews();
                    String content_do_tib = C_F_SleepCoach.getW1FeedbackDoTIBRecommendation();
                    ScreensParser.parseContentInLayout(getActivity(), getLayoutInflater(), layout_feedback_w1, content_do_tib, R.dimen.txt_normal,
                            R.dimen.padding_large, android.R.color.black, false);
                }
            }else {
                btn_update_tib_recommendation.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows each diary answer as a value, then reads the stored feedback JSON to set each
     * question's icon, panel content and accessibility text. It expects sleepCoach and its entry
     * to be set.
     */
    public void setW2BeyondData(){

        SleepEntry sleepEntry = sleepCoach.getEntry();
        // Clock times are formatted with formatTime, and the time taken to fall asleep goes
        // through C_F_VERTICAL.getDurationFromMinutes as a number of minutes.
        txt_time_tib.setText(formatTime.format(sleepEntry.getTime_into_bed()));
        txt_time_go_sleep.setText(formatTime.format(sleepEntry.getTime_go_sleep()));
        txt_time_how_take_asleep.setText(C_F_VERTICAL.getDurationFromMinutes(getActivity(), sleepEntry.getDuration_take_to_sleep()));

        // Chooses the singular or plural word. For example, 1 gives "1 " plus the singular string,
        // 3 gives "3 " plus the plural one, and 0 or a negative count both display as "0 " plus
        // the plural.
        if(sleepEntry.getTimes_wake_up() == 1){
            txt_time_times_wake_up.setText(sleepEntry.getTimes_wake_up()+" "+getString(R.string.time));
        }else if(sleepEntry.getTimes_wake_up() > 1){
            txt_time_times_wake_up.setText(sleepEntry.getTimes_wake_up()+" "+getString(R.string.times));
        }else{
            txt_time_times_wake_up.setText("0 "+getString(R.string.times));
        }

        txt_time_final_awakening.setText(formatTime.format(sleepEntry.getTime_final_awakening()));
        txt_time_got_out_bed.setText(formatTime.format(sleepEntry.getWhat_time_got_out_bed()));

        // The nap answer is a boolean, shown with the localized yes or no string.
        if(sleepEntry.isNap_doze()){
            txt_time_nap.setText(R.string.yes);
        }else{
            txt_time_nap.setText(R.string.no);
        }

        // The feedback JSON holds one object per question, each with "text" and "good" fields.
        // Keys map to rows as follows: SDQ2 time into bed, SDQ3 try to sleep, SDQ4 time to fall
        // asleep, SDQ5 wake-ups, SDQ6 final awakening, SDQ8 out of bed, SDQ1 napping; there is no
        // SDQ7.
        try {
            JSONObject json_finals = new JSONObject(sleepCoach.getW2_feedbacks());

            JSONObject extraSDQ2 = json_finals.getJSONObject("feedbackSDQ2");
            JSONObject extraSDQ3 = json_finals.getJSONObject("feedbackSDQ3");
            JSONObject extraSDQ4 = json_finals.getJSONObject("feedbackSDQ4");
            JSONObject extraSDQ5 = json_finals.getJSONObject("feedbackSDQ5");
            JSONObject extraSDQ6 = json_finals.getJSONObject("feedbackSDQ6");
            JSONObject extraSDQ8 = json_finals.getJSONObject("feedbackSDQ8");
            JSONObject extraSDQ1 = json_finals.getJSONObject("feedbackSDQ1");

            // Every field is read before any view changes. If a key is missing or has the wrong
            // type, a JSONException leaves all seven icons and panels as they were, while the
            // value texts set above keep their new values.
            String content_tib = extraSDQ2.getString("text");
            boolean is_good_tib = extraSDQ2.getBoolean("good");

            String content_go_sleep = extraSDQ3.getString("text");
            boolean is_good_go_sleep = extraSDQ3.getBoolean("good");

            String content_how_take_asleep = extraSDQ4.getString("text");
            boolean is_good_how_take_asleep = extraSDQ4.getBoolean("good");

            String content_times_wake_up = extraSDQ5.getString("text");
            boolean is_good_times_wake_up = extraSDQ5.getBoolean("good");

            String content_final_awakening = extraSDQ6.getString("text");
            boolean is_good_final_awakening = extraSDQ6.getBoolean("good");

            String content_got_out_bed = extraSDQ8.getString("text");
            boolean is_good_got_out_bed = extraSDQ8.getBoolean("good");

            String content_nap = extraSDQ1.getString("text");
            boolean is_good_nap = extraSDQ1.getBoolean("good");

            // A "good" value of true gives the check icon, and false gives the warning icon.
            setCheck(img_check_tib, is_good_tib);
            setCheck(img_check_go_sleep, is_good_go_sleep);
            setCheck(img_check_how_take_asleep, is_good_how_take_asleep);
            setCheck(img_check_times_wake_up, is_good_times_wake_up);
            setCheck(img_check_final_awakening, is_good_final_awakening);
            setCheck(img_check_got_out_bed, is_good_got_out_bed);
            setCheck(img_check_nap, is_good_nap);

            // The value passed here is built the same way as the visible value text, so the row's
            // accessibility description matches what is shown on screen.
            setContentText(layout_user_tib, layout_content_tib, content_tib, formatTime.format(sleepEntry.getTime_into_bed()), is_good_tib);
            setContentText(layout_user_go_sleep, layout_content_go_sleep, content_go_sleep, formatTime.format(sleepEntry.getTime_go_sleep()), is_good_go_sleep);
            setContentText(layout_user_how_take_asleep, layout_content_how_take_asleep, content_how_take_asleep, C_F_VERTICAL.getDurationFromMinutes(getActivity(), sleepEntry.getDuration_take_to_sleep()), is_good_how_take_asleep);

            // Unlike the visible text above, any count other than 1 here uses the plural word with
            // the raw number.
            if(sleepEntry.getTimes_wake_up() == 1){
                setContentText(layout_user_times_wake_up, layout_content_times_wake_up, content_times_wake_up, Integer.toString(sleepEntry.getTimes_wake_up())+" "+getString(R.string.time), is_good_times_wake_up);
            }else{
                setContentText(layout_user_times_wake_up, layout_content_times_wake_up, content_times_wake_up, Integer.toString(sleepEntry.getTimes_wake_up())+" "+getString(R.string.times), is_good_times_wake_up);
            }

            setContentText(layout_user_final_awakening, layout_content_final_awakening, content_final_awakening, formatTime.format(sleepEntry.getTime_final_awakening()), is_good_final_awakening);
            setContentText(layout_user_got_out_bed, layout_content_got_out_bed, content_got_out_bed, formatTime.format(sleepEntry.getWhat_time_got_out_bed()), is_good_got_out_bed);

            if(sleepEntry.isNap_doze()){
                setContentText(layout_user_nap, layout_content_nap, content_nap, getString(R.string.yes), is_good_nap);
            }else{
                setContentText(layout_user_nap, layout_content_nap, content_nap, getString(R.string.no), is_good_nap);
            }

        } catch (JSONException e) {
            // A malformed feedback string is only logged, and the page still shows the plain
            // answer values.
            e.printStackTrace();
        }

    }

    /**
     * Maps the feedback verdict to an icon; the icon is the only visual cue of the verdict before
     * the panel is expanded.
     */
    public void setCheck(ImageView img, boolean is_good){
        if(is_good){
            img.setImageResource(R.drawable.check_round);
        }else{
            img.setImageResource(R.drawable.warning_round);
        }
    }

    /**
     * Refills one collapsible panel and sets its row's description. The panel is cleared first so
     * repeated resumes don't duplicate the content, and it is parsed with a final flag of true,
     * where the week-1 calls pass false. The description joins the value and a tap hint, for
     * example "10:30 PM" plus a space plus the warning hint when is_good is false.
     */
    public void setContentText(LinearLayout layout_user, LinearLayout layout_content, String content, String time, boolean is_good){
        layout_content.removeAllViews();
        ScreensParser.parseContentInLayout(getActivity(), getLayoutInflater(), layout_content, content, R.dimen.txt_normal,
                R.dimen.padding_large, android.R.color.black, true);

        StringBuilder sb = new StringBuilder(time);
        sb.append(" ");
        if(is_good){
            sb.append(getString(R.string.tap_to_show_feedback));
        }else{
            sb.append(getString(R.string.tap_to_show_warning_feedback));
        }
        // The description goes on the clickable user row, not on the panel, because the row is the
        // view that accessibility users focus and tap to expand.
        layout_user.setContentDescription(sb.toString());
    }

}
