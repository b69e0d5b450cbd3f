/*
 * Shows text parsed from an asset file, plus two buttons: one returns to the start activity and
 * one launches a questionnaire for a result. Going home takes one of two paths: when the host
 * activity is exactly Act_start, its returnHome is called; otherwise the welcome and
 * license-agreement activities are finished through their static references, Act_start is started
 * and the host is finished. A questionnaire that ends with RESULT_OK runs that same home sequence,
 * matched through the request code REQ_QUESTIONNAIRE.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_welcome;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_AppRight.Act_app_right_questionaire;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_app_right extends Fragment_Tracking {

    private LinearLayout layout_content;
    private Button btn_home, btn_check_sa_rls_symptoms;

    /**
     * Request code that ties the questionnaire launch to onActivityResult; any other code arriving
     * there is ignored.
     */
    private static final int REQ_QUESTIONNAIRE = 217;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Initializing the view
        View root = inflater.inflate(R.layout.frag_app_right, container, false);

        // Getting the layouts and the button
        layout_content = (LinearLayout) root.findViewById(R.id.app_right_layout_content);
        btn_home = (Button) root.findViewById(R.id.app_right_btn_go_home);
        btn_check_sa_rls_symptoms = (Button) root.findViewById(R.id.app_right_btn_check_symptoms);

        // Listener for return to home button
        btn_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Class equality rather than instanceof, so a host that is a subclass of Act_start
                // would take the else branch.
                if (getActivity().getClass().equals(Act_start.class)) {
                    ((Act_start) getActivity()).returnHome();
                } else {
                    // close welcome activity
                    if (Act_welcome.activity != null) {
                        Act_welcome.activity.finish();
                    }
                    // close license agreement
                    if (Act_license_agreement.act != null) {
                        Act_license_agreement.act.finish();
                    }
                    Intent i = new Intent(getActivity(), Act_start.class);
                    startActivity(i);
                    // finish current
                    getActivity().finish();
                }
            }
        });

        // Listener for check app right symptoms button
        btn_check_sa_rls_symptoms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Act_app_right_questionaire.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under REQ_QUESTIONNAIRE.
                startActivityForResult(intent, REQ_QUESTIONNAIRE);
            }
        });

        // Getting the file with the text and displaying it in the layout
        String appRight = C_F.readAssetsFile(getActivity(), CONF.FILE_APP_RIGHT);
        // The parsed content is added into layout_content with the normal text size, large padding
        // and black text; the inflater used is the host activity's, not the one passed to this
        // method.
        ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), layout_content, appRight, R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false);

        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_QUESTIONNAIRE) {
            // Any other result, such as RESULT_CANCELED when the questionnaire is backed out of,
            // leaves this screen open unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (getActivity().getClass().equals(Act_start.class)) {
                    ((Act_start) getActivity()).returnHome();
                } else {
                    // close welcome activity
                    if (Act_welcome.activity != null) {
                        Act_welcome.activity.finish();
                    }
                    // close license agreement
                    if (Act_license_agreement.act != null) {
                        Act_license_agreement.act.finish();
                    }
                    Intent i = new Intent(getActivity(), Act_start.class);
                    startActivity(i);
                    getActivity().finish();
                }
            }
        }

    }
}
