package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Launcher screen. It shows the splash image for CONF.SPLASHTIME, prepares what the rest of the
 * app expects (sleep coach tips, notification channel, local notification cycle), then opens the
 * license agreement on the first run or the home screen afterwards.
 */
public class Act_splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);

        // The tip ids are the table's primary key, so loading them again on a later launch adds
        // nothing. Loading on every launch also refills the table after the user data is deleted.
        C_F_SleepCoach.initializeTips(getApplicationContext());

        // Every receiver posts on this channel; creating an existing channel again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.notif_channel_id),
                    getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.notif_channel_desc));
            NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.createNotificationChannel(channel);
        }

        C_F_App.startLocalNotificationCycle(getApplicationContext());
        ((App) getApplication()).startTracking();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // The flag defaults to true until the license is accepted (C_F.setFirstTimeApp).
                if (C_F.getSharedPreferences(getApplicationContext()).getBoolean(CONF.PROPERTY_FIRST_TIME, true)) {
                    intent = new Intent(getApplicationContext(), Act_license_agreement.class);
                } else {
                    intent = new Intent(getApplicationContext(), Act_start.class);
                    // Act_start reads "tib_recommendation" and "view" from a notification launch.
                    intent.putExtras(getIntent());
                }
                startActivity(intent);
                finish();
            }
        }, CONF.SPLASHTIME);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
