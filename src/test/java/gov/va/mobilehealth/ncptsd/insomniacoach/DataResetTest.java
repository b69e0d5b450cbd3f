/*
 * A single Robolectric test of Settings → Reset data. It stores a diary entry and confirms that
 * preferences are non-empty, then confirms the reset dialog. It checks that home finishes, that
 * the licence screen opens, that the database is empty, and that a fresh launch starts at the
 * licence again.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

/** Settings → Reset data → confirm: the diary and preferences are gone and the app starts over at the licence. */
@RunWith(RobolectricTestRunner.class)
public class DataResetTest {

    @Test
    public void resetClearsDataAndStartsOverAtTheLicence() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        // An otherwise empty entry with only a date is enough to make the count non-zero.
        SleepEntry entry = new SleepEntry();
        entry.setDate(C_F_App.getCalendarJustForDateAgo(1).getTimeInMillis());
        new DBHelper(home).addEntry(entry);
        // Preferences must hold something before the reset, or the checks afterwards would prove
        // nothing.
        assertFalse(C_F.getSharedPreferences(home).getAll().isEmpty());

        AppDriver.click(home, R.id.start_drawer_layout_settings);
        AppDriver.click(home, R.id.settings_layout_reset_data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirm button run before the checks.
        AppDriver.idle();

        assertTrue(home.isFinishing());
        AppDriver.next(Act_license_agreement.class);
        assertEquals(0, new DBHelper(home).getNEntries());
        // The licence screen may store its own state again; nothing from before the reset is left.
        assertFalse(C_F.getSharedPreferences(home).contains("show_allownotifications"));
        // A new launch starting at the licence shows that the first-run state was cleared too.
        assertEquals(Act_license_agreement.class, AppDriver.launch().getClass());
    }
}
