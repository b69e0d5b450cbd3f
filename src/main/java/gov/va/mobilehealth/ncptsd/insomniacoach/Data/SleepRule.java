package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One sleep rule: the title listed, the title shown on its page, and its content.
 */
public class SleepRule implements Serializable {

    private String title;
    private String display_title;
    private String content;

    public SleepRule(int id, String title, String display_title, String content) {
        this.title = title;
        this.display_title = display_title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getContent() {
        return content;
    }
}
