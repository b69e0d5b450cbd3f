package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_sleep_entries_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;

/**
 * Lists all sleep diary entries and keeps the scroll position when the list is reloaded.
 */
public class Frag_sleep_diary_history extends Fragment_Tracking {

    private RecyclerView rView;
    private LinearLayoutManager layoutManager;
    /**
     * Position of the first fully visible entry, restored after each reload.
     */
    private int lastToolIndex = 0;
    private DBHelper helper;
    private TextView txt_no_elements;
    private ArrayList<SleepEntry> entries;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // inflate the view
        View vv = inflater.inflate(R.layout.frag_sleep_diary_history, container, false);
        //Initializing the layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //init db helper
        helper = new DBHelper(getActivity());
        // get the recycler view
        rView = (RecyclerView) vv.findViewById(R.id.sleep_diary_history_rview);
        txt_no_elements = (TextView) vv.findViewById(R.id.sleep_diary_history_txt_no_elements);
        //setting the layout manager of recycler view
        rView.setLayoutManager(layoutManager);
        //setting an on scroll listener to remember the first completely visible entry
        rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // store the position of the first completely visible entry
                lastToolIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        return vv;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so entries added or edited on other screens show up on return.
        entries = helper.getAllEntries();
        updateUI();
    }

    public void updateUI() {
        // set the adapter with the sleep entries
        Item_sleep_entries_adapter adapter = new Item_sleep_entries_adapter(getActivity(), entries);
        // A new adapter starts again at the top, which is why the saved position is restored right
        // after.
        rView.setAdapter(adapter);

        // scroll back to the remembered position
        rView.getLayoutManager().scrollToPosition(lastToolIndex);
        // An empty list shows the no-entries message instead.
        if (entries.isEmpty()) {
            txt_no_elements.setVisibility(View.VISIBLE);
        } else {
            txt_no_elements.setVisibility(View.GONE);
        }
    }
}
