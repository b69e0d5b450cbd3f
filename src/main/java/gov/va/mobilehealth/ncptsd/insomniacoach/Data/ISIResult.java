package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of isi_results: the date and total score of an assessment, with its per-question points.
 */
public class ISIResult implements Serializable {

    private long date;
    private int total;
    private ArrayList<Q_Points> q_points;

    public ISIResult(long date, int total, int week, ArrayList<Q_Points> q_points) {
        this.date = date;
        this.total = total;
        this.q_points = q_points;
    }

    public long getDate() {
        return date;
    }

    public int getTotal() {
        return total;
    }

    public ArrayList<Q_Points> getPoints() {
        return q_points;
    }
}
