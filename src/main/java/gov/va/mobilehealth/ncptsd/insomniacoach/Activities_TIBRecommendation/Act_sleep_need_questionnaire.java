/*
 * Hosts the sleep-need questionnaire as a stack of question fragments in one container, with the
 * toolbar title following the question on top. The first question is placed without a back-stack
 * entry. Each later one arrives through addFragmentToStack, whose backTag becomes the back-stack
 * entry name that the back-stack listener shows as the title. The incoming wake time, a start time
 * for duration tracking and a static reference to the current instance are kept on the activity.
 * getWakeupTime, setPoints and sendAssessmentTime expose this state.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TIBRecommendation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_more_sleep_questionary;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Act_sleep_need_questionnaire extends AppCompatActivity
{
	private Toolbar toolbar;
	private AppCompatTextView txt_title;
	private FrameLayout container;
	
	/**
	 * Set at the end of onCreate, so it restarts whenever the activity is recreated;
	 * sendAssessmentTime measures from it.
	 */
	private long startTime;
	
	private ArrayList<Q_Points> points;
	
	/**
	 * Comes from the wakeupTime extra, and is -1 when that extra is absent.
	 */
	private long wakeupTime;
	
	public static Activity act;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// finish() does not return from onCreate, so the layout and fragment setup below still run
		// before the activity closes.
		if (getIntent().getExtras() == null)
		{
			finish();
		}
		
		wakeupTime = getIntent().getLongExtra("wakeupTime", -1);
		
		setContentView(R.layout.act_sleep_need_questionnaire);
		
		this.toolbar = findViewById(R.id.assessment_toolbar);
		this.txt_title = findViewById(R.id.assessment_txt_title);
		this.container = findViewById(R.id.assessment_container);

		this.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener()
		{
			@Override
			public void onBackStackChanged()
			{
				// With an empty stack only the first question is showing, so its title is rebuilt
				// from the question count. Otherwise the top entry's name, which is the backTag
				// given to addFragmentToStack, becomes the title. A null name leaves the title
				// unchanged.
				int count = getSupportFragmentManager().getBackStackEntryCount();
				String title;
				
				if (count == 0)
				{
					title = getString(R.string.question) + " " + Integer.toString(1) + " " + getString(R.string.of) + " " + Integer.toString(CONF.moreSleepAssessmentQuestions);
					
					// set activity title
					C_F_VERTICAL.setActivityTitle(Act_sleep_need_questionnaire.this, title);
					txt_title.setText(title);
					
					// The window-state event lets accessibility services pick up the new title.
					getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
				}
				else
				{
					FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
					title = backEntry.getName();
					
					// set activity title
					if (title != null)
					{
						C_F_VERTICAL.setActivityTitle(Act_sleep_need_questionnaire.this, title);
						txt_title.setText(title);
						
						getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
					}
				}
				
				// Focus moves to the toolbar on every stack change, even when the title was not
				// updated.
				C_F_VERTICAL.focusTalkbackOn(toolbar);
			}
		});
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setHomeButtonEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		// first insert the first fragment
		String title = getString(R.string.question) + " " + Integer.toString(1) + " " + getString(R.string.of) + " " + Integer.toString(CONF.moreSleepAssessmentQuestions);
		// Only a fresh start places the first question. On recreation the fragment manager
		// restores the existing fragments, and the title is taken from the restored top entry
		// instead.
		if (savedInstanceState == null)
		{
			Frag_more_sleep_questionary firstFrag = Frag_more_sleep_questionary.newInstance(0, 0, null);
			
			// The first question is not added to the back stack, so the entry count is 0 while it
			// shows; its tag is the title string.
			getSupportFragmentManager().beginTransaction().replace(this.container.getId(), firstFrag, title).commitAllowingStateLoss();
		}
		else
		{
			// On recreation the restored fragments stay; the title follows the restored back stack.
			int restoredCount = getSupportFragmentManager().getBackStackEntryCount();
			if (restoredCount > 0 && getSupportFragmentManager().getBackStackEntryAt(restoredCount - 1).getName() != null)
			{
				title = getSupportFragmentManager().getBackStackEntryAt(restoredCount - 1).getName();
			}
		}
		
		// set activity title
		C_F_VERTICAL.setActivityTitle(Act_sleep_need_questionnaire.this, title);
		C_F_App.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		txt_title.setText(title);
		
		// start time to track the assessment duration
		this.startTime = System.currentTimeMillis();
		
		Act_sleep_need_questionnaire.act = this;
	}
	
	@Override
	protected void onDestroy()
	{
		if (Act_sleep_need_questionnaire.act == this && isFinishing())
		{
			Act_sleep_need_questionnaire.act = null;
		}
		
		super.onDestroy();
	}
	
	@Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
	
	/**
	 * The same backTag serves as both the fragment tag and the back-stack name, so the string
	 * passed here is what the back-stack listener displays as the title. Popping the entry runs
	 * the pop animations, and the listener then restores the previous title.
	 */
	public void addFragmentToStack(Fragment frag, String backTag)
	{
		this.getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
				.replace(this.container.getId(), frag, backTag)
				.addToBackStack(backTag)
				.commit();
	}
	
	// ask whether to really cancel the assessment
	public void showReallyCancel()
	{
		// Yes finishes the whole activity, and No only dismisses the dialog.
		C_F.getAlertDialogBuilder(this, getString(R.string.sure_cancel_assessment))
				.setPositiveButton(R.string.yes_im_sure, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
				finish();
			}
		}).setNegativeButton(R.string.no_not, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.dismiss();
			}
		}).create().show();
	}
	
	public long getWakeupTime()
	{
		return wakeupTime;
	}
	
	public void setPoints(ArrayList<Q_Points> points)
	{
		// Stores the given list reference as it is.
		this.points = points;
	}
	
	public void sendAssessmentTime()
	{
		// The elapsed time since onCreate is truncated to whole seconds, e.g. 95,400 ms gives 95.
		long millis = System.currentTimeMillis() - this.startTime;
		
		C_F_TrackingManager.trackAssessmentTime(this, 0, (int) TimeUnit.MILLISECONDS.toSeconds(millis));
	}
}
