package valrodor.Components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.NewTrackingManager;

/**
 * A fragment that measures how long it stays visible. When it stops, it reports that time together
 * with its title and parent.
 */
public class Fragment_Tracking extends Fragment  {

    private long startTime;
    private String actTitle, parent_name;

    private boolean noParent = false;

    public Fragment_Tracking() {
    }

    /**
     * Reading is deferred by 100 ms, while startTime is set as soon as the fragment starts, so
     * onStop always measures from the current start.
     */
    @Override
    public void onStart() {

        startTime = System.currentTimeMillis();

        // Ritardo la lettura del parent e del titolo finché l'activity non è pronta
        new Handler().postDelayed(new Runnable() {
            public void run() {

                if(getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null){
                    // A parent set by setParent_name, or suppressed by setNoParent, is never
                    // overwritten from the intent.
                    if(parent_name == null && !noParent){
                        parent_name = getActivity().getIntent().getStringExtra("parent_activity");
                    }
                }

                //controllo se actTitle è nullo, per evitare di prendere l'ultimo titolo quando si torna indietro ad un fragment (tracking)
                if(actTitle == null && getActivity() != null){
                    actTitle = getActivity().getTitle().toString();
                }

            }
        }, 100);

        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        // toSeconds truncates, so 1999 ms counts as 1 s.
        long totalTime = TimeUnit.MILLISECONDS.toSeconds(elapsedTime);

        if(actTitle != null){
            // "Heading Profile" becomes "Profile".
            String title = actTitle.replaceAll("heading","").replaceAll("Heading","").trim();
            NewTrackingManager.trackEndView(getActivity(), title.trim(), parent_name, totalTime);
        }
        // Actions and results are reset on every stop, even when no view was tracked.
        NewTrackingManager.initializeActionsAndResults();
        super.onStop();
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        if(parent_name != null){
            // The name is stored already stripped. A null value is ignored and the current name is
            // kept.
            this.parent_name = parent_name.replaceAll("heading","").replaceAll("Heading","").trim();
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {

        // The current title is passed as "parent_activity". A Fragment_Tracking in the started
        // activity reads it as its parent.
        if(actTitle == null){
            actTitle = getActivity().getTitle().toString();
        }
        //Recupero il titolo del fragment della pagina attuale (quella che lancia una nuova vista),
        //in questo modo il titolo diventa il "parent" della nuova vista che andrò a creare.
        intent.putExtra("parent_activity", actTitle.replaceAll("heading","").replaceAll("Heading","").trim());

        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if(actTitle == null){
            actTitle = getActivity().getTitle().toString();
        }
        //Recupero il titolo del fragment della pagina attuale (quella che lancia una nuova vista),
        //in questo modo il titolo diventa il "parent" della nuova vista che andrò a creare.
        intent.putExtra("parent_activity", actTitle.replaceAll("heading","").replaceAll("Heading","").trim());
        super.startActivityForResult(intent, requestCode, options);
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public boolean isNoParent() {
        return noParent;
    }

    public void setNoParent(boolean noParent) {
        this.noParent = noParent;
    }
}
