package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;

/**
 * Shows no UI. It either opens the intended view directly or goes through the splash screen, then
 * closes.
 */
public class Act_dummy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;

        if (C_F_App.isAppOpen(getApplication())) {
            // when app is open, cancel the notification id and go directly to the view intended
            int notificationId = getIntent().getIntExtra("notification_id", -1);
            NotificationManager mgr = (NotificationManager) this.getSystemService(Activity.NOTIFICATION_SERVICE);
            mgr.cancel(notificationId);


            int view = getIntent().getIntExtra("view", -1);

            // The view extra defaults to -1 when the intent does not carry it.
            C_F_App.goToView(this, view);

        } else {
            // app is not open yet open it
            intent = new Intent(this, Act_splash.class);
            //App was at the background, reuse the activity if it is already on top
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            //add the current intent extras into the new one
            intent.putExtras(getIntent());
            startActivity(intent);
        }

        // Both branches reach finish(), so this activity never stays on the back stack.
        finish();
    }
}
