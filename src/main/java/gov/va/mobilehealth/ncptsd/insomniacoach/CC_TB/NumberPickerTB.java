/*
 * Shows a dialog with one dropdown from which the user picks a value, and reports the chosen index
 * to a listener on Confirm. One initialize overload labels the menu items with strings supplied by
 * the caller. The other generates the labels 0 to numValues-1. In both, each menu item's id equals
 * its index, so the click handler reads the id straight back into valSel and uses it to index the
 * labels. Confirm passes valSel to the listener and dismisses; Cancel only dismisses.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public class NumberPickerTB extends Dialog {

	private OnChosenNumberListener mOnNumberListener;
	/**
	 * Index of the current pick. It is used both to look up the shown label and as the value sent
	 * to the listener.
	 */
	private int valSel = 0;	
	public NumberPickerTB(Context context){
		super(context);
	}

	public NumberPickerTB(Context context, int theme) {
		super(context, theme);
	}

	protected NumberPickerTB(Context context, boolean cancelable, 
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * values must hold at least numValues entries, and currentValue, unless -1, must be a valid
	 * index, since values[valSel] is read directly.
	 */
	public void initialize(String title, int currentValue, 
			int numValues, String[] values,
			OnChosenNumberListener onNumberListener){
		mOnNumberListener = onNumberListener;
		// Requested before setContentView because Android rejects window features after the
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.number_picker_layout_tb);

		// Width is the C_F.getSWidth result divided by 1.1 and truncated, e.g. 1080 gives 981.
		getWindow().setLayout((int) (C_F.getSWidth(getContext())/1.1),
				LayoutParams.WRAP_CONTENT);

		TextView txt_title = (TextView) findViewById(R.id.number_picker_title);
		final LinearLayout layout_picker = (LinearLayout) findViewById(R.id.number_picker_layout);

		final TextView txt_picker = (TextView) findViewById(R.id.number_picker_txt);
		txt_title.setText(title);

		// Built once and reused on every tap of the picker row, so the items added below persist.
		final PopupMenu popup = new PopupMenu( getContext() , layout_picker);


		// item ids are the indexes into values
		for (int n=0; n< numValues; n++)
			popup.getMenu().add(-1, n, n, values[n]);


		// -1 means there is no current value and selects the first item.
		if (currentValue == -1)
			valSel = 0;
		else
			valSel = currentValue;


		txt_picker.setText(values[valSel]);
		  // The description joins the selected string, the label and the button string so screen
		  // readers announce the current pick.
		  layout_picker.setContentDescription(getContext().getString(R.string.selected) +  " " + values[valSel] + " " + getContext().getString(R.string.button));
		
		popup.setOnMenuItemClickListener(
		    new PopupMenu.OnMenuItemClickListener(){
				@Override
				public boolean onMenuItemClick(MenuItem item) {

					// The item id is the index given in the loop above, so it maps straight back
					// into values.
					valSel =item.getItemId();
					txt_picker.setText(values[valSel]);
					layout_picker.setContentDescription(getContext().getString(R.string.selected) +  " " + values[valSel] + " " + getContext().getString(R.string.button));
					C_F_VERTICAL.focusTalkbackOn(layout_picker);
					return true;
				}

		    }
		    );

		layout_picker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup.show();
			}			
		});


		if (currentValue == -1)
			valSel = 0;
		else
			valSel = currentValue;

		TextView txt_confirm = (TextView) findViewById(R.id.number_picker_txt_confirm);
		TextView txt_cancel = (TextView) findViewById(R.id.number_picker_txt_cancel);

		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NumberPickerTB.this.dismiss();
				
			}
			
		});

		txt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the index, not the label text.
				mOnNumberListener.onChosen(valSel);
				NumberPickerTB.this.dismiss();
				
			}
		});

	}

	
	/**
	 * Generates labels 0 to numValues-1, e.g. numValues 4 gives "0" to "3", so the index sent on
	 * Confirm equals the number shown; currentValue must be below numValues.
	 */
	public void initialize(String title, int currentValue, 
			int numValues, OnChosenNumberListener onNumberListener){
		mOnNumberListener = onNumberListener;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.number_picker_layout_tb);

		getWindow().setLayout((int)(C_F.getSWidth(getContext())/1.1),
				LayoutParams.WRAP_CONTENT);

		TextView txt_title = (TextView) findViewById(R.id.number_picker_title);
		final LinearLayout layout_picker = (LinearLayout) findViewById(R.id.number_picker_layout);

		final TextView txt_picker = (TextView) findViewById(R.id.number_picker_txt);
		txt_title.setText(title);

		// Declared final so the anonymous menu listener can read it.
		final String[] values = new String[numValues];
		
		final PopupMenu popup = new PopupMenu( getContext() , layout_picker);
		
		for (int n=0; n< values.length; n++){
			values[n] = Integer.toString(n);
			
			popup.getMenu().add(-1, n , n, values[n]);
			
		}
		
		if (currentValue == -1)
			valSel = 0;
		else
			valSel = currentValue;

		
		txt_picker.setText(values[valSel]);
		  // The initial description is the selected string plus the number; later picks also
		  // append the button string.
		  layout_picker.setContentDescription(getContext().getString(R.string.selected) +  " " + values[valSel]);
		  
		  
		popup.setOnMenuItemClickListener(
		    new PopupMenu.OnMenuItemClickListener(){
				@Override
				public boolean onMenuItemClick(MenuItem item) {

					valSel =item.getItemId();
					txt_picker.setText(values[valSel]);
					layout_picker.setContentDescription(getContext().getString(R.string.selected) +  " " + values[valSel] + " " + getContext().getString(R.string.button));
					C_F_VERTICAL.focusTalkbackOn(layout_picker);
					return true;
				}

		    }
		    );

		layout_picker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup.show();
			}			
		});

		if (currentValue == -1)
			valSel = 0;
		else
			valSel = currentValue;

		TextView txt_confirm = (TextView) findViewById(R.id.number_picker_txt_confirm);
		TextView txt_cancel = (TextView) findViewById(R.id.number_picker_txt_cancel);

		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NumberPickerTB.this.dismiss();
				
			}
			
		});

		txt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnNumberListener.onChosen(valSel);
				NumberPickerTB.this.dismiss();
				
			}
		});

	}

	public interface OnChosenNumberListener{
		public abstract void onChosen(int num);
	}
}
