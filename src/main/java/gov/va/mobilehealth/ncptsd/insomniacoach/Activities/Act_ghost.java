/*
 * Cancels every notification this app has posted, then finishes at once without setting any
 * layout.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_ghost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManager mgr = (NotificationManager) this.getSystemService(Activity.NOTIFICATION_SERVICE);
        mgr.cancelAll();
        finish();
    }
}
