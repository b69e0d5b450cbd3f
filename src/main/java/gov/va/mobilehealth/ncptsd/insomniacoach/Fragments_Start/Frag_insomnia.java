/*
 * Builds the coach's home screen: seven day tiles for the sleep diary, tiles that open the
 * training plan, sleep coach, tools, learn and progress screens, a sleep rules button, and the
 * prescribed bedtime and wake-up time. onCreateView binds the views, sends all taps to onClick,
 * sizes the day strip and icons from the screen width, and creates the DBHelper. Each onResume
 * reloads the last seven sleep entries and calls updateUI. updateUI matches each shown day against
 * those entries and the current week, gives every tile a look and a click listener built by the
 * getClickListener methods, and then calls setPrescription.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_progress;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach.Act_sleep_coach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_entry_recap;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_new_sleep_entry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules.Act_sleep_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan.Act_training_plan;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Code for the fragment that shows all the information and functionality of the coach
 */
public class Frag_insomnia extends Fragment_Tracking implements OnClickListener {

    /**
     * Row holding the seven day tiles; onCreateView sets its height from the screen width so the
     * strip scales with the device.
     */
    private LinearLayout layout_days;
    /**
     * Day tiles are numbered by how many days before today they show: layout_day_6 is six days ago
     * and layout_day_1 is yesterday. This matches the order curDays has after sorting in updateUI.
     */
    private LinearLayout layout_day_6;
    private LinearLayout layout_day_5;
    private LinearLayout layout_day_4;
    private LinearLayout layout_day_3;
    private LinearLayout layout_day_2;
    private LinearLayout layout_day_1;
    private LinearLayout layout_today;

    /**
     * Text containers inside each tile. updateUI sets their alpha to 1 for usable days and 0.4 for
     * unavailable ones, and each refresh must overwrite the look left by the previous one.
     */
    private LinearLayout layout_txt_day_6;
    private LinearLayout layout_txt_day_5;
    private LinearLayout layout_txt_day_4;
    private LinearLayout layout_txt_day_3;
    private LinearLayout layout_txt_day_2;
    private LinearLayout layout_txt_day_1;
    private LinearLayout layout_txt_today;

    /**
     * Weekday and month-day labels for the six past tiles; the today tile has only txt_day_today,
     * which holds the fixed today string instead of a date.
     */
    private TextView txt_day_name_6;
    private TextView txt_day_name_5;
    private TextView txt_day_name_4;
    private TextView txt_day_name_3;
    private TextView txt_day_name_2;
    private TextView txt_day_name_1;
    private TextView txt_day_today;
    private TextView txt_day_number_6;
    private TextView txt_day_number_5;
    private TextView txt_day_number_4;
    private TextView txt_day_number_3;
    private TextView txt_day_number_2;
    private TextView txt_day_number_1;

    /**
     * Status icon per tile: a plus for a day that can take a new entry, a green check for a day
     * that has an entry, and invisible for an unavailable day.
     */
    private ImageView img_day_6_plus;
    private ImageView img_day_5_plus;
    private ImageView img_day_4_plus;
    private ImageView img_day_3_plus;
    private ImageView img_day_2_plus;
    private ImageView img_day_1_plus;
    private ImageView img_day_today_plus;

    /**
     * Fixed navigation tiles; onClick tells them apart by comparing the clicked view's id with
     * each of theirs.
     */
    private LinearLayout layout_training_plan;
    private LinearLayout layout_sleep_coach;
    private LinearLayout layout_tools;
    private LinearLayout layout_learn;
    private LinearLayout layout_progress;

    /**
     * Filled by setPrescription: the bedtime, the label for when the next recommendation can be
     * made, and the wake-up time.
     */
    private TextView txt_time_sleep;
    private TextView txt_get_first;
    private TextView txt_time_wake_up;

    /**
     * Tapping this runs the date and entry checks in onClick before the time-in-bed recommendation
     * task can start.
     */
    private LinearLayout layout_recommendations;
    private Button btn_sleep_rules;

    /**
     * Icons that onCreateView resizes to a square whose side is the computed image width.
     */
    private ImageView img_tools;
    private ImageView img_learn;
    private ImageView img_progress;

    /**
     * Containers that carry the spoken content descriptions, while the text views inside them show
     * the short form.
     */
    private LinearLayout layout_time_sleep;
    private LinearLayout layout_get_first;
    private LinearLayout layout_time_wake_up;

    /**
     * Created in onCreateView and used by onResume, updateUI, setPrescription and onClick, so none
     * of those can run before the view has been created.
     */
    private DBHelper helper;
    /**
     * Reloaded from the database on every onResume and sorted by date in updateUI before it is
     * matched against the day tiles.
     */
    private ArrayList<SleepEntry> last7SleepEntries;
    /**
     * Timestamps of the seven shown days, rebuilt by each updateUI call; after sorting, index 0 is
     * six days ago and index 6 is today.
     */
    private ArrayList<Long> curDays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, as a fragment view must
        // be. The lookups below cache every view that updateUI and setPrescription change later.
        View view = inflater.inflate(R.layout.frag_insomnia, container, false);

