/*
 * Pages through the stored training weeks, one page per Week from DBHelper.getWeeks, with arrow
 * buttons and a dot indicator tied to the same ViewPager. onCreate finds the page whose week
 * number equals C_F_App.getCurWeek and selects it on both the indicator and the pager. It then
 * sets the arrows with updateArrows. The weeks list is kept in a field because the page listener
 * and updateArrows read it by position after onCreate ends.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_TrainingPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.PagerTrainingPlanAdapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Training plan: one page per stored week (Frag_tplan_week), opened on the current week, with
 * arrows and a page indicator.
 */
public class Act_training_plan extends Activity_Tracking {

    //region Declarations
    private Toolbar toolbar;
    private ImageView img_arr_left, img_arr_right;
    private ViewPager pager;
    private PageIndicatorView pageIndicatorView;
    //endregion

    private ArrayList<Week> weeks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_training_plan);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.training_plan_toolbar);
        img_arr_left = (ImageView) findViewById(R.id.training_plan_arr_left);
        img_arr_right = (ImageView) findViewById(R.id.training_plan_arr_right);
        pager = (ViewPager) findViewById(R.id.training_plan_pager);
        pageIndicatorView = (PageIndicatorView) findViewById(R.id.training_plan_indicator);
        //endregion

        weeks = new DBHelper(getApplicationContext()).getWeeks();

        PagerTrainingPlanAdapter adapter = new PagerTrainingPlanAdapter(getSupportFragmentManager());
        adapter.initialize(weeks);
        pager.setAdapter(adapter);
        // Linking the indicator to the pager lets its dots follow later page changes.
        pageIndicatorView.setViewPager(pager);

        // The weeks are ordered by number, but a week never opened is not stored, so the page of
        // the current week is looked up.
        int curWeek = C_F_App.getCurWeek(getApplicationContext());
        // When no stored week matches, the plan opens on the first page. For example, with weeks
        // 1, 2 and 4 stored and current week 3, it opens on week 1; if two weeks shared a number,
        // the later one would win.
        int curPage = 0;
        for (int i = 0; i < weeks.size(); i++) {
            if (weeks.get(i).getnWeek() == curWeek) {
                curPage = i;
            }
        }

        img_arr_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateArrows turns this arrow off on the first page, so a tap only moves back
                // from a later week.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        img_arr_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        // The dot is selected as well as the page, so indicator and pager agree before any page
        // change.
        pageIndicatorView.setSelected(curPage);
        pager.setCurrentItem(curPage);
        // Called directly because the page listener is not attached yet.
        updateArrows(curPage);

        // Added after the first page is set, so opening on the current week is not tracked.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows(position);
                // Uses the stored week number, not the position, so page index 2 holding week 4 is
                // read as the label followed by 4.
                String page = getString(R.string.week_c) + " " + weeks.get(position).getnWeek();
                NewTrackingManager.trackButtonPressed(page);
                pager.announceForAccessibility(page);
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Dims the arrow that has no week beyond it.
     */
    private void updateArrows(int position) {
        // On the first page the left arrow stops taking clicks, is dimmed to 0.4 alpha, and gets
        // the disabled word in its description.
        if (position <= 0) {
            img_arr_left.setClickable(false);
            img_arr_left.setAlpha((float) 0.4);
            img_arr_left.setContentDescription(getString(R.string.previous_page) + " " + getString(R.string.disabled));
        } else {
            img_arr_left.setClickable(true);
            img_arr_left.setAlpha((float) 1);
            img_arr_left.setContentDescription(getString(R.string.previous_page));
        }

        // The last index is size minus one; with an empty list it is -1, so at position 0 both
        // arrows are off.
        if (position >= weeks.size() - 1) {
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
            // Up finishes at once and back goes through onBackPressed; both record the back
            // navigation first.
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
    protected void attachBaseContext(Context base) {
        // Lets ViewPump, initialised in App.onCreate, take part in inflating this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
