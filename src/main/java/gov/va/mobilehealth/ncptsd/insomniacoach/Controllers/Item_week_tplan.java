/*
 * Turns one week of a training plan into rows of a RecyclerView: position 0 shows the week's
 * number and title, and each later position p shows items.get(p - 1) as a section header, a task
 * with a progress pie out of 7, or a plain task row with a check mark. getItemViewType chooses the
 * row kind from the task's id and isProgress flag, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it, calling setProgress and setTextForRecommendation for the
 * computed parts. Tapping a task row records the press with NewTrackingManager, then opens the
 * task or the sleep diary through C_F_Tasks with the week number. The adapter reads the activity,
 * task list and Week passed to its constructor and never changes the list.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.filippudak.ProgressPieView.ProgressPieView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;

import valrodor.Controllers.NewTrackingManager;

public class Item_week_tplan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; TYPE_ITEM
     * falls under the default case there, so any unmatched code also gets the plain item layout.
     */
    public static final int TYPE_WNAME = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_ITEM_WITH_PROGRESSION = 3;


    /**
     * Tasks shown after the week-name row; adapter position p maps to items.get(p - 1) throughout,
     * so the list is offset by one.
     */
    private ArrayList<WTask> items;
    private Activity act;
    /**
     * Formats the date when the recommendations task opens, as an abbreviated month name followed
     * by the day number; used only by setTextForRecommendation.
     */
    private SimpleDateFormat format;
    private Week week;

    public Item_week_tplan(Activity act, ArrayList<WTask> items, Week week) {
        super();
        this.act = act;
        this.items = items;
        this.week = week;
        format = new SimpleDateFormat("MMM d");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderWName) {
            ViewHolderWName viewHolderWName = (ViewHolderWName) holder;
            viewHolderWName.txt_number.setText(act.getString(R.string.week_c) + " " +
                    Integer.toString(week.getnWeek()));
            viewHolderWName.txt_title.setText(week.getTitle());
            viewHolderWName.txt_title.setContentDescription(week.getTitle() +
                    " " + act.getString(R.string.heading));
        } else {
            // Position 0 is the week-name row handled above, so every other position reads the
            // task one index lower.
            final WTask task = items.get(position - 1);
            if (holder instanceof ViewHolderHeader) {
                ViewHolderHeader vh = (ViewHolderHeader) holder;
                vh.txt_header.setText(task.getTitle());
                vh.txt_header.setContentDescription(task.getTitle() +
                        " " + act.getString(R.string.heading));
            } else if (holder instanceof ViewHolderItemProg) {
                ViewHolderItemProg viewHolderItemProg = (ViewHolderItemProg) holder;
                viewHolderItemProg.txt_title.setText(task.getTitle());

                //Set subtitle
                if (task.getId() != 1) {
                    // Only task id 1, which the click handler and setProgress treat as the sleep
                    // diary, shows the subtitle; visibility is set in both branches because
                    // holders are recycled between rows.
                    viewHolderItemProg.txt_subtitle.setVisibility(View.GONE);
                } else {
                    viewHolderItemProg.txt_subtitle.setVisibility(View.VISIBLE);
                }

                //Set progress
                setProgress(task, viewHolderItemProg);

                viewHolderItemProg.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewTrackingManager.trackButtonPressed(task.getTitle());
                        // Id 1 opens the sleep diary rather than the generic task screen, and both
                        // calls get the week number so the screen opens in that week's context.
                        if (task.getId() != 1) {
                            C_F_Tasks.startTask(act, task, week.getnWeek());
                        } else {
                            C_F_Tasks.startSleepDiary(act, week.getnWeek());
                        }
                    }
                });
            } else {
                //Display item
                ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
                viewHolderItem.txt_name.setText(task.getTitle());

                // Ids of 100 and above are "To Learn" tasks checked with checkForDoneTolearn,
                // lower ids are "To Do" tasks checked with checkForDoneTodo; a finished task shows
                // the check and its talkback text gains the "completed" word. INVISIBLE rather
                // than GONE keeps the check's width reserved in the row.
                if (task.getId() >= 100) {
                    //To Learn task
                    if (C_F_Tasks.checkForDoneTolearn(task)) {
                        viewHolderItem.img_check.setVisibility(View.VISIBLE);
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                task.getTitle() + " " + act.getString(R.string.completed));
                    } else {
                        viewHolderItem.img_check.setVisibility(View.INVISIBLE);
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                task.getTitle());
                    }
                } else {
                    //To Do task
                    if (C_F_Tasks.checkForDoneTodo(task)) {
                        viewHolderItem.img_check.setVisibility(View.VISIBLE);
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                task.getTitle() + " " + act.getString(R.string.completed));
                    } else {
                        viewHolderItem.img_check.setVisibility(View.INVISIBLE);
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                task.getTitle());
                    }
                }

                //Check if its the recommendations task
                if (task.getId() == CONF.TASK_TIB_RECOMMENDATION) {
                    String AT = setTextForRecommendation(viewHolderItem, task);
                    if (C_F_Tasks.checkForDoneTodo(task)) {
                        //Turn on
                        viewHolderItem.txt_name.setAlpha(1f);
                        viewHolderItem.img_arrow.setAlpha(1.f);
                        // Clearing the listener removes one a recycled holder may still carry from
                        // another task.
                        viewHolderItem.layout.setOnClickListener(null);
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                AT + " " + act.getString(R.string.completed));
                        // Returning here keeps the canDoRecommendations branch below from
                        // attaching a click listener to a completed recommendation.
                        return;
                    }
                    if (C_F_Tasks.canDoRecommendations(week, act)) {
                        viewHolderItem.txt_name.setAlpha(1f);
                        viewHolderItem.img_arrow.setAlpha(1.f);
                        viewHolderItem.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewTrackingManager.trackButtonPressed(task.getTitle());
                                C_F_Tasks.startTask(act, task, week.getnWeek());
                            }
                        });
                        C_F.setTalkbackAddingButton(act, viewHolderItem.layout, AT);
                    } else {
                        // Dimming to 0.3 marks the row as not yet available; the other branches
                        // reset alpha to 1 so a recycled dimmed holder does not stay faded.
                        viewHolderItem.txt_name.setAlpha(0.3f);
                        viewHolderItem.img_arrow.setAlpha(0.3f);
                        viewHolderItem.layout.setOnClickListener(null);
                        C_F.setTalkbackAddingButtonDisabled(act, viewHolderItem.layout,
                                AT);
                    }
                } else {
                    //Turn on
                    viewHolderItem.txt_name.setAlpha(1f);
                    // Non-recommendation rows reset alpha to full because the holder may have been
                    // dimmed while showing the recommendations task.
                    viewHolderItem.img_arrow.setAlpha(1.f);
                    viewHolderItem.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewTrackingManager.trackButtonPressed(task.getTitle());
                            C_F_Tasks.startTask(act, task, week.getnWeek());
                        }
                    });
                    // The check mark and talkback text are set again here, after the click
                    // listener is attached, by the same To Learn / To Do rules as above.
                    if (task.getId() >= 100) {
                        //To Learn task
                        if (C_F_Tasks.checkForDoneTolearn(task)) {
                            viewHolderItem.img_check.setVisibility(View.VISIBLE);
                            C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                    task.getTitle() + " " + act.getString(R.string.completed));
                        } else {
                            viewHolderItem.img_check.setVisibility(View.INVISIBLE);
                            C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                    task.getTitle());
                        }
                    } else {
                        //To Do task
                        if (C_F_Tasks.checkForDoneTodo(task)) {
                            viewHolderItem.img_check.setVisibility(View.VISIBLE);
                            C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                    task.getTitle() + " " + act.getString(R.string.completed));
                        } else {
                            viewHolderItem.img_check.setVisibility(View.INVISIBLE);
                            C_F.setTalkbackAddingButton(act, viewHolderItem.layout,
                                    task.getTitle());
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // Each holder receives act so its constructor can load fonts and read the screen width.
        switch (viewType) {
            case TYPE_WNAME:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_tplan_wname, parent, false);
                vh = new ViewHolderWName(act, v);
                break;
            case TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_tplan_header, parent, false);
                vh = new ViewHolderHeader(act, v);
                break;
            case TYPE_ITEM_WITH_PROGRESSION:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_tplan_item_progression, parent, false);
                vh = new ViewHolderItemProg(act, v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_tplan_item, parent, false);
                vh = new ViewHolderItem(act, v);
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_WNAME;
        } else {
            // The header test (id -1) comes first, so a header task gets TYPE_HEADER even if
            // isProgress is true; other tasks split on isProgress.
            if (items.get(position - 1).getId() == -1) {
                return TYPE_HEADER;
            } else if (items.get(position - 1).isProgress()) {
                return TYPE_ITEM_WITH_PROGRESSION;
            } else {
                return TYPE_ITEM;
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the week name, so an empty task list still shows that row.
        return items.size() + 1;
    }

    /**
     * For the sleep diary (id 1), check_text holds a day count as a decimal string, e.g. "5" shows
     * "5/7", sets the pie to 5 and reads "title 5 of 7"; parseInt throws NumberFormatException if
     * the text is not a whole number. When check_text is null the count is the size of
     * DBHelper.getLast7Entries for this week.
     */
    public void setProgress(WTask task, ViewHolderItemProg holder) {
        if (task.getId() == 1) {
            //Sleep Diary
            if (task.getCheck_text() != null) {
                Integer nDays = Integer.parseInt(task.getCheck_text());
                holder.txt_progress.setText(Integer.toString(nDays) + "/7");
                holder.progressView.setProgress(nDays);
                C_F.setTalkbackAddingButton(act, holder.layout, task.getTitle() +
                        " " + Integer.toString(nDays) + " " + act.getString(R.string.of) + " 7");
            } else {
                //Set data first time
                ArrayList sleepEntries = new DBHelper(act).getLast7Entries(week.getnWeek());
                holder.txt_progress.setText(Integer.toString(sleepEntries.size()) + "/7");
                holder.progressView.setProgress(sleepEntries.size());
                C_F.setTalkbackAddingButton(act, holder.layout, task.getTitle() +
                        " " + Integer.toString(sleepEntries.size()) + " " + act.getString(R.string.of) + " 7");
            }
        } else {
            //To Do with progression
            if (task.getCheck_text() != null) {
                // For other progression tasks, check_text is a JSON array of millisecond
                // timestamps; entries strictly later than the day start from
                // getCalendarJustForDate minus 7 days are counted. For example, with timestamps
                // from 2, 5 and 9 days ago, two pass and the row shows "2/7".
                try {
                    Calendar nDaysAgoCal = C_F_App.getCalendarJustForDate();
                    nDaysAgoCal.add(Calendar.DAY_OF_YEAR, -7);
                    long nDaysAgoMillis = nDaysAgoCal.getTimeInMillis();
                    JSONArray dates = new JSONArray(task.getCheck_text());
                    int nTimes = 0;
                    for (int d = 0; d < dates.length(); d++) {
                        if (dates.getLong(d) > nDaysAgoMillis) {
                            nTimes++;
                        }
                    }
                    holder.txt_progress.setText(Integer.toString(nTimes) + "/7");
                    holder.progressView.setProgress(nTimes);
                    C_F.setTalkbackAddingButton(act, holder.layout, task.getTitle() +
                            " " + Integer.toString(nTimes) + " " + act.getString(R.string.of) + " 7");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                //First time do this task so progress is 0
                holder.txt_progress.setText("0/7");
                holder.progressView.setProgress(0);
                C_F.setTalkbackAddingButton(act, holder.layout, task.getTitle() +
                        " " + Integer.toString(0) + " " + act.getString(R.string.of) + " 7");
            }
        }
    }

    /**
     * Sets the row text for the recommendations task and returns it for talkback use. When
     * recommendations are open or already done the text is just the title; otherwise the title is
     * followed by the localized "on" word and the date they open.
     */
    public String setTextForRecommendation(ViewHolderItem viewHolderItem, WTask task) {
        if (C_F_Tasks.canDoRecommendations(week, act)) {
            viewHolderItem.txt_name.setText(task.getTitle());
            return task.getTitle();
        } else {
            if (C_F_Tasks.checkForDoneTodo(task)) {
                viewHolderItem.txt_name.setText(task.getTitle());
                return task.getTitle();
            } else {
                StringBuilder builder = new StringBuilder(task.getTitle());
                builder.append(" ");
                builder.append(act.getString(R.string.on));
                builder.append(" ");
                Calendar cal = Calendar.getInstance();
                // Week 1 opens 6 days after the week's start date; later weeks open 7 days after
                // the last recommendation from getLastTIBRecommendation. A week 1 starting on the
                // 3rd therefore shows the 9th.
                if (week.getnWeek() == 1) {
                    cal.setTimeInMillis(week.getStartDate());
                    cal.add(Calendar.DAY_OF_YEAR, 6);
                } else {
                    cal.setTimeInMillis(C_F_App.getLastTIBRecommendation(act));
                    cal.add(Calendar.DAY_OF_YEAR, 7);
                }
                // The formatted date goes through capitalizePhrase before being appended.
                builder.append(C_F.capitalizePhrase(format.format(cal.getTimeInMillis())));
                viewHolderItem.txt_name.setText(builder);
                return builder.toString();
            }
        }
    }

    /**
     * Holder for the position-0 row; both texts use the semibold italic Lato font.
     */
    public static class ViewHolderWName extends RecyclerView.ViewHolder {
        //Textviews
        protected AppCompatTextView txt_number, txt_title;

        public ViewHolderWName(Activity act, View v) {
            super(v);
            //Find each view
            txt_number = (AppCompatTextView) v.findViewById(R.id.tplan_wname_txt_number);
            txt_title = (AppCompatTextView) v.findViewById(R.id.tplan_wname_txt_title);

            //Set typefaces
            txt_number.setTypeface(Typefaces.get(act, "fonts/Lato-SemiboldItalic.ttf"));
            txt_title.setTypeface(Typefaces.get(act, "fonts/Lato-SemiboldItalic.ttf"));
        }
    }

    /**
     * Holder for section headers, shown in bold Lato.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        protected AppCompatTextView txt_header;

        public ViewHolderHeader(Activity act, View v) {
            super(v);
            txt_header = (AppCompatTextView) v.findViewById(R.id.tplan_header_txt);
            txt_header.setTypeface(Typefaces.get(act, "fonts/Lato-Bold.ttf"));
        }
    }

    /**
     * Holder for plain task rows; layout carries the click listener and talkback text, and
     * img_arrow is dimmed with the name when the recommendations task is not yet open.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        protected ImageView img_check, img_arrow;
        protected AppCompatTextView txt_name;
        protected LinearLayout layout;
        public ViewHolderItem(Activity act, View v) {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.tplan_item_layout);
            img_check = (ImageView) v.findViewById(R.id.tplan_item_img_check);
            txt_name = (AppCompatTextView) v.findViewById(R.id.tplan_item_txt_name);
            img_arrow = (ImageView) v.findViewById(R.id.tplan_item_img_arrow);
            //Set 1/12 of screen to image width
            img_check.getLayoutParams().width = C_F.getScreenWidth(act) / 12;
        }
    }

    /**
     * Holder for rows with a progress pie; layout carries the click listener and talkback text set
     * by onBindViewHolder and setProgress.
     */
    public static class ViewHolderItemProg extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private RelativeLayout layout_progress;
        private ProgressPieView progressView;
        private AppCompatTextView txt_title, txt_progress, txt_subtitle;
        public ViewHolderItemProg(Activity act, View v) {
            super(v);
            layout = (LinearLayout) v.findViewById(R.id.tplan_progression_item_layout);
            layout_progress = (RelativeLayout) v.findViewById(R.id.tplan_item_progression_layout_progress);
            progressView = (ProgressPieView) v.findViewById(R.id.tplan_item_progression_progress);
            txt_progress = (AppCompatTextView) v.findViewById(R.id.tplan_item_progression_txt_n_progress);
            txt_title = (AppCompatTextView) v.findViewById(R.id.tplan_item_progression_txt_name);
            txt_subtitle = (AppCompatTextView) v.findViewById(R.id.tplan_item_progression_txt_subtitle);

            //Set 1/12 of screen to progress layout width
            layout_progress.getLayoutParams().width = C_F.getScreenWidth(act) / 12;

            //Set typefaces
            txt_subtitle.setTypeface(Typefaces.get(act, "fonts/Lato-Italic.ttf"));
        }
    }
}
