/*
 * Holds the app-wide constants in static fields: integer ids for assessments, tasks, tools,
 * reminder views and reminder request codes; string keys for saved preferences; asset file names
 * and folder-relative paths; date patterns; and label arrays for ratings, months and CSV export
 * headers. The ids, keys, date patterns and labels are final, while every file and folder name is
 * a plain static String set when the class loads. Nested paths are built by joining a folder name,
 * File.separator and a file name. Two lookup methods turn a rating label into its position in
 * labels and fall back to 0 when nothing matches. The class keeps no other state and needs no call
 * order.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import java.io.File;

/**
 * Every member is static, so callers read values as CONF.NAME and an instance carries no state of
 * its own.
 */
public class CONF {

	/**
	 * Only delegates to Object's constructor; none of the static values depend on an instance
	 * being created.
	 */
	public CONF() {
		super();
	}

	/**
	 * As a static final boolean with a constant initializer this is a compile-time constant, so
	 * javac copies its value into each class that reads it; changing it means recompiling those
	 * readers, not just this class.
	 */
	public static final boolean               LOG                                             = false;

	/**
	 * The two assessment ids are 0 and 1, so they can also serve as zero-based positions when a
	 * caller indexes by assessment type.
	 */
	public static final int                   ASSESSMENT_ISI                                  = 0;
	public static final int                   ASSESSMENT_MORE_SLEEP                           = 1;

	/* Points */
	public static final int                   points_0                                        = 0;
	/**
	 * Each points_N holds the value N, running from points_0 = 0 up to points_5 = 5.
	 */
	public static final int                   points_1                                        = 1;
	public static final int                   points_2                                        = 2;
	public static final int                   points_3                                        = 3;
	public static final int                   points_4                                        = 4;
	public static final int                   points_5                                        = 5;

	/* TASKS */
	public static final int                   TASK_TIB_RECOMMENDATION                         = 0;
	/**
	 * The task ids in this class are 0 and 2 through 7; no TASK constant takes the value 1, so a
	 * new task can use it or 8 without clashing here.
	 */
	public static final int                   TASK_ASSESSMENT                                 = 2;
	public static final int                   TASK_SLEEP_HYGENE                               = 3;
	public static final int                   TASK_SLEEP_RULES                                = 4;

	/**
	 * These three task ids run on from the sleep tasks above; each value from 2 to 7 belongs to
	 * exactly one task.
	 */
	public static final int                   TASK_RELAX_BODY                                 = 5;
	public static final int                   TASK_QUIET_MIND                                 = 6;
	public static final int                   TASK_PREVENT_INSOMNIA                           = 7;

	/* TOOLS */

	public static final int                   TOOL_CATEGORY_QUIET_MIND                        = 10000;
	/**
	 * The two category values, 10000 and 20000, sit far above every tool id in this class (997 to
	 * 1011), so a category can never equal a single tool's id.
	 */
	public static final int                   TOOL_CATEGORY_RELAX_BODY                        = 20000;

	/**
	 * The tool ids start at 997; together with the ones below they cover every value from 997
	 * through 1011 once each, with no gaps and no repeats.
	 */
	public static final int                   TOOL_SLEEP_ENVIRONMENT                          = 997;
	public static final int                   TOOL_CAFFEINE_GOALS                             = 998;
	public static final int                   TOOL_HABITS                                     = 999;

	/**
	 * The winding-down tool takes 1000, between the habit-related ids below it and the activity
	 * ids above it.
	 */
	public static final int                   TOOL_WINDING_DOWN                               = 1000;

	/**
	 * The activity tools use 1001 to 1003; 1004 to 1010 go to the relax tools further down.
	 */
	public static final int                   TOOL_KEEP_ME_AWAKE                              = 1001;
	public static final int                   TOOL_CANT_SLEEP                                 = 1002;
	public static final int                   TOOL_HELP_ME_WAKE_UP                            = 1003;
	/**
	 * Declared out of numeric order: 1011 follows 1010 (TOOL_CLOUDS_SKY), so the next free tool id
	 * is 1012.
	 */
	public static final int                   TOOL_PERSPECTIVE                                = 1011;

