/*
 * Lists Learn_Category entries as rows that each open Act_learn_category with the whole category
 * attached to the intent. onCreateViewHolder inflates the item_learn_category row, and
 * onBindViewHolder sets the name, the accessibility label and a click handler for the category at
 * that position.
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

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_category;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Category;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Item_learn_categories_adapter  extends RecyclerView.Adapter<Item_learn_categories_adapter.ViewHolder>{

	private Activity act;
	/**
	 * Held by reference; the row count and each bound row read straight from this list.
	 */
	private ArrayList<Learn_Category> items;

	public Item_learn_categories_adapter(Activity act, ArrayList<Learn_Category> items) {
		this.act = act;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		// Final so the anonymous listener captures this row's category rather than whatever the
		// holder is later rebound to.
		final Learn_Category item = items.get(position);
		holder.txt_name.setText(item.getName());

		C_F.setTalkbackAddingButton(act, holder.layout, item.getName());

		holder.layout.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The order is tracking first, then the launch of the category screen.
						NewTrackingManager.trackButtonPressed(item.getName());
						Intent intent = new Intent(act, Act_learn_category.class);
						// The category object itself goes into the intent, so Learn_Category must
						// be Serializable or Parcelable for this putExtra call to compile; the
						// receiver reads it back under "category".
						intent.putExtra("category", item);
						act.startActivity(intent);
					}
				}
		);

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Reuses the learn category row layout, so the holder below looks up that layout's ids.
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
