/*
 * Pages sleep coach entries, giving a Frag_sleep_coach_entry for each index from 0 to nDays
 * inclusive, hence nDays + 1 pages. initialize must run before the pager asks for the count;
 * otherwise nDays stays 0 and one page shows.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Controllers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments.Frag_sleep_coach_entry;

public class PagerSleepCoach extends FragmentStatePagerAdapter {

    private int nDays;

    public PagerSleepCoach(FragmentManager fm) {
        super(fm);
    }

    public void initialize(int nDays) {
        this.nDays = nDays;
    }

    @Override
    public Fragment getItem(int i) {
        return Frag_sleep_coach_entry.newInstance(i);
    }

    @Override
    public int getCount() {
        return nDays + 1;
    }
}
