/*
 * Runs the settings screen: switches for notifications and anonymous usage data, plus rows that
 * reset all data, open the export screen or import a spreadsheet. Each switch is set from stored
 * state before its listener is attached, and tapping its row toggles the switch, so both go
 * through the one change listener. Import picks a document with the system picker, copies it into
 * a temporary file on the main thread, then parses it on an AsyncTask and reports the outcome only
 * while the fragment is still added. Reset calls DBHelper.clearAll, clears the shared preferences,
 * then opens login or the license agreement.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_export;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_login;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Import;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_Reminders;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.Heartbeat;

public class Frag_settings extends Fragment_Tracking {

    /**
     * Kept as fields because the change listeners update these rows' content descriptions after
     * creation.
     */
    private LinearLayout layout_notifications, layout_usage_data;
    private SwitchCompat switch_notifications, switch_usage_data;

    /**
     * Made visible when the import task starts and hidden when it finishes.
     */
    private LinearProgressIndicator progressIndicator;

    /**
     * Request code matched in onActivityResult to pick out the file picker's result.
     */
    private static final int EXCEL_FILE = 2;

    private static final String[] mimeTypes =
            {
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            };

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View vv = inflater.inflate(R.layout.frag_settings, container, false);

        // get the layout elements
        LinearLayout layout_reset=(LinearLayout) vv.findViewById(R.id.settings_layout_reset_data);
        LinearLayout layout_export=(LinearLayout) vv.findViewById(R.id.settings_layout_export_user_data);
        LinearLayout layout_import=(LinearLayout) vv.findViewById(R.id.settings_layout_import_user_data);

        layout_notifications = (LinearLayout) vv.findViewById(R.id.settings_layout_notifications);
        switch_notifications = (SwitchCompat) vv.findViewById(R.id.settings_switch_notifications);
        layout_usage_data = (LinearLayout) vv.findViewById(R.id.settings_layout_provide_anonymous_usage_data);
        switch_usage_data = (SwitchCompat) vv.findViewById(R.id.settings_switch_provide_anonymous_usage_data);

        progressIndicator = vv.findViewById(R.id.progress_container_indicator);

        // init notifications layout
        if (C_F_Reminders.isAllPushEnabled(getActivity())) {
            layout_notifications.setContentDescription(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
            switch_notifications.setChecked(true);
        } else {
            layout_notifications.setContentDescription(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            switch_notifications.setChecked(false);
        }
        // init usage data layout
        if (C_F.getSharedPreferences(getActivity()).getBoolean("usage_data_enabled", true)) {
            layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " on " + getString(R.string.button));
            switch_usage_data.setChecked(true);
        } else {
            layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " off " + getString(R.string.button));
            switch_usage_data.setChecked(false);
        }
        // change listener for notifications
        switch_notifications.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                layout_notifications.announceForAccessibility(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
                layout_notifications.setContentDescription(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));

            } else {
                layout_notifications.announceForAccessibility(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
                layout_notifications.setContentDescription(getString(R.string.allow_notifications) + " " + getString(R.string.is_switch) + " " + getString(R.string.off));
            }

            C_F_Reminders.setAllPushEnabled(getActivity(), isChecked);
        });

        // listener for notifications layout
        layout_notifications.setOnClickListener(v -> switch_notifications.setChecked(!switch_notifications.isChecked()));

        // listener for usage data layout
        layout_usage_data.setOnClickListener(v -> switch_usage_data.setChecked(!switch_usage_data.isChecked()));

        // listeners for export and import buttons
        layout_export.setOnClickListener(v -> startActivity(new Intent(getActivity(), Act_export.class)));
        // openFile starts the picker; the chosen file comes back through onActivityResult under
        // EXCEL_FILE.
        layout_import.setOnClickListener(v -> openFile());

        // listener for usage data switch
        switch_usage_data.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // save user decision to do anonymous tracking
            C_F.getSharedPreferencesEditor(getActivity()).putBoolean("usage_data_enabled", isChecked).apply();

            // Turning on sets collecting before logging "analytics_on", and turning off logs
            // "analytics_off" before collecting is cleared, so each event is logged while
            // collecting is on.
            if (isChecked) {
                layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " on " + getString(R.string.button));
                // set heartbeat data collecting enabled
                Heartbeat.setCollecting(true);
                Heartbeat.startJobExactPost(getActivity(), false);
                // log anonymous tracking consent
                Heartbeat.logEvent(getActivity(), "analytics_on", null);
            } else {
                // log user want to stop anonymous tracking
                Heartbeat.logEvent(getActivity(), "analytics_off", null);
                layout_usage_data.setContentDescription(getString(R.string.provide_anonymous_usage_data) + " off " + getString(R.string.button));
                // stop all pending tracking data
                Heartbeat.setCollecting(false);
                Heartbeat.stopJobExact(getActivity());
            }
        });
        // listener for reset data button
        layout_reset.setOnClickListener(v -> showReallyDelete());

        return vv;
    }

    public void showReallyDelete() {

        // Nothing is deleted until the positive button is pressed; cancel just dismisses the
        // dialog.
        C_F.getAlertDialogBuilder(getActivity(), getString(R.string.all_user_data_permanently_deleted))
                // positive button listener
                .setPositiveButton(R.string.delete_user_data, (dialog, whichButton) -> {

            // Clearing all stored data
            new DBHelper(getActivity()).clearAll(getActivity());
            // commit writes synchronously, so the preferences are already empty when the next
            // activity starts below; this also drops "usage_data_enabled", returning it to its
            // default of true.
            C_F.getSharedPreferencesEditor(getActivity()).clear().commit();
            // close the current activity
            getActivity().finish();

            // The next screen depends on isExplorer: login with a "logout" extra of true,
            // otherwise the license agreement.
            if (C_F_Tracking.isExplorer(requireContext())) {
                Intent i = new Intent(requireContext(), Act_login.class);
                i.putExtra("logout", true);
                startActivity(i);
            } else {
                startActivity(new Intent(getActivity(), Act_license_agreement.class));
            }
        })
                // negative button
                .setNegativeButton(R.string.cancel, (dialog, whichButton) -> dialog.dismiss())
                .create().show();
    }

    public void openFile(){
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, which getFile needs for its copy.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // Started from the fragment so the result returns to this fragment's onActivityResult
        // under EXCEL_FILE.
        startActivityForResult(Intent.createChooser(intent,"ChooseFile"), EXCEL_FILE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // After the super call, only a RESULT_OK answer to EXCEL_FILE continues, so a cancelled
        // pick does nothing.
        super.onActivityResult(requestCode, resultCode, intent);
        // get results from choose file activity
        if (requestCode == EXCEL_FILE && resultCode == Activity.RESULT_OK) {
            // A null intent carries no uri and is skipped without any message.
            if (intent != null) {
               // The picked content is copied to a temp file on the calling thread, before the
               // background task starts; if that fails, the import error shows.
               File tempFIle;
               try {
                   tempFIle = getFile(Uri.parse(intent.getData().toString()));
               } catch (RuntimeException e) {
                   C_F.showAlertDialogForError(getActivity(), getString(R.string.import_error));
                   return;
               }
               // Type arguments: no input, an unused String progress type, and a String result
               // holding an exception message or null.
               new AsyncTask<Void, String, String>() {

                   @Override
                   protected void onPreExecute() {
                       progressIndicator.setVisibility(View.VISIBLE);
                   }

                   @Override
                   protected String doInBackground(Void... params) {
                       try {
                            // Only the copied temporary file's path is handed to the importer, not
                            // the picked uri.
                            C_F_Import.readExcelFile(getActivity(), tempFIle.getAbsolutePath());
                       } catch (Exception e) {
                           // The exception message becomes the task result that onPostExecute
                           // checks.
                           return e.getMessage();
                       }

                       return null;
                   }

                   @Override
                   protected void onPostExecute(String err) {
                       // Hidden before the isAdded check, so the indicator is cleared even when no
                       // result is shown.
                       progressIndicator.setVisibility(View.INVISIBLE);
                       // A screen left or recreated during the import has no result to show.
                       if (!isAdded()) return;
                       if (err != null) {
                           C_F.showAlertDialogForError(getActivity(), getString(R.string.import_error));
                       } else {
                           Toast toast = Toast.makeText(getContext(), getString(R.string.import_success), Toast.LENGTH_LONG);
                           toast.show();
                       }
                   }
               }.execute(null, null, null);
            }
        }
    }

    /**
     * Copies the content behind the uri into a temporary file and returns the file
     *
     * @param uri
     * @return
     */
    public File getFile(Uri uri) {
        // try-with-resources closes the cursor on every exit, and a null cursor is skipped on
        // close; with a null projection, all columns are returned, and only DISPLAY_NAME of the
        // first row is read.
        try (Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null, null)) {
            String fileName = "";
            if(cursor != null && cursor.moveToFirst()){
                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
            // createTempFile puts a random part between prefix and suffix, e.g. "diary.xlsx"
            // becomes something like "import_diary4821937.xlsx" in the default temp directory; the
            // fixed start keeps the prefix at the three characters it needs.
            File file = File.createTempFile("import_" + FilenameUtils.getBaseName(fileName), "." + FilenameUtils.getExtension(fileName));
            // The content is read from the resolver a second time, now as a stream, and written
            // into the temporary file.
            FileUtils.copyInputStreamToFile(requireActivity().getContentResolver().openInputStream(uri), file);
            return file;
        } catch (IOException e) {
            // The checked IOException from createTempFile or the copy is rethrown unchecked, so
            // onActivityResult can catch it as a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
