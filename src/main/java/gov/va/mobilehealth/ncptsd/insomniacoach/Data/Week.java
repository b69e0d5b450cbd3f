/*
 * Groups one numbered week with a start time, a title, feedback text and three WTask lists, all
 * exposed through getters and setters. Lists are kept and returned as the same ArrayList objects,
 * so adding to a list taken from a getter changes this Week, and a list passed in stays shared
 * with the caller. ArrayList and WTask are both Serializable, so a Week serializes together with
 * its tasks.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

public class Week implements Serializable {

    private int nWeek;
    private long startDate;
    private String title;
    private String feedback;
    private ArrayList<WTask> todo_tasks;
    private ArrayList<WTask> tolearn_tasks;
    private ArrayList<WTask> tokeeppracticing_tasks;

    /**
     * Leaves the three lists null; callers must set them before reading or iterating them.
     */
    public Week() {

    }

    /**
     * Stores each list argument as it is, so null stays null and an empty list stays empty.
     */
    public Week(int nWeek, long startDate, String title, String feedback, ArrayList<WTask> todo_tasks, ArrayList<WTask> tolearn_tasks, ArrayList<WTask> tokeeppracticing_tasks) {
        this.nWeek = nWeek;
        this.startDate = startDate;
        this.title = title;
        this.feedback = feedback;
        this.todo_tasks = todo_tasks;
        this.tolearn_tasks = tolearn_tasks;
        this.tokeeppracticing_tasks = tokeeppracticing_tasks;
    }

    public int getnWeek() {
        return nWeek;
    }

    public void setnWeek(int nWeek) {
        this.nWeek = nWeek;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public ArrayList<WTask> getTodo_tasks() {
        return todo_tasks;
    }

    public void setTodo_tasks(ArrayList<WTask> todo_tasks) {
        this.todo_tasks = todo_tasks;
    }

    public ArrayList<WTask> getTolearn_tasks() {
        return tolearn_tasks;
    }

    public void setTolearn_tasks(ArrayList<WTask> tolearn_tasks) {
        this.tolearn_tasks = tolearn_tasks;
    }

    public ArrayList<WTask> getTokeeppracticing_tasks() {
        return tokeeppracticing_tasks;
    }

    public void setTokeeppracticing_tasks(ArrayList<WTask> tokeeppracticing_tasks) {
        this.tokeeppracticing_tasks = tokeeppracticing_tasks;
    }
}
