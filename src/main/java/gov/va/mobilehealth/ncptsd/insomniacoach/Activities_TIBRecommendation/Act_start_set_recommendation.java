/*
 * Entry screen for setting or updating a time-in-bed recommendation. It shows introductory content
 * chosen by whether a previous recommendation exists, and it gates the continue button on two
 * eligibility checks. Continue opens the wake-time screen only when both the date check and the
 * entries check pass; otherwise an error dialog names the unmet requirement. The toolbar offers
 * back navigation and a help item that opens the learning-content screen with the recommendation
 * help file.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_start_set_recommendation extends Activity_Tracking
{
	private Toolbar toolbar;
	private TextView txt_title;
	private LinearLayout layout_container;
	private AppCompatButton btn_continue;
	
	// current activity
	public static Act_start_set_recommendation activity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_start_set_recommendation);
		
		this.toolbar = findViewById(R.id.start_set_recommendation_toolbar);
		this.txt_title = findViewById(R.id.start_set_recommendation_txt_title);
		this.layout_container = findViewById(R.id.start_set_recommendation_layout_container);
		this.btn_continue = findViewById(R.id.start_set_recommendation_btn_continue);
		
		// The date check runs first, so a user who fails both checks sees only the date message.
		// That message differs between a first recommendation and an update.
		this.btn_continue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// check the date requirement
				if (C_F_Tasks.canDoRecommendationsDate(getApplicationContext()))
				{
					// check the entries requirement
					if (C_F_Tasks.canDoRecommendationsEntries(getApplicationContext()))
					{
						// go to set the recommendation
						Intent act = new Intent(getApplicationContext(), Act_set_recommendation.class);
						startActivity(act);
					}
					// not enough entries to do it
					else
					{
						C_F.showAlertDialogForErrorAndExit(Act_start_set_recommendation.this,
								getString(R.string.inelegible_tib_entries));
					}
				}
				// date requirement not met yet
				else
				{
					// this is first TIB recommendation
					if (C_F_App.getLastTIBRecommendation(getApplicationContext()) == -1)
					{
						C_F.showAlertDialogForErrorAndExit(Act_start_set_recommendation.this,
								getString(R.string.inelegible_tib_date_first));
					}
					// TIB recommendation has already been done
					else
					{
						C_F.showAlertDialogForErrorAndExit(Act_start_set_recommendation.this,
								getString(R.string.inelegible_tib_date_continuous));
					}
				}
			}
		});
		
		// first TIB
		if (C_F_App.getLastTIBRecommendation(getApplicationContext()) == -1)
		{
			// A getLastTIBRecommendation result of -1 means no recommendation has been made yet,
			// so the title and asset file switch to the first-time variants.
			this.txt_title.setText(R.string.set_recommendation);
			C_F_VERTICAL.setActivityTitle(this, getString(R.string.set_recommendation));
			
			try
			{
				// get content from XML file
				String contentXML = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_NEW_TIB_CONTENT);
				// generate content
				ScreensParser.parseContentInLayout(this,
						getLayoutInflater(),
						this.layout_container,
						contentXML,
						R.dimen.txt_normal,
						R.dimen.padding_large,
						android.R.color.black,
						false);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// update TIB
		else
		{
			// An existing recommendation switches the title and content to the update variants. A
			// failure reading or parsing the asset is only printed, leaving the container without
			// that content.
			this.txt_title.setText(R.string.update_recommendation);
			C_F_VERTICAL.setActivityTitle(this, getString(R.string.update_recommendation));
			
			try
			{
				// get content from XML file
				String contentXML = C_F.getStringFromAssets(getApplicationContext(), CONF.FILE_UPDATE_TIB_CONTENT);
				// generate content
				ScreensParser.parseContentInLayout(this,
						getLayoutInflater(),
						this.layout_container,
						contentXML,
						R.dimen.txt_normal,
						R.dimen.padding_large,
						android.R.color.black,
						false);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}
		
		// The static reference is set here and cleared in onDestroy only when this same instance
		// is finishing.
		Act_start_set_recommendation.activity = this;
		
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
	
	@Override
	protected void onDestroy()
	{
		if (Act_start_set_recommendation.activity == this && isFinishing())
		{
			Act_start_set_recommendation.activity = null;
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflates the tools menu whose help item is handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu_act_tools, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		
		if (id == android.R.id.home)
		{
			NewTrackingManager.trackBack();
			finish();
			return true;
		}
		else if (id == R.id.action_tools_help)
		{
			// Records the help press under a fixed identifier before opening help.
			NewTrackingManager.trackButtonPressed(getApplicationContext(), "24906");
			
			Intent act = new Intent(getApplicationContext(), Act_learn_content.class);
			// The help file and the title are passed as extras to the learning-content screen.
			act.putExtra("file", CONF.HELP_TIB_RECOMMENDATION);
			act.putExtra("title", getString(R.string.help));
			startActivity(act);
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
}
