/*
 * Shows a dialog where the user picks a duration as hours and minutes from two popup menus and
 * gets back the total in minutes. The caller builds the dialog, calls initialize once with a
 * title, a starting duration in minutes (or -1) and a listener, then shows it. The hours and
 * minutes fields hold the current picks. Each menu click updates one field along with its label.
 * Confirm adds the two fields into minutes, hands the total to the listener and dismisses; Cancel
 * dismisses without calling the listener.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuInflater;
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

public class DurationPickerWDropdownsTB extends Dialog {

	/**
	 * Set by initialize and called unchecked by Confirm, so initialize must run before the dialog
	 * can be confirmed.
	 */
	private OnChosenDurationListener mOnDurationListener;
	/**
	 * Both picks start at zero, so a dialog opened with -1 and confirmed untouched reports 0
	 * minutes.
	 */
	private int hours = 0;
	private int minutes = 0;
	
	public DurationPickerWDropdownsTB(Context context){
		
		super(context);
	}
	
	public DurationPickerWDropdownsTB(Context context, int theme){
		super(context, theme);
	}
	
	protected DurationPickerWDropdownsTB(Context context, boolean cancelable, 
			OnCancelListener cancelListener){
		
		super(context, cancelable, cancelListener);
	}
	
	/**
	 * duration is a total in minutes; -1 leaves the labels as the layout provides them while the
	 * fields stay zero.
	 */
	public void initialize(String title, int duration, 
			OnChosenDurationListener onDurationListener){
		
		mOnDurationListener = onDurationListener;
		
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.duration_picker_layout_w_dropdowns);
		
		// Width is taken from C_F.getSWidth and height wraps the content.
		getWindow().setLayout(C_F.getSWidth(getContext()),
				LayoutParams.WRAP_CONTENT);
		
		TextView txt_title = (TextView) findViewById(R.id.duration_picker_title);
		final LinearLayout layout_hours = (LinearLayout) findViewById(R.id.duration_picker_hours_layout);
		final LinearLayout layout_minutes = (LinearLayout) findViewById(R.id.duration_picker_minutes_layout);
		final TextView txt_hours = (TextView) findViewById(R.id.duration_picker_hours_txt);
		final TextView txt_minutes = (TextView) findViewById(R.id.duration_picker_minutes_txt);
		
		txt_title.setText(title);
		
		if (duration != -1){

			// Splits the total, e.g. 135 gives hours 2 and minutes 15.
			hours = duration/60;
			minutes = duration % 60;
			
					
			// The singular unit string is used only for exactly one hour; zero and larger counts
			// take the plural.
			if (hours==1){
				txt_hours.setText(Integer.toString(hours) + " " + getContext().getString(R.string.hour) );
				C_F.setTalkbackAddingButton( getContext(), layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hour) );
			}
			else{
				if (hours == 0)
					txt_hours.setText("0" + " " + getContext().getString(R.string.hours) );
				else
					txt_hours.setText(Integer.toString(hours) + " " + getContext().getString(R.string.hours) );
				
				C_F.setTalkbackAddingButton( getContext(), layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hours) );
			}
					
			
			
			txt_minutes.setText(Integer.toString(minutes) + " " + getContext().getString(R.string.minutes) );
			C_F.setTalkbackAddingButton( getContext(), layout_minutes, Integer.toString(minutes) + " " + getContext().getString(R.string.minutes) );
		}
		
		layout_hours.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh popup is inflated on every tap, anchored to the hours row so the menu
				// opens beside it.
				PopupMenu popup = new PopupMenu( getContext() , layout_hours);
			    MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.menu_hours_duration, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						
						// Menu item titles are parsed as integers, so each item in the hours menu
						// must be titled with a plain number or this throws NumberFormatException.
						hours = Integer.parseInt(item.getTitle().toString());
						
						if (hours==1){
							txt_hours.setText(Integer.toString(hours) + " " + getContext().getString(R.string.hour) );
							C_F.setTalkbackAddingButton( getContext(), layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hour) );
						}	
						else{
							txt_hours.setText(Integer.toString(hours) + " " + getContext().getString(R.string.hours) );
							C_F.setTalkbackAddingButton( getContext(), layout_hours, Integer.toString(hours) + " " + getContext().getString(R.string.hours) );
						}
							
						C_F_VERTICAL.focusTalkbackOn(layout_hours);
						return true;
					}
			    	
			    }
			    );
			    
			    popup.show();
			}			
		});
		
		layout_minutes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu( getContext() , layout_minutes);
			    MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.menu_minutes_duration, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// As with hours, the minutes menu titles must be plain integers; minutes
						// always use the plural string.
						minutes = Integer.parseInt(item.getTitle().toString());
						txt_minutes.setText(Integer.toString(minutes) + " " + getContext().getString( R.string.minutes ) );

						C_F.setTalkbackAddingButton( getContext(), layout_minutes, Integer.toString(minutes) + " " + getContext().getString( R.string.minutes ) );
						
						C_F_VERTICAL.focusTalkbackOn(layout_minutes);
						return true;
					}
			    	
			    }
			    );
			    
			    popup.show();
			}			
		});
		
		TextView txt_confirm = (TextView) findViewById(R.id.duration_picker_txt_confirm);
		TextView txt_cancel = (TextView) findViewById(R.id.duration_picker_txt_cancel);
		
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DurationPickerWDropdownsTB.this.dismiss();
				
			}
			
		});
		
		txt_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Combines the current picks, e.g. 2 hours and 15 minutes gives 135.
				int duration = minutes + hours*60;
				mOnDurationListener.onChosen(duration);
				DurationPickerWDropdownsTB.this.dismiss();
				
			}
		});
		
	}
	
	
	/**
	 * Receives the confirmed total, hours times 60 plus minutes.
	 */
	public interface OnChosenDurationListener{
		public abstract void onChosen(int totalAmountOfMinutes);
	}
}
