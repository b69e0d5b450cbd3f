/*
 * A bound service that reports the app's close to C_F_App when it is destroyed. A binding client
 * gets CloseBinder, whose getService returns this running instance. onDestroy calls
 * sendCloseEvent, which passes the application to C_F_App.setAudioPlaying with false and then to
 * C_F_App.setAppClosed. When the app's task is removed, onTaskRemoved calls stopSelf, so that
 * report runs in onDestroy once the system tears the service down.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;

/**
 * Marks audio as stopped and the app as closed when this service is destroyed,
 * including when the app's task is removed.
 */
public class CloseService extends Service
{
    private IBinder mBinder = new CloseBinder();

    private long      startTime;
    private boolean   fromTrimMemory = false;

    public CloseService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public void onRebind(final Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        sendCloseEvent();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        fromTrimMemory  = true;
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    public void sendCloseEvent() {
        // With no application context, neither C_F_App call is made.
        if (getApplicationContext() != null) {
            C_F_App.setAudioPlaying(getApplication(),false);
            C_F_App.setAppClosed(getApplication());
        }
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        // Returning true makes the system call onRebind, not onBind, when a client binds again
        // after all clients have unbound.
        return true;
    }

    public class CloseBinder extends Binder
    {
        public CloseService getService() {
            return CloseService.this;
        }
    }
}
