/*
 * Holds one tracking event's fields, matching the columns TrackingDBHelper stores. It is built
 * either for a new event, with no id yet, or from a stored row, with id and sending flag included.
 */
package valrodor.Data;

import java.io.Serializable;

public class TEvent implements Serializable
{
    /**
     * Stays 0 until set; only rows read back from the database carry their real _id.
     */
    private long id;
    private String event;
    private String metadata;
    private String platform;
    private String userInviteCode;
    private String subjectID;
    private long timestamp;
    /**
     * Starts false, so new events are pending when TrackingDBHelper inserts them.
     */
    private boolean sending = false;

    /**
     * For new events: id stays 0 and sending stays false. Note that platform comes before
     * userInviteCode, while timestamp comes last.
     */
    public TEvent(String event, String metadata, String platform, String userInviteCode, String subjectID, long timestamp)
    {
        this.event = event;
        this.metadata = metadata;
        this.userInviteCode = userInviteCode;
        this.subjectID = subjectID;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    /**
     * Used by TrackingDBHelper.getSingleEvent to rebuild an event from a row, with parameters in
     * this order rather than column order.
     */
    public TEvent(long id, String event, String metadata, String platform, String userInviteCode, String subjectID, long timestamp, boolean sending)
    {
        this.id = id;
        this.event = event;
        this.metadata = metadata;
        this.userInviteCode = userInviteCode;
        this.subjectID = subjectID;
        this.timestamp = timestamp;
        this.platform = platform;
        this.sending = sending;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getEvent()
    {
        return event;
    }

    public void setEvent(String event)
    {
        this.event = event;
    }

    public String getMetadata()
    {
        return metadata;
    }

    public void setMetadata(String metadata)
    {
        this.metadata = metadata;
    }

    public String getUserInviteCode()
    {
        return userInviteCode;
    }

    public void setUserInviteCode(String userInviteCode)
    {
        this.userInviteCode = userInviteCode;
    }

    public String getSubjectID()
    {
        return subjectID;
    }

    public void setSubjectID(String subjectID)
    {
        this.subjectID = subjectID;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public String getPlatform()
    {
        return platform;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    public boolean isSending()
    {
        return sending;
    }

    public void setSending(boolean sending)
    {
        this.sending = sending;
    }
}
