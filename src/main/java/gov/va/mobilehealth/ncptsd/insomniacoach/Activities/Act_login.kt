/*
 * Login screen that sends a typed invitation code to LoginManager and waits, behind a progress
 * dialog, for the LoginListener callbacks it implements. On success it sets up tracking, records
 * the session start time and opens the license agreement screen. On error it shows the message in
 * an alert. If launched with a true logout extra, it signs the user out first.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.app.AppCompatActivity

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.App
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.MaterialProgressDialog
import gov.va.mobilehealth.ncptsd.insomniacoach.databinding.ActLoginBinding

import valrodor.Controllers.LoginListener
import valrodor.Controllers.LoginManager
import valrodor.Controllers.NewTrackingManager

class Act_login : AppCompatActivity(), LoginListener {

    lateinit var progressDialog: MaterialProgressDialog
    private lateinit var binding: ActLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.loginBtnLogin.setOnClickListener { login() }

        // Either the hardware Enter key or the keyboard's Done action submits the code; returning
        // false still lets the default handling run.
        binding.loginEdtInvitationCode.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            false
        })
        if (intent.extras != null) {
            if (intent.getBooleanExtra("logout", false)) {
                LoginManager.logout(applicationContext)
            }
        }
        progressDialog = MaterialProgressDialog(this)
    }

    fun login() {

        // Empty input does nothing, so no request is sent and no dialog appears.
        if (binding.loginEdtInvitationCode.getText().toString().length > 0) {
            LoginManager.loginWithInviteCode(
                applicationContext,
                binding.loginEdtInvitationCode.getText().toString(),
                this
            )
            // The dialog stays up until the listener reports back through callback or error.
            progressDialog.show()
            C_F.closeKeyboard(this@Act_login, binding.loginEdtInvitationCode)
        }
    }

    fun initInstrumentation() {
    }

    override fun callback(subjectID: String?) {
        C_F_App.initTracking(applicationContext) {
            (application as App).setSession_start_time(System.currentTimeMillis())
            startActivity(Intent(applicationContext, Act_license_agreement::class.java))
            finish()

            // The flag defaults to true, so the first-session event is sent only until the false
            // value below is saved.
            if (C_F.getSharedPreferencesBoolean(applicationContext, "first_session_start_public", true)) {
                NewTrackingManager.trackStartFirstSession(applicationContext)
                C_F.getSharedPreferencesEditor(applicationContext)!!.putBoolean("first_session_start_public", false)
                    .apply()
            }
            progressDialog.dismiss()
        }
    }

    override fun error(error: String?) {
        C_F.showAlertDialogForError(this, error!!)
        // The dialog is hidden rather than dismissed, so the same instance can be shown again on a
        // retry.
        progressDialog.hide()
    }
}
