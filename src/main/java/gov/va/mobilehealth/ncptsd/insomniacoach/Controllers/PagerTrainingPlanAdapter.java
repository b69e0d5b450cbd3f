/*
 * Pages a training plan, one Frag_tplan_week per Week in the list given to initialize, each built
 * from that week's number rather than its page position. initialize must run before the pager asks
 * for a count or page, since weeks is null until then.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_tplan_week;

import java.util.ArrayList;

public class PagerTrainingPlanAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Week> weeks;

    public PagerTrainingPlanAdapter(FragmentManager fm) {
        super(fm);
    }

    public void initialize(ArrayList<Week> weeks) {
        this.weeks = weeks;
    }

    @Override
    public Fragment getItem(int position) {
        return Frag_tplan_week.newInstance(weeks.get(position).getnWeek());
    }

    @Override
    public int getCount() {
        return weeks.size();
    }
}
