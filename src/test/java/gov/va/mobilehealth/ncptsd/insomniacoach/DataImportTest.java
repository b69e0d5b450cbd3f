/*
 * Robolectric tests that run Settings → Import end to end and check what it does to the diary
 * database. Each test seeds entries through DBHelper and exports them with C_F_Export.exportDiary,
 * or writes its own workbook. It may then clear or edit the diary. It opens Settings and feeds a
 * file Uri back as the picker's result, then checks the toast or error dialog and the stored
 * entries. The import only finishes after the main looper is idled, so pick() polls for its
 * outcome. FileProvider's static root cache is shared across tests and is cleared before each one.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Export;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** Settings → Import: an exported diary file read back through the picker's result. */
@RunWith(RobolectricTestRunner.class)
public class DataImportTest {

    /** Robolectric gives each test its own external-files folder; FileProvider keeps the first one's roots in a static cache. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is FileProvider's private static map of authority to path roots. Emptying it
        // makes the next getUriForFile rebuild its roots from this test's external-files folder.
        // Without this, provided() would build Uris against a previous test's folder, which no
        // longer exists.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A night as the diary form stores it: times of day from the form's base day, minutes, -1 for no nap/early wake. */
    private static SleepEntry night(int daysAgo, int intoBedHour, int tib, int tst, String comment) {
        // The time in bed and total sleep time are passed in as given rather than worked out from
        // the times, and efficiency is derived from them. For example, night(1, 22, 480, 420, ...)
        // gets 420 * 100 / 480 = 87.5. The comparison test rebuilds the same night and relies on
        // these values being reproducible.
        return new SleepEntry(-1, C_F_App.getCalendarJustForDateAgo(daysAgo).getTimeInMillis(),
                C_F_App.getCalendarJustForTime(intoBedHour, 30).getTimeInMillis(),
                C_F_App.getCalendarJustForTime(23, 0).getTimeInMillis(), 15, false, -1, 2, 25,
                C_F_App.getCalendarJustForTimeDayAfter(6, 30).getTimeInMillis(), true, 30,
                C_F_App.getCalendarJustForTimeDayAfter(7, 0).getTimeInMillis(), 1, comment, tib, tst,
                tst * 100f / tib, 1);
    }

