/*
 * Shows one sleep coach page per day, from the stored training start date up to today, with a date
 * label and two arrows kept in step with the visible page. onCreate counts the days with
 * C_F_App.getDaysPassed and gives that count to the pager adapter. It opens on the day of the
 * "dateInsert" extra, or on today when the extra is absent, and then draws the label. updateDate
 * redraws the label and both arrows, and runs once at start and again on every page change. The
 * static act field points at the live instance, and onDestroy clears it only when this instance is
 * the one stored and it is really finishing.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepCoach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.PagerSleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Sleep coach: one page per day from the training start to today (Frag_sleep_coach_entry). It
 * opens on the day of the optional "dateInsert" extra, or on today, and shows the page's date
 * between two arrows.
 */
public class Act_sleep_coach extends Activity_Tracking {

    //region Declarations
    private Toolbar toolbar;
    private AppCompatTextView txt_date;
    private ImageView img_arr_left, img_arr_right;
    private ViewPager pager;
    //endregion

    /**
     * The open coach screen; a newly saved diary entry finishes it before opening a new one.
     */
    public static Activity act;

    /**
     * Index of the last page, today's page; updateDate dims the right arrow once the position
     * reaches it.
     */
    private int nDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sleep_coach);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.sleep_coach_toolbar);
        txt_date = (AppCompatTextView) findViewById(R.id.sleep_coach_txt_date);
        img_arr_left = (ImageView) findViewById(R.id.sleep_coach_arr_left);
        img_arr_right = (ImageView) findViewById(R.id.sleep_coach_arr_right);
        pager = (ViewPager) findViewById(R.id.sleep_coach_pager);
        //endregion

        act = this;

        // Act_first_time passes -1 when it has no date.
        long dateInsert = getIntent().getLongExtra("dateInsert", -1);

        // Days from the training start to now; it sets both the page count and, with no date
        // given, the first page. For example, a result of 3 makes today page 3.
        nDays = C_F_App.getDaysPassed(C_F_App.getStartTraining(getApplicationContext()), System.currentTimeMillis());
        int curPage = nDays;
        // -1 is the default read above, so only a real date from the extra moves the first page
        // away from today.
        if (dateInsert != -1) {
            curPage = C_F_App.getDaysPassed(C_F_App.getStartTraining(getApplicationContext()), dateInsert);
        }

        PagerSleepCoach adapter = new PagerSleepCoach(getSupportFragmentManager());
        adapter.initialize(nDays);
        pager.setAdapter(adapter);

        img_arr_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateDate turns this arrow off at page 0, so a tap only moves back from a later
                // page.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        img_arr_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        // The pager keeps the page within 0..nDays.
        pager.setCurrentItem(curPage);
        // Reads the page back from the pager rather than using curPage, so the label matches the
        // page actually shown.
        updateDate(pager.getCurrentItem());

        // Registered after the first setCurrentItem, so opening on curPage does not announce the
        // date; each later change updates the label and arrows, then speaks the new date.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDate(position);
                pager.announceForAccessibility(txt_date.getText());
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Shows the date of the page and dims the arrow that has no page beyond it.
     */
    private void updateDate(int position) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(C_F_App.getStartTraining(getApplicationContext()));
        // The position is a day count added to the training start, so page 2 shows the start's
        // weekday plus two; adding to DAY_OF_YEAR carries over month and year ends.
        cal.add(Calendar.DAY_OF_YEAR, position);

        SimpleDateFormat sdfDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault());
        // capitalizePhrase upper-cases the first letter of each word, for locales whose day and
        // month names are lower case.
        String date = C_F.capitalizePhrase(sdfDate.format(cal.getTime()));
        txt_date.setText(date);
        txt_date.setContentDescription(date);

        // Comparing with <= and >= rather than == also covers positions outside the pages; a
        // disabled arrow is dimmed to 0.4 alpha and its spoken label gets the disabled word.
        if (position <= 0) {
            img_arr_left.setClickable(false);
            img_arr_left.setAlpha((float) 0.4);
            img_arr_left.setContentDescription(getString(R.string.previous_page) + " " + getString(R.string.disabled));
        } else {
            img_arr_left.setClickable(true);
            img_arr_left.setAlpha((float) 1);
            img_arr_left.setContentDescription(getString(R.string.previous_page));
        }

        if (position >= nDays) {
            img_arr_right.setClickable(false);
            img_arr_right.setAlpha((float) 0.4);
            img_arr_right.setContentDescription(getString(R.string.next_page) + " " + getString(R.string.disabled));
        } else {
            img_arr_right.setClickable(true);
            img_arr_right.setAlpha((float) 1);
            img_arr_right.setContentDescription(getString(R.string.next_page));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up and back both record a back navigation before leaving.
            NewTrackingManager.trackBack();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A destroy without finishing, such as a configuration change, or an older instance
        // destroyed after a newer one took its place, leaves act as it is.
        if (act == this && isFinishing()) {
            act = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // ViewPump is initialised in App.onCreate; this wrapping lets it take part in inflating
        // this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
