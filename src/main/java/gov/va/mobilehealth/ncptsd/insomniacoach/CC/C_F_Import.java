/*
 * Reads the fifth sheet of an .xlsx workbook row by row with Apache POI and stores each data row
 * as a sleep diary entry. readExcelFile walks the rows and cells and writes each recognized column
 * into the static row fields. resetRowValues clears those fields before each row. After the row's
 * last cell, importEntry builds a SleepEntry from them and saves it through DBHelper unless an
 * entry with that date is already stored. Text cells and date-formatted cells go through matching
 * C_F converters. Because the fields are static and shared, the per-row order of reset, fill and
 * import must hold, or values from one row leak into the next.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.Iterator;
import java.util.Objects;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Imports sleep diary entries from an Excel workbook.
 */
public class C_F_Import {
    /**
     * Parsed values for the current row. They are static and are reset at the start of each row, so
     * a column with no cell in a row gets its starting value. -1 marks a missing number
     * or time.
     */
    private static int times_wake_up = -1;
    private static int duration_awakens = -1;
    private static long time_final_awakening = -1;
    private static boolean woke_up_earlier;
    private static int duration_earlier = -1;
    private static long what_time_got_out_bed = -1;
    /**
     * Set from column 14: 4 for "very good" down to 0 for "very poor", and -1 for any other text.
     * resetRowValues starts each row at 0 rather than -1, so a row with no column 14 cell keeps 0.
     */
    private static int rating_sleep;
    private static boolean nap_doze;
    private static int duration_nap_doze = -1;
    private static String comments = "";
    /**
     * Also the key importEntry uses to skip rows whose date is already stored; it stays -1 when
     * the row has no column 1 cell.
     */
    private static long entry_date = -1;
    private static long time_into_bed = -1;
    private static long time_go_sleep = -1;
    private static int duration_take_to_sleep = -1;
    /**
     * Divisor of the sleep efficiency computed in importEntry, with total_sleep_time as the
     * numerator.
     */
    private static int time_in_bed = -1;
    private static int total_sleep_time = -1;