	// relax body
	public static final int                   TOOL_DEEP_BREATHING                             = 1004;
	/**
	 * The two relax-body tools use the consecutive ids 1004 and 1005.
	 */
	public static final int                   TOOL_MUSCLE_RELAXATION                          = 1005;

	// relax mind
	public static final int                   TOOL_G_IMAGERY_FOREST                           = 1006;
	/**
	 * The imagery, body-scan and clouds tools take the consecutive run 1006 to 1010.
	 */
	public static final int                   TOOL_G_IMAGERY_COUNTRY_ROAD                     = 1007;
	public static final int                   TOOL_G_IMAGERY_BEACH                            = 1008;
	public static final int                   TOOL_BODY_SCAN                                  = 1009;
	public static final int                   TOOL_CLOUDS_SKY                                 = 1010;

	/**
	 * labels_csv_isi holds seven question headers after its Date column, which matches
	 * maxQuestions = 7.
	 */
	public static final int                   maxQuestions                                    = 7;
	/**
	 * This count holds only for the more-sleep assessment (ASSESSMENT_MORE_SLEEP) and is smaller
	 * than maxQuestions.
	 */
	public static final int                   moreSleepAssessmentQuestions                    = 4;

	/* REMINDER VIEWS */
	public static final int                   REMINDER_VIEW_SLEEP_DIARY                       = 10;
	/**
	 * The reminder view ids run 10 to 14, one per reminder kind, and do not overlap the REQ_CODE
	 * values, which start at 100.
	 */
	public static final int                   REMINDER_VIEW_WIND_DOWN                         = 11;
	public static final int                   REMINDER_VIEW_STOP_CAFFEINE                     = 12;
	public static final int                   REMINDER_VIEW_TRAINING_PLAN                     = 13;
	public static final int                   REMINDER_VIEW_WORRY_TIME                        = 14;

	/* Shared preferences properties */
	public static final String                PROPERTY_FIRST_SESSION_START                    = "first_session_start_public";
	/**
	 * Preferences are saved under the string value, not the constant's name; this key is stored as
	 * "acq_id". Changing any of these strings leaves data saved under the old key unreachable.
	 */
	public static final String                PROPERTY_USER_ID                                = "acq_id";
	public static final String                PROPERTY_ACCESS_TOKEN                           = "access_token";
	public static final String                PROPERTY_REFRESH_TOKEN                          = "refresh_token";
	public static final String                PROPERTY_ACCESSES                               = "accesses";
	/**
	 * These keys are plain lowercase words with no separators, unlike the underscore style of most
	 * other keys, and must stay exactly as written to find saved values.
	 */
	public static final String                PROPERTY_CAFFEINE_LIMIT                         = "caffeinelimit";
	public static final String                PROPERTY_START_TRAINING_DATE                    = "starttrainingdate";
	public static final String                PROPERTY_PREFERRED_WAKE_UP_TIME                 = "preferred_wakeup_time";
	public static final String                PROPERTY_PRESCRIBED_BEDTIME                     = "prescribed_bedtime";
	public static final String                PROPERTY_WORRY_TIME_TXT                         = "wtimetxt";

