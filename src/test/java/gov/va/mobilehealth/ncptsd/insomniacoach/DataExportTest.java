/*
 * A Robolectric test of data export driven through the UI: each test starts with a first run to
 * home, opens Export from settings, ticks options, confirms the dialog and inspects what was
 * shared. The first test seeds one diary night and two ISI results. It then checks the chooser
 * intent, the files on disk and the cell contents, reading the shared workbooks back through the
 * content resolver with POI. The other two tests cover an export with nothing selected and an
 * empty diary export. The @Before step runs before every test so each test's URIs resolve against
 * its own folder.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.json.JSONObject;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_export;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** Settings → Export: both workbooks written under the app's external files and shared as content URIs. */
@RunWith(RobolectricTestRunner.class)
public class DataExportTest {

    /**
     * Every shared URI's authority is compared with this value, which is the build's application
     * id plus a fixed suffix.
     */
    private static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".gov.va.mobilehealth.ncptsd.insomniacoach.provider";

    /** Robolectric gives each test its own external-files folder; FileProvider keeps the first one's roots in a static cache. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider reached by reflection; if it is absent,
        // getDeclaredField throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Both ids are looked up in the home screen, so the settings entry lives in its view tree; the
     * export screen is then built from the intent that home started.
     */
    private static Act_export openExport(Act_start home) {
        AppDriver.click(home, R.id.start_drawer_layout_settings);
        AppDriver.click(home, R.id.settings_layout_export_user_data);
        return AppDriver.next(Act_export.class);
    }

    /**
     * XSSFWorkbook reads the whole stream into memory, so closing it when the try block ends is
     * harmless.
     */
    private static Workbook read(Uri uri) throws Exception {
        try (InputStream in = AppDriver.app().getContentResolver().openInputStream(uri)) {
            return new XSSFWorkbook(in);
        }
    }

