/*
 * Measures how long it lives, from onCreate to onDestroy, and on destruction reports that duration
 * in seconds through NewTrackingManager. It then stops the Heartbeat job. Clients bind through
 * TTOAPBinder to get the service instance.
 */
package valrodor.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.Heartbeat;
import valrodor.Controllers.NewTrackingManager;

public class TotalTimeOnAppService  extends Service
{
    private IBinder mBinder = new TTOAPBinder();
    /**
     * Wall-clock milliseconds captured in onCreate, used as the base for the duration.
     */
    private long startTime;

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes Android call onRebind rather than onBind when clients bind again.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        // The report is sent before the heartbeat job is stopped.
        sendEvent();

        // Picks the stop call from the static C_F_Tracking.exact flag.
        if (C_F_Tracking.exact == true)
        {
            Heartbeat.stopJobExact(getApplicationContext());
        }
        else
        {
            Heartbeat.stopJob(getApplicationContext());
        }

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is removed, the service asks to stop itself, which leads to
        // onDestroy and the time report.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    public class TTOAPBinder extends Binder
    {
        public TotalTimeOnAppService getService()
        {
            return TotalTimeOnAppService.this;
        }
    }

    public void sendEvent(){
        if(getApplicationContext() != null) {
            long totalTimeInMilliseconds = System.currentTimeMillis() - startTime;
            // Truncates to whole seconds, so 90500 ms is reported as 90.
            long second = TimeUnit.MILLISECONDS.toSeconds(totalTimeInMilliseconds);

            NewTrackingManager.trackTotalTimeOnApp(getApplicationContext(), second);
        }
    }
}
