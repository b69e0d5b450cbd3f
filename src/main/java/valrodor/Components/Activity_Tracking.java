package valrodor.Components;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

/**
 * An activity that measures how long it stays visible, like Fragment_Tracking does for a fragment.
 * When it stops, it reports that time together with its title and parent.
 */
public class Activity_Tracking extends AppCompatActivity {

    private long startTime;
    private String actTitle, auxiliarTitle, parent_name;

    @Override
    protected void onStart() {
        super.onStart();

        // A parent set by setParent_name is never overwritten from the intent.
        if(parent_name == null && getIntent() != null){
            parent_name = getIntent().getStringExtra("parent_activity");
        }

        // The auxiliar title, when set, replaces the activity title in tracking.
        actTitle = auxiliarTitle != null ? auxiliarTitle : getTitle().toString();

        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        long totalTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);

        if(actTitle != null){
            NewTrackingManager.trackEndView(this, purge(actTitle), parent_name, totalTime);
        }
        NewTrackingManager.initializeActionsAndResults();
        super.onStop();
    }

    public void setAuxiliarTitle(String auxiliarTitle) {
        this.auxiliarTitle = auxiliarTitle;
        this.actTitle = auxiliarTitle;
    }

    public void setParent_name(String parent_name) {
        if(parent_name != null){
            this.parent_name = purge(parent_name);
        }
    }

    /**
     * Activity.startActivity ends here too. The current title is passed as "parent_activity",
     * unless a Fragment_Tracking of this activity already put its own.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if(!intent.hasExtra("parent_activity")){
            String title = actTitle != null ? actTitle : getTitle().toString();
            intent.putExtra("parent_activity", purge(title));
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    private static String purge(String title) {
        return title.replaceAll("heading","").replaceAll("Heading","").trim();
    }
}
