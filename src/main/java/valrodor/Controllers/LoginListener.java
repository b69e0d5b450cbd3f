package valrodor.Controllers;

/**
 * Outcome of an invite-code login: the subject id on success, or an error message.
 */
public interface LoginListener {

    void callback(String subjectID);

    void error(String error);
}
