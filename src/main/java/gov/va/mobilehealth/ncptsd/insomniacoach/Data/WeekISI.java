/*
 * Stores a start and an end value as longs together with an int mediaISI, all as plain mutable
 * fields.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class WeekISI implements Serializable{

    private long startWeek;
    private long endWeek;
    /**
     * The initializer runs before either constructor body, so the two-argument constructor leaves
     * it at 0 and the three-argument one overwrites it.
     */
    private int mediaISI = 0;

    public WeekISI(long startWeek, long endWeek) {
        this.startWeek = startWeek;
        this.endWeek = endWeek;
    }

    public WeekISI(long startWeek, long endWeek, int mediaISI) {
        this.startWeek = startWeek;
        this.endWeek = endWeek;
        this.mediaISI = mediaISI;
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

    public int getMediaISI() {
        return mediaISI;
    }

    public void setMediaISI(int mediaISI) {
        this.mediaISI = mediaISI;
    }
}
