/*
 * Describes one task by id, title, a check text and a progress flag, with a short constructor for
 * title-only tasks and a full one for all four values.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class WTask implements Serializable {

    private int id;
    private String title;
    private String check_text;
    private boolean progress;

    /**
     * Sets id to -1 instead of the default 0, and leaves check_text null and progress false.
     */
    public WTask(String title) {
        this.id = -1;
        this.title = title;
    }

    public WTask(int id, String title, String check_text, boolean progress) {
        this.id = id;
        this.title = title;
        this.check_text = check_text;
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCheck_text() {
        return check_text;
    }

    public void setCheck_text(String check_text) {
        this.check_text = check_text;
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }
}
