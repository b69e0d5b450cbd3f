/*
 * Runs the invite-code login screen against the study server that TrackingTest sets up before each
 * test, then checks what the tracking preferences hold. Both tests open the screen with the logout
 * extra, type a code and tap Login. They then wait on a condition, because the server's reply is
 * not there straight away.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_login;

import valrodor.Controllers.C_F_Tracking;

/** Invite-code login against the study-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() throws Exception {
        TrackingTest.studyServer();
    }

    @Test
    public void inviteCodeLogsInAndOpensLicence() {
        Act_login login = startLogin("TEST-CODE-2");
        // A successful login is detected by the screen finishing.
        TrackingTest.waitFor(() -> login.isFinishing());

        // The server maps this code to subject-002, and both the subject id and the code are
        // stored.
        assertEquals("subject-002", C_F_Tracking.getSharedPreferences(login).getString("subject_id", null));
        assertEquals("TEST-CODE-2", C_F_Tracking.getSharedPreferences(login).getString("invite_code", null));
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Act_license_agreement.class.getName(), next.getComponent().getClassName());
    }

    /** A wrong code: the server's message in the error dialog, nothing stored. The logout extra clears an old login. */
    @Test
    public void wrongCodeShowsServerMessageAndLogoutClearsLogin() {
        // Old values are saved first to show that the logout extra clears them even when the login
        // then fails.
        C_F_Tracking.saveSubjectId(AppDriver.app(), "old-subject");
        C_F_Tracking.saveUserInviteCode(AppDriver.app(), "OLD-CODE");

        Act_login login = startLogin("NO-SUCH-CODE");
        // Waits until the latest dialog is an AppCompat AlertDialog, which is the error dialog
        // shown on failure.
        TrackingTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertNotNull(message);
        // Only part of the server's wording is matched.
        assertTrue(message.getText().toString().contains("not valid"));
        assertFalse(login.isFinishing());
        assertNull(C_F_Tracking.getSharedPreferences(login).getString("subject_id", null));
        assertNull(C_F_Tracking.getSharedPreferences(login).getString("invite_code", null));
    }

    /** Opens the login screen as Settings does for a research build (with the logout extra), types the code, taps Login. */
    private static Act_login startLogin(String code) {
        // Services are bound before the activity is built.
        AppDriver.bindServices();
        Intent intent = new Intent(AppDriver.app(), Act_login.class).putExtra("logout", true);
        Act_login login = Robolectric.buildActivity(Act_login.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.login_edt_invitation_code)).setText(code);
        AppDriver.click(login, R.id.login_btn_login);
        return login;
    }
}
