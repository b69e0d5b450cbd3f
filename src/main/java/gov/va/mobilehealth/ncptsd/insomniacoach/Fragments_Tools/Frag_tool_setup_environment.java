/*
 * Lists sleep-environment setup items in a RecyclerView beneath a welcome text. On creation it
 * loads saved items through C_F_App.getEnvironment. When that returns null, it seeds the database
 * from the entries in the environment asset file and loads again. The welcome text is always read
 * from that asset file. The list goes to the adapter, is saved back in onPause, and getSetups
 * returns the same list.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_setup_sleep_environment;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_tool_setup_environment_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.EnvironmentSetup;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Fragment_Tracking;

public class Frag_tool_setup_environment extends Fragment_Tracking {

    private Act_tool_setup_sleep_environment activity;
    private RecyclerView recyclerView;
    private ArrayList<EnvironmentSetup> setups;
    private String welcome_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_generic_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tool_list_rview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(llm);

        setups = C_F_App.getEnvironment(requireContext());
        // A null result means nothing is stored: each entry of the "setups" array is added with
        // its "text" and "no_text" strings and true as the third argument, then the list is read
        // back from storage.
        if (setups == null){
            //Crear y cargar base de datos
            Map<String, Object> results = C_F_App.getSetupEnvironment(getActivity(), CONF.ENVIRONMENT_FILE);
            welcome_text = (String)results.get("welcome_text");
            JSONArray setups_json = (JSONArray) results.get("setups");
            try{
                DBHelper helper = new DBHelper(requireContext());
                for (int i = 0; i < setups_json.length(); i++){
                    JSONObject json = setups_json.getJSONObject(i);
                    helper.addSleepEnvironmentSetup(json.getString("text"), json.getString("no_text"), true);
                }
                setups = C_F_App.getEnvironment(requireContext());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Saved items exist, so only the welcome text is taken from the asset file and its
            // setups array is ignored.
            Map<String, Object> results = C_F_App.getSetupEnvironment(getActivity(), CONF.ENVIRONMENT_FILE);
            welcome_text = (String)results.get("welcome_text");
        }

        updateUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the list held in setups each time the fragment pauses.
        C_F_App.saveSleepEnvironment(requireContext(), setups);
    }

    public void updateUI(){
        // Builds a new adapter on each call, with the welcome text passed alongside the list.
        Item_tool_setup_environment_adapter adapter = new Item_tool_setup_environment_adapter(getActivity(), setups, welcome_text);
        recyclerView.setAdapter(adapter);
    }


    public ArrayList<EnvironmentSetup> getSetups() {
        return setups;
    }
}