        layout_days = (LinearLayout) view.findViewById(R.id.insomnia_layout_days);
        layout_day_6 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_6);
        layout_day_5 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_5);
        layout_day_4 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_4);
        layout_day_3 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_3);
        layout_day_2 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_2);
        layout_day_1 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_1);
        layout_today = (LinearLayout) view.findViewById(R.id.insomnia_layout_today);
        layout_txt_day_6 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_6_layout_texts);
        layout_txt_day_5 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_5_layout_texts);
        layout_txt_day_4 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_4_layout_texts);
        layout_txt_day_3 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_3_layout_texts);
        layout_txt_day_2 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_2_layout_texts);
        layout_txt_day_1 = (LinearLayout) view.findViewById(R.id.insomnia_layout_day_1_layout_texts);
        layout_txt_today = (LinearLayout) view
                .findViewById(R.id.insomnia_layout_today_layout_texts);
        txt_day_name_6 = (TextView) view.findViewById(R.id.insomnia_layout_day_6_txt_day_name);
        txt_day_name_5 = (TextView) view.findViewById(R.id.insomnia_layout_day_5_txt_day_name);
        txt_day_name_4 = (TextView) view.findViewById(R.id.insomnia_layout_day_4_txt_day_name);
        txt_day_name_3 = (TextView) view.findViewById(R.id.insomnia_layout_day_3_txt_day_name);
        txt_day_name_2 = (TextView) view.findViewById(R.id.insomnia_layout_day_2_txt_day_name);
        txt_day_name_1 = (TextView) view.findViewById(R.id.insomnia_layout_day_1_txt_day_name);
        txt_day_today = (TextView) view.findViewById(R.id.insomnia_layout_today_txt_day);
        txt_day_number_6 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_6_txt_day_number);
        txt_day_number_5 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_5_txt_day_number);
        txt_day_number_4 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_4_txt_day_number);
        txt_day_number_3 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_3_txt_day_number);
        txt_day_number_2 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_2_txt_day_number);
        txt_day_number_1 = (TextView) view
                .findViewById(R.id.insomnia_layout_day_1_txt_day_number);
        img_day_6_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_6_img_plus);
        img_day_5_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_5_img_plus);
        img_day_4_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_4_img_plus);
        img_day_3_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_3_img_plus);
        img_day_2_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_2_img_plus);
        img_day_1_plus = (ImageView) view.findViewById(R.id.insomnia_layout_day_1_img_plus);
        img_day_today_plus = (ImageView) view.findViewById(R.id.insomnia_layout_today_img_plus);
        layout_training_plan = (LinearLayout) view.findViewById(R.id.insomnia_layout_training_plan);
        layout_sleep_coach = (LinearLayout) view.findViewById(R.id.insomnia_layout_sleep_coach);
        layout_tools = (LinearLayout) view.findViewById(R.id.insomnia_layout_tools);
        layout_learn = (LinearLayout) view.findViewById(R.id.insomnia_layout_learn);
        layout_progress = (LinearLayout) view.findViewById(R.id.insomnia_layout_progress);
        txt_time_sleep = (TextView) view
                .findViewById(R.id.insomnia_txt_recommendation_txt_sleep);
        txt_get_first = (TextView) view
                .findViewById(R.id.insomnia_txt_recommendation_txt_get_first);
        txt_time_wake_up = (TextView) view
                .findViewById(R.id.insomnia_txt_recommendation_txt_wake_up);
        layout_recommendations = (LinearLayout) view
                .findViewById(R.id.insomnia_layout_recommendation);
        btn_sleep_rules = (Button) view.findViewById(R.id.insomnia_btn_sleep_rules);
        img_tools = (ImageView) view.findViewById(R.id.insomnia_img_tools);
        img_learn = (ImageView) view.findViewById(R.id.insomnia_img_learn);
        img_progress = (ImageView) view.findViewById(R.id.insomnia_img_progress);
        layout_time_sleep = (LinearLayout) view
                .findViewById(R.id.insomnia_txt_recommendation_layout_sleep);
        layout_get_first = (LinearLayout) view
                .findViewById(R.id.insomnia_txt_recommendation_layout_get_first);
        layout_time_wake_up = (LinearLayout) view
                .findViewById(R.id.insomnia_txt_recommendation_layout_wake_up);

        // Registers this fragment for every tile. On each resume, updateUI replaces the listeners
        // on all seven day tiles with per-day handlers, so for those tiles these registrations
        // apply only until then.
        layout_today.setOnClickListener(this);
        layout_day_1.setOnClickListener(this);
        layout_day_2.setOnClickListener(this);
        layout_day_3.setOnClickListener(this);
        layout_day_4.setOnClickListener(this);
        layout_day_5.setOnClickListener(this);
        layout_day_6.setOnClickListener(this);
        layout_training_plan.setOnClickListener(this);
        layout_sleep_coach.setOnClickListener(this);
        layout_tools.setOnClickListener(this);
        layout_learn.setOnClickListener(this);
        layout_progress.setOnClickListener(this);
        layout_recommendations.setOnClickListener(this);
        btn_sleep_rules.setOnClickListener(this);

        // Sizes come from the screen width divided by a factor chosen by C_F.hasSoftKeys and
        // C_F.isSmall; the int cast truncates. For a 1080-pixel-wide screen with soft keys that is
        // not small, wLayoutDays = 1080 / 3.7 = 291 and wImages = 1080 / 3.9 = 276. Without soft
        // keys the same screen gives 1080 / 3.3 = 327 and 1080 / 3.7 = 291.
        int wLayoutDays;
        int wImages;

        if (C_F.hasSoftKeys(getActivity())) {
            wLayoutDays = (int) (C_F.getScreenWidth(getActivity()) / 3.7);
            if (C_F.isSmall(getActivity()))
                wImages = (int) (C_F.getScreenWidth(getActivity()) / 4.1);
            else
                wImages = (int) (C_F.getScreenWidth(getActivity()) / 3.9);
        } else {
            wLayoutDays = (int) (C_F.getScreenWidth(getActivity()) / 3.3);
            if (C_F.isSmall(getActivity()))
                wImages = (int) (C_F.getScreenWidth(getActivity()) / 4.4);
            else
                wImages = (int) (C_F.getScreenWidth(getActivity()) / 3.7);
        }
        // The layout params are edited in place before the view is attached, so the first layout
        // pass already uses these sizes.
        layout_days.getLayoutParams().height = wLayoutDays;
        img_tools.getLayoutParams().width = wImages;
        img_tools.getLayoutParams().height = wImages;
        img_learn.getLayoutParams().width = wImages;
        img_learn.getLayoutParams().height = wImages;
        img_progress.getLayoutParams().width = wImages;
        img_progress.getLayoutParams().height = wImages;

        // One helper per created view; a new one replaces it whenever onCreateView runs again.
        helper = new DBHelper(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        // The entries must be loaded before updateUI, which sorts and reads last7SleepEntries.
        // Reversing these two calls would leave the list null on the first resume.
        last7SleepEntries = helper.getLast7Entries();
        updateUI();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Calculates the 7 days of the week and shows them in the layout in proper order and format.
     * Also detects which stage the week is in and uses that info to show the status and job of the
     * days.
     */

    public void updateUI() {
        // ************************************************************************************************************
        // Week and days calculation
        // ************************************************************************************************************

        // WEEK=================
        Week curWeek = helper.getWeek(C_F_App.getCurWeek(getActivity()));
        // If the database has no Week for the current week number, C_F_App.getWeek builds one and
        // it is stored. setPrescription and onClick read the week again through helper.getWeek and
        // rely on it being found.
        if (curWeek == null) {
            curWeek = C_F_App.getWeek(getActivity(), C_F_App.getCurWeek(getActivity()));
            helper.addWeek(C_F_App.getCurWeek(getActivity()), curWeek);
        }

        // DAY=================

        SimpleDateFormat SDF_EEE = new SimpleDateFormat("EEE");
        // These formats use the default locale. EEE gives the short weekday for the name label,
        // MMM dd gives the short month and a two-digit day for the number label, and the full EEEE
        // MMMM dd form is used only in content descriptions.
        SimpleDateFormat SDF_DayNumber = new SimpleDateFormat("MMM dd");
        SimpleDateFormat SDF_Full = new SimpleDateFormat("EEEE MMMM dd");

        // The walk back through the week starts here. This first timestamp also stands for the
        // today tile in curDays.
        Calendar calDayIterAux = C_F_App.getCalendarJustForDate();

        // The today tile shows a fixed label, so only the six earlier tiles get date texts in the
        // loop below.
        txt_day_today.setText(R.string.today);

        // Load and sort the days of the week timestamps
        curDays = new ArrayList<>();
        // Today goes into the list first; the loop then moves the same calendar back one day at a
        // time.
        curDays.add(calDayIterAux.getTimeInMillis());
        // The calendar is moved back before each switch, so iteration i lands on the day i + 1
        // days ago and fills the views with that suffix. For example, i = 0 is yesterday and fills
        // the _1 views, and i = 5 is six days ago and fills the _6 views.
        for (int i = 0; i < 6; i++) {
            calDayIterAux.add(Calendar.DAY_OF_YEAR, -1);
            switch (i) {
                case 0:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_1
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_1.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
                case 1:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_2
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_2.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
                case 2:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_3
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_3.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
                case 3:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_4
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_4.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
                case 4:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_5
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_5.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
                case 5:
                    curDays.add(calDayIterAux.getTimeInMillis());
                    txt_day_number_6
                            .setText(C_F.capitalize(SDF_DayNumber.format(calDayIterAux
                                    .getTimeInMillis())));
                    txt_day_name_6.setText(C_F.capitalize(SDF_EEE.format(calDayIterAux
                            .getTimeInMillis())));
                    break;
            }
        }
        // curDays was filled newest first, so this ascending sort reverses it and index i becomes
        // 6 - i days ago. The tile loop below depends on this when it maps index 0 to the _6 views
        // and index 6 to today.
        Collections.sort(curDays, new Comparator<Long>() {
            @Override
            public int compare(Long first, Long second) {
                return first.compareTo(second);
            }
        });
        // Entries are put in date order. If two entries fall on the same day, the tile uses the
        // earliest one, because the search below stops at the first match.
        Collections.sort(last7SleepEntries, new Comparator<SleepEntry>() {
            @Override
            public int compare(SleepEntry a, SleepEntry b) {
                return Long.compare(a.getDate(), b.getDate());
            }
        });
        // Set the information of each day
        SleepEntry curSleepEntry;
        long timeStamp;
        boolean found;
        OnClickListener onClickDay;
        // Each tile ends in one of three states: it has an entry, it has no entry but lies inside
        // the current week and can take one, or it is unavailable. Every branch sets alpha,
        // listener, content description and icon explicitly, because the views keep whatever look
        // the previous resume gave them.
        for (int i = 0; i < 7; i++) {
            found = false;
            timeStamp = curDays.get(i);
            // daysAgo is 6 - i because curDays is ascending: i = 0 opens the form for six days ago
            // and i = 6 for today. The listener computes the date from daysAgo when tapped rather
            // than taking it from curDays.
            onClickDay = getClickListenerNewEntry(6 - i);
            // Both handlers for unavailable days are built for every tile. Which one a tile gets
            // depends on the week number and on whether an entry matched.
            OnClickListener onClickDay2 = getClickListenerCantEntry();
            OnClickListener onClickDays = getClickListenerAlreadyDoneEntryCalculation();
            // Linear search of the loaded entries for one that C_F.sameDay places on the same
            // calendar day as this tile's timestamp.
            for (int k = 0; k < last7SleepEntries.size(); k++) {
                curSleepEntry = last7SleepEntries.get(k);
                OnClickListener onClickEntry = getClickListenerEntry(curSleepEntry);
                if (C_F.sameDay(timeStamp, curSleepEntry.getDate())) {
                    switch (i) {
                        case 0:
                            // An entry recorded under the current week number gets full alpha and
                            // a green check, and a tap opens its recap. An entry recorded under
                            // any other week number keeps the check but is faded to 0.4, and a tap
                            // shows the entry_already_used dialog.
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_6.setAlpha(1f);
                                txt_day_number_6.setAlpha(1f);
                                layout_txt_day_6.setAlpha(1f);

                                layout_day_6.setOnClickListener(onClickEntry);
                                layout_day_6.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_6_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_6_plus.setVisibility(View.VISIBLE);
                                img_day_6_plus.setAlpha(1f);
                            } else {
                                txt_day_name_6.setAlpha(0.4f);
                                txt_day_number_6.setAlpha(0.4f);
                                layout_txt_day_6.setAlpha(0.4f);

                                layout_day_6.setOnClickListener(onClickDays);
                                layout_day_6.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_6_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_6_plus.setVisibility(View.VISIBLE);
                                img_day_6_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        // The remaining cases repeat this pattern, with index i driving the views
                        // whose suffix is 6 - i.
                        case 1:
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_5.setAlpha(1f);
                                txt_day_number_5.setAlpha(1f);
                                layout_txt_day_5.setAlpha(1f);

                                layout_day_5.setOnClickListener(onClickEntry);
                                layout_day_5.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_5_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_5_plus.setVisibility(View.VISIBLE);
                                img_day_5_plus.setAlpha(1f);
                            } else {
                                txt_day_name_5.setAlpha(0.4f);
                                txt_day_number_5.setAlpha(0.4f);
                                layout_txt_day_5.setAlpha(0.4f);

                                layout_day_5.setOnClickListener(onClickDays);
                                layout_day_5.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_5_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_5_plus.setVisibility(View.VISIBLE);
                                img_day_5_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        case 2:
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_4.setAlpha(1f);
                                txt_day_number_4.setAlpha(1f);
                                layout_txt_day_4.setAlpha(1f);

                                layout_day_4.setOnClickListener(onClickEntry);
                                layout_day_4.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_4_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_4_plus.setVisibility(View.VISIBLE);
                                img_day_4_plus.setAlpha(1f);
                            } else {
                                txt_day_name_4.setAlpha(0.4f);
                                txt_day_number_4.setAlpha(0.4f);
                                layout_txt_day_4.setAlpha(0.4f);

                                layout_day_4.setOnClickListener(onClickDays);
                                layout_day_4.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_4_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_4_plus.setVisibility(View.VISIBLE);
                                img_day_4_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        case 3:
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_3.setAlpha(1f);
                                txt_day_number_3.setAlpha(1f);
                                layout_txt_day_3.setAlpha(1f);

                                layout_day_3.setOnClickListener(onClickEntry);
                                layout_day_3.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_3_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_3_plus.setVisibility(View.VISIBLE);
                                img_day_3_plus.setAlpha(1f);
                            } else {
                                txt_day_name_3.setAlpha(0.4f);
                                txt_day_number_3.setAlpha(0.4f);
                                layout_txt_day_3.setAlpha(0.4f);

                                layout_day_3.setOnClickListener(onClickDays);
                                layout_day_3.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_3_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_3_plus.setVisibility(View.VISIBLE);
                                img_day_3_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        case 4:
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_2.setAlpha(1f);
                                txt_day_number_2.setAlpha(1f);
                                layout_txt_day_2.setAlpha(1f);

                                layout_day_2.setOnClickListener(onClickEntry);
                                layout_day_2.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_2_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_2_plus.setVisibility(View.VISIBLE);
                                img_day_2_plus.setAlpha(1f);
                            } else {
                                txt_day_name_2.setAlpha(0.4f);
                                txt_day_number_2.setAlpha(0.4f);
                                layout_txt_day_2.setAlpha(0.4f);

                                layout_day_2.setOnClickListener(onClickDays);
                                layout_day_2.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_2_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_2_plus.setVisibility(View.VISIBLE);
                                img_day_2_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        case 5:
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                txt_day_name_1.setAlpha(1f);
                                txt_day_number_1.setAlpha(1f);
                                layout_txt_day_1.setAlpha(1f);

                                layout_day_1.setOnClickListener(onClickEntry);
                                layout_day_1.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_diary_completed));
                                img_day_1_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_1_plus.setVisibility(View.VISIBLE);
                                img_day_1_plus.setAlpha(1f);
                            } else {
                                txt_day_name_1.setAlpha(0.4f);
                                txt_day_number_1.setAlpha(0.4f);
                                layout_txt_day_1.setAlpha(0.4f);

                                layout_day_1.setOnClickListener(onClickDays);
                                layout_day_1.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_1_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_1_plus.setVisibility(View.VISIBLE);
                                img_day_1_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                        case 6:
                            // The today tile has no day-number view, so only its label and text
                            // container change. Its completed description uses the today string
                            // instead of the formatted date.
                            if (curWeek.getnWeek() == curSleepEntry.getnWeek()) {
                                layout_txt_today.setAlpha(1f);

                                layout_today.setOnClickListener(onClickEntry);
                                layout_today.setContentDescription(getString(R.string.today) + ", "
                                        + getString(R.string.sleep_diary_completed));
                                img_day_today_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_today_plus.setVisibility(View.VISIBLE);
                                img_day_today_plus.setAlpha(1f);
                            } else {
                                txt_day_today.setAlpha(0.4f);
                                txt_day_today.setAlpha(0.4f);
                                layout_txt_today.setAlpha(0.4f);

                                layout_today.setOnClickListener(onClickDays);
                                layout_today.setContentDescription(SDF_Full.format(timeStamp)
                                        + ", " + getString(R.string.sleep_entry_unavaiable));
                                img_day_today_plus.setImageResource(R.drawable.icon_check_green);
                                img_day_today_plus.setVisibility(View.VISIBLE);
                                img_day_today_plus.setAlpha(0.4f);
                            }
                            found = true;
                            break;
                    }
                    // Stops scanning once a same-day entry has been handled, so later entries for
                    // that day are ignored.
                    break;
                }
            }

            // No entry for this day. Whether it can take one depends on where timeStamp falls
            // relative to the current week's start date.
            if (!found) {
                // Week 1 includes a tile whose timestamp equals the start date, while later weeks
                // include only tiles strictly after it. Suppose the start timestamp equals the
                // tile three days ago: in week 1 that tile is open for entry, but in week 2 it is
                // unavailable and only the tiles from two days ago through today are open.
                if (((curWeek.getnWeek() == 1) && (timeStamp >= curWeek.getStartDate()))
                        || (curWeek.getnWeek() != 1 && timeStamp > curWeek.getStartDate())) {
                    switch (i) {
                        case 0:
                            // Inside the window, the tile gets full alpha and the plus icon, and a
                            // tap opens the new-entry flow for this tile's day through onClickDay.
                            txt_day_name_6.setAlpha(1f);
                            txt_day_number_6.setAlpha(1f);
                            layout_txt_day_6.setAlpha(1f);
                            img_day_6_plus.setAlpha(1f);
                            layout_day_6.setOnClickListener(onClickDay);
                            layout_day_6.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_6_plus.setImageResource(R.drawable.icon_plus);
                            img_day_6_plus.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            txt_day_name_5.setAlpha(1f);
                            txt_day_number_5.setAlpha(1f);
                            layout_txt_day_5.setAlpha(1f);
                            img_day_5_plus.setAlpha(1f);
                            layout_day_5.setOnClickListener(onClickDay);
                            layout_day_5.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_5_plus.setImageResource(R.drawable.icon_plus);
                            img_day_5_plus.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            txt_day_name_4.setAlpha(1f);
                            txt_day_number_4.setAlpha(1f);
                            layout_txt_day_4.setAlpha(1f);
                            img_day_4_plus.setAlpha(1f);
                            layout_day_4.setOnClickListener(onClickDay);
                            layout_day_4.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_4_plus.setImageResource(R.drawable.icon_plus);
                            img_day_4_plus.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            txt_day_name_3.setAlpha(1f);
                            txt_day_number_3.setAlpha(1f);
                            layout_txt_day_3.setAlpha(1f);
                            img_day_3_plus.setAlpha(1f);
                            layout_day_3.setOnClickListener(onClickDay);
                            layout_day_3.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_3_plus.setImageResource(R.drawable.icon_plus);
                            img_day_3_plus.setVisibility(View.VISIBLE);
                            break;
                        case 4:

                            txt_day_name_2.setAlpha(1f);
                            txt_day_number_2.setAlpha(1f);
                            layout_txt_day_2.setAlpha(1f);
                            img_day_2_plus.setAlpha(1f);
                            layout_day_2.setOnClickListener(onClickDay);
                            layout_day_2.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_2_plus.setImageResource(R.drawable.icon_plus);
                            img_day_2_plus.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            txt_day_name_1.setAlpha(1f);
                            txt_day_number_1.setAlpha(1f);
                            layout_txt_day_1.setAlpha(1f);
                            img_day_1_plus.setAlpha(1f);
                            layout_day_1.setOnClickListener(onClickDay);
                            layout_day_1.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.add_sleep_diary_btn));
                            img_day_1_plus.setImageResource(R.drawable.icon_plus);
                            img_day_1_plus.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            // Today has three cases. In week 1 starting today, it can take an
                            // entry. In a later week starting today, it is unavailable. In any
                            // other in-window case, it can take an entry.
                            if ((curWeek.getnWeek() == 1)
                                    && (C_F.sameDay(curWeek.getStartDate(), timeStamp))) {
                                layout_txt_today.setAlpha(1f);
                                txt_day_today.setAlpha(1f);
                                img_day_today_plus.setAlpha(1f);
                                layout_today.setOnClickListener(onClickDay);
                                layout_today.setContentDescription(getString(R.string.today)
                                        + ", " + getString(R.string.add_sleep_diary_btn));
                                img_day_today_plus.setImageResource(R.drawable.icon_plus);
                                img_day_today_plus.setVisibility(View.VISIBLE);
                            } else if (C_F.sameDay(curWeek.getStartDate(), timeStamp)) {
                                layout_txt_today.setAlpha(0.4f);
                                if (curWeek.getnWeek() == 1)
                                    layout_today.setOnClickListener(onClickDay2);
                                else
                                    layout_today.setOnClickListener(onClickDays);
                                layout_today.setContentDescription(getString(R.string.today) + ", "
                                        + getString(R.string.sleep_entry_unavaiable));
                                img_day_today_plus.setVisibility(View.INVISIBLE);
                            } else {
                                // Today falls after the start day, so it gets full alpha, the plus
                                // icon and the new-entry listener.
                                layout_txt_today.setAlpha(1f);
                                txt_day_today.setAlpha(1f);
                                txt_day_today.setAlpha(1f);
                                layout_txt_today.setAlpha(1f);
                                img_day_today_plus.setAlpha(1f);
                                layout_today.setOnClickListener(onClickDay);
                                layout_today.setContentDescription(getString(R.string.today) + ", "
                                        + getString(R.string.add_sleep_diary_btn));
                                img_day_today_plus.setImageResource(R.drawable.icon_plus);
                                img_day_today_plus.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                } else {
                    // Days before the window are faded and show no icon. In week 1 a tap shows the
                    // insomnia_coach_is_5_week_program message through onClickDay2. In later weeks
                    // a tap shows the entry_already_used message through onClickDays.
                    switch (i) {
                        case 0:
                            txt_day_name_6.setAlpha(0.4f);
                            txt_day_number_6.setAlpha(0.4f);
                            layout_txt_day_6.setAlpha(0.4f);

                            if (curWeek.getnWeek() == 1)
                                layout_day_6.setOnClickListener(onClickDay2);
                            else
                                layout_day_6.setOnClickListener(onClickDays);
                            layout_day_6.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));

                            // INVISIBLE rather than GONE keeps the icon's space, so the tile's
                            // layout does not shift between states.
                            img_day_6_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            txt_day_name_5.setAlpha(0.4f);
                            txt_day_number_5.setAlpha(0.4f);
                            layout_txt_day_5.setAlpha(0.4f);

                            if (curWeek.getnWeek() == 1)
                                layout_day_5.setOnClickListener(onClickDay2);
                            else
                                layout_day_5.setOnClickListener(onClickDays);
                            layout_day_5.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));

                            img_day_5_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            txt_day_name_4.setAlpha(0.4f);
                            txt_day_number_4.setAlpha(0.4f);
                            layout_txt_day_4.setAlpha(0.4f);

                            if (curWeek.getnWeek() == 1)
                                layout_day_4.setOnClickListener(onClickDay2);
                            else
                                layout_day_4.setOnClickListener(onClickDays);
                            layout_day_4.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));

                            img_day_4_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            txt_day_name_3.setAlpha(0.4f);
                            txt_day_number_3.setAlpha(0.4f);
                            layout_txt_day_3.setAlpha(0.4f);
                            if (curWeek.getnWeek() == 1)
                                layout_day_3.setOnClickListener(onClickDay2);
                            else
                                layout_day_3.setOnClickListener(onClickDays);
                            layout_day_3.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));
                            img_day_3_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 4:
                            txt_day_name_2.setAlpha(0.4f);
                            txt_day_number_2.setAlpha(0.4f);
                            layout_txt_day_2.setAlpha(0.4f);

                            if (curWeek.getnWeek() == 1)
                                layout_day_2.setOnClickListener(onClickDay2);
                            else
                                layout_day_2.setOnClickListener(onClickDays);
                            layout_day_2.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));

                            img_day_2_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 5:
                            txt_day_name_1.setAlpha(0.4f);
                            txt_day_number_1.setAlpha(0.4f);
                            layout_txt_day_1.setAlpha(0.4f);
                            if (curWeek.getnWeek() == 1)
                                layout_day_1.setOnClickListener(onClickDay2);
                            else
                                layout_day_1.setOnClickListener(onClickDays);
                            layout_day_1.setContentDescription(SDF_Full.format(timeStamp) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));
                            img_day_1_plus.setVisibility(View.INVISIBLE);
                            break;
                        case 6:
                            layout_txt_today.setAlpha(0.4f);

                            if (curWeek.getnWeek() == 1)
                                layout_today.setOnClickListener(onClickDay2);
                            else
                                layout_today.setOnClickListener(onClickDays);
                            layout_today.setContentDescription(getString(R.string.today) + ", "
                                    + getString(R.string.sleep_entry_unavaiable));

                            img_day_today_plus.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
            }
        }
        // Runs after the tiles are set and reads the current week again from the database.
        setPrescription();
    }

    @Override
    public void onClick(View v) {
        // Every id is tested with its own if statement, so one tap opens one screen only because
        // the view ids are distinct.
        if (v.getId() == layout_training_plan.getId()) {
            // When C_F_App.firstTime returns true for the key, Act_first_time opens with the
            // matching type instead of the feature screen. The sleep coach, sleep rules and sleep
            // diary branches follow the same pattern.
            if (C_F_App.firstTime(getActivity(), "ftime_tplan")) {
                Intent intent = new Intent(getActivity(), Act_first_time.class);
                intent.putExtra("type", Act_first_time.TYPE_TRAINING_PLAN);
                startActivity(intent);
            } else
                startActivity(new Intent(getActivity(), Act_training_plan.class));
        }
        if (v.getId() == layout_sleep_coach.getId())
            if (C_F_App.firstTime(getActivity(), "ftime_sleepcoach")) {
                Intent intent = new Intent(getActivity(), Act_first_time.class);
                intent.putExtra("type", Act_first_time.TYPE_SLEEP_COACH);
                startActivity(intent);
            } else
                startActivity(new Intent(getActivity(), Act_sleep_coach.class));
        if (v.getId() == layout_tools.getId())
            startActivity(new Intent(getActivity(), Act_tools.class));
        if (v.getId() == layout_learn.getId())
            startActivity(new Intent(getActivity(), Act_learn.class));
        if (v.getId() == layout_progress.getId())
            startActivity(new Intent(getActivity(), Act_progress.class));
        // Two checks run in order: first C_F_Tasks.canDoRecommendationsDate, then
        // canDoRecommendationsEntries. Only when both pass is the time-in-bed task searched for
        // among the week's to-do tasks and started. If the week holds no such task, the tap does
        // nothing.
        if (v.getId() == layout_recommendations.getId()) {

            // updateUI stores the current week when it is missing, and this lookup depends on
            // that.
            Week week = helper.getWeek(C_F_App.getCurWeek(getActivity()));

            if (C_F_Tasks.canDoRecommendationsDate(getActivity())) {
                if (C_F_Tasks.canDoRecommendationsEntries(getActivity())) {
                    // Stops at the first task whose id is CONF.TASK_TIB_RECOMMENDATION and passes
                    // the week number on to C_F_Tasks.startTask.
                    for (int i = 0; i < week.getTodo_tasks().size(); i++) {
                        WTask t = week.getTodo_tasks().get(i);
                        if (t.getId() == CONF.TASK_TIB_RECOMMENDATION) {
                            C_F_Tasks.startTask(getActivity(), t, week.getnWeek());
                            break;
                        }
                    }
                } else {
                    // The date check passed but the entry check failed, so a dialog with the
                    // almost_there title and the inelegible_tib_entries message is shown instead.
                    C_F.showAlertDialogForErrorWithSendingAction(getActivity(),
                            getString(R.string.almost_there),
                            getString(R.string.inelegible_tib_entries),
                            getString(R.string.dismissed_need_complete_4_days));
                }
            } else {
                // The date check failed. If getLastTIBRecommendation returns -1, the dialog uses
                // the inelegible_tib_date_first message; any other value selects
                // inelegible_tib_date_continuous. setPrescription also treats -1 as having no
                // prescribed times.
                if (C_F_App.getLastTIBRecommendation(getActivity()) == -1)
                    C_F.showAlertDialogForErrorWithSendingAction(getActivity(),
                            getString(R.string.almost_there),
                            getString(R.string.inelegible_tib_date_first),
                            getString(R.string.dismissed_too_soon));
                else
                    C_F.showAlertDialogForErrorWithSendingAction(getActivity(),
                            getString(R.string.almost_there),
                            getString(R.string.inelegible_tib_date_continuous),
                            getString(R.string.dismissed_too_soon));
            }
        }
        if (v.getId() == btn_sleep_rules.getId())
            if (C_F_App.firstTime(getActivity(), "ftime_sleeprules")) {
                Intent intent = new Intent(getActivity(), Act_first_time.class);
                intent.putExtra("type", Act_first_time.TYPE_SLEEP_RULES);
                startActivity(intent);
            } else
                startActivity(new Intent(getActivity(), Act_sleep_rules.class));
        // Handles the today tile only before updateUI has replaced its listener. The new entry is
        // stamped with the current time, unlike getClickListenerNewEntry, which uses the date
        // calendar from C_F_App.
        if (v.getId() == layout_today.getId())
            if (C_F_App.firstTime(getActivity(), "ftime_sdiary")) {
                Intent intent = new Intent(getActivity(), Act_first_time.class);
                intent.putExtra("type", Act_first_time.TYPE_SLEEP_DIARY);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), Act_new_sleep_entry.class);
                intent.putExtra("entry_date", System.currentTimeMillis());
                intent.putExtra("nWeek", C_F_App.getCurWeek(getActivity()));
                startActivity(intent);
            }
    }

    /**
     * Fills the prescription block in two parts: first the label for when a recommendation can be
     * made, then the bedtime and wake-up time.
     */
    public void setPrescription() {

        // These formats use d rather than dd, so day 5 prints as 5 here but as 05 on the day
        // tiles.
        SimpleDateFormat SDF_MonthDayNumber = new SimpleDateFormat("MMM d");
        SimpleDateFormat SDF_Full = new SimpleDateFormat("EEEE MMMM d");

        // Times use the locale's short time style, so a 12-hour or 24-hour clock follows the
        // device locale.
        java.text.DateFormat sdf_time = java.text.DateFormat
                .getTimeInstance(java.text.DateFormat.SHORT);

        Week week = helper.getWeek(C_F_App.getCurWeek(getActivity()));

        // There are three outcomes, checked in order. If a recommendation can be made now, the
        // label offers an update. If seven days have passed, the label asks for more sleep
        // diaries. Otherwise the label shows the date the recommendation becomes available.
        if (C_F_Tasks.canDoRecommendations(week, getActivity())) {
            layout_get_first.setContentDescription(getString(R.string.update_prescription_now));
            txt_get_first.setText(R.string.update_now);
        } else {
            if (C_F_Tasks.passed7Days(week, getActivity())) {
                txt_get_first.setText(R.string.available_now_add_sleep_diaries);
                layout_get_first.setContentDescription(
                        getString(R.string.available_now_add_sleep_diaries));
            } else {
                StringBuilder dateLabel;
                StringBuilder dateDescription;
                // Week 1 uses the first_available_on prefix; later weeks use update_available_on.
                // A space separates the prefix from the date.
                if (week.getnWeek() == 1) {
                    dateLabel = new StringBuilder(getString(R.string.first_available_on));
                    dateDescription = new StringBuilder(getString(R.string.first_available_on));
                } else {
                    dateLabel = new StringBuilder(getString(R.string.update_available_on));
                    dateDescription = new StringBuilder(getString(R.string.update_available_on));
                }
                dateLabel.append(" ");
                dateDescription.append(" ");

                // In week 1 the due date is 6 days after the start, so a week starting on a Monday
                // is due the following Sunday. In later weeks it is 7 days after the last
                // recommendation, so one made on a Tuesday is due the next Tuesday.
                Calendar dueCal = Calendar.getInstance();
                if (week.getnWeek() == 1) {
                    dueCal.setTimeInMillis(week.getStartDate());
                    dueCal.add(Calendar.DAY_OF_YEAR, 6);
                } else {
                    dueCal.setTimeInMillis(C_F_App.getLastTIBRecommendation(getActivity()));
                    dueCal.add(Calendar.DAY_OF_YEAR, 7);
                }

                // The visible label is the short capitalized form, while the content description
                // spells out the weekday and full month for screen readers.
                dateLabel.append(
                        C_F.capitalizePhrase(SDF_MonthDayNumber.format(dueCal.getTimeInMillis())));
                dateDescription.append(SDF_Full.format(dueCal.getTimeInMillis()));
                txt_get_first.setText(dateLabel);
                layout_get_first.setContentDescription(dateDescription);
            }
        }

        // A value of -1 from getLastTIBRecommendation shows placeholder dashes and the unavailable
        // descriptions. Any other value formats the stored prescribed bedtime and preferred
        // wake-up time with the short time style.
        if (C_F_App.getLastTIBRecommendation(getActivity()) == -1) {
            txt_time_sleep.setText("- - : - -");
            txt_time_wake_up.setText("- - : - -");
            layout_time_sleep.setContentDescription(getString(R.string.prescribed_bedtime_unavailable));
            layout_time_wake_up
                    .setContentDescription(getString(R.string.prescribed_waketime_unavailable));
        } else {
            txt_time_sleep.setText(sdf_time.format(C_F_App.getPrescribedBedtime(getActivity())));
            txt_time_wake_up
                    .setText(sdf_time.format(C_F_App.getPreferredWakeUpTime(getActivity())));
            layout_time_sleep.setContentDescription(getString(R.string.prescribed_bed_time) + " at "
                    + sdf_time.format(C_F_App.getPrescribedBedtime(getActivity())));
            layout_time_wake_up.setContentDescription(getString(R.string.prescribed_waketime) + " at "
                    + sdf_time.format(C_F_App.getPreferredWakeUpTime(getActivity())));
        }
    }

    // ************************************************************************************************************
    // Listeners for days layouts
    // ************************************************************************************************************

    public OnClickListener getClickListenerEntry(SleepEntry entry) {
        // Opens the recap of an existing entry. It records the button press and the entry date
        // with the tracking managers, then passes the SleepEntry itself under the entry extra.
        return new OnClickListener() {
            public void onClick(View v) {
                NewTrackingManager.trackButtonPressed(getActivity(), "11736");
                Intent intent = new Intent(getActivity(), Act_entry_recap.class);
                intent.putExtra("entry", entry);
                C_F_TrackingManager.trackSleepEntry(getActivity(), entry.getDate());
                startActivity(intent);
            }
        };
    }

    /**
     * Builds the handler for an empty day that lies daysAgo days before today. It records the add
     * action with the tracking manager before starting the screen.
     */
    public OnClickListener getClickListenerNewEntry(final int daysAgo) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the first diary visit, the intro screen receives the chosen day under the
                // date extra. On later visits the tap goes straight to Act_new_sleep_entry with
                // entry_date and the current week number.
                if (C_F_App.firstTime(getActivity(), "ftime_sdiary")) {
                    Calendar day = C_F_App.getCalendarJustForDate();

                    day.add(Calendar.DAY_OF_YEAR, -daysAgo);
                    Intent intent = new Intent(getActivity(), Act_first_time.class);
                    intent.putExtra("type", Act_first_time.TYPE_SLEEP_DIARY);
                    intent.putExtra("date", day.getTimeInMillis());
                    C_F_TrackingManager.trackAddSleepEntry(getActivity(), day.getTimeInMillis());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), Act_new_sleep_entry.class);
                    intent.putExtra("entry_date",
                            C_F_App.getCalendarJustForDateAgo(daysAgo).getTimeInMillis());
                    intent.putExtra("nWeek", C_F_App.getCurWeek(getActivity()));
                    C_F_TrackingManager.trackAddSleepEntry(getActivity(),
                            C_F_App.getCalendarJustForDateAgo(daysAgo).getTimeInMillis());
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * updateUI uses this for unavailable days in week 1. It records the press and the action name,
     * then shows an error dialog with the insomnia_coach_is_5_week_program message.
     */
    public OnClickListener getClickListenerCantEntry() {
        return new OnClickListener() {
            public void onClick(View v) {
                NewTrackingManager.trackButtonPressed(getActivity(), "11738");
                NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
                C_F.showAlertDialogForError(getActivity(),
                        getString(R.string.edit_diary_unavailable),
                        getString(R.string.insomnia_coach_is_5_week_program));
            }
        };
    }

    /**
     * updateUI uses this for days holding an entry from another week and for unavailable days in
     * later weeks. It records the press and the same action name, then shows the
     * entry_already_used message.
     */
    public OnClickListener getClickListenerAlreadyDoneEntryCalculation() {
        return new OnClickListener() {
            public void onClick(View v) {
                NewTrackingManager.trackButtonPressed(getActivity(), "11748");
                NewTrackingManager.addAction("Shown Sleep Diary Unavailable");
                C_F.showAlertDialogForError(getActivity(),
                        getString(R.string.edit_diary_unavailable),
                        getString(R.string.entry_already_used));
            }
        };
    }
}
