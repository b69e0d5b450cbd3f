/*
 * Keeps the app's local user data in one SQLite file: week plans with their task lists, per-tool
 * favorite lists, nightly sleep diary entries, ISI questionnaire results, sleep coach records,
 * coach tips and sleep environment checklist items. Most data methods open the database with
 * getWritableDatabase, run one insert, update or concatenated SQL query, and close the database
 * before returning. Query results are turned into data objects by private mappers that read
 * columns by position. Lists nested inside a row are stored as JSON text and rebuilt by paired
 * jsonize and deJsonize methods. Single-row getters keep the last matching row, or return null
 * when none match.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.ISIResult;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepCoach;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for the database
 */

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * File name used both by the open helper and by Context.deleteDatabase in clearAll, so both
	 * act on the same database.
	 */
	public static final String DATABASE_NAME = "userdata.sqlite";
	/**
	 * Raising this number makes the open helper call onUpgrade with the stored old version on the
	 * next open; onUpgrade only handles a file at version 1.
	 */
	private static final int DATABASE_VERSION = 2;

	// table info
	public static final String TABLE_WEEKS = "weeks";
	/**
	 * One row per tool code, holding that tool's favorites as JSON text.
	 */
	public static final String TABLE_FAVORITES_STARS = "favs_stars";
	/**
	 * One row per diary night, keyed by an autoincrement _id; most queries locate rows by the date
	 * column instead.
	 */
	public static final String TABLE_SLEEP_ENTRIES = "sleep_entries";
	/**
	 * ISI rows are keyed by their date, so two results with the same millisecond timestamp cannot
	 * both be stored.
	 */
	public static final String TABLE_ISI_RESULTS = "isi_results";
	/**
	 * Links each coach record to a sleep entry by storing that entry's _id in the se_id column.
	 */
	public static final String TABLE_SLEEP_COACH = "sleep_coach";
	/**
	 * Tips carry a used flag so that getATip(int) can skip rows marked by updateUsedTip.
	 */
	public static final String TABLE_SC_TIPS = "sc_tips";
	/**
	 * Created both in onCreate and, for files still at version 1, in onUpgrade.
	 */
	public static final String TABLE_SLEEP_ENVIRONMENT_SETUP = "sleep_environment_setup";

	// Weeks columns
	public static final String COLUMN_NWEEK = "nweek";
	public static final String COLUMN_START_DATE = "start_date";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_FEEDBACK = "feedback";
	/**
	 * The week's three task lists live in the column named contents, as one JSON object built by
	 * jsonizeWeektasks.
	 */
	public static final String COLUMN_TASKS = "contents";

	// Fav stars columns
	public static final String COLUMN_TOOL_CODE = "tool_code";
	/**
	 * JSON array text that getSingleFavorites reads back as integers.
	 */
	public static final String COLUMN_FAVORITES = "favorites";

	// Sleep entries columns
	public static final String COLUMN_ID = "_id";
	/**
	 * Same column name as the ISI and coach date columns; each query targets one table, so they
	 * never clash.
	 */
	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_TIME_INTO_BED = "time_into_bed";
	public static final String COLUMN_TIME_GO_SLEEP = "time_go_sleep";
	public static final String COLUMN_DURATION_TAKE_SLEEP = "duration_take_to_sleep";
	/**
	 * Boolean stored in an INTEGER column, written through C_F.getIntegerBoolean and read back
	 * through C_F.getBooleanFromInteger.
	 */
	public static final String COLUMN_NAP_DOZE = "nap_doze";

	public static final String COLUMN_DURATION_NAP_DOZE = "duration_nap_doze";
	public static final String COLUMN_TIMES_WOKE_UP = "times_wake_up";
	public static final String COLUMN_DURATIONS_AWAKENS = "duration_awakens";
	public static final String COLUMN_TIME_FINAL_AWAKENING = "time_final_awakening";
	public static final String COLUMN_WOKE_UP_EARLIER = "woke_up_earlier";
	public static final String COLUMN_TIME_GOT_OUT_BED = "what_time_got_out_bed";
	public static final String COLUMN_DURATION_WOKE_UP_EARLIER = "duration_earlier";
	public static final String COLUMN_RATING_SLEEP = "rating_sleep";
	public static final String COLUMN_COMMENTS = "comments";
	public static final String COLUMN_TIME_IN_BED = "time_in_bed";
	public static final String COLUMN_SLEEP_TIME = "total_sleep_time";
	/**
	 * REAL column read back with getFloat in getSingleEntry, so only float precision reaches the
	 * SleepEntry.
	 */
	public static final String COLUMN_SLEEP_EFFICIENCY = "sleep_efficiency";

	// ISI results table columns
	public static final String COLUMN_ISI_DATE = "date";
	public static final String COLUMN_ISI_WEEK = "week"; // week number of nweek
	public static final String COLUMN_ISI_TOTAL = "total_points"; // total score
	public static final String COLUMN_ISI_QPOINTS = "q_points"; // json with points for each question

	// Sc tips table columns
	public static final String COLUMN_SC_TIP_ID = "_id";
	public static final String COLUMN_SC_TIP_TEXT = "text";
	public static final String COLUMN_SC_TIP_NWEEK = "nweek";
	/**
	 * Written as 0 by addSCTip and set to 1 by updateUsedTip.
	 */
	public static final String COLUMN_SC_TIP_USED = "used";
	
	// Sleep Environment Setup columns
	public static final String COLUMN_SES_ID = "_id";
	public static final String COLUMN_SES_TEXT = "text";
	public static final String COLUMN_SES_NO_TEXT = "no_text";
	/**
	 * Stored as 1 when checked and 0 otherwise; on read, only the value 1 counts as checked.
	 */
	public static final String COLUMN_SES_CHECKED = "checked";


	// Sleep coach table columns
	public static final String COLUMN_SC_ID = "_id";
	public static final String COLUMN_SC_DATE = "date";
	public static final String COLUMN_SC_TIP = "tip";
	public static final String COLUMN_SC_SLEEP_ENTRY_ID = "se_id";
	public static final String COLUMN_SC_WEEK = "week";
	public static final String COLUMN_SC_FEEDBACK_INDEX = "feedback_index";
	/**
	 * Holds the sleep prescription value, written from getSleep_prescription and read back with
	 * getLong.
	 */
	public static final String COLUMN_SC_RECOMMENDED_TIB = "reccommendation";
	public static final String COLUMN_SC_W2_FEEDBACK = "w2_feedback";

	// table creation statements
	private static final String DATABASE_CREATE_WEEKS = "CREATE TABLE " + TABLE_WEEKS + " ( "
			+ COLUMN_NWEEK + " INTEGER PRIMARY KEY, " + COLUMN_START_DATE + " LONG, "
			+ COLUMN_TITLE + " TEXT, " + COLUMN_FEEDBACK + " TEXT, " + COLUMN_TASKS + " TEXT)";

	/**
	 * tool_code is the primary key, so each tool has at most one row, and later changes must go
	 * through editFavorites.
	 */
	private static final String DATABASE_CREATE_FAVS_STARS = "CREATE TABLE " + TABLE_FAVORITES_STARS
			+ " ( " + COLUMN_TOOL_CODE + " INTEGER PRIMARY KEY, " + COLUMN_FAVORITES + " TEXT)";

	/**
	 * Column order here fixes the positions getSingleEntry reads, 0 for _id through 18 for nweek,
	 * so adding or reordering columns means updating those indexes. LONG is not a SQLite type
	 * keyword; these columns get numeric affinity and still keep millisecond values as integers.
	 */
	private static final String DATABASE_CREATE_SLEEP_ENTRIES = "CREATE TABLE " + TABLE_SLEEP_ENTRIES
			+ " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COLUMN_DATE + " LONG, "
					+ COLUMN_TIME_INTO_BED + " LONG, "
					+ COLUMN_TIME_GO_SLEEP + " LONG, "
					+ COLUMN_DURATION_TAKE_SLEEP + " INTEGER, "
					+ COLUMN_NAP_DOZE + " INTEGER, " 
					+ COLUMN_DURATION_NAP_DOZE + " INTEGER, "
					+ COLUMN_TIMES_WOKE_UP + " INTEGER, "
					+ COLUMN_DURATIONS_AWAKENS + " INTEGER, "
					+ COLUMN_TIME_FINAL_AWAKENING + " LONG, "
					+ COLUMN_WOKE_UP_EARLIER + " INTEGER, "
					+ COLUMN_TIME_GOT_OUT_BED + " LONG, "
					+ COLUMN_DURATION_WOKE_UP_EARLIER + " INTEGER, "
					+ COLUMN_RATING_SLEEP + " INTEGER, "
					+ COLUMN_COMMENTS + " TEXT, "
					+ COLUMN_TIME_IN_BED + " INTEGER, "
					+ COLUMN_SLEEP_TIME + " INTEGER, "
					+ COLUMN_SLEEP_EFFICIENCY + " REAL, "
					+ COLUMN_NWEEK + " INTEGER)";


	/**
	 * The date primary key is unique, so addISI with an existing timestamp stores nothing. Column
	 * order matches the positions read in getSingleISI.
	 */
	private static final String DATABASE_CREATE_ISI_RESULTS = "CREATE TABLE " + TABLE_ISI_RESULTS 
			+ " ( " + COLUMN_ISI_DATE + " LONG PRIMARY KEY, "
					+ COLUMN_ISI_WEEK + " INTEGER, "
					+ COLUMN_ISI_TOTAL + " INTEGER, "
					+ COLUMN_ISI_QPOINTS + " TEXT)"; 

	/**
	 * Column order matches positions 0 to 7 in getSingleSleepCoach; se_id holds a sleep_entries
	 * _id, not a date.
	 */
	private static final String DATABASE_CREATE_SLEEP_COACH = "CREATE TABLE " + TABLE_SLEEP_COACH
			+ " ( " + COLUMN_SC_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ COLUMN_SC_DATE + " LONG, "
					+ COLUMN_SC_TIP + " TEXT, "
					+ COLUMN_SC_SLEEP_ENTRY_ID + " INTEGER, "
					+ COLUMN_SC_WEEK + " INTEGER, "
					+ COLUMN_SC_FEEDBACK_INDEX + " INTEGER, "
					+ COLUMN_SC_RECOMMENDED_TIB + " INTEGER, "
					+ COLUMN_SC_W2_FEEDBACK + " TEXT)";

	/**
	 * _id has no AUTOINCREMENT here because addSCTip supplies each id itself.
	 */
	private static final String DATABASE_CREATE_SC_TIPS = "CREATE TABLE " + TABLE_SC_TIPS
			+ " ( " + COLUMN_SC_TIP_ID +" INTEGER PRIMARY KEY, "
					+ COLUMN_SC_TIP_TEXT + " TEXT, "
					+ COLUMN_SC_TIP_NWEEK + " INTEGER, "
					+ COLUMN_SC_TIP_USED + " INTEGER)";

	/**
	 * Column order matches positions 0 to 3 in getSingleSleepEnvironementSetup.
	 */
	private static final String DATABASE_CREATE_SLEEP_ENVIRONMENT_SETUP = "CREATE TABLE " + TABLE_SLEEP_ENVIRONMENT_SETUP
			+ " ( " + COLUMN_SES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_SES_TEXT + " TEXT, "
			+ COLUMN_SES_NO_TEXT + " TEXT, "
			+ COLUMN_SES_CHECKED + " INTEGER)";

	/**
	 * No cursor factory is passed, so default cursors are used; the file is opened only when a
	 * method calls getWritableDatabase.
	 */
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the file does not exist yet and creates all seven tables at the current
	 * schema, so it must stay in step with what onUpgrade adds.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DATABASE_CREATE_FAVS_STARS);
		db.execSQL(DATABASE_CREATE_WEEKS);
		db.execSQL(DATABASE_CREATE_SLEEP_ENTRIES);
		db.execSQL(DATABASE_CREATE_ISI_RESULTS);
		db.execSQL(DATABASE_CREATE_SLEEP_COACH);
		db.execSQL(DATABASE_CREATE_SC_TIPS);
		db.execSQL(DATABASE_CREATE_SLEEP_ENVIRONMENT_SETUP);
	}

	/**
	 * Only the step from version 1 is handled: it adds the environment table and leaves rows in
	 * the other tables untouched. A file already at version 2 passes through with no change, so
	 * any later version needs its own branch here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
		if (oldversion == 1) {
			db.execSQL(DATABASE_CREATE_SLEEP_ENVIRONMENT_SETUP);
		}
	}
	
	/**
	 * Deletes the whole file through the Context rather than emptying tables, so every table and
	 * row goes at once and onCreate builds the schema again when the file is next created.
	 */
	public void clearAll(Context ctx) {
		ctx.deleteDatabase(DATABASE_NAME);
	}

	// add bookmarks for a tool
	public void addFavorites(int toolcode, ArrayList<Integer> favorites) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_TOOL_CODE, toolcode);
		// getSingleFavorites expects this text to parse as a JSON array of integers.
		values.put(COLUMN_FAVORITES, C_F_App.getJsonFromArrayList(favorites));

		// When this tool already has a row, the primary key rejects the insert;
		// SQLiteDatabase.insert returns -1 instead of throwing, and the old favorites stay.
		db.insert(TABLE_FAVORITES_STARS, null, values);

		db.close();
	}

	// gets favorite stars for the selected tool
	public ArrayList<Integer> getFavoritesStars(int tool) {
		// Returns null when the tool has no row, but an empty list when the row exists with null
		// or unparsable JSON, so callers must tell the two cases apart.
		String query = "SELECT * FROM " + TABLE_FAVORITES_STARS + " WHERE " + COLUMN_TOOL_CODE + " = "
				+ Integer.toString(tool)+" ";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		ArrayList<Integer> results = null;
		// tool_code is unique, so the loop sees at most one row.
		if (cursor.moveToFirst()) {
			do {
				results = getSingleFavorites(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// updates favorites for the selected tool
	public void editFavorites(int toolCode, ArrayList<Integer> favorites) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_TOOL_CODE, toolCode);
		values.put(COLUMN_FAVORITES, C_F_App.getJsonFromArrayList(favorites));

		// Changes only an existing row for toolCode; when none exists nothing is written, so a
		// tool's first favorites must go through addFavorites.
		db.update(TABLE_FAVORITES_STARS, values, COLUMN_TOOL_CODE + " = " + Integer.toString(toolCode), null);

		db.close();
	}

	/**
	 * Reads column 1 (favorites). On a JSONException the loop stops and the integers parsed before
	 * the bad element are returned.
	 */
	private ArrayList<Integer> getSingleFavorites(Cursor cursor) {
		ArrayList<Integer> results = new ArrayList<Integer>();

		String json = cursor.getString(1);
		if (json != null) {
			try {
				JSONArray array = new JSONArray(json);
				int length = array.length();
				for (int i = 0; i < length; i++) {
					results.add(array.getInt(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return results;
	}

	// adds a week
	public void addWeek(int nweek, Week week) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		// nweek comes from the argument, not the Week object, and becomes the primary key; a
		// second addWeek for the same number is rejected and the stored week is kept.
		values.put(COLUMN_NWEEK, nweek);
		values.put(COLUMN_START_DATE, week.getStartDate());
		values.put(COLUMN_TITLE, week.getTitle());
		values.put(COLUMN_FEEDBACK, week.getFeedback());
		values.put(COLUMN_TASKS, jsonizeWeektasks(week));

		db.insert(TABLE_WEEKS, null, values);

		db.close();
	}

	// updates activities
	public void updateWeek(Week week) {
		// Only the task JSON is rewritten; start date, title and feedback stay as they were when
		// the week was added.
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_TASKS, jsonizeWeektasks(week));

		// The row is chosen by week.getnWeek(), so the Week must carry the number it was added
		// under, or nothing is updated.
		db.update(TABLE_WEEKS, values, COLUMN_NWEEK + " = " + Integer.toString(week.getnWeek()), null);

		db.close();
	}

	// returns all weeks
	public ArrayList<Week> getWeeks() {

		ArrayList<Week> results = new ArrayList<Week>();
		SQLiteDatabase db = getWritableDatabase();
		// Ordered by nweek, so the list runs from the lowest week number upward.
		Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_WEEKS + " ORDER BY "
				+ COLUMN_NWEEK, null);

		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleWeek(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		db.close();

		return results;
	}

	// get a single week
	public Week getWeek(int nweek) {
		String query = "SELECT * FROM " + TABLE_WEEKS + " WHERE " + COLUMN_NWEEK + " = "
				+ Integer.toString(nweek);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		Week result = null;
		// nweek is the primary key, so at most one row matches; the result is null when that week
		// was never added.
		if (cursor.moveToFirst()) {
			do {
				result = getSingleWeek(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	public String jsonizeWeektasks(Week week) {

		JSONObject main = new JSONObject();

		try {
			JSONArray todo_tasks = new JSONArray();
			JSONArray tolearn_tasks = new JSONArray();
			JSONArray tokeepPracticing_tasks = new JSONArray();

			for (int i = 0; i < week.getTodo_tasks().size(); i++) {
				WTask task = week.getTodo_tasks().get(i);
				JSONObject temp = new JSONObject();

				temp.put("id", task.getId());
				temp.put("title", task.getTitle());
				// org.json drops a key whose value is null, so a task with no check text has no
				// check_text key in the output; deJsonizeTasks allows for this.
				temp.put("check_text", task.getCheck_text());
				temp.put("progress", task.isProgress());

				todo_tasks.put(temp);
			}
			for (int i = 0; i < week.getTolearn_tasks().size(); i++) {
				WTask task = week.getTolearn_tasks().get(i);
				JSONObject temp = new JSONObject();

				temp.put("id", task.getId());
				temp.put("title", task.getTitle());
				temp.put("check_text", task.getCheck_text());
				temp.put("progress", task.isProgress());

				tolearn_tasks.put(temp);
			}
			for (int i = 0; i < week.getTokeeppracticing_tasks().size(); i++) {
				WTask task = week.getTokeeppracticing_tasks().get(i);
				JSONObject temp = new JSONObject();
				
				temp.put("id", task.getId());
				temp.put("title", task.getTitle());
				temp.put("check_text", task.getCheck_text());
				temp.put("progress", task.isProgress());
				
				tokeepPracticing_tasks.put(temp);
			}

			// The arrays are attached only after every task is built, so a JSONException in any
			// task leaves main without all three keys.
			main.put("todo", todo_tasks);
			main.put("toLearn", tolearn_tasks);
			main.put("toKeepPracticing", tokeepPracticing_tasks);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return main.toString();
	}

	/**
	 * id, title and progress are required in each task; a missing one throws, ends the loop and
	 * returns the tasks parsed up to that point.
	 */
	public ArrayList<WTask> deJsonizeTasks(JSONArray array) {

		ArrayList<WTask> tasks = new ArrayList<WTask>();

		try {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jObj = array.getJSONObject(i);

				int id = jObj.getInt("id");
				String title = jObj.getString("title");

				String check_text = null;

				// check_text is optional: when C_F.isJSONOk does not pass for that key, it stays
				// null instead of throwing.
				if (C_F.isJSONOk(jObj, "check_text"))
					check_text = jObj.getString("check_text");

				boolean progress = jObj.getBoolean("progress");

				tasks.add(new WTask(id, title, check_text, progress));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tasks;
	}

	/**
	 * Reads columns by position: 0 nweek, 1 start date, 2 title, 3 feedback, 4 task JSON.
	 */
	private Week getSingleWeek(Cursor cursor) {

		Week week = new Week();

		week.setnWeek(cursor.getInt(0));
		week.setStartDate(cursor.getLong(1));
		week.setTitle(cursor.getString(2));
		week.setFeedback(cursor.getString(3));

		try {
			JSONObject tasks = new JSONObject(cursor.getString(4));
			week.setTodo_tasks(deJsonizeTasks(tasks.getJSONArray("todo")));
			week.setTolearn_tasks(deJsonizeTasks(tasks.getJSONArray("toLearn")));
			week.setTokeeppracticing_tasks(deJsonizeTasks(tasks
					.getJSONArray("toKeepPracticing")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return week;
	}

	// adds a new sleep ENTRY
	public void addEntry(SleepEntry sleepEntry) {

		// _id is left out so SQLite assigns the next autoincrement id; any id already on the
		// SleepEntry is not used.
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_DATE, sleepEntry.getDate());
		values.put(COLUMN_TIME_INTO_BED, sleepEntry.getTime_into_bed());
		values.put(COLUMN_TIME_GO_SLEEP, sleepEntry.getTime_go_sleep());
		values.put(COLUMN_DURATION_TAKE_SLEEP, sleepEntry.getDuration_take_to_sleep());
		// The boolean fields go through C_F helpers to fit the INTEGER columns; getSingleEntry
		// applies the reverse helper on read.
		values.put(COLUMN_NAP_DOZE, C_F.getIntegerBoolean(sleepEntry.isNap_doze()));
		values.put(COLUMN_DURATION_NAP_DOZE, sleepEntry.getDuration_nap_doze());
		values.put(COLUMN_TIMES_WOKE_UP, sleepEntry.getTimes_wake_up());
		values.put(COLUMN_DURATIONS_AWAKENS, sleepEntry.getDuration_awakens());
		values.put(COLUMN_TIME_FINAL_AWAKENING, sleepEntry.getTime_final_awakening());
		values.put(COLUMN_WOKE_UP_EARLIER, C_F.getIntegerBoolean(sleepEntry.isWoke_up_earlier()));
		values.put(COLUMN_DURATION_WOKE_UP_EARLIER, sleepEntry.getDuration_earlier());
		values.put(COLUMN_TIME_GOT_OUT_BED, sleepEntry.getWhat_time_got_out_bed());
		values.put(COLUMN_RATING_SLEEP, sleepEntry.getRating_sleep());
		values.put(COLUMN_COMMENTS, sleepEntry.getComments());
		values.put(COLUMN_TIME_IN_BED, sleepEntry.getTime_in_bed());
		values.put(COLUMN_SLEEP_TIME, sleepEntry.getTotal_sleep_time());
		values.put(COLUMN_SLEEP_EFFICIENCY, sleepEntry.getSleep_efficiency());
		values.put(COLUMN_NWEEK, sleepEntry.getnWeek());

		db.insert(TABLE_SLEEP_ENTRIES, null, values);

		db.close();
	}

	// update sleep entry
	public void editEntry(int _id, SleepEntry sleepEntry) {

		// Rewrites every column, including date and nweek, in the row whose _id equals _id; an
		// unknown id updates nothing.
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_DATE, sleepEntry.getDate());
		values.put(COLUMN_TIME_INTO_BED, sleepEntry.getTime_into_bed());
		values.put(COLUMN_TIME_GO_SLEEP, sleepEntry.getTime_go_sleep());
		values.put(COLUMN_DURATION_TAKE_SLEEP, sleepEntry.getDuration_take_to_sleep());
		values.put(COLUMN_NAP_DOZE, C_F.getIntegerBoolean(sleepEntry.isNap_doze()));
		values.put(COLUMN_DURATION_NAP_DOZE, sleepEntry.getDuration_nap_doze());
		values.put(COLUMN_TIMES_WOKE_UP, sleepEntry.getTimes_wake_up());
		values.put(COLUMN_DURATIONS_AWAKENS, sleepEntry.getDuration_awakens());
		values.put(COLUMN_TIME_FINAL_AWAKENING, sleepEntry.getTime_final_awakening());
		values.put(COLUMN_WOKE_UP_EARLIER, C_F.getIntegerBoolean(sleepEntry.isWoke_up_earlier()));
		values.put(COLUMN_DURATION_WOKE_UP_EARLIER, sleepEntry.getDuration_earlier());
		values.put(COLUMN_TIME_GOT_OUT_BED, sleepEntry.getWhat_time_got_out_bed());
		values.put(COLUMN_RATING_SLEEP, sleepEntry.getRating_sleep());
		values.put(COLUMN_COMMENTS, sleepEntry.getComments());
		values.put(COLUMN_TIME_IN_BED, sleepEntry.getTime_in_bed());
		values.put(COLUMN_SLEEP_TIME, sleepEntry.getTotal_sleep_time());
		values.put(COLUMN_SLEEP_EFFICIENCY, sleepEntry.getSleep_efficiency());
		values.put(COLUMN_NWEEK, sleepEntry.getnWeek());

		db.update(TABLE_SLEEP_ENTRIES, values, COLUMN_ID + " = " + Integer.toString(_id), null);

		db.close();
	}

	// updates the sleep entry with the given date
	public void syncEntry(long entryId, SleepEntry sleepEntry) {
		// Matches rows whose date column equals entryId, not their _id, so every entry stored with
		// that date is updated.
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		
		Log.d("rastroDBHelper", "entry.getTime_into_bed: "
				+ sleepEntry.getTime_into_bed());
		
		// date, comments and nweek are not written, so those stored values survive a sync.
		values.put(COLUMN_TIME_INTO_BED, sleepEntry.getTime_into_bed());
		values.put(COLUMN_TIME_GO_SLEEP, sleepEntry.getTime_go_sleep());
		values.put(COLUMN_DURATION_TAKE_SLEEP,
				sleepEntry.getDuration_take_to_sleep());
		values.put(COLUMN_NAP_DOZE,
				C_F.getIntegerBoolean(sleepEntry.isNap_doze()));
		values.put(COLUMN_DURATION_NAP_DOZE,
				sleepEntry.getDuration_nap_doze());
		values.put(COLUMN_TIMES_WOKE_UP, sleepEntry.getTimes_wake_up());
		values.put(COLUMN_DURATIONS_AWAKENS,
				sleepEntry.getDuration_awakens());
		values.put(COLUMN_TIME_FINAL_AWAKENING,
				sleepEntry.getTime_final_awakening());
		values.put(COLUMN_WOKE_UP_EARLIER,
				C_F.getIntegerBoolean(sleepEntry.isWoke_up_earlier()));
		values.put(COLUMN_DURATION_WOKE_UP_EARLIER,
				sleepEntry.getDuration_earlier());
		values.put(COLUMN_TIME_GOT_OUT_BED,
				sleepEntry.getWhat_time_got_out_bed());
		values.put(COLUMN_RATING_SLEEP, sleepEntry.getRating_sleep());
		values.put(COLUMN_TIME_IN_BED, sleepEntry.getTime_in_bed());
		values.put(COLUMN_SLEEP_TIME, sleepEntry.getTotal_sleep_time());
		values.put(COLUMN_SLEEP_EFFICIENCY, sleepEntry.getSleep_efficiency());

		int updatedRows = db.update(TABLE_SLEEP_ENTRIES, values, COLUMN_DATE
				+ " = " + entryId, null);
		// Logs how many rows matched the date; 0 means no entry had that date and nothing changed.
		Log.d("rastroDBHelper", "updatedRows: " + updatedRows);

		db.close();
	}

	// return ALL sleep ENTRIES
	public ArrayList<SleepEntry> getAllEntries() {

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();
		SQLiteDatabase db = getWritableDatabase();
		// Newest date first.
		Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SLEEP_ENTRIES + " ORDER BY " + COLUMN_DATE + " DESC", null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// get number of sleep entries
	public int getNEntries() {
		SQLiteDatabase db = getWritableDatabase();

		// Counts every row, since no selection is given; the long count is narrowed to int.
		long count = DatabaseUtils.queryNumEntries(db, TABLE_SLEEP_ENTRIES, null, null);

		return (int)count;
	}

	// return a single ENTRY
	public SleepEntry getAnEntry(long date1, long date2) {
		// The range is half-open: date1 is included and date2 excluded, so passing a day's start t
		// and t + 86400000 selects that day only. With no ORDER BY, when several rows fall in the
		// range, the one returned is whichever SQLite yields last.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_DATE + " >= " + Long.toString(date1)
				+ " AND " + COLUMN_DATE + " < " + Long.toString(date2);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}
	
	// return a single ENTRY
	public SleepEntry getAnEntry(long date) {
		// Exact match on the stored millisecond date, so a value off by one millisecond finds
		// nothing. It must be called with a long, because an int argument picks the _id overload
		// below.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_DATE + " = " + date;

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// return a single ENTRY
	public SleepEntry getAnEntry(int id) {
		// Looks up by the _id primary key, so at most one row matches; getSingleSleepCoach uses
		// this overload to resolve a coach record's se_id.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_ID + " = " + Integer.toString(id);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// get the last 7 entries from the sleep_entries table
	public ArrayList<SleepEntry> getLast7Entries(int nweek) {
		// The window starts at local midnight six days back, so together with now it spans today
		// plus the six previous calendar days. For instance, called on the afternoon of day 10,
		// the lower bound is 00:00 of day 4, and entries dated after this moment fall outside the
		// strict upper bound of now.
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.add(Calendar.DAY_OF_YEAR, -6);
		mCalendar.set(Calendar.HOUR_OF_DAY, 0);
		mCalendar.set(Calendar.MINUTE, 0);
		mCalendar.set(Calendar.SECOND, 0);
		mCalendar.set(Calendar.MILLISECOND, 0);

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();

		// Adds a week-number condition to the seven-day window; LIMIT 7 keeps the seven newest
		// when more fall in range.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_DATE + " < "
				+ Long.toString(System.currentTimeMillis()) + " AND "
				+ COLUMN_DATE + " >= "
				+ Long.toString(mCalendar.getTimeInMillis()) + " AND "
				+ COLUMN_NWEEK + " = " + Integer.toString(nweek) + " ORDER BY "
				+ COLUMN_DATE + " DESC LIMIT 7";

		SQLiteDatabase db = getWritableDatabase();

		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}
	
	// get the last 7 entries from the sleep_entries table
	public ArrayList<SleepEntry> getLast7Entries() {
		// Same window and limit as the week-filtered overload, without the nweek condition.
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.add(Calendar.DAY_OF_YEAR, -6);
		mCalendar.set(Calendar.HOUR_OF_DAY, 0);
		mCalendar.set(Calendar.MINUTE, 0);
		mCalendar.set(Calendar.SECOND, 0);
		mCalendar.set(Calendar.MILLISECOND, 0);

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();

		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_DATE + " < "
				+ Long.toString(System.currentTimeMillis()) + " AND "
				+ COLUMN_DATE + " >= "
				+ Long.toString(mCalendar.getTimeInMillis()) + " ORDER BY "
				+ COLUMN_DATE + " DESC LIMIT 7";

		SQLiteDatabase db = getWritableDatabase();

		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// returns all sleep diary entries for a given week
	public ArrayList<SleepEntry> getAllWeekEntries(int nweek) {

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();
		// Newest first; getAllWeekEntriesAsc runs the same filter oldest first.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_NWEEK + " = " + nweek + " ORDER BY "
				+ COLUMN_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// returns all sleep diary entries for a given week
	public ArrayList<SleepEntry> getAllWeekEntriesAsc(int nweek) {

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_NWEEK + " = " + nweek + " ORDER BY "
				+ COLUMN_DATE + " ASC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;

	}

	// get the last sleep entry
	public SleepEntry getLastEntry() {

		SQLiteDatabase db = getWritableDatabase();

		// Picks by the date column, not by insertion order; getLastEntered instead picks the
		// highest _id.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " ORDER BY " + COLUMN_DATE + " DESC LIMIT 1";
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// get the first sleep entry
	public SleepEntry getFirstEntry() {

		SQLiteDatabase db = getWritableDatabase();

		// Earliest date, or null when the table is empty.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " ORDER BY " + COLUMN_DATE + " ASC LIMIT 1";
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// counts the weeks needed to get from date1 to date2
	public int getNumWeeks(Date date1, Date date2) {
		// Counts whole-week steps from date1 until reaching or passing date2, so a partial week
		// counts as a full one. Example: with date2 nine days after date1, steps land at day 7
		// (still before, count 1) and day 14 (not before, count 2), giving 2. Exactly seven days
		// apart gives 1, and equal dates or date2 before date1 give 0.
		int number = 0;
		Calendar mCalendar = new GregorianCalendar();
		mCalendar.setTime(date1);

		while (mCalendar.getTime().before(date2)) {
			// Adding one WEEK_OF_YEAR moves seven days and rolls over year ends, so the count
			// holds across a new year.
			mCalendar.add(Calendar.WEEK_OF_YEAR, 1);
			number = number + 1;
		}

		return number;

	}

	// returns the last entered entry
	public SleepEntry getLastEntered() {
		// AUTOINCREMENT ids are never reused, so the highest _id is the most recently inserted
		// row, whatever its date.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES
				+ " WHERE " + COLUMN_ID + " = " + "(SELECT MAX(" + COLUMN_ID
				+ ")  FROM " + TABLE_SLEEP_ENTRIES + ")";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepEntry result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleEntry(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// get entries from a date1
	public ArrayList<SleepEntry> getEntries(long date1) {

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();
		// The lower bound is inclusive and there is no upper bound, so entries dated later than
		// now are returned too.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES + " WHERE "
				+ COLUMN_DATE + " >= " + Long.toString(date1) + " ORDER BY "
				+ COLUMN_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// get sleep entries for a given period of time
	public ArrayList<SleepEntry> getEntries(long date1, long date2) {

		ArrayList<SleepEntry> results = new ArrayList<SleepEntry>();
		// Same half-open range as getAnEntry(long, long), but returns every match, newest first.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENTRIES + " WHERE "
				+ COLUMN_DATE + " >= " + Long.toString(date1) + " AND "
				+ COLUMN_DATE + " < " + Long.toString(date2) + " ORDER BY "
				+ COLUMN_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleEntry(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// check if an entry exists
	public boolean checkIfExists(String target, String key) {

		SQLiteDatabase db = getWritableDatabase();

		// target is spliced in as a column name and key as a literal, so a text key must already
		// carry its own SQL quotes. Returns true when at least one row matches.
		Cursor cursor = db.rawQuery("Select * from " + TABLE_SLEEP_ENTRIES + " where "
				+ target + " = " + key, null);
		if (cursor.getCount() <= 0) {
			cursor.close();
			return false;
		}
		cursor.close();

		return true;

	}
	
	// check if an entry exists
	public boolean checkIfExists(String target, long key) {

		SQLiteDatabase db = getWritableDatabase();

		// This overload writes the number as a plain literal, which fits the date and _id columns.
		Cursor cursor = db.rawQuery("Select * from " + TABLE_SLEEP_ENTRIES + " where "
				+ target + " = " + Long.toString(key), null);
		if (cursor.getCount() <= 0) {
			cursor.close();
			return false;
		}
		cursor.close();

		return true;

	}

	// builds a sleep entry from the current cursor row
	private SleepEntry getSingleEntry(Cursor cursor) {

		SleepEntry sleepEntry = new SleepEntry();

		// Positions 0 to 18 follow the column order in DATABASE_CREATE_SLEEP_ENTRIES, which SELECT
		// * returns in that order.
		sleepEntry.setId(cursor.getInt(0));
		sleepEntry.setDate(cursor.getLong(1));
		sleepEntry.setTime_into_bed(cursor.getLong(2));
		sleepEntry.setTime_go_sleep(cursor.getLong(3));
		sleepEntry.setDuration_take_to_sleep(cursor.getInt(4));
		sleepEntry.setNap_doze(C_F.getBooleanFromInteger(cursor.getInt(5)));
		sleepEntry.setDuration_nap_doze(cursor.getInt(6));
		sleepEntry.setTimes_wake_up(cursor.getInt(7));
		sleepEntry.setDuration_awakens(cursor.getInt(8));
		sleepEntry.setTime_final_awakening(cursor.getLong(9));
		sleepEntry.setWoke_up_earlier(C_F.getBooleanFromInteger(cursor.getInt(10)));
		sleepEntry.setWhat_time_got_out_bed(cursor.getLong(11));
		sleepEntry.setDuration_earlier(cursor.getInt(12));
		sleepEntry.setRating_sleep(cursor.getInt(13));
		sleepEntry.setComments(cursor.getString(14));
		sleepEntry.setTime_in_bed(cursor.getInt(15));
		sleepEntry.setTotal_sleep_time(cursor.getInt(16));
		// Sleep efficiency is read as a float from the REAL column.
		sleepEntry.setSleep_efficiency(cursor.getFloat(17));
		sleepEntry.setnWeek(cursor.getInt(18));

		return sleepEntry;
	}


	// get the latest ISI result
	public ISIResult getLastMastery() {

		SQLiteDatabase db = getWritableDatabase();

		// Newest ISI result by date, or null when none exists.
		String query = "SELECT * FROM " + TABLE_ISI_RESULTS + " ORDER BY " + COLUMN_ISI_DATE + " DESC LIMIT 1";
		Cursor cursor = db.rawQuery(query, null);

		ISIResult result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleISI(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// get a single isi
	public ISIResult getAnISI(long date1, long date2) {
		// Half-open range on the ISI date; with several matches and no ORDER BY, the one returned
		// is whichever SQLite yields last.
		String query = "SELECT * FROM " + TABLE_ISI_RESULTS
				+ " WHERE " + COLUMN_ISI_DATE + " >= " + Long.toString(date1)
				+ " AND " + COLUMN_ISI_DATE + " < " + Long.toString(date2);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		ISIResult result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleISI(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	// get the last 7 results from the isi_results table
	public ArrayList<ISIResult> getLast7ISI() {
		// Same window as getLast7Entries: local midnight six days back, up to a strict upper bound
		// of now.
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.add(Calendar.DAY_OF_YEAR, -6);
		mCalendar.set(Calendar.HOUR_OF_DAY, 0);
		mCalendar.set(Calendar.MINUTE, 0);
		mCalendar.set(Calendar.SECOND, 0);
		mCalendar.set(Calendar.MILLISECOND, 0);

		ArrayList<ISIResult> results = new ArrayList<ISIResult>();

		String query = "SELECT * FROM " + TABLE_ISI_RESULTS
				+ " WHERE " + COLUMN_ISI_DATE + " < "
				+ Long.toString(System.currentTimeMillis()) + " AND "
				+ COLUMN_ISI_DATE + " >= "
				+ Long.toString(mCalendar.getTimeInMillis())  + " ORDER BY "
				+ COLUMN_ISI_DATE + " DESC LIMIT 7";

		SQLiteDatabase db = getWritableDatabase();

		Cursor cursor = db.rawQuery(query, null);

		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleISI(cursor));

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// returns list of ISI results
	public ArrayList<ISIResult> getIsiResults() {
		ArrayList<ISIResult> results = new ArrayList<ISIResult>();
		String query = "SELECT * FROM " + TABLE_ISI_RESULTS + " ORDER BY "
				+ COLUMN_ISI_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleISI(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// returns a list of isi results
	public ArrayList<ISIResult> getIsiResults(long date1, long date2) {
		ArrayList<ISIResult> results = new ArrayList<ISIResult>();
		String query = "SELECT * FROM " + TABLE_ISI_RESULTS + " WHERE "
				+ COLUMN_ISI_DATE + " >= " + Long.toString(date1) + " AND "
				+ COLUMN_ISI_DATE + " < " + Long.toString(date2) + " ORDER BY "
				+ COLUMN_ISI_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleISI(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	// returns a list of isi results
	public ArrayList<ISIResult> getIsiResults(int nweek) {
		ArrayList<ISIResult> results = new ArrayList<ISIResult>();
		// Filters on the stored week number, not on the date, so results follow whatever was
		// passed as week to addISI.
		String query = "SELECT * FROM " + TABLE_ISI_RESULTS + " WHERE "
				+ COLUMN_ISI_WEEK + " = " + Integer.toString(nweek) + " ORDER BY "
				+ COLUMN_ISI_DATE + " DESC";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleISI(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}

	/**
	 * Reads 0 date, 1 week, 2 total, 3 question JSON; the ISIResult constructor takes total before
	 * week, so the locals are passed in that order.
	 */
	private ISIResult getSingleISI(Cursor cursor) {

		long date = cursor.getLong(0);
		int week = cursor.getInt(1);
		int total = cursor.getInt(2);
		ArrayList<Q_Points> q_points = deJsonizeQPoints(cursor.getString(3));

		return new ISIResult(date, total, week, q_points);
	}
	
	// add ISI results
	public void addISI(long date, int week, int total, ArrayList<Q_Points> q_points) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		// The date doubles as the primary key; if a result already has this exact timestamp, the
		// insert is rejected and nothing is stored.
		values.put(COLUMN_ISI_DATE, date);
		values.put(COLUMN_ISI_WEEK, week);
		values.put(COLUMN_ISI_TOTAL, total);
		values.put(COLUMN_ISI_QPOINTS, jsonizeQPoints(q_points));

		db.insert(TABLE_ISI_RESULTS, null, values);

		db.close();
	}

	/**
	 * Sets only the total, on every ISI row dated in [startt, endt); the per-question points JSON
	 * stays as stored.
	 */
	public void editISI(long startt, long endt, int points) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_ISI_TOTAL, points);

		db.update(TABLE_ISI_RESULTS, values, 
				COLUMN_ISI_DATE + " >= " + Long.toString(startt)
				+ " AND " + COLUMN_ISI_DATE + " < " + Long.toString(endt), null);

		db.close();
	}

	/**
	 * Produces an array of objects with question and points keys, one per Q_Points. The try sits
	 * inside the loop, so a failure on one element skips only that element.
	 */
	public String jsonizeQPoints(ArrayList<Q_Points> q_Points) {
		JSONArray main = new JSONArray();

		for (int i = 0; i < q_Points.size(); i++) {
			try {
				JSONObject jObj = new JSONObject();
				jObj.put("question", q_Points.get(i).getQuestion());
				jObj.put("points", q_Points.get(i).getPoints());

				main.put(jObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return main.toString();

	}

	/**
	 * Here the try wraps the whole loop, so a bad element stops parsing and the elements read
	 * before it are returned; unparsable text yields an empty list.
	 */
	public ArrayList<Q_Points> deJsonizeQPoints(String json) {
		ArrayList<Q_Points> results = new ArrayList<Q_Points>();
		try {
			JSONArray main = new JSONArray(json);

			for (int i = 0; i < main.length(); i++) {
				JSONObject jObj = main.getJSONObject(i);

				int question = jObj.getInt("question");
				int points = jObj.getInt("points");

				results.add(new Q_Points(question, points));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return results;
	}

	/**
	 * Both ends are inclusive here (<= endt), unlike the half-open ranges used for entries and ISI
	 * results.
	 */
	public SleepCoach getSleepCoach(long startt, long endt) {
		String query = "SELECT * FROM " + TABLE_SLEEP_COACH
				+ " WHERE " + COLUMN_SC_DATE + " >= " + Long.toString(startt)
				+ " AND " + COLUMN_SC_DATE + " <= " + Long.toString(endt);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepCoach result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleSleepCoach(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Looks up by coach _id; getSleepCoach(long) matches the date instead, so the argument type
	 * decides which column is searched.
	 */
	public SleepCoach getSleepCoach(int id) {
		String query = "SELECT * FROM " + TABLE_SLEEP_COACH
				+ " WHERE " + COLUMN_SC_ID + " = " + Integer.toString(id);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepCoach result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleSleepCoach(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Finds the coach record by the sleep entry _id stored in se_id.
	 */
	public SleepCoach getSleepCoachFromDiary(int id) {
		String query = "SELECT * FROM " + TABLE_SLEEP_COACH
				+ " WHERE " + COLUMN_SC_SLEEP_ENTRY_ID + " = " + Integer.toString(id);

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepCoach result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleSleepCoach(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Exact date match on the coach table; it runs the same query as getSleepCoach(long).
	 */
	public SleepCoach getSleepCoachFromDiary(long date) {
		String query = "SELECT * FROM " + TABLE_SLEEP_COACH
				+ " WHERE " + COLUMN_SC_DATE + " = " + date;

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepCoach result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleSleepCoach(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Positions 0 to 7 follow DATABASE_CREATE_SLEEP_COACH. Column 3 is turned into a full
	 * SleepEntry by getAnEntry(int), which runs its own query; if that entry no longer exists, the
	 * coach record gets a null entry.
	 */
	public SleepCoach getSingleSleepCoach(Cursor cursor) {
		SleepCoach toReturn = new SleepCoach();

		toReturn.setId(cursor.getInt(0));
		toReturn.setDate(cursor.getLong(1));
		toReturn.setTip(cursor.getString(2));
		toReturn.setEntry(getAnEntry(cursor.getInt(3)));
		toReturn.setWeek(cursor.getInt(4));
		toReturn.setFeedbackIndex(cursor.getInt(5));
		toReturn.setSleep_prescription(cursor.getLong(6));
		toReturn.setW2_feedbacks(cursor.getString(7));

		return toReturn;
	}

	public void addSleepCoach(SleepCoach sleepCoach) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_SC_DATE, sleepCoach.getDate());
		values.put(COLUMN_SC_TIP, sleepCoach.getTip());
		// Only the linked entry's _id is stored, so getEntry() must be non-null and carry the _id
		// it has in sleep_entries, such as one read back from the table.
		values.put(COLUMN_SC_SLEEP_ENTRY_ID, sleepCoach.getEntry().getId());
		values.put(COLUMN_SC_WEEK, sleepCoach.getWeek());
		values.put(COLUMN_SC_FEEDBACK_INDEX, sleepCoach.getFeedbackIndex());
		values.put(COLUMN_SC_RECOMMENDED_TIB, sleepCoach.getSleep_prescription());
		values.put(COLUMN_SC_W2_FEEDBACK, sleepCoach.getW2_feedbacks());

		db.insert(TABLE_SLEEP_COACH, null, values);

		db.close();
	}

	/**
	 * Rewrites every column of the row with sleepCoach.getId(); an id that was never stored
	 * updates nothing.
	 */
	public void editSleepCoach(SleepCoach sleepCoach) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_SC_DATE, sleepCoach.getDate());
		values.put(COLUMN_SC_TIP, sleepCoach.getTip());
		values.put(COLUMN_SC_SLEEP_ENTRY_ID, sleepCoach.getEntry().getId());
		values.put(COLUMN_SC_WEEK, sleepCoach.getWeek());
		values.put(COLUMN_SC_FEEDBACK_INDEX, sleepCoach.getFeedbackIndex());
		values.put(COLUMN_SC_RECOMMENDED_TIB, sleepCoach.getSleep_prescription());
		values.put(COLUMN_SC_W2_FEEDBACK, sleepCoach.getW2_feedbacks());

		db.update(TABLE_SLEEP_COACH, values, COLUMN_SC_ID + " = " 
				+ Integer.toString(sleepCoach.getId()), null);

		db.close();
	}

	/**
	 * Exact millisecond match on the coach date; the (long, long) overload covers a range.
	 */
	public SleepCoach getSleepCoach(long date) {
		String query = "SELECT * FROM " + TABLE_SLEEP_COACH
				+ " WHERE " + COLUMN_SC_DATE + " = " + date;

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		SleepCoach result = null;
		if (cursor.moveToFirst()) {
			do {
				result = getSingleSleepCoach(cursor);

			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Picks a random tip from all weeks, used or not, and returns only column 1 (text), or null
	 * when the table is empty.
	 */
	public String getATip() {
		String query = "SELECT * FROM " + TABLE_SC_TIPS + " ORDER BY RANDOM() LIMIT 1";
		
		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		String result = null;
		if (cursor.moveToFirst()) {
			do {
				result = cursor.getString(1);
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Picks a random unused tip for nweek; returns null once all of that week's tips are marked
	 * used.
	 */
	public String getATip(int nweek) {
		String query = "SELECT * FROM " + TABLE_SC_TIPS + " WHERE " 
				+ COLUMN_SC_TIP_NWEEK + " = " + Integer.toString(nweek)
				+ " AND " + COLUMN_SC_TIP_USED + " = 0"
				+ " ORDER BY RANDOM() LIMIT 1";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		String result = null;
		if (cursor.moveToFirst()) {
			do {
				result = cursor.getString(1);
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Like getATip(int) but ignores the used flag, so it still returns a tip after all are used,
	 * as long as the week has any.
	 */
	public String getATipAll(int nweek) {
		String query = "SELECT * FROM " + TABLE_SC_TIPS + " WHERE " 
				+ COLUMN_SC_TIP_NWEEK + " = " + Integer.toString(nweek)
				+ " ORDER BY RANDOM() LIMIT 1";

		SQLiteDatabase db = getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);

		String result = null;
		if (cursor.moveToFirst()) {
			do {
				result = cursor.getString(1);
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return result;
	}

	/**
	 * Marks this id as used so getATip(int) no longer picks it; getATipAll and getATip() can still
	 * return it. The getters return only text, so the id must come from elsewhere.
	 */
	public void updateUsedTip(int id) {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_SC_TIP_USED, 1);

		db.update(TABLE_SC_TIPS, values, COLUMN_SC_TIP_ID + " = " 
				+ Integer.toString(id), null);

		db.close();
	}

	/**
	 * The caller chooses the id; an id that already exists is rejected, so the stored tip and its
	 * used flag stay as they were.
	 */
	public void addSCTip(int id, String text, int nWeek) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_SC_TIP_ID, id);
		values.put(COLUMN_SC_TIP_TEXT, text);
		values.put(COLUMN_SC_TIP_NWEEK, nWeek);
		values.put(COLUMN_SC_TIP_USED, 0);

		db.insert(TABLE_SC_TIPS, null, values);

		db.close();
	}
	
	/**
	 * checked is stored as 1 or 0, and the row gets a new autoincrement _id.
	 */
	public void addSleepEnvironmentSetup(String text, String text_not, boolean checked) {

		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(COLUMN_SES_TEXT, text);
		values.put(COLUMN_SES_NO_TEXT, text_not);
		
		if (checked) 
			values.put(COLUMN_SES_CHECKED, 1);
		else values.put(COLUMN_SES_CHECKED, 0);

		db.insert(TABLE_SLEEP_ENVIRONMENT_SETUP, null, values);

		db.close();
	}
	
	public ArrayList<EnvironmentSetup> getSleepEnvironmentSetups() {

		ArrayList<EnvironmentSetup> results = new ArrayList<EnvironmentSetup>();

		// No ORDER BY, so rows come back in whatever order SQLite returns.
		String query = "SELECT * FROM " + TABLE_SLEEP_ENVIRONMENT_SETUP;

		SQLiteDatabase db = getWritableDatabase();Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				results.add(getSingleSleepEnvironementSetup(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();

		return results;
	}
	
	/**
	 * Changes only the checked flag of the row with this _id.
	 */
	public void editSetup(int id, boolean checked) {
		
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		if (checked) 
			values.put(COLUMN_SES_CHECKED, 1);
		else values.put(COLUMN_SES_CHECKED, 0);
		
		db.update(TABLE_SLEEP_ENVIRONMENT_SETUP, values, COLUMN_SES_ID + " = " + id, null);

		db.close();
		
	}
	
	/**
	 * Positions follow DATABASE_CREATE_SLEEP_ENVIRONMENT_SETUP; any stored value other than 1
	 * reads back as unchecked.
	 */
	private EnvironmentSetup getSingleSleepEnvironementSetup(Cursor cursor) {
		
		EnvironmentSetup environmentSetup = new EnvironmentSetup(cursor.getInt(0), cursor.getString(1), 
				cursor.getString(2), cursor.getInt(3) == 1);

		return environmentSetup;
	}
}
