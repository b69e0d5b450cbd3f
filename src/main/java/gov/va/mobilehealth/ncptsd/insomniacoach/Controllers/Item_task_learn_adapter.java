/*
 * Lists Learn_Atomic entries tied to a WTask, showing a check image on entries already read for
 * that task and recording a read when a row is tapped. Read state is kept through C_F_Tasks:
 * isLearnRead is queried on each bind and addLearnRead is called on each tap, before
 * Act_learn_content opens for the entry id. The adapter does not rebind the row after a tap, so
 * the check shown reflects the read state at the row's last bind.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Atomic;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_task_learn_adapter extends RecyclerView.Adapter<Item_task_learn_adapter.ViewHolder> {

    private Activity act;
    private ArrayList<Learn_Atomic> items;
    /**
     * The task whose read record is queried and updated; it is passed to every C_F_Tasks call.
     */
    private WTask task;

    public Item_task_learn_adapter(Activity act, ArrayList<Learn_Atomic> items, WTask task) {
        this.act = act;
        this.items = items;
        this.task = task;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Learn_Atomic item = items.get(position);
        holder.txt_name.setText(item.getTitle());

        // Both branches set the image visibility and the label, which matters because a recycled
        // holder may still carry the state of a previous row.
        if(C_F_Tasks.isLearnRead(item.getId(), task)){
            holder.img_check.setVisibility(View.VISIBLE);
            // For read entries the spoken label is the title, the read_past string and a trailing
            // comma.
            C_F.setTalkbackAddingButton(act, holder.layout, item.getTitle()+" "+act.getString(R.string.read_past)+",");
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so titles line up whether or not
            // an entry is read.
            holder.img_check.setVisibility(View.INVISIBLE);
            C_F.setTalkbackAddingButton(act, holder.layout, item.getTitle());
        }

        holder.layout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewTrackingManager.trackButtonPressed(item.getTitle());
                        // The entry is marked read on the tap, before its content screen starts,
                        // not after the content is viewed.
                        C_F_Tasks.addLearnRead(task, item.getId());
                        Intent intent = new Intent(act, Act_learn_content.class);
                        intent.putExtra("learn_id", item.getId());
                        act.startActivity(intent);
                    }
                }
        );

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_task_learn_category, which must define the check image id in addition to the
        // layout and text ids used by the other learn rows.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_learn_category, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout layout;
        protected TextView txt_name;
        protected ImageView img_check;

        public ViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.item_learn_category_layout);
            txt_name = v.findViewById(R.id.item_learn_category_txt);
            img_check = v.findViewById(R.id.item_learn_category_img_check);
        }
    }

}
