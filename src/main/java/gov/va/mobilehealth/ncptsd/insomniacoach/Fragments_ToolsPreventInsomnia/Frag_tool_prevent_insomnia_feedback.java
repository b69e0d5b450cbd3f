/*
 * Shows the result of the prevent-insomnia questionnaire. Eight yes/no answers travel in the
 * fragment arguments, are copied to fields in onCreate, and decide in updateUI which issue lines
 * become visible. When at least one answer is true, setToolsLayout turns the true answers into
 * tappable rows, each opening a matching tool through C_F_App.startTool. When none is true, only
 * the none-selected text shows and the item, issue and tool sections are hidden. The host must be
 * an Act_tool_prevent_insomnia, because onCreate casts to it and the font lookup and click handler
 * use that reference.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_ToolsPreventInsomnia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Typefaces;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;
import valrodor.Components.LinearLayoutTracking;

public class Frag_tool_prevent_insomnia_feedback extends Fragment_Tracking {

    private AppCompatTextView txt_title;
    private AppCompatTextView txt_items;
    private AppCompatTextView txt_issues;
    private AppCompatTextView txt_trouble_waking_up;
    private AppCompatTextView txt_trouble_going_bed;
    private AppCompatTextView txt_trouble_hard_get_out;
    private AppCompatTextView txt_trouble_creating_buffer;
    private AppCompatTextView txt_worry_bed;
    private AppCompatTextView txt_trouble_limitating_caffeine;
    private AppCompatTextView txt_no_env_quite;
    private AppCompatTextView txt_cant_relax;
    private AppCompatTextView txt_none_selected;
    /**
     * Answers copied from the arguments in onCreate; each one both reveals an issue line in
     * updateUI and admits one tool in setToolsLayout.
     */
    private boolean trouble_waking_up;
    private boolean trouble_going_bed;
    private boolean hard_get_out;
    private boolean trouble_creating_buffer;
    private boolean worry_in_bed;
    private boolean trouble_limitating_caffeine;
    private boolean no_environment_quiet;
    private boolean cant_relax_for_sleep;
    private LinearLayout layout_tools;
    private Act_tool_prevent_insomnia activity;

    /**
     * Bundle keys for the eight answers; newInstance writes them and onCreate reads them, so each
     * key must match in both places and differ from the other seven.
     */
    private static final String ARG_TROUBLE_WAKING_UP = "trwup";
    private static final String ARG_TROUBLE_GOING_BED = "trgbed";
    private static final String ARG_HARD_GET_OUT = "hgetout";
    private static final String ARG_TROUBLE_CREATING_BUFFER = "trcreatbuffer";
    private static final String ARG_WORRY_IN_BED = "winbed";
    private static final String ARG_LIMITATING_CAFFEINE = "limicaff";
    private static final String ARG_NO_EV_QUIET = "noevnquiet";
    private static final String ARG_CANT_RELAX = "cantrelax";

    /**
     * The empty public constructor lets the framework recreate the fragment; the answers then come
     * back from the saved arguments rather than from constructor parameters.
     */
    public Frag_tool_prevent_insomnia_feedback() {
    }

    /**
     * Stores the answers in the arguments Bundle, which the framework keeps across recreation,
     * whereas plain fields would be lost.
     */
    public static Frag_tool_prevent_insomnia_feedback newInstance(boolean trouble_waking_up,
            boolean trouble_going_bed, boolean hard_get_out,
            boolean trouble_creating_buffer, boolean worry_in_bed,
            boolean trouble_limitating_caffeine, boolean no_environment_quiet,
            boolean cant_relax_for_sleep) {
        Frag_tool_prevent_insomnia_feedback fragment = new Frag_tool_prevent_insomnia_feedback();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TROUBLE_WAKING_UP, trouble_waking_up);
        args.putBoolean(ARG_TROUBLE_GOING_BED, trouble_going_bed);
        args.putBoolean(ARG_HARD_GET_OUT, hard_get_out);
        args.putBoolean(ARG_TROUBLE_CREATING_BUFFER, trouble_creating_buffer);
        args.putBoolean(ARG_WORRY_IN_BED, worry_in_bed);
        args.putBoolean(ARG_LIMITATING_CAFFEINE, trouble_limitating_caffeine);
        args.putBoolean(ARG_NO_EV_QUIET, no_environment_quiet);
        args.putBoolean(ARG_CANT_RELAX, cant_relax_for_sleep);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (Act_tool_prevent_insomnia) getActivity();
        // With no arguments every flag stays false, so updateUI takes the none-selected branch.
        if (getArguments() != null) {
            trouble_waking_up = getArguments().getBoolean(ARG_TROUBLE_WAKING_UP);
            trouble_going_bed = getArguments().getBoolean(ARG_TROUBLE_GOING_BED);
            hard_get_out = getArguments().getBoolean(ARG_HARD_GET_OUT);
            trouble_creating_buffer = getArguments().getBoolean(ARG_TROUBLE_CREATING_BUFFER);
            worry_in_bed = getArguments().getBoolean(ARG_WORRY_IN_BED);
            trouble_limitating_caffeine = getArguments().getBoolean(ARG_LIMITATING_CAFFEINE);
            no_environment_quiet = getArguments().getBoolean(ARG_NO_EV_QUIET);
            cant_relax_for_sleep = getArguments().getBoolean(ARG_CANT_RELAX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_prevent_insomnia_feedback, container, false);
        txt_title = (AppCompatTextView) view.findViewById(R.id.prevent_insomnia_txt_title);
        txt_items = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_items);
        txt_issues = (AppCompatTextView) view.findViewById(R.id.prevent_insomnia_feedback_txt_issue);
        txt_trouble_waking_up = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_trouble_wake_up);
        txt_trouble_going_bed = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_trouble_go_bed);
        txt_trouble_hard_get_out = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_cant_sleep);
        txt_trouble_creating_buffer = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_trouble_buffer_zone);
        txt_worry_bed = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_trouble_worry_in_bed);
        txt_trouble_limitating_caffeine = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_trouble_limiting_caffeine);
        txt_no_env_quite = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_no_quiet_sleep_env);
        txt_cant_relax = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_cant_relax);
        txt_none_selected = (AppCompatTextView) view
                .findViewById(R.id.prevent_insomnia_feedback_txt_none_selected);
        layout_tools = (LinearLayout) view.findViewById(R.id.prevent_insomnia_layout_tools);
        setParent_name(getString(R.string.prevention));
        // updateUI uses the views looked up above, so it must run after them.
        updateUI();
        return view;
    }

    public void updateUI() {
        txt_title.setTypeface(Typefaces.get(activity, "fonts/Lato-Semibold.ttf"));
        // Despite its name this counts the selected issues; for example, two true flags leave it
        // at 2, and the tool list is then built.
        int no_problems_count = 0;
        if (trouble_waking_up) {
            txt_trouble_waking_up.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (trouble_going_bed) {
            txt_trouble_going_bed.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (hard_get_out) {
            txt_trouble_hard_get_out.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (trouble_creating_buffer) {
            txt_trouble_creating_buffer.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (worry_in_bed) {
            txt_worry_bed.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (trouble_limitating_caffeine) {
            txt_trouble_limitating_caffeine.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (no_environment_quiet) {
            txt_no_env_quite.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        if (cant_relax_for_sleep) {
            txt_cant_relax.setVisibility(View.VISIBLE);
            ++no_problems_count;
        }
        // With zero selected issues only the none-selected line shows and the tool list is never
        // built.
        if (no_problems_count == 0) {
            txt_none_selected.setVisibility(View.VISIBLE);
            txt_items.setVisibility(View.GONE);
            txt_issues.setVisibility(View.GONE);
            layout_tools.setVisibility(View.GONE);
        }else
            setToolsLayout();
    }

    public void setToolsLayout() {
        // Filters the full parsed tool list down to the tools whose answers are true, so rows
        // follow the order of this list, not the order of the flags.
        ArrayList<Tool> tools = Parser.getTools(getActivity());
        ArrayList<Tool> items = new ArrayList<>();
        for (int i = 0; i < tools.size(); i++) {
            // Ids not listed here are dropped, and an id appearing twice in the parsed list would
            // be added twice; for example, trouble_waking_up and worry_in_bed set to true give two
            // rows, the parsed wake-up tool and a new quiet-your-mind category tool.
            switch (tools.get(i).getId()) {
                case CONF.TOOL_HELP_ME_WAKE_UP:
                    if (trouble_waking_up) {
                        items.add(tools.get(i));
                    }
                    break;
                case CONF.TOOL_KEEP_ME_AWAKE:
                    if (trouble_going_bed) {
                        items.add(tools.get(i));
                    }
                    break;
                case CONF.TOOL_CANT_SLEEP:
                    if (hard_get_out) {
                        items.add(tools.get(i));
                    }
                    break;
                case CONF.TOOL_WINDING_DOWN:
                    if (trouble_creating_buffer) {
                        items.add(tools.get(i));
                    }
                    break;
                // The quiet-mind and relax-body cases build a new Tool from the category id and a
                // title from string resources instead of reusing the parsed entry.
                case CONF.TOOL_CATEGORY_QUIET_MIND:
                    if (worry_in_bed) {
                        items.add(new Tool(CONF.TOOL_CATEGORY_QUIET_MIND, getString(R.string.quiet_your_mind)));
                    }
                    break;
                case CONF.TOOL_CAFFEINE_GOALS:
                    if (trouble_limitating_caffeine) {
                        items.add(tools.get(i));
                    }
                    break;
                case CONF.TOOL_SLEEP_ENVIRONMENT:
                    if (no_environment_quiet) {
                        items.add(tools.get(i));
                    }
                    break;
                case CONF.TOOL_CATEGORY_RELAX_BODY:
                    if (cant_relax_for_sleep) {
                        items.add(new Tool(CONF.TOOL_CATEGORY_RELAX_BODY, getString(R.string.relax_your_body)));
                    }
                    break;
            }
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Each item is inflated with a null parent, so its root's layout_ attributes are not
        // applied and the row takes default parameters from layout_tools when it is added.
        for (int i = 0; i < items.size(); i++) {
            final Tool tool = items.get(i);
            //Inflate the layout only with custom fillable element
            View viewTool = inflater.inflate(R.layout.item_tool_feedback, null);
            LinearLayoutTracking layoutTool = (LinearLayoutTracking) viewTool
                    .findViewById(R.id.item_tool_feedback_layout);
            TextView txtName = (TextView) viewTool.findViewById(R.id.item_tool_feedback_txt);
            //Fill view with info
            txtName.setText(tool.getTitle());
            layoutTool.setForceName(tool.getTitle());
            // Appending the button word lets screen readers announce the row as a button.
            layoutTool.setContentDescription(tool.getTitle()+" " + getString(R.string.button));
            layoutTool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tool id of -1 closes the host activity instead of opening a tool.
                    if (tool.getId() == -1)
                        activity.finish();
                    else
                        C_F_App.startTool(getActivity(), tool.getId());
                }
            });
            // Rows are appended, so each call adds to whatever layout_tools already holds.
            layout_tools.addView(viewTool);
        }
    }

}
