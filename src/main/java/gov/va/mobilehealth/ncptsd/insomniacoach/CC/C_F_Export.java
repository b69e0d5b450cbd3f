/*
 * Builds Excel workbooks with Apache POI from the app's sleep diary and assessment records, writes
 * them under the app's external files directory and returns a FileProvider content URI for each
 * file. exportDiary finds the first and last diary entries through DBHelper, counts the weeks
 * between them and writes a week number into every entry. It then fills five sheets whose writers
 * read the entries back by that week number. exportAssessmentData fills three sheets from ISI
 * results. The cell styles are static fields that _setUpStyles creates from one workbook, so it
 * must run on that same workbook before any sheet writer applies a style.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.ISIResult;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepDiaryFAQs;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.json.JSONException;
import org.json.JSONObject;

public class C_F_Export {

    // Set up font styles
    static Font backgroundColorFont;
    static Font noBackgroundColorBlackFont;
    static Font noBackgroundColorBlueFont;

    // Set up cell styles
    static CellStyle backgroundColorBlueGreyHeading;
    /**
     * Each style here is created by _setUpStyles from the workbook being exported, and POI styles
     * belong to the workbook that made them, so these fields are reassigned at the start of every
     * export.
     */
    static CellStyle noBackgroundColorBlackHeading;
    static CellStyle noBackgroundColorBlueHeading;
    static CellStyle backgroundColorYellow;
    static CellStyle backgroundColorCornflowerBlue;
    static CellStyle backgroundColorLightGrey;
    static CellStyle backgroundColorLightTurquoise;
    static CellStyle backgroundColorLightGreen;
    static CreationHelper creationHelper;
    static CellStyle styleRegularBody;
    // Set up Excel formatting for different column formats
    static CellStyle dateFormat;
    /**
     * Number-format styles built by _setUpStyles; dateFormat is applied to the two date columns of
     * the import sheet.
     */
    static CellStyle durationFormat;
    static CellStyle timeFormat;
    static CellStyle numberFormat;
    static CellStyle percentageFormat;
    private static final List<String[]> csv_data = new ArrayList<>();
    private final DateFormat militaryTimeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT);
    /**
     * Language code of the device's default locale, stored when setFormattersLocale runs.
     */
    private static String locale;


    // Set the locale
    public static void setFormattersLocale(Context context) {

        // Get the device's locale(default locale)
        locale = Locale.getDefault().getLanguage();

        // Set up the date formatters
        DateFormat.getDateInstance(DateFormat.SHORT, new Locale(locale));
        DateFormat.getTimeInstance(DateFormat.SHORT, new Locale(locale));

    }

    // Exports the sleep diary to an .xlsx workbook and returns its content URI
    public static Uri exportDiary(Context context) {

        // An IOException is printed and the method falls through to return null, so callers must
        // handle a null URI. Any other exception, such as a ParseException from the sheet writers,
        // is rethrown wrapped in a RuntimeException.
        try {

            // getExternalFilesDir(null) is the app-specific external directory. mkdirs also
            // creates any missing parent folders, and its boolean result is ignored.
            File f = new File(context.getExternalFilesDir(null) + File.separator + CONF.FOLDER_EXPORTED_DIARY);
            if (!f.exists())
                f.mkdirs();

            DBHelper dbHelper = new DBHelper(context);

            // filePath is built once and used both for the write and for the File handed to
            // FileProvider, so the URI points at the file just written.
            String fileName = "insomnia_user_data_" + C_F.getNowFormattedAdvancedDate() + ".xlsx",
                    filePath = f + File.separator + fileName;

            // Workbook to house the spreadsheets
            Workbook wb = new XSSFWorkbook();

            // Get the first and last entries
            SleepEntry firstEntry = dbHelper.getFirstEntry();
            // The code reads lastEntry only when firstEntry is non-null, so it takes for granted
            // that a database with a first entry also has a last one.
            SleepEntry lastEntry = dbHelper.getLastEntry();

            // Get the number of weeks, the actual date to start from and set up the styles
            int curWeek = 0;
            String nDate;

            // With no entries, curWeek stays 0 and nDate is today. The week loops below then run
            // zero times, so the summary and diary sheets get only their labels.
            if (firstEntry != null) {
                // Both dates go through the same C_F format-then-parse round trip, so getNumWeeks
                // compares two values of the same form.
                curWeek = dbHelper.getNumWeeks(C_F.parseDate(C_F.formatDate(firstEntry.getDate())),
                        C_F.parseDate(C_F.formatDate(lastEntry.getDate())));

                nDate = C_F.formatDate(firstEntry.getDate());
                // A non-empty diary gets at least one week, so a single entry, or entries all
                // within one span getNumWeeks counts as zero, still lands in week 1.
                if(curWeek <= 0) curWeek = 1;
            } else {
                nDate = C_F.getFormattedDate(new Date());
            }

            // Set up Excel formatting for different rows and columns
            _setUpStyles(wb);
            // This must run before any sheet writer, because they fetch entries through
            // getAllWeekEntries by the week number it stores. It writes each updated entry back
            // through editEntry, so exporting also changes the stored data.
            _addWeekNumToEntries(dbHelper, curWeek, nDate);

            // First worksheet (showing the weekly entries averages)
            _exportWeeklySummarySheet(context, wb, curWeek);

            // Second worksheet (citation)
            _exportCitationSheet(wb);

            // Third worksheet (FAQs)
            _exportFaqSheet(wb);

            // Fourth worksheet: Enter Diary Sheet (diary copy UI formatted for print)
            _exportEnterSleepDiarySheet(context, wb, curWeek, dbHelper, nDate);

            // Fifth worksheet: For importing data
            _exportSleepDiariesForImportSheet(context, wb, dbHelper, curWeek, nDate);

            // try-with-resources closes the output stream. The finally block closes the workbook
            // even if write throws, and the exception then reaches the IOException handler.
            try (FileOutputStream fileOut = new FileOutputStream(filePath)) {
                wb.write(fileOut);
            } finally {
                wb.close();
            }

            System.out.println(filePath + " written successfully");

            // FileProvider needs this authority to match a provider the app declares and the file
            // to lie in one of its configured paths. Otherwise it throws IllegalArgumentException,
            // which the generic catch rethrows as a RuntimeException.
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".gov.va.mobilehealth.ncptsd.insomniacoach.provider",
                    new File(filePath));

        } catch (
                IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    /**
     * Walks curWeek × 7 consecutive days from nDate and gives the entry on day d (counting from 0)
     * the week d / 7 + 1. For example, with curWeek 2, days 0–6 get week 1 and days 7–13 get week
     * 2.
     */
    private static void _addWeekNumToEntries(DBHelper dbHelper, int curWeek, String nDate) throws ParseException {

        for (int i = 1; i <= curWeek; i++) {
            for (int j = 1; j <= 7; j++) {

                // Looks up one entry by the millisecond value of that day's date string. A day
                // without an entry returns null and is skipped, but the date still advances below.
                SleepEntry sleepEntry = dbHelper.getAnEntry(C_F.convertDateToMilliseconds(nDate));

                if (sleepEntry != null) {
                    sleepEntry.setnWeek(i);
                    dbHelper.editEntry(sleepEntry.getId(), sleepEntry);
                }

                // The date advances after every inner step, so the 7-day blocks stay contiguous
                // even across days without entries.
                nDate = _getNextDay(nDate);
            }
        }
    }

    /**
     * Calendar.add on DATE rolls over month and year boundaries. The result is formatted by
     * C_F.formatDate, so it can be fed straight back into this method or into C_F.parseDate.
     */
    private static String _getNextDay(String oldDate) {

        Calendar c = Calendar.getInstance();
        c.setTime(C_F.parseDate(oldDate));
        c.add(Calendar.DATE, 1);
        return C_F.formatDate(c.getTimeInMillis());
    }

    /**
     * Lays out the Weekly Summary grid before any values exist. Row 0 holds week headings, rows
     * 1–12 hold a bold metric label plus a turquoise "-" in every week column, and rows 13–18 hold
     * legend text in column 0 only. Column j carries the heading "Week j-1", and
     * _exportWeeklySummarySheet later writes week i's values into column i. For example, curWeek 3
     * creates columns 0–5 with headings "Week 0" to "Week 4" and fills columns 1–3.
     */
    public static void _printWeeklySummarySheetLabels(Sheet sheet, int curWeek) {

        Row row;
        Cell cell;

        // 19 rows, from 0 - 18
        String[] weeklySummaryLabels = {"Naps", "SL", "# Awakenings", "WASO Avg", "EMA Avg",
                "TIB Avg Total", "TST", "Biological Sleep Need (TST24)", "SE % Avg", "LO Time SD", "WT SD",
                "Sleep Quality", " ", "SL = latency to sleeo", "WASO = wake after sleep",
                "EMA = early morning awakening", "TIB = time in bed average", "TST = total sleep time",
                "SE% = sleep efficiency (total sleep/allotted time for sleep"};
        
        // The 18 labels map to rows 1–18 through index i - 1. Row 0 is reserved for headings,
        // which gives 19 rows.
        for (int i = 0; i < 19; i++) {

            row = sheet.createRow(i);
            
            for (int j = 0; j <= Math.max(curWeek, 5); j++) {      // Make sure there are at least 5 columns to place "Sleep Quality" text
                
                // Every cell in the row is created, even blank ones, so the width step below can
                // read getStringCellValue, which returns an empty string for a blank cell.
                cell = row.createCell(j);

                if (i == 0) {
                    // Put week labels in the first row.
                    if (j > 0) {
                        cell.setCellValue("Week " + (j - 1));
                        cell.setCellStyle(noBackgroundColorBlackHeading);
                    }
                } else {

                    // Put the Naps, SL, # Awakenings ... descriptive labels in the first column
                    if (j == 0) {
                        cell.setCellValue(weeklySummaryLabels[i - 1]);
                        // Only the first 12 labels are the metric rows that receive data, so only
                        // they are bold. The legend rows below them stay plain.
                        if (i <= 12) {
                            cell.setCellStyle(noBackgroundColorBlackHeading);
                        }
                    } else {
                        // Place dashes into the actual potential data cells so that they are nice and shaded in light turquoise
                        if (i <= 12) {
                            cell.setCellValue("-");
                            cell.setCellStyle(backgroundColorLightTurquoise);
                        }
                    }
                }

                // Width is counted in 1/256 of a character, so length * 256 fits the text. A
                // column only grows, so each column keeps the widest width seen across the rows.
                sheet.setColumnWidth(j, Math.max(sheet.getColumnWidth(j), row.getCell(j).getStringCellValue().length() * 256));
            }
        }
    }

    /**
     * Fills the Weekly Summary sheet one week column at a time, from curWeek down to 1. Each
     * week's entries are reduced to 12 display values written as text into rows 1–12. A week
     * without entries gets twelve "--" values in place of the dash placeholders.
     */
    private static void _exportWeeklySummarySheet(Context context, Workbook wb, int curWeek) {

        DBHelper myDB = new DBHelper(context);
        List<Object> avgValues;

        Sheet sheet = wb.createSheet("Weekly Summary Sheet");

        // Print all the labels
        _printWeeklySummarySheetLabels(sheet, curWeek);

        // Print and calculate all the entry averages
        for (int i = curWeek; i > 0; i--) {

            // getAllWeekEntries(i) depends on the week numbers that _addWeekNumToEntries stored
            // during this export.
            avgValues = getAverageValuesForWeeklySummarySheet(myDB.getAllWeekEntries(i));

            // To convert the list to something that can be set as cell values
            for (int k = 0; k < avgValues.size(); k++) {
                // Row k + 1 and cell i both exist already, because the label pass created rows
                // 0–18 and columns up to max(curWeek, 5), and i never exceeds curWeek. toString
                // turns every value, including numbers, into a text cell.
                sheet.getRow(k + 1).getCell(i).setCellValue(avgValues.get(k).toString());
            }
        }
    }

    /**
     * Writes a bold heading in A1 and the citation text in A2.
     */
    public static void _exportCitationSheet(Workbook wb) {

        Sheet sheet = wb.createSheet("Citation");

        String citation = "Developed by Dana Whitfield, Ph.D. (2010) for the VA CBT-i Training Program.\n" +
                " Cognitive Behavioral Therapy for Infomnis Sleep Diary Calculator. \n" +
                " Washington, DC";

        Row row = sheet.createRow(0);
        Cell cell = row.createCell(0);
        cell.setCellValue("Suggested citation:");
        cell.setCellStyle(noBackgroundColorBlackHeading);

        row = sheet.createRow(1);
        row.createCell(0).setCellValue(citation);

        // The width counts every character of the multi-line citation, line breaks included, at
        // 256 units per character.
        sheet.setColumnWidth(0, row.getCell(0).getStringCellValue().length() * 256);
    }

    /**
     * Writes a header row and one row per question/answer pair. The loop runs to questions.length
     * and reads answers by the same index, so both arrays must keep the same length.
     */
    public static void _exportFaqSheet(Workbook wb) {

        String[] questions = {"What is a sleep diary?", "How often and when do I fill out the sleep diary?", "What should I do if I miss a day?", "What if something unusual affects my sleep or how I feel in the daytime?", "What do the words \"day\" and \"bed\" mean on the diary?", "Will answering these questions about my sleep keep me awake?"};
        String[] answers = {"A sleep diary is designed to gather information about your daily sleep pattern.",
                "It is necessary for you to complete your sleep diary every day.",
                "As long as you haven't already set or updated your time in bed recommendations, you can edit the day you missed by tapping on that day on the Home screen.",
                "If your sleep or daytime functioning is affected by some unusual event (such as an illness, or an emergency) you amy make brief notes on your diary.",
                "This diary can be used for people who are awake or asleep at unusual times.",
                "This is not usually a problem."};

        new SleepDiaryFAQs().setAnswer("question 1");

        Sheet sheet = wb.createSheet("FAQ");
        Row row;
        Cell cell;

        // Row 0 is the header, so rows 1–6 take questions[i - 1] and answers[i - 1].
        for (int i = 0; i <= questions.length; i++) {
            // Row i holds pair i - 1; for example, row 3 shows questions[2] and answers[2].
            row = sheet.createRow(i);

            for (int j = 0; j <= 1; j++) {

                cell = row.createCell(j);
                if (i == 0) {
                    if (j == 0) {
                        cell.setCellValue("Question");
                        cell.setCellStyle(backgroundColorBlueGreyHeading);
                    } else if (j == 1) {
                        cell.setCellValue("Answer");
                        cell.setCellStyle(backgroundColorBlueGreyHeading);
                    }
                } else {
                    if (j == 0) {
                        cell.setCellValue(questions[i - 1]);
                        cell.setCellStyle(styleRegularBody);
                    } else if (j == 1) {
                        cell.setCellValue(answers[i - 1]);
                        cell.setCellStyle(styleRegularBody);
                    }
                }

                // This replaces the column width on every row instead of keeping the largest, so
                // each column ends up as wide as the text in its last row.
                sheet.setColumnWidth(j, row.getCell(j).getStringCellValue().length() * 256);
                // This second styling pass overrides the style set just above. Row 0 keeps the
                // blue-grey heading, odd data rows (1, 3, 5) turn light grey and even rows (2, 4,
                // 6) get the plain wrapping body style, which gives alternating bands.
                if (i == 0) {
                    cell.setCellStyle(backgroundColorBlueGreyHeading);
                } else if (i % 2 == 0) {
                    cell.setCellStyle(styleRegularBody);
                } else {
                    cell.setCellStyle(backgroundColorLightGrey);
                }

            }
        }
    }

    // The Enter Sleep Diary worksheet/sheet
    public static void _exportEnterSleepDiarySheet(Context context, Workbook wb, int curWeek, DBHelper myDB, String nDate) throws ParseException {

        // Row labels
        String[] rows1 = {"Naps (minutes)", "Bedtime (Time went into bed)", "Lights out (Try to go to sleep)",
                "Latency to sleep (minutes to fall asleep)", "Total awakenings", "Minutes awake in middle of the night (how long awakenings last)",
                "Wake time (time of final awakening)", "Mins awake to early (how many minutes earlier).", "Out of bed (out of bed for the day)",
                "Sleep Quality (1 to 5; 5 = highest quality)", "Bedtime", "Lights Out", "Wake Time",
                "Out of Bed"}; // 14 items
        // rows1, rows2 and rows3 are indexed by i - 4 for block rows 4–17, so each needs exactly
        // 14 entries. rows4, rows5 and rows6 are indexed by i - 19 for rows 19–24, so each needs
        // 6.
        String[] rows2 = {"", "Q1_BT", "Q2_LO", "Q3_SL", "Q4", "Q5_WASO", "Q6a_WT",
                "Q6c_EMA", "Q7_OB", "", "BT", "LO", "WT", "OB"};    // 14 items

        String[] rows3 = {"Naps", "Bedtime", "Lights out", "Time to fall asleep", "# of awakenings", "Minutes awake in middle of night",
                "Wake time", "Minutes awake too early", "Out of bed for day", "Quality of sleep", "Bedtime", "Lights Out",
                "Wake Time", "Out of Bed"}; // 14
        String[] rows4 = {"Time in Bed", "Total Sleep Time", "Biological Sleep Need (TST24)", "Sleep Efficiency", "", ""};  // 6
        String[] rows5 = {"TIB", "TST", "BIO_SN", "SE (%)", "", ""};  // 6
        String[] rows6 = {"Time in Bed", "Total Sleep Time", "Biological Need for Sleep (TST + Naps)",
                "Sleep Efficiency", "Lights Out Time Variability (SD)", "Wake Time Variability (SD)"}; // 6

        // Each week takes a block of 26 sheet rows, so week w starts at row 26 × (w - 1). Block
        // row 1 holds the week title, 2 the date range and day headings, 3 the dates, 4–17 the
        // diary items, 19–24 the derived measures and 25 the comments. Block rows 18 and 26 are
        // left empty.
        int nRow = 0, nCurHeader;
        String cStartDate, cNextDate;
        Row row;
        Cell cell;
        // dbRecords is never cleared, so it collects every earlier week's records. Day cells are
        // filled by matching a record's date string in slot 0, which keeps older records from
        // showing under later dates.
        List<String[]> dbRecords = new ArrayList<>();
        List<Object> avgArrayList;

        Sheet sheet = wb.createSheet("Enter Sleep Diary");

        // The first block starts at the first entry's date, and each later block starts the day
        // after the previous block's last day.
        cStartDate = nDate;

        // Add data for each week
        for (int w = 1; w <= curWeek; w++) {

            ArrayList<SleepEntry> weekEntries = myDB.getAllWeekEntriesAsc(w);
            avgArrayList = getAverageValuesForEnterSleepDiary(context, weekEntries);

            // Write data for each entry for a week to dbRecords list
            for (int i = 0; i < weekEntries.size(); i++)
                dbRecords.add(getEnterSleepDiary(context, weekEntries.get(i)));

            // Dates of the seven days of this week
            String[] aDate = new String[7];

            // Get the end of each week
            Calendar calendar = Calendar.getInstance();
            // cStartDate must be in the MM/dd/yy form parsed here. An unparseable string throws
            // ParseException, which exportDiary rethrows as a RuntimeException.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
            calendar.setTime(Objects.requireNonNull(sdf.parse(cStartDate)));
            // Adding 6 days gives the last of the week's seven days, because the start day counts
            // as day 1.
            calendar.add(Calendar.DAY_OF_YEAR, 6);
            cNextDate = sdf.format(calendar.getTime());

            // 26 rows in total for each week
            for (int i = 1; i <= 26; i++) {

                row = sheet.createRow(nRow);

                // Columns 0–10 are created on every block row, so the getCell calls below never
                // return null, even in rows that stay empty.
                for (int j = 0; j <= 10; j++) {
                    cell = row.createCell(j);
                }

                nCurHeader = 0;

                // Print each of the titles each week
                if (i == 1) {

                    // Print the current week from the weeks created
                    row.getCell(nCurHeader).setCellValue("Week " + (w - 1));
                    row.getCell(nCurHeader).setCellStyle(noBackgroundColorBlackHeading);
                }

                // Print the week date range in the second row eg 12/07/20 - 12/13/20
                else if (i == 2) {

                    row.getCell(nCurHeader).setCellValue(cStartDate + " - " + cNextDate);
                    row.getCell(nCurHeader).setCellStyle(backgroundColorLightGrey);

                    // Day labels in columns 2 - 8, average label in column 9
                    for (int j = 2; j <= 9; j++) {
                        if (j == 9) {
                            row.getCell(j).setCellValue("AVERAGE");
                            row.getCell(j).setCellStyle(noBackgroundColorBlackHeading);
                        } else {
                            row.getCell(j).setCellValue("day " + (j - 1));
                            row.getCell(j).setCellStyle(noBackgroundColorBlackHeading);
                        }

                        // CellUtil.setAlignment finds or creates a workbook style that copies the
                        // cell's current style and adds the alignment. The fill or font style
                        // therefore has to be set first; a setCellStyle call afterwards would
                        // replace the alignment.
                        CellUtil.setAlignment(row.getCell(j), HorizontalAlignment.CENTER);
                    }

                } else if (i == 3) {

                    // Essentially print the corresponding date for the day xx for the corresponding week
                    row.getCell(0).setCellValue("Dates");

                    int nAddDay = 0;

                    // Print the  dates and style them nicely too
                    for (int j = 2; j < 9; j++) {

                        // Each date is computed fresh from cStartDate plus an offset of 0–6 days.
                        // aDate keeps the seven strings in the same MM/dd/yy form used to match
                        // record dates.
                        calendar.setTime(Objects.requireNonNull(sdf.parse(cStartDate)));
                        calendar.add(Calendar.DAY_OF_YEAR, nAddDay);
                        row.getCell(j).setCellValue(sdf.format(calendar.getTime()));
                        aDate[nAddDay] = sdf.format(calendar.getTime());    // Save this for when printing out the database records
                        CellUtil.setAlignment(row.getCell(j), HorizontalAlignment.RIGHT);
                        nAddDay += 1;
                    }
                } else if (i >= 4 && i <= 17) {

                    // Set the names of the diary entries eg 'Naps', 'Bedtime' etc in column A. Bold these.
                    row.getCell(0).setCellValue(rows1[i - 4]);
                    row.getCell(0).setCellStyle(noBackgroundColorBlackHeading);

                    // Column B holds the short variable codes
                    row.getCell(1).setCellValue(rows2[i - 4]);

                    // Average values and db records
                    for (int j = 2; j <= 9; j++) {

                        // Column 9 shows the week average. avgArrayList index i - 4 runs 0–13 and
                        // follows the same item order as rows1.
                        if (j == 9) {
                            // Check that there are arraylist values, as they could be empty
                            if (!weekEntries.isEmpty()) {
                                // Print out averages next to last value
                                row.getCell(j).setCellValue(avgArrayList.get(i - 4).toString());
                            }
                            // The green style is applied even when the week has no entries, so the
                            // average column stays shaded.
                            row.getCell(j).setCellStyle(backgroundColorLightGreen);
                            CellUtil.setAlignment(row.getCell(j), HorizontalAlignment.RIGHT);
                        } else {

                            if (!weekEntries.isEmpty()) {
                                // Scans every accumulated record for the one dated this column's
                                // day. If two records share a date, the later one in the list
                                // wins.
                                for (int k = 0; k < dbRecords.size(); k++) {
                                    // Print out values for first through 7th row
                                    if (Objects.equals(dbRecords.get(k)[0], aDate[j - 2])) {
                                        // Slot i - 3 lines the block row up with
                                        // getEnterSleepDiary's array, whose slot 0 is the date.
                                        // For example, row 4 (Naps) reads slot 1, the nap
                                        // duration, and row 17 (Out of Bed) reads slot 14.
                                        row.getCell(j).setCellValue(dbRecords.get(k)[i - 3]);
                                    }
                                }
                            }
                            // Only rows up to 13 will have a background colour
                            if (i <= 13) {
                                row.getCell(j).setCellStyle(backgroundColorLightTurquoise);
                            }
                            CellUtil.setAlignment(row.getCell(j), HorizontalAlignment.RIGHT);
                        }
                    }

                    // Column K repeats the item under a plainer label.
                    row.getCell(10).setCellValue(rows3[i - 4]);

                } else if (i >= 19 && i < 25) {

                    row.getCell(0).setCellValue(rows4[i - 19]);
                    row.getCell(0).setCellStyle(noBackgroundColorBlueHeading);

                    row.getCell(1).setCellValue(rows5[i - 19]);
                    row.getCell(1).setCellStyle(noBackgroundColorBlackHeading);

                    for (int j = 2; j <= 9; j++) {
                        // The dash is a default that stays only when no average or record value
                        // overwrites it.
                        row.getCell(j).setCellValue("-");

                        // Print out the average values
                        if (j == 9) {
                            if (!weekEntries.isEmpty()) {
                                // For rows 19–22, index i - 4 picks list slots 15–18, which hold
                                // the average TIB, TST, TST plus naps and SE with a percent sign.
                                row.getCell(j).setCellValue(avgArrayList.get(i - 4).toString());
                            }
                        } else {

                            if (!weekEntries.isEmpty()) {
                                for (int k = 0; k < dbRecords.size(); k++) {
                                    // Print out values for first through 7th row
                                    if (Objects.equals(dbRecords.get(k)[0], aDate[j - 2])) {
                                        // For rows 19–24, slot i - 3 picks 16–21 of the entry
                                        // array: TIB, TST, TST plus naps, SE, then the two "-"
                                        // placeholders.
                                        row.getCell(j).setCellValue(dbRecords.get(k)[i - 3]);
                                    }
                                }
                            }
                        }

                        // Put a background colour on these cells
                        row.getCell(j).setCellStyle(backgroundColorLightGreen);
                        // Alignment goes after the green style so that CellUtil merges it into
                        // that style.
                        CellUtil.setAlignment(row.getCell(j), HorizontalAlignment.RIGHT);
                    }

                    row.getCell(10).setCellValue(rows6[i - 19]);
                } else if (i == 25) {

                    row.getCell(0).setCellValue("Comments");

                    // Show the user's comments for each day of the week
                    for (int j = 2; j < 9; j++) {

                        if (!weekEntries.isEmpty()) {
                            for (int y = 0; y < dbRecords.size(); y++) {
                                // Print out values for first through 7th row
                                if (Objects.equals(dbRecords.get(y)[0], aDate[j - 2])) {
                                    // For block row 25, slot i - 3 is 22, the comment text, or an
                                    // empty string when the entry has none.
                                    row.getCell(j).setCellValue(dbRecords.get(y)[i - 3]);
                                }
                            }
                        }

                        // Columns A and B and the seven day columns turn yellow. The average
                        // column and column K are left unstyled in this row.
                        row.getCell(0).setCellStyle(backgroundColorYellow);
                        row.getCell(1).setCellStyle(backgroundColorYellow);
                        row.getCell(j).setCellStyle(backgroundColorYellow);
                    }
                }

                // 100 × 128 = 12,800 units, which is 50 characters at 256 units each, for both
                // label columns. The call repeats on every row with the same value.
                sheet.setColumnWidth(0, 100 * 128);
                sheet.setColumnWidth(10, 100 * 128);

                nRow += 1;
            }
            // cNextDate is the week's last day, so the next block begins exactly seven days after
            // this one began.
            cStartDate = _getNextDay(cNextDate);
        }
    }

    /**
     * Writes a header row and then one row per diary entry, for weeks curWeek down to 0. Values
     * are text, except the first two columns, which become date cells. Week 0 is requested too, so
     * entries that getAllWeekEntries returns for week 0 are listed as well.
     */
    public static void _exportSleepDiariesForImportSheet(Context context, Workbook wb, DBHelper myDB, int curWeek, String nDate) {

        String[] dataTypes = {"Export Date", "Diary Date", "Rx Bedtime", "Rx Wake Time", "Time in Bed", "Time Tried to Sleep",
                "Latency Amount", "Sleep Time", "Wakeup Count", "Time Awake", "Wakeup Time", "Wakeup Early",
                "Wakeup Early Amount", "Out of Bed Time", "Sleep Quality", "Naps", "Nap Duration", "Sleep Comments",
                "Total Time in Bed", "Total Time in Bed From Time First Got Into Bed", "Total Sleep Time",
                "Sleep Efficiency", "WASO", "Caffeine", "Alcohol", "Food", "Took Sleeping Pill", "Exercise",
                "Nightmares", "Used C-PAP"};
        List<String[]> db_data = new ArrayList<>();
        // The header array goes first, so the i == 0 branch below writes it as plain text and
        // sizes each column from its heading.
        db_data.add(dataTypes);

        Row row;
        Cell cell;

        // Add data for each week
        for (int w = curWeek; w >= 0; w--) {
            ArrayList<SleepEntry> entries = myDB.getAllWeekEntries(w);     // Fetch week entries

            // Add data to the list of string arrays
            for (int i = 0; i < entries.size(); i++)
                db_data.add(getCSVArraySleepDiary(context, entries.get(i)));
        }

        Sheet sheet = wb.createSheet("Sleep Diaries For Import");

        for (int i = 0; i < db_data.size(); i++) {

            // nCurCol advances once per value, so column numbers match positions in
            // getCSVArraySleepDiary's array.
            List<String> list = Arrays.asList(db_data.get(i));
            Iterator<String> iLine = list.listIterator();
            row = sheet.createRow(i);

            int nCurCol = 0;

            while (iLine.hasNext()) {
                cell = row.createCell(nCurCol);

                if(i == 0) {
                    cell.setCellValue(String.valueOf(iLine.next()));
                    sheet.setColumnWidth(nCurCol, row.getCell(nCurCol).getStringCellValue().length() * 256);
                }
                else {

                    // Columns 0 and 1 are the export date and the diary date. They are parsed into
                    // Date values and given the m/d/yy style, so the spreadsheet treats them as
                    // real dates.
                    if (nCurCol == 0 || nCurCol == 1) {
                        cell.setCellValue(C_F.parseDate(String.valueOf(iLine.next())));
                        cell.setCellStyle(dateFormat);

                    } else {
                        // Ensure blank cells are not empty
                        if (nCurCol == 8 || nCurCol == 12 || nCurCol == 16) {
                            // Columns 8, 12 and 16 are the wake-up count, early-wake amount and
                            // nap duration. An empty value becomes "0" so the cell holds a
                            // number-like value.
                            cell.setCellValue(String.valueOf(iLine.next()));

                            if (row.getCell(nCurCol).getStringCellValue().isEmpty())
                                cell.setCellValue("0");

                        } else if (nCurCol == 17) {
                            // Column 17 holds the comments. An empty comment becomes a single
                            // space so the cell is not left empty.
                            cell.setCellValue(String.valueOf(iLine.next()));

                            if (row.getCell(nCurCol).getStringCellValue().isEmpty())
                                cell.setCellValue(" ");

                        } else
                            cell.setCellValue(String.valueOf(iLine.next()));
                    }
                }
                nCurCol += 1;
            }

            // From the second data row on, the export date in column 0 is overwritten with a
            // space, so only the first data row shows when the file was exported.
            if(i > 1) row.getCell(0).setCellValue(" ");
        }
    }

    /**
     * Reduces one week's entries to 12 values in the order of summary rows 1–12. Durations are
     * summed as int milliseconds, divided by the entry count and converted back to whole minutes
     * before formatting. An empty week returns twelve "--" placeholders, which avoids dividing by
     * zero.
     */
    private static List<Object> getAverageValuesForWeeklySummarySheet(List<SleepEntry> entries) {

        if (entries.isEmpty()) {
            List<Object> empty = new ArrayList<>(12);
            for (int i = 0; i < 12; i++)
                empty.add("--");
            return empty;
        }

        // Generic values
        int tTST = 0, tTIB = 0, tSL = 0, tWT = 0,
                tEMA = 0, tWASO = 0,
                tNap = 0, tWTST = 0, rating = 0;
        long tBedtime = 0, finalWakeUpTime = 0;
        double tSE = 0;

        // Averages
        int wakeUp, tEMADur_AWAKEN, tWASODur_AWAKEN,
                napD, lengthOfTimeTakeToFallAsleep, aveRating;

        SleepEntry entry;

        for (int i = 0; i < entries.size(); i++) {

            entry = entries.get(i);

            napD = (int) TimeUnit.MINUTES.toMillis(entry.getDuration_nap_doze());
            tNap += napD;

            lengthOfTimeTakeToFallAsleep = (int) TimeUnit.MINUTES.toMillis(entry.getDuration_take_to_sleep());
            tSL += lengthOfTimeTakeToFallAsleep;

            wakeUp = entry.getTimes_wake_up();
            tWT += wakeUp;

            // Time awake in the night counts only when both its duration and the wake-up count are
            // positive; otherwise the entry adds zero, even if a duration is stored.
            if (entry.getDuration_awakens() > 0 && entry.getTimes_wake_up() > 0) {
                tWASODur_AWAKEN = (int) TimeUnit.MINUTES.toMillis(entry.getDuration_awakens());
            } else {
                tWASODur_AWAKEN = 0;
            }
            tWASO += tWASODur_AWAKEN;

            tEMADur_AWAKEN = (int) TimeUnit.MINUTES.toMillis(entry.getDuration_earlier());
            tEMA += tEMADur_AWAKEN;

            tTIB += (int) TimeUnit.MINUTES.toMillis(entry.getTime_in_bed());

            tTST += (int) TimeUnit.MINUTES.toMillis(entry.getTotal_sleep_time());

            // The TST24 sum adds nap time to total sleep time, matching the "Biological Sleep
            // Need" label.
            tWTST += (int) TimeUnit.MINUTES.toMillis(entry.getTotal_sleep_time() + entry.getDuration_nap_doze());

            tSE += entry.getSleep_efficiency();

            // Bedtime and final wake time are summed as raw long milliseconds and averaged at the
            // end, so the result is the mean of the stored timestamps.
            tBedtime += entry.getTime_into_bed();

            finalWakeUpTime += entry.getTime_final_awakening();

            rating += entry.getRating_sleep();
        }

        // Averages
        napD = Math.round((TimeUnit.MILLISECONDS.toMinutes(tNap / entries.size())));    // Present in minutes
        // Integer division first, then toMinutes truncates. For example, latencies of 10 and 15
        // minutes sum to 1,500,000 ms; halved that is 750,000 ms, which becomes 12 minutes, not
        // 12.5. Math.round then receives a whole number and changes nothing.
        lengthOfTimeTakeToFallAsleep = Math.round((TimeUnit.MILLISECONDS.toMinutes(tSL / entries.size())));
        // Integer division truncates; wake-up counts 1 and 2 average to 1.
        wakeUp = tWT > 0 ? Math.round(tWT / entries.size()) : 0;
        tWASODur_AWAKEN = Math.round((TimeUnit.MILLISECONDS.toMinutes(tWASO / entries.size())));     // tWASO is in ms.
        tEMADur_AWAKEN = Math.round((TimeUnit.MILLISECONDS.toMinutes(tEMA / entries.size()))); // tEMA is in ms.
        tTIB = Math.round((TimeUnit.MILLISECONDS.toMinutes(tTIB / entries.size())));
        tTST = Math.round((TimeUnit.MILLISECONDS.toMinutes(tTST / entries.size())));
        tWTST = Math.round((TimeUnit.MILLISECONDS.toMinutes(tWTST / entries.size())));
        // Rounds to two decimals. For example, efficiencies 80, 85 and 90.5 sum to 255.5, divided
        // by 3 that is 85.1666…, times 100 it rounds to 8517, and divided by 100 it gives 85.17.
        tSE = (double) Math.round(tSE / entries.size() * 100) / 100;
        // The floored average indexes CONF.labels, so labels must have an entry for every value an
        // average rating can take. For example, ratings 3 and 4 give 7 / 2 = 3.
        aveRating = rating > 0 ? (int) Math.floor(rating / entries.size()) : 0;      // Only if there is data with which to calculate the average rating

        // The first nine values match rows Naps through SE % Avg. Slots 10 and 11 are the averaged
        // bedtime and final wake time formatted by C_F.formatTime, and slot 12 is the rating
        // label.
        return Arrays.asList(C_F.getFormattedDurationWithoutText(napD), C_F.getFormattedDurationWithoutText(lengthOfTimeTakeToFallAsleep),
                wakeUp, C_F.getFormattedDurationWithoutText(tWASODur_AWAKEN), C_F.getFormattedDurationWithoutText(tEMADur_AWAKEN),
                C_F.getFormattedDurationWithoutText(tTIB), C_F.getFormattedDurationWithoutText(tTST),
                C_F.getFormattedDurationWithoutText(tWTST), tSE, C_F.formatTime(tBedtime / entries.size()),
                C_F.formatTime(finalWakeUpTime / entries.size()), CONF.labels[aveRating]);
    }

    /**
     * Builds the 23-slot text row for one entry that the Enter Sleep Diary sheet reads. Slot 0,
     * the date, is the key used to match a day column. Slots 1–22 are read by block row i from
     * slot i - 3.
     */
    public static String[] getEnterSleepDiary(Context context, SleepEntry this_entry) {

        String[] row = new String[23];
        Calendar c = Calendar.getInstance();

        // Choose a data format to output
        row[0] = C_F.formatDate(this_entry.getDate());                                                             // 1. Date
        row[1] = String.valueOf(this_entry.getDuration_nap_doze());                                                    // 2. Q1 - duration
        row[2] = C_F.formatTime24Hour(this_entry.getTime_into_bed());                                              // 3. Q2 - time of the day - gone bed
        row[3] = C_F.formatTime24Hour(this_entry.getTime_go_sleep());                                              // 4. Q3 - time of the day - tried to sleep
        row[4] = String.valueOf(this_entry.getDuration_take_to_sleep());                                               // 5. Q4a - duration
        row[5] = String.valueOf(this_entry.getTimes_wake_up());                                                         // 6. Q5 - how many times woke up
        row[6] = String.valueOf(this_entry.getDuration_awakens());                                                      // 7. Q5A - duration
        row[7] = C_F.formatTime24Hour(this_entry.getTime_final_awakening());                                       // 8. Q6A - time of the day
        row[8] = String.valueOf(this_entry.getDuration_earlier());                                                      // 9. Q6C - duration
        row[9] = C_F.formatTime24Hour(this_entry.getWhat_time_got_out_bed());                                      // 10. Q7 - time of the day - out of bed
        row[10] = String.valueOf(this_entry.getRating_sleep());                                                          // 11. Sleep quality
        row[11] = C_F.formatTimeDecimal(this_entry.getTime_into_bed());                                                     // 12. BT - decimal
        row[12] = C_F.formatTimeDecimal(this_entry.getTime_go_sleep());                                                     // 13. LO - decimal
        row[13] = C_F.formatTime24Hour(this_entry.getTime_final_awakening());                                       // 14. WT
        row[14] = C_F.formatTime24Hour(this_entry.getWhat_time_got_out_bed());                                      // 15. OB
        row[15] = "";                                                                                                    // 16. Analysis
        row[16] = C_F.getFormattedDurationWithoutText(this_entry.getTime_in_bed());                       // 17. TIB
        row[17] = C_F.getFormattedDurationWithoutText(this_entry.getTotal_sleep_time());                  // 18. TST
        row[18] = C_F.getFormattedDurationWithoutText(this_entry.getTotal_sleep_time() + this_entry.getDuration_nap_doze());   // 19. BIO_SN
        // Rounds efficiency to two decimals, the same way as the weekly averages; for example,
        // 85.1666 becomes 85.17.
        row[19] = String.valueOf((double) Math.round(this_entry.getSleep_efficiency() * 100) / 100); // 20. SE_%
        row[20] = "-";                                                                                // 21. LostCts_10%
        row[21] = "-";                                                                                // 22. Related_DX_s
        row[22] = this_entry.getComments() != null ? this_entry.getComments() : "";                                    // 23. Comments

        return row;
    }

    /**
     * Averages one week for the Enter Sleep Diary sheet. With entries, it returns 21 values: slots
     * 0–13 follow the diary item rows, slot 14 is a blank spacer, slots 15–18 hold TIB, TST, TST
     * plus naps and SE%, and slots 19–20 hold the prescribed bedtime and wake-up time. The 20-slot
     * placeholder list for an empty week is not read, because the sheet writer checks
     * weekEntries.isEmpty() before using averages.
     */
    private static List<Object> getAverageValuesForEnterSleepDiary(Context context, List<SleepEntry> weekEntries) {

        if (weekEntries.isEmpty()) {
            List<Object> empty = new ArrayList<>(20);
            for (int i = 0; i < 20; i++)
                empty.add("--");
            return empty;
        }
        
        // Prescribed bedtime & get up time
        String prescribedBedtime = C_F_App.getPrescribedBedtime(context) > 0 ? C_F.formatTime(C_F_App.getPrescribedBedtime(context)) : "00.00";
        String preferredWakeUpTime = C_F_App.getPreferredWakeUpTime(context) > 0 ? C_F.formatTime(C_F_App.getPreferredWakeUpTime(context)) : "00.00";

        // Durations and counts are summed in minutes as int, unlike the weekly summary, which
        // works in milliseconds.
        int  nNapDoze = 0, tSleepLatency_Dur = 0, nWakeUps = 0, tAwakeDur = 0, tEMADur_Dur = 0,aveSleepRating = 0,
                aveTIB = 0, aveTST = 0, tTST24 = 0;
        // Times of day are summed as long milliseconds, so the averages are means of the stored
        // timestamps.
        long aveBedtime = 0, aveLightsOut = 0, aveWakeTime = 0, aveOutOfBedTime = 0,
                aveBedtime2 = 0, aveLightsOut2 = 0, aveWakeTime2 = 0, aveOutOfBedTime2 = 0;
        double tSE = 0;
        SleepEntry this_entry;

        for (int i = 0; i < weekEntries.size(); i++) {

            this_entry = weekEntries.get(i);

            nNapDoze += this_entry.getDuration_nap_doze();
            aveBedtime += this_entry.getTime_into_bed();
            aveLightsOut += this_entry.getTime_go_sleep();
            tSleepLatency_Dur += this_entry.getDuration_take_to_sleep();
            nWakeUps += this_entry.getTimes_wake_up();
            tAwakeDur += this_entry.getDuration_awakens();
            aveWakeTime += this_entry.getTime_final_awakening();
            tEMADur_Dur += this_entry.getDuration_earlier();
            aveOutOfBedTime += this_entry.getWhat_time_got_out_bed();
            aveSleepRating += this_entry.getRating_sleep();

            // The second set of sums repeats the same four times. They feed the decimal and
            // 24-hour outputs in slots 10–13.
            aveBedtime2 += this_entry.getTime_into_bed();
            aveLightsOut2 += this_entry.getTime_go_sleep();
            aveWakeTime2 += this_entry.getTime_final_awakening();
            aveOutOfBedTime2 += this_entry.getWhat_time_got_out_bed();

            aveTIB += this_entry.getTime_in_bed();
            aveTST += this_entry.getTotal_sleep_time();
            tTST24 += (this_entry.getTotal_sleep_time() + this_entry.getDuration_nap_doze());
            tSE += this_entry.getSleep_efficiency();
        }

        // Integer division already truncates before Math.round; for example, naps of 20 and 25
        // minutes average to 45 / 2 = 22.
        nNapDoze = Math.round((nNapDoze / weekEntries.size()));
        aveBedtime = aveBedtime / weekEntries.size();
        aveLightsOut = aveLightsOut / weekEntries.size();
        tSleepLatency_Dur = Math.round((tSleepLatency_Dur / weekEntries.size()));
        nWakeUps = Math.round((nWakeUps / weekEntries.size()));
        tAwakeDur = Math.round((tAwakeDur / weekEntries.size()));
        aveWakeTime = aveWakeTime / weekEntries.size();
        tEMADur_Dur = Math.round((tEMADur_Dur / weekEntries.size()));
        aveOutOfBedTime = aveOutOfBedTime / weekEntries.size();
        aveSleepRating = Math.round((aveSleepRating / weekEntries.size()));

        aveBedtime2 = aveBedtime2 / weekEntries.size();
        aveLightsOut2 = aveLightsOut2 / weekEntries.size();
        aveWakeTime2 = aveWakeTime2 / weekEntries.size();
        aveOutOfBedTime2 = aveOutOfBedTime2 / weekEntries.size();

        aveTIB = Math.round((aveTIB / weekEntries.size()));
        aveTST = Math.round((aveTST / weekEntries.size()));
        tTST24 = Math.round((tTST24 / weekEntries.size()));
        // Two-decimal rounding, as in the weekly summary; the percent sign is added when the list
        // is built.
        tSE = (double) Math.round(tSE / weekEntries.size() * 100) / 100;

        return Arrays.asList(nNapDoze, C_F.formatTime24Hour(aveBedtime), C_F.formatTime24Hour(aveLightsOut), tSleepLatency_Dur, nWakeUps,
                tAwakeDur, C_F.formatTime24Hour(aveWakeTime), tEMADur_Dur, C_F.formatTime24Hour(aveOutOfBedTime), aveSleepRating,
                C_F.formatTimeDecimal(aveBedtime2), C_F.formatTimeDecimal(aveLightsOut2), C_F.formatTime24Hour(aveWakeTime2),
                C_F.formatTime24Hour(aveOutOfBedTime2), "", C_F.getFormattedDurationWithoutText(aveTIB),
                C_F.getFormattedDurationWithoutText(aveTST), C_F.getFormattedDurationWithoutText(tTST24), tSE + "%", prescribedBedtime, preferredWakeUpTime);
    }

    /**
     * Builds the 23 text values for one entry of the import sheet, in the order of the first 23
     * headings there. Yes/No answers control whether their duration slots show a formatted
     * duration or "0". Unset prescribed times and comments become a single space.
     */
    public static String[] getCSVArraySleepDiary(Context context, SleepEntry this_entry) {

        // Create an exportDate to export the date that the file was exported
        String[] row = new String[23];
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        // The export date uses a four-digit year (MM/dd/yyyy), while the diary date in slot 1
        // comes from C_F.formatDate.
        String exportDate = sdf.format(new Date());

        // Choose a data format to output
        row[0] = exportDate;
        row[1] = C_F.formatDate(this_entry.getDate());

        // Use the prescribed bedtime and wake up time, or a blank if they are not set
        if (C_F_App.getPrescribedBedtime(context) > 0)
            row[2] = C_F.formatTime(C_F_App.getPrescribedBedtime(context));
        else
            row[2] = " ";

        if (C_F_App.getPreferredWakeUpTime(context) > 0)
            row[3] = C_F.formatTime(C_F_App.getPreferredWakeUpTime(context));
        else
            row[3] = " ";

        row[4] = C_F.formatTime(this_entry.getTime_into_bed());
        row[5] = C_F.formatTime(this_entry.getTime_go_sleep());

        row[6] = C_F.getFormattedDurationWithoutText(this_entry.getDuration_take_to_sleep());
        // The sleep-onset time is lights-out plus the latency converted from minutes to
        // milliseconds; for example, lights-out plus 20 minutes adds 1,200,000 ms.
        row[7] = C_F.formatTime((this_entry.getTime_go_sleep() + TimeUnit.MINUTES.toMillis(this_entry.getDuration_take_to_sleep())));

        // With a wake-up count of zero, both count and duration become "0", whatever duration is
        // stored.
        if (this_entry.getTimes_wake_up() > 0) {
            row[8] = Integer.toString(this_entry.getTimes_wake_up());
            row[9] = C_F.getFormattedDurationWithoutText(this_entry.getDuration_awakens());
        } else {
            row[8] = "0";
            row[9] = "0";
        }

        row[10] = C_F.formatTime(this_entry.getTime_final_awakening());

        if (this_entry.isWoke_up_earlier()) {
            row[11] = "Yes";
            row[12] = C_F.getFormattedDurationWithoutText(this_entry.getDuration_earlier());
        } else {
            row[11] = "No";
            row[12] = "0";
        }

        row[13] = C_F.formatTime(this_entry.getWhat_time_got_out_bed());
        // The rating is used directly as an index into CONF.labels, so each stored rating must be
        // a valid index.
        row[14] = CONF.labels[this_entry.getRating_sleep()];

        if (this_entry.isNap_doze()) {
            row[15] = "Yes";
            row[16] = C_F.getFormattedDurationWithoutText(this_entry.getDuration_nap_doze());
        } else {
            row[15] = "No";
            row[16] = "0";
        }

        if (this_entry.getComments() != null)
            row[17] = this_entry.getComments();
        else
            row[17] = " ";

        row[18] = C_F.getFormattedDurationWithoutText(this_entry.getTime_in_bed());
        // Adds the minutes between getting into bed and lights-out to the stored time in bed. For
        // example, a 30-minute gap plus 420 stored minutes formats 450 minutes.
        row[19] = C_F.getFormattedDurationWithoutText(TimeUnit.MILLISECONDS.toMinutes(this_entry.getTime_go_sleep() - this_entry.getTime_into_bed()) + this_entry.getTime_in_bed());
        row[20] = C_F.getFormattedDurationWithoutText(this_entry.getTotal_sleep_time());
        row[21] = String.valueOf((double) Math.round(this_entry.getSleep_efficiency() * 100) / 100);
        // The WASO slot uses the awakening duration directly, without the wake-up-count check
        // applied to slot 9.
        row[22] = C_F.getFormattedDurationWithoutText(this_entry.getDuration_awakens());

        return row;

    }

    /**
     * Exports assessment data the same way as exportDiary: styles first, then three sheets, then a
     * write and a FileProvider URI. Only IOException is caught here, printed and answered with
     * null; any other exception propagates to the caller.
     */
    public static Uri exportAssessmentData(Context context) {

        try {

            File f = new File(context.getExternalFilesDir(null) + File.separator + CONF.FOLDER_EXPORTED_ISI);
            if(!f.exists())
                f.mkdirs();

            String fileName = "insomnia_assessment_data_" + C_F.getNowFormattedAdvancedDate() + ".xlsx",
                    filePath = f + File.separator + fileName;

            Workbook wb = new XSSFWorkbook();
            // The week count comes from C_F_App.getCurWeek, not from the diary dates, and limits
            // which ISI results are read.
            int curWeek = C_F_App.getCurWeek(context);

            // Set up Excel formatting for different rows and columns
            _setUpStyles(wb);

            // My goals sheet
            _exportAssessmentMyGoalsSheet(wb);

            // ISI sheet
            _exportAssessmentIsiSheet(context, wb, curWeek);

            // Sleep sheet
            _exportAssessmentSleepSheet(wb);

            // The stream closes automatically and the workbook closes in finally, whether or not
            // the write succeeds.
            try (FileOutputStream fileOut = new FileOutputStream(filePath)) {
                wb.write(fileOut);
            } finally {
                wb.close();
            }

            System.out.println(filePath + " written successfully");

            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".gov.va.mobilehealth.ncptsd.insomniacoach.provider",
                    new File(filePath));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Export my goals ...
    private static void _exportAssessmentMyGoalsSheet(Workbook wb) {

        // My Goals sheet
        Sheet sheet = wb.createSheet("My Goals");
        // Only the header row is written; the sheet holds no goal records.
        Row row = sheet.createRow(0);

        String[] goals = {"Goal Text", "Date", "% Complete"};
        Cell cell;

        for(int i = 0; i < 3; i++) {

            cell = row.createCell(i);
            cell.setCellValue(goals[i]);
            row.getCell(i).setCellStyle(noBackgroundColorBlackHeading);
            // 20 × 256 sets each column to about 20 characters.
            sheet.setColumnWidth(i, 20 * 256);
        }
    }

    // Export ISI record ...
    private static void _exportAssessmentIsiSheet(Context context, Workbook wb, int curWeek) {

        // Collects ISI results from week curWeek down to 1, turning each into the 18-value array
        // from getCSVArrayISI.
        DBHelper myDB = new DBHelper(context);
        ArrayList<ISIResult> isi_entries;
        List<String[]> isi_data = new ArrayList<>();

        // Add data for each week
        for (int i = curWeek; i > 0; i--) {

            isi_entries = myDB.getIsiResults(i);

            // Add data to the list of string arrays
            for (int j = 0; j < isi_entries.size(); j++)
                isi_data.add(getCSVArrayISI(context, isi_entries.get(j)));
        }

        Sheet sheet = wb.createSheet("ISI");
        String[] isi_headings = {"Date", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Total ISI"};

        Row row = sheet.createRow(0);
        Row row2;
        Row row3;
        Cell cell;

        // Add data headings to the 1st sheet
        for(int i = 0; i < 9; i++) {

            cell = row.createCell(i);                                           // Col
            cell.setCellValue(isi_headings[i]);                          // Heading value
            row.getCell(i).setCellStyle(noBackgroundColorBlackHeading); // Heading colour etc
            sheet.setColumnWidth(i, 20 * 256);
        }

        // Each ISI record...
        for (int i = 0; i < isi_data.size(); i++) {
            // Each record takes two rows below the header: scores in row 2i + 1 and answer texts
            // in row 2i + 2. For example, record 0 uses rows 1 and 2 and record 1 uses rows 3 and
            // 4.
            row2 = sheet.createRow(2 * i + 1);
            row3 = sheet.createRow(2 * i + 2);

            for (int j = 0; j < isi_data.get(i).length; j++) {

                // Each ISI record holds 18 values. The first nine (date, seven scores, total) go
                // in row 2i + 1 and the last nine (answer texts) go in row 2i + 2 under the same
                // columns.
                if (j < isi_data.get(i).length / 2) {
                    row2.createCell(j).setCellValue(isi_data.get(i)[j]);
                    row2.getCell(j).setCellStyle(backgroundColorYellow);
                } else {
                    // Subtracting half the length moves the second half back under the same
                    // columns; for example, value 10 (the answer to Q1) lands in column 1.
                    row3.createCell(j - (isi_data.get(i).length / 2)).setCellValue(isi_data.get(i)[j]);
                    row3.getCell(j - (isi_data.get(i).length / 2)).setCellStyle(backgroundColorYellow);
                }
            }
        }
    }

    // Export DBAS record ...
    private static void _exportAssessmentSleepSheet(Workbook wb) {

        // Writes a 19-column heading row and two empty yellow rows for entering scores. No stored
        // records are read.
        Sheet sheet = wb.createSheet("Thinking About Sleep");
        String[] dbas_headings = {"Date", "Q1", "Q2", "Q3", "Q4", "Q5", "Q6", "Q7", "Q8", "Q9", "Q10", "Q11", "Q12", "Q16", "Total DBAS Score", "Consequence Score",
                "Worry Score", "Rigid Expectation Score", "Medications Score"};

        Row row;
        Cell cell;

        // First row holds the headings, the next two rows are empty yellow cells
        for(int i = 0; i < 3; i++) {

            row = sheet.createRow(i);

            for (int j = 0; j < 19; j++) {

                if(i == 0) {
                    cell = row.createCell(j);                                           // Col
                    cell.setCellValue(dbas_headings[j]);                          // Heading value
                    row.getCell(j).setCellStyle(noBackgroundColorBlackHeading); // Heading colour etc
                    // 10 × 256 sets each column to about 10 characters.
                    sheet.setColumnWidth(j, 10 * 256);
                } else {
                    cell = row.createCell(j);
                    row.getCell(j).setCellStyle(backgroundColorYellow);
                }
            }
        }
    }

    /**
     * Turns one ISI result into 18 strings: slot 0 the date, slots 1–7 the points per question,
     * slot 8 the total, then the matching answer texts in slots 9–17. The answer text is read from
     * the question's JSON under "p" plus the points; for example, 3 points reads key "p3". The
     * loop fills slot j + 1, so it expects at most seven points, and slot 8 is set to the total
     * afterwards.
     */
    public static String[] getCSVArrayISI(Context context, ISIResult result) {

        String[] data = new String[9];
        String[] answers = new String[9];
        data[0] = C_F.formatDate(result.getDate());
        answers[0] = "";

        Q_Points point;
        ArrayList<Q_Points> points = result.getPoints();
        JSONObject question;

        for(int j = 0; j < points.size(); j++) {

            point = points.get(j);

            // If getCurQuestion throws, that question's score and answer slots stay null. If only
            // the answer lookup throws, the score is kept and the answer stays null. The remaining
            // questions are still processed.
            try {
                question = C_F_App.getCurQuestion(context, point.getQuestion());
                data[j + 1] = String.valueOf(point.getPoints());
                answers[j + 1] = question.getString("p" + point.getPoints());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        data[8] = String.valueOf(result.getTotal());
        answers[8] = "";

        // The two 9-slot arrays are joined into one array of 18, which the ISI sheet splits at
        // length / 2 = 9.
        String[] summary = new String[18];
        System.arraycopy(data, 0, summary, 0, 9);
        System.arraycopy(answers, 0, summary, 9, 9);
        return summary;
    }

    // Different formatting functions
    public static void _setUpStyles(Workbook wb) {

        // Generate the font types
        backgroundColorFont = wb.createFont();
        // Every style and font comes from the workbook passed in, so this must run once per
        // workbook before any sheet writer; styles from another workbook cannot be applied to its
        // cells.
        noBackgroundColorBlackFont = wb.createFont();
        noBackgroundColorBlueFont = wb.createFont();

        // Colours and bold
        // backgroundColorBlueGreyHeading
        backgroundColorBlueGreyHeading = wb.createCellStyle();
        backgroundColorBlueGreyHeading.setFillForegroundColor(IndexedColors.BLUE_GREY.getIndex());
        // POI shows a fill colour only when the fill pattern is set; SOLID_FOREGROUND makes the
        // foreground colour fill the cell.
        backgroundColorBlueGreyHeading.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        backgroundColorFont.setColor(IndexedColors.WHITE.getIndex());
        backgroundColorFont.setBold(true);
        // The white bold font is attached to the blue-grey fill, so FAQ headings read as white
        // text on a dark background.
        backgroundColorBlueGreyHeading.setFont(backgroundColorFont);

        // noBackgroundColorBlackHeading
        noBackgroundColorBlackHeading = wb.createCellStyle();
        noBackgroundColorBlackFont.setBold(true);
        noBackgroundColorBlackFont.setColor(IndexedColors.BLACK.getIndex());
        noBackgroundColorBlackHeading.setFont(noBackgroundColorBlackFont);

        // noBackgroundColorBlueHeading
        noBackgroundColorBlueHeading = wb.createCellStyle();
        noBackgroundColorBlueFont.setBold(true);
        noBackgroundColorBlueFont.setColor(IndexedColors.BLUE.getIndex());
        noBackgroundColorBlueHeading.setFont(noBackgroundColorBlueFont);

        // backgroundColorYellow
        backgroundColorYellow = wb.createCellStyle();
        backgroundColorYellow.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
        backgroundColorYellow.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // backgroundColorCornflowerBlue
        backgroundColorCornflowerBlue = wb.createCellStyle();
        backgroundColorCornflowerBlue.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        backgroundColorCornflowerBlue.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // backgroundColorLightGrey
        backgroundColorLightGrey = wb.createCellStyle();
        backgroundColorLightGrey.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        backgroundColorLightGrey.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        // Wrap text lets long labels and comments, such as the week date range, wrap inside their
        // cells instead of spilling into neighbouring columns.
        backgroundColorLightGrey.setWrapText(true);

        // backgroundColorLightTurquoise
        backgroundColorLightTurquoise = wb.createCellStyle();
        backgroundColorLightTurquoise.setFillForegroundColor(IndexedColors.LIGHT_TURQUOISE.getIndex());
        backgroundColorLightTurquoise.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        backgroundColorLightTurquoise.setWrapText(true);

        // backgroundColorLightGreen
        backgroundColorLightGreen = wb.createCellStyle();
        backgroundColorLightGreen.setFillForegroundColor(IndexedColors.LIGHT_GREEN.getIndex());
        backgroundColorLightGreen.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        backgroundColorLightGreen.setWrapText(true);

        // Regular cell body
        // Styling for each cell type
        creationHelper = wb.getCreationHelper();

        styleRegularBody = wb.createCellStyle();
        styleRegularBody.setWrapText(true);

        dateFormat = wb.createCellStyle();
        // Excel-style format codes: m/d/yy shows a date cell as month/day/two-digit year, and the
        // formats below cover 12-hour clock time, h:mm durations, whole numbers and percentages
        // with two decimals.
        dateFormat.setDataFormat(creationHelper.createDataFormat().getFormat("m/d/yy"));

        timeFormat = wb.createCellStyle();
        timeFormat.setDataFormat(creationHelper.createDataFormat().getFormat("h:mm AM/PM"));

        durationFormat = wb.createCellStyle();
        durationFormat.setDataFormat(creationHelper.createDataFormat().getFormat("h:mm"));

        numberFormat = wb.createCellStyle();
        numberFormat.setDataFormat(creationHelper.createDataFormat().getFormat("0"));

        percentageFormat = wb.createCellStyle();
        percentageFormat.setDataFormat(creationHelper.createDataFormat().getFormat("0.00%"));
    }
}
