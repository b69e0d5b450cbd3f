package valrodor.Data;

import com.google.gson.JsonObject;

/**
 * One queued Tekton call, as stored in the tekton_events table of TrackingDBTektonHelper: the API
 * path and the JSON body to post to it.
 */
public class TektonEvent
{
    private long id;
    private String api;
    private JsonObject json;
    private long timestamp;
    private boolean sending;

    /**
     * New events pass id -1; the database assigns the real id on insert.
     */
    public TektonEvent(long id, String api, JsonObject json, long timestamp, boolean sending)
    {
        this.id = id;
        this.api = api;
        this.json = json;
        this.timestamp = timestamp;
        this.sending = sending;
    }

    public long getId()
    {
        return id;
    }

    public String getApi()
    {
        return api;
    }

    public JsonObject getJson()
    {
        return json;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isSending()
    {
        return sending;
    }
}
