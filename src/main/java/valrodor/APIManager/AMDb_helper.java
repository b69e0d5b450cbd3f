/*
 * Stores offline requests and cached results in one SQLite file, creating both tables the first
 * time it is opened. addRequest appends a row to requests. addResult writes to results with
 * replace-on-conflict, so the UNIQUE api_values key keeps one row per call and values.
 * getResultFromApiParams and hasAResult read a row back by that exact key. Each public data method
 * opens the database itself and closes it before returning, so callers hold no connection between
 * calls.
 */
package valrodor.APIManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps, for APIManager3, the requests made while offline (table requests) and the last successful
 * payload of each call and its values, for offline reads (table results).
 */
public class AMDb_helper extends SQLiteOpenHelper
{
    /**
     * Raising this makes onUpgrade drop both tables and recreate them, which discards queued
     * requests and cached results.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "apiManagerData.sqlite";

    public static final String TABLE_REQUESTS = "requests";
    public static final String TABLE_RESULTS = "results";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_API = "api";
    public static final String COLUMN_QUERY = "query";
    public static final String COLUMN_API_VALUES = "api_values";
    public static final String COLUMN_METHOD = "method";
    public static final String COLUMN_PAYLOAD = "payload";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     * Nothing here is unique, so repeating the same call offline adds one more row each time, in
     * autoincrement id order.
     */
    private static final String DATABASE_CREATE_REQUESTS = "CREATE TABLE " + TABLE_REQUESTS
            + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_API + " TEXT, " + COLUMN_QUERY + " TEXT, "
            + COLUMN_METHOD + " INTEGER, " + COLUMN_TIMESTAMP + " LONG)";

    // One row per call and values: a newer result replaces the older one.
    private static final String DATABASE_CREATE_RESULTS = "CREATE TABLE " + TABLE_RESULTS
            + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_API_VALUES + " TEXT UNIQUE, "
            + COLUMN_METHOD + " INTEGER, " + COLUMN_PAYLOAD + " TEXT, " + COLUMN_TIMESTAMP + " LONG)";

    public AMDb_helper(Context context)
    {
        // With a null factory, default cursors are used; onCreate runs only when the database file
        // does not exist yet.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database)
    {
        database.execSQL(DATABASE_CREATE_REQUESTS);
        database.execSQL(DATABASE_CREATE_RESULTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Nothing is migrated: both tables are emptied by the drop before onCreate builds them
        // again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REQUESTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESULTS);
        onCreate(db);
    }

    public void addRequest(AMRequest request)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_API, request.getApi());
        values.put(COLUMN_QUERY, request.getQuery());
        values.put(COLUMN_METHOD, request.getMethod());
        values.put(COLUMN_TIMESTAMP, request.getTimestamp());
        db.insert(TABLE_REQUESTS, null, values);

        db.close();
    }

    public void addResult(AMResult result)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_API_VALUES, result.getApiValues());
        values.put(COLUMN_METHOD, result.getMethod());
        values.put(COLUMN_PAYLOAD, result.getPayload());
        values.put(COLUMN_TIMESTAMP, result.getTimestamp());
        // REPLACE deletes the existing row with the same api_values and inserts a new one with a
        // new _id; saving "send-data?a=1" twice leaves one row holding the later payload and
        // timestamp.
        db.insertWithOnConflict(TABLE_RESULTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }

    public boolean hasAResult(String apiValues)
    {
        // Runs the full lookup query; a row whose payload is null still counts as a result.
        return getResultFromApiParams(apiValues) != null;
    }

    /**
     * Returns the result kept for the call and values, or null when there is none.
     */
    public AMResult getResultFromApiParams(String apiValues)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        AMResult result = null;

        // Matching is exact string equality, so the key must be built the same way as when it was
        // stored; AMUtils sorts the keys so that value order does not matter. The column order
        // here fixes the indexes read below.
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_API_VALUES + ", " + COLUMN_METHOD + ", " + COLUMN_PAYLOAD + ", " + COLUMN_TIMESTAMP
                + " FROM " + TABLE_RESULTS + " WHERE " + COLUMN_API_VALUES + " = ?", new String[]{apiValues});

        // The UNIQUE key allows at most one row; when there is none, moveToFirst is false and
        // result stays null.
        if (cursor.moveToFirst())
        {
            result = new AMResult(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getLong(3));
        }

        // The cursor is closed before its database.
        cursor.close();
        db.close();

        return result;
    }
}
