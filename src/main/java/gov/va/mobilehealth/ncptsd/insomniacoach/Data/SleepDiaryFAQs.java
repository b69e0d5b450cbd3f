package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

/**
 * One answer of the sleep diary questions.
 */
public class SleepDiaryFAQs implements Serializable {

    private String answer;

    public SleepDiaryFAQs() {
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
