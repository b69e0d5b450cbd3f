/*
 * Shows two buttons, and each opens the perspectives text screen with one part of a JSON asset.
 * Both listeners read the same file, DIR_TOOL_CONTENTS/<TOOL_PERSPECTIVE>.json, on every tap. Each
 * takes the "sleep" or "fear" string and passes it to Act_tool_perspectives_texts, along with an
 * intro string resource and the button's label as the title.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Tools.Act_tool_perspectives_texts;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Components.Fragment_Tracking;

public class Frag_tool_perspectives extends Fragment_Tracking {

    private AppCompatButton btn_sleep;
    private AppCompatButton btn_fears;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tool_perspectives, container, false);
        btn_sleep = (AppCompatButton) view.findViewById(R.id.perspectives_btn_sleep);
        btn_fears = (AppCompatButton) view.findViewById(R.id.perspectives_btn_fears);
        btn_sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The file is read and parsed again on each tap; nothing is cached between
                    // taps.
                    String json = C_F.getStringFromAssets(getActivity(), CONF.DIR_TOOL_CONTENTS + File.separator + Integer.toString(CONF.TOOL_PERSPECTIVE) + ".json");
                    String txt = new JSONObject(json).getString("sleep");
                    Intent int_text = new Intent(getActivity(), Act_tool_perspectives_texts.class);
                    // "texts" carries the raw value from the JSON, "txt" the matching intro string
                    // and "title" the button label.
                    int_text.putExtra("texts", txt);
                    int_text.putExtra("txt", getString(R.string.sleep_txt));
                    int_text.putExtra("title", btn_sleep.getText().toString());
                    startActivity(int_text);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_fears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String json = C_F.getStringFromAssets(getActivity(), CONF.DIR_TOOL_CONTENTS + File.separator + Integer.toString(CONF.TOOL_PERSPECTIVE) + ".json");
                    // Same flow as the sleep button, but with the "fear" key and the fear intro
                    // text.
                    String txt = new JSONObject(json).getString("fear");
                    Intent int_text = new Intent(getActivity(), Act_tool_perspectives_texts.class);
                    int_text.putExtra("texts", txt);
                    int_text.putExtra("txt", getString(R.string.fear_txt));
                    int_text.putExtra("title", btn_fears.getText().toString());
                    startActivity(int_text);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }
}