    /**
     * Joins the string values of cells from..to, both ends included, with "|"; cells(row, 1, 3)
     * gives "a|b|c". An absent or numeric cell throws instead.
     */
    private static String cells(Row row, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int c = from; c <= to; c++) {
            sb.append(c > from ? "|" : "").append(row.getCell(c).getStringCellValue());
        }
        return sb.toString();
    }

    @Test
    public void exportWritesBothWorkbooksAndSharesThem() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(home);
        // The same date is used for the diary night and the newer ISI result, so both sheets are
        // checked against one formatted date.
        long night = C_F_App.getCalendarJustForDateAgo(1).getTimeInMillis();
        // The minute arguments 25, 35, 20, 40, 510 and 375 appear in the import row as 0:25, 0:35,
        // 0:20, 0:40, 8:30 and 6:15.
        db.addEntry(new SleepEntry(-1, night, C_F_App.getCalendarJustForTime(22, 30).getTimeInMillis(),
                C_F_App.getCalendarJustForTime(23, 5).getTimeInMillis(), 25, true, 40, 2, 35,
                C_F_App.getCalendarJustForTimeDayAfter(6, 10).getTimeInMillis(), true, 20,
                C_F_App.getCalendarJustForTimeDayAfter(7, 0).getTimeInMillis(), 4, "noisy street", 510, 375, 73.5f, 1));
        // Seven answers each: all 2s sum to 14 and all 1s sum to 7, the totals passed to addISI.
        ArrayList<Q_Points> first = new ArrayList<>(), second = new ArrayList<>();
        for (int q = 0; q < 7; q++) {
            first.add(new Q_Points(q, 2));
            second.add(new Q_Points(q, 1));
        }
        // The older result, three days back and scoring 14, must come after the newer one scoring
        // 7 in the sheet.
        db.addISI(C_F_App.getCalendarJustForDateAgo(3).getTimeInMillis(), 1, 14, first);
        db.addISI(night, 1, 7, second);

        Act_export export = openExport(home);
        // Both options are selected; the asserts below expect the diary URI first and the ISI URI
        // second.
        AppDriver.click(export, R.id.export_layout_assessments);
        AppDriver.click(export, R.id.export_layout_diaries);
        AppDriver.click(export, R.id.export_btn_export);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the export work posted to the main looper, so the chooser has been started before
        // it is read.
        AppDriver.idle();

        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("message/rfc822", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // One URI per selected workbook.
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals(AUTHORITY, uri.getAuthority());
        }
        File base = home.getExternalFilesDir(null);
        // The last path segment of each URI is the file name inside its folder under external
        // files.
        assertTrue(new File(base, "InsomniaDiary/" + uris.get(0).getLastPathSegment()).isFile());
        assertTrue(new File(base, "InsomniaISI/" + uris.get(1).getLastPathSegment()).isFile());

        // Diary workbook: the weekly averages of clock times read as the night's times.
        Workbook book = read(uris.get(0));
        Sheet weekly = book.getSheet("Weekly Summary Sheet"), enter = book.getSheet("Enter Sleep Diary");
        // With a single night, the weekly averages equal that night's bedtime and rise time, read
        // from column 1 of rows 10 and 11.
        assertEquals("10:30 PM|06:10 AM", cells(weekly.getRow(10), 1, 1) + "|" + cells(weekly.getRow(11), 1, 1));
        // The same times in 24-hour form, from column 9 of rows 4 and 9.
        assertEquals("22:30|06:10", cells(enter.getRow(4), 9, 9) + "|" + cells(enter.getRow(9), 9, 9));

        // The import sheet holds the night as entered.
        Sheet diary = book.getSheetAt(4);
        // The sheet is fetched by index 4, so this name check guards its position.
        assertEquals("Sleep Diaries For Import", diary.getSheetName());
        Row row = diary.getRow(1);
        // Both sides pass through formatDate, so any time of day stored in the cell does not
        // matter.
        assertEquals(C_F.formatDate(night), C_F.formatDate(row.getCell(1).getDateCellValue().getTime()));
        assertEquals("10:30 PM|11:05 PM|0:25|11:30 PM|2|0:35|06:10 AM|Yes|0:20|07:00 AM|Very good|Yes|0:40|noisy street|8:30|9:05|6:15",
                cells(row, 4, 20));
        // Only one night was entered, so there is no second data row.
        assertNull(diary.getRow(2));

        // Assessment workbook: each result keeps its score row and its answer row (newest first).
        Sheet isi = read(uris.get(1)).getSheet("ISI");
        // Question 0's JSON holds the "p1" and "p2" labels expected at the head of the answer
        // rows.
        JSONObject q1 = C_F_App.getCurQuestion(home, 0);
        // Row 1 holds the newer result: its date, seven answers of 1 and the total 7.
        assertEquals(C_F.formatDate(night) + "|1|1|1|1|1|1|1|7", cells(isi.getRow(1), 0, 8));
        assertEquals(q1.getString("p1"), isi.getRow(2).getCell(1).getStringCellValue());
        // Row 3 holds the older result's seven answers of 2 and the total 14; its date column is
        // not checked.
        assertEquals("2|2|2|2|2|2|2|14", cells(isi.getRow(3), 1, 8));
        assertEquals(q1.getString("p2"), isi.getRow(4).getCell(1).getStringCellValue());
    }

    @Test
    public void exportWithNothingSelectedOnlyWarns() throws Exception {
        // No export option is clicked before Export.
        Act_export export = openExport(AppDriver.firstRunToHome());
        AppDriver.click(export, R.id.export_btn_export);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(export.getString(R.string.select_an_export_option), message.getText().toString());
        // A null intent means nothing was shared.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void emptyDiaryExportKeepsEveryFaqAndShowsTheWeekColumns() throws Exception {
        Act_export export = openExport(AppDriver.firstRunToHome());
        AppDriver.click(export, R.id.export_layout_diaries);
        AppDriver.click(export, R.id.export_btn_export);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        // Unlike the first test, this chains the calls, so a missing chooser fails with a
        // NullPointerException rather than an assert.
        Intent send = shadowOf(AppDriver.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        Workbook book = read(uris.get(0));
        // Header row, then all six questions from the first one on.
        Sheet faq = book.getSheet("FAQ");
        assertEquals("Question|Answer", cells(faq.getRow(0), 0, 1));
        // Row 1 holds the first question and row 6 the sixth, so no question is dropped.
        assertEquals("What is a sleep diary?", faq.getRow(1).getCell(0).getStringCellValue());
        assertEquals("Will answering these questions about my sleep keep me awake?", faq.getRow(6).getCell(0).getStringCellValue());
        assertEquals("This is not usually a problem.", faq.getRow(6).getCell(1).getStringCellValue());
        // The week columns of the summary are wide enough to show their labels.
        Sheet weekly = book.getSheet("Weekly Summary Sheet");
        // Column width is counted in 1/256 of a character; "Week 0" has 6 characters, so the width
        // must be at least 1536.
        assertTrue(weekly.getColumnWidth(1) >= "Week 0".length() * 256);
    }
}
