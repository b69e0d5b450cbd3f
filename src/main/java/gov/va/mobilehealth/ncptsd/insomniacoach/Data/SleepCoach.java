/*
 * Bundles one record of a date, a week number, a SleepEntry, a long value, a tip string, a
 * feedback index and a feedback string, with getters and setters for each and for an id.
 * SleepEntry is also Serializable, so serializing an instance writes the nested entry along with
 * it.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class SleepCoach implements Serializable {
    private int id;
    private long date;
    private int week;
    private SleepEntry entry;
    private long sleep_prescription;
    private String tip;
    private int feedbackIndex;
    private String w2_feedbacks;

    /**
     * Leaves every field at its default (0 or null), so callers fill it in through the setters.
     */
    public SleepCoach(){}

    /**
     * Takes no id, so id stays 0 until setId is called; entry is kept as the same object
     * reference, so later changes to that SleepEntry show through getEntry.
     */
    public SleepCoach(long date, int week, SleepEntry entry, long sleep_prescription, String tip, int feedbackIndex, String w2_feedbacks) {
        this.date = date;
        this.week = week;
        this.entry = entry;
        this.sleep_prescription = sleep_prescription;
        this.tip = tip;
        this.feedbackIndex = feedbackIndex;
        this.w2_feedbacks = w2_feedbacks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public SleepEntry getEntry() {
        return entry;
    }

    public void setEntry(SleepEntry entry) {
        this.entry = entry;
    }

    public long getSleep_prescription() {
        return sleep_prescription;
    }

    public void setSleep_prescription(long sleep_prescription) {
        this.sleep_prescription = sleep_prescription;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getFeedbackIndex() {
        return feedbackIndex;
    }

    public void setFeedbackIndex(int feedbackIndex) {
        this.feedbackIndex = feedbackIndex;
    }

    public String getW2_feedbacks() {
        return w2_feedbacks;
    }

    public void setW2_feedbacks(String w2_feedbacks) {
        this.w2_feedbacks = w2_feedbacks;
    }
}
