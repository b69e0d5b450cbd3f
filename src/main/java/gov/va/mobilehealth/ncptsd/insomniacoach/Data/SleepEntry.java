/*
 * Holds one recorded night as plain fields. These are several long time values, int durations and
 * counts, and two yes/no flags, each paired with an int duration. It also has a rating, free-text
 * comments, three result fields (time in bed, total sleep time, efficiency) and a week number.
 * Nothing here computes anything: every value comes from the constructor or a setter, so the
 * result fields match the inputs only if the caller keeps them in step. The object is
 * Serializable, which lets SleepCoach and WeekEntries carry it when they are serialized.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class SleepEntry implements Serializable {

    private int id;
    private long date;
    /**
     * Times are held as longs while durations and counts are ints; putting a long into one of the
     * int fields needs a cast and wraps if the value exceeds the int range.
     */
    private long time_into_bed;
    private long time_go_sleep;
    private int duration_take_to_sleep;
    /**
     * The nap flag and its duration are separate fields, so setting one does not reset the other.
     */
    private boolean nap_doze;
    private int duration_nap_doze;
    private int times_wake_up;
    private int duration_awakens;
    private long time_final_awakening;
    /**
     * As with the nap pair, woke_up_earlier and duration_earlier are independent, so a false flag
     * can sit beside a nonzero duration.
     */
    private boolean woke_up_earlier;
    private int duration_earlier;
    private long what_time_got_out_bed;
    private int rating_sleep;
    private String comments;
    /**
     * These three results are stored, not derived: changing any time or duration above leaves them
     * unchanged until their own setters run.
     */
    private long time_in_bed;
    private long total_sleep_time;
    private float sleep_efficiency;
    private int nWeek;


    /**
     * Leaves all fields at Java defaults: 0 for numbers, false for flags and null for comments.
     */
    public SleepEntry() {
    }

    /**
     * Takes all nineteen values by position, and many neighbouring parameters share a type (long
     * or int), so a swapped pair compiles and is stored in the wrong field.
     */
    public SleepEntry(int id, long date, long time_into_bed, long time_go_sleep, int duration_take_to_sleep, boolean nap_doze, int duration_nap_doze, int times_wake_up, int duration_awakens, long time_final_awakening, boolean woke_up_earlier, int duration_earlier, long what_time_got_out_bed, int rating_sleep, String comments, long time_in_bed, long total_sleep_time, float sleep_efficiency, int nWeek) {
        this.id = id;
        this.date = date;
        this.time_into_bed = time_into_bed;
        this.time_go_sleep = time_go_sleep;
        this.duration_take_to_sleep = duration_take_to_sleep;
        this.nap_doze = nap_doze;
        this.duration_nap_doze = duration_nap_doze;
        this.times_wake_up = times_wake_up;
        this.duration_awakens = duration_awakens;
        this.time_final_awakening = time_final_awakening;
        this.woke_up_earlier = woke_up_earlier;
        this.duration_earlier = duration_earlier;
        this.what_time_got_out_bed = what_time_got_out_bed;
        this.rating_sleep = rating_sleep;
        this.comments = comments;
        this.time_in_bed = time_in_bed;
        this.total_sleep_time = total_sleep_time;
        this.sleep_efficiency = sleep_efficiency;
        this.nWeek = nWeek;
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

    public long getTime_into_bed() {
        return time_into_bed;
    }

    public void setTime_into_bed(long time_into_bed) {
        this.time_into_bed = time_into_bed;
    }

    public long getTime_go_sleep() {
        return time_go_sleep;
    }

    public void setTime_go_sleep(long time_go_sleep) {
        this.time_go_sleep = time_go_sleep;
    }

    public int getDuration_take_to_sleep() {
        return duration_take_to_sleep;
    }

    public void setDuration_take_to_sleep(int duration_take_to_sleep) {
        this.duration_take_to_sleep = duration_take_to_sleep;
    }

    public int getTimes_wake_up() {
        return times_wake_up;
    }

    public void setTimes_wake_up(int times_wake_up) {
        this.times_wake_up = times_wake_up;
    }

    public int getDuration_awakens() {
        return duration_awakens;
    }

    public void setDuration_awakens(int duration_awakens) {
        this.duration_awakens = duration_awakens;
    }

    public long getTime_final_awakening() {
        return time_final_awakening;
    }

    public void setTime_final_awakening(long time_final_awakening) {
        this.time_final_awakening = time_final_awakening;
    }

    public boolean isWoke_up_earlier() {
        return woke_up_earlier;
    }

    public void setWoke_up_earlier(boolean woke_up_earlier) {
        this.woke_up_earlier = woke_up_earlier;
    }

    public int getDuration_earlier() {
        return duration_earlier;
    }

    public void setDuration_earlier(int duration_earlier) {
        this.duration_earlier = duration_earlier;
    }

    public long getWhat_time_got_out_bed() {
        return what_time_got_out_bed;
    }

    public void setWhat_time_got_out_bed(long what_time_got_out_bed) {
        this.what_time_got_out_bed = what_time_got_out_bed;
    }

    public int getRating_sleep() {
        return rating_sleep;
    }

    public void setRating_sleep(int rating_sleep) {
        this.rating_sleep = rating_sleep;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public long getTime_in_bed() {
        return time_in_bed;
    }

    public void setTime_in_bed(long time_in_bed) {
        this.time_in_bed = time_in_bed;
    }

    public long getTotal_sleep_time() {
        return total_sleep_time;
    }

    public void setTotal_sleep_time(long total_sleep_time) {
        this.total_sleep_time = total_sleep_time;
    }

    public float getSleep_efficiency() {
        return sleep_efficiency;
    }

    /**
     * Replaces only the stored float; it is not recomputed from time_in_bed or total_sleep_time.
     */
    public void setSleep_efficiency(float sleep_efficiency) {
        this.sleep_efficiency = sleep_efficiency;
    }

    public boolean isNap_doze() {
        return nap_doze;
    }

    public void setNap_doze(boolean nap_doze) {
        this.nap_doze = nap_doze;
    }

    public int getDuration_nap_doze() {
        return duration_nap_doze;
    }

    public void setDuration_nap_doze(int duration_nap_doze) {
        this.duration_nap_doze = duration_nap_doze;
    }

    public int getnWeek() {
        return nWeek;
    }

    public void setnWeek(int nWeek) {
        this.nWeek = nWeek;
    }
}
