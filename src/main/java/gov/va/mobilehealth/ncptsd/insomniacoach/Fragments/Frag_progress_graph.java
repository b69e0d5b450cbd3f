/*
 * Shows one sleep-diary or insomnia-severity measure as a seven-point line chart with a matching
 * table, either per day or as weekly averages. newInstance stores the measure and period in the
 * arguments, and onCreate reads them back. onCreateView loads the data once: whole entry lists for
 * the daily view, or Sunday-started week buckets filled from DBHelper for the weekly view.
 * updateUI then rebuilds labels, series, axis bounds, averages and table from that shared state,
 * and it runs again after each arrow tap, which only moves dailyWeeksToRemove, or weekIndex and
 * nWeeksToRemove. The daily path pairs getCurrentEntries or getCurrentISIResults with
 * setUITableDaily; the weekly path pairs setDaysOfYearWeekly with setTableWeekly and
 * checkForBackAndForwardButtons.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.VerticalTextView;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.ISIResult;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.MediaTableElement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WeekEntries;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WeekISI;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * This fragment is responsible to show sleep histories in a graph mode in my sleep progress
 */
public class Frag_progress_graph extends Fragment {
    /**
     * Bundle keys under which newInstance stores the measure and the period; onCreate reads them
     * back with the same keys, so renaming one side without the other leaves both fields at 0.
     */
    private static final String DATA_TYPE = "type";
    private static final String DATA_PERIOD = "period";

    /**
     * Single chart reused for every redraw: updateUI replaces its data, formatters and axis bounds
     * each time rather than building a new chart.
     */
    private LineChart chart;
    private DateFormat sdfTime;
    private NumberFormat decimalFormatter;
    private LinearLayout layout_graph, layout_buttons;
    private VerticalTextView txt_label_y;
    private TextView txt_lable_title, txt_title_data1, txt_title_data2, txt_title_data3, txt_date, txt_description, txt_label_1, txt_label_2, txt_label_3;
    private LinearLayout layout_label_1, layout_label_2, layout_label_3;
    private View padding_data_2, padding_data_3;

    /**
     * Measure shown, one of the constants below; it is assigned only in onCreate, so it is fixed
     * for the life of the fragment and every switch on it takes the same branch on each redraw.
     */
    private int type;
    /**
     * PERIOD_DAILY or PERIOD_WEEKLY, also assigned only in onCreate; every check compares against
     * PERIOD_DAILY alone, so any other value takes the weekly path.
     */
    private int period;

    /**
     * Values for type; updateUI and both table builders switch on them, and a value outside 0 to 6
     * matches no case, so the chart gets no data set from updateUI.
     */
    public static final int TOTAL_TIME_IN_BED_ASLEEP = 0;
    public static final int SLEEP_EFFICIENCY = 1;
    public static final int OUT_BED_LIGHTS_OUT_FALL_ASLEEP = 2;
    public static final int N_MINUTES_AWAKE = 3;
    public static final int WOKE_UP_OUT_BED = 4;
    public static final int MINUTES_TOO_EARLY = 5;
    public static final int ISI_RESULTS = 6;

    /**
     * Values for period; anything other than PERIOD_DAILY is handled as weekly.
     */
    public static final int PERIOD_DAILY = 0;
    public static final int PERIOD_WEEKLY = 1;

    /**
     * Day of year of each of the seven x positions, index 0 leftmost; rebuilt on each updateUI
     * call and used to place an entry or a week start at the x index whose day number matches.
     */
    private ArrayList<Integer> daysOfYear;
    /**
     * Seven x-axis label strings in the same order as daysOfYear; the axis formatter reads them by
     * x index, so both lists must keep exactly seven items.
     */
    private ArrayList<String> labels;
    private DBHelper helper;

    private TableLayout layout_table;
    /**
     * allEntries holds every sleep entry loaded once in onCreateView for the daily view;
     * currentEntries is the seven-slot window picked from it on each redraw, with null in the slot
     * of a day without an entry.
     */
    private ArrayList<SleepEntry> currentEntries, allEntries;
    /**
     * Same pair for ISI results: allISIResults is loaded once, currentISIResults is the seven-slot
     * window with null for days without a result.
     */
    private ArrayList<ISIResult> currentISIResults, allISIResults;

    /**
     * Paging state: dailyWeeksToRemove is how many weeks the daily window is shifted into the
     * past; weekIndex is the exclusive end, in the total week lists, of the weekly page shown;
     * nWeeksToRemove counts weekly pages moved back and drives the label dates in
     * setDaysOfYearWeekly.
     */
    private int dailyWeeksToRemove = 0, weekIndex = 0, nWeeksToRemove = 0;

    /**
     * total_week_entries and total_week_isi hold one bucket per week, index 0 the current week and
     * each higher index one week older; week_entries and week_isi are the page of at most seven
     * buckets that updateUI plots.
     */
    private ArrayList<WeekEntries> total_week_entries, week_entries;
    private ArrayList<WeekISI> total_week_isi, week_isi;
    private ImageView img_back, img_forward;

    public Frag_progress_graph() {
        // Required empty public constructor
    }

