/*
 * Robolectric tests of usage tracking and study events, run against a study server launched as a
 * separate Java process that writes what it receives to files in a data folder. Each test drives
 * screens through AppDriver and reads the rows of the tracking database's events table. It then
 * advances the main looper's clock so the Heartbeat upload job runs, and polls with waitFor until
 * the rows are gone or the server's files show the data. studyServer starts the process and
 * installs its trust store once per JVM, remembering the folder in a system property.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_results;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Assessment.Act_assessment_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Tasks;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;

import valrodor.APIManager.AMCONF;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.TrackingDBHelper;
import valrodor.Controllers.TrackingDBTektonHelper;
import valrodor.Services.TotalTimeOnAppService;
import valrodor.Tasks.Task_getTektonSleepDiary;

/** Usage tracking and the study events, against the study-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * The server's data folder; read looks up files such as send-data.jsonl in it.
     */
    private Path server;

    @Before
    public void server() throws Exception {
        // Runs before every test, but after the first start studyServer only returns the folder
        // recorded in its system property.
        server = studyServer();
    }

    /** Screens used from home are recorded with the invite code; the job uploads them and deletes the rows. */
    @Test
    public void usingScreensRecordsEventsThatReachTheServer() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_about);
        AppDriver.click(home, R.id.start_drawer_layout_settings);

        List<String> rows = events();
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith("view|")));
        String invite = C_F_Tracking.getUserInviteCode(home);
        // The last two fields of a row are invite_code and subject_id, so this checks that every
        // event carries this user's code with subject_id public.
        assertTrue(rows.stream().allMatch(r -> r.endsWith("|" + invite + "|public")));

        runHeartbeatJob();
        // The upload finishes asynchronously, so the test polls until the job has deleted every
        // row instead of checking once.
        waitFor(() -> events().isEmpty());
        String received = read("send-data.jsonl");
        assertTrue(received.contains("\"invite_code\":\"" + invite + "\""));
        assertTrue(received.contains("\"event\":\"view\""));
    }

    /** Home closed (its time-on-app service ends and stops the job), the app opened again: the job uploads again. */
    @Test
    public void launchAfterHomeClosedRestartsTheUploadJob() throws Exception {
        AppDriver.firstRunToHome().finish();
        // Drives the time-on-app service through create and destroy, so its shutdown path runs as
        // it does after home closes.
        Robolectric.buildService(TotalTimeOnAppService.class).create().destroy();
        Act_start home = (Act_start) AppDriver.launch();
        AppDriver.click(home, R.id.start_drawer_layout_about);
        assertFalse(events().isEmpty());
        runHeartbeatJob();
        waitFor(() -> events().isEmpty());
    }

    /** Settings, usage data off: nothing more is recorded or sent; on again: recording resumes and the job sends. */
    @Test
    public void usageDataSwitchStopsAndResumesTracking() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_settings);
        AppDriver.click(home, R.id.settings_layout_provide_anonymous_usage_data);
        List<String> off = events();
        // events keeps _id order, so the last row is the newest: switching off records its own
        // analytics_off event.
        assertTrue(off.get(off.size() - 1).startsWith("analytics_off|"));

        AppDriver.click(home, R.id.start_drawer_layout_about);
        AppDriver.click(home, R.id.start_drawer_layout_settings);
        runHeartbeatJob();
        // Equal lists prove two things: the screens opened while off added no rows, and the job
        // neither sent nor deleted the rows already queued.
        assertEquals(off, events());

        AppDriver.click(home, R.id.settings_layout_provide_anonymous_usage_data);
        List<String> on = events();
        assertEquals(off.size() + 1, on.size());
        assertTrue(on.get(on.size() - 1).startsWith("analytics_on|0|"));
        runHeartbeatJob();
        waitFor(() -> events().isEmpty());
        String invite = C_F_Tracking.getUserInviteCode(home);
        // Expects event directly followed by invite_code in the stored line, which ties this
        // user's code to the analytics_on event.
        assertTrue(read("send-data.jsonl").contains("\"event\":\"analytics_on\",\"invite_code\":\"" + invite + "\""));
    }

    /** An ISI taken from the week's task goes to the study server as isi-scores, then leaves the queue. */
    @Test
    public void isiResultReachesTheStudyServer() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        Week week = new DBHelper(home).getWeek(C_F_App.getCurWeek(home));
        // findFirst().get() throws if the current week has no to-do task with id 2, so a change to
        // the week's tasks fails the test here.
        WTask task = week.getTodo_tasks().stream().filter(t -> t.getId() == 2).findFirst().get();
        C_F_Tasks.startTask(home, task, week.getnWeek());
        Act_assessment_start start = AppDriver.next(Act_assessment_start.class);
        AppDriver.click(start, R.id.assessment_start_btn_take_now);
        Act_assessment questions = AppDriver.next(Act_assessment.class);
        // Seven moderate answers; the score of 14 asserted below means 2 points each.
        for (int q = 0; q < 7; q++) {
            AppDriver.click(questions, R.id.question_btn_moderate);
        }
        AppDriver.next(Act_assessment_results.class);

        String invite = C_F_Tracking.getUserInviteCode(home);
        // The server file is polled first; the later wait then requires the queued tekton_events
        // rows to have been deleted once sent.
        waitFor(() -> read("study-isi-scores.jsonl").contains(invite));
        assertTrue(read("study-isi-scores.jsonl").contains("\"score\":14"));
        waitFor(() -> DatabaseUtils.queryNumEntries(new TrackingDBTektonHelper(home).getReadableDatabase(), "tekton_events") == 0);
    }

    /** A diary record sent to the study server comes back for its own invite code; an empty answer is null. */
    @Test
    public void sleepDiaryComesBackForItsInviteCode() {
        C_F_App.sendTektonSleepEntry(AppDriver.app(), new SleepEntry(), true);
        String invite = C_F_Tracking.getUserInviteCode(AppDriver.app());
        waitFor(() -> read("study-sleep-diary.jsonl").contains(invite));

        List<JsonArray> answers = new ArrayList<>();
        // Each answer is appended through answers::add, so the list size counts finished requests,
        // and each wait holds the second request back until the first has answered.
        new Task_getTektonSleepDiary(AppDriver.app(), invite, 0, answers::add).start();
        waitFor(() -> answers.size() == 1);
        new Task_getTektonSleepDiary(AppDriver.app(), "NO-SUCH-CODE", 0, answers::add).start();
        waitFor(() -> answers.size() == 2);
        assertEquals(1, answers.get(0).size());
        assertEquals(invite, answers.get(0).get(0).getAsJsonObject().get("invite_code").getAsString());
        assertTrue(answers.get(0).get(0).getAsJsonObject().get("is_first").getAsBoolean());
        assertNull(answers.get(1));
    }

    // ---- helpers (LoginTest uses studyServer and waitFor too) ----

    /** The rows of trackingData.sqlite as "event|sending|invite_code|subject_id". */
    private static List<String> events() {
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = new TrackingDBHelper(AppDriver.app()).getReadableDatabase();
        // ORDER BY _id keeps insertion order, which the tests rely on when they read the last row.
        try (Cursor c = db.rawQuery("SELECT event, sending, invite_code, subject_id FROM events ORDER BY _id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getInt(1) + "|" + c.getString(2) + "|" + c.getString(3));
            }
        }
        return rows;
    }

    /** Lets the dispatch period pass, so the Heartbeat job runs. */
    private static void runHeartbeatJob() {
        // Six minutes of simulated clock pass at once, and every main-looper task due in that time
        // runs; no real time is spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
    }

    private String read(String file) {
        try {
            Path path = server.resolve(file);
            // A missing file reads as an empty string, so polling callers keep waiting until the
            // server writes it; an IOException fails the test.
            return Files.exists(path) ? Files.readString(path) : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    static void waitFor(BooleanSupplier condition) {
        // Deadline on the wall clock: each round runs the main looper's pending tasks, checks the
        // condition, then sleeps 50 ms so other threads can progress, about 200 rounds in 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }

    /**
     * Starts the study-server stand-in once per JVM, as its own process on the port AMCONF uses (a free one
     * unless AMCONF was loaded before), and gives the JVM its trust store. Returns its data folder.
     */
    static Path studyServer() throws Exception {
        String dir = System.getProperty("study.server.dir");
        // Set at the end, only once the server is ready, so later calls in the same JVM skip the
        // start.
        if (dir != null) {
            return Paths.get(dir);
        }
        if (System.getProperty("study.server.port") == null) {
            // Port 0 lets the system pick a free port; the socket closes at the end of the try, so
            // the server process can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("study.server.port", String.valueOf(socket.getLocalPort()));
            }
        }
        Path data = Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "study-server");
        Path log = data.resolve("out.txt");
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Runs StudyServer.java in source-file mode with this JVM's java, passing the port AMCONF
        // settled on and the data folder; output and errors both go to out.txt.
        Process process = new ProcessBuilder(java, "stubs/study-server/StudyServer.java",
                String.valueOf(AMCONF.SERVER_PORT), data.toString()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 60_000;
        // Polls the log every 100 ms for the truststore line, and fails with the log content if
        // the process dies or 60 s pass.
        while (!Files.readString(log, StandardCharsets.UTF_8).contains("truststore ")) {
            if (!process.isAlive() || System.currentTimeMillis() > end) {
                fail("study server did not start: " + Files.readString(log, StandardCharsets.UTF_8));
            }
            Thread.sleep(100);
        }
        Path trustStore = data.resolve("truststore.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStore.toFile())) {
            keyStore.load(in, null);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        // Replaces the JVM-wide default for HttpsURLConnection, so connections opened after this
        // trust the certificates in the server's store instead of the default ones.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        System.setProperty("study.server.dir", data.toString());
        return data;
    }
}
