/*
 * Shows the same favorite-star list as the stars screen, but its header row controls a daily
 * wind-down reminder instead of showing a welcome text. A switch turns the reminder on or off, and
 * a second row, visible only while the reminder is on, opens a time picker whose result is stored
 * and displayed. The stored time and the on flag are reached through C_F_Reminders under the keys
 * "reminder_winddown" and "reminder_winddown_activated". The fromUser field separates the user's
 * own changes from the switch updates made while binding, so only real taps are announced and
 * tracked.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Star_text;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;
import gov.va.mobilehealth.ncptsd.insomniacoach.RemindersReceivers.AlarmReceiverDailyWindDownTime;

import java.text.DateFormat;
import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_tool_winding_down_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int HEADER = 0;
    private final static int BLOCK = 1;

    private Act_tool_stars act;
    /**
     * True except while onBindViewHolder sets the switch to match the stored state. The switch
     * listener checks it to skip announcements and tracking, and both the listener and
     * setTimeSchedule pass it on to the reminder helpers.
     */
    private boolean fromUser = true;
    private ArrayList<Star_text> texts;
    private ArrayList<Integer> favorites;

    /**
     * Locale-dependent short time format for the reminder row, for example 21:30 shown as "9:30
     * PM" in US English.
     */
    private DateFormat sdfTime;

    public Item_tool_winding_down_adapter(Act_tool_stars act, ArrayList<Star_text> texts, ArrayList<Integer> favorites){

        this.act = act;

        this.texts = texts;
        this.favorites = favorites;

        this.sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; an empty texts list shows just the header.
        return texts.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if(position != 0){ //Holder de bloque

            // Offset by one for the header row at position 0.
            final Star_text item = texts.get(position - 1);

            final ViewHolderBlock holder = (ViewHolderBlock) viewHolder;

            holder.txt_name.setText(item.getTxt());

            setFavorite(holder, item);

            // Favorite state is checked at click time, so each tap flips it.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isFavorite(item)) {
                        removeFromFavorites(holder, item);
                    } else {
                        addToFavorites(holder, item);
                    }
                }
            };

            holder.layout.setOnClickListener(listener);
            holder.img.setOnClickListener(listener); 




        }else{//Holder del Header

            final ViewHolderHeader holderHeader = (ViewHolderHeader) viewHolder;

            holderHeader.txt_title.setTypeface(Typefaces.get(act,"fonts/Lato-Bold.ttf"));

            // Tapping the whole reminder row flips the switch. Because the state really changes,
            // this runs the checked-change listener below with fromUser still true.
            holderHeader.layout_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holderHeader.switch_reminder.setChecked(!holderHeader.switch_reminder.isChecked());
                }
            });


            holderHeader.layout_reminding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Both callback types are built because C_F_Reminders.showTimePicker takes
                        // both; whichever one it invokes, the chosen hour and minute go through
                        // setTimeSchedule.
                        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hour, int minute) {

                                setTimeSchedule(hour, minute, holderHeader.txt_reminding_time, holderHeader.layout_reminding);

                            }
                        };

                        TimePickerTB.OnTimeSelectedListener timePickerTB = new TimePickerTB.OnTimeSelectedListener() {
                                @Override
                                public void onTimeChosen(int hour, int minute) {

                                    setTimeSchedule(hour, minute, holderHeader.txt_reminding_time, holderHeader.layout_reminding);

                                }
                            };

                        // The currently stored wind-down time is passed in along with the row the
                        // picker belongs to.
                        C_F_Reminders.showTimePicker(act, act.getString(R.string.wind_down_reminder),holderHeader.layout_reminding, timeSetListener, timePickerTB, C_F_Reminders.getReminderTime(act, "reminder_winddown"));

                }
            });

            // The listener is attached before the switch is set from the stored state further
            // down, so that setChecked call can run this code for the initial state as well.
            holderHeader.switch_reminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if(isChecked){

                        String description = act.getString(R.string.reminder_wind_time_switch) + " " + act.getString(R.string.on) + " " + act.getString(R.string.button);

                        holderHeader.layout_reminder.setContentDescription(description);
                        // Speaks the change only for user toggles; during binding the description
                        // is set silently.
                        if(fromUser) holderHeader.layout_reminder.announceForAccessibility(description);

                        holderHeader.layout_reminding.setVisibility(View.VISIBLE);

                        // Turning the reminder on reuses the stored time rather than asking for a
                        // new one: the time row's TalkBack text, the saved reminder and the shown
                        // time all come from getReminderTime.
                        C_F.setTalkbackAddingButton(act, holderHeader.layout_reminding, act.getString(R.string.daily_winding_down_reminder_at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getReminderTime(act, "reminder_winddown")));

                        //Guardo el millis
                        C_F_Reminders.setReminderTime(act, "reminder_winddown", "reminder_winddown_activated", C_F_Reminders.getReminderTime(act, "reminder_winddown"), act.getString(R.string.reminder_wind_down_txt), CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);

                        //Seteo el schedule
                        holderHeader.txt_reminding_time.setText(sdfTime.format(C_F_Reminders.getReminderTime(act, "reminder_winddown")));


                    }else{



                        String description = act.getString(R.string.reminder_wind_time_switch) + " " + act.getString(R.string.off) + " " + act.getString(R.string.button);

                        holderHeader.layout_reminder.setContentDescription(description);
                        if(fromUser) holderHeader.layout_reminder.announceForAccessibility(description);

                        // The time row is hidden while the reminder is off, so the picker cannot
                        // be opened then.
                        holderHeader.layout_reminding.setVisibility(View.GONE);

                        C_F_Reminders.disableReminder(act, "reminder_winddown_activated", CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);

                    }

                    // Tracking fires only for user toggles and skips the switch update made during
                    // binding.
                    if(fromUser) NewTrackingManager.trackButtonPressed(act, "16529", isChecked, false);


                }
            });

                // fromUser is cleared while the switch is synced to the stored state, so the
                // listener neither announces nor tracks, and the reminder helpers receive false.
                fromUser = false;

                if(C_F_Reminders.isWIndDownReminderAcrivated(act)){

                    // setChecked calls the listener only when the state actually changes. When a
                    // recycled header is already checked nothing fires, so the time row's TalkBack
                    // text is set here directly.
                    holderHeader.switch_reminder.setChecked(true);

                    C_F.setTalkbackAddingButton(act, holderHeader.layout_reminding, act.getString(R.string.daily_winding_down_reminder_at) + " " + C_F.getFormattedHourForTalkback(C_F_Reminders.getReminderTime(act, "reminder_winddown")));

                }else{

                    // Likewise, a switch that is already off fires nothing, so the off description
                    // is set by hand.
                    holderHeader.switch_reminder.setChecked(false);

                    String description = act.getString(R.string.reminder_wind_time_switch) + " " + act.getString(R.string.off) + " " + act.getString(R.string.button);

                    holderHeader.layout_reminder.setContentDescription(description);

                }

                // Restored so that later taps count as user actions again.
                fromUser = true;


        }
        

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType != HEADER){ //Holder de bloque

            View view = inflater.inflate(R.layout.item_list_star, parent, false);
            viewHolder = new ViewHolderBlock(view);

        }else{//Holder del Header

            View view = inflater.inflate(R.layout.item_header_winding_down, parent, false);
            viewHolder = new ViewHolderHeader(view);

        }

        return viewHolder;

    }


    /**
     * Chooses the star icon and content description from the current favorites list; called on
     * bind and after each toggle.
     */
    public void setFavorite(ViewHolderBlock holder, Star_text item){

        if(isFavorite(item)){

            holder.img.setImageResource(R.drawable.star_full);
            holder.layout.setContentDescription(item.getTxt() + " " + act.getString(R.string.favorite) + act.getString(R.string.button));

        }else{
            holder.img.setImageResource(R.drawable.star_empty);
            holder.layout.setContentDescription(item.getTxt() + " " + act.getString(R.string.button));
        }

    }

    /**
     * Linear scan that stops at the first matching id.
     */
    public boolean isFavorite(Star_text item){

        for(int i = 0; i < favorites.size(); i++){
            if(favorites.get(i) == item.getId()){
                return true;
            }
        }

        return false;

    }

    /**
     * Removes only the first matching id; the activity is updated even when nothing matched.
     */
    public void removeFromFavorites(ViewHolderBlock holder, Star_text item){

        for(int i = 0; i < favorites.size(); i++){
            if(favorites.get(i) == item.getId()){

                // remove(int) removes by position, not by the Integer value, so the index i is
                // used.
                favorites.remove(i);
                setFavorite(holder, item);
                holder.layout.announceForAccessibility(item.getTxt() + " " + act.getString(R.string.button));
                break;
            }
        }

        act.setFavorites(favorites);

    }

    public void addToFavorites(ViewHolderBlock holder, Star_text item){

        // No duplicate check; the listener calls this only when isFavorite is false.
        favorites.add(item.getId());
        setFavorite(holder, item);
        holder.layout.announceForAccessibility(item.getTxt() + " " + act.getString(R.string.favorite) + act.getString(R.string.button));

        act.setFavorites(favorites);

    }


    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return  HEADER;
        }
        return BLOCK;
    }

    //Holder Header
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        /**
         * layout_reminder is the row holding the switch, and layout_reminding is the time row
         * shown only while the reminder is on.
         */
        protected LinearLayout layout_reminder, layout_reminding;
        protected SwitchCompat switch_reminder;
        protected TextView txt_reminding_time, txt_title;

        public ViewHolderHeader(View v) {
            super(v);

            layout_reminder = (LinearLayout) v.findViewById(R.id.winding_down_layout_reminder);
            layout_reminding = (LinearLayout) v.findViewById(R.id.winding_down_layout_reminding);
            switch_reminder = (SwitchCompat) v.findViewById(R.id.winding_down_switch_reminder);
            txt_reminding_time = (TextView) v.findViewById(R.id.winding_down_txt_reminder_time);

            txt_title = (TextView) v.findViewById(R.id.winding_down_txt_title);
        }
    }

    //Holder bloque
    public static class ViewHolderBlock extends RecyclerView.ViewHolder{

        //Views
        protected LinearLayout layout;
        protected TextView txt_name;
        protected ImageView img;

        public ViewHolderBlock(View v){
            super(v);

            layout = (LinearLayout) v.findViewById(R.id.item_list_star_layout);
            txt_name = (TextView )  v.findViewById(R.id.item_list_star_txt);
            img = (ImageView) v.findViewById(R.id.item_list_star_img);
        }
    }

    /**
     * Handles a time chosen in the picker. It turns the hour and minute into milliseconds with
     * setMillisForReminderDaily, saves that value with setReminderTime under the wind-down keys,
     * request code and receiver, then shows it in the short time format and refreshes the row's
     * TalkBack text. fromUser is normally true here because the picker only opens from a tap.
     */
    public void setTimeSchedule(int hour, int minute, TextView txt_time, LinearLayout layout_reminding){

        long millis = C_F_Reminders.setMillisForReminderDaily(hour, minute);

        C_F_Reminders.setReminderTime(act, "reminder_winddown", "reminder_winddown_activated", millis, act.getString(R.string.reminder_wind_down_txt), CONF.REQ_CODE_REMINDER_WIND_DOWN, AlarmReceiverDailyWindDownTime.class, fromUser);

        txt_time.setText(sdfTime.format(millis));

        C_F.setTalkbackAddingButton(act, layout_reminding, act.getString(R.string.daily_winding_down_reminder_at) + " " + C_F.getFormattedHourForTalkback(millis));

    }

}
