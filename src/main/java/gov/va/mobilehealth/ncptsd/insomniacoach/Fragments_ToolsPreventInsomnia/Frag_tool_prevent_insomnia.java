/*
 * Presents eight yes/no statements about sleep habits, each a row layout paired with a toggle, and
 * on submit records the answers and opens a feedback screen. Tapping a row flips its toggle. Every
 * toggle change, whether it comes from a row tap or from the toggle itself, returns through
 * onCheckedChanged, which rewrites that row's spoken description and announces it. The submit
 * button reads all eight toggle states at that moment, passes them to the tracking manager and to
 * the feedback fragment, and marks the host activity done.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_ToolsPreventInsomnia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_prevent_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_TrackingManager;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.Fragment_Tracking;

/**
 * Acts as the single click listener for every row layout and the submit button, and as the single
 * checked-change listener for every toggle, telling the sources apart by view id.
 */
public class Frag_tool_prevent_insomnia extends Fragment_Tracking implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    
    /**
     * Host activity, used on submit to mark the tool done and to push the feedback fragment.
     */
    private Act_tool_prevent_insomnia activity;
    /**
     * Each row layout below pairs with the toggle of the same suffix; that pairing exists only
     * through the id comparisons in onClick and onCheckedChanged.
     */
    private LinearLayout layout_trouble_wake_up;
    private LinearLayout layout_trouble_go_bed;
    private LinearLayout layout_cant_sleep;
    private LinearLayout layout_trouble_buffer;
    private LinearLayout layout_worry_bed;
    private LinearLayout layout_trouble_limiting_caffeine;
    private LinearLayout layout_no_quiet_environment;
    private LinearLayout layout_cant_relax;
    private ToggleButton switch_trouble_wake_up;
    private ToggleButton switch_trouble_go_bed;
    private ToggleButton switch_cant_sleep;
    private ToggleButton switch_trouble_buffer;
    private ToggleButton switch_worry_bed;
    private ToggleButton switch_trouble_limiting_caffeine;
    private ToggleButton switch_no_quiet_environment;
    private ToggleButton switch_cant_relax;
    private AppCompatButton btn_submit;
    
    public Frag_tool_prevent_insomnia(){
        // Empty constructor required for fragment subclasses
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is any other activity; onClick relies on this
        // reference for setDone and addFragmentToStack.
        activity = (Act_tool_prevent_insomnia) getActivity();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.frag_tool_prevent_insomnia, container, false);
        
        layout_trouble_wake_up = root.findViewById(R.id.prevent_insomnia_layout_trouble_wakeup);
        layout_trouble_go_bed = root.findViewById(R.id.prevent_insomnia_layout_trouble_go_bed);
        layout_cant_sleep = root.findViewById(R.id.prevent_insomnia_layout_trouble_cant_sleep);
        layout_trouble_buffer = root.findViewById(R.id.prevent_insomnia_layout_trouble_buffer_zone);
        layout_worry_bed = root.findViewById(R.id.prevent_insomnia_layout_trouble_worry_in_bed);
        layout_trouble_limiting_caffeine = root.findViewById(R.id.prevent_insomnia_layout_trouble_limitating_caffeine);
        layout_no_quiet_environment = root.findViewById(R.id.prevent_insomnia_layout_no_quiet_sleep_env);
        layout_cant_relax = root.findViewById(R.id.prevent_insomnia_layout_cant_relax);
        switch_trouble_wake_up = root.findViewById(R.id.prevent_insomnia_switch_trouble_wakeup);
        switch_trouble_go_bed = root.findViewById(R.id.prevent_insomnia_switch_trouble_go_bed);
        switch_cant_sleep = root.findViewById(R.id.prevent_insomnia_switch_trouble_cant_sleep);
        switch_trouble_buffer = root.findViewById(R.id.prevent_insomnia_switch_trouble_buffer_zone);
        switch_worry_bed = root.findViewById(R.id.prevent_insomnia_switch_trouble_worry_in_bed);
        switch_trouble_limiting_caffeine = root.findViewById(R.id.prevent_insomnia_switch_trouble_limitating_caffeine);
        switch_no_quiet_environment = root.findViewById(R.id.prevent_insomnia_switch_no_quiet_sleep_env);
        switch_cant_relax = root.findViewById(R.id.prevent_insomnia_switch_cant_relax);
        btn_submit = root.findViewById(R.id.prevent_insomnia_btn_submit);
        
        // Each starting description is the row's statement followed by R.string.no and
        // R.string.button, which matches a toggle that begins unchecked, and onCheckedChanged
        // later rebuilds the text in the same pattern.
        layout_trouble_wake_up.setContentDescription(getString(R.string.trouble_wake_up) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_trouble_go_bed.setContentDescription(getString(R.string.trouble_go_bed) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_cant_sleep.setContentDescription(getString(R.string.hard_cant_sleep) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_trouble_buffer.setContentDescription(getString(R.string.trouble_creating_buffer_zone) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_worry_bed.setContentDescription(getString(R.string.worry_in_bed) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_trouble_limiting_caffeine.setContentDescription(getString(R.string.trouble_limitating_caffeine) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_no_quiet_environment.setContentDescription(getString(R.string.no_sleep_environment_quiet) + " " + getString(R.string.no) + " " + getString(R.string.button));
        layout_cant_relax.setContentDescription(getString(R.string.cant_relax_enough) + " " + getString(R.string.no) + " " + getString(R.string.button));
        
        // Rows take clicks as well as the toggles; onClick turns a row tap into a flip of that
        // row's toggle.
        layout_trouble_wake_up.setOnClickListener(this);
        layout_trouble_go_bed.setOnClickListener(this);
        layout_cant_sleep.setOnClickListener(this);
        layout_trouble_buffer.setOnClickListener(this);
        layout_worry_bed.setOnClickListener(this);
        layout_trouble_limiting_caffeine.setOnClickListener(this);
        layout_no_quiet_environment.setOnClickListener(this);
        layout_cant_relax.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        
        // Every state change arrives here, including the ones that setChecked in onClick causes in
        // code.
        switch_trouble_wake_up.setOnCheckedChangeListener(this);
        switch_trouble_go_bed.setOnCheckedChangeListener(this);
        switch_cant_sleep.setOnCheckedChangeListener(this);
        switch_trouble_buffer.setOnCheckedChangeListener(this);
        switch_worry_bed.setOnCheckedChangeListener(this);
        switch_trouble_limiting_caffeine.setOnCheckedChangeListener(this);
        switch_no_quiet_environment.setOnCheckedChangeListener(this);
        switch_cant_relax.setOnCheckedChangeListener(this);
        
        return root;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {
        // Found by comparing the changed toggle's id with each of the eight toggles, and the
        // matching row receives the new description.
        LinearLayout changed_layout = null;
        StringBuilder content = new StringBuilder();
        
        // These are separate ifs rather than else-if, so all eight comparisons run on each change
        // and the last match wins.
        if(button.getId() == switch_trouble_wake_up.getId()){
            changed_layout = layout_trouble_wake_up;
            content.append(getString(R.string.trouble_wake_up));
        }
        
        if(button.getId() == switch_trouble_go_bed.getId()){
            changed_layout = layout_trouble_go_bed;
            content.append(getString(R.string.trouble_go_bed));
        }
        
        if(button.getId() == switch_cant_sleep.getId()){
            changed_layout = layout_cant_sleep;
            content.append(getString(R.string.hard_cant_sleep));
        }
        
        if(button.getId() == switch_trouble_buffer.getId()){
            changed_layout = layout_trouble_buffer;
            content.append(getString(R.string.trouble_creating_buffer_zone));
        }
        
        if(button.getId() == switch_worry_bed.getId()){
            changed_layout = layout_worry_bed;
            content.append(getString(R.string.worry_in_bed));
        }
        
        if(button.getId() == switch_trouble_limiting_caffeine.getId()){
            changed_layout = layout_trouble_limiting_caffeine;
            content.append(getString(R.string.trouble_limitating_caffeine));
        }
        
        if(button.getId() == switch_no_quiet_environment.getId()){
            changed_layout = layout_no_quiet_environment;
            content.append(getString(R.string.no_sleep_environment_quiet));
        }
        
        if(button.getId() == switch_cant_relax.getId()){
            changed_layout = layout_cant_relax;
            content.append(getString(R.string.cant_relax_enough));
        }
        
        // b is the new checked state, so the text describes the state after the change: checking
        // the caffeine toggle yields its statement, then R.string.yes, then R.string.button.
        if(b){
            content.append(" " + getString(R.string.yes) + " " + getString(R.string.button));
        }else{
            content.append(" " + getString(R.string.no) + " " + getString(R.string.button));
        }
        
        // setContentDescription keeps the new text for the next time the row is focused, while
        // announceForAccessibility speaks it right away.
        changed_layout.setContentDescription(content);
        changed_layout.announceForAccessibility(content);
        
    }
    
    @Override
    public void onClick(View view) {
        // Flips the paired toggle; setChecked calls the listener only when the state actually
        // changes, which a flip always does, so every row tap is followed by a description update.
        if(view.getId() == layout_trouble_wake_up.getId()){
            switch_trouble_wake_up.setChecked(!switch_trouble_wake_up.isChecked());
        }
        
        if(view.getId() == layout_trouble_go_bed.getId()){
            switch_trouble_go_bed.setChecked(!switch_trouble_go_bed.isChecked());
        }
        
        if(view.getId() == layout_cant_sleep.getId()){
            switch_cant_sleep.setChecked(!switch_cant_sleep.isChecked());
        }
        
        if(view.getId() == layout_trouble_buffer.getId()){
            switch_trouble_buffer.setChecked(!switch_trouble_buffer.isChecked());
        }
        
        if(view.getId() == layout_worry_bed.getId()){
            switch_worry_bed.setChecked(!switch_worry_bed.isChecked());
        }
        
        if(view.getId() == layout_trouble_limiting_caffeine.getId()){
            switch_trouble_limiting_caffeine.setChecked(!switch_trouble_limiting_caffeine.isChecked());
        }
    
        if(view.getId() == layout_no_quiet_environment.getId()){
            switch_no_quiet_environment.setChecked(!switch_no_quiet_environment.isChecked());
        }
    
        if(view.getId() == layout_cant_relax.getId()){
            switch_cant_relax.setChecked(!switch_cant_relax.isChecked());
        }
    
        // Submit reads the toggles' current states, and nothing else in this fragment stores the
        // answers before this point.
        if(view.getId() == btn_submit.getId()){
            // Marks the host done before the results are recorded and the feedback screen is
            // pushed.
            activity.setDone(true);
            
            // set result
            C_F_TrackingManager.setPreventionResult(switch_trouble_wake_up.isChecked(),
                    switch_trouble_go_bed.isChecked(),
                    switch_cant_sleep.isChecked(),
                    switch_trouble_buffer.isChecked(),
                    switch_worry_bed.isChecked(),
                    switch_trouble_limiting_caffeine.isChecked(),
                    switch_no_quiet_environment.isChecked(),
                    switch_cant_relax.isChecked());
            
            // The feedback fragment gets the same eight states in the same order as
            // setPreventionResult, and the R.string.feedback text is passed as the second
            // argument.
            activity.addFragmentToStack(Frag_tool_prevent_insomnia_feedback.newInstance(
                    switch_trouble_wake_up.isChecked(),
                    switch_trouble_go_bed.isChecked(),
                    switch_cant_sleep.isChecked(),
                    switch_trouble_buffer.isChecked(),
                    switch_worry_bed.isChecked(),
                    switch_trouble_limiting_caffeine.isChecked(),
                    switch_no_quiet_environment.isChecked(),
                    switch_cant_relax.isChecked()), getString(R.string.feedback));
        }
    }
    
    
    
}
