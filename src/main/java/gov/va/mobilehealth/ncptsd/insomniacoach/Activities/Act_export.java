/*
 * Lets the user pick which data to export (assessments, sleep diaries or both) and hands the
 * generated files to a sending app the user chooses. Tapping a row flips its switch, and each
 * switch listener keeps its row's accessibility description in step. The export button rejects an
 * empty selection, then shows a privacy warning. Confirming calls exportData, which below API 33
 * first makes sure storage permission is held and, if it had to ask, resumes through
 * onRequestPermissionsResult. The private startActivity() reads both switches, builds the files
 * through C_F_Export and opens a chooser.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Export;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import valrodor.Components.Activity_Tracking;
import valrodor.Controllers.NewTrackingManager;

public class Act_export extends Activity_Tracking implements View.OnClickListener {

    //region Declarations
    private Toolbar toolbar;
    /**
     * Rows that wrap each switch; onClick toggles the matching switch when a row is tapped, so the
     * whole row acts as the control.
     */
    private LinearLayout layout_assessments;
    private LinearLayout layout_diaries;
    private SwitchCompat switch_assessments;
    private SwitchCompat switch_diaries;
    private AppCompatButton btn_export;
    //endregion

    public final static int REQ_PERMISSION_READ_STORAGE = 79;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_export);

        //region Initializations
        toolbar = (Toolbar) findViewById(R.id.export_toolbar);
        layout_assessments = (LinearLayout) findViewById(R.id.export_layout_assessments);
        layout_diaries = (LinearLayout) findViewById(R.id.export_layout_diaries);
        switch_assessments = (SwitchCompat) findViewById(R.id.export_switch_assessments);
        switch_diaries = (SwitchCompat) findViewById(R.id.export_switch_sleep_diaries);
        btn_export = (AppCompatButton) findViewById(R.id.export_btn_export);
        //endregion

        layout_assessments.setOnClickListener(this);
        layout_diaries.setOnClickListener(this);

        // Runs for direct switch taps and for row taps handled in onClick, so the row's content
        // description read by screen readers follows the switch state.
        switch_assessments.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                layout_assessments.setContentDescription(getString(R.string.assessment_export_on));
            } else {
                layout_assessments.setContentDescription(getString(R.string.assessment_export_off));
            }
        });

        switch_diaries.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                layout_diaries.setContentDescription(getString(R.string.sleep_diaries_export_on));
            } else {
                layout_diaries.setContentDescription(getString(R.string.sleep_diaries_export_off));
            }
        });

        btn_export.setOnClickListener(view -> {

            // At least one switch must be on; otherwise an error dialog is shown and nothing is
            // exported.
            if (!switch_assessments.isChecked() &&
                    !switch_diaries.isChecked()) {
                C_F.showAlertDialogForError(this, getString(R.string.select_an_export_option));
            } else {

                // Export continues only from the positive button of this privacy warning; the
                // negative button just closes the dialog.
                C_F.getAlertDialogBuilder(this, getString(R.string.protect_privacy_email))
                        .setPositiveButton(R.string.go_on, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NewTrackingManager.addAction(getString(R.string.continue_export));
                                exportData();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
            }
        });

        //region Customizing TOOLBAR
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //endregion

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow and the system back button both call trackBack before leaving,
            // so either exit is recorded the same way.
            case android.R.id.home:
                NewTrackingManager.trackBack();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NewTrackingManager.trackBack();
        super.onBackPressed();

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through its
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case REQ_PERMISSION_READ_STORAGE:
                // The results array is empty when the request is interrupted, hence the length
                // check. Only the first result is checked, and it belongs to
                // WRITE_EXTERNAL_STORAGE, the first permission requested in exportData. On denial
                // nothing is exported.
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    startActivity();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // A tap flips only the switch in the tapped row, which then fires that switch's change
        // listener.
        if (view.getId() == layout_assessments.getId()) {

            switch_assessments.setChecked(!switch_assessments.isChecked());
        }

        if (view.getId() == layout_diaries.getId()) {

            switch_diaries.setChecked(!switch_diaries.isChecked());
        }
    }


    public void exportData() {
        // Below API 33 the write-storage permission must be granted before files are generated;
        // from API 33 on, no permission is requested and the export starts at once.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            boolean permitted_file = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!permitted_file) {
                /*** ask permission for read and write storage ***/
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, REQ_PERMISSION_READ_STORAGE);
            } else {
                startActivity();
            }
        } else {
            startActivity();
        }

    }

    /**
     * Private no-argument overload, separate from the framework's startActivity(Intent) that it
     * calls at its end. The switches are read here, after the dialog and any permission prompt, so
     * the selection in force at that moment is what gets exported.
     */
    private void startActivity(){
       Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        // The message/rfc822 type asks the chooser for apps that handle email messages.
        emailIntent.setType("message/rfc822");

        boolean toDiaries = switch_diaries.isChecked();
        boolean toAssessments = switch_assessments.isChecked();


        // Diaries are added before assessments, so with both switches on the list holds two URIs
        // in that order; with one on, it holds one.
        ArrayList<Uri> uris = new ArrayList<>();
        Uri uri = null;
        if (toDiaries) {
            uri = C_F_Export.exportDiary(getApplicationContext());
            uris.add(uri);
        }
        if (toAssessments) {
            uri = C_F_Export.exportAssessmentData(getApplicationContext());
            uris.add(uri);
        }


        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the content URIs attached in EXTRA_STREAM.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Insomnia Coach Data");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Attached are the exported data results generated by the Insomnia Coach app.");

        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_exported_data)));
    }

}
