/*
 * A serializable holder of a learn card's title and content, set once by the constructor and read
 * back through the getters.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One learn card as read from its asset file.
 */
public class Learn implements Serializable {

    private String title;
    private String content;

    public Learn(int id, String title, String display_title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
