/*
 * Shows a tool's star texts, loaded from a JSON asset for that tool, with the user's favorites
 * moved to the top of the list. onCreate reads the arguments set by newInstance, and onCreateView
 * builds the RecyclerView and a DBHelper. onResume reads the saved favorite ids for the tool and
 * rebuilds the list through updateUI, and onPause writes that same favorites list back. The edit
 * flag is set in onResume from whether the stored favorites came back null, and it chooses between
 * updating and adding on save, so onResume must run before onPause.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_stars;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.Parser;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_tool_star_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Controllers.Item_tool_winding_down_adapter;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Star_text;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Fragment_Tracking;

public class Frag_tool_stars extends Fragment_Tracking {
    
    private Act_tool_stars activity;
    private DBHelper helper;
    private RecyclerView recyclerView;
    /**
     * True when favorites were already stored for this tool, so onPause updates the record instead
     * of adding one; it is set again on every onResume.
     */
    private boolean edit = false;
    /**
     * Ids of favorite stars; this same list object is handed to the adapter and later saved in
     * onPause, so any change the adapter makes to it is what gets persisted.
     */
    private ArrayList<Integer> favorites;
    
    /**
     * Stays -1 until read from the arguments; it names the asset file to load and keys the
     * favorites in the database.
     */
    private int tool_code = -1;
    private boolean winding_down = false;
    private String subtitle = null;
    
    public Frag_tool_stars(){
        // Empty constructor required for fragment subclasses
    }
    
    /**
     * Values go into the arguments Bundle rather than fields, because the framework recreates
     * fragments through the empty constructor and restores only their arguments.
     */
    public static Frag_tool_stars newInstance(int tool_code, boolean winding_down, String subtitle){
        Frag_tool_stars f = new Frag_tool_stars();
        Bundle args = new Bundle();
        args.putInt("tool_code", tool_code);
        args.putBoolean("winding_down", winding_down);
        args.putString("subtitle", subtitle);
        f.setArguments(args);
        return f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity, and the cast
        // activity is what both adapters receive.
        activity = (Act_tool_stars) getActivity();
        if(getArguments() != null){
            tool_code = getArguments().getInt("tool_code");
            winding_down = getArguments().getBoolean("winding_down");
            subtitle = getArguments().getString("subtitle");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View root = inflater.inflate(R.layout.frag_tool_generic_list, container, false);
    
        recyclerView = root.findViewById(R.id.tool_list_rview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true); //it prevent to change the size of the rv
        recyclerView.setLayoutManager(llm);
        
        helper = new DBHelper(getActivity());
        return root;
    }
    
    @Override
    public void onResume() {
        super.onResume();
    
        // Reloaded on every resume, so the ordering reflects favorites saved since the list was
        // last shown.
        favorites = helper.getFavoritesStars(tool_code);
        // Null means nothing is stored for this tool yet, so the list starts empty and onPause
        // inserts a new record instead of editing one.
        if(favorites == null){
            favorites = new ArrayList<>();
            edit = false;
        }else{
            edit = true;
        }
    
        updateUI();
    }
    
    @Override
    public void onPause() {
        // Saves before calling super.onPause, taking the update or insert path from the flag set
        // in onResume.
        if(edit){
            helper.editFavorites(tool_code, favorites);
        }else{
            helper.addFavorites(tool_code, favorites);
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void updateUI(){
    
        ArrayList<Star_text> stars;
        ArrayList<Star_text> objects = new ArrayList<>();
        ArrayList<Star_text> favorites_temp = new ArrayList<>();
        ArrayList<Star_text> others_temp = new ArrayList<>();
        
        // The asset is named after the tool code, e.g. tool_code 5 reads 5.json inside
        // CONF.DIR_TOOL_CONTENTS.
        String json = C_F.readAssetsFile(getActivity(), CONF.DIR_TOOL_CONTENTS + File.separator + Integer.toString(tool_code) + ".json");
        
        try {
            JSONObject json_object = new JSONObject(json);
            String welcome_message = json_object.getString("welcome_text");
        
            stars = Parser.parseToolStars(json_object.getString("stars"));
        
            // favorite stars first, then the others
            for(int index = 0; index < stars.size(); index++){
            
                Star_text quote = stars.get(index);
                boolean favorite = false;
            
                // A linear scan of the favorites for each star, so favorites keep the star order
                // from the JSON, not the order they were saved in: stars 1,2,3,4 with favorites
                // [3,1] come out as 1,3,2,4.
                for(int i = 0; i < favorites.size(); i++){
                    if(favorites.get(i) == quote.getId()){
                        favorites_temp.add(quote);
                        favorite = true;
                        break;
                    }
                }
            
                if(!favorite){
                    others_temp.add(quote);
                }
            
            }
        
            objects.addAll(favorites_temp);
            objects.addAll(others_temp);
        
            // winding_down picks the adapter, and only the star adapter receives the welcome text
            // and the subtitle.
            if(winding_down){
                Item_tool_winding_down_adapter adapter = new Item_tool_winding_down_adapter(activity, objects, favorites);
                recyclerView.setAdapter(adapter);
            }else{
                Item_tool_star_adapter adapter = new Item_tool_star_adapter(activity, welcome_message, subtitle, objects, favorites);
                recyclerView.setAdapter(adapter);
            }
            
        } catch (JSONException e) {
            // On malformed JSON no adapter is set, so the list keeps whatever it showed before, or
            // stays empty.
            e.printStackTrace();
        }
    }
}
