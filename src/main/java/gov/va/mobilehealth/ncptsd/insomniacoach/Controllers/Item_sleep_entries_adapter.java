/*
 * Lists sleep diary entries as rows showing a formatted date and total sleep duration, and opens
 * Act_entry_recap with the tapped entry. The constructor builds one SimpleDateFormat that every
 * bind reuses. onBindViewHolder formats each entry's date and duration twice, once for the two
 * text views and once for the accessibility label, so both always carry the same text. Unlike the
 * learn adapters, taps here are not reported to NewTrackingManager.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepDiary.Act_entry_recap;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Item_sleep_entries_adapter extends RecyclerView.Adapter<Item_sleep_entries_adapter.ViewHolder> {

    private Activity act;
    private ArrayList<SleepEntry> items;
    /**
     * Built once in the constructor and reused for every row instead of being created on each
     * bind.
     */
    private SimpleDateFormat format;

    public Item_sleep_entries_adapter(Activity act, ArrayList<SleepEntry> items) {
        this.act = act;
        this.items = items;
        // Full month name, day without a leading zero, comma, four-digit year; no locale is
        // passed, so the month name follows the device's default locale.
        format = new SimpleDateFormat("MMMM d, yyyy");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SleepEntry item = items.get(position);
        // The date string passes through C_F.capitalizePhrase before display; the duration comes
        // from C_F.getFormattedDuration with the activity as context.
        holder.txt_date.setText(C_F.capitalizePhrase(format.format(item.getDate())));
        holder.txt_duration.setText(C_F.getFormattedDuration(act, item.getTotal_sleep_time()));

        // The label joins the same date and duration strings with a space, so what a screen reader
        // speaks matches the two visible texts.
        C_F.setTalkbackAddingButton(act, holder.layout, C_F.capitalizePhrase(format.format(item.getDate()))+" "+C_F.getFormattedDuration(act, item.getTotal_sleep_time()));
        holder.layout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(act, Act_entry_recap.class);
                        // The whole SleepEntry is attached, so it must be Serializable or
                        // Parcelable for this putExtra call; Act_entry_recap reads it under
                        // "entry".
                        intent.putExtra("entry", item);
                        act.startActivity(intent);
                    }
                }
        );

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sleep_entry, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected TextView txt_date, txt_duration;

        public ViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.item_sleep_entry_layout);
            txt_date = v.findViewById(R.id.item_sleep_entry_txt_date);
            // txt_duration is bound to the view id ending in _txt_time in item_sleep_entry.
            txt_duration = v.findViewById(R.id.item_sleep_entry_txt_time);
        }
    }

}
