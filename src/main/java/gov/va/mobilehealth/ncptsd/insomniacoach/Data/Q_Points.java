package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * Points given to one answered question of an assessment.
 */
public class Q_Points implements Serializable {

    private int question;
    private int points;

    public Q_Points(int question, int points) {
        this.question = question;
        this.points = points;
    }

    public int getQuestion() {
        return question;
    }

    public int getPoints() {
        return points;
    }
}
