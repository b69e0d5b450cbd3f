/*
 * Ties a list of SleepEntry objects to a start and an end value, both longs. Nothing checks that
 * start precedes end or that the entries fall between them.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

public class WeekEntries implements Serializable {

    private long startWeek;
    private long endWeek;
    private ArrayList<SleepEntry> entries;

    public WeekEntries(long startWeek, long endWeek, ArrayList<SleepEntry> entries) {
        this.startWeek = startWeek;
        this.endWeek = endWeek;
        this.entries = entries;
    }

    /**
     * Leaves entries null, so getEntries returns null until setEntries is called.
     */
    public WeekEntries(long startWeek, long endWeek) {
        this.startWeek = startWeek;
        this.endWeek = endWeek;
    }

    public long getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(long startWeek) {
        this.startWeek = startWeek;
    }

    public long getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(long endWeek) {
        this.endWeek = endWeek;
    }

    public ArrayList<SleepEntry> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<SleepEntry> entries) {
        this.entries = entries;
    }
}