	/**
	 * These two keys, prefixed lu_, store per-assessment last-update values, one for the ISI
	 * assessment and one for the more-sleep assessment.
	 */
	public static final String                PROPERTY_LAST_UPDATE_ISI                        = "lu_isi";
	public static final String                PROPERTY_LAST_UPDATE_SLEEP_MORE                 = "lu_sleep_more";
	public static final String                PROPERTY_FIRST_TIME                             = "firsttime";
	public static final String                PROPERTY_LAST_TIB_RECOMMENDATION_DATE           = "last_tib_recommendation";
	public static final String                PROPERTY_CUR_WEEK                               = "curweek";
	/**
	 * This is the only preference key here that ends in an underscore, so any text appended to it
	 * stays separated from the base name.
	 */
	public static final String                PROPERTY_SHOW_INTRO                             = "show_intro_";
	public static final String                PROPERTY_SHOW_ALLOW_NOTIFICATIONS               = "show_allownotifications";
	public static final String                PROPERTY_ALLOW_NOTIFICATIONS                    = "allownotifications";
	public static final String                PROPERTY_FTIME_SLEEP_DIARY                      = "ftime_sdiary";
	public static final String                PROPERTY_FTIME_SLEEP_RULES                      = "ftime_sleeprules";
	public static final String                PROPERTY_FTIME_SLEEP_COACH                      = "ftime_sleepcoach";
	public static final String                PROPERTY_FTIME_TRAINING_PLAN                    = "ftime_tplan";

	/**
	 * Each reminder uses a pair of keys: one for its stored time and one ending in _activated for
	 * its on/off flag.
	 */
	public static final String                PROPERTY_REMINDER_PRESCRIBED_BED_TIME           = "reminder_presc_bed_time";
	public static final String                PROPERTY_REMINDER_PRESCRIBED_BED_TIME_ACTIVATED = "reminder_presc_bed_time_activated";

	public static final String                PROPERTY_REMINDER_PRESCRIBED_WAKE_TIME          = "reminder_presc_wake_time";
	public static final String                PROPERTY_REMINDER_PRESCRIBED_WAKE_TIME_ACTIVATED= "reminder_presc_wake_time_activated";

	public static final String                PROPERTY_REMINDER_SLEEP_DIARY                   = "reminder_sleepdiary";
	public static final String                PROPERTY_REMINDER_SLEEP_DIARY_ACTIVATED         = "reminder_sleepdiary_activated";

	public static final String                PROPERTY_REMINDER_WIND_DOWN                     = "reminder_winddown";
	public static final String                PROPERTY_REMINDER_WIND_DOWN_ACTIVATED           = "reminder_winddown_activated";

	/**
	 * Both stop-caffeine keys are spelled "cafffeine" with three f's; that exact spelling is what
	 * the saved data uses, so it must be kept.
	 */
	public static final String                PROPERTY_REMINDER_STOP_CAFFEINE                 = "reminder_stop_cafffeine";
	public static final String                PROPERTY_REMINDER_STOP_CAFFEINE_ACTIVATED       = "reminder_stop_cafffeine_activated";

	public static final String                PROPERTY_REMINDER_REVIEW_TRAINING_PLAN          = "reminder_review_training_plan_time";
	/**
	 * Unlike the other pairs, this activated key has no _activated suffix; the time key carries an
	 * extra _time instead, so the two names must not be swapped.
	 */
	public static final String                PROPERTY_REMINDER_REVIEW_TRAINING_PLAN_ACTIVATED= "reminder_review_training_plan";

	public static final String                PROPERTY_REMINDER_WORRY_TIME                    = "reminder_worry_time";
	public static final String                PROPERTY_REMINDER_WORRY_TIME_ACTIVATED          = "reminder_worry_time_activated";

	/**
	 * Holds the stored on/off flag for usage-data collection.
	 */
	public static final String                PROPERTY_USAGE_DATA_ENABLED                     = "usage_data_enabled";

	/**
	 * The two OS values differ only by the _debug suffix, which keeps debug and release
	 * identifiers apart.
	 */
	public static final String                OS                                              = "android";
	public static final String                OS_DEBUG                                        = "android_debug";

	/**
	 * The tracking project id is kept as a String, while the dispatch period next to it is an int.
	 */
	public static final String                TRACKING_PROJECT_ID                             = "8";
	public static final int                   TRACKING_DISPATCH_PERIOD                        = 6;

