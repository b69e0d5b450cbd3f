/*
 * Reads bundled JSON and builds tools, learning categories with their items, single learn pages,
 * tool star texts, audio tool settings and sleep rules. Each static method loads and parses its
 * input afresh on every call, with no shared state or caching. Methods that build lists return
 * whatever was collected before a failure, so bad input yields a shorter or empty list rather than
 * an exception; methods that build one object return null on failure. Fields read directly are
 * required and a missing one stops parsing, while fields guarded by C_F.isJSONOk are optional and
 * keep a default.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.AudioTool;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Atomic;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Learn_Category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepRule;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Star_text;
import gov.va.mobilehealth.ncptsd.insomniacoach.Data.Tool;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON content shipped in the app's assets into data objects.
 */
public class Parser {
    /**
     * Expects a top-level array of objects with id and title; other keys are ignored. Items are
     * added as they parse, so an element missing either key ends the loop and the earlier tools
     * are still returned.
     */
    public static ArrayList<Tool> getTools(Context context) {
        ArrayList<Tool> result = new ArrayList<Tool>();
        try {
            String dataString = C_F.getStringFromAssets(context, CONF.FILE_TOOLS);
            JSONArray array = new JSONArray(dataString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jelemnt = array.getJSONObject(i);

                int id = jelemnt.getInt("id");
                String title = jelemnt.getString("title");

                result.add(new Tool(id, title));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each category needs title, display_title and a contents array whose entries need id and
     * title; a category's own id is not read here. A failure inside a category drops that category
     * and every later one.
     */
    public static ArrayList<Learn_Category> getCategories(Context context) {
        ArrayList<Learn_Category> result = new ArrayList<Learn_Category>();
        try {
            String dataString = C_F.getStringFromAssets(context, CONF.FILE_LEARN_CATEGORIES);
            JSONArray array = new JSONArray(dataString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jelemnt = array.getJSONObject(i);

                String title = jelemnt.getString("title");
                String display_title = jelemnt.getString("display_title");

                JSONArray contents = jelemnt.getJSONArray("contents");
                ArrayList<Learn_Atomic> atoms = new ArrayList<Learn_Atomic>();
                for (int j = 0; j < contents.length(); j++) {
                    JSONObject jAtom = contents.getJSONObject(j);
                    int id = jAtom.getInt("id");
                    String atomTitle = jAtom.getString("title");

                    atoms.add(new Learn_Atomic(id, atomTitle));
                }

                result.add(new Learn_Category(title, display_title, atoms));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Scans the same categories file for the first element whose id equals catId and builds only
     * that one, so later duplicates are never reached. Returns null if nothing matches, the asset
     * cannot be read, or parsing fails.
     */
    public static Learn_Category getCategory(Context context, int catId) {
        try {
            String dataString = C_F.getStringFromAssets(context, CONF.FILE_LEARN_CATEGORIES);
            JSONArray array = new JSONArray(dataString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jelemnt = array.getJSONObject(i);

                int id = jelemnt.getInt("id");
                // title is read for every element before the id comparison, so an earlier element
                // lacking title ends the scan with null even when a later one matches.
                String title = jelemnt.getString("title");

                if (catId == id) {
                    String display_title = jelemnt.getString("display_title");

                    JSONArray contents = jelemnt.getJSONArray("contents");
                    ArrayList<Learn_Atomic> atoms = new ArrayList<Learn_Atomic>();
                    for (int j = 0; j < contents.length(); j++) {
                        JSONObject jAtom = contents.getJSONObject(j);
                        int atomId = jAtom.getInt("id");
                        String atomTitle = jAtom.getString("title");

                        atoms.add(new Learn_Atomic(atomId, atomTitle));
                    }

                    return new Learn_Category(title, display_title, atoms);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses a JSON object string rather than reading an asset. A field that fails the
     * C_F.isJSONOk check leaves id at -1 or the text as null, so only malformed JSON returns null.
     */
    public static Learn parseLearn(String dataString) {
        try {
            JSONObject jelemnt = new JSONObject(dataString);

            int id = -1;
            String title = null;
            String display_tite = null;
            String content = null;

            if (C_F.isJSONOk(jelemnt, "id"))
                id = jelemnt.getInt("id");
            if (C_F.isJSONOk(jelemnt, "title"))
                title = jelemnt.getString("title");
            if (C_F.isJSONOk(jelemnt, "display_title"))
                display_tite = jelemnt.getString("display_title");
            if (C_F.isJSONOk(jelemnt, "content")) {
                content = jelemnt.getString("content");
            }

            return new Learn(id, title, display_tite, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes an array string of objects with id and text; a malformed element ends parsing and the
     * stars read so far are returned.
     */
    public static ArrayList<Star_text> parseToolStars(String toolJSONString) {
        ArrayList<Star_text> result = new ArrayList<Star_text>();
        try {
            JSONArray array = new JSONArray(toolJSONString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jelemnt = array.getJSONObject(i);

                int id = jelemnt.getInt("id");
                String text = jelemnt.getString("text");

                result.add(new Star_text(id, text));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads the file named after the tool id inside CONF.DIR_TOOL_CONTENTS, so toolID 7 reads
     * 7.json there.
     */
    public static AudioTool getAudioTool(Context context, int toolID) {
        try {
            String dataString = C_F.getStringFromAssets(context, CONF.DIR_TOOL_CONTENTS + File.separator + Integer.toString(toolID) + ".json");
            JSONObject jelemnt = new JSONObject(dataString);

            int id = -1;
            String title = null;
            String welcomeText = null;
            String audioFile = null;
            String subFile = null;
            String imgFile = null;
            String helpFile = null;
            String desc = null;

            // The id key here is tool_id rather than id, and every field is optional, defaulting
            // to -1 or null.
            if (C_F.isJSONOk(jelemnt, "tool_id"))
                id = jelemnt.getInt("tool_id");
            if (C_F.isJSONOk(jelemnt, "title"))
                title = jelemnt.getString("title");
            if (C_F.isJSONOk(jelemnt, "welcomeText"))
                welcomeText = jelemnt.getString("welcomeText");
            if (C_F.isJSONOk(jelemnt, "audioFile"))
                audioFile = jelemnt.getString("audioFile");
            if (C_F.isJSONOk(jelemnt, "subFile"))
                subFile = jelemnt.getString("subFile");
            if (C_F.isJSONOk(jelemnt, "imgFile"))
                imgFile = jelemnt.getString("imgFile");
            if (C_F.isJSONOk(jelemnt, "helpFile"))
                helpFile = jelemnt.getString("helpFile");
            if (C_F.isJSONOk(jelemnt, "desc"))
                desc = jelemnt.getString("desc");

            return new AudioTool(id, title, welcomeText, audioFile, subFile, imgFile, helpFile, desc);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * All four keys id, title, display_title and content are required in each rule; the first
     * incomplete rule ends the loop and the rules before it are returned.
     */
    public static ArrayList<SleepRule> getSleepRules(Context context) {
        ArrayList<SleepRule> result = new ArrayList<SleepRule>();
        try {
            String dataString = C_F.getStringFromAssets(context, CONF.FILE_SLEEP_RULES);
            JSONArray array = new JSONArray(dataString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jelemnt = array.getJSONObject(i);

                int id = jelemnt.getInt("id");
                String title = jelemnt.getString("title");
                String display_title = jelemnt.getString("display_title");
                String content = jelemnt.getString("content");

                result.add(new SleepRule(id, title, display_title, content));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }
}
