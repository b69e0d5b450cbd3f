/*
 * Turns sleep-coach content into text shown to the user. It loads week-one and week-two tips from
 * JSON assets into the database, and picks feedback lines from a week-one asset by index. It also
 * grades individual sleep-diary answers against fixed minute thresholds and the app's prescribed
 * bedtime and preferred wake-up time. Each getFeedbackSDQ method takes a JSON object of candidate
 * messages keyed "good", "bad" and similar. It returns a new object with a randomly chosen "text"
 * and a boolean "good", or null when the keys or arrays do not match.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.content.Context;

import gov.va.mobilehealth.ncptsd.insomniacoach.Data.SleepEntry;

import java.util.Random;

import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class C_F_SleepCoach {


    /**
     * Each tip is stored with group 1 or 2, depending on which asset it came from. Both files
     * share one try block, so a failure in the second file leaves the first file's tips already
     * added. A bad object stops the rest of that file from loading.
     */
    public static void initializeTips(Context context) {
        DBHelper dbHelper = new DBHelper(context);
        try {
            String tips1 = C_F.getStringFromAssets(context, CONF.FILE_SC_TIPS_W1);
            JSONArray jso1 = new JSONArray(tips1);
            for (int i = 0; i < jso1.length(); i++) {
                JSONObject jsonObject = jso1.getJSONObject(i);
                dbHelper.addSCTip(jsonObject.getInt("id"), jsonObject.getString("text"), 1);
            }

            String tips2 = C_F.getStringFromAssets(context, CONF.FILE_SC_TIPS_W2);
            JSONArray jso2 = new JSONArray(tips2);
            for (int i = 0; i < jso2.length(); i++) {
                JSONObject jsonObject = jso2.getJSONObject(i);
                dbHelper.addSCTip(jsonObject.getInt("id"), jsonObject.getString("text"), 2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Element 0 is reserved for the first clue and other elements are general feedback. The asset
     * is re-read and re-parsed on every call. Any failure, including an index past the end, yields
     * an empty string.
     */
    public static String getW1Feedback(Context context, boolean shouldShowClue1, int index) {
        try {
            String feedback = C_F.getStringFromAssets(context, CONF.FILE_SC_FEEDBACK_W1);
            JSONArray jsonArray = new JSONArray(feedback);
            if (shouldShowClue1) {
                return jsonArray.getString(0);
            } else
                return jsonArray.getString(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The result is a JSON array with one {"type":"text","content":...} object, serialized to a
     * string, so callers can render it like other typed content lists.
     */
    public static String getW1FeedbackDoTIBRecommendation() {
        JSONArray list = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "text");
            jsonObject.put("content", "You've entered enough diaries to get your first Time in Bed Recommendation! Tap the blue button above to get your first sleep recommendation");
            list.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list.toString();
    }


    /**
     * For week 1, nextInt(length - 1) + 1 skips index 0, which getW1Feedback reserves for the
     * clue. With 5 feedback lines, nextInt(4) gives 0..3, so the index is 1..4. A one-element
     * array makes nextInt(0) throw, and the catch returns 0. Other weeks do not read the asset and
     * return 0, 1 or 2.
     */
    public static int getFeedbackIndex(Context context, int weekNumber, boolean showClue1Only) {
        try {
            Random random = new Random();
            if (weekNumber == 1) {
                String feedback = C_F.getStringFromAssets(context, CONF.FILE_SC_FEEDBACK_W1);
                JSONArray jsonArray = new JSONArray(feedback);

                if (showClue1Only)
                    return 0;
                else {
                    return random.nextInt(jsonArray.length() - 1) + 1;
                }
            } else {
                if (showClue1Only)
                    return 0;
                else
                    return random.nextInt(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The week-1 lookup falls back from getATip(1) to getATipAll(1). Other weeks try group 2, then
     * group 1, then getATip() with no group. The result is null when every lookup returns null or
     * one throws.
     */
    public static String getTip(Context context, int weekNumber) {
        String tip = null;
        try {
            DBHelper dbHelper = new DBHelper(context);
            if (weekNumber == 1) {
                tip = dbHelper.getATip(1);

                if (tip == null)
                    tip = dbHelper.getATipAll(1);
            } else {
                tip = dbHelper.getATip(2);

                if (tip == null) {
                    tip = dbHelper.getATip(1);
                    if (tip == null)
                        tip = dbHelper.getATip();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tip;
    }


    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param context
     * @return
     */
    public static JSONObject getFeedbackSDQ2(JSONObject jsonObject, Context context, SleepEntry entry) {

        // Each candidate array must be non-empty, because nextInt(0) throws
        // IllegalArgumentException and only JSONException is caught here. The same holds for every
        // getFeedbackSDQ method below.
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;

            Random random = new Random();
            LocalDateTime start_into_bed = new LocalDateTime(entry.getTime_into_bed());

            LocalDateTime prescribedBedTime = new LocalDateTime(C_F_App.getPrescribedBedtime(context));

            // minutesBetween(a, b) counts from a to b, so the value is negative when the user got
            // into bed before the prescribed bedtime.
            Minutes minutes = Minutes.minutesBetween(prescribedBedTime, start_into_bed);

            // Getting into bed up to 10 minutes early, or at any later time, counts as good. With
            // a prescribed time of 23:00, 22:55 gives -5 and is good, while 22:45 gives -15 and is
            // bad.
            if (minutes.getMinutes() >= -10) {    // good
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);
            } else {    // bad
                jsonArray = jsonObject.getJSONArray("bad");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", false);
            }

            return jsonObject1;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns an adequate feedback for user depending on their answer# 3
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ3(JSONObject jsonObject, SleepEntry entry) {
        try {
            JSONObject feedbackJSONObject = new JSONObject();
            // if the difference between beg in bed and beg try to sleep is at most 15 mins
            // good, otherwise bad

            JSONArray jsonArray;
            Random random = new Random();
            LocalDateTime getIntoBed = new LocalDateTime(entry.getTime_into_bed());
            LocalDateTime getGoSleep = new LocalDateTime(entry.getTime_go_sleep());

            Minutes minutes = Minutes.minutesBetween(getIntoBed, getGoSleep);

            // This counts minutes from getting into bed to trying to sleep. A gap of 15 minutes or
            // less is good, and so is a negative gap. For example, into bed at 22:00 and trying at
            // 22:20 gives 20, which is bad.
            if (minutes.getMinutes() <= 15) {    // good
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                feedbackJSONObject.put("text", text);
                feedbackJSONObject.put("good", true);
            } else {    // bad
                jsonArray = jsonObject.getJSONArray("bad");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                feedbackJSONObject.put("text", text);
                feedbackJSONObject.put("good", false);
            }
            return feedbackJSONObject;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ4(JSONObject jsonObject, SleepEntry entry) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;

            Random random = new Random();

            // The duration is compared directly with 15, so it is treated as a count of minutes:
            // 15 is good and 16 is bad.
            if (entry.getDuration_take_to_sleep() <= 15) {    // good
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);
            } else {    // bad
                jsonArray = jsonObject.getJSONArray("bad");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", false);
            }

            return jsonObject1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ5(JSONObject jsonObject, SleepEntry entry) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;
            Random random = new Random();
            int times_wake_up = entry.getTimes_wake_up();
            // There are three outcomes. No awakenings picks from "good", awakenings totalling 15
            // minutes or less pick from "good1", and anything else picks from "bad". A negative
            // wake count fails the > 0 test and falls to "bad".
            if (times_wake_up == 0) {    // no awakenings
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);

            } else {
                int duration_awakens = entry.getDuration_awakens();
                if (times_wake_up > 0 && duration_awakens <= 15) {
                    jsonArray = jsonObject.getJSONArray("good1");
                    String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                    jsonObject1.put("text", text);
                    jsonObject1.put("good", true);

                } else {    // bad
                    jsonArray = jsonObject.getJSONArray("bad");
                    String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                    jsonObject1.put("text", text);
                    jsonObject1.put("good", false);

                }
            }
            return jsonObject1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ6(JSONObject jsonObject, Context context, SleepEntry entry) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;

            Random random = new Random();
            LocalDateTime time_final_awakening = new LocalDateTime(entry.getTime_final_awakening());

            LocalDateTime preferredWakeUpTime = new LocalDateTime(C_F_App.getPreferredWakeUpTime(context));

            // Positive means the final awakening came before the preferred wake-up time. Waking
            // within 15 minutes either side counts as good.
            Minutes minutes = Minutes.minutesBetween(time_final_awakening, preferredWakeUpTime);

            if (minutes.getMinutes() <= 15 && minutes.getMinutes() >= -15) {    // good
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);

            } else {    // bad
                // Unlike the other graders, "bad" here is an array of arrays. A random inner
                // array's first object is taken, and the "text" put below is a serialized JSON
                // array of such objects, not a plain string.
                jsonArray = jsonObject.getJSONArray("bad");
                JSONArray cachedArray = new JSONArray();
                cachedArray.put(jsonArray.getJSONArray(random.nextInt(jsonArray.length())).getJSONObject(0));

                boolean isWoke_up_earlier = entry.isWoke_up_earlier();
                LocalDateTime prescribed_time_bed = new LocalDateTime(C_F_App.getPrescribedBedtime(context));
                // This counts minutes from the time the user tried to sleep to the prescribed
                // bedtime, so a positive value means they tried to sleep before the prescribed
                // time.
                int minuteDiff = Minutes.minutesBetween(new LocalDateTime(entry.getTime_go_sleep()), prescribed_time_bed).getMinutes();

                // A second message is appended only when waking came more than 90 minutes before
                // the preferred time. For example, preferred 06:00 and final awakening 04:00 gives
                // 120. If the user woke earlier than wanted, "bad1" is used when they went to
                // sleep more than 15 minutes before the prescribed bedtime, otherwise "bad2". If
                // not, "bad3" is used.
                if (minutes.getMinutes() > 90) {
                    if (isWoke_up_earlier) {
                        if (minuteDiff > 15) {
                            cachedArray.put(jsonObject.getJSONArray("bad1").getJSONArray(0).getJSONObject(0));
                        } else {
                            cachedArray.put(jsonObject.getJSONArray("bad2").getJSONArray(0).getJSONObject(0));

                        }
                    } else {
                        cachedArray.put(jsonObject.getJSONArray("bad3").getJSONArray(0).getJSONObject(0));

                    }
                }

                jsonObject1.put("text", cachedArray.toString());
                jsonObject1.put("good", false);

            }

            return jsonObject1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ8(JSONObject jsonObject, SleepEntry entry) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;

            Random random = new Random();
            LocalDateTime into_out_bed = new LocalDateTime(entry.getWhat_time_got_out_bed());

            LocalDateTime time_get_up = new LocalDateTime(entry.getTime_final_awakening());

            // This counts minutes from the final awakening to getting out of bed. Fifteen minutes
            // or less in bed after waking is good.
            Minutes minutes = Minutes.minutesBetween(time_get_up, into_out_bed);

            if (minutes.getMinutes() <= 15) {    // good
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);

            } else {    // bad
                jsonArray = jsonObject.getJSONArray("bad");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", false);

            }

            return jsonObject1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an adequate feedback for user depending on their answer
     *
     * @param jsonObject
     * @param entry
     * @return
     */
    public static JSONObject getFeedbackSDQ1(JSONObject jsonObject, SleepEntry entry) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            JSONArray jsonArray;
            Random random = new Random();

            // No nap picks from "good", a nap of up to 20 minutes picks from "good1", and a longer
            // nap picks from "bad".
            if (!entry.isNap_doze()) {
                jsonArray = jsonObject.getJSONArray("good");
                String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                jsonObject1.put("text", text);
                jsonObject1.put("good", true);
            } else {
                int duration = entry.getDuration_nap_doze();
                if (duration <= 20) {  // good
                    jsonArray = jsonObject.getJSONArray("good1");
                    String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                    jsonObject1.put("text", text);
                    jsonObject1.put("good", true);
                } else {
                    jsonArray = jsonObject.getJSONArray("bad");
                    String text = jsonArray.getString(random.nextInt(jsonArray.length()));
                    jsonObject1.put("text", text);
                    jsonObject1.put("good", false);
                }
            }
            return jsonObject1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