	public static final long                  SPLASHTIME                                      = 1500;
	public static final long                  SHITDEVICE                                      = 550214400;
	public static final long                  REALLYSHITDEVICE                                = 390214400;

	/**
	 * The seven request codes are all different (100 to 103, then 106 to 108, skipping 104 and
	 * 105), so each reminder gets its own code; a new reminder should avoid these values.
	 */
	public static final int                   REQ_CODE_REMINDER_SLEEP_DIARY                   = 100;
	public static final int                   REQ_CODE_REMINDER_WIND_DOWN                     = 101;
	public static final int                   REQ_CODE_REMINDER_PRESCRIBED_BED_TIME           = 102;
	public static final int                   REQ_CODE_REMINDER_PRESCRIBED_WAKE_TIME          = 103;
	public static final int                   REQ_CODE_REMINDER_STOP_CAFFEINE                 = 106;
	public static final int                   REQ_CODE_REMINDER_WORRY_TIME                    = 107;
	public static final int                   REQ_CODE_REMINDER_REVIEW_TRAINING_PLAN          = 108;

	/**
	 * Both basic patterns are identical; text in yyyy-MM-dd form has a four-digit year, then
	 * month, then day, so sorting it as strings also sorts it by date.
	 */
	public static final String                DATETIME_FORMAT                                 = "yyyy-MM-dd";
	public static final String                DATETIME_BASIC_FORMAT                           = "yyyy-MM-dd";
	/**
	 * MMMM is the full month name in Java date patterns, so this produces a two-digit day, the
	 * month's name and a four-digit year, joined by underscores.
	 */
	public static final String                DATETIME_ADVANCED_FORMAT                        = "dd_MMMM_yyyy";

	/**
	 * These file names are not final, so they are not compile-time constants; readers get whatever
	 * value the field holds at run time, and code may reassign them.
	 */
	public static       String                FILE_GET_HELP                                   = "get_help_txt.json";
	public static       String                FILE_TXT_SLEEP_RULES                            = "sleep_rules_txt.json";
	public static       String                FILE_TXT_SLEEP_DIARY                            = "sleep_diary_txt.json";
	public static       String                FILE_TXT_SLEEP_COACH                            = "sleep_coach_txt.json";
	public static       String                FILE_TXT_TRAINING_PLAN                          = "training_plan_txt.json";
	public static       String                FILE_LICENSE                                    = "license.txt";
	public static       String                FILE_QUESTIONS                                  = "isi.json";
	public static       String                FILE_QUESTIONS_FEEDBACK                         = "isi_feedback.json";
	public static       String                FILE_QUESTIONS_MORE_SLEEP                       = "assessment_more_sleep.json";
	public static       String                FILE_LEARN_CATEGORIES                           = "learn_categories.json";
	public static       String                FILE_ASSESSMENT_CONTENT                         = "assessment_content.json";
	public static       String                FILE_SLEEP_RULES                                = "sleep_rules.json";
	public static       String                FILE_TIB_REC_CONTENT_1                          = "tib_rec_content_1.json";
	public static       String                FILE_TIB_REC_CONTENT_2                          = "tib_rec_content_2.json";
	public static       String                FILE_NEW_TIB_CONTENT                            = "new_tib_content.json";
	public static       String                FILE_UPDATE_TIB_REC_CONTENT_1                   = "update_tib_rec_content_1.json";
	public static       String                FILE_UPDATE_TIB_CONTENT                         = "update_tib_content.json";
	public static       String                FILE_WHAT_IS_INSOMNIA                           = "what_is_insomnia.json";
	public static       String                FILE_PRIVACY_POLICY                             = "privacy_policy.json";
	public static       String                FILE_PRIVACY_POLICY_EXPLORER                    = "privacy_policy_explorer.json";
	public static       String                PROJECT_TEAM                                    = "project_team.json";
	public static       String                PROJECT_PARTNERS                                = "project_partners.json";
	public static       String                FILE_APP_RIGHT                                  = "app_right.json";
	public static       String                FILE_APP_RIGHT_FEEDBACK                         = "app_right_feedback.json";
	public static       String                FILE_APP_RIGHT_RLS                              = "app_right_rls.json";
	public static       String                FILE_APP_RIGHT_SA                               = "app_right_sa.json";

