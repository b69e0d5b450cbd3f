/*
 * Pages seven progress graphs, one Frag_progress_graph per sleep measure at positions 0 to 6, all
 * sharing the period given to initialize.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_progress_graph;

public class ProgressGraphsAdapter extends FragmentPagerAdapter {

    /**
     * Stays 0 if initialize is not called before pages are created, and every graph is built with
     * it.
     */
    private int period;

    public ProgressGraphsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void initialize(int period) {
        this.period = period;
    }

    @Override
    public Fragment getItem(int position) {
        // Page order follows these cases; adding a graph needs a new case here and a higher count
        // below.
        switch (position) {
            case 0:
                return Frag_progress_graph.newInstance(Frag_progress_graph.TOTAL_TIME_IN_BED_ASLEEP, period);
            case 1:
                return Frag_progress_graph.newInstance(Frag_progress_graph.SLEEP_EFFICIENCY, period);
            case 2:
                return Frag_progress_graph.newInstance(Frag_progress_graph.OUT_BED_LIGHTS_OUT_FALL_ASLEEP, period);
            case 3:
                return Frag_progress_graph.newInstance(Frag_progress_graph.N_MINUTES_AWAKE, period);
            case 4:
                return Frag_progress_graph.newInstance(Frag_progress_graph.WOKE_UP_OUT_BED, period);
            case 5:
                return Frag_progress_graph.newInstance(Frag_progress_graph.MINUTES_TOO_EARLY, period);
            case 6:
                return Frag_progress_graph.newInstance(Frag_progress_graph.ISI_RESULTS, period);
            default:
                // getCount returns 7, so the pager never asks for a position that reaches this
                // null.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 7;
    }


}
