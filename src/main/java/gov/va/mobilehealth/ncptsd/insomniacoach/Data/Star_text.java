/*
 * A serializable pair of an activity's id and text, fixed at construction; getTxt returns the
 * text.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One activity of a star list tool.
 */
public class Star_text implements Serializable {

    private int id;
    private String text;

    public Star_text(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getTxt() {
        return text;
    }
}