	/**
	 * Static initializers run in textual order, so this folder name must be declared before the
	 * paths built from it; reassigning it later does not change paths already built.
	 */
	public static       String                DIR_SLEEP_COACH                                 = "sleep_coach";

	/**
	 * For example, on a platform whose File.separator is "/", this yields
	 * "sleep_coach/w1_list.json".
	 */
	public static       String                FILE_SC_TIPS_W1                                 = DIR_SLEEP_COACH + File.separator + "w1_list.json";
	public static       String                FILE_SC_TIPS_W2                                 = DIR_SLEEP_COACH + File.separator + "w2_list.json";
	public static       String                FILE_SC_FEEDBACK_W1                             = DIR_SLEEP_COACH + File.separator + "sleep_coach_feedback_w1.json";
	/**
	 * The W2 feedback constant points to the "wbeyond" file, while the W2 tips constant above uses
	 * "w2_list.json".
	 */
	public static       String                FILE_SC_FEEDBACK_W2                             = DIR_SLEEP_COACH + File.separator + "sleep_coach_feedback_wbeyond.json";
	public static       String                FILE_WELCOME                                    = "welcome.json";
	public static       String                FILE_TOOLS                                      = "tools.json";

	/**
	 * Tool content folder; ENVIRONMENT_FILE and FILE_OTHER_HABITS are built from it, so it must
	 * stay declared above them.
	 */
	public static       String                DIR_TOOL_CONTENTS                               = "tools";

	/**
	 * Gives "tools" + separator + "setup_sleep_environment.json", a path relative to whatever base
	 * location the reader resolves it against.
	 */
	public static       String                ENVIRONMENT_FILE                                = DIR_TOOL_CONTENTS + File.separator + "setup_sleep_environment.json";

	public static       String                FILE_OTHER_HABITS                               = DIR_TOOL_CONTENTS + File.separator + "other_habits.json";
    /**
     * Unlike the other file names near it, this one is a bare name with no folder prefix.
     */
    public static       String                REFERENCES                                      = "references.json";

	/**
	 * Every HELP_ path below is built from this folder, so it must stay declared before them.
	 */
	public static       String                DIR_HELPS                                       = "helps";
	public static       String                HELP_TOOL                                       = DIR_HELPS + File.separator + "tools_help.json";
	public static       String                HELP_SLEEP_ENVIRONMENT                          = DIR_HELPS + File.separator + "sleep_environment_help.json";
	public static       String                HELP_WINDING_DOWN                               = DIR_HELPS + File.separator + "winding_down_help.json";

	public static       String                HELP_KEEP_AWAKE                                 = DIR_HELPS + File.separator + "activities_keep_awake_help.json";
	public static       String                HELP_CANT_SLEEP                                 = DIR_HELPS + File.separator + "activities_cant_sleep_help.json";
	public static       String                HELP_HELP_WAKE_UP                               = DIR_HELPS + File.separator + "activities_help_wakeup_help.json";

	public static       String                HELP_BREATHING_TOOL                             = DIR_HELPS + File.separator + "breathing_tool_help.json";
	public static       String                HELP_MUSCLE_RELAXATION                          = DIR_HELPS + File.separator + "muscle_relaxation_help.json";
	public static       String                HELP_SCHEDULE_WORRY_TIME                        = DIR_HELPS + File.separator + "worry_time_help.json";

	public static       String                HELP_PREVENT_INSOMNIA                           = DIR_HELPS + File.separator + "prevent_insomnia.json";
	public static       String                HELP_PERSPECTIVE                                = DIR_HELPS + File.separator + "perspectives.json";

