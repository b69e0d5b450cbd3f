package gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_task_learn_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Learn task of the training plan: lists the cards of the task's category (the task id is the
 * category id). The adapter marks a card as read on the task when it is opened; the marks are
 * saved to the task's week each time this screen pauses, and the check marks are redrawn when it
 * comes back.
 */
public class Act_task_learn_category extends Activity_Tracking {

    private Toolbar toolbar;
    private AppCompatTextView txt_title;
    private RecyclerView rView;
    private Item_task_learn_adapter adapter;

    private WTask task;
    private int nWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        task = (WTask) getIntent().getSerializableExtra("task");
        nWeek = getIntent().getIntExtra("nWeek", C_F_App.getCurWeek(getApplicationContext()));

        setContentView(R.layout.act_task_learn_category);

        toolbar = (Toolbar) findViewById(R.id.learn_category_toolbar);
        txt_title = (AppCompatTextView) findViewById(R.id.learn_category_title);
        rView = (RecyclerView) findViewById(R.id.learn_category_rview);

        Learn_Category category = C_F_Tasks.getLearnCategory(getApplicationContext(), task.getId());

        txt_title.setText(category.getName());
        C_F_VERTICAL.setActivityTitle(this, category.getName());

        adapter = new Item_task_learn_adapter(this, category.getAtoms(), task);
        rView.setLayoutManager(new LinearLayoutManager(this));
        rView.setAdapter(adapter);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the check mark of a card read since the list was drawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Opening a card or leaving the screen both pass here, so every read is stored.
        C_F_Tasks.setLearnDone(getApplicationContext(), nWeek, task);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
