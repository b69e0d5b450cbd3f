/*
 * Shows a list of Learn_Atomic entries as tappable rows, each opening Act_learn_content for its
 * entry. RecyclerView calls onCreateViewHolder to inflate an item_learn_category row, then
 * onBindViewHolder to fill a new or recycled row from the entry at its position; getItemCount
 * bounds those positions by the list size. The items list is kept by reference, so changes the
 * caller makes to it show up here once the adapter is notified.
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

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Atomic;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_learn_adapter extends RecyclerView.Adapter<Item_learn_adapter.ViewHolder> {

    private Activity act;
    /**
     * Positions map one-to-one to indexes in this list, with no header row.
     */
    private ArrayList<Learn_Atomic> items;

    public Item_learn_adapter(Activity act, ArrayList<Learn_Atomic> items) {
        this.act = act;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so the click listener created below captures the entry for this row; each bind
        // sets a new listener, replacing the one a recycled holder had from an earlier row.
        final Learn_Atomic item = items.get(position);
        holder.txt_name.setText(item.getTitle());

        C_F.setTalkbackAddingButton(act, holder.layout, item.getTitle());

        holder.layout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap is tracked by title before the content screen is started.
                        NewTrackingManager.trackButtonPressed(item.getTitle());
                        Intent intent = new Intent(act, Act_learn_content.class);
                        // Only the id travels in the intent, under the key "learn_id", which the
                        // receiving screen must read with the same key.
                        intent.putExtra("learn_id", item.getId());
                        act.startActivity(intent);
                    }
                }
        );

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's parameters resolve against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_learn_category, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected TextView txt_name;

        public ViewHolder(View v) {
            super(v);
            // These ids come from item_learn_category, so any layout inflated for this holder must
            // define both.
            layout = v.findViewById(R.id.item_learn_category_layout);
            txt_name = v.findViewById(R.id.item_learn_category_txt);
        }
    }

}
