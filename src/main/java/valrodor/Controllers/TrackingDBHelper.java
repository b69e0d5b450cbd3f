/*
 * Keeps tracking events in a local SQLite table whose sending flag splits rows into pending (0)
 * and claimed (1). getAllEvents returns only pending rows, oldest timestamp first. setSending
 * claims a batch so later reads skip it, removeSending puts it back to pending, and deleteEvents
 * removes rows by id. Each public database method opens its own connection and closes it before
 * returning, so no connection is held between calls.
 */
package valrodor.Controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import valrodor.Data.TEvent;

public class TrackingDBHelper extends SQLiteOpenHelper
{
    /**
     * Raising this value makes onUpgrade drop and recreate the events table, which loses every
     * stored row.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "trackingData.sqlite";

    public static final String TABLE_EVENTS = "events";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_METADATA = "metadata";
    public static final String COLUMN_PLATFORM = "platform";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_USER_INVITECODE = "invite_code";
    public static final String COLUMN_SUBJECT_ID = "subject_id";
    public static final String COLUMN_SENDING = "sending";

    // Database creation sql statement
    private static final String DATABASE_CREATE_EVENTS = "CREATE TABLE " + TABLE_EVENTS
    + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_EVENT + " TEXT, " + COLUMN_METADATA + " TEXT, "
    + COLUMN_PLATFORM + " TEXT, " + COLUMN_TIMESTAMP + " LONG, "
    + COLUMN_USER_INVITECODE + " TEXT, " + COLUMN_SUBJECT_ID + " TEXT, " + COLUMN_SENDING + " INTEGER)";

    public TrackingDBHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE_EVENTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Upgrades discard all existing rows rather than migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        onCreate(db);
    }

    /**
     * Deletes the whole database file through the given context rather than emptying the table.
     */
    public void clearAll(Context context)
    {
        context.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Only rows with sending = 0 come back, sorted by ascending timestamp; an empty or fully
     * claimed table gives an empty list, not null.
     */
    public ArrayList<TEvent> getAllEvents()
    {
        ArrayList<TEvent> events = new ArrayList<TEvent>();
        SQLiteDatabase db = this.getWritableDatabase();

        // SELECT * returns the columns in CREATE TABLE order, which is the order getSingleEvent
        // reads by index.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_EVENTS + " WHERE sending = 0 " + "ORDER BY " + COLUMN_TIMESTAMP, null);

        if (cursor.moveToFirst())
        {
            do
            {
                TEvent event = getSingleEvent(cursor);
                events.add(event);
            }
            while (cursor.moveToNext());
        }

        // The cursor is closed before the database so that the database is not closed under an
        // open cursor.
        cursor.close();
        db.close();

        return events;
    }

    /**
     * Issues one UPDATE per event with no transaction around them; for ids 3 and 5 the clauses are
     * "_id = 3" and "_id = 5", and an id missing from the table changes nothing.
     */
    public void setSending(ArrayList<TEvent> events)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < events.size(); i++)
        {
            TEvent event = events.get(i);

            ContentValues tValues = new ContentValues();
            tValues.put(COLUMN_SENDING, 1);

            db.update(TABLE_EVENTS, tValues, COLUMN_ID + " = " + Long.toString(event.getId()), null);
        }

        db.close();
    }

    /**
     * Reverse of setSending: sets the flag back to 0 so getAllEvents returns these rows again.
     */
    public void removeSending(ArrayList<TEvent> events)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < events.size(); i++)
        {
            TEvent event = events.get(i);

            ContentValues tValues = new ContentValues();
            tValues.put(COLUMN_SENDING, 0);

            db.update(TABLE_EVENTS, tValues, COLUMN_ID + " = " + Long.toString(event.getId()), null);
        }

        db.close();
    }

    /**
     * Reads the current cursor row by position 0 to 7, matching the CREATE TABLE column order, and
     * does not move the cursor. Reordering columns there would misassign fields. sending is true
     * only when the stored integer is exactly 1.
     */
    public TEvent getSingleEvent(Cursor cursor) {

        long id = cursor.getLong(0);
        String event = cursor.getString(1);
        String metadata = cursor.getString(2);
        String platform = cursor.getString(3);
        long timestamp = cursor.getLong(4);
        String userInviteCode = cursor.getString(5);
        String subjectID = cursor.getString(6);
        boolean sending = cursor.getInt(7) == 1;

        // The constructor takes timestamp after subjectID, which is not the column order.
        TEvent eventObject = new TEvent(id, event, metadata, platform, userInviteCode, subjectID, timestamp, sending);

        return eventObject;
    }

    /**
     * The event's own id is not written, so SQLite assigns _id through AUTOINCREMENT. The row id
     * returned by insert is discarded, so the passed object keeps its old id.
     */
    public void addEvent(TEvent event) {

        /* write in the DB */
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_EVENTS, null, createContentValuesTEvent(event));

        db.close();
    }

    /**
     * Removes all given rows in one statement; for ids 4, 7 and 9 the clause is "_id IN (4,7,9)",
     * and an empty list yields "_id IN ()".
     */
    public void deleteEvents(ArrayList<TEvent> events)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        /* Build "Where in": */
        StringBuilder whereIN = new StringBuilder();
        whereIN.append("(");

        for (int i = 0; i < events.size(); i++)
        {
            TEvent event = events.get(i);
            whereIN.append(Long.toString(event.getId()));

            // Adds a comma only between ids, never after the last one.
            if (i + 1 != events.size())
                whereIN.append(",");
        }

        whereIN.append(")");

        db.delete(TABLE_EVENTS, COLUMN_ID + " IN " + whereIN.toString(), null);
        db.close();
    }

    private ContentValues createContentValuesTEvent(TEvent event) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_EVENT, event.getEvent());
        values.put(COLUMN_METADATA, event.getMetadata());
        values.put(COLUMN_PLATFORM, event.getPlatform());
        values.put(COLUMN_TIMESTAMP, event.getTimestamp());
        values.put(COLUMN_USER_INVITECODE, event.getUserInviteCode());
        values.put(COLUMN_SUBJECT_ID, event.getSubjectID());
        // Stores the boolean as 1 or 0, which is what getSingleEvent's == 1 check expects.
        if(event.isSending()){
            values.put(COLUMN_SENDING, 1);
        } else {
            values.put(COLUMN_SENDING, 0);
        }
        return values;
    }
}
