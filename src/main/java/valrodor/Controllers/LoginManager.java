package valrodor.Controllers;

import android.content.Context;

import valrodor.Tasks.Task_checkInviteCode;

/**
 * Login with an invite code, and logout.
 */
public class LoginManager {

    /**
     * Checks the code with the server off the main thread. On success Task_checkInviteCode stores
     * the subject id and the invite code, then the listener is called on the main thread.
     */
    public static void loginWithInviteCode(Context context, String inviteCode, LoginListener listener) {
        new Task_checkInviteCode(context, listener, inviteCode).execute();
    }

    /**
     * Removes the subject id and the invite code that a login stored.
     */
    public static void logout(Context context) {
        C_F_Tracking.deleteSubjectId(context);
        C_F_Tracking.deleteUserInviteCode(context);
    }
}