	public static       String                HELP_TIB_RECOMMENDATION                         = DIR_HELPS + File.separator + "tib_recommendation.json";

	public static       String                HELP_REMINDERS                                  = DIR_HELPS + File.separator + "reminders_help.json";
	public static       String                HELP_PROGRESS                                   = DIR_HELPS + File.separator + "progress_help.json";

	/**
	 * Five rating labels in ascending order; a label's index (0 for "Very poor" up to 4 for "Very
	 * good") is the value the lookup methods below return.
	 */
	public static final String[]              labels                                          = {"Very poor", "Poor", "Fair", "Good", "Very good"};
	/**
	 * Holds 2 through 7 and then 1, so index 0 yields 2 and index 6 yields 1; the lowest value
	 * comes last.
	 */
	public static final Integer[]             days                                            = {2, 3, 4, 5, 6, 7, 1};

	/**
	 * Month names with January at index 0, so a zero-based month number indexes straight into this
	 * array.
	 */
	public static final String[]              labels_months                                   = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

	/**
	 * Fourteen export column headers: Date first, twelve diary questions, then Comments.
	 */
	public static final String[]              labels_csv_diary                                =
			{
					"Date",
			 "Did you nap or doze?",
			 "How long did you nap or doze?",
			 "What time did you get into bed yesterday?",
			 "What time did you try to go to sleep?",
			 "How long did it take you to fall asleep?",
			 "How many times did you wake up?",
			 "How long did all of these awakening last?",
			 "What was your final awakening?",
			 "Did you wake up earlier than you desired?",
			 "How much earlier?",
			 "What time did you get out of bed for the day?",
			 "How would you rate the quality of your sleep?",
			 "Comments"
			};

	/**
	 * Eight export column headers: Date followed by seven ISI questions.
	 */
	public static final String[]              labels_csv_isi                                  =
			{
					"Date",
			 "Please rate the severity of the difficulty you had falling asleep in the past week:",
			 "Please rate the severity of the difficulty you had staying asleep in the past week:",
			 "Please rate the severity of the problems with waking up too early you had in the past week:",
			 "How satisfied/dissatisfied are you with your current sleep pattern?",
			 "How noticeable to others do you think your sleep problem is in terms of impairing the quality of your life?",
			 "How worried/distressed are you about your current sleep problem?",
			 "To what extent do you consider your sleep problem to interfere with your daily functioning (e.g. daytime fatigue, mood, ability to function at work / daily chores, concentration, memory, mood, etc.) currently?"
			};

	public static       String                DIR_LEARN                                       = "learn";

	public static       String                DIR_WEEKS                                       = "weeks";

	/**
	 * Folder names for exported files, one for diary exports and one for ISI exports.
	 */
	public static       String                FOLDER_EXPORTED_DIARY                           = "InsomniaDiary";
	public static       String                FOLDER_EXPORTED_ISI                             = "InsomniaISI";

	/**
	 * Scans labels from index 0 and returns the position of the first exact match; for example,
	 * "Fair" gives 2.
	 */
	public static int indexFromLabel(String _label){
		for(int m = 0; m < labels.length; m++){
			// String.equals is case-sensitive and returns false for null, so "fair" or a null
			// label never matches here.
			if(labels[m].equals(_label)){
				return m;
			}
		}
		// An unknown or null label also returns 0, the same as "Very poor", so a caller cannot
		// tell a miss from the first rating.
		return 0;
	}

	/**
	 * Like indexFromLabel, but it matches the lowercase form of each rating: "good" gives 3.
	 */
	public static  int indexFromResponseLabel(String _label){
		for(int m = 0; m < labels.length; m++){
			// Only the stored label is lowercased; the input is compared as given, so "Good" finds
			// no match and falls through to 0.
			if(labels[m].toLowerCase().equals(_label)){
				return m;
			}
		}
		// Same fallback as indexFromLabel: a miss or null input returns 0, the index of "Very
		// poor".
		return 0;
	}
}
