/*
 * Builds the about screen, where each of five rows opens the same content activity,
 * Act_learn_content, with a "file" extra naming what to show and a "title" extra taken from a
 * string resource. Only the privacy-policy row chooses its file when clicked, picking a separate
 * file whenever C_F_Tracking.isExplorer reports true for the current context.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.Fragment_Tracking;
import valrodor.Controllers.C_F_Tracking;

public class Frag_about extends Fragment_Tracking {

    /**
     * Rows are kept as fields only so the click listeners below can be attached after inflation;
     * nothing else in the class reads them again.
     */
    private LinearLayout layout_what_is_insomnia, layout_privacy_policy, layout_project_team,layout_project_partners,layout_references;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself; a view that already had a parent could not be added there.
        View vv = inflater.inflate(R.layout.frag_about, container, false);

        // init layout elements
        layout_what_is_insomnia = (LinearLayout) vv.findViewById(R.id.about_layout_what_is_insomnia);
        layout_privacy_policy = (LinearLayout) vv.findViewById(R.id.about_layout_privacy_policy);
        layout_project_team = (LinearLayout) vv.findViewById(R.id.about_layout_project_team);
        layout_project_partners = (LinearLayout) vv.findViewById(R.id.about_layout_project_partners);
        layout_references = (LinearLayout) vv.findViewById(R.id.about_layout_references);

        // listener for getting information about insomnia
        layout_what_is_insomnia.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Act_learn_content.class);

            i.putExtra("file", CONF.FILE_WHAT_IS_INSOMNIA);
            i.putExtra("title", getString(R.string.what_is_insomnia_coach));
            startActivity(i);
        });

        // listener for getting information about the privacy policy
        layout_privacy_policy.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Act_learn_content.class);

            // The check runs on each click rather than once at creation, so the file follows
            // whatever isExplorer reports at that moment; requireContext throws rather than
            // returning null if the fragment is detached.
            if (C_F_Tracking.isExplorer(requireContext()))
                i.putExtra("file", CONF.FILE_PRIVACY_POLICY_EXPLORER);
            else
                i.putExtra("file", CONF.FILE_PRIVACY_POLICY);

            i.putExtra("title", getString(R.string.privacy_policy));
            startActivity(i);
        });

        // listener for getting information about the team members
        layout_project_team.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Act_learn_content.class);

            i.putExtra("file", CONF.PROJECT_TEAM);
            i.putExtra("title", getString(R.string.project_team));
            startActivity(i);
        });

        // listener for getting information about the collaborating partners
        layout_project_partners.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Act_learn_content.class);

            i.putExtra("file", CONF.PROJECT_PARTNERS);
            i.putExtra("title", getString(R.string.project_partners));
            startActivity(i);
        });

        // Same pattern as the rows above, with the references file and title and no separate
        // variant.
        layout_references.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), Act_learn_content.class);

            i.putExtra("file", CONF.REFERENCES);
            i.putExtra("title", getString(R.string.references));
            startActivity(i);
        });
        return vv;
    }


}
