package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_week_tplan;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.WTask;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Week;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;

/**
 * Fragment to show a week Tasks and To-Do list in the treatment plan
 */
public class Frag_tplan_week extends Fragment {

    //Arguments
    private static final String ARG_WEEK = "week";

    ///Data
    private int n_week; //index of week
    /**
     * Loaded again from the database on every resume, so changes made on other screens show up.
     */
    private Week week;

    //View components
    private RecyclerView rView;

    //Adapter
    private Item_week_tplan adapter;



    /**
     * Creates a new Instance of this weekInfo Fragment adding the
     * correspondent arguments
     * @param n_week   - The week of data
     * @return  The new instance of this fragment
     */
    public static Frag_tplan_week newInstance(int n_week) {
        Frag_tplan_week f = new Frag_tplan_week();
        Bundle args = new Bundle();
        // The int is stored boxed as a Serializable; Bundle.getInt in onCreate still reads it back
        // as an int.
        args.putSerializable(ARG_WEEK, n_week); //Add prm
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments n_week stays 0.
        if (getArguments() != null) {
            n_week = getArguments().getInt(ARG_WEEK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root_view = inflater.inflate(R.layout.frag_tplan_week, container,
                false);

        //Get elements from the layout
        rView = (RecyclerView) root_view.findViewById(R.id.tplan_week_rview);

        //Set layout manager
        rView.setHasFixedSize(true);
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));



        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        //Get week from DB
        DBHelper db = new DBHelper(getActivity());
        week = db.getWeek(n_week);

        updateUI();
    }

    /**
     * Updates the UI elements with the Week data
     */
    public void updateUI() {
        //Create array of tasks
        ArrayList<WTask> tasks = new ArrayList<>();

        // Each section starts with a title-only WTask as its header, followed by its tasks. Null
        // or empty sections are left out entirely, so no header appears on its own. The order is
        // to-do, to-learn, then keep practicing.
        if (week.getTodo_tasks() != null && !week.getTodo_tasks().isEmpty()) {
            tasks.add(new WTask(getString(R.string.todo))); //Set Title
            tasks.addAll(week.getTodo_tasks());
        }
        if (week.getTolearn_tasks() != null &&
                !week.getTolearn_tasks().isEmpty()) {
            tasks.add(new WTask(getString(R.string.tolearn))); //Set Title
            tasks.addAll(week.getTolearn_tasks());
        }
        if (week.getTokeeppracticing_tasks() != null &&
                !week.getTokeeppracticing_tasks().isEmpty()) {
            tasks.add(new WTask(getString(R.string.tokeeppracticing))); //Set
            // Title
            tasks.addAll(week.getTokeeppracticing_tasks());
        }

        //Create adapter and set it to the RecyclerView
        adapter = new Item_week_tplan(getActivity(), tasks,
                week);
        // A new adapter replaces the previous one on every resume.
        rView.setAdapter(adapter);
    }
}