    /** Picks the file in the chooser that Settings → Import opened. */
    private static void choose(Activity home, Uri file) {
        // Tapping Import starts a chooser for a result; getNextStartedActivityForResult takes that
        // started intent off the shadow's queue.
        AppDriver.click(home, R.id.settings_layout_import_user_data);
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        // The chooser wraps the real request in EXTRA_INTENT, so the test checks that the wrapped
        // request is a GET_CONTENT pick.
        Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // Delivers RESULT_OK with the Uri as the intent's data to the activity's result handler,
        // as a content picker would. This starts the import.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Picks the file, then waits for the import's toast or error dialog. */
    private static void pick(Activity home, Uri file) throws InterruptedException {
        choose(home, file);
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds in all, idling the main looper
        // each round so posted work can show its toast or dialog. It stops as soon as either
        // appears; if neither does, the caller's assertions fail.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void importAddsTheExportedNightsForNewDates() throws Exception {
        // Exports nights from 1 and 2 days ago, then empties the diary and saves a different night
        // on day 1. The import should add only the day-2 night and leave the existing day-1 entry
        // untouched.
        Act_start home = AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(home);
        db.addEntry(night(1, 22, 480, 420, "first"));
        db.addEntry(night(2, 21, 450, 360, "second"));
        Uri file = C_F_Export.exportDiary(home);
        db.clearAll(home);
        db.addEntry(night(1, 20, 400, 300, "kept"));

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        pick(home, file);

        assertEquals(home.getString(R.string.import_success), ShadowToast.getTextOfLatestToast());
        ArrayList<SleepEntry> entries = new DBHelper(home).getAllEntries();
        // Two entries: "kept" for day 1 and the re-imported day-2 night. The exported day-1 night
        // is not added again.
        assertEquals(2, entries.size());
        assertEquals("kept", entries.get(0).getComments());
        // The night missing from the diary comes back as exported: dates, times and durations round-trip.
        SleepEntry back = entries.get(1), was = night(2, 21, 450, 360, "second");
        assertEquals(was.getDate(), back.getDate());
        assertEquals(was.getTime_into_bed(), back.getTime_into_bed());
        assertEquals(was.getTime_go_sleep(), back.getTime_go_sleep());
        assertEquals(was.getTime_final_awakening(), back.getTime_final_awakening());
        assertEquals(was.getWhat_time_got_out_bed(), back.getWhat_time_got_out_bed());
        assertEquals(was.getDuration_take_to_sleep(), back.getDuration_take_to_sleep());
        assertEquals(was.getTimes_wake_up(), back.getTimes_wake_up());
        assertEquals(was.getDuration_awakens(), back.getDuration_awakens());
        assertEquals(was.isWoke_up_earlier(), back.isWoke_up_earlier());
        assertEquals(was.getDuration_earlier(), back.getDuration_earlier());
        assertEquals(was.isNap_doze(), back.isNap_doze());
        assertEquals(was.getDuration_nap_doze(), back.getDuration_nap_doze());
        assertEquals(was.getRating_sleep(), back.getRating_sleep());
        assertEquals(was.getComments(), back.getComments());
        assertEquals(was.getTime_in_bed(), back.getTime_in_bed());
        assertEquals(was.getTotal_sleep_time(), back.getTotal_sleep_time());
        assertEquals(was.getSleep_efficiency(), back.getSleep_efficiency(), 0.01f);
        // The night was built with nWeek 1, but the re-imported entry is expected to carry week 0.
        assertEquals(0, back.getnWeek());
    }

    /** The app's own provider hands the file over as a picker does, with the file's name as its display name. */
    private static Uri provided(Activity home, File file) {
        // The authority is the package name plus this suffix. FileProvider rejects an authority
        // that no provider declares and a file outside its configured roots.
        return FileProvider.getUriForFile(home, home.getPackageName() + ".gov.va.mobilehealth.ncptsd.insomniacoach.provider", file);
    }

    /** The import ended in its error dialog, with no success toast. */
    private static void assertImportErrorShown(Activity home) {
        // Failure is checked both ways: no success toast, and the latest dialog's message is the
        // import error string.
        assertNull(ShadowToast.getLatestToast());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.import_error), message.getText().toString());
    }

    /** Exports a diary of one night with the comment "first", then empties the diary. */
    private static Uri exportOneNightThenClear(Activity home) {
        DBHelper db = new DBHelper(home);
        db.addEntry(night(1, 22, 480, 420, "first"));
        Uri file = C_F_Export.exportDiary(home);
        db.clearAll(home);
        return file;
    }

    @Test
    public void workbookWithoutTheDiarySheetShowsTheImportError() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // A night already in the diary must survive a failed import unchanged.
        new DBHelper(home).addEntry(night(1, 22, 480, 420, "kept"));
        File wrong = new File(home.getExternalFilesDir(null), CONF.FOLDER_EXPORTED_DIARY + File.separator + "wrong.xlsx");
        wrong.getParentFile().mkdirs();
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(wrong)) {
            // The workbook has a single sheet holding one date-like string. The export's sheet
            // index 4, used in rowWithoutACommentCellImportsNoComment, does not exist here.
            book.createSheet("Only sheet").createRow(1).createCell(1).setCellValue("01/02/2026");
            book.write(out);
        }

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        pick(home, provided(home, wrong));

        assertImportErrorShown(home);
        ArrayList<SleepEntry> entries = new DBHelper(home).getAllEntries();
        assertEquals(1, entries.size());
        assertEquals("kept", entries.get(0).getComments());
    }

    @Test
    public void rowWithoutACommentCellImportsNoComment() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(home);
        db.addEntry(night(1, 22, 480, 420, "first"));
        db.addEntry(night(2, 21, 450, 360, "second"));
        Uri file = C_F_Export.exportDiary(home);
        // The second night's comment is cleared in a spreadsheet program, which leaves that row without the cell.
        File path = new File(home.getExternalFilesDir(null), CONF.FOLDER_EXPORTED_DIARY + File.separator + file.getLastPathSegment());
        XSSFWorkbook book;
        try (InputStream in = new FileInputStream(path)) {
            book = new XSSFWorkbook(in);
        }
        // On sheet 4, cell 1 of this row holds the night's date and cell 17 holds its comment. Row
        // 2 is one of the two exported nights. Its date is read so the entry can be found again
        // after the import.
        Row row = book.getSheetAt(4).getRow(2);
        String cleared = C_F.formatDate(row.getCell(1).getDateCellValue().getTime());
        // Removing the cell, instead of blanking it, leaves that row without a comment cell at
        // all.
        row.removeCell(row.getCell(17));
        try (FileOutputStream out = new FileOutputStream(path)) {
            book.write(out);
        }
        db.clearAll(home);

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        pick(home, file);

        assertEquals(home.getString(R.string.import_success), ShadowToast.getTextOfLatestToast());
        ArrayList<SleepEntry> entries = new DBHelper(home).getAllEntries();
        assertEquals(2, entries.size());
        // The entry whose date matches the edited row must come back with an empty comment, not
        // null.
        assertEquals("", entries.stream().filter(e -> C_F.formatDate(e.getDate()).equals(cleared)).findFirst().get().getComments());
    }

    @Test
    public void fileWithAOneLetterNameImports() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        Uri exported = exportOneNightThenClear(home);
        File folder = new File(home.getExternalFilesDir(null), CONF.FOLDER_EXPORTED_DIARY);
        File renamed = new File(folder, "d.xlsx");
        // renameTo returns false on failure, so the assert confirms that only d.xlsx now holds the
        // export.
        assertTrue(new File(folder, exported.getLastPathSegment()).renameTo(renamed));

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        pick(home, provided(home, renamed));

        assertEquals(home.getString(R.string.import_success), ShadowToast.getTextOfLatestToast());
        assertEquals("first", new DBHelper(home).getAllEntries().get(0).getComments());
    }

    @Test
    public void pickThatCannotBeReadShowsTheImportError() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // Only the folder is created, never the file, so the provider can still map the path while
        // opening its stream fails.
        File gone = new File(home.getExternalFilesDir(null), CONF.FOLDER_EXPORTED_DIARY + File.separator + "gone.xlsx");
        gone.getParentFile().mkdirs();

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        pick(home, provided(home, gone));

        assertImportErrorShown(home);
    }

    @Test
    public void screenRecreatedDuringTheImportStillImports() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        Uri file = exportOneNightThenClear(home);
        ArrayList<Runnable> running = new ArrayList<>();
        // Background tasks are collected instead of run, so the import's work is held back until
        // after the activity is recreated.
        ShadowPausedAsyncTask.overrideExecutor(running::add);

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        choose(home, file);
        home.recreate();
        // Runs the held import work, then idles the main looper so its results are delivered after
        // the recreation.
        running.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        // Success is judged from the database rather than from a toast.
        assertEquals("first", new DBHelper(home).getAllEntries().get(0).getComments());
    }
}
