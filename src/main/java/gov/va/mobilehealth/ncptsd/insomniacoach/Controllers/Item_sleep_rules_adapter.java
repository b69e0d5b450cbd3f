/*
 * Lists SleepRule entries whose titles pass through C_F.fromHtml before display, and opens
 * Act_sleep_rules_content with the rule's content and display title. Rows reuse the
 * item_learn_category layout and the same holder shape as the learn adapters, with one bind per
 * position filling text, label and click handler.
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

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules.Act_sleep_rules_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepRule;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_sleep_rules_adapter  extends RecyclerView.Adapter<Item_sleep_rules_adapter.ViewHolder>{

	private Activity act;
	/**
	 * Held by reference; positions map directly to indexes here.
	 */
	private ArrayList<SleepRule> items;

	public Item_sleep_rules_adapter(Activity act, ArrayList<SleepRule> items) {
		this.act = act;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		final SleepRule item = items.get(position);
        // The converted title is shown in the text view, and the accessibility label below uses
        // toString of the same conversion.
        holder.txt_name.setText(C_F.fromHtml(item.getTitle()));

        C_F.setTalkbackAddingButton(act, holder.layout, C_F.fromHtml(item.getTitle()).toString());

        holder.layout.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Tracking receives the raw title string, not the converted text shown on
						// screen.
						NewTrackingManager.trackButtonPressed(item.getTitle());
						Intent intent = new Intent(act, Act_sleep_rules_content.class);
						// Only strings are passed: the content under "content" and the display
						// title, a separate field from the list title, under "title".
						intent.putExtra("content", item.getContent());
						intent.putExtra("title", item.getDisplay_title());
						act.startActivity(intent);
					}
				}
		);

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Shares item_learn_category with the learn adapters, so the holder uses that layout's
		// ids.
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
			layout = v.findViewById(R.id.item_learn_category_layout);
			txt_name = v.findViewById(R.id.item_learn_category_txt);
		}
	}

}
