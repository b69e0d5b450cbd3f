package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One learn card listed in a category: its id and title.
 */
public class Learn_Atomic implements Serializable {

    private int id;
    private String title;

    public Learn_Atomic(int id, String title) {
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
