package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_progress_graph;

public class ProgressGraphsAdapter extends FragmentPagerAdapter {

    private int period;

    public ProgressGraphsAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Set this before pages are created. FragmentPagerAdapter reuses fragments it already made, so
     * those pages keep the period they were built with.
     */
    public void initialize(int period) {
        this.period = period;
    }

    /**
     * Positions 0 to 6 each map to the graph index of the same number. Any other position returns
     * null, so getCount and these cases must change together.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return Frag_progress_graph.newInstance(0, period);
            case 1:
                return Frag_progress_graph.newInstance(1, period);
            case 2:
                return Frag_progress_graph.newInstance(2, period);
            case 3:
                return Frag_progress_graph.newInstance(3, period);
            case 4:
                return Frag_progress_graph.newInstance(4, period);
            case 5:
                return Frag_progress_graph.newInstance(5, period);
            case 6:
                return Frag_progress_graph.newInstance(6, period);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 7;
    }


}
