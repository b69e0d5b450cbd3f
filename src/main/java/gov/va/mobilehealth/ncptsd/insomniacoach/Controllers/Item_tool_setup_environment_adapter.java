/*
 * Shows a checklist of EnvironmentSetup items below a single header row of text, each item a row
 * with a ToggleButton whose state is written back into the item. Position 0 is the header and
 * every later position maps to items at index position minus one; getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on that same split. A toggle change updates the
 * row's accessibility description, then either announces the checked state or shows the item's no
 * text in a dialog, and finally reports the change to NewTrackingManager. The checked state
 * therefore lives in the items list shared with the caller.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_tool_setup_environment_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity act;
    private ArrayList<EnvironmentSetup> items;
    /**
     * Text for the header row at position 0.
     */
    private String header_txt;

    public Item_tool_setup_environment_adapter(Activity act, ArrayList<EnvironmentSetup> items, String header_txt){
        this.act = act;
        this.items = items;
        this.header_txt = header_txt;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty items list still yields a count of 1, the header
        // alone.
        return items.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: position 3 binds items.get(2). The cast below holds because getItemViewType
        // returns BLOCK for every non-zero position, so these holders come from the
        // ViewHolderBlock branch.
        if(position != 0){
            final EnvironmentSetup item = items.get(position-1);
            final ViewHolderBlock blockHolder = (ViewHolderBlock) holder;

            blockHolder.txt_name.setText(item.getText());
            // The old listener is removed before setChecked so restoring a recycled row's state
            // does not fire the previous row's listener, which would write this value into another
            // item, track a press and, for unchecked, show its dialog.
            blockHolder.sw.setOnCheckedChangeListener(null);
            if(item.isChecked()){
                blockHolder.sw.setChecked(true);
                // The description joins the item text, the yes or no string and the button string,
                // so a screen reader reads the state with the row.
                blockHolder.layout.setContentDescription(item.getText()+" "+act.getString(R.string.yes)+" "+act.getString(R.string.button));
            } else {
                blockHolder.sw.setChecked(false);
                blockHolder.layout.setContentDescription(item.getText()+" "+act.getString(R.string.no)+" "+act.getString(R.string.button));
            }

            blockHolder. layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row flips the toggle, which then runs the
                    // checked-change listener set below.
                    blockHolder.sw.setChecked(!blockHolder.sw.isChecked());
                }
            });

            blockHolder.sw.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // The item is changed in place, so the caller's list holds the new
                            // state.
                            item.setChecked(isChecked);

                            if(isChecked){
                                blockHolder.layout.setContentDescription(item.getText()+" "+act.getString(R.string.yes)+" "+act.getString(R.string.button));
                                // Only the checked case announces; the unchecked case instead
                                // calls C_F.showAlertDialogForError with the item text, the item's
                                // no text and the row layout.
                                blockHolder.layout.announceForAccessibility(item.getText()+" "+act.getString(R.string.yes)+" "+act.getString(R.string.button));
                            } else {
                                blockHolder.layout.setContentDescription(item.getText()+" "+act.getString(R.string.no)+" "+act.getString(R.string.button));
                                C_F.showAlertDialogForError(act, item.getText(), item.getNo_text(), blockHolder.layout);
                            }
                            // Runs for both states, after the description update and the
                            // announcement or dialog.
                            NewTrackingManager.trackButtonPressed(item.getText(), isChecked, true);
                        }
                    }
            );
        } else {
            ViewHolderHeader headerHolder = (ViewHolderHeader) holder;
            headerHolder.txt_content.setText(header_txt);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType comes from getItemViewType, so HEADER here means the row at position 0.
        if(viewType == HEADER){
            View view = inflater.inflate(R.layout.item_header, parent, false);
            holder = new ViewHolderHeader(view);
        } else {
            View view = inflater.inflate(R.layout.item_list_setup_environment, parent, false);
            holder = new ViewHolderBlock(view);
        }
        return holder;
    }

    /**
     * View type codes; they are only compared with each other inside this adapter.
     */
    private static final int HEADER = 0;
    private static final int BLOCK = 1;

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return HEADER;
        }
        return BLOCK;
    }

    /**
     * Holder for the header row, inflated from item_header.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {
        protected TextView txt_content;

        public ViewHolderHeader(View v) {
            super(v);
            txt_content = v.findViewById(R.id.item_header_txt);
        }
    }

    /**
     * Holder for a checklist row, inflated from item_list_setup_environment; all three ids must
     * exist in that layout.
     */
    public static class ViewHolderBlock extends RecyclerView.ViewHolder {
        protected LinearLayout layout;
        protected TextView txt_name;
        protected ToggleButton sw;

        public ViewHolderBlock(View v) {
            super(v);

            layout = v.findViewById(R.id.item_list_setup_environment_layout);
            txt_name = v.findViewById(R.id.item_list_setup_environment_txt);
            sw = v.findViewById(R.id.item_list_setup_environment_switch);
        }
    }

}
