/*
 * Fills a container with help text read from the asset file named by CONF.FILE_GET_HELP and laid
 * out by ScreensParser.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_help_insomnia extends Fragment_Tracking {

    private LinearLayout  layout_container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vv = inflater.inflate(R.layout.fragment_frag_help_insomnia, container, false);

        // init layout elements
        layout_container = (LinearLayout) vv.findViewById(R.id.help_insomnia_layout_container);
        String content;

        // Reading and parsing share one try, so a failure in either is only printed to the log and
        // the inflated view is still returned, possibly with none or only part of the content.
        try {
            content = C_F.getStringFromAssets(getActivity(), CONF.FILE_GET_HELP);
            ScreensParser.parseContentInLayout(getActivity(), getLayoutInflater(), layout_container, content, R.dimen.txt_normal,
                    R.dimen.padding_large, android.R.color.black, false);
        }catch(Exception e){
            e.printStackTrace();
        }

        return vv;
    }
}
