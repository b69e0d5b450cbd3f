/*
 * Pairs an id with two texts and a checked flag, all set by one constructor; the id has no setter,
 * so it stays fixed after construction while the texts and flag can change.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class EnvironmentSetup implements Serializable {

    private int id;
    private String text;
    private String no_text;
    private boolean checked;

    public EnvironmentSetup(int id, String text, String no_text, boolean checked) {
        this.id = id;
        this.text = text;
        this.no_text = no_text;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNo_text() {
        return no_text;
    }

    public void setNo_text(String no_text) {
        this.no_text = no_text;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the flag; text and no_text keep their values.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
