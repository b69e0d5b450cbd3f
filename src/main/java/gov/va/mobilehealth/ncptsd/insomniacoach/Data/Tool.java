package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * A tool or tool category: its id and title.
 */
public class Tool implements Serializable {

    private int id;
    private String title;

    public Tool(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
