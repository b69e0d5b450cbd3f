package valrodor.Controllers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import valrodor.Data.TEvent;
import valrodor.Tasks.Task_sendLogs;

/**
 * Records tracking events in the TrackingDBHelper database while collecting (setCollecting, which
 * follows the "usage_data_enabled" switch of the settings), and runs the job that sends the pending events
 * with Task_sendLogs every dispatch period, in minutes.
 */
public class Heartbeat {

    private static Handler handler;
    private static Context jobContext;

    private static final Runnable job = new Runnable() {
        @Override
        public void run() {
            sendPendingEvents(jobContext);
            handler.postDelayed(this, getPeriodMillis());
        }
    };

    public static void setCollecting(boolean collecting) {
        C_F_Tracking.collecting = collecting;
    }

    /**
     * Stores the event with the subject and invite code of C_F_Tracking. A null metadata is
     * stored as an empty object. Nothing is stored while usage data is off.
     */
    public static void logEvent(Context context, String event, Map<String, Object> metadata) {
        if (context == null || !C_F_Tracking.collecting) {
            return;
        }
        JSONObject json = metadata != null ? new JSONObject(metadata) : new JSONObject();
        TEvent tEvent = new TEvent(event, json.toString(), C_F_Tracking.platform,
                C_F_Tracking.getUserInviteCode(context), C_F_Tracking.getSubjectId(context),
                System.currentTimeMillis());
        new TrackingDBHelper(context).addEvent(tEvent);
    }

    /**
     * Claims the unsent events and hands them to Task_sendLogs, which deletes them on success or
     * releases them on failure. Nothing is sent while usage data is off.
     */
    private static void sendPendingEvents(Context context) {
        if (context == null || !C_F_Tracking.collecting) {
            return;
        }
        TrackingDBHelper helper = new TrackingDBHelper(context);
        ArrayList<TEvent> events = helper.getAllEvents();
        if (!events.isEmpty()) {
            helper.setSending(events);
            new Task_sendLogs(context, events).execute();
        }
    }

    /**
     * (Re)starts the sending job: at once when sendNow is set, otherwise after one period, then
     * every period.
     */
    public static void startJobExactPost(Context context, boolean sendNow) {
        jobContext = context.getApplicationContext();
        stopJobExact(context);
        handler = new Handler(Looper.getMainLooper());
        if (sendNow) {
            handler.post(job);
        } else {
            handler.postDelayed(job, getPeriodMillis());
        }
    }

    public static void stopJobExact(Context context) {
        if (handler != null) {
            handler.removeCallbacks(job);
        }
    }

    public static void stopJob(Context context) {
        stopJobExact(context);
    }

    private static long getPeriodMillis() {
        int period = C_F_Tracking.period > 0 ? C_F_Tracking.period : CONF.TRACKING_DISPATCH_PERIOD;
        return TimeUnit.MINUTES.toMillis(period);
    }
}
