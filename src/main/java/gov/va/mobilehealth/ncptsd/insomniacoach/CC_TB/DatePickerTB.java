/*
 * Shows a dialog where the user picks a month and a day, optionally kept between a lower and an
 * upper bound that each give only a month and a day. The caller must call initialize, which builds
 * the layout, stores the current selection and bounds in fields, and wires the click handlers.
 * Tapping the month or day opens a popup menu made from those fields. Picking a month recomputes
 * the month's length and pulls the day back into range. Confirm passes the final month and day to
 * the callback, and cancel just closes the dialog.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerTB extends Dialog {
	private long minDate = -1, maxDate = -1;
	private OnDateSelectedListener mOnDateSelected;
	/**
	 * month is 0-based as in Calendar.MONTH (0..11); day is the day of the month from 1. A min or
	 * max value of -1 means no bound. maxDays is the length of the selected month and limits the
	 * day popup.
	 */
	private int day, month, minMonth = -1, minDay = -1, maxMonth = -1, maxDay = -1, maxDays;
	
	/**
	 * Gets a 0-based month and a day of the month. It is called only from the confirm button.
	 */
	public interface OnDateSelectedListener{
		public void onDateChosen(int month, int day);
	}

	public DatePickerTB(Context context) {
		super(context);
		
	}
	
	public DatePickerTB(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected DatePickerTB(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Must run once, before the dialog is shown. month must be 0..11 because it indexes
	 * CONF.labels_months. min and max are epoch milliseconds, or -1 for no bound.
	 */
	public void initialize(String title, int month, int day, long min, long max, final OnDateSelectedListener listener){
		mOnDateSelected = listener;
		// The no-title feature has to be requested before setContentView, because Android rejects
		// feature requests once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.date_picker_layout);
		getWindow().setLayout(C_F.getSWidth(getContext()), LinearLayout.LayoutParams.WRAP_CONTENT);

		final TextView title_t = (TextView) this.findViewById(R.id.date_picker_title);
		final LinearLayout layout_month = (LinearLayout) this.findViewById(R.id.date_picker_month_layout);
		final LinearLayout layout_days = (LinearLayout) this.findViewById(R.id.date_picker_day_layout);
		final TextView txt_month = (TextView) this.findViewById(R.id.date_picker_month_txt);
		final TextView txt_days = (TextView) this.findViewById(R.id.date_picker_day_txt);

		title_t.setText(title);

		this.month = month;
		this.day   = day;
		txt_month.setText(CONF.labels_months[this.month]);
		// The first label is zero-padded, so day 5 shows as "05".
		txt_days.setText(String.format(Locale.getDefault(), "%02d", this.day));

		// Only the month and day of each bound are kept, so its year is dropped.
		if(min!=-1){
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(min);
			this.minMonth = cal.get(Calendar.MONTH);
			this.minDay   = cal.get(Calendar.DAY_OF_MONTH);
		}
		if(max!=-1){
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(max);
			this.maxMonth = cal.get(Calendar.MONTH);
			this.maxDay   = cal.get(Calendar.DAY_OF_MONTH);
		}
		// The day is set to 1 before the month. If today were the 31st, setting month 3 (April)
		// first would roll the lenient calendar into May and give the wrong length. The current
		// year is used, so February gives 28 or 29 depending on the year.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, this.month);
		this.maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Both boxes get spoken labels that pair the field name with its current value.
		C_F.setTalkbackAddingButton(getContext(), layout_month, getContext().getString(R.string.month) + " " + CONF.labels_months[this.month]);
		C_F.setTalkbackAddingButton(getContext(), layout_days, getContext().getString(R.string.day) + " " + Integer.toString(this.day));

		layout_month.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new popup is built on each tap, so the hidden items always follow the current
				// bounds.
				PopupMenu popup = new PopupMenu(getContext(), layout_month);
				MenuInflater inflater = popup.getMenuInflater();
				inflater.inflate(R.menu.menu_months , popup.getMenu());
				// With no lower bound, minMonth is -1 and no months are hidden.
				removeMonthsFromMinMaxDate(popup, minMonth);
				if(maxMonth != -1){
					int[] monthIds = {R.id.mnt0, R.id.mnt1, R.id.mnt2, R.id.mnt3, R.id.mnt4, R.id.mnt5,
							R.id.mnt6, R.id.mnt7, R.id.mnt8, R.id.mnt9, R.id.mnt10, R.id.mnt11};
					// Hides every month after the upper bound. For example, maxMonth 9 hides mnt10
					// and mnt11.
					for(int m = maxMonth + 1; m < monthIds.length; m++)
						popup.getMenu().findItem(monthIds[m]).setVisible(false);
				}
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// Maps the menu item to a 0-based month. An item id that matches none of
						// these leaves the month unchanged.
						if(item.getItemId() == R.id.mnt0)       DatePickerTB.this.month = 0;
						else if(item.getItemId() == R.id.mnt1)  DatePickerTB.this.month = 1;
						else if(item.getItemId() == R.id.mnt2)  DatePickerTB.this.month = 2;
						else if(item.getItemId() == R.id.mnt3)  DatePickerTB.this.month = 3;
						else if(item.getItemId() == R.id.mnt4)  DatePickerTB.this.month = 4;
						else if(item.getItemId() == R.id.mnt5)  DatePickerTB.this.month = 5;
						else if(item.getItemId() == R.id.mnt6)  DatePickerTB.this.month = 6;
						else if(item.getItemId() == R.id.mnt7)  DatePickerTB.this.month = 7;
						else if(item.getItemId() == R.id.mnt8)  DatePickerTB.this.month = 8;
						else if(item.getItemId() == R.id.mnt9)  DatePickerTB.this.month = 9;
						else if(item.getItemId() == R.id.mnt10) DatePickerTB.this.month = 10;
						else if(item.getItemId() == R.id.mnt11) DatePickerTB.this.month = 11;
						txt_month.setText(CONF.labels_months[DatePickerTB.this.month]);
						layout_month.announceForAccessibility(getContext().getString(R.string.selected) + " " + CONF.labels_months[DatePickerTB.this.month]);
						C_F.setTalkbackAddingButton(getContext(), layout_month, getContext().getString(R.string.month) + " " + CONF.labels_months[DatePickerTB.this.month]);
						// The announcement and focus move keep screen-reader users on the month
						// box after the popup closes.
						C_F_VERTICAL.focusTalkbackOn(layout_month);

						// maxDays must follow the new month, because the day popup and the clamp
						// below both read it.
						Calendar calendar = Calendar.getInstance();
						calendar.set(Calendar.DAY_OF_MONTH, 1);
						calendar.set(Calendar.MONTH, DatePickerTB.this.month);
						maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

						//  "JUNE-30 FOR EXAMPLE" & JULY <----- DELETE 30
						if(DatePickerTB.this.day > maxDays){
							// For example, day 31 with a change to month 3 (April): maxDays is 30,
							// so the day becomes 30.
							DatePickerTB.this.day = maxDays;
							txt_days.setText(Integer.toString(DatePickerTB.this.day));
							C_F.setTalkbackAddingButton(getContext(),layout_days,getContext().getString(R.string.day)+" "+Integer.toString(DatePickerTB.this.day));
						}
						// "min july" & "july-05" for example > current "july-03"
						if(minMonth!=-1 && DatePickerTB.this.month == minMonth && minDay > DatePickerTB.this.day){
							// For example, a lower bound of month 6, day 5, with day 3 selected:
							// moving into month 6 raises the day to 5.
							DatePickerTB.this.day = minDay;
							txt_days.setText(Integer.toString(DatePickerTB.this.day));
							C_F.setTalkbackAddingButton(getContext(),layout_days,getContext().getString(R.string.day)+" "+Integer.toString(DatePickerTB.this.day));
						}
						// "max july" & "july-07" for example < current "july-09"
						if(maxMonth!=-1 && DatePickerTB.this.month == maxMonth && maxDay < DatePickerTB.this.day){
							// The upper-bound clamp runs last. If a range starts and ends in the
							// same month, this result wins over the lower-bound one.
							DatePickerTB.this.day = maxDay;
							txt_days.setText(Integer.toString(DatePickerTB.this.day));
							C_F.setTalkbackAddingButton(getContext(),layout_days,getContext().getString(R.string.day)+" "+Integer.toString(DatePickerTB.this.day));
						}
						return true;
					}
				});
				popup.show();
			}
		});

		layout_days.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The labels are "1" to maxDays. Each label is both the menu title and the value
				// read back on click.
				String dobs[] = new String[maxDays];
				for(int i=0;i<maxDays;i++) dobs[i] = Integer.toString(i+1);

				PopupMenu popup = new PopupMenu(getContext(), layout_days);
				// When a lower bound is set, days before minDay are left out only in the bound's
				// month. The upper bound is checked only when there is no lower bound, and then it
				// drops days after maxDay in its own month.
				for(int i=0;i<maxDays;i++) {
					if(minMonth!=-1) {
						if(minMonth == DatePickerTB.this.month && Integer.parseInt(dobs[i]) >= minDay)
							popup.getMenu().add(-1, i, i, dobs[i]);
						else if(minMonth != DatePickerTB.this.month)
							popup.getMenu().add(-1, i, i, dobs[i]);
					}
					else if(maxMonth!=-1){
						if(maxMonth == DatePickerTB.this.month && Integer.parseInt(dobs[i]) <= maxDay)
							popup.getMenu().add(-1, i, i, dobs[i]);
						else if(maxMonth != DatePickerTB.this.month)
							popup.getMenu().add(-1, i, i, dobs[i]);
					}
					else popup.getMenu().add(-1, i, i, dobs[i]);
				}
				popup.setOnMenuItemClickListener(new  PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// The day comes from parsing the item title, not from the item id, which
						// is the 0-based position.
						DatePickerTB.this.day = Integer.parseInt(item.getTitle().toString());
						txt_days.setText(item.getTitle());
						layout_days.announceForAccessibility(getContext().getString(R.string.selected) + " " + item.getTitle());
						C_F.setTalkbackAddingButton(getContext(),layout_days,getContext().getString(R.string.day) + " " + item.getTitle());
						C_F_VERTICAL.focusTalkbackOn(layout_days);
						return true;
					}
				});
				popup.show();
			}
		});

		TextView txt_confirm = (TextView) this.findViewById(R.id.date_picker_txt_confirm);
		TextView txt_cancel  = (TextView) this.findViewById(R.id.date_picker_txt_cancel);
		// Cancel closes the dialog without calling the listener, so the caller sees no change.
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerTB.this.dismiss();
			}
		});
		txt_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.MONTH, DatePickerTB.this.month);
				calendar.set(Calendar.DAY_OF_MONTH, DatePickerTB.this.day);
				// The listener receives the fields directly: month 0..11 and day 1..maxDays.
				listener.onDateChosen(DatePickerTB.this.month,DatePickerTB.this.day);
				DatePickerTB.this.dismiss();
			}
		});
	}

	/**
	 * Hides the months before the given 0-based month. For example, 3 hides mnt0 to mnt2. A value
	 * of -1 or 0 hides nothing, and values above 11 match no case.
	 */
	public void removeMonthsFromMinMaxDate(PopupMenu popup, int month){
		if(month != -1){
			switch (month) {
				case 1:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					break;
				case 2:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					break;
				case 3:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					break;
				case 4:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					break;
				case 5:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					break;
				case 6:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					break;
				case 7:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					popup.getMenu().findItem(R.id.mnt6).setVisible(false);
					break;
				case 8:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					popup.getMenu().findItem(R.id.mnt6).setVisible(false);
					popup.getMenu().findItem(R.id.mnt7).setVisible(false);
					break;
				case 9:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					popup.getMenu().findItem(R.id.mnt6).setVisible(false);
					popup.getMenu().findItem(R.id.mnt7).setVisible(false);
					popup.getMenu().findItem(R.id.mnt8).setVisible(false);
					break;
				case 10:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					popup.getMenu().findItem(R.id.mnt6).setVisible(false);
					popup.getMenu().findItem(R.id.mnt7).setVisible(false);
					popup.getMenu().findItem(R.id.mnt8).setVisible(false);
					popup.getMenu().findItem(R.id.mnt9).setVisible(false);
					break;
				case 11:
					popup.getMenu().findItem(R.id.mnt0).setVisible(false);
					popup.getMenu().findItem(R.id.mnt1).setVisible(false);
					popup.getMenu().findItem(R.id.mnt2).setVisible(false);
					popup.getMenu().findItem(R.id.mnt3).setVisible(false);
					popup.getMenu().findItem(R.id.mnt4).setVisible(false);
					popup.getMenu().findItem(R.id.mnt5).setVisible(false);
					popup.getMenu().findItem(R.id.mnt6).setVisible(false);
					popup.getMenu().findItem(R.id.mnt7).setVisible(false);
					popup.getMenu().findItem(R.id.mnt8).setVisible(false);
					popup.getMenu().findItem(R.id.mnt9).setVisible(false);
					popup.getMenu().findItem(R.id.mnt10).setVisible(false);
					break;
			}
		}
	}

}
