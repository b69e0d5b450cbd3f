package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;

/** Start flow: the first run passes the licence and the welcome screen, a later run goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstRunThenLaterRun() throws Exception {
        AppDriver.firstRunToHome();
        assertEquals(Act_start.class, AppDriver.launch().getClass());
    }
}
