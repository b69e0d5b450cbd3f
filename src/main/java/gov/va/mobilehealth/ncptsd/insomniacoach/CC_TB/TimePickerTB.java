/*
 * Shows a dialog where the user sets a clock time in 12-hour form using three popup menus for
 * hour, minute and AM/PM, and reports it as a 24-hour hour of day plus minutes. initialize turns
 * an optional starting time in milliseconds into the hour, minute and am fields. It then fills the
 * labels and wires each menu to update its field and label. Confirm converts the 12-hour fields
 * back to 24-hour form, calls the listener passed to initialize, and dismisses; Cancel only
 * dismisses.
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

import java.util.Calendar;

public class TimePickerTB extends Dialog {

	private OnTimeSelectedListener mOnTimeSelected;

	/**
	 * The defaults stand for 12:00 AM, which the -1 branch announces and Confirm turns into hour
	 * 0, minute 0.
	 */
	private int hour = 12;
	private int minute = 00;
	private boolean am = true;
	
	public TimePickerTB(Context context){
		
		super(context);
	}
	
	public TimePickerTB(Context context, int theme){
		super(context, theme);
	}
	
	protected TimePickerTB(Context context, boolean cancelable, 
			OnCancelListener cancelListener){
		
		super(context, cancelable, cancelListener);
	}
	
	/**
	 * timeInMillis of -1 keeps the defaults; otherwise only the hour and minute read from the
	 * calendar are used.
	 */
	public void initialize(String title, long timeInMillis, 
			final OnTimeSelectedListener onTimeSelected){
		
		mOnTimeSelected = onTimeSelected;
		
		// Must precede setContentView, since Android rejects window features requested afterwards.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.time_picker_layout);
		
		getWindow().setLayout(C_F.getSWidth(getContext()),
				LayoutParams.WRAP_CONTENT);
		
		TextView txt_title = (TextView) findViewById(R.id.time_picker_title);
		
		final LinearLayout layout_hours = (LinearLayout) findViewById(R.id.time_picker_hour_layout);
		final LinearLayout layout_minutes = (LinearLayout) findViewById(R.id.time_picker_minutes_layout);
		final LinearLayout layout_ampm = (LinearLayout) findViewById(R.id.time_picker_ampm_layout);
		
		final TextView txt_hours = (TextView) findViewById(R.id.time_picker_hour_txt);
		final TextView txt_minutes = (TextView) findViewById(R.id.time_picker_minutes_txt);
		final TextView txt_ampm = (TextView) findViewById(R.id.time_picker_amppm_txt);
		
		
		txt_title.setText(title);
		
		if (timeInMillis != -1){
			
			Calendar c = C_F_VERTICAL.getCalendarJustForDate();
			c.setTimeInMillis(timeInMillis);
			
			int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
		
			// Converts 24-hour to 12-hour: 0 becomes 12 AM, 12 keeps hour at its initial 12 and is
			// PM, 13 to 23 subtract 12 and are PM, 1 to 11 are AM; e.g. 15 becomes 3 PM.
			if (hourOfDay == 0){
				hour = 12;
				am = true;
			}
			else if (hourOfDay == 12){
				am = false;
			}
			else if (hourOfDay > 12){
				hour = hourOfDay-12;
				am = false;
			}
			else{
				hour = hourOfDay;
				am = true;
			}
			
			// Pads to two digits, e.g. 7 shows as 07.
			txt_hours.setText(String.format("%02d",hour));
			txt_minutes.setText(String.format("%02d",minute));
			
			C_F.setTalkbackAddingButton( getContext(), layout_hours, getContext().getString( R.string.hour) + " " + Integer.toString(hour));
			C_F.setTalkbackAddingButton( getContext(), layout_minutes, getContext().getString( R.string.minutes) + " " +Integer.toString(minute));
			
			if (am){
				txt_ampm.setText("AM");
				C_F.setTalkbackAddingButton( getContext(), layout_ampm, "AM");
			}
				
			else{
				txt_ampm.setText("PM");
				C_F.setTalkbackAddingButton( getContext(), layout_ampm, "PM");
			}
				
		}
		else{
			
			// With no starting time the text views keep whatever the layout shows, and only the
			// accessibility descriptions are set, to match the 12:00 AM defaults.
			C_F.setTalkbackAddingButton( getContext(), layout_hours, getContext().getString( R.string.hour) + " " + Integer.toString(12));
			C_F.setTalkbackAddingButton( getContext(), layout_minutes, getContext().getString( R.string.minutes) + " " +Integer.toString(0));
			C_F.setTalkbackAddingButton( getContext(), layout_ampm, "AM");
			
		
		}
		
		layout_hours.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu( getContext() , layout_hours);
			    MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.menu_hours, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						
						// Hour menu titles are parsed as integers, so each must be a plain number
						// or this throws NumberFormatException.
						hour = Integer.parseInt(item.getTitle().toString());
						
						// Shows the title text as is, so any padding depends on the menu titles
						// rather than on format.
						txt_hours.setText(item.getTitle());
						
						C_F.setTalkbackAddingButton( getContext(), layout_hours, getContext().getString( R.string.hour) + " " + Integer.toString(hour) );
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
			    inflater.inflate(R.menu.menu_minutes, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					

					@Override
					public boolean onMenuItemClick(MenuItem item) {
						
						// Minute menu titles must likewise be plain integers.
						minute =Integer.parseInt(item.getTitle().toString());
						
						txt_minutes.setText(item.getTitle());
						
						C_F.setTalkbackAddingButton( getContext(), layout_minutes, getContext().getString( R.string.minutes) + " " + Integer.toString(minute));

						C_F_VERTICAL.focusTalkbackOn(layout_minutes);
						return true;
					}
			    	
			    }
			    );
			    
			    popup.show();
			}			
		});
		
		layout_ampm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu( getContext() , layout_ampm);
			    MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.menu_ampm, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						
						int itemId = item.getItemId();
						// Item ids, not titles, decide the half; an id matching neither leaves am
						// unchanged but still moves focus.
						if (itemId == R.id.am){
							am = true;
							txt_ampm.setText("AM");
							C_F.setTalkbackAddingButton( getContext(), layout_ampm, "AM");
						}
						else if (itemId == R.id.pm){
							am = false;
							txt_ampm.setText("PM");
							C_F.setTalkbackAddingButton( getContext(), layout_ampm, "PM");
						}
						C_F_VERTICAL.focusTalkbackOn(layout_ampm);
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
				TimePickerTB.this.dismiss();
				
			}
			
		});
		
		txt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// convert 12-hour selection back to 24-hour hour of day
				int hourOfDay;
				
				// E.g. 12 AM gives 0, 7 AM gives 7, 12 PM gives 12, 3 PM gives 15.
				if (am){
					if (hour == 12)
						hourOfDay = 0;
					else hourOfDay = hour;
				}
				else{
					hourOfDay = hour;
					if (hour != 12)
						hourOfDay = hour+12;					
				}
				
				// Calls the listener parameter captured by this closure, passing the converted
				// hour and the chosen minute.
				onTimeSelected.onTimeChosen(hourOfDay, minute);
				TimePickerTB.this.dismiss();
				
			}
		});
		
		
		
		
	}
	
	/**
	 * Receives the confirmed time as a 24-hour hour of day and the minute from the minutes menu.
	 */
	public interface OnTimeSelectedListener{
		public abstract void onTimeChosen(int hourOfDay, int minutes);
	}
}
