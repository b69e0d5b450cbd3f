/*
 * Queues records that each hold an api string and a Gson JSON object in their own SQLite file,
 * with the same pending/claimed sending flag as TrackingDBHelper. The JSON is stored as text on
 * insert and parsed back into an object on read. getAllTektonEvents returns pending rows oldest
 * first, and setSending claims a batch. Unlike TrackingDBHelper, removeSending and deleteEvent act
 * on one event at a time. Each method opens and closes its own connection.
 */
package valrodor.Controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import valrodor.Data.TektonEvent;

public class TrackingDBTektonHelper extends SQLiteOpenHelper
{
    /**
     * Raising this value makes onUpgrade drop the table and lose all queued rows.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * This is a separate file from TrackingDBHelper's database, so clearAll on one helper leaves
     * the other intact.
     */
    public static final String DATABASE_NAME = "trackingTektonData.sqlite";

    public static final String TABLE_TEKTON_EVENTS = "tekton_events";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_API = "api";
    public static final String COLUMN_JSON = "json";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_SENDING = "sending";

    /* Database creation sql statement. */
    private static final String DATABASE_CREATE_EVENTS = "CREATE TABLE " + TABLE_TEKTON_EVENTS
                + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_API + " TEXT, " + COLUMN_JSON + " TEXT, "
                + COLUMN_TIMESTAMP + " LONG, " + COLUMN_SENDING + " INTEGER)";

    public TrackingDBTektonHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE_EVENTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEKTON_EVENTS);
        onCreate(db);
    }

    public void clearAll(Context context)
    {
        context.deleteDatabase(DATABASE_NAME);
    }

    public ArrayList<TektonEvent> getAllTektonEvents()
    {
        ArrayList<TektonEvent> events = new ArrayList<TektonEvent>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Returns only unclaimed rows, in ascending timestamp order; it returns an empty list when
        // none match.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_TEKTON_EVENTS + " WHERE sending = 0 " + "ORDER BY " + COLUMN_TIMESTAMP, null);

        if (cursor.moveToFirst())
        {
            do
            {
                TektonEvent tEvent = getSingleTektonEvent(cursor);
                events.add(tEvent);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return events;
    }

    public void setSending(ArrayList<TektonEvent> events)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        for (int i = 0; i < events.size(); i++)
        {
            TektonEvent tektonEvent = events.get(i);

            ContentValues tValues = new ContentValues();
            tValues.put(COLUMN_SENDING, 1);

            // The id is concatenated straight into the WHERE clause; there is one UPDATE per
            // event, and an unknown id matches nothing.
            db.update(TABLE_TEKTON_EVENTS, tValues, COLUMN_ID + " = " + tektonEvent.getId(), null);
        }

        db.close();
    }

    /**
     * Returns a single event to pending so that the next getAllTektonEvents includes it.
     */
    public void removeSending(TektonEvent event)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues tValues = new ContentValues();
        tValues.put(COLUMN_SENDING, 0);

        db.update(TABLE_TEKTON_EVENTS, tValues, COLUMN_ID + " = " + event.getId(), null);

        db.close();
    }

    /**
     * Reads the current row by positions 0 to 4 in CREATE TABLE order.
     */
    public TektonEvent getSingleTektonEvent(Cursor cursor)
    {
        long id = cursor.getLong(0);
        String api = cursor.getString(1);
        String stringJson = cursor.getString(2);
        // JsonParser.parseString throws on malformed text, and getAsJsonObject throws if the
        // stored value is valid JSON but not an object.
        JsonObject json = JsonParser.parseString(stringJson).getAsJsonObject();
        long timestamp = cursor.getLong(3);
        boolean sending = cursor.getInt(4) == 1;

        TektonEvent tEventObject = new TektonEvent(id, api, json, timestamp, sending);
        return tEventObject;
    }

    public void addEvent(TektonEvent event)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The event's id is ignored and SQLite assigns a new _id; the returned row id is
        // discarded.
        db.insert(TABLE_TEKTON_EVENTS, null, createContentValuesTektonEvent(event));

        db.close();
    }

    public void deleteEvent(TektonEvent event)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes at most the one row with this id; if that id is absent, nothing is deleted.
        db.delete(TABLE_TEKTON_EVENTS, COLUMN_ID + " = " + event.getId(), null);
        db.close();
    }

    private ContentValues createContentValuesTektonEvent(TektonEvent event)
    {
        ContentValues values = new ContentValues();
        values.put(COLUMN_API, event.getApi());
        // The JSON is written as its text form; getSingleTektonEvent parses it back into a
        // JsonObject.
        values.put(COLUMN_JSON, event.getJson().toString());
        values.put(COLUMN_TIMESTAMP, event.getTimestamp());
        if(event.isSending())
        {
            values.put(COLUMN_SENDING, 1);
        }

        else
        {
            values.put(COLUMN_SENDING, 0);
        }

        return values;
    }
}