    /**
     * Reads each data row of the workbook at filePath and adds it as a SleepEntry. Dates, times
     * and durations may be stored as text or as Excel date values. A file that cannot be read
     * throws, so the caller reports the import as failed.
     */
    public static void readExcelFile(Context context, String filePath) throws Exception {
        // Try-with-resources closes both the stream and the workbook, even when a row throws part
        // way through.
        try (InputStream ExcelFileToRead = Files.newInputStream(Paths.get(filePath));
             XSSFWorkbook wb = new XSSFWorkbook(ExcelFileToRead)) {
            // Index 4 is the fifth sheet; POI throws for a workbook with fewer sheets, so nothing
            // is imported.
            Sheet sheet = wb.getSheetAt(4);
            sheet.getRowBreaks();
            // Counts rows in the order the iterator returns them. The iterator skips rows that
            // don't exist in the file, so the first stored row is taken as the header whatever its
            // sheet index.
            int rowCounter = 0;
            Iterator<Row> rows = sheet.iterator();
            while (rows.hasNext()) {
                Row row = rows.next();
                // Must run before the cells are read. The cell iterator only returns cells present
                // in the file, so any column missing from this row would otherwise keep the
                // previous row's value.
                resetRowValues();
                Iterator<Cell> cells = row.cellIterator();
                while (cells.hasNext()) {
                    Cell cell = cells.next();
                    // the first row holds the column headers
                    if (rowCounter > 0) {
                        // Columns are matched by zero-based index, so 1 is column B and 4 is
                        // column E. Indexes not listed, such as 0, 2, 3, 7 and 19, are ignored.
                        switch (cell.getColumnIndex()) {
                            case 1:
                                // A date typed as text goes through the String converter; any
                                // other cell type is read as an Excel date value.
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    entry_date = C_F.convertDateToMilliseconds(cell.getStringCellValue());
                                } else {
                                    entry_date = C_F.convertDateToMilliseconds(cell.getDateCellValue());
                                }
                                break;
                            case 4:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    time_into_bed = C_F.convertTimeToMilliseconds(cell.getStringCellValue());
                                } else {
                                    time_into_bed = C_F.convertTimeToMilliseconds(cell.getDateCellValue());
                                }
                                break;
                            case 5:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    time_go_sleep = C_F.convertTimeToMilliseconds(cell.getStringCellValue());
                                } else {
                                    time_go_sleep = C_F.convertTimeToMilliseconds(cell.getDateCellValue());
                                }
                                break;
                            case 6:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    // Empty text or the text "0" means no duration and gives -1;
                                    // any other text is handed to the duration converter.
                                    duration_take_to_sleep = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    // POI returns a null date for a blank cell, which also gives
                                    // -1 here instead of reaching the converter.
                                    duration_take_to_sleep = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 8:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    // Unlike the duration columns, this text has no empty check.
                                    // Text that is not a whole number throws
                                    // NumberFormatException, which ends the import, and rows
                                    // already saved stay in the database.
                                    times_wake_up = Integer.parseInt(cell.getStringCellValue());
                                } else {
                                    // The cast truncates toward zero, so a stored 2.7 becomes 2.
                                    times_wake_up = (int) cell.getNumericCellValue();
                                }

                                break;
                            case 9:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    duration_awakens = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    duration_awakens = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 10:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    time_final_awakening = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertTimeToMilliseconds(cell.getStringCellValue()) : -1;
                                } else {
                                    time_final_awakening = cell.getDateCellValue() != null ? C_F.convertTimeToMilliseconds(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 11:
                                // Only the exact text "Yes" sets true; "yes" or "YES" give false,
                                // and POI throws when this cell is numeric.
                                woke_up_earlier = Objects.equals(cell.getStringCellValue(), "Yes");
                                break;
                            case 12:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    duration_earlier = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    duration_earlier = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 13:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    what_time_got_out_bed = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertTimeToMilliseconds(cell.getStringCellValue()) : -1;
                                } else {
                                    what_time_got_out_bed = cell.getDateCellValue() != null ? C_F.convertTimeToMilliseconds(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 14:
                                // Lower-casing first makes this match ignore case, so "Very Good"
                                // also gives 4, unlike the Yes/No columns.
                                switch (cell.getStringCellValue().toLowerCase()) {
                                    case "very good":
                                        rating_sleep = 4;
                                        break;
                                    case "good":
                                        rating_sleep = 3;
                                        break;
                                    case "fair":
                                        rating_sleep = 2;
                                        break;
                                    case "poor":
                                        rating_sleep = 1;
                                        break;
                                    case "very poor":
                                        rating_sleep = 0;
                                        break;
                                    default:
                                        rating_sleep = -1;
                                        break;
                                }
                                break;
                            case 15:
                                // Same exact, case-sensitive "Yes" match as column 11.
                                nap_doze = Objects.equals(cell.getStringCellValue(), "Yes");
                                break;
                            case 16:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    duration_nap_doze = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    duration_nap_doze = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 17:
                                // Kept as read; POI gives an empty string for a blank cell.
                                comments = cell.getStringCellValue();
                                break;
                            case 18:
                                // Column 18 is time in bed and column 20 is total sleep time, and
                                // both feed the sleep efficiency computed in importEntry.
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    time_in_bed = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    time_in_bed = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                            case 20:
                                if (cell.getCellTypeEnum() == CellType.STRING) {
                                    total_sleep_time = !(cell.getStringCellValue().isEmpty()) && !(cell.getStringCellValue().equals("0")) ? C_F.convertDurationTimeToInt(cell.getStringCellValue()) : -1;
                                } else {
                                    total_sleep_time = cell.getDateCellValue() != null ? C_F.convertDurationTimeToInt(cell.getDateCellValue()) : -1;
                                }
                                break;
                        }
                    }

                }
                // The header row's cells are skipped above and the row is never imported.
                if (rowCounter > 0) {
                    importEntry(context);
                }
                rowCounter++;
            }
            ExcelFileToRead.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Puts every row field back to its no-value state before a row's cells are read: numbers and
     * times to -1, the yes/no flags to false, comments to empty, and rating_sleep to 0.
     */
    private static void resetRowValues() {
        times_wake_up = -1;
        duration_awakens = -1;
        time_final_awakening = -1;
        woke_up_earlier = false;
        duration_earlier = -1;
        what_time_got_out_bed = -1;
        rating_sleep = 0;
        nap_doze = false;
        duration_nap_doze = -1;
        comments = "";
        entry_date = -1;
        time_into_bed = -1;
        time_go_sleep = -1;
        duration_take_to_sleep = -1;
        time_in_bed = -1;
        total_sleep_time = -1;
    }

    private static void importEntry(Context context) throws ParseException {
        // A new DBHelper is created for every imported row.
        DBHelper helper = new DBHelper(context);
        // Uses float division, so the fraction survives: 420 total sleep over 480 in bed gives
        // 0.875 × 100 = 87.5. When both columns are missing, -1 / -1 gives 100.
        float sleepEfficiency = ((float) total_sleep_time / time_in_bed) * 100;
        SleepEntry sleepEntry = new SleepEntry(-1, entry_date, time_into_bed, time_go_sleep, duration_take_to_sleep, nap_doze, duration_nap_doze,
                times_wake_up, duration_awakens, time_final_awakening,
                woke_up_earlier, duration_earlier, what_time_got_out_bed, rating_sleep, comments,
                time_in_bed, total_sleep_time, sleepEfficiency, 0);
        // Rows are matched on the date value alone, so a second row with the same date, or the
        // same file imported again, adds nothing for that date.
        if (!helper.checkIfExists("date", entry_date)) {
            helper.addEntry(sleepEntry);
        }
    }
}