    /**
     * Factory that keeps type and period in the fragment arguments, which the framework keeps when
     * it recreates the fragment, so onCreate can read them again after a configuration change.
     */
    public static Frag_progress_graph newInstance(int data_type, int data_period) {
        Frag_progress_graph fragment = new Frag_progress_graph();
        Bundle args = new Bundle();
        args.putInt(DATA_TYPE, data_type);
        args.putInt(DATA_PERIOD, data_period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay at their default 0, which is TOTAL_TIME_IN_BED_ASLEEP
        // with PERIOD_DAILY.
        if (getArguments() != null) {
            type = getArguments().getInt(DATA_TYPE);
            period = getArguments().getInt(DATA_PERIOD);
        }
    }

    /**
     * Inflates the layout, configures the chart once, loads data for the period, draws through
     * updateUI and wires the arrows; the arrow handlers only change paging state and then call
     * updateUI again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_progress_graph, container, false);

        // Every view is looked up once here and kept in a field, because updateUI and the table
        // builders change texts and visibility on each redraw.
        layout_graph = view.findViewById(R.id.my_sleep_graph_layout);
        chart = view.findViewById(R.id.my_sleep_graph_chart);
        txt_lable_title = view.findViewById(R.id.my_sleep_graph_txt_label_title);
        txt_label_y = view.findViewById(R.id.my_sleep_graph_txt_label_y);
        layout_table = view.findViewById(R.id.my_sleep_graph_table);
        txt_title_data1 = view.findViewById(R.id.my_sleep_graph_table_data_1);
        txt_title_data2 = view.findViewById(R.id.my_sleep_graph_table_data_2);
        txt_title_data3 = view.findViewById(R.id.my_sleep_graph_table_data_3);
        padding_data_2 = view.findViewById(R.id.my_sleep_graph_table_padding_data_2);
        padding_data_3 = view.findViewById(R.id.my_sleep_graph_table_padding_data_3);
        layout_label_1 = view.findViewById(R.id.my_sleep_graph_layout_label_1);
        layout_label_2 = view.findViewById(R.id.my_sleep_graph_layout_label_2);
        layout_label_3 = view.findViewById(R.id.my_sleep_graph_layout_label_3);
        txt_label_1 = view.findViewById(R.id.my_sleep_graph_txt_label_1);
        txt_label_2 = view.findViewById(R.id.my_sleep_graph_txt_label_2);
        txt_label_3 = view.findViewById(R.id.my_sleep_graph_txt_label_3);
        txt_date = view.findViewById(R.id.my_sleep_graph_txt_date);
        txt_description = view.findViewById(R.id.my_sleep_graph_txt_description);
        layout_buttons = view.findViewById(R.id.my_sleep_graph_layout_buttons);
        img_back = view.findViewById(R.id.my_sleep_graph_button_back);
        img_forward = view.findViewById(R.id.my_sleep_graph_button_forward);

        sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        // Pattern "##.#" prints at most one decimal and drops a trailing zero, so a weekly mean of
        // 1.5 wakings shows as 1.5 and 2.0 shows as 2; it is used for the point labels in the
        // weekly minutes-awake view.
        decimalFormatter = new DecimalFormat("##.#");

        // The chart is read-only: dragging, scaling, pinch zoom, double-tap zoom and tap or drag
        // highlighting are all off, so the arrow buttons are the only way to change the range
        // shown.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getAxisLeft().setAxisLineWidth(2);
        // Only the left axis carries values; the x axis sits at the bottom, and with the legend
        // off the series names are shown in the label views instead.
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setAxisLineWidth(2);
        chart.getXAxis().disableGridDashedLine();
        // At most seven x units are visible, matching the seven points updateUI places at indexes
        // 0 to 6.
        chart.setVisibleXRangeMaximum(7);
        chart.getLegend().setEnabled(false);
        chart.setExtraTopOffset(30f);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getXAxis().setDrawGridLines(true);

        // The helper is used only while loading here; the arrow handlers and updateUI reuse the
        // lists loaded now and never query again, so entries saved later appear only when the view
        // is created anew.
        helper = new DBHelper(getActivity());

        //-----CHARGE DATA-----
        if (period == PERIOD_DAILY) {
            // Daily view: the arrows start hidden and are shown only when the oldest loaded record
            // is at least seven days before the reference day.
            layout_buttons.setVisibility(View.GONE);

            // Both lists are loaded for either type; the daily code reads allISIResults for
            // ISI_RESULTS and allEntries for every other type.
            allEntries = helper.getAllEntries();
            allISIResults = helper.getIsiResults();

            if (type != ISI_RESULTS) {
                // With no entries at all the arrows stay hidden from the step above.
                if (!allEntries.isEmpty()) {
                    // The last element is taken as the oldest entry, since getCurrentEntries scans
                    // this list expecting newest first. The age is in whole days from that entry
                    // to the day from C_F_App.getCalendarJustForDate(), by integer division of
                    // milliseconds, so 10 days back gives 864000000 / 86400000 = 10 and shows the
                    // arrows, while 6.9 days truncates to 6 and hides them.
                    SleepEntry lastEntry = allEntries.get(allEntries.size() - 1);
                    long timeDiff = C_F_App.getCalendarJustForDate().getTimeInMillis() - lastEntry.getDate();
                    int days = (int) (timeDiff / (1000 * 60 * 60 * 24));
                    if (days >= 7) {
                        layout_buttons.setVisibility(View.VISIBLE);
                    } else {
                        layout_buttons.setVisibility(View.GONE);
                    }
                }
            } else {
                // Same age test against the oldest ISI result for the ISI measure; with no results
                // the arrows stay hidden.
                if (!allISIResults.isEmpty()) {
                    ISIResult lastResult = allISIResults.get(allISIResults.size() - 1);
                    long timeDiff = C_F_App.getCalendarJustForDate().getTimeInMillis() - lastResult.getDate();
                    int days = (int) (timeDiff / (1000 * 60 * 60 * 24));
                    if (days >= 7) {
                        layout_buttons.setVisibility(View.VISIBLE);
                    } else {
                        layout_buttons.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Weekly view: both bucket lists are built in one walk, so bucket i in
            // total_week_entries and in total_week_isi always covers the same span.
            total_week_entries = new ArrayList<>();
            total_week_isi = new ArrayList<>();

            // The newest bucket ends at the current moment, including the time of day, so records
            // from today fall inside it; every older bucket ends at the start of the next newer
            // bucket's Sunday.
            long endDate = Calendar.getInstance().getTimeInMillis();

            // Walks back one day at a time from the reference day while it is still after the
            // training start; each Sunday met closes a bucket from that Sunday to endDate and
            // becomes the end of the next older one, so buckets are added newest first. Example:
            // reference day a Wednesday, training started six days earlier on a Thursday after
            // midnight: the Sunday three days back yields the first bucket, Saturday and Friday
            // add nothing, and the walk stops on Thursday.
            Calendar cal = C_F_App.getCalendarJustForDate();
            //while until training day
            while (cal.getTimeInMillis() > C_F_App.getStartTraining(getActivity())) {
                if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    total_week_entries.add(new WeekEntries(cal.getTimeInMillis(), endDate));
                    total_week_isi.add(new WeekISI(cal.getTimeInMillis(), endDate));
                    endDate = cal.getTimeInMillis();
                }
                cal.add(Calendar.DAY_OF_YEAR, -1);
            }

            //if is not a sunday get to a first sunday
            while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                // Moves back to the Sunday on or before the day the walk stopped; this also runs
                // when the walk never started, for example when the training start is not before
                // the reference day.
                cal.add(Calendar.DAY_OF_YEAR, -1);
            }
            // Adds the oldest bucket, ending where the last closed bucket began; in the Wednesday
            // example this is the Sunday ten days back, giving two buckets in total.
            total_week_entries.add(new WeekEntries(cal.getTimeInMillis(), endDate));
            total_week_isi.add(new WeekISI(cal.getTimeInMillis(), endDate));

            //CHARGE DATA FOR EACH WEEK
            for (int i = 0; i < total_week_entries.size(); i++) {
                WeekEntries weekEntries = total_week_entries.get(i);
                // One query per bucket, so the load cost grows with the number of weeks since
                // training started; the entry lists are kept in the buckets for every later
                // redraw.
                ArrayList<SleepEntry> entries = helper.getEntries(weekEntries.getStartWeek(), weekEntries.getEndWeek());
                weekEntries.setEntries(entries);
            }

            //CHARGE DATA FOR EACH WEEK FOR ISI
            for (int i = 0; i < total_week_isi.size(); i++) {
                WeekISI weekISI = total_week_isi.get(i);
                // The weekly ISI value is the integer mean of the week's totals because sum and
                // count are both int: totals 10 and 13 give 23 / 2 = 11. The zero check keeps the
                // division from running on a week without results, and such a week gets no
                // setMediaISI call.
                ArrayList<ISIResult> entries = helper.getIsiResults(weekISI.getStartWeek(), weekISI.getEndWeek());
                int sum = 0;
                for (int j = 0; j < entries.size(); j++) {
                    ISIResult result = entries.get(j);
                    sum += result.getTotal();
                }
                if (entries.size() != 0) {
                    weekISI.setMediaISI(sum / entries.size());
                }
            }

            if (type != ISI_RESULTS) {
                // More than seven weeks: the newest seven, indexes 0 to 6, form the first page,
                // weekIndex 7 is its exclusive end, and the arrows are shown. The sublist is
                // copied into a new ArrayList so the page does not stay a view over
                // total_week_entries.
                if (total_week_entries.size() > 7) {
                    //Show buttons
                    layout_buttons.setVisibility(View.VISIBLE);
                    weekIndex = 7;
                    week_entries = new ArrayList<>(total_week_entries.subList(0, weekIndex));
                    checkForBackAndForwardButtons();
                } else {
                    layout_buttons.setVisibility(View.GONE);
                    // Seven weeks or fewer: the page is the whole list itself rather than a copy,
                    // the arrows stay hidden and no paging happens.
                    week_entries = total_week_entries;
                }
            } else {
                if (total_week_isi.size() > 7) {
                    //Show buttons
                    layout_buttons.setVisibility(View.VISIBLE);
                    weekIndex = 7;
                    // Same first page for ISI weeks, taken from total_week_isi with the same
                    // boundaries.
                    week_isi = new ArrayList<>(total_week_isi.subList(0, weekIndex));
                    checkForBackAndForwardButtons();
                } else {
                    layout_buttons.setVisibility(View.GONE);
                    week_isi = total_week_isi;
                }
            }
        }

        //-----UPDATE UI-----
        updateUI();

        //BUTTONS
        img_forward.setOnClickListener(view1 -> {
            if (period == PERIOD_DAILY) {
                // Daily forward moves the seven-day window one week toward the reference day;
                // getCurrentEntries or getCurrentISIResults, run from updateUI, then sets which
                // arrows are enabled.
                dailyWeeksToRemove--;
            } else {
                // One page forward also means one page fewer back, which shifts the weekly labels
                // seven weeks newer in setDaysOfYearWeekly.
                nWeeksToRemove--;
                int oldWeek = weekIndex;
                // Rounds the current end down to the multiple of seven below it, which is the end
                // of the next newer page. With 20 weeks, page [14, 20) has weekIndex 20 and (19 /
                // 7) * 7 = 14 gives page [7, 14); another tap gives (13 / 7) * 7 = 7 and page [0,
                // 7).
                weekIndex = ((oldWeek - 1) / 7) * 7;
                // Landing below 7 means the newest page, which is always [0, 7). Example with 10
                // weeks: back from [0, 7) gives [7, 10) and weekIndex 10; forward then rounds
                // down to 7.
                if (weekIndex < 7) {
                    weekIndex = 7;
                    if (type != ISI_RESULTS) {
                        week_entries = new ArrayList<>(total_week_entries.subList(0, weekIndex));
                    } else {
                        week_isi = new ArrayList<>(total_week_isi.subList(0, weekIndex));
                    }
                } else {
                    if (type != ISI_RESULTS) {
                        // Any landing value of 7 or more takes the seven weeks ending there.
                        week_entries = new ArrayList<>(total_week_entries.subList(weekIndex - 7, weekIndex));
                    } else {
                        week_isi = new ArrayList<>(total_week_isi.subList(weekIndex - 7, weekIndex));
                    }
                }
                // Re-evaluates the arrows from the new weekIndex before updateUI redraws.
                checkForBackAndForwardButtons();
            }
            updateUI();
        });

        img_back.setOnClickListener(view1 -> {
            if (period == PERIOD_DAILY) {
                // Daily back shifts the window one more week into the past; no bound is kept here,
                // and the arrow states set by getCurrentEntries or getCurrentISIResults govern
                // further taps.
                dailyWeeksToRemove++;
            } else {
                // One page back: the counter moves the labels seven weeks older, and the old end
                // becomes the start of the new page.
                nWeeksToRemove++;
                int oldWeek = weekIndex;
                // The new end is seven weeks further, cut to the list size when it would pass the
                // last index: with 10 weeks, [0, 7) becomes [7, 10); with 20 weeks, [7, 14)
                // becomes [14, 20).
                weekIndex += 7;
                if (type != ISI_RESULTS) {
                    if (weekIndex > total_week_entries.size() - 1) {
                        weekIndex = total_week_entries.size();
                    }
                    // The oldest page can hold fewer than seven weeks, as in [14, 20);
                    // setDaysOfYearWeekly still makes seven labels, and a label without a matching
                    // bucket simply gets no point.
                    week_entries = new ArrayList<>(total_week_entries.subList(oldWeek, weekIndex));
                } else {
                    if (weekIndex > total_week_isi.size() - 1) {
                        weekIndex = total_week_isi.size();
                    }
                    week_isi = new ArrayList<>(total_week_isi.subList(oldWeek, weekIndex));
                }
                // Disables back once weekIndex equals the list size, so the oldest page cannot be
                // passed.
                checkForBackAndForwardButtons();
            }
            updateUI();
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the whole screen from the current state: graph height, x labels, the series and
     * axis bounds for the current type, the averages in the labels, and the table. It runs once
     * from onCreateView and again after each arrow tap, and it reads the lists loaded in
     * onCreateView, so those must exist before the first call.
     */
    public void updateUI() {
        // The graph takes a third of C_F.getScreenHeight when the isXX resource flag is true,
        // otherwise that height divided by 3.5; for a value of 2000 this is 666 or 571 pixels
        // after the int conversion.
        if (getResources().getBoolean(R.bool.isXX)) {
            layout_graph.getLayoutParams().height = C_F.getScreenHeight(getActivity()) / 3;
        } else {
            layout_graph.getLayoutParams().height = (int) (C_F.getScreenHeight(getActivity()) / 3.5);
        }

        // Short month/day pattern for the x-axis labels, formatted with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        Calendar calendar;

        //CHARGE DAILY
        if (period == PERIOD_DAILY) {
            // Picking the window also sets the enabled state of both arrows, so it has to run on
            // every redraw of the daily view, not only the first.
            if (type != ISI_RESULTS) {
                currentEntries = getCurrentEntries();
            } else {
                currentISIResults = getCurrentISIResults();
            }
            // Daily dates count back from the reference day. The table built next lists every
            // loaded record, not just these seven days, and the visibility branch of the switch
            // below later decides whether it is shown.
            calendar = C_F_App.getCalendarJustForDate();

            //CHARGE DAILY TABLE
            setUITableDaily();
        } else {
            calendar = C_F_App.getCalendarJustForDate();
        }

        // New lists on each call, so paging never leaves labels of an earlier window behind; both
        // end with exactly seven items.
        labels = new ArrayList<>();
        daysOfYear = new ArrayList<>();

        //FOR EACH DAY OF THE PERIOD WANTED - DAILY OR WEEKLY
        if (period == PERIOD_DAILY) {
            // Starts at the oldest day of the window: with dailyWeeksToRemove 0 the offset is 6
            // days, so labels run from six days before the reference day to that day; with 1 it is
            // 13, giving 13 to 7 days before, the same days getCurrentEntries picked.
            calendar.add(Calendar.DAY_OF_YEAR, -((dailyWeeksToRemove + 1) * 7 - 1));
            for (int i = 0; i < 7; i++) {
                // Only the day number is kept, so points are matched by day of year; seven
                // consecutive days always have distinct numbers, even across a year end.
                daysOfYear.add(calendar.get(Calendar.DAY_OF_YEAR));
                String data = sdf.format(calendar.getTimeInMillis());
                labels.add(data);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            // Weekly labels are seven Sundays chosen from the number of pages moved back.
            setDaysOfYearWeekly(nWeeksToRemove);
        }

        // X AXIS RANGE: ONE POINT FOR EACH OF THE 7 LABELS
        chart.getXAxis().setAxisMinimum(0);
        // The x range is fixed to indexes 0 to 6 even when some days have no point, so gaps stay
        // in place instead of the line stretching.
        chart.getXAxis().setAxisMaximum(6);
        // Each x value is cut to an int and used as an index into labels, which relies on labels
        // holding seven items for every value from 0 to 6.
        chart.getXAxis().setValueFormatter((value, axis) -> labels.get((int) value));

        switch (type) {
            //----TOTAL TIME IN BED (IN BED) AND TIME ASLEEP (ASLEEP)----
            case TOTAL_TIME_IN_BED_ASLEEP:
                // Time in bed and time asleep, two series in hours, with their averages printed in
                // the first two label views.
                txt_description.setText(R.string.sleep_summary_txt);
                layout_label_3.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.sleep_summary);
                txt_label_y.setText(R.string.hours_c);
                // Hours never go below zero, so the axis starts at 0; no maximum is set in this
                // case, so the chart picks the top from the data.
                chart.getAxisLeft().setAxisMinimum(0);
                ArrayList<Entry> in_bed = new ArrayList<>();
                float entryValueInBed;
                ArrayList<Entry> asleep = new ArrayList<>();
                float entryValueAsleep;

                // Running sums that become the averages shown in the series labels, in hours.
                float inBedMedia = 0;
                float asleepMedia = 0;
                if (period == PERIOD_DAILY) {
                    // Each non-null entry goes to the x index whose day of year equals the entry's
                    // date; this search runs from the right and stops at the first match, which
                    // with seven distinct days is the only match.
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = daysOfYear.size() - 1; j >= 0; j--) {
                                    if (daysOfYear.get(j) == day) {
                                        // Stored durations are minutes and are plotted in hours:
                                        // 450 minutes becomes 7.5.
                                        entryValueInBed = (entry.getTime_in_bed() / 60f);
                                        entryValueAsleep = (entry.getTotal_sleep_time() / 60f);
                                        in_bed.add(new Entry(j, entryValueInBed));
                                        asleep.add(new Entry(j, entryValueAsleep));
                                        inBedMedia += entry.getTime_in_bed() / 60f;
                                        asleepMedia += entry.getTotal_sleep_time() / 60f;
                                        break;
                                    }
                                }
                            }
                        }
                        // The sums are divided by the number of non-null slots, so days without an
                        // entry do not pull the average down: 420 and 480 minutes give (7 + 8) / 2
                        // = 7.5 hours.
                        inBedMedia = inBedMedia / getAllValuedEntries(currentEntries);
                        asleepMedia = asleepMedia / getAllValuedEntries(currentEntries);
                    }
                } else {
                    // Weekly: each week's point is the mean of its nights in hours, placed at the
                    // x index whose day of year equals the week's Sunday start; the table row
                    // keeps the same means in minutes.
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    int week_values = 0;
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(time);
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        float inBed = 0;
                        float asleepTotal = 0;
                        for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                            inBed += weekEntries.getEntries().get(j).getTime_in_bed() / 60f;
                            asleepTotal += weekEntries.getEntries().get(j).getTotal_sleep_time() / 60f;
                        }
                        if (weekEntries.getEntries().size() > 0) {
                            week_values++;
                            // Example: nights of 420 and 480 minutes in bed give 15 / 2 = 7.5
                            // hours on the chart and 7.5 * 60 = 450 minutes in the table row.
                            entryValueInBed = (inBed / (float) weekEntries.getEntries().size());
                            entryValueAsleep = (asleepTotal / (float) weekEntries.getEntries().size());
                            for (int k = 0; k < daysOfYear.size(); k++) {
                                if (daysOfYear.get(k) == day) {
                                    media_table.add(new MediaTableElement(time, entryValueInBed * 60, entryValueAsleep * 60, -1));
                                    in_bed.add(new Entry(k, entryValueInBed));
                                    asleep.add(new Entry(k, entryValueAsleep));
                                    inBedMedia += entryValueInBed;
                                    asleepMedia += entryValueAsleep;
                                }
                            }
                        }
                    }
                    // The table gets the weeks that matched a label, in page order, which is
                    // newest first.
                    setTableWeekly(media_table);
                    // The label average is the mean of the weekly means, not a mean over all
                    // nights, so a week with one night weighs as much as a week with seven.
                    asleepMedia = asleepMedia / (float) week_values;
                    inBedMedia = inBedMedia / (float) week_values;
                }

                // Both series need points to be drawn; otherwise every chart part is hidden and
                // the description switches to the prompt to complete a diary. This runs after the
                // table was built, so its visibility settings win over those of the table
                // builders.
                if (!in_bed.isEmpty() && !asleep.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.VISIBLE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    // The library expects line entries sorted by x; the daily loop visits days
                    // from the reference day backward, so points arrive with falling x and are
                    // sorted ascending here.
                    Collections.sort(in_bed, (o1, o2) -> Float.compare(o1.getX(), o2.getX()));
                    Collections.sort(asleep, (o1, o2) -> Float.compare(o1.getX(), o2.getX()));

                    // A null label is passed because the chart legend is off; the series names and
                    // averages are shown in txt_label_1 and txt_label_2 instead.
                    LineDataSet set1 = new LineDataSet(in_bed, null);
                    LineDataSet set2 = new LineDataSet(asleep, null);
                    // Averages use one decimal and the default locale, so 7.5 may print as 7,5
                    // where a comma is the decimal mark.
                    txt_label_1.setText(getString(R.string.time_in_bed) + "\n(" + getString(R.string.avg) + " = " + String.format("%.1f", inBedMedia) + " " + getString(R.string.hours) + ")");
                    txt_label_2.setText(getString(R.string.time_asleep) + "\n(" + getString(R.string.avg) + " = " + String.format("%.1f", asleepMedia) + " " + getString(R.string.hours) + ")");

                    set1.setLineWidth(1f);
                    set1.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set1.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set1.setCircleRadius(4f);
                    set1.setCircleHoleRadius(3f);
                    set1.setDrawValues(false);

                    set2.setLineWidth(1f);
                    set2.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentDark));
                    set2.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentDark));
                    set2.setDrawValues(false);
                    set2.setCircleRadius(4f);
                    set2.setShape(1);

                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    dataSets.add(set2);

                    LineData data = new LineData(dataSets);

                    // notifyDataSetChanged makes the chart recompute its ranges for the new data,
                    // and invalidate redraws the view.
                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;


            //----SLEEP EFFICIENCY----
            case SLEEP_EFFICIENCY:
                // Sleep efficiency as a single series of percentages, with its average in the
                // first label view.
                txt_description.setText(R.string.sleep_efficiency_txt);

                layout_label_2.setVisibility(View.GONE);
                layout_label_3.setVisibility(View.GONE);
                txt_label_y.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.sleep_efficiency);
                // A fixed 0 to 100 axis with 11 forced labels gives a grid line every 10 percent;
                // the formatter prints each as a whole number with a percent sign, such as 70%.
                chart.getAxisLeft().setAxisMaximum(100);
                chart.getAxisLeft().setLabelCount(11, true);
                chart.getAxisLeft().setAxisMinimum(0f);
                IAxisValueFormatter formatterString = new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return String.format("%.0f", value) + "%";
                    }
                };
                chart.getAxisLeft().setValueFormatter(formatterString);

                ArrayList<Entry> sleep_eff = new ArrayList<>();
                float entryValue;

                float media = 0;
                if (period == PERIOD_DAILY) {
                    // Efficiency is plotted as stored, with no conversion; this search does not
                    // stop at a match, which makes no difference because the seven day numbers are
                    // distinct.
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        entryValue = entry.getSleep_efficiency();
                                        sleep_eff.add(new Entry(j, entryValue));
                                        media += entry.getSleep_efficiency();
                                    }
                                }
                            }
                        }
                        // Average over days that have an entry: efficiencies 80 and 90 give 85.0%.
                        media = media / getAllValuedEntries(currentEntries);
                    }
                } else {
                    // Weekly: each matching week gets the mean of its nights, and weeks without
                    // nights are skipped for both chart and table.
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    int week_values = 0;
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(time);
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        float effMedia = 0;
                        for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                            effMedia += weekEntries.getEntries().get(j).getSleep_efficiency();
                        }

                        if (weekEntries.getEntries().size() > 0) {
                            week_values++;
                            // Plain mean of the week's nightly efficiencies: 80, 85 and 90 give
                            // 255 / 3 = 85; the table shows it with one decimal.
                            entryValue = effMedia / (float) weekEntries.getEntries().size();
                            for (int k = 0; k < daysOfYear.size(); k++) {
                                if (daysOfYear.get(k) == day) {
                                    media_table.add(new MediaTableElement(time, entryValue, -1, -1));
                                    sleep_eff.add(new Entry(k, entryValue));
                                    media += entryValue;
                                }
                            }
                        }
                    }
                    setTableWeekly(media_table);
                    // Mean of the weekly means over weeks that had entries.
                    media = media / (float) week_values;
                }

                if (!sleep_eff.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(sleep_eff, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set = new LineDataSet(sleep_eff, null);
                    // The label shows the average of the plotted points; in the daily view the
                    // table header shows the average over all entries, so the two numbers can
                    // differ.
                    txt_label_1.setText(getString(R.string.percentage) + "\n(" + getString(R.string.avg) + " = " + String.format("%.1f", media) + "%)");
                    set.setLineWidth(1f);
                    set.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleRadius(4f);
                    set.setCircleHoleRadius(3f);
                    set.setDrawValues(false);
                    LineData data = new LineData(set);

                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;

            // Three clock times per point as minutes after midnight: going to bed, lights out, and
            // lights out plus the minutes taken to fall asleep. The y axis uses
            // formatTimeFromFloatGraph so those minute values read as times, with five forced
            // labels.
            case OUT_BED_LIGHTS_OUT_FALL_ASLEEP:
                txt_label_y.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.falling_asleep);
                txt_description.setText(R.string.fall_asleep_txt);
                chart.getAxisLeft().setLabelCount(5, true);
                IAxisValueFormatter formatter = new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        String result = formatTimeFromFloatGraph(value);
                        return result;
                    }
                };
                chart.getAxisLeft().setValueFormatter(formatter);

                ArrayList<Entry> get_bed = new ArrayList<>();
                float bedValue;
                ArrayList<Entry> turn_off = new ArrayList<>();
                float turnValue;
                ArrayList<Entry> fall_asleep = new ArrayList<>();
                float asleepValue;

                // Bounds in whole hours, widened as points are read: firstValue starts at 48,
                // above any hour this case assigns to it, and lastValueFallAsleep at 0, so the
                // first point sets both.
                int lastValueFallAsleep = 0, firstValue = 48;
                if (period == PERIOD_DAILY) {
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);

                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTimeInMillis(entry.getTime_into_bed());
                                        int hour_go_bed = cal.get(Calendar.HOUR_OF_DAY);
                                        int min_go_bed = cal.get(Calendar.MINUTE);
                                        int day_goBed = cal.get(Calendar.DAY_OF_MONTH);

                                        // Clock time in minutes after midnight: 22:30 gives 22 *
                                        // 60 + 30 = 1350.
                                        int all_min_go_bed = hour_go_bed * 60 + min_go_bed;

                                        // When the stored time falls on day 2 of its month, both
                                        // the minutes and the hour move a full day later, so 00:30
                                        // becomes 1470 minutes and hour 24 and plots above an
                                        // evening value such as 1350 instead of below it.
                                        if (day_goBed == 2) {
                                            all_min_go_bed = all_min_go_bed + 24 * 60;
                                            hour_go_bed = hour_go_bed + 24;
                                        }
                                        if (hour_go_bed < firstValue) {
                                            firstValue = hour_go_bed;
                                        }
                                        if (hour_go_bed > lastValueFallAsleep) {
                                            lastValueFallAsleep = hour_go_bed;
                                        }

                                        cal.setTimeInMillis(entry.getTime_go_sleep());
                                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                                        int min_go_lights_off = cal.get(Calendar.MINUTE);
                                        int day_lightsOff = cal.get(Calendar.DAY_OF_MONTH);

                                        int all_min_lights_off = hour * 60 + min_go_lights_off;

                                        // The same day-2 rule applies to the lights-out time.
                                        if (day_lightsOff == 2) {
                                            all_min_lights_off = all_min_lights_off + 24 * 60;
                                            hour = hour + 24;
                                        }
                                        if (hour < firstValue) {
                                            firstValue = hour;
                                        }
                                        if (hour > lastValueFallAsleep) {
                                            lastValueFallAsleep = hour;
                                        }

                                        // Falling-asleep time is lights-out minutes plus the
                                        // recorded latency and may pass 1440 with no further
                                        // check: 23:40 plus 45 minutes gives 1420 + 45 = 1465,
                                        // hour 24.
                                        int all_min_asleep = all_min_lights_off + entry.getDuration_take_to_sleep();
                                        int hours_asleep = all_min_asleep / 60;
                                        if (hours_asleep > lastValueFallAsleep) {
                                            lastValueFallAsleep = hours_asleep;
                                        }

                                        // All three values go to the same x index, one per series,
                                        // so the three lines stay aligned by day.
                                        bedValue = all_min_go_bed;
                                        get_bed.add(new Entry(j, bedValue));
                                        turnValue = all_min_lights_off;
                                        turn_off.add(new Entry(j, turnValue));
                                        asleepValue = all_min_asleep;
                                        fall_asleep.add(new Entry(j, asleepValue));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Weekly: each Sunday that matches a label gets the mean of its nights for all
                    // three times, with int sums, so means drop any fraction: 1350 and 1381 give
                    // 2731 / 2 = 1365.
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    int hour_in_bed_media;
                    int hour_asleep_media;
                    int hour_turn_off_media;
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(weekEntries.getStartWeek());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        for (int k = 0; k < daysOfYear.size(); k++) {
                            if (daysOfYear.get(k) == day) {
                                hour_in_bed_media = 0;
                                hour_asleep_media = 0;
                                hour_turn_off_media = 0;
                                for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                                    SleepEntry entry = weekEntries.getEntries().get(j);
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTimeInMillis(entry.getTime_into_bed());
                                    // Stored times whose year is not 2000 are moved back one day
                                    // before reading; the move keeps the wall-clock time, so it
                                    // changes the day-2 test below rather than the hour and
                                    // minute.
                                    if (cal.get(Calendar.YEAR) != 2000) {
                                        cal.add(Calendar.DAY_OF_YEAR, -1);
                                    }
                                    int hour_go_bed = cal.get(Calendar.HOUR_OF_DAY);
                                    int min_go_bed = cal.get(Calendar.MINUTE);
                                    int day_goBed = cal.get(Calendar.DAY_OF_MONTH);
                                    hour_in_bed_media += hour_go_bed * 60 + min_go_bed;

                                    // Day 2 adds a full day of minutes to the sum, and the hour
                                    // used for the bounds becomes 24.
                                    if (day_goBed == 2) {
                                        hour_in_bed_media += 24 * 60;
                                        hour_go_bed = 24;
                                    }
                                    if (hour_go_bed < firstValue) {
                                        firstValue = hour_go_bed;
                                    }
                                    if (hour_go_bed > lastValueFallAsleep) {
                                        lastValueFallAsleep = hour_go_bed;
                                    }

                                    cal.setTimeInMillis(entry.getTime_go_sleep());
                                    if (cal.get(Calendar.YEAR) != 2000) {
                                        cal.add(Calendar.DAY_OF_YEAR, -1);
                                    }
                                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                                    int min_go_lights_off = cal.get(Calendar.MINUTE);
                                    int day_lightsOff = cal.get(Calendar.DAY_OF_MONTH);

                                    int all_min_lights_off = hour * 60 + min_go_lights_off;

                                    // Same day-2 rule for lights out, which also feeds the
                                    // fell-asleep sum below.
                                    if (day_lightsOff == 2) {
                                        all_min_lights_off = all_min_lights_off + 24 * 60;
                                        hour = 24;
                                    }
                                    hour_asleep_media += all_min_lights_off;
                                    if (hour < firstValue) {
                                        firstValue = hour;
                                    }
                                    if (hour > lastValueFallAsleep) {
                                        lastValueFallAsleep = hour;
                                    }

                                    hour_turn_off_media += all_min_lights_off + entry.getDuration_take_to_sleep();
                                    int hours_asleep = (all_min_lights_off + entry.getDuration_take_to_sleep()) / 60;
                                    if (hours_asleep > lastValueFallAsleep) {
                                        lastValueFallAsleep = hours_asleep;
                                    }
                                }

                                if (weekEntries.getEntries().size() > 0) {
                                    // hour_asleep_media sums lights-out minutes and
                                    // hour_turn_off_media sums lights out plus latency, so
                                    // asleepValue is the lights-out mean and turnValue the
                                    // fell-asleep mean; they feed the lights-out and fell-asleep
                                    // series and table columns in that order. The division is
                                    // integer, so fractions of a minute are dropped.
                                    bedValue = hour_in_bed_media / weekEntries.getEntries().size();
                                    asleepValue = hour_asleep_media / weekEntries.getEntries().size();
                                    turnValue = hour_turn_off_media / weekEntries.getEntries().size();
                                    media_table.add(new MediaTableElement(time, bedValue, asleepValue, turnValue));
                                    get_bed.add(new Entry(k, bedValue));
                                    turn_off.add(new Entry(k, asleepValue));
                                    fall_asleep.add(new Entry(k, turnValue));
                                }
                            }
                        }
                    }
                    // One table row per plotted week, with the same three minute values that
                    // formatTimeFromFloatGraph turns back into times.
                    setTableWeekly(media_table);
                }

                // The axis spans one hour before the earliest hour seen to two after the latest:
                // hours 22 and 23 give 1260 to 1500 minutes, read as 21:00 to 01:00. The bounds
                // are set even when no point exists; the graph is then hidden by the branch below.
                chart.getAxisLeft().setAxisMinimum((firstValue - 1) * 60);
                chart.getAxisLeft().setAxisMaximum((lastValueFallAsleep + 2) * 60);
                if (!get_bed.isEmpty() && !turn_off.isEmpty() && !fall_asleep.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.VISIBLE);
                    layout_label_3.setVisibility(View.VISIBLE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(get_bed, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    Collections.sort(turn_off, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    Collections.sort(fall_asleep, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set1 = new LineDataSet(get_bed, null);
                    LineDataSet set2 = new LineDataSet(turn_off, null);
                    LineDataSet set3 = new LineDataSet(fall_asleep, null);

                    // Fixed series names; this measure has no average in its labels.
                    txt_label_1.setText(R.string.went_to_bed);
                    txt_label_2.setText(R.string.lights_out);
                    txt_label_3.setText(R.string.fell_asleep);

                    set1.setLineWidth(1f);
                    set1.setColor(ContextCompat.getColor(requireContext(), R.color.colorAccentLight));
                    set1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.colorAccentLight));
                    set1.setCircleRadius(4f);
                    set1.setCircleHoleRadius(3f);
                    set1.setDrawValues(false);

                    set2.setLineWidth(1f);
                    set2.setColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
                    set2.setCircleColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
                    set2.setCircleRadius(4f);
                    set2.setDrawValues(false);
                    set2.setShape(1);

                    set3.setLineWidth(1f);
                    set3.setColor(ContextCompat.getColor(requireContext(), android.R.color.black));
                    set3.setCircleColor(ContextCompat.getColor(requireContext(), android.R.color.black));
                    set3.setCircleRadius(4f);
                    set3.setDrawValues(false);
                    set3.setShape(2);

                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    dataSets.add(set2);
                    dataSets.add(set3);

                    LineData data = new LineData(dataSets);

                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;

            //----TOTAL MINUTES AWAKE IN THE MIDDLE OF THE NIGHT + N TIMES AWAKEN----
            case N_MINUTES_AWAKE:
                // Minutes awake during the night, with the number of wakings printed above each
                // point in parentheses.
                layout_label_2.setVisibility(View.GONE);
                layout_label_3.setVisibility(View.GONE);
                txt_label_y.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.minutes_awake_middle_night);
                txt_description.setText(R.string.minutes_awake_txt_desc);
                chart.getAxisLeft().setLabelCount(5, true);
                chart.getAxisLeft().setAxisMinimum(0);
                ArrayList<Entry> minutes_awake = new ArrayList<>();
                float minutes_awake_value;

                // The axis top is at least 60 minutes and grows with the largest value plotted.
                int max = 60;
                if (period == PERIOD_DAILY) {
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        // Entries with a negative wake count are left out of the
                                        // chart; a count of 0 plots 0 minutes whatever duration is
                                        // stored, and otherwise the duration is plotted with the
                                        // count as the point's data.
                                        if (entry.getTimes_wake_up() >= 0) {
                                            if (entry.getTimes_wake_up() == 0) {
                                                minutes_awake.add(new Entry(j, 0, Integer.toString(0)));
                                            } else {
                                                if (max < entry.getDuration_awakens()) {
                                                    max = entry.getDuration_awakens();
                                                }
                                                minutes_awake.add(new Entry(j, entry.getDuration_awakens(), Integer.toString(entry.getTimes_wake_up())));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Weekly means of wake counts and of minutes awake per night, in floats:
                    // counts 1 and 2 over two nights give 1.5, printed as (1.5) above the point.
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(weekEntries.getStartWeek());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        for (int k = 0; k < daysOfYear.size(); k++) {
                            if (daysOfYear.get(k) == day) {
                                if (weekEntries.getEntries().size() > 0) {
                                    float awake_total = 0;
                                    float awake_periods_total = 0;
                                    for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                                        awake_periods_total += weekEntries.getEntries().get(j).getTimes_wake_up();
                                        awake_total += weekEntries.getEntries().get(j).getDuration_awakens();
                                    }

                                    float awake_periods_media = awake_periods_total / (float) weekEntries.getEntries().size();
                                    float awake_media = awake_total / (float) weekEntries.getEntries().size();

                                    // A zero mean count plots 0 minutes whatever durations were
                                    // summed; both branches still add a table row and a point.
                                    if (awake_periods_media != 0) {
                                        if (max < awake_media) {
                                            max = (int) awake_media;
                                        }
                                        media_table.add(new MediaTableElement(time, awake_media, -1, -1));
                                        minutes_awake.add(new Entry(k, awake_media, decimalFormatter.format(awake_periods_media)));
                                    } else {
                                        minutes_awake_value = 0;
                                        media_table.add(new MediaTableElement(time, minutes_awake_value, -1, -1));
                                        minutes_awake.add(new Entry(k, minutes_awake_value, decimalFormatter.format(awake_periods_media)));
                                    }
                                }
                            }
                        }
                    }
                    setTableWeekly(media_table);
                }

                // When some value passed 60 the top is passed through C_F.roundFloatTo5; otherwise
                // it stays at 60.
                if (max != 60) {
                    chart.getAxisLeft().setAxisMaximum(C_F.roundFloatTo5(max));
                } else {
                    chart.getAxisLeft().setAxisMaximum(max);
                }

                if (!minutes_awake.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(minutes_awake, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set = new LineDataSet(minutes_awake, null);
                    txt_label_1.setText(R.string.minutes_awake_n_times_awake);
                    set.setLineWidth(1f);
                    set.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleRadius(4f);
                    set.setCircleHoleRadius(3f);
                    set.setDrawValues(true);
                    set.setValueTextSize(8f);
                    // Prints the entry's data in parentheses instead of its y value, so the label
                    // shows the wake count in the daily view or the formatted mean count in the
                    // weekly view.
                    set.setValueFormatter(new IValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                            return "(" + entry.getData() + ")";
                        }
                    });
                    LineData data = new LineData(set);

                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;


            //----WHAT TIME PATIENTS GET OUTSIDE OF BED AND AND GET AWAKE AFTER WAKE UP PERMANENTLY----
            case WOKE_UP_OUT_BED:
                layout_label_3.setVisibility(View.GONE);
                txt_label_y.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.waking_up);
                txt_description.setText(R.string.wake_up_desc);
                chart.getAxisLeft().setLabelCount(5, true);
                IAxisValueFormatter formatter2 = new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        String entryData = formatTimeFromFloatGraph(value);
                        return entryData;
                    }
                };
                chart.getAxisLeft().setValueFormatter(formatter2);

                ArrayList<Entry> out_bed = new ArrayList<>();
                float get_out_bed;
                ArrayList<Entry> wake_up = new ArrayList<>();
                float minutes_wake_up;

                // maxValue starts at 0 and firstValueOutBed at 48, so the first time read sets
                // both bounds.
                int maxValue = 0, firstValueOutBed = 48;
                if (period == PERIOD_DAILY) {
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTimeInMillis(entry.getWhat_time_got_out_bed());
                                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                                        int min = cal.get(Calendar.MINUTE);
                                        // Example: out of bed at 7:15 gives 435 and final
                                        // awakening at 6:50 gives 410; the bounds become hours 6
                                        // and 7.
                                        int all_min = hour * 60 + min;
                                        if (hour < firstValueOutBed) {
                                            firstValueOutBed = hour;
                                        }
                                        if (hour > maxValue) {
                                            maxValue = hour;
                                        }
                                        cal.setTimeInMillis(entry.getTime_final_awakening());
                                        int hour_final = cal.get(Calendar.HOUR_OF_DAY);
                                        int min_final = cal.get(Calendar.MINUTE);
                                        int all_min_final = hour_final * 60 + min_final;
                                        if (hour_final < firstValueOutBed) {
                                            firstValueOutBed = hour_final;
                                        }
                                        if (hour_final > maxValue) {
                                            maxValue = hour_final;
                                        }
                                        get_out_bed = all_min;
                                        out_bed.add(new Entry(j, get_out_bed));
                                        minutes_wake_up = all_min_final;
                                        wake_up.add(new Entry(j, minutes_wake_up));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(weekEntries.getStartWeek());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        for (int k = 0; k < daysOfYear.size(); k++) {
                            if (daysOfYear.get(k) == day) {
                                int outOfBed = 0;
                                int wakeUp = 0;
                                for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                                    SleepEntry entry = weekEntries.getEntries().get(j);
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTimeInMillis(entry.getWhat_time_got_out_bed());
                                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                                    int min = cal.get(Calendar.MINUTE);
                                    outOfBed += (hour * 60 + min);
                                    if (hour < firstValueOutBed) {
                                        firstValueOutBed = hour;
                                    }
                                    if (hour > maxValue) {
                                        maxValue = hour;
                                    }
                                    cal.setTimeInMillis(entry.getTime_final_awakening());
                                    int hour_final = cal.get(Calendar.HOUR_OF_DAY);
                                    int min_final = cal.get(Calendar.MINUTE);
                                    wakeUp += (hour_final * 60 + min_final);
                                    if (hour_final < firstValueOutBed) {
                                        firstValueOutBed = hour_final;
                                    }
                                    if (hour_final > maxValue) {
                                        maxValue = hour_final;
                                    }
                                }
                                if (weekEntries.getEntries().size() > 0) {
                                    // outOfBed and wakeUp are int sums divided by an int count, so
                                    // the weekly mean drops fractions: 435 and 440 give 875 / 2 =
                                    // 437. The out-of-bed mean goes to out_bed and the
                                    // final-awakening mean to wake_up, in that order in the table
                                    // row too.
                                    float outOfBedEntryValue = outOfBed / weekEntries.getEntries().size();
                                    float inBedEntryValue = wakeUp / weekEntries.getEntries().size();
                                    media_table.add(new MediaTableElement(time, outOfBedEntryValue, inBedEntryValue, -1));
                                    out_bed.add(new Entry(k, outOfBedEntryValue));
                                    wake_up.add(new Entry(k, inBedEntryValue));
                                }
                            }
                        }
                    }
                    setTableWeekly(media_table);
                }

                // The axis runs from one hour before the earliest hour to two after the latest:
                // hours 6 and 7 give 300 to 540, read as 5:00 to 9:00.
                chart.getAxisLeft().setAxisMinimum((firstValueOutBed - 1) * 60);
                chart.getAxisLeft().setAxisMaximum((maxValue + 2) * 60);

                if (!out_bed.isEmpty() && !wake_up.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.VISIBLE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(out_bed, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    Collections.sort(wake_up, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set1 = new LineDataSet(out_bed, null);
                    LineDataSet set2 = new LineDataSet(wake_up, null);
                    txt_label_1.setText(R.string.get_out_of_bed);
                    txt_label_2.setText(R.string.woke_up);

                    set1.setLineWidth(1f);
                    set1.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set1.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set1.setCircleRadius(4f);
                    set1.setCircleHoleRadius(3f);
                    set1.setDrawValues(false);

                    set2.setLineWidth(1f);
                    set2.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    set2.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    set2.setCircleRadius(4f);
                    set2.setCircleHoleRadius(3f);
                    set2.setDrawValues(false);
                    set2.setShape(1);

                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    dataSets.add(set2);

                    LineData data = new LineData(dataSets);

                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;

            //----WHAT TIME PATIENTS GET AWAKE TOO EARLY----
            case MINUTES_TOO_EARLY:
                layout_label_2.setVisibility(View.GONE);
                layout_label_3.setVisibility(View.GONE);
                txt_label_y.setVisibility(View.GONE);
                txt_lable_title.setText(R.string.minutes_awake_too_early);
                txt_description.setText(R.string.minutes_too_early_desc);
                chart.getAxisLeft().setLabelCount(5, true);
                chart.getAxisLeft().setAxisMinimum(0);

                ArrayList<Entry> minutes_early = new ArrayList<>();
                float minutes_value_early;

                int maxEarly = 60;
                if (period == PERIOD_DAILY) {
                    if (!currentEntries.isEmpty()) {
                        for (int i = 0; i < currentEntries.size(); i++) {
                            SleepEntry entry = currentEntries.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        // A night flagged as waking early plots its duration and
                                        // may raise the top; any other night plots 0, so every
                                        // non-null entry in the window yields a point.
                                        if (entry.isWoke_up_earlier()) {
                                            if (maxEarly < entry.getDuration_earlier()) {
                                                maxEarly = entry.getDuration_earlier();
                                            }
                                            minutes_early.add(new Entry(j, entry.getDuration_earlier()));
                                        } else {
                                            minutes_early.add(new Entry(j, 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    for (int i = 0; i < week_entries.size(); i++) {
                        WeekEntries weekEntries = week_entries.get(i);
                        long time = weekEntries.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(weekEntries.getStartWeek());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        for (int k = 0; k < daysOfYear.size(); k++) {
                            if (daysOfYear.get(k) == day) {
                                if (weekEntries.getEntries().size() > 0) {
                                    float earlier_media = 0;
                                    for (int j = 0; j < weekEntries.getEntries().size(); j++) {
                                        // Only nights with a positive duration and the early flag
                                        // add to the sum, but the divisor below counts every night
                                        // of the week: flagged nights of 30 and 60 minutes plus
                                        // one unflagged night give 90 / 3 = 30.
                                        if (weekEntries.getEntries().get(j).getDuration_earlier() > 0) {
                                            if (weekEntries.getEntries().get(j).isWoke_up_earlier()) {
                                                earlier_media += weekEntries.getEntries().get(j).getDuration_earlier();
                                            }
                                        }
                                    }
                                    // keep the weekly total for the entry data before averaging
                                    minutes_value_early = earlier_media;
                                    earlier_media = earlier_media / weekEntries.getEntries().size();

                                    if (maxEarly < earlier_media) {
                                        maxEarly = (int) earlier_media;
                                    }
                                    media_table.add(new MediaTableElement(time, earlier_media, -1, -1));
                                    // The entry's data holds the weekly total as Float.toString
                                    // text, such as 90.0; this set does not draw values, so that
                                    // text does not appear on the chart.
                                    minutes_early.add(new Entry(k, earlier_media, Float.toString(minutes_value_early)));
                                }
                            }
                        }
                    }
                    setTableWeekly(media_table);
                }

                // The top is one minute above the largest value, so at least 61: a largest value
                // of 90 gives 91, and the five forced labels are then 91 / 4 = 22.75 minutes
                // apart.
                int maxEarlyInterval = maxEarly + 1;
                chart.getAxisLeft().setAxisMaximum(maxEarlyInterval);

                if (!minutes_early.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(minutes_early, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set = new LineDataSet(minutes_early, null);
                    txt_label_1.setText(R.string.minutes_awake_too_early);
                    set.setLineWidth(1f);
                    set.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleRadius(4f);
                    set.setCircleHoleRadius(3f);
                    set.setDrawValues(false);
                    LineData data = new LineData(set);
                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    txt_description.setText(R.string.complete_at_least_one_sleep_diary);
                }

                break;

            // Insomnia severity scores on a fixed 0 to 28 axis; five forced labels put grid lines
            // at 0, 7, 14, 21 and 28.
            case ISI_RESULTS:
                layout_label_2.setVisibility(View.GONE);
                layout_label_3.setVisibility(View.GONE);
                txt_label_y.setVisibility(View.VISIBLE);
                txt_lable_title.setText(R.string.insomnia_severity_index);
                txt_description.setText(R.string.isi_desc);
                txt_label_y.setText(R.string.symptoms);
                chart.getAxisLeft().setLabelCount(5, true);
                chart.getAxisLeft().setAxisMinimum(0);
                chart.getAxisLeft().setAxisMaximum(28);

                ArrayList<Entry> isi = new ArrayList<>();
                float entryISI;

                // Daily ISI points come from currentISIResults, filled by getCurrentISIResults
                // earlier in this call, whose slots hold null for days without a result.
                if (period == PERIOD_DAILY) {
                    if (!currentISIResults.isEmpty()) {
                        for (int i = 0; i < currentISIResults.size(); i++) {
                            ISIResult entry = currentISIResults.get(i);
                            if (entry != null) {
                                Calendar c = Calendar.getInstance();
                                c.setTimeInMillis(entry.getDate());
                                int day = c.get(Calendar.DAY_OF_YEAR);
                                for (int j = 0; j < daysOfYear.size(); j++) {
                                    if (daysOfYear.get(j) == day) {
                                        // Each score is plotted 0.1 below its total, while the
                                        // table lists the exact total.
                                        entryISI = entry.getTotal() - 0.1f;
                                        isi.add(new Entry(j, entryISI));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ArrayList<MediaTableElement> media_table = new ArrayList<>();
                    for (int i = 0; i < week_isi.size(); i++) {
                        WeekISI weekISI = week_isi.get(i);
                        long time = weekISI.getStartWeek();
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(weekISI.getStartWeek());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        for (int j = 0; j < daysOfYear.size(); j++) {
                            if (daysOfYear.get(j) == day) {
                                // Weeks whose stored mean is 0 or less get neither a point nor a
                                // table row.
                                if (weekISI.getMediaISI() > 0) {
                                    media_table.add(new MediaTableElement(time, weekISI.getMediaISI(), -1, -1));
                                    entryISI = weekISI.getMediaISI() - 0.1f;
                                    isi.add(new Entry(j, entryISI));
                                }
                            }
                        }
                    }
                    setTableWeekly(media_table);
                }

                if (!isi.isEmpty()) {
                    layout_label_1.setVisibility(View.VISIBLE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.VISIBLE);
                    layout_table.setVisibility(View.VISIBLE);
                    txt_date.setVisibility(View.VISIBLE);
                    Collections.sort(isi, new Comparator<Entry>() {
                        @Override
                        public int compare(Entry o1, Entry o2) {
                            return Float.compare(o1.getX(), o2.getX());
                        }
                    });
                    LineDataSet set = new LineDataSet(isi, null);
                    txt_label_1.setText(R.string.isi_assessment_score);
                    set.setLineWidth(1f);
                    set.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccentLight));
                    set.setCircleRadius(4f);
                    set.setCircleHoleRadius(3f);
                    set.setDrawValues(false);
                    LineData data = new LineData(set);

                    chart.setData(data);
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                } else {
                    layout_label_1.setVisibility(View.GONE);
                    layout_label_2.setVisibility(View.GONE);
                    layout_label_3.setVisibility(View.GONE);
                    layout_graph.setVisibility(View.GONE);
                    layout_table.setVisibility(View.GONE);
                    txt_date.setVisibility(View.GONE);
                    // The ISI view asks for an ISI assessment rather than a sleep diary when
                    // nothing is plotted.
                    txt_description.setText(R.string.complete_at_least_one_isi);
                }

                break;
        }
    }

    //SET DAILY TABLE
    public void setUITableDaily() {
        // Fills the table with one row per loaded record, in list order, and writes the column
        // titles with averages over all records into the header. Each row gets a spoken
        // description through setContentDescription for screen readers. Columns a measure does not
        // use are hidden and nothing in this class shows them again, which holds because type
        // never changes.
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // "MMM d" gives the short row date and "MMMM d" the long one used in the spoken text, both
        // in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM d", Locale.getDefault());
        DateFormat sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        float media_time_in_bed;
        float media_time_asleep;

        // Removes rows left from a previous call, since updateUI calls this on every daily redraw.
        layout_table.removeAllViews();
        switch (type) {
            case TOTAL_TIME_IN_BED_ASLEEP:
                if (allEntries.size() != 0) {
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    media_time_in_bed = 0;
                    media_time_asleep = 0;
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_2, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_in_bed = child.findViewById(R.id.item_table_txt_2);
                        TextView time_asleep = child.findViewById(R.id.item_table_txt_3);

                        String time_details = sdf.format(entry.getDate());
                        // Upper-cases the first character, for locales whose month abbreviations
                        // start in lower case.
                        time_details = time_details.substring(0, 1).toUpperCase() + time_details.substring(1);
                        time_date.setText(time_details);
                        // Durations are the stored minutes, formatted by
                        // C_F.getFormattedDurationCompr for the cell and C_F.getFormattedDuration
                        // for the spoken text.
                        time_in_bed.setText(C_F.getFormattedDurationCompr(getActivity(), entry.getTime_in_bed()));
                        time_asleep.setText(C_F.getFormattedDurationCompr(getActivity(), entry.getTotal_sleep_time()));

                        media_time_in_bed += entry.getTime_in_bed() / 60f;
                        media_time_asleep += entry.getTotal_sleep_time() / 60f;

                        String complete_details = sdf2.format(entry.getDate())
                                + "   " + C_F.getFormattedDuration(getActivity(), entry.getTime_in_bed())
                                + "   " + getString(R.string.in_bed)
                                + "   " + C_F.getFormattedDuration(getActivity(), entry.getTotal_sleep_time())
                                + "   " + getString(R.string.asleep);

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }

                    // Averages cover every loaded entry, converted from minutes to hours, so they
                    // can differ from the seven-day average in the chart label.
                    media_time_in_bed = media_time_in_bed / allEntries.size();
                    media_time_asleep = media_time_asleep / allEntries.size();

                    // Header texts carry the all-entry averages with one decimal and an h suffix.
                    txt_title_data1.setText(getString(R.string.time_in_bed) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_time_in_bed) + "h)");
                    txt_title_data2.setText(getString(R.string.time_asleep) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_time_asleep) + "h)");
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;

            case SLEEP_EFFICIENCY:
                txt_title_data2.setVisibility(View.GONE);
                padding_data_2.setVisibility(View.GONE);
                txt_title_data3.setVisibility(View.GONE);
                padding_data_3.setVisibility(View.GONE);
                float media_eff;
                if (allEntries.size() != 0) {
                    media_eff = 0;
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_eff = child.findViewById(R.id.item_table_txt_2);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Efficiency is shown with one decimal and a percent sign, such as 87.5%.
                        time_eff.setText((String.format("%.1f", entry.getSleep_efficiency()) + "%"));
                        media_eff += entry.getSleep_efficiency();

                        String complete_details = sdf2.format(entry.getDate())
                                + " " + String.format("%.1f", entry.getSleep_efficiency()) + "%"
                                + "   " + getString(R.string.efficiency);
                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    // Mean efficiency over every loaded entry, shown in the header of the single
                    // data column.
                    media_eff = media_eff / allEntries.size();
                    txt_title_data1.setText(getString(R.string.percentage) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_eff) + "%)");
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;
            case OUT_BED_LIGHTS_OUT_FALL_ASLEEP:
                if (!allEntries.isEmpty()) {
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_3, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_in_bed = child.findViewById(R.id.item_table_txt_2);
                        TextView time_lights = child.findViewById(R.id.item_table_txt_3);
                        TextView time_asleep = child.findViewById(R.id.item_table_txt_4);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Times use the locale's short time style; the fell-asleep time is lights
                        // out plus the latency minutes, so 23:40 with 45 minutes shows as the time
                        // for 00:25.
                        time_in_bed.setText(sdfTime.format(entry.getTime_into_bed()));
                        time_lights.setText(sdfTime.format(entry.getTime_go_sleep()));
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(entry.getTime_go_sleep());
                        cal.add(Calendar.MINUTE, entry.getDuration_take_to_sleep());
                        time_asleep.setText(sdfTime.format(cal.getTimeInMillis()));

                        String complete_details = sdf2.format(entry.getDate())
                                + "   " + getString(R.string.went_to_bed) + " " + getString(R.string.at) + " " + sdfTime.format(entry.getTime_into_bed())
                                + "   " + getString(R.string.lights_out) + " " + getString(R.string.at) + " " + sdfTime.format(entry.getTime_go_sleep())
                                + "   " + getString(R.string.fell_asleep) + " " + getString(R.string.at) + " " + sdfTime.format(cal.getTimeInMillis());

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.went_to_bed));
                    txt_title_data2.setText(getString(R.string.lights_out));
                    txt_title_data3.setText(getString(R.string.fell_asleep));
                } else {
                    layout_table.setVisibility(View.GONE);
                }

                break;
            case N_MINUTES_AWAKE:
                int count3 = 0;
                if (allEntries.size() != 0) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);

                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_times = child.findViewById(R.id.item_table_txt_2);
                        count3++;

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // A night with zero wakings shows 0 minutes whatever duration is stored,
                        // matching the chart; the spoken text uses the stored duration.
                        if (entry.getTimes_wake_up() == 0) {
                            time_times.setText("0 " + getString(R.string.minutes));
                        } else {
                            time_times.setText(entry.getDuration_awakens() + " " + getString(R.string.minutes));
                        }

                        String complete_details = sdf2.format(entry.getDate())
                                + " " + entry.getDuration_awakens() + " " + getString(R.string.minutes_awake_middle_night);

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.minutes_awake));
                    if (count3 == 0) {
                        layout_table.setVisibility(View.GONE);
                    }
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;
            case WOKE_UP_OUT_BED:
                if (allEntries.size() != 0) {
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_2, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_out = child.findViewById(R.id.item_table_txt_2);
                        TextView time_wake = child.findViewById(R.id.item_table_txt_3);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        time_out.setText(sdfTime.format(entry.getWhat_time_got_out_bed()));
                        time_wake.setText(sdfTime.format(entry.getTime_final_awakening()));

                        // The spoken text also carries the time in bed in whole hours, by integer
                        // division of minutes: 470 gives 7.
                        String complete_details = sdf2.format(entry.getDate())
                                + " " + Long.toString(entry.getTime_in_bed() / 60)
                                + "   " + getString(R.string.get_out_of_bed) + getString(R.string.at) + sdfTime.format(entry.getWhat_time_got_out_bed())
                                + "   " + getString(R.string.woke_up) + getString(R.string.at) + sdfTime.format(entry.getTime_final_awakening());

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.get_out_of_bed));
                    txt_title_data2.setText(getString(R.string.woke_up));
                } else {
                    layout_table.setVisibility(View.GONE);
                }

                break;
            case MINUTES_TOO_EARLY:
                int count5 = 0;
                if (allEntries.size() != 0) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < allEntries.size(); i++) {
                        SleepEntry entry = allEntries.get(i);

                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_minutes = child.findViewById(R.id.item_table_txt_2);
                        count5++;

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Unflagged nights show 0 minutes in both the cell and the spoken text,
                        // matching the 0 plotted for them.
                        if (entry.isWoke_up_earlier()) {
                            time_minutes.setText(Integer.toString(entry.getDuration_earlier()) + " " + getString(R.string.minutes));
                        } else {
                            time_minutes.setText("0 " + getString(R.string.minutes));
                        }

                        String complete_details = sdf2.format(entry.getDate()) + " " + getString(R.string.woke_up);
                        if (entry.isWoke_up_earlier()) {
                            complete_details += " " + Long.toString(entry.getDuration_earlier()) + " " + getString(R.string.minutes);
                        } else {
                            complete_details += " 0 " + getString(R.string.minutes);
                        }

                        complete_details += " " + getString(R.string.earlier);
                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    if (count5 == 0) {
                        layout_table.setVisibility(View.GONE);
                    }
                    txt_title_data1.setText(getString(R.string.minutes_awake_too_early));
                } else {
                    layout_table.setVisibility(View.GONE);
                }

                break;
            case ISI_RESULTS:
                // Every ISI result gets a row with its whole total; with no results the table is
                // hidden.
                if (!allISIResults.isEmpty()) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < allISIResults.size(); i++) {
                        ISIResult entry = allISIResults.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView isi = child.findViewById(R.id.item_table_txt_2);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        isi.setText(Integer.toString(entry.getTotal()));

                        String complete_details = sdf2.format(entry.getDate()) + " "
                                + getString(R.string.isi_assessment_score) + " "
                                + entry.getTotal();

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.isi_assessment_score));
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;
        }
    }

    //SET WEEKLY TABLE
    public void setTableWeekly(ArrayList<MediaTableElement> array2cols) {
        // Fills the table from the weekly means updateUI has just computed, one row per plotted
        // week dated by its Sunday start, newest first. Each MediaTableElement carries up to three
        // values, with -1 in slots the measure does not use, and the column formats follow the
        // daily table.
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM d", Locale.getDefault());
        float media_time_in_bed;
        float media_time_asleep;

        // Clears earlier rows, because each weekly redraw calls this once for the page being
        // shown.
        layout_table.removeAllViews();
        switch (type) {
            case TOTAL_TIME_IN_BED_ASLEEP:
                if (array2cols.size() != 0) {
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    media_time_in_bed = 0;
                    media_time_asleep = 0;
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_2, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_in_bed = child.findViewById(R.id.item_table_txt_2);
                        TextView time_asleep = child.findViewById(R.id.item_table_txt_3);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Means are stored in minutes and cast to whole minutes before formatting,
                        // so 450.6 becomes 450.
                        time_in_bed.setText(C_F.getFormattedDurationCompr(getActivity(), (long) entry.getMedia1()));
                        time_asleep.setText(C_F.getFormattedDurationCompr(getActivity(), (long) entry.getMedia2()));
                        media_time_in_bed += entry.getMedia1() / 60f;
                        media_time_asleep += entry.getMedia2() / 60f;

                        String complete_details = sdf2.format(entry.getDate())
                                + "   " + C_F.getFormattedDuration(getActivity(), (long) entry.getMedia1())
                                + "   " + getString(R.string.in_bed)
                                + "   " + C_F.getFormattedDuration(getActivity(), (long) entry.getMedia2())
                                + "   " + getString(R.string.asleep);

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    // Header averages are the mean of the listed weekly means, converted to hours.
                    media_time_in_bed = media_time_in_bed / array2cols.size();
                    media_time_asleep = media_time_asleep / array2cols.size();
                    txt_title_data1.setText(getString(R.string.time_in_bed) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_time_in_bed) + "h)");
                    txt_title_data2.setText(getString(R.string.time_asleep) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_time_asleep) + "h)");
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;

            case SLEEP_EFFICIENCY:
                txt_title_data2.setVisibility(View.GONE);
                padding_data_2.setVisibility(View.GONE);
                txt_title_data3.setVisibility(View.GONE);
                padding_data_3.setVisibility(View.GONE);
                float media_eff = 0;
                if (array2cols.size() != 0) {
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_eff = child.findViewById(R.id.item_table_txt_2);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Weekly efficiency shows with one decimal and a percent sign, and the
                        // header average is the mean of these weekly values.
                        time_eff.setText(String.format("%.1f", entry.getMedia1()) + "%");
                        media_eff += entry.getMedia1();

                        String complete_details = sdf2.format(entry.getDate())
                                + " " + String.format("%.1f", entry.getMedia1()) + "%"
                                + "   " + getString(R.string.efficiency);
                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    media_eff = media_eff / array2cols.size();
                    txt_title_data1.setText(getString(R.string.percentage) + "\n(" + getString(R.string.avg_complete) + " = " + String.format("%.1f", media_eff) + "%)");
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;

            case OUT_BED_LIGHTS_OUT_FALL_ASLEEP:

                if (!array2cols.isEmpty()) {
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_3, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_in_bed = child.findViewById(R.id.item_table_txt_2);
                        TextView time_lights = child.findViewById(R.id.item_table_txt_3);
                        TextView time_asleep = child.findViewById(R.id.item_table_txt_4);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // The three means are minute offsets, turned back into clock times by
                        // formatTimeFromFloatGraph, so 1470 shows as the time for 00:30.
                        time_in_bed.setText(formatTimeFromFloatGraph(entry.getMedia1()));
                        time_lights.setText(formatTimeFromFloatGraph(entry.getMedia2()));
                        time_asleep.setText(formatTimeFromFloatGraph(entry.getMedia3()));

                        String complete_details = sdf2.format(entry.getDate())
                                + "   " + getString(R.string.went_to_bed) + " " + getString(R.string.at) + " " + formatTimeFromFloatGraph(entry.getMedia1())
                                + "   " + getString(R.string.lights_out) + " " + getString(R.string.at) + " " + formatTimeFromFloatGraph(entry.getMedia2())
                                + "   " + getString(R.string.fell_asleep) + " " + getString(R.string.at) + " " + formatTimeFromFloatGraph(entry.getMedia3());

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.went_to_bed));
                    txt_title_data2.setText(getString(R.string.lights_out));
                    txt_title_data3.setText(getString(R.string.fell_asleep));
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;

            case N_MINUTES_AWAKE:

                if (array2cols.size() != 0) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    int count3 = 0;
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_times = child.findViewById(R.id.item_table_txt_2);
                        count3++;

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);

                        // The cast to int drops the fraction, so a mean of 12.5 minutes shows as
                        // 12.
                        if (entry.getMedia1() == 0) {
                            time_times.setText("0 " + getString(R.string.minutes));
                        } else {
                            time_times.setText(Integer.toString((int) entry.getMedia1()) + " " + getString(R.string.minutes));
                        }

                        String complete_details = sdf2.format(entry.getDate())
                                + " " + Integer.toString((int) entry.getMedia1()) + " " + getString(R.string.minutes_awake_middle_night);

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.minutes_awake));
                    if (count3 == 0) {
                        layout_table.setVisibility(View.GONE);
                    }
                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;
            case WOKE_UP_OUT_BED:
                if (array2cols.size() != 0) {
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_2, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_out = child.findViewById(R.id.item_table_txt_2);
                        TextView time_wake = child.findViewById(R.id.item_table_txt_3);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // Both mean minute values are shown as clock times, out of bed first and
                        // final awakening second.
                        time_out.setText(formatTimeFromFloatGraph(entry.getMedia1()));
                        time_wake.setText(formatTimeFromFloatGraph(entry.getMedia2()));

                        String complete_details = sdf2.format(entry.getDate())
                                + "   " + getString(R.string.get_out_of_bed) + getString(R.string.at) + " " + formatTimeFromFloatGraph(entry.getMedia1())
                                + "   " + getString(R.string.woke_up) + getString(R.string.at) + formatTimeFromFloatGraph(entry.getMedia2());

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.get_out_of_bed));
                    txt_title_data2.setText(getString(R.string.woke_up));


                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;

            case MINUTES_TOO_EARLY:
                if (!array2cols.isEmpty()) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    int count5 = 0;
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView time_minutes = child.findViewById(R.id.item_table_txt_2);
                        count5++;

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // The weekly mean of early minutes is shown as a whole number, dropping
                        // any fraction: 32.7 shows as 32.
                        time_minutes.setText(Integer.toString((int) entry.getMedia1()) + " " + getString(R.string.minutes));

                        String complete_details = sdf2.format(entry.getDate()) + " "
                                + getString(R.string.woke_up) + " " + Integer.toString((int) entry.getMedia1()) + " "
                                + getString(R.string.minutes) + " " + getString(R.string.earlier);

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    if (count5 == 0) {
                        layout_table.setVisibility(View.GONE);
                    }
                    txt_title_data1.setText(getString(R.string.minutes_awake_too_early));

                } else {
                    layout_table.setVisibility(View.GONE);
                }
                break;
            case ISI_RESULTS:

                if (!array2cols.isEmpty()) {
                    txt_title_data2.setVisibility(View.GONE);
                    padding_data_2.setVisibility(View.GONE);
                    txt_title_data3.setVisibility(View.GONE);
                    padding_data_3.setVisibility(View.GONE);
                    for (int i = 0; i < array2cols.size(); i++) {
                        MediaTableElement entry = array2cols.get(i);
                        View child = layoutInflater.inflate(R.layout.item_table_1, null);
                        TextView time_date = child.findViewById(R.id.item_table_txt_1);
                        TextView isi = child.findViewById(R.id.item_table_txt_2);

                        String date_details = sdf.format(entry.getDate());
                        date_details = date_details.substring(0, 1).toUpperCase() + date_details.substring(1);
                        time_date.setText(date_details);
                        // ISI means are shown as whole numbers, cast from the stored float value.
                        isi.setText(Integer.toString((int) entry.getMedia1()));

                        String complete_details = sdf2.format(entry.getDate()) + " "
                                + getString(R.string.isi_assessment_score) + " "
                                + Integer.toString((int) entry.getMedia1());

                        child.setContentDescription(complete_details);
                        layout_table.addView(child);
                    }
                    txt_title_data1.setText(getString(R.string.isi_assessment_score));
                } else {
                    layout_table.setVisibility(View.GONE);
                }

                break;
        }
    }

    //ENABLE OR DISABLE BUTTONS FOR BACK AND FORWARD
    public void checkForBackAndForwardButtons() {
        // Sets the weekly arrows from weekIndex: 7 is the newest page, so forward is off; an end
        // equal to the list size is the oldest page, so back is off; any other end leaves both on.
        // With more than seven weeks those two ends differ, so at most one arrow is off.
        if (type != ISI_RESULTS) {
            if (weekIndex == 7) {
                img_forward.setEnabled(false);
                img_back.setEnabled(true);
            } else if (weekIndex == total_week_entries.size()) {
                img_forward.setEnabled(true);
                img_back.setEnabled(false);
            } else {
                img_forward.setEnabled(true);
                img_back.setEnabled(true);
            }
        } else {
            if (weekIndex == 7) {
                img_forward.setEnabled(false);
                img_back.setEnabled(true);
            } else if (weekIndex == total_week_isi.size()) {
                img_forward.setEnabled(true);
                img_back.setEnabled(false);
            } else {
                img_forward.setEnabled(true);
                img_back.setEnabled(true);
            }
        }
    }

    //SET DAYS FOR ANY NUMBER OF WEEKS
    public void setDaysOfYearWeekly(int weeksToRemove) {
        // Builds the seven weekly x positions as the Sundays of the current page, oldest first,
        // adding to daysOfYear and labels, which updateUI has just cleared.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        Calendar calendar = C_F_App.getCalendarJustForDate();
        // The shift is weeksToRemove * 7 weeks, one page of seven weeks per back tap, matching the
        // seven-bucket pages of the week lists.
        calendar.add(Calendar.WEEK_OF_YEAR, -weeksToRemove * 7);
        // Moves to the Sunday on or before that day, the same start the week buckets use, so the
        // day numbers match the buckets' getStartWeek.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }

        // Goes back six more weeks so the loop below runs oldest to newest: with a Wednesday
        // reference day on the first page, the labels are the Sundays from 45 days to 3 days
        // before it.
        calendar.add(Calendar.WEEK_OF_YEAR, -6);
        for (int i = 0; i < 7; i++) {
            daysOfYear.add(calendar.get(Calendar.DAY_OF_YEAR));
            String data = sdf.format(calendar.getTimeInMillis());
            labels.add(data);
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        if (type != ISI_RESULTS) {
            if (week_entries.isEmpty()) {
                txt_description.setText(R.string.complete_at_least_one_sleep_diary);
            }
        } else {
            if (week_isi.isEmpty()) {
                txt_description.setText(R.string.complete_at_least_one_isi);
            }
        }

    }

    //PASS TIME FROM FLOAT INTO STRING
    public static String formatTimeFromFloatGraph(float minutes) {
        // Turns minutes after midnight into a short clock time in the default locale by setting
        // hour and minute on a calendar for the current day; only the time part is printed, and
        // fractions of a minute are dropped.
        DateFormat sdf = DateFormat.getTimeInstance(DateFormat.SHORT);
        int hours_float = (int) (minutes / 60);
        int min_float = (int) (minutes % 60);
        // Hours above 24 lose a day, so 1530 minutes gives hour 25, then 1:30. Exactly 24, as from
        // 1470, is left alone and the lenient calendar rolls it to 00:30 of the next day, which
        // prints the same. Negative axis values roll the other way: -60 gives hour -1, printed as
        // 23:00.
        if (hours_float > 24) {
            hours_float = hours_float - 24;
        }
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours_float);
        cal.set(Calendar.MINUTE, min_float);
        String result = sdf.format(cal.getTimeInMillis());

        return result;
    }

    //SET ALL ENTRIES POSSIBLE FOR DAILY CHART
    public ArrayList<SleepEntry> getCurrentEntries() {
        // Picks the seven days of the daily window, newest first, and returns one slot per day:
        // the entry whose date equals that day's calendar time exactly, or null. It also sets both
        // arrows from what the window holds, and returns an empty list when nothing is loaded.
        boolean noModify = false, show_forward_button = false;
        ArrayList<SleepEntry> sleepEntries = new ArrayList<>();
        if (!allEntries.isEmpty()) {
            Calendar calendar = C_F_App.getCalendarJustForDate();
            // The window ends dailyWeeksToRemove weeks before the reference day and each later
            // step moves one day back, so with 1 the days run from 7 to 13 days before it, the
            // same days updateUI labels.
            calendar.add(Calendar.WEEK_OF_YEAR, -dailyWeeksToRemove);
            for (int i = 0; i < 7; i++) {
                if (i != 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                }
                long time = calendar.getTimeInMillis();

                boolean added = false;
                // The scan relies on allEntries being newest first: it stops at the first entry
                // older than the day, since no later element could then match.
                for (int j = 0; j < allEntries.size(); j++) {
                    SleepEntry entry = allEntries.get(j);

                    if (entry.getDate() == time) {
                        sleepEntries.add(entry);
                        // Matching the first element means the newest entry is in view, which
                        // turns forward off below; matching the last element means the oldest is
                        // in view, which turns back off.
                        if (j == 0) {
                            show_forward_button = true;
                        }
                        added = true;
                        if (j + 1 == allEntries.size()) {
                            noModify = true;
                        }
                        break;
                    } else if (entry.getDate() < time) {
                        break;
                    }
                }

                if (!added) {
                    // The null keeps the slot, so positions in the list still line up with days;
                    // the chart code skips nulls and getAllValuedEntries counts only non-null
                    // slots.
                    sleepEntries.add(null);
                }
            }
        }

        // Empty window: on the newest window forward is off and back stays on, so older weeks can
        // still be reached; further back both stay on. Otherwise the oldest-entry test wins over
        // the newest-entry test, so a window holding both leaves back off and forward on.
        if (getAllValuedEntries(sleepEntries) == 0) {
            //no data
            if (dailyWeeksToRemove == 0) {
                img_back.setEnabled(true);
                img_forward.setEnabled(false);
            } else {
                img_back.setEnabled(true);
                img_forward.setEnabled(true);
            }
        } else {
            if (noModify) {
                img_back.setEnabled(false);
                img_forward.setEnabled(true);
            } else {
                img_back.setEnabled(true);
                if (show_forward_button) {
                    img_forward.setEnabled(false);
                } else {
                    img_forward.setEnabled(true);
                }
            }
        }

        return sleepEntries;
    }

    //SET ALL ISI RESULTS POSSIBLE FOR DAILY CHART
    public ArrayList<ISIResult> getCurrentISIResults() {
        // Same window, slot and arrow rules as getCurrentEntries, applied to ISI results.
        boolean noModify = false, show_forward_button = false;
        ArrayList<ISIResult> result = new ArrayList<>();

        if (!allISIResults.isEmpty()) {
            Calendar calendar = C_F_App.getCalendarJustForDate();
            calendar.add(Calendar.WEEK_OF_YEAR, -dailyWeeksToRemove);
            for (int i = 0; i < 7; i++) {
                if (i != 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                }

                int day = calendar.get(Calendar.DAY_OF_YEAR);
                long time = calendar.getTimeInMillis();
                boolean added = false;

                for (int j = 0; j < allISIResults.size(); j++) {
                    ISIResult entry = allISIResults.get(j);

                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(entry.getDate());

                    // Results match by day of year rather than exact time, so one taken at any
                    // hour of that day fills the slot; the scan still stops at the first result
                    // earlier than the start of the day.
                    if (cal.get(Calendar.DAY_OF_YEAR) == day) {
                        result.add(entry);
                        if (j == 0) {
                            show_forward_button = true;
                        }
                        added = true;
                        if (j + 1 == allISIResults.size()) {
                            noModify = true;
                        }
                        break;
                    } else if (entry.getDate() < time) {
                        break;
                    }
                }

                if (!added) {
                    result.add(null);
                }
            }
        }

        if (getAllValuedISIEntries(result) == 0) {
            //no data
            if (dailyWeeksToRemove == 0) {
                img_back.setEnabled(true);
                img_forward.setEnabled(false);
            } else {
                img_back.setEnabled(true);
                img_forward.setEnabled(true);
            }
        } else {
            if (noModify) {
                img_back.setEnabled(false);
                img_forward.setEnabled(true);
            } else {
                img_back.setEnabled(true);
                if (show_forward_button) {
                    img_forward.setEnabled(false);
                } else {
                    img_forward.setEnabled(true);
                }
            }
        }

        return result;
    }

    //GET ALL ENTRIES VALUES CHARGED
    int getAllValuedEntries(ArrayList<SleepEntry> arrayEntries) {
        // Counts non-null slots; the count is the divisor for the daily averages and the test for
        // an empty window in getCurrentEntries.
        int count = 0;
        for (int i = 0; i < arrayEntries.size(); i++) {
            if (arrayEntries.get(i) != null) {
                count++;
            }
        }
        return count;
    }

    //GET ALL ISI VALUES CHARGED
    int getAllValuedISIEntries(ArrayList<ISIResult> isiResults) {
        // Counts non-null ISI slots for the empty-window test in getCurrentISIResults.
        int count = 0;
        for (int i = 0; i < isiResults.size(); i++) {
            if (isiResults.get(i) != null) {
                count++;
            }
        }
        return count;
    }
}
