/*
 * Hosts a ViewPager of progress graphs for one period, with a page indicator and previous/next
 * arrows. The adapter is initialized with period and the pager opens on curPage. After that, each
 * page change is stored in curPage, reported to Act_progress through setCurPage, tracked and
 * announced, and the arrows' clickability, alpha and descriptions are updated. The arrows step the
 * pager by one page and are visible only while TalkBack is active, which is checked on each
 * resume. The code treats pages 0 and 6 as the two ends.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_progress;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.ProgressGraphsAdapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Controllers.NewTrackingManager;

public class Frag_container_progress_graph extends Fragment {
    private Act_progress activity;
    /**
     * period is passed to the adapter's initialize, and curPage is the page to open on and, after
     * any page change, the selected page.
     */
    private int period, curPage = 0;
    private ViewPager pager;
    private ImageView img_arr_left, img_arr_right;

    public Frag_container_progress_graph() {

    }

    /**
     * Both values are read back from the arguments in onCreate; if there are no arguments, period
     * and curPage stay at 0.
     */
    public static Frag_container_progress_graph newInstance(int period, int curPage) {
        // create a new instance of this fragment
        Frag_container_progress_graph f = new Frag_container_progress_graph();

        // arguments are placed in a Bundle and then attached to the fragment
        Bundle args = new Bundle();
        args.putInt("period", period);
        args.putInt("curPage", curPage);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires Act_progress as the host, because onPageSelected reports every new
        // page to it through setCurPage.
        activity = (Act_progress) getActivity();

        if (getArguments() != null) {
            period = getArguments().getInt("period");
            curPage = getArguments().getInt("curPage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_container_progress_graph, container, false);

        pager = (ViewPager) rootView.findViewById(R.id.progress_container_pager);
        img_arr_left = (ImageView) rootView.findViewById(R.id.progress_container_arr_left);
        img_arr_right = (ImageView) rootView.findViewById(R.id.progress_container_arr_right);

        PageIndicatorView pageIndicatorView = (PageIndicatorView) rootView.findViewById(R.id.progress_container_indicator);
        // The adapter gets the child fragment manager, so the pages it creates are managed inside
        // this fragment rather than by the activity.
        ProgressGraphsAdapter adapter = new ProgressGraphsAdapter(getChildFragmentManager());
        adapter.initialize(period);
        pager.setAdapter(adapter);
        pageIndicatorView.setViewPager(pager);

        // arrows start in the state of the starting page
        img_arr_left.setAlpha(curPage == 0 ? (float) 0.4 : (float) 1);
        // An alpha of 0.4 dims an arrow at an end, the left one on page 0 and the right one on
        // page 6; for example, a curPage of 3 leaves both arrows at full alpha.
        img_arr_right.setAlpha(curPage == 6 ? (float) 0.4 : (float) 1);

        img_arr_left.setContentDescription(getString(R.string.previous_page) + (curPage == 0 ? " " + getString(R.string.disabled) : ""));
        img_arr_right.setContentDescription(getString(R.string.next_page) + (curPage == 6 ? " " + getString(R.string.disabled) : ""));

        img_arr_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps an out-of-range index into the valid page range, so stepping
                // past either end keeps the pager on the end page.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        img_arr_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        pageIndicatorView.setSelected(curPage);
        pager.setCurrentItem(curPage);
        // Added after the initial setCurrentItem, so opening on curPage is not tracked, announced
        // or reported to the activity. The arrows keep the starting-page state until the first page
        // change.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPage = position;
                activity.setCurPage(curPage);

                // The title from getPage serves both as the tracking name and as the accessibility
                // announcement for the new page.
                NewTrackingManager.trackButtonPressed(getPage(position));

                // announce new page to users with screen reader
                pager.announceForAccessibility(getPage(position));

                // page 6 is the last graph page
                if (position == 6) {
                    img_arr_left.setClickable(true);
                    // Making the arrow not clickable stops its click listener from firing at this
                    // end.
                    img_arr_right.setClickable(false);
                    img_arr_left.setAlpha((float) 1);
                    img_arr_right.setAlpha((float) 0.4);

                    img_arr_left.setContentDescription(getString(R.string.previous_page));
                    img_arr_right.setContentDescription(getString(R.string.next_page) + " " + getString(R.string.disabled));
                } else if (position == 0) {
                    img_arr_left.setClickable(false);
                    img_arr_right.setClickable(true);
                    img_arr_left.setAlpha((float) 0.4);
                    img_arr_right.setAlpha((float) 1);

                    img_arr_left.setContentDescription(getString(R.string.previous_page) + " " + getString(R.string.disabled));
                    img_arr_right.setContentDescription(getString(R.string.next_page));
                } else {
                    // Pages 1 to 5 are middle pages, so both arrows are enabled and shown at full
                    // alpha.
                    img_arr_left.setClickable(true);
                    img_arr_right.setClickable(true);
                    img_arr_left.setAlpha((float) 1);
                    img_arr_right.setAlpha((float) 1);

                    img_arr_left.setContentDescription(getString(R.string.previous_page));
                    img_arr_right.setContentDescription(getString(R.string.next_page));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // arrows are only shown when a screen reader is active
        if (C_F_VERTICAL.isTalkbackActive(getActivity())) {
            // This is checked on every resume, so turning TalkBack on or off while away takes
            // effect when the user returns.
            img_arr_left.setVisibility(View.VISIBLE);
            img_arr_right.setVisibility(View.VISIBLE);
        } else {
            img_arr_left.setVisibility(View.GONE);
            img_arr_right.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a page index to its title string; position 6 and any index outside 0 to 5 fall through
     * to the default, the insomnia severity index title.
     */
    public String getPage(int position) {
        String page;
        switch (position) {
            case 0:
                page = getString(R.string.sleep_summary);
                break;
            case 1:
                page = getString(R.string.sleep_efficiency);
                break;
            case 2:
                page = getString(R.string.falling_asleep);
                break;
            case 3:
                page = getString(R.string.minutes_awake_middle_night);
                break;
            case 4:
                page = getString(R.string.waking_up);
                break;
            case 5:
                page = getString(R.string.minutes_awake_too_early);
                break;
            default:
                page = getString(R.string.insomnia_severity_index);
        }
        return page;
    }
}
