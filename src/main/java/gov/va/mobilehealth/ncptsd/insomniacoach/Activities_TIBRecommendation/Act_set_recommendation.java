/*
 * Collects the user's desired wake time. For a first recommendation it turns that time into a
 * recommended bedtime; when a recommendation already exists, it forwards the wake time to the
 * sleep-need questionnaire. onCreate loads a stored wake time or a midnight default, and a tap on
 * the wake-time row opens showTimePickerNew. Either picker reports back through setWakeTime, and
 * the next button runs checkThings. For a first recommendation, checkThings averages recent sleep
 * entries and steps back from the wake time to a bedtime. It then passes the averages, bedtime and
 * wake time to the confirmation screen.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC_TB.TimePickerTB;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_set_recommendation extends Activity_Tracking
{
	private Toolbar toolbar;
	private TextView txt_title;
	private LinearLayout layout_wake_time;
	private TextView txt_wake_time;
	private AppCompatButton btn_next;
	private LinearLayout layout_content_1;
	private LinearLayout layout_content_2;
	private DateFormat sdfTime;
	/**
	 * Wake time in epoch milliseconds. It holds -1 only until onCreate replaces it with the stored
	 * preference or a midnight default, and setWakeTime overwrites it after every pick. Both the
	 * picker and checkThings read it.
	 */
	private long timeWakeUp = -1;
	
	// averages computed from the last entries
	private float avgSleepTime;
	/**
	 * Both averages are filled only by checkThings on the first-recommendation path, and they are
	 * sent on as intent extras.
	 */
	private float avgEfficiency;
	
	// current activity
	public static Act_set_recommendation activity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_set_recommendation);
		
		this.toolbar = findViewById(R.id.set_recommendation_toolbar);
		this.txt_title = findViewById(R.id.set_recommendation_txt_title);
		this.layout_wake_time = findViewById(R.id.set_recommendation_layout_set_wake_time);
		this.txt_wake_time = findViewById(R.id.set_recommendation_txt_wake_time);
		this.btn_next = findViewById(R.id.set_recommendation_btn_next);
		this.layout_content_1 = findViewById(R.id.set_recommendation_layout_content);
		this.layout_content_2 = findViewById(R.id.set_recommendation_layout_content_2);
			
		// Short locale time format, used for the wake-time label both at startup and after each
		// pick.
		this.sdfTime = DateFormat.getTimeInstance(DateFormat.SHORT);
		
		// Two listeners wrap the same setWakeTime call because showTimePickerNew invokes only one
		// of them, depending on whether TalkBack is on. timeWakeUp is passed so the picker opens
		// at the current choice.
		this.layout_wake_time.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// wake time listener
				TimePickerDialog.OnTimeSetListener wakeTimeListener = new TimePickerDialog.OnTimeSetListener()
				{
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute)
					{
						setWakeTime(hourOfDay, minute);
					}
				};
				
				// pick a new time for TB
				TimePickerTB.OnTimeSelectedListener wakeTimeTBListener = new TimePickerTB.OnTimeSelectedListener()
				{
					@Override
					public void onTimeChosen(int hours, int minutes)
					{
						setWakeTime(hours, minutes);
					}
				};
				
				// set wake time
				showTimePickerNew(wakeTimeListener,
						wakeTimeTBListener,
						getString(R.string.what_is_your_desired_wake_up_time),
						layout_wake_time,
						timeWakeUp);
			}
		});
		
		this.btn_next.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				checkThings();
			}
		});
		
		// A saved preferred wake time means the screen is updating an earlier choice. The label
		// shows that time, the title reads as an update, and the next button stays enabled from
		// the start.
		timeWakeUp = C_F.getSharedPreferences(getApplicationContext()).getLong("preferred_wakeup_time", -1);
		if (timeWakeUp != -1)
		{
			this.txt_wake_time.setText(sdfTime.format(timeWakeUp));
			C_F.setTalkbackAddingButton(getApplicationContext(),
					layout_wake_time,
					getString(R.string.desired_wake_time) + " " + C_F.getFormattedHourForTalkback(timeWakeUp));
			
			C_F_VERTICAL.setActivityTitle(this, getString(R.string.update_recommendation));
			txt_title.setText(R.string.update_recommendation);
		}
		else
		{
			// Without a saved time, the picker opens at 00:00 from getCalendarJustForTime. The
			// next button is disabled until setWakeTime runs, so this default cannot be submitted
			// before a pick.
			timeWakeUp = C_F_App.getCalendarJustForTime(0, 0).getTimeInMillis();
			
			C_F.setTalkbackAddingButton(getApplicationContext(),
					layout_wake_time,
					getString(R.string.what_is_your_desired_wake_up_time));
			
			this.btn_next.setEnabled(false);
			
			C_F_VERTICAL.setActivityTitle(this, getString(R.string.set_recommendation));
			txt_title.setText(R.string.set_recommendation);
		}
		
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		// Builds the explanatory text. updateUI reads getLastTIBRecommendation itself rather than
		// reusing the branch above, which depends only on the saved wake time.
		updateUI();
		
		// Static reference to the newest instance; each onCreate overwrites it and onDestroy
		// clears it once the screen finishes.
		Act_set_recommendation.activity = this;
	}
	
	@Override
	protected void onDestroy()
	{
		// The reference is cleared only when it still points at this instance and the screen is
		// really finishing. A newer instance, or a recreation after a configuration change,
		// therefore keeps its own reference.
		if (Act_set_recommendation.activity == this && isFinishing())
		{
			Act_set_recommendation.activity = null;
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			// Records the back navigation before closing.
			NewTrackingManager.trackBack();
			finish();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
	
	/**
	 * A first recommendation fills both content layouts from two asset files. An update fills only
	 * the first and empties the second, so no first-time text remains. A read or parse failure
	 * stops at the failing step and only prints the stack trace.
	 */
	public void updateUI()
	{
		try
		{
			// first TIB
			if (C_F_App.getLastTIBRecommendation(getApplicationContext()) == -1)
			{
				// get content from XML file
				String contentXML1 = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TIB_REC_CONTENT_1);
				String contentXML2 = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_TIB_REC_CONTENT_2);
				
				// generate content
				ScreensParser.parseContentInLayout(this,
						getLayoutInflater(),
						this.layout_content_1,
						contentXML1,
						R.dimen.txt_normal,
						R.dimen.padding_large,
						android.R.color.black,
						false);
				
				ScreensParser.parseContentInLayout(this,
						getLayoutInflater(),
						this.layout_content_2,
						contentXML2,
						R.dimen.txt_normal,
						R.dimen.padding_large,
						android.R.color.black,
						false);
			}
			// update TIB
			else
			{
				// get content from XML file
				String contentXML1 = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_UPDATE_TIB_REC_CONTENT_1);
				
				// generate content
				ScreensParser.parseContentInLayout(this,
						getLayoutInflater(),
						this.layout_content_1,
						contentXML1,
						R.dimen.txt_normal,
						R.dimen.padding_large,
						android.R.color.black,
						false);
				
				this.layout_content_2.removeAllViews();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * With TalkBack active, the accessible picker receives the raw milliseconds and tbListener.
	 * Otherwise the platform dialog opens at the hour and minute taken from defaultTimeMillis in
	 * the device time zone, and it calls listener. For example, 06:30 gives hourDay 6 and minutes
	 * 30. Either way, dismissing or cancelling returns TalkBack focus to viewToFocusTBAfterClose.
	 */
	public void showTimePickerNew(TimePickerDialog.OnTimeSetListener listener,
	                              TimePickerTB.OnTimeSelectedListener tbListener,
	                              String title,
	                              View viewToFocusTBAfterClose,
	                              long defaultTimeMillis)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(defaultTimeMillis);
		
		// retrieve current hour (24h) and minutes for timePicker
		int hourDay = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);
		
		// show dialog depending on screen reader
		if (C_F_VERTICAL.isTalkbackActive(getApplicationContext()))
		{
			TimePickerTB tbDialog = new TimePickerTB(this);
			tbDialog.initialize(title, defaultTimeMillis, tbListener);
			tbDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					C_F_VERTICAL.focusTalkbackOn(viewToFocusTBAfterClose);
				}
			});
			tbDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialog)
				{
					C_F_VERTICAL.focusTalkbackOn(viewToFocusTBAfterClose);
				}
			});
			
			tbDialog.show();
		}
		else
		{
			// The false argument selects the 12-hour clock layout.
			TimePickerDialog dia = new TimePickerDialog(this, listener, hourDay, minutes, false);
			dia.setOnDismissListener(new DialogInterface.OnDismissListener()
			{
				@Override
				public void onDismiss(DialogInterface dialog)
				{
					C_F_VERTICAL.focusTalkbackOn(viewToFocusTBAfterClose);
				}
			});
			dia.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialog)
				{
					C_F_VERTICAL.focusTalkbackOn(viewToFocusTBAfterClose);
				}
			});
			
			dia.show();
		}
	}
	
	/**
	 * Starts from the date that getCalendarJustForTime(0, 0) supplies, sets the picked hour and
	 * minute, then moves one day forward. For example, 6 and 30 give 06:30 on the following date.
	 * The label and TalkBack description are then refreshed, and the next button is enabled.
	 */
	public void setWakeTime(int hours, int minutes)
	{
		Calendar calendar = C_F_App.getCalendarJustForTime(0, 0);
		calendar.set(Calendar.HOUR_OF_DAY, hours);
		calendar.set(Calendar.MINUTE, minutes);
		
		// add 1 day so the wake time falls on the next morning
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		
		timeWakeUp = calendar.getTimeInMillis();
		
		this.txt_wake_time.setText(sdfTime.format(timeWakeUp));
		
		C_F.setTalkbackAddingButton(getApplicationContext(),
				layout_wake_time,
				getString(R.string.desired_wake_time) + " " + C_F.getFormattedHourForTalkback(timeWakeUp));
		
		this.btn_next.setEnabled(true);
	}
	
	/**
	 * calendar starts at timeWakeUp and is moved backwards in minutes to become the recommended
	 * bedtime. If the average sleep is under 5.5 hours, the bedtime is always 330 minutes before
	 * the wake time, e.g. 07:00 gives 01:30. An update skips all of this: it only records the wake
	 * time and opens the questionnaire with it.
	 */
	public void checkThings()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeWakeUp);
		
		// first TIB
		if (C_F_App.getLastTIBRecommendation(getApplicationContext()) == -1)
		{
			// get all entries
			ArrayList<SleepEntry> entries = new DBHelper(getApplicationContext()).getLast7Entries();
			
			// These are plain means over however many entries getLast7Entries returns. Efficiency
			// is compared with 80 below, so it is read as a percentage.
			float efficiencySum = 0;
			for (int i = 0; i < entries.size(); i++)
			{
				efficiencySum = efficiencySum + entries.get(i).getSleep_efficiency();
			}
			
			avgEfficiency = efficiencySum / entries.size();
			
			float totalSleepTimeSum = 0;
			for (int i = 0; i < entries.size(); i++)
			{
				totalSleepTimeSum = totalSleepTimeSum + entries.get(i).getTotal_sleep_time();
			}
			
			// avgSleepTime is treated as minutes: it is divided by 60 for the 5.5-hour test and
			// subtracted as minutes from the wake time.
			avgSleepTime = totalSleepTimeSum / entries.size();
			
			// check first the total sleep time (TST) (in hours)
			float tst = avgSleepTime / 60;
			
			// if >= 5.5 keep on, else extend to 5.5
			if (tst >= 5.5)
			{
				// if efficiency < 80%, decrease TIB by 15'
				if (avgEfficiency < 80)
				{
					// go back from the wake time by the avg sleep time
					calendar.add(Calendar.MINUTE, - (int) avgSleepTime);
					
					// then 15 minutes more
					calendar.add(Calendar.MINUTE, - 15);
					
					// check it's >= 5.5h
					long needTime = C_F_App.atLeast5_5H(calendar, timeWakeUp);
					// atLeast5_5H returns a count of extra minutes, and only a positive result
					// moves the bedtime further back. For example, wake 06:00, an average of 340
					// minutes and 75% efficiency give 06:00 minus 340 minus 15, which is 00:05,
					// before this check.
					if (needTime > 0)
					{
						calendar.add(Calendar.MINUTE, - (int) needTime);
					}
				}
				// keep the same
				else
				{
					// At 80% efficiency or higher, the bedtime is the wake time minus the average
					// sleep. For example, 420 minutes before 06:30 gives 23:30.
					calendar.add(Calendar.MINUTE, - (int) avgSleepTime);
				}
			}
			// < 5.5 extend up to 5.5
			else
			{
				// increase TIB to 5.5h
				calendar.add(Calendar.MINUTE, - 330);
			}
			
			// track recommendation
			C_F_TrackingManager.trackRecommendedWakeTime(timeWakeUp);
			
			// go to confirm recommendation activity
			Intent act = new Intent(getApplicationContext(), Act_confirm_recommendation.class);
			// Averages travel as float extras and both times as long milliseconds.
			act.putExtra("avgTotalSleepTime", avgSleepTime);
			act.putExtra("avgSleepEfficiency", avgEfficiency);
			act.putExtra("recommendedBedTime", calendar.getTimeInMillis());
			act.putExtra("recommendedWakeTime", timeWakeUp);
			startActivity(act);
		}
		// update TIB
		else
		{
			// track recommendation
			C_F_TrackingManager.trackRecommendedWakeTime(timeWakeUp);
			
			// go to need assessment
			Intent act = new Intent(getApplicationContext(), Act_start_sleep_need_questionnaire.class);
			// The questionnaire reads this key with getLongExtra and exposes it through
			// getWakeupTime.
			act.putExtra("wakeupTime", timeWakeUp);
			startActivity(act);
		}
	}
}
