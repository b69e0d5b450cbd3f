/*
 * Shows the other-habits text by reading the asset file named by CONF.FILE_OTHER_HABITS and
 * filling the content layout with views built from it.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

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

public class Frag_tool_other_habits extends Fragment_Tracking {

    private LinearLayout layout_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_other_habits, container, false);
        layout_content = (LinearLayout) view.findViewById(R.id.other_habits_content);
        String file = C_F.readAssetsFile(getActivity(), CONF.FILE_OTHER_HABITS);
        // ScreensParser builds the views inside layout_content with normal text size, large
        // padding and black text; this runs on every onCreateView.
        ScreensParser.parseHabitsDescriptionInLayout(getActivity(), getLayoutInflater(), layout_content, file, R.dimen.txt_normal, R.dimen.padding_large, android.R.color.black, false, true);
        return view;
    }
}
