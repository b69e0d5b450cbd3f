package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One row of a progress table: a date and up to three averages, -1 where a slot is unused.
 */
public class MediaTableElement implements Serializable {

    private long date;
    private float media1;
    private float media2;
    private float media3;

    public MediaTableElement(long date, float media1, float media2, float media3) {
        this.date = date;
        this.media1 = media1;
        this.media2 = media2;
        this.media3 = media3;
    }

    public long getDate() {
        return date;
    }

    public float getMedia1() {
        return media1;
    }

    public float getMedia2() {
        return media2;
    }

    public float getMedia3() {
        return media3;
    }
}
