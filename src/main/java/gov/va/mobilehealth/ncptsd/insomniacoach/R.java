package gov.va.mobilehealth.ncptsd.insomniacoach;

/**
 * Android resource ids of the app: ids, strings, layouts, colors, drawables
 * and the other resource types.
 */
public final class R {

    /**
     * String resources.
     */
    public static final class string {

        public static int about = 2131886107;
        public static int about_h = 2131886108;
        public static int accept = 2131886109;
        public static int acting_awareness_info = 2131886110;
        public static int acting_with_awareness_h = 2131886111;
        public static int activities_for_winding_down = 2131886112;
        public static int activities_for_winding_down_btn = 2131886113;
        public static int activities_to_help_wake = 2131886114;
        public static int activities_to_help_wake_btn = 2131886115;
        public static int activities_to_keep_awake = 2131886116;
        public static int activities_to_keep_awake_btn = 2131886117;
        public static int activities_to_keep_you_awake = 2131886118;
        public static int activities_when_cant_sleep = 2131886119;
        public static int activities_when_cant_sleep_btn = 2131886120;
        public static int add_image = 2131886121;
        public static int add_sleep_diary = 2131886122;
        public static int add_sleep_diary_btn = 2131886123;
        public static int added_new_contact = 2131886124;
        public static int added_new_image = 2131886125;
        public static int added_to_favorites = 2131886126;
        public static int ago = 2131886127;
        public static int all_reminders_cleared = 2131886128;
        public static int all_tab = 2131886129;
        public static int all_tab_selected = 2131886130;
        public static int all_user_data_permanently_deleted = 2131886131;
        public static int allow = 2131886132;
        public static int allow_notifications = 2131886133;
        public static int almost_there = 2131886134;
        public static int already_completed_entry_for_date = 2131886135;
        public static int always = 2131886136;
        public static int app_name = 2131886138;
        public static int app_name_h = 2131886139;
        public static int app_right_for_me = 2131886140;
        public static int app_right_for_me_h = 2131886141;
        public static int app_right_q_1 = 2131886142;
        public static int app_right_q_2 = 2131886143;
        public static int app_right_q_3 = 2131886144;
        public static int app_right_q_4 = 2131886145;
        public static int app_right_q_5 = 2131886146;
        public static int app_right_questionnaire_intro = 2131886147;
        public static int asleep = 2131886149;
        public static int assess_mindfulness_mastery_h = 2131886150;
        public static int assess_your_goal_h = 2131886151;
        public static int assessment_export_off = 2131886152;
        public static int assessment_export_on = 2131886153;
        public static int assessment_feedback_h = 2131886154;
        public static int assessments = 2131886155;
        public static int at = 2131886156;
        public static int audio_guided_button = 2131886157;
        public static int audio_guided_switch = 2131886158;
        public static int available_now_add_sleep_diaries = 2131886159;
        public static int avarage_se = 2131886160;
        public static int avarage_tst = 2131886161;
        public static int avg = 2131886162;
        public static int avg_complete = 2131886163;
        public static int back_btn = 2131886164;
        public static int back_one_day = 2131886165;
        public static int badge_earned = 2131886166;
        public static int based_on_issues_tools = 2131886167;
        public static int being_observant_h = 2131886168;
        public static int being_observant_info = 2131886169;
        public static int benefits_mindfulness_btn = 2131886170;
        public static int breathing_tool = 2131886177;
        public static int breathing_tool_btn = 2131886178;
        public static int build_expertise_btn = 2131886179;
        public static int button = 2131886180;
        public static int c_desc_deep_breathing = 2131886181;
        public static int c_desc_muscle_relax = 2131886182;
        public static int caffeine_drink_limit_picker = 2131886183;
        public static int caffeine_goals = 2131886184;
        public static int caffeine_goals_h = 2131886185;
        public static int call = 2131886186;
        public static int call_911 = 2131886187;
        public static int call_domestic_violence = 2131886188;
        public static int call_sexual_assault = 2131886196;
        public static int call_suicide_prevention_phone = 2131886197;
        public static int cancel = 2131886198;
        public static int cancel_btn = 2131886199;
        public static int cant_relax_enough = 2131886200;
        public static int cant_sleep = 2131886201;
        public static int challenges_h = 2131886202;
        public static int change_perspective = 2131886203;
        public static int change_perspective_btn = 2131886204;
        public static int chart_detailed_scores_below = 2131886208;
        public static int check_back_after_setting_tib_recommendation = 2131886209;
        public static int check_back_after_updating_sleep_prescription = 2131886210;
        public static int check_mastery = 2131886211;
        public static int check_sa_rls_symptoms = 2131886212;
        public static int check_training_plans_daily = 2131886213;
        public static int check_training_plans_h = 2131886214;
        public static int checked = 2131886215;
        public static int choose_a_datewithin_seven_days = 2131886216;
        public static int choose_mindful_images = 2131886217;
        public static int choose_today_date_or_past_date = 2131886218;
        public static int click_to_repeat = 2131886220;
        public static int close_btn = 2131886221;
        public static int closed_captions = 2131886222;
        public static int closed_captions_enabled = 2131886223;
        public static int comments = 2131886224;
        public static int comments_heading = 2131886225;
        public static int complete_at_least_one_isi = 2131886244;
        public static int complete_at_least_one_sleep_diary = 2131886245;
        public static int complete_sleep_diary_for_fun = 2131886246;
        public static int completed = 2131886247;
        public static int confirm = 2131886248;
        public static int confirm_btn = 2131886249;
        public static int congratulations = 2131886250;
        public static int congratulations_h = 2131886251;
        public static int continue_export = 2131886252;
        public static int continue_to_home = 2131886253;
        public static int creep_crawling_sensation = 2131886256;
        public static int cultivating_mindfulness_btn = 2131886257;
        public static int cur_date = 2131886258;
        public static int cur_sleep_coach = 2131886259;
        public static int daily = 2131886260;
        public static int daily_caffeine_drink_limit = 2131886261;
        public static int daily_sleep_diary_reminder_at = 2131886262;
        public static int daily_stop_caffeine_reminder_at = 2131886263;
        public static int daily_winding_down_reminder_at = 2131886264;
        public static int daily_worry_time_reminder_at = 2131886265;
        public static int date = 2131886266;
        public static int date_btn = 2131886267;
        public static int day = 2131886268;
        public static int days = 2131886269;
        public static int deep_breathing_intro_text = 2131886270;
        public static int delete_user_data = 2131886272;
        public static int desired_wake_time = 2131886273;
        public static int did_wake_up_earlier = 2131886274;
        public static int did_you_know = 2131886275;
        public static int did_you_nap_doze = 2131886276;
        public static int disabled = 2131886277;
        public static int disclaimer_usage = 2131886278;
        public static int dismiss = 2131886279;
        public static int dismissed_need_complete_4_days = 2131886280;
        public static int dismissed_same_date_alert = 2131886281;
        public static int dismissed_time_in_bed_negative = 2131886282;
        public static int dismissed_tob_earlier_tfa_alert = 2131886283;
        public static int dismissed_too_soon = 2131886284;
        public static int dismissed_total_sleep_time_negative = 2131886285;
        public static int dismissed_tts_earlier_tib_alert = 2131886286;
        public static int do_not_show_message_again = 2131886287;
        public static int do_not_show_screen_again = 2131886288;
        public static int done = 2131886289;
        public static int done_button = 2131886290;
        public static int dont_allow = 2131886291;
        public static int double_tap_to_change = 2131886292;
        public static int drawer_close = 2131886293;
        public static int drawer_open = 2131886294;
        public static int drinks = 2131886295;
        public static int duration = 2131886296;
        public static int duration_btn = 2131886297;
        public static int each_day_review_training_plan = 2131886298;
        public static int earlier = 2131886299;
        public static int edit_diary_entry = 2131886300;
        public static int edit_diary_unavailable = 2131886301;
        public static int edit_goal_h = 2131886302;
        public static int edt_topic_to_think_about = 2131886303;
        public static int efficiency = 2131886304;
        public static int enabled = 2131886305;
        public static int entry_already_used = 2131886306;
        public static int error = 2131886307;
        public static int error_earlier_out_than_woke = 2131886309;
        public static int error_earlier_sleep_than_bed = 2131886310;
        public static int error_retry = 2131886312;
        public static int error_same_date = 2131886313;
        public static int error_time_in_bed_negative = 2131886314;
        public static int error_total_sleep_time_negative = 2131886315;
        public static int evening_activities = 2131886316;
        public static int evening_activities_heading = 2131886317;
        public static int exercise_btn = 2131886318;
        public static int export_data_now = 2131886319;
        public static int export_mindfulness_log_switch = 2131886320;
        public static int export_mindfulness_mastery_switch = 2131886321;
        public static int export_user_data = 2131886322;
        public static int export_user_data_btn = 2131886323;
        public static int export_user_data_h = 2131886324;
        public static int fall_asleep_txt = 2131886328;
        public static int falling_asleep = 2131886329;
        public static int falling_asleep_heading = 2131886330;
        public static int falling_asleep_unintentionally = 2131886331;
        public static int favorite = 2131886332;
        public static int favorites_tab = 2131886333;
        public static int favorites_tab_selected = 2131886334;
        public static int fear_txt = 2131886335;
        public static int feedback = 2131886336;
        public static int feedback_h = 2131886337;
        public static int feel_free_write_anything_would_like_say_relevant = 2131886338;
        public static int fell_asleep = 2131886339;
        public static int find_out_app_right = 2131886340;
        public static int first_available_on = 2131886341;
        public static int following_rules = 2131886342;
        public static int following_rules_txt = 2131886343;
        public static int following_sleep_rules = 2131886344;
        public static int following_sleep_rules_btn = 2131886345;
        public static int following_sleep_rules_h = 2131886346;
        public static int forward_one_day = 2131886347;
        public static int frequent_leg_jerking = 2131886348;
        public static int frequently = 2131886349;
        public static int frequently_asked_questions_btn = 2131886350;
        public static int get_first_now = 2131886351;
        public static int get_first_on = 2131886352;
        public static int get_first_prescription_now = 2131886353;
        public static int get_help_insomnia = 2131886354;
        public static int get_out_of_bed = 2131886355;
        public static int get_support_h = 2131886356;
        public static int get_support_now_btn = 2131886357;
        public static int getting_started_mindfulness_btn = 2131886358;
        public static int go_back_7_weeks = 2131886359;
        public static int go_on = 2131886360;
        public static int go_on_7_weeks = 2131886361;
        public static int go_to_home_screen = 2131886362;
        public static int goal_history_h = 2131886363;
        public static int goal_progress = 2131886364;
        public static int goals_btn = 2131886365;
        public static int got_out_of_bed = 2131886366;
        public static int growing_your_mindfulness_practice_btn = 2131886367;
        public static int guided_beach = 2131886368;
        public static int guided_beach_btn = 2131886369;
        public static int guided_country_road = 2131886370;
        public static int guided_country_road_btn = 2131886371;
        public static int guided_forest = 2131886372;
        public static int guided_forest_btn = 2131886373;
        public static int hard_cant_sleep = 2131886374;
        public static int hashtag = 2131886375;
        public static int header = 2131886376;
        public static int heading = 2131886377;
        public static int help = 2131886378;
        public static int help_for_insomnia = 2131886379;
        public static int help_me_wake_up = 2131886380;
        public static int home_h = 2131886382;
        public static int hour = 2131886383;
        public static int hours = 2131886384;
        public static int hours_c = 2131886385;
        public static int hours_picker = 2131886386;
        public static int hours_text = 2131886387;
        public static int how_long_awakenings = 2131886388;
        public static int how_long_nap_doze = 2131886389;
        public static int how_long_take_fall_asleep = 2131886390;
        public static int how_many_times_did_you_wake_up = 2131886391;
        public static int how_much_earlier = 2131886392;
        public static int image_number = 2131886394;
        public static int image_removed = 2131886395;
        public static int imaginal_end_set_at = 2131886396;
        public static int imaginal_start_set_at = 2131886397;
        public static int import_error = 2131886398;
        public static int import_success = 2131886399;
        public static int import_user_data = 2131886400;
        public static int import_user_data_btn = 2131886401;
        public static int improve_sleep_hygene = 2131886402;
        public static int improve_sleep_hygene_btn = 2131886403;
        public static int in_bed = 2131886404;
        public static int in_bed_longer_10_hours_alert = 2131886405;
        public static int in_progress = 2131886406;
        public static int inelegible_tib_date_continuous = 2131886407;
        public static int inelegible_tib_date_first = 2131886408;
        public static int inelegible_tib_entries = 2131886409;
        public static int info_about_date = 2131886410;
        public static int info_bedtime = 2131886411;
        public static int info_date = 2131886412;
        public static int info_duration_awakenings = 2131886413;
        public static int info_duration_awakenings_btn = 2131886414;
        public static int info_earlier = 2131886415;
        public static int info_earlier_btn = 2131886416;
        public static int info_go_to_sleep = 2131886417;
        public static int info_go_to_sleep_btn = 2131886418;
        public static int info_long_take_asleep = 2131886419;
        public static int info_long_take_asleep_btn = 2131886420;
        public static int info_nap_doze = 2131886421;
        public static int info_nap_doze_btn = 2131886422;
        public static int info_nap_doze_tb = 2131886423;
        public static int info_rate_quality = 2131886424;
        public static int info_rate_quality_btn = 2131886425;
        public static int info_time_in_bed = 2131886426;
        public static int info_time_in_bed_btn = 2131886427;
        public static int info_time_last_awakening = 2131886428;
        public static int info_time_last_awakening_btn = 2131886429;
        public static int info_time_out_bed = 2131886430;
        public static int info_time_out_bed_btn = 2131886431;
        public static int info_times_woke_up = 2131886432;
        public static int info_times_woke_up_btn = 2131886433;
        public static int info_wake_time = 2131886434;
        public static int insomnia_coach_is_5_week_program = 2131886435;
        public static int insomnia_feedback_1 = 2131886436;
        public static int insomnia_severity_index = 2131886437;
        public static int insomnia_would_like_send = 2131886438;
        public static int instructions_switch_off = 2131886439;
        public static int instructions_switch_on = 2131886440;
        public static int internal_error = 2131886441;
        public static int invitation_code = 2131886442;
        public static int io_error = 2131886443;
        public static int is_for = 2131886444;
        public static int is_switch = 2131886445;
        public static int isfalse = 2131886446;
        public static int isi = 2131886447;
        public static int isi_assessment_score = 2131886448;
        public static int isi_desc = 2131886449;
        public static int isi_feedback = 2131886450;
        public static int isi_feedback_h = 2131886451;
        public static int isi_h = 2131886452;
        public static int istrue = 2131886453;
        public static int it_is_recommended_fill_sleep_diary_entry = 2131886454;
        public static int items_might_create_problems = 2131886456;
        public static int keep_me_awake = 2131886461;
        public static int last_2_weeks_tab = 2131886462;
        public static int last_month_tab = 2131886463;
        public static int last_week_tab = 2131886464;
        public static int lateral_menu_opened = 2131886465;
        public static int learn = 2131886466;
        public static int learn_about_mindfulness_btn = 2131886467;
        public static int learn_btn = 2131886468;
        public static int learn_h = 2131886469;
        public static int learn_more_about_rls = 2131886470;
        public static int learn_more_about_sa = 2131886471;
        public static int learn_more_about_this_app = 2131886472;
        public static int less_5_hours_sleep_alert = 2131886473;
        public static int less_5_hours_sleep_dismiss = 2131886474;
        public static int license_agreement = 2131886475;
        public static int license_agreement_h = 2131886476;
        public static int lights_out = 2131886477;
        public static int listen_audio_follow_exercise = 2131886478;
        public static int login = 2131886479;
        public static int logout = 2131886480;
        public static int logout_btn = 2131886481;
        public static int long_press_to_delete = 2131886482;
        public static int lorem_ipsum_small = 2131886483;
        public static int lorem_ipsum_text = 2131886484;
        public static int loud_snoring = 2131886485;
        public static int managing_my_fears = 2131886502;
        public static int mastery_reminder = 2131886503;
        public static int middle_night_activities = 2131886526;
        public static int mild = 2131886527;
        public static int mindful_looking_h = 2131886528;
        public static int mindfulness_in_everyday_life_btn = 2131886529;
        public static int mindfulness_mastery_h = 2131886530;
        public static int mindfulness_training_btn = 2131886531;
        public static int mindfulness_training_h = 2131886532;
        public static int mindfulness_tutorial_h = 2131886533;
        public static int minduflness_for_difficult_emotions_btn = 2131886534;
        public static int minus_anger = 2131886535;
        public static int minute = 2131886536;
        public static int minutes = 2131886537;
        public static int minutes_awake = 2131886538;
        public static int minutes_awake_middle_night = 2131886539;
        public static int minutes_awake_n_times_awake = 2131886540;
        public static int minutes_awake_too_early = 2131886541;
        public static int minutes_awake_txt_desc = 2131886542;
        public static int minutes_c = 2131886543;
        public static int minutes_of_exercise = 2131886544;
        public static int minutes_picker = 2131886545;
        public static int minutes_text = 2131886546;
        public static int minutes_too_early_desc = 2131886547;
        public static int missing_diary_notification = 2131886548;
        public static int missing_sleep_diary = 2131886549;
        public static int missing_sleep_diary_dismiss = 2131886550;
        public static int moderate = 2131886551;
        public static int monday = 2131886552;
        public static int month = 2131886553;
        public static int months = 2131886554;
        public static int more_3_hours_getting_up_alert = 2131886555;
        public static int morning_activities = 2131886556;
        public static int muscle_relaxation = 2131886619;
        public static int muscle_relaxation_intro_text = 2131886620;
        public static int my_badges_h = 2131886621;
        public static int my_goals_btn = 2131886622;
        public static int my_goals_h = 2131886623;
        public static int my_pictures_h = 2131886624;
        public static int napping = 2131886625;
        public static int nappingHeading = 2131886626;
        public static int never = 2131886627;
        public static int never_or_rarely_true_tb = 2131886628;
        public static int new_entry_h = 2131886629;
        public static int next = 2131886630;
        public static int next_btn = 2131886631;
        public static int next_date = 2131886632;
        public static int next_disabled = 2131886633;
        public static int next_disabled_btn = 2131886634;
        public static int next_page = 2131886635;
        public static int no = 2131886636;
        public static int no_app_to_handle_content = 2131886637;
        public static int no_entries_added_yet = 2131886638;
        public static int no_internet_error = 2131886639;
        public static int no_not = 2131886640;
        public static int no_results = 2131886641;
        public static int no_sleep_entries = 2131886642;
        public static int no_sleep_environment_quiet = 2131886643;
        public static int no_time = 2131886644;
        public static int no_time_set = 2131886645;
        public static int none = 2131886646;
        public static int none_issues_sleep_selected = 2131886647;
        public static int not_judging_inner_experience_info = 2131886648;
        public static int not_judging_yourself_h = 2131886649;
        public static int not_long_ago = 2131886650;
        public static int not_often_true_tb = 2131886651;
        public static int not_over_reacting_h = 2131886652;
        public static int not_reacting_inner_experience_info = 2131886653;
        public static int not_yet_started = 2131886654;
        public static int notes_about_previous_night = 2131886655;
        public static int notif_alert = 2131886656;
        public static int notif_can_do_tib_recomm_txt = 2131886657;
        public static int notif_can_update_tib_rec = 2131886658;
        public static int notif_channel_desc = 2131886659;
        public static int notif_channel_id = 2131886660;
        public static int notif_channel_name = 2131886661;
        public static int notif_missing_diaries_txt = 2131886662;
        public static int now = 2131886663;
        public static int observe_body_scan = 2131886664;
        public static int observe_body_scan_btn = 2131886665;
        public static int observe_thoughts_clouds_sky = 2131886666;
        public static int observe_thoughts_clouds_sky_btn = 2131886667;
        public static int of = 2131886668;
        public static int off = 2131886669;
        public static int often_true_tb = 2131886670;
        public static int ok = 2131886671;
        public static int on = 2131886672;
        public static int only_pause_audio = 2131886673;
        public static int only_pause_video = 2131886674;
        public static int only_play_audio = 2131886675;
        public static int only_play_video = 2131886676;
        public static int other_habits = 2131886677;
        public static int other_habits_work = 2131886678;
        public static int other_habits_work_btn = 2131886679;
        public static int other_habits_work_h = 2131886680;
        public static int page = 2131886681;
        public static int page_indicator = 2131886682;
        public static int pager = 2131886683;
        public static int past_month_tab = 2131886685;
        public static int pause_audio = 2131886690;
        public static int pause_timer = 2131886691;
        public static int percentage = 2131886692;
        public static int perspectives = 2131886693;
        public static int perspectives_h = 2131886694;
        public static int perspectives_txt = 2131886695;
        public static int picked_day = 2131886696;
        public static int picker = 2131886697;
        public static int pin_h = 2131886698;
        public static int play = 2131886699;
        public static int play_audio_disabled = 2131886700;
        public static int play_timer = 2131886701;
        public static int please_fill_in_all_fields = 2131886702;
        public static int please_vote = 2131886703;
        public static int please_wait = 2131886704;
        public static int plus_success = 2131886705;
        public static int points = 2131886706;
        public static int position = 2131886707;
        public static int powered_by_mumble = 2131886708;
        public static int practice_history_header = 2131886709;
        public static int practice_logs_btn = 2131886710;
        public static int practice_logs_graphs = 2131886711;
        public static int practice_logs_h = 2131886712;
        public static int practice_mindfulness_h = 2131886713;
        public static int practice_mindfulness_reminder_daily = 2131886714;
        public static int practice_now_btn = 2131886715;
        public static int prescribed_bed_time = 2131886716;
        public static int prescribed_bedtime_unavailable = 2131886717;
        public static int prescribed_wake_time = 2131886718;
        public static int prescribed_waketime = 2131886719;
        public static int prescribed_waketime_unavailable = 2131886720;
        public static int prevent_insomnia_future = 2131886721;
        public static int prevent_insomnia_future_btn = 2131886722;
        public static int prevent_insomnia_future_h = 2131886723;
        public static int prevent_insomnia_welcome1 = 2131886724;
        public static int prevent_insomnia_welcome2 = 2131886725;
        public static int prevent_insomnia_welcome3 = 2131886726;
        public static int prevention = 2131886727;
        public static int previous_date = 2131886728;
        public static int previous_page = 2131886729;
        public static int privacy_policy = 2131886730;
        public static int progress = 2131886731;
        public static int progress_btn = 2131886732;
        public static int progress_h = 2131886733;
        public static int progression_subtitle = 2131886734;
        public static int progressive_muscle_relaxation = 2131886735;
        public static int progressive_muscle_relaxation_btn = 2131886736;
        public static int project_partners = 2131886737;
        public static int project_partners_btn = 2131886738;
        public static int project_team = 2131886739;
        public static int project_team_btn = 2131886740;
        public static int protect_privacy_email = 2131886741;
        public static int provide_anonymous_usage_data = 2131886742;
        public static int provider = 2131886743;
        public static int question = 2131886744;
        public static int quiet_your_mind = 2131886745;
        public static int quiet_your_mind_btn = 2131886746;
        public static int quiet_your_mind_h = 2131886747;
        public static int quite_mind_txt = 2131886748;
        public static int rarely = 2131886749;
        public static int rate_quality_sleep = 2131886750;
        public static int read = 2131886751;
        public static int read_past = 2131886752;
        public static int really_logout = 2131886753;
        public static int really_reset_all_reminders = 2131886754;
        public static int recomm_txt_1 = 2131886755;
        public static int recomm_txt_2 = 2131886756;
        public static int recommended_bedtime = 2131886757;
        public static int recommended_bedtime_info = 2131886758;
        public static int recommended_bedtime_waketime = 2131886759;
        public static int recommended_bedtime_waketime_h = 2131886760;
        public static int recommended_fill_sleep_diary_daily = 2131886761;
        public static int recommended_tab = 2131886762;
        public static int recommended_tab_selected = 2131886763;
        public static int recommended_take_assessment_weekly = 2131886764;
        public static int recommended_waketime = 2131886765;
        public static int recommended_waketime_info = 2131886766;
        public static int reduce_caffeine_txt = 2131886767;
        public static int reduce_caffeine_txt_2 = 2131886768;
        public static int references = 2131886769;
        public static int references_btn = 2131886770;
        public static int relax_body_txt = 2131886771;
        public static int relax_your_body = 2131886772;
        public static int relax_your_body_btn = 2131886773;
        public static int relax_your_body_h = 2131886774;
        public static int remained = 2131886775;
        public static int remind_me_no_drink_caffeine = 2131886776;
        public static int reminder = 2131886777;
        public static int reminder_bedtime = 2131886778;
        public static int reminder_caffeine_txt = 2131886779;
        public static int reminder_check_training_plan_txt = 2131886780;
        public static int reminder_prescribed_bed_time_switch = 2131886781;
        public static int reminder_prescribed_bed_time_txt = 2131886782;
        public static int reminder_prescribed_wake_time_switch = 2131886783;
        public static int reminder_prescribed_wake_time_txt = 2131886784;
        public static int reminder_recommended_bed_time_switch = 2131886785;
        public static int reminder_recommended_wake_time_switch = 2131886786;
        public static int reminder_sleep_diary_entry_switch = 2131886787;
        public static int reminder_sleep_diary_txt = 2131886788;
        public static int reminder_stop_caffeine_switch = 2131886789;
        public static int reminder_take_assessment_switch = 2131886790;
        public static int reminder_take_assessment_txt = 2131886791;
        public static int reminder_training_plan_switch = 2131886792;
        public static int reminder_update_sleep_prescription = 2131886793;
        public static int reminder_update_sleep_prescription_switch = 2131886794;
        public static int reminder_update_sleep_prescription_txt = 2131886795;
        public static int reminder_wakeup_time = 2131886796;
        public static int reminder_wind_down_txt = 2131886797;
        public static int reminder_wind_time_switch = 2131886798;
        public static int reminder_worry_time_switch = 2131886799;
        public static int reminder_worry_time_txt = 2131886800;
        public static int reminders = 2131886801;
        public static int reminders_h = 2131886802;
        public static int reminders_help = 2131886803;
        public static int remove_this_image = 2131886804;
        public static int removed_from_favorites = 2131886805;
        public static int reset_all_reminders = 2131886806;
        public static int reset_all_user_data = 2131886807;
        public static int reset_all_user_data_btn = 2131886808;
        public static int reset_app_btn = 2131886809;
        public static int reset_goals_btn = 2131886810;
        public static int reset_mindfulness_mastery_btn = 2131886811;
        public static int reset_reminders = 2131886812;
        public static int reset_training_plan_btn = 2131886813;
        public static int review_training_plan = 2131886814;
        public static int review_training_plan_reminder = 2131886815;
        public static int right_for_me = 2131886816;
        public static int right_for_me_h = 2131886817;
        public static int save = 2131886818;
        public static int save_btn = 2131886819;
        public static int save_button_disabled = 2131886820;
        public static int saved_new_situation = 2131886821;
        public static int schedule_reduce_caffeine = 2131886822;
        public static int schedule_worry_time = 2131886823;
        public static int schedule_worry_time_btn = 2131886824;
        public static int schedule_worry_time_h = 2131886825;
        public static int schedule_worry_time_txt = 2131886826;
        public static int seated_practice_h = 2131886831;
        public static int second = 2131886832;
        public static int seconds = 2131886833;
        public static int select_an_export_option = 2131886834;
        public static int select_and_continue = 2131886835;
        public static int select_exercise_h = 2131886836;
        public static int selected = 2131886837;
        public static int selected_number = 2131886838;
        public static int send_email = 2131886839;
        public static int send_exported_data = 2131886840;
        public static int send_your_feedback_btn = 2131886841;
        public static int send_your_feedback_h = 2131886842;
        public static int set_caffeine_goals = 2131886843;
        public static int set_caffeine_goals_btn = 2131886844;
        public static int set_later = 2131886845;
        public static int set_now = 2131886846;
        public static int set_recommendation = 2131886847;
        public static int set_recommendation_h = 2131886848;
        public static int set_tib_recommendation = 2131886849;
        public static int set_tib_recommendation_later = 2131886850;
        public static int set_tib_recommendation_notification = 2131886851;
        public static int set_up_your_sleep_environment = 2131886852;
        public static int set_up_your_sleep_environment_btn = 2131886853;
        public static int settings = 2131886854;
        public static int severe = 2131886855;
        public static int show_on_browser = 2131886856;
        public static int skip_button = 2131886859;
        public static int sleep_coach = 2131886860;
        public static int sleep_coach_btn = 2131886861;
        public static int sleep_coach_h = 2131886862;
        public static int sleep_data = 2131886863;
        public static int sleep_data_h = 2131886864;
        public static int sleep_diaries = 2131886865;
        public static int sleep_diaries_export_off = 2131886866;
        public static int sleep_diaries_export_on = 2131886867;
        public static int sleep_diary = 2131886868;
        public static int sleep_diary_completed = 2131886869;
        public static int sleep_diary_entry = 2131886870;
        public static int sleep_diary_entry_edited = 2131886871;
        public static int sleep_diary_entry_saved = 2131886872;
        public static int sleep_diary_feedback = 2131886873;
        public static int sleep_diary_history = 2131886874;
        public static int sleep_diary_reminder = 2131886875;
        public static int sleep_efficiency = 2131886876;
        public static int sleep_efficiency_txt = 2131886877;
        public static int sleep_entry = 2131886878;
        public static int sleep_entry_h = 2131886879;
        public static int sleep_entry_unavaiable = 2131886880;
        public static int sleep_environment = 2131886881;
        public static int sleep_environment_h = 2131886882;
        public static int sleep_hygene = 2131886883;
        public static int sleep_hygene_h = 2131886884;
        public static int sleep_hygene_txt = 2131886885;
        public static int sleep_more_questionnaire = 2131886886;
        public static int sleep_need_q_date = 2131886887;
        public static int sleep_need_q_score = 2131886888;
        public static int sleep_need_q_txt = 2131886889;
        public static int sleep_need_questionnaire = 2131886890;
        public static int sleep_quality = 2131886891;
        public static int sleep_quality_heading = 2131886892;
        public static int sleep_rating = 2131886893;
        public static int sleep_rules = 2131886894;
        public static int sleep_rules_h = 2131886895;
        public static int sleep_summary = 2131886896;
        public static int sleep_summary_txt = 2131886897;
        public static int sleep_txt = 2131886898;
        public static int slept_longer_10_hours_alert = 2131886899;
        public static int sometimes = 2131886900;
        public static int sometimes_true_tb = 2131886901;
        public static int start_button = 2131886902;
        public static int start_using_now = 2131886903;
        public static int stay_awake = 2131886905;
        public static int staying_asleep = 2131886906;
        public static int staying_asleep_heading = 2131886907;
        public static int stop = 2131886908;
        public static int stop_caffeine = 2131886909;
        public static int stop_caffeine_reminder = 2131886910;
        public static int stop_recording_disabled = 2131886911;
        public static int stopping_breathing = 2131886912;
        public static int strange_5_hours_sleep = 2131886913;
        public static int strange_in_bed_more_10_hours = 2131886914;
        public static int strange_more_3_hours_to_get_to_sleep = 2131886915;
        public static int strange_slept_longer_10_hours = 2131886916;
        public static int submit = 2131886917;
        public static int success_bar = 2131886918;
        public static int sure_cancel_assessment = 2131886919;
        public static int symptoms = 2131886920;
        public static int tab_build_expertise = 2131886921;
        public static int tab_build_expertise_selected = 2131886922;
        public static int tab_mindfulness_training = 2131886923;
        public static int tab_mindfulness_training_selected = 2131886924;
        public static int tab_practice_now = 2131886925;
        public static int tab_practice_now_selected = 2131886926;
        public static int tab_track_progress = 2131886927;
        public static int tab_track_progress_selected = 2131886928;
        public static int take_assessment = 2131886929;
        public static int take_assessment_now = 2131886930;
        public static int tap_to_edit = 2131886931;
        public static int tap_to_enter_value = 2131886932;
        public static int tap_to_show_feedback = 2131886933;
        public static int tap_to_show_warning_feedback = 2131886934;
        public static int text_838255 = 2131886935;
        public static int these_are_your_results_from = 2131886936;
        public static int these_changes_longer_time = 2131886937;
        public static int this_file_cant_be_played = 2131886938;
        public static int time = 2131886939;
        public static int time_asleep = 2131886940;
        public static int time_final_awakening = 2131886941;
        public static int time_get_out_bed_for_day = 2131886942;
        public static int time_in_bed = 2131886943;
        public static int time_in_bed_recommendation = 2131886944;
        public static int time_in_bed_recommendation_btn = 2131886945;
        public static int time_of_practice_btn = 2131886946;
        public static int time_seek_control = 2131886947;
        public static int time_seekbar = 2131886948;
        public static int timeout_error = 2131886949;
        public static int timer_stopped = 2131886950;
        public static int times = 2131886951;
        public static int times_wake_up = 2131886952;
        public static int today = 2131886953;
        public static int todo = 2131886954;
        public static int tokeeppracticing = 2131886955;
        public static int tolearn = 2131886956;
        public static int too_early = 2131886957;
        public static int too_early_h = 2131886958;
        public static int tool_favorited = 2131886959;
        public static int tool_unfavorited = 2131886960;
        public static int tools = 2131886961;
        public static int tools_btn = 2131886962;
        public static int tools_h = 2131886963;
        public static int topic_to_think_about = 2131886964;
        public static int total_time_asleep = 2131886965;
        public static int total_time_in_bed = 2131886966;
        public static int track_goals_h = 2131886967;
        public static int track_goals_reminder_daily = 2131886968;
        public static int track_mindfulness_mastery_btn = 2131886969;
        public static int track_progress_btn = 2131886970;
        public static int track_walkthrough_h = 2131886971;
        public static int track_your_progress = 2131886972;
        public static int training_plan = 2131886973;
        public static int training_plan_btn = 2131886974;
        public static int training_plan_completed = 2131886975;
        public static int training_plan_h = 2131886976;
        public static int training_plan_in_progress = 2131886977;
        public static int trouble_creating_buffer_zone = 2131886978;
        public static int trouble_go_bed = 2131886979;
        public static int trouble_limitating_caffeine = 2131886980;
        public static int trouble_wake_up = 2131886981;
        public static int try_another = 2131886982;
        public static int txt_ass_early = 2131886983;
        public static int type_your_comments_here = 2131886984;
        public static int unchecked = 2131886985;
        public static int unusual_sleep_experience = 2131886986;
        public static int update = 2131886987;
        public static int update_available_on = 2131886988;
        public static int update_later = 2131886989;
        public static int update_now = 2131886990;
        public static int update_on = 2131886991;
        public static int update_prescription_now = 2131886992;
        public static int update_recommendation = 2131886993;
        public static int update_recommendation_h = 2131886994;
        public static int update_sleep_prescription = 2131886995;
        public static int update_tib_recomm_later = 2131886996;
        public static int update_tib_recomm_now = 2131886997;
        public static int update_tib_recommendation = 2131886998;
        public static int update_tib_recommendation_notification = 2131886999;
        public static int very_often_tb = 2131887000;
        public static int very_severe = 2131887001;
        public static int video = 2131887002;
        public static int visit_website = 2131887003;
        public static int wake_time = 2131887004;
        public static int wake_up = 2131887005;
        public static int wake_up_desc = 2131887006;
        public static int waking_up = 2131887007;
        public static int waking_up_heading = 2131887008;
        public static int warning = 2131887009;
        public static int week = 2131887010;
        public static int week_c = 2131887011;
        public static int week_selected = 2131887012;
        public static int weekly = 2131887013;
        public static int weeks = 2131887014;
        public static int welcome_h = 2131887015;
        public static int welcome_insomnia_h = 2131887016;
        public static int went_to_bed = 2131887017;
        public static int what_are_concerned_about = 2131887018;
        public static int what_is_insomnia_coach = 2131887019;
        public static int what_is_insomnia_coach_btn = 2131887020;
        public static int what_is_your_desired_wake_up_time = 2131887021;
        public static int what_selected_wake_time = 2131887022;
        public static int what_time_get_bed_yesterday = 2131887023;
        public static int what_time_get_in_bed = 2131887024;
        public static int what_time_try_get_sleep = 2131887025;
        public static int when_mindfulness_seems_challenging_btn = 2131887026;
        public static int when_to_seek_help = 2131887027;
        public static int wind_down_reminder = 2131887028;
        public static int wind_down_time = 2131887029;
        public static int winding_down = 2131887030;
        public static int winding_down_txt = 2131887031;
        public static int winding_down_txt_2 = 2131887032;
        public static int woke_up = 2131887033;
        public static int worried_about_sleep = 2131887034;
        public static int worry_in_bed = 2131887035;
        public static int worry_time = 2131887036;
        public static int worry_time_reminder = 2131887037;
        public static int year = 2131887038;
        public static int years = 2131887039;
        public static int yes = 2131887040;
        public static int yes_im_sure = 2131887041;
        public static int yesterday = 2131887042;
        public static int your_tib_recommendation_is_based_on = 2131887043;
        public static int your_total_isi_assessment_is = 2131887044;

        /**
         * Private constructor.
         */
        private string() {

        }
    }

    /**
     * Private constructor.
     */
    private R() {

    }

    /**
     * Boolean resources.
     */
    public static final class bool {

        public static int isHdpi = 2130968581;
        public static int isHdpiTablet = 2130968582;
        public static int isXHdpi = 2130968583;
        public static int isXX = 2130968584;
        public static int isXXX = 2130968585;

        /**
         * Private constructor.
         */
        private bool() {

        }
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {

        public static int accent_rectangle = 2131165303;
        public static int alert_icon = 2131165304;
        public static int beach = 2131165307;
        public static int bg_accent = 2131165308;
        public static int bg_edt = 2131165309;
        public static int bg_round = 2131165310;
        public static int bg_stroked_accent = 2131165311;
        public static int bg_white_countour_black = 2131165312;
        public static int body_scan = 2131165313;
        public static int breathing_tool = 2131165314;
        public static int btn_accent = 2131165315;
        public static int btn_accent_disabled = 2131165316;
        public static int btn_accent_h = 2131165317;
        public static int btn_accent_squared = 2131165318;
        public static int btn_accent_squared_h = 2131165319;
        public static int btn_accent_stroke = 2131165320;
        public static int btn_accent_stroke_h = 2131165321;
        public static int btn_azure = 2131165322;
        public static int btn_azure_h = 2131165323;
        public static int btn_light_azure = 2131165328;
        public static int btn_light_azure_h = 2131165329;
        public static int btn_red_stroke = 2131165334;
        public static int btn_red_stroke_h = 2131165335;
        public static int btn_tabbar = 2131165336;
        public static int btn_tabbar_disabled = 2131165337;
        public static int btn_tabbar_h = 2131165338;
        public static int caffeine = 2131165339;
        public static int caffeine_icon = 2131165340;
        public static int cant_sleep = 2131165341;
        public static int cant_sleep_blue = 2131165342;
        public static int change_perspective = 2131165343;
        public static int check_round = 2131165344;
        public static int clouds_sky = 2131165345;
        public static int custom_bg_accent = 2131165365;
        public static int custom_bg_tr_primary = 2131165366;
        public static int custom_bg_white = 2131165367;
        public static int custom_btn_accent = 2131165368;
        public static int custom_btn_accent_squared = 2131165369;
        public static int custom_btn_accent_stroke = 2131165370;
        public static int custom_btn_azure = 2131165371;
        public static int custom_btn_light_azure = 2131165372;
        public static int custom_btn_red_stroke = 2131165373;
        public static int custom_btn_tabbar = 2131165374;
        public static int environmentx = 2131165380;
        public static int false_selected_round = 2131165381;
        public static int false_unselected_round = 2131165382;
        public static int forest = 2131165383;
        public static int grey_gradient_light = 2131165386;
        public static int grey_gradient_light_inverted = 2131165387;
        public static int habits = 2131165388;
        public static int icon_arr_down = 2131165407;
        public static int icon_arr_right = 2131165408;
        public static int icon_arr_up = 2131165409;
        public static int icon_arrow_left = 2131165410;
        public static int icon_arrow_right = 2131165411;
        public static int icon_check_black = 2131165412;
        public static int icon_check_green = 2131165413;
        public static int icon_check_white = 2131165414;
        public static int icon_close_white = 2131165415;
        public static int icon_comments = 2131165416;
        public static int icon_delete = 2131165417;
        public static int icon_expand = 2131165418;
        public static int icon_falling_asleep = 2131165419;
        public static int icon_habits = 2131165420;
        public static int icon_info = 2131165421;
        public static int icon_learn = 2131165422;
        public static int icon_napping = 2131165423;
        public static int icon_open_browser = 2131165424;
        public static int icon_plus = 2131165425;
        public static int icon_progress = 2131165426;
        public static int icon_reminder = 2131165427;
        public static int icon_sleep_coach = 2131165428;
        public static int icon_sleep_quality = 2131165429;
        public static int icon_sleep_rules = 2131165430;
        public static int icon_sleep_rules_blue = 2131165431;
        public static int icon_stars = 2131165432;
        public static int icon_staying_asleep = 2131165433;
        public static int icon_tools = 2131165434;
        public static int icon_training_plan = 2131165435;
        public static int icon_waking_up = 2131165436;
        public static int icons_stars = 2131165437;
        public static int keep_me_awake = 2131165439;
        public static int keep_me_awake_blue = 2131165440;
        public static int launcher_explorer = 2131165441;
        public static int light_bulb = 2131165442;
        public static int lm_about = 2131165443;
        public static int lm_diary = 2131165444;
        public static int lm_help = 2131165445;
        public static int lm_insomnia = 2131165446;
        public static int lm_right = 2131165447;
        public static int lm_settings = 2131165448;
        public static int moon = 2131165482;
        public static int muscle_relaxation = 2131165520;
        public static int ncptsd_logo = 2131165522;
        public static int pause = 2131165536;
        public static int perspective_blue = 2131165537;
        public static int play = 2131165538;
        public static int prevent_insomnia = 2131165539;
        public static int quiet_your_mind = 2131165540;
        public static int relax_your_body = 2131165541;
        public static int road = 2131165542;
        public static int round = 2131165543;
        public static int scrubber_primary = 2131165544;
        public static int scrubber_secondary = 2131165545;
        public static int scrubber_track = 2131165546;
        public static int seekbar_scrubber = 2131165547;
        public static int seekbar_thumb = 2131165548;
        public static int sleep_coach_icon = 2131165549;
        public static int sleep_diary_icon = 2131165550;
        public static int sleep_hygiene = 2131165551;
        public static int sleep_rules = 2131165552;
        public static int splash = 2131165553;
        public static int square = 2131165554;
        public static int star_empty = 2131165555;
        public static int star_full = 2131165556;
        public static int sun = 2131165557;
        public static int thumb = 2131165559;
        public static int toggle_false = 2131165560;
        public static int toggle_no = 2131165561;
        public static int toggle_true = 2131165562;
        public static int toggle_true_false = 2131165563;
        public static int toggle_yes = 2131165564;
        public static int toggle_yes_no = 2131165565;
        public static int tool_beach = 2131165566;
        public static int tool_beach_rect = 2131165567;
        public static int tool_body_scan = 2131165568;
        public static int tool_body_scan_rect = 2131165569;
        public static int tool_clouds = 2131165570;
        public static int tool_clouds_rect = 2131165571;
        public static int tool_country_road = 2131165572;
        public static int tool_country_road_rect = 2131165573;
        public static int tool_forest = 2131165574;
        public static int tool_forest_rect = 2131165575;
        public static int training_plan_icon = 2131165578;
        public static int triangle = 2131165579;
        public static int true_selected_round = 2131165580;
        public static int true_unselected_round = 2131165581;
        public static int va_logo = 2131165582;
        public static int wake_up = 2131165583;
        public static int wake_up_blue = 2131165584;
        public static int warning_round = 2131165585;
        public static int winding_down = 2131165586;
        public static int winding_down_blue = 2131165587;
        public static int worry_time = 2131165588;

        private drawable() {
            // non-instantiable class.
        }
    }

    /**
     * Font resources.
     */
    public static final class font {

        public static int font_bold = 2131230720;
        public static int font_regular = 2131230721;
        public static int lato_bold = 2131230722;
        public static int lato_regular = 2131230723;

        private font() {
            // non-instantiable class.
        }
    }

    /**
     * Id resources.
     */
    public static final class id {

        public static int about_container = 2131296282;
        public static int about_layout_privacy_policy = 2131296283;
        public static int about_layout_project_partners = 2131296284;
        public static int about_layout_project_team = 2131296285;
        public static int about_layout_references = 2131296286;
        public static int about_layout_what_is_insomnia = 2131296287;
        public static int about_toolbar = 2131296288;
        public static int action_isi_feedback_done = 2131296339;
        public static int action_show_browser = 2131296345;
        public static int action_tools_done = 2131296347;
        public static int action_tools_help = 2131296348;
        public static int am = 2131296359;
        public static int appCompatTextView = 2131296364;
        public static int app_for_me_container = 2131296365;
        public static int app_for_me_toolbar = 2131296366;
        public static int app_right_btn_check_symptoms = 2131296367;
        public static int app_right_btn_go_home = 2131296368;
        public static int app_right_btn_submit = 2131296369;
        public static int app_right_feedback_btn_home = 2131296370;
        public static int app_right_feedback_btn_learn_about_rls = 2131296371;
        public static int app_right_feedback_btn_learn_about_sa = 2131296372;
        public static int app_right_feedback_content = 2131296373;
        public static int app_right_feedback_toolbar = 2131296374;
        public static int app_right_layout_content = 2131296375;
        public static int app_right_q1_no = 2131296376;
        public static int app_right_q1_yes = 2131296377;
        public static int app_right_q2_no = 2131296378;
        public static int app_right_q2_yes = 2131296379;
        public static int app_right_q3_no = 2131296380;
        public static int app_right_q3_yes = 2131296381;
        public static int app_right_q4_no = 2131296382;
        public static int app_right_q4_yes = 2131296383;
        public static int app_right_q5_no = 2131296384;
        public static int app_right_q5_yes = 2131296385;
        public static int app_right_toolbar = 2131296386;
        public static int assessment_container = 2131296389;
        public static int assessment_early_btn_take_now = 2131296390;
        public static int assessment_early_toolbar = 2131296391;
        public static int assessment_results_layout_content = 2131296392;
        public static int assessment_results_toolbar = 2131296393;
        public static int assessment_results_txt_points = 2131296394;
        public static int assessment_start_btn_take_now = 2131296395;
        public static int assessment_start_layout_content = 2131296396;
        public static int assessment_start_toolbar = 2131296397;
        public static int assessment_toolbar = 2131296398;
        public static int assessment_txt_title = 2131296399;
        public static int audio_tool_fab_play_pause = 2131296401;
        public static int audio_tool_img = 2131296402;
        public static int audio_tool_img_layout = 2131296403;
        public static int audio_tool_layout_bottom = 2131296404;
        public static int audio_tool_seekbar = 2131296405;
        public static int audio_tool_subtitle_view = 2131296406;
        public static int audio_tool_txt_time_passed = 2131296407;
        public static int audio_tool_txt_time_remaining = 2131296408;
        public static int c_d_screen_layout = 2131296432;
        public static int c_d_screen_title = 2131296433;
        public static int congratulations_btn_ok = 2131296461;
        public static int congratulations_layout_content = 2131296462;
        public static int croll_v_frag_caffeine_s = 2131296473;
        public static int date_picker_day_layout = 2131296480;
        public static int date_picker_day_txt = 2131296481;
        public static int date_picker_month_layout = 2131296482;
        public static int date_picker_month_txt = 2131296483;
        public static int date_picker_title = 2131296484;
        public static int date_picker_txt_cancel = 2131296485;
        public static int date_picker_txt_confirm = 2131296486;
        public static int day_picker_layout = 2131296487;
        public static int day_picker_picker = 2131296488;
        public static int day_picker_title = 2131296489;
        public static int day_picker_txt = 2131296490;
        public static int day_picker_txt_cancel = 2131296491;
        public static int day_picker_txt_confirm = 2131296492;
        public static int deep_breathing_fab_play_pause = 2131296496;
        public static int deep_breathing_hide = 2131296497;
        public static int deep_breathing_layout_bottom = 2131296498;
        public static int deep_breathing_seekbar = 2131296499;
        public static int deep_breathing_subtitle_view = 2131296500;
        public static int deep_breathing_txt_time_passed = 2131296501;
        public static int deep_breathing_txt_time_remaining = 2131296502;
        public static int deep_breathing_video_layout = 2131296503;
        public static int deep_breathing_video_surface = 2131296504;
        public static int duration_picker_hours_layout = 2131296531;
        public static int duration_picker_hours_txt = 2131296532;
        public static int duration_picker_minutes_layout = 2131296533;
        public static int duration_picker_minutes_txt = 2131296534;
        public static int duration_picker_picker_hour = 2131296535;
        public static int duration_picker_picker_minute = 2131296536;
        public static int duration_picker_title = 2131296537;
        public static int duration_picker_txt_cancel = 2131296538;
        public static int duration_picker_txt_confirm = 2131296539;
        public static int duration_picker_txt_hour = 2131296540;
        public static int duration_picker_txt_minute = 2131296541;
        public static int entry_recap_btn_edit = 2131296556;
        public static int entry_recap_layout_se = 2131296557;
        public static int entry_recap_layout_tta = 2131296558;
        public static int entry_recap_layout_ttib = 2131296559;
        public static int entry_recap_toolbar = 2131296560;
        public static int entry_recap_txt_date = 2131296561;
        public static int entry_recap_txt_se = 2131296562;
        public static int entry_recap_txt_tta = 2131296563;
        public static int entry_recap_txt_ttib = 2131296564;
        public static int explor_txt_title = 2131296569;
        public static int export_btn_export = 2131296570;
        public static int export_layout_assessments = 2131296571;
        public static int export_layout_diaries = 2131296572;
        public static int export_switch_assessments = 2131296573;
        public static int export_switch_sleep_diaries = 2131296574;
        public static int export_toolbar = 2131296575;
        public static int first_time_btn_ok = 2131296581;
        public static int first_time_checkbox = 2131296582;
        public static int first_time_img = 2131296583;
        public static int first_time_layout_check = 2131296584;
        public static int first_time_layout_content = 2131296585;
        public static int following_rules_layout_cant_sleep = 2131296594;
        public static int following_rules_layout_help_wake_up = 2131296595;
        public static int following_rules_layout_keep_awake = 2131296596;
        public static int following_rules_layout_winding_down = 2131296597;
        public static int following_rules_toolbar = 2131296598;
        public static int h0 = 2131296612;
        public static int h1 = 2131296613;
        public static int h10 = 2131296614;
        public static int h11 = 2131296615;
        public static int h12 = 2131296616;
        public static int h13 = 2131296617;
        public static int h14 = 2131296618;
        public static int h15 = 2131296619;
        public static int h16 = 2131296620;
        public static int h17 = 2131296621;
        public static int h18 = 2131296622;
        public static int h19 = 2131296623;
        public static int h2 = 2131296624;
        public static int h20 = 2131296625;
        public static int h21 = 2131296626;
        public static int h22 = 2131296627;
        public static int h23 = 2131296628;
        public static int h3 = 2131296629;
        public static int h4 = 2131296630;
        public static int h5 = 2131296631;
        public static int h6 = 2131296632;
        public static int h7 = 2131296633;
        public static int h8 = 2131296634;
        public static int h9 = 2131296635;
        public static int help_insomnia_layout_container = 2131296637;
        public static int insomnia_btn_sleep_rules = 2131296656;
        public static int insomnia_img_learn = 2131296657;
        public static int insomnia_img_progress = 2131296658;
        public static int insomnia_img_tools = 2131296659;
        public static int insomnia_layout_day_1 = 2131296660;
        public static int insomnia_layout_day_1_img_plus = 2131296661;
        public static int insomnia_layout_day_1_layout_texts = 2131296662;
        public static int insomnia_layout_day_1_txt_day_name = 2131296663;
        public static int insomnia_layout_day_1_txt_day_number = 2131296664;
        public static int insomnia_layout_day_2 = 2131296665;
        public static int insomnia_layout_day_2_img_plus = 2131296666;
        public static int insomnia_layout_day_2_layout_texts = 2131296667;
        public static int insomnia_layout_day_2_txt_day_name = 2131296668;
        public static int insomnia_layout_day_2_txt_day_number = 2131296669;
        public static int insomnia_layout_day_3 = 2131296670;
        public static int insomnia_layout_day_3_img_plus = 2131296671;
        public static int insomnia_layout_day_3_layout_texts = 2131296672;
        public static int insomnia_layout_day_3_txt_day_name = 2131296673;
        public static int insomnia_layout_day_3_txt_day_number = 2131296674;
        public static int insomnia_layout_day_4 = 2131296675;
        public static int insomnia_layout_day_4_img_plus = 2131296676;
        public static int insomnia_layout_day_4_layout_texts = 2131296677;
        public static int insomnia_layout_day_4_txt_day_name = 2131296678;
        public static int insomnia_layout_day_4_txt_day_number = 2131296679;
        public static int insomnia_layout_day_5 = 2131296680;
        public static int insomnia_layout_day_5_img_plus = 2131296681;
        public static int insomnia_layout_day_5_layout_texts = 2131296682;
        public static int insomnia_layout_day_5_txt_day_name = 2131296683;
        public static int insomnia_layout_day_5_txt_day_number = 2131296684;
        public static int insomnia_layout_day_6 = 2131296685;
        public static int insomnia_layout_day_6_img_plus = 2131296686;
        public static int insomnia_layout_day_6_layout_texts = 2131296687;
        public static int insomnia_layout_day_6_txt_day_name = 2131296688;
        public static int insomnia_layout_day_6_txt_day_number = 2131296689;
        public static int insomnia_layout_days = 2131296690;
        public static int insomnia_layout_learn = 2131296691;
        public static int insomnia_layout_progress = 2131296692;
        public static int insomnia_layout_recommendation = 2131296693;
        public static int insomnia_layout_sleep_coach = 2131296694;
        public static int insomnia_layout_today = 2131296695;
        public static int insomnia_layout_today_img_plus = 2131296696;
        public static int insomnia_layout_today_layout_texts = 2131296697;
        public static int insomnia_layout_today_txt_day = 2131296698;
        public static int insomnia_layout_tools = 2131296699;
        public static int insomnia_layout_training_plan = 2131296700;
        public static int insomnia_txt_recommendation_layout_get_first = 2131296701;
        public static int insomnia_txt_recommendation_layout_sleep = 2131296702;
        public static int insomnia_txt_recommendation_layout_wake_up = 2131296703;
        public static int insomnia_txt_recommendation_txt_get_first = 2131296704;
        public static int insomnia_txt_recommendation_txt_sleep = 2131296705;
        public static int insomnia_txt_recommendation_txt_wake_up = 2131296706;
        public static int item_header_star_list_title_txt = 2131296711;
        public static int item_header_star_welcome_layout = 2131296712;
        public static int item_header_txt = 2131296713;
        public static int item_learn_category_img_check = 2131296714;
        public static int item_learn_category_layout = 2131296715;
        public static int item_learn_category_txt = 2131296716;
        public static int item_list_setup_environment_layout = 2131296717;
        public static int item_list_setup_environment_switch = 2131296718;
        public static int item_list_setup_environment_txt = 2131296719;
        public static int item_list_star_img = 2131296720;
        public static int item_list_star_layout = 2131296721;
        public static int item_list_star_txt = 2131296722;
        public static int item_row_screen_layout = 2131296723;
        public static int item_row_screen_txt = 2131296724;
        public static int item_row_screen_txt_round = 2131296725;
        public static int item_section_product_card = 2131296726;
        public static int item_sleep_entry_layout = 2131296727;
        public static int item_sleep_entry_txt_date = 2131296728;
        public static int item_sleep_entry_txt_time = 2131296729;
        public static int item_table_txt_1 = 2131296730;
        public static int item_table_txt_2 = 2131296731;
        public static int item_table_txt_3 = 2131296732;
        public static int item_table_txt_4 = 2131296733;
        public static int item_tool_feedback_layout = 2131296734;
        public static int item_tool_feedback_txt = 2131296735;
        public static int learn_category_rview = 2131296741;
        public static int learn_category_title = 2131296742;
        public static int learn_category_toolbar = 2131296743;
        public static int learn_content_layout_content = 2131296744;
        public static int learn_content_toolbar = 2131296745;
        public static int learn_content_txt_title = 2131296746;
        public static int learn_rview = 2131296747;
        public static int learn_toolbar = 2131296748;
        public static int license_btn_accept = 2131296754;
        public static int license_img_logo = 2131296755;
        public static int license_layout_texts = 2131296756;
        public static int license_toolbar = 2131296757;
        public static int login_btn_login = 2131296765;
        public static int login_edt_invitation_code = 2131296766;
        public static int m00 = 2131296767;
        public static int m05 = 2131296768;
        public static int m10 = 2131296769;
        public static int m15 = 2131296770;
        public static int m20 = 2131296771;
        public static int m25 = 2131296772;
        public static int m30 = 2131296773;
        public static int m35 = 2131296774;
        public static int m40 = 2131296776;
        public static int m45 = 2131296777;
        public static int m50 = 2131296778;
        public static int m55 = 2131296779;
        public static int material_pdialog_pbar = 2131296797;
        public static int material_pdialog_txt = 2131296798;
        public static int mnt0 = 2131296827;
        public static int mnt1 = 2131296828;
        public static int mnt10 = 2131296829;
        public static int mnt11 = 2131296830;
        public static int mnt2 = 2131296831;
        public static int mnt3 = 2131296832;
        public static int mnt4 = 2131296833;
        public static int mnt5 = 2131296834;
        public static int mnt6 = 2131296835;
        public static int mnt7 = 2131296836;
        public static int mnt8 = 2131296837;
        public static int mnt9 = 2131296838;
        public static int my_sleep_graph_button_back = 2131296870;
        public static int my_sleep_graph_button_forward = 2131296871;
        public static int my_sleep_graph_chart = 2131296872;
        public static int my_sleep_graph_layout = 2131296873;
        public static int my_sleep_graph_layout_buttons = 2131296874;
        public static int my_sleep_graph_layout_chart = 2131296875;
        public static int my_sleep_graph_layout_label_1 = 2131296876;
        public static int my_sleep_graph_layout_label_2 = 2131296877;
        public static int my_sleep_graph_layout_label_3 = 2131296878;
        public static int my_sleep_graph_table = 2131296879;
        public static int my_sleep_graph_table_data_1 = 2131296880;
        public static int my_sleep_graph_table_data_2 = 2131296881;
        public static int my_sleep_graph_table_data_3 = 2131296882;
        public static int my_sleep_graph_table_padding_data_2 = 2131296883;
        public static int my_sleep_graph_table_padding_data_3 = 2131296884;
        public static int my_sleep_graph_table_row_titles = 2131296885;
        public static int my_sleep_graph_txt_date = 2131296886;
        public static int my_sleep_graph_txt_description = 2131296887;
        public static int my_sleep_graph_txt_label_1 = 2131296888;
        public static int my_sleep_graph_txt_label_2 = 2131296889;
        public static int my_sleep_graph_txt_label_3 = 2131296890;
        public static int my_sleep_graph_txt_label_title = 2131296891;
        public static int my_sleep_graph_txt_label_y = 2131296892;
        public static int new_entry_btn_save = 2131296903;
        public static int new_entry_edt_comments = 2131296904;
        public static int new_entry_img_info_bed_yesterday = 2131296905;
        public static int new_entry_img_info_date = 2131296906;
        public static int new_entry_img_info_earlier = 2131296907;
        public static int new_entry_img_info_how_long_awakenings = 2131296908;
        public static int new_entry_img_info_long_fall_asleep = 2131296909;
        public static int new_entry_img_info_nap_doze = 2131296910;
        public static int new_entry_img_info_quality_sleep = 2131296911;
        public static int new_entry_img_info_time_final_awakening = 2131296912;
        public static int new_entry_img_info_time_get_out_bed = 2131296913;
        public static int new_entry_img_info_time_get_sleep = 2131296914;
        public static int new_entry_img_info_times_wake_up = 2131296915;
        public static int new_entry_layout_how_long_awakenings = 2131296916;
        public static int new_entry_layout_into_earlier = 2131296917;
        public static int new_entry_layout_into_how_long_awakens = 2131296918;
        public static int new_entry_layout_into_nap_doze = 2131296919;
        public static int new_entry_layout_nap_doze = 2131296920;
        public static int new_entry_layout_quality_sleep = 2131296921;
        public static int new_entry_layout_time_bed_yesterday = 2131296922;
        public static int new_entry_layout_time_earlier = 2131296923;
        public static int new_entry_layout_time_final_awakening = 2131296924;
        public static int new_entry_layout_time_get_out_bed = 2131296925;
        public static int new_entry_layout_time_get_sleep = 2131296926;
        public static int new_entry_layout_time_long_fall_asleep = 2131296927;
        public static int new_entry_layout_time_nap_doze = 2131296928;
        public static int new_entry_layout_time_times_wake_up = 2131296929;
        public static int new_entry_layout_wake_up_earlier = 2131296930;
        public static int new_entry_scrollview = 2131296931;
        public static int new_entry_switch_nap_doze = 2131296932;
        public static int new_entry_switch_wake_up_earlier = 2131296933;
        public static int new_entry_toolbar = 2131296934;
        public static int new_entry_txt_bed_yesterday = 2131296935;
        public static int new_entry_txt_date = 2131296936;
        public static int new_entry_txt_earlier = 2131296937;
        public static int new_entry_txt_how_long_awakenings = 2131296938;
        public static int new_entry_txt_long_fall_asleep = 2131296939;
        public static int new_entry_txt_nap_doze = 2131296940;
        public static int new_entry_txt_quality_sleep = 2131296941;
        public static int new_entry_txt_time_final_awakening = 2131296942;
        public static int new_entry_txt_time_get_out_bed = 2131296943;
        public static int new_entry_txt_time_get_sleep = 2131296944;
        public static int new_entry_txt_times_wake_up = 2131296945;
        public static int number_picker_dialog_btn_cancel = 2131296954;
        public static int number_picker_dialog_btn_confirm = 2131296955;
        public static int number_picker_dialog_picker = 2131296956;
        public static int number_picker_layout = 2131296957;
        public static int number_picker_picker = 2131296958;
        public static int number_picker_title = 2131296959;
        public static int number_picker_txt = 2131296960;
        public static int number_picker_txt_cancel = 2131296961;
        public static int number_picker_txt_confirm = 2131296962;
        public static int other_habits_content = 2131296980;
        public static int perspectives_btn_fears = 2131296995;
        public static int perspectives_btn_sleep = 2131296996;
        public static int perspectives_txt_btn_another = 2131296997;
        public static int perspectives_txt_text = 2131296998;
        public static int perspectives_txt_toolbar = 2131296999;
        public static int perspectives_txt_txt = 2131297000;
        public static int pm = 2131297002;
        public static int prevent_insomnia_btn_submit = 2131297007;
        public static int prevent_insomnia_feedback_txt_cant_relax = 2131297008;
        public static int prevent_insomnia_feedback_txt_cant_sleep = 2131297009;
        public static int prevent_insomnia_feedback_txt_issue = 2131297010;
        public static int prevent_insomnia_feedback_txt_items = 2131297011;
        public static int prevent_insomnia_feedback_txt_no_quiet_sleep_env = 2131297012;
        public static int prevent_insomnia_feedback_txt_none_selected = 2131297013;
        public static int prevent_insomnia_feedback_txt_trouble_buffer_zone = 2131297014;
        public static int prevent_insomnia_feedback_txt_trouble_go_bed = 2131297015;
        public static int prevent_insomnia_feedback_txt_trouble_limiting_caffeine = 2131297016;
        public static int prevent_insomnia_feedback_txt_trouble_wake_up = 2131297017;
        public static int prevent_insomnia_feedback_txt_trouble_worry_in_bed = 2131297018;
        public static int prevent_insomnia_layout_cant_relax = 2131297019;
        public static int prevent_insomnia_layout_no_quiet_sleep_env = 2131297020;
        public static int prevent_insomnia_layout_tools = 2131297021;
        public static int prevent_insomnia_layout_trouble_buffer_zone = 2131297022;
        public static int prevent_insomnia_layout_trouble_cant_sleep = 2131297023;
        public static int prevent_insomnia_layout_trouble_go_bed = 2131297024;
        public static int prevent_insomnia_layout_trouble_limitating_caffeine = 2131297025;
        public static int prevent_insomnia_layout_trouble_wakeup = 2131297026;
        public static int prevent_insomnia_layout_trouble_worry_in_bed = 2131297027;
        public static int prevent_insomnia_switch_cant_relax = 2131297028;
        public static int prevent_insomnia_switch_no_quiet_sleep_env = 2131297029;
        public static int prevent_insomnia_switch_trouble_buffer_zone = 2131297030;
        public static int prevent_insomnia_switch_trouble_cant_sleep = 2131297031;
        public static int prevent_insomnia_switch_trouble_go_bed = 2131297032;
        public static int prevent_insomnia_switch_trouble_limitating_caffeine = 2131297033;
        public static int prevent_insomnia_switch_trouble_wakeup = 2131297034;
        public static int prevent_insomnia_switch_trouble_worry_in_bed = 2131297035;
        public static int prevent_insomnia_txt_title = 2131297036;
        public static int progress_btn_daily = 2131297037;
        public static int progress_btn_weekly = 2131297038;
        public static int progress_container = 2131297040;
        public static int progress_container_arr_left = 2131297041;
        public static int progress_container_arr_right = 2131297042;
        public static int progress_container_indicator = 2131297043;
        public static int progress_container_pager = 2131297044;
        public static int progress_toolbar = 2131297046;
        public static int question_btn_mild = 2131297047;
        public static int question_btn_moderate = 2131297048;
        public static int question_btn_none = 2131297049;
        public static int question_btn_severe = 2131297050;
        public static int question_btn_very_severe = 2131297051;
        public static int question_layout_text = 2131297052;
        public static int quiet_mind_layout_change_perspective = 2131297053;
        public static int quiet_mind_layout_clouds_sky = 2131297054;
        public static int quiet_mind_layout_worry_time = 2131297055;
        public static int quiet_mind_toolbar = 2131297056;
        public static int recommendation_set_info_recommended_bedtime = 2131297060;
        public static int recommendation_set_info_wake_time = 2131297061;
        public static int recommendation_set_layout_avg_se = 2131297062;
        public static int recommendation_set_layout_avg_tst = 2131297063;
        public static int recommendation_set_layout_edit_bedtime = 2131297064;
        public static int recommendation_set_layout_edit_waketime = 2131297065;
        public static int recommendation_set_layout_questionnaire_date = 2131297066;
        public static int recommendation_set_layout_questionnaire_score = 2131297067;
        public static int recommendation_set_toolbar = 2131297068;
        public static int recommendation_set_txt_avg_se = 2131297069;
        public static int recommendation_set_txt_avg_tst = 2131297070;
        public static int recommendation_set_txt_btn_accept = 2131297071;
        public static int recommendation_set_txt_edit_bedtime = 2131297072;
        public static int recommendation_set_txt_edit_waketime = 2131297073;
        public static int recommendation_set_txt_questionnaire_date = 2131297074;
        public static int recommendation_set_txt_questionnaire_score = 2131297075;
        public static int recommendation_set_txt_toolbar = 2131297076;
        public static int reduce_caffeine_layout_reduce = 2131297078;
        public static int reduce_caffeine_layout_reminder = 2131297079;
        public static int reduce_caffeine_layout_reminding = 2131297080;
        public static int reduce_caffeine_switch_reminder = 2131297081;
        public static int reduce_caffeine_txt_number = 2131297082;
        public static int reduce_caffeine_txt_reminder_time = 2131297083;
        public static int relax_body_layout_breathing_tool = 2131297084;
        public static int relax_body_layout_guided_beach = 2131297085;
        public static int relax_body_layout_guided_country_road = 2131297086;
        public static int relax_body_layout_guided_forest = 2131297087;
        public static int relax_body_layout_muscle_relaxation = 2131297088;
        public static int relax_body_layout_observe_body_scan = 2131297089;
        public static int relax_body_toolbar = 2131297090;
        public static int reminders_btn_reset_all_reminders = 2131297091;
        public static int reminders_container = 2131297092;
        public static int reminders_layout_prescribed_bed_time = 2131297093;
        public static int reminders_layout_prescribed_wake_time = 2131297094;
        public static int reminders_layout_reminding_sleep_diary_entry = 2131297095;
        public static int reminders_layout_reminding_stop_caffeine = 2131297096;
        public static int reminders_layout_reminding_training_plan = 2131297097;
        public static int reminders_layout_reminding_wind_down = 2131297098;
        public static int reminders_layout_reminding_worry_time = 2131297099;
        public static int reminders_layout_sleep_diary_entry = 2131297100;
        public static int reminders_layout_stop_caffeine = 2131297101;
        public static int reminders_layout_training_plan = 2131297102;
        public static int reminders_layout_wind_down = 2131297103;
        public static int reminders_layout_worry_time = 2131297104;
        public static int reminders_line_prescribed_bed_time = 2131297105;
        public static int reminders_line_prescribed_wake_time = 2131297106;
        public static int reminders_line_sleep_diary_entry = 2131297107;
        public static int reminders_line_stop_caffeine = 2131297108;
        public static int reminders_line_training_plan = 2131297109;
        public static int reminders_line_wind_down = 2131297110;
        public static int reminders_line_worry_time = 2131297111;
        public static int reminders_switch_prescribed_bed_time = 2131297112;
        public static int reminders_switch_prescribed_wake_time = 2131297113;
        public static int reminders_switch_sleep_diary_entry = 2131297114;
        public static int reminders_switch_stop_caffeine = 2131297115;
        public static int reminders_switch_training_plan = 2131297116;
        public static int reminders_switch_wind_down = 2131297117;
        public static int reminders_switch_worry_time = 2131297118;
        public static int reminders_toolbar = 2131297119;
        public static int reminders_txt_prescribed_bed_time_time = 2131297120;
        public static int reminders_txt_prescribed_wake_time_time = 2131297121;
        public static int reminders_txt_time_reminding_sleep_diary_entry = 2131297122;
        public static int reminders_txt_time_reminding_stop_caffeine = 2131297123;
        public static int reminders_txt_time_reminding_training_plan = 2131297124;
        public static int reminders_txt_time_reminding_wind_down = 2131297125;
        public static int reminders_txt_time_reminding_worry_time = 2131297126;
        public static int schedule_worry_time_edt = 2131297142;
        public static int set_recommendation_btn_next = 2131297162;
        public static int set_recommendation_layout_content = 2131297163;
        public static int set_recommendation_layout_content_2 = 2131297164;
        public static int set_recommendation_layout_set_wake_time = 2131297165;
        public static int set_recommendation_toolbar = 2131297166;
        public static int set_recommendation_txt_title = 2131297167;
        public static int set_recommendation_txt_wake_time = 2131297168;
        public static int settings_layout_export_user_data = 2131297169;
        public static int settings_layout_import_user_data = 2131297170;
        public static int settings_layout_notifications = 2131297171;
        public static int settings_layout_provide_anonymous_usage_data = 2131297172;
        public static int settings_layout_reset_data = 2131297173;
        public static int settings_switch_notifications = 2131297174;
        public static int settings_switch_provide_anonymous_usage_data = 2131297175;
        public static int sleep_coach_arr_left = 2131297185;
        public static int sleep_coach_arr_right = 2131297186;
        public static int sleep_coach_entry_btn_add_sleep_diary = 2131297187;
        public static int sleep_coach_entry_btn_update_tib_recommendation = 2131297188;
        public static int sleep_coach_entry_layout_content_sleep_diary_feedback_week_1_feedback = 2131297189;
        public static int sleep_coach_entry_layout_did_you_know = 2131297190;
        public static int sleep_coach_entry_layout_require_feedback = 2131297191;
        public static int sleep_coach_entry_layout_sleep_diary_feedback_week_1 = 2131297192;
        public static int sleep_coach_entry_layout_sleep_diary_feedback_week_beyond = 2131297193;
        public static int sleep_coach_entry_napping = 2131297194;
        public static int sleep_coach_entry_napping_icon = 2131297195;
        public static int sleep_coach_entry_napping_icon_arr = 2131297196;
        public static int sleep_coach_entry_napping_layout_user = 2131297197;
        public static int sleep_coach_entry_napping_txt_text = 2131297198;
        public static int sleep_coach_entry_napping_txt_time = 2131297199;
        public static int sleep_coach_entry_tib_icon = 2131297200;
        public static int sleep_coach_entry_tib_icon_arr = 2131297201;
        public static int sleep_coach_entry_tib_layout = 2131297202;
        public static int sleep_coach_entry_tib_layout_user = 2131297203;
        public static int sleep_coach_entry_tib_txt_text = 2131297204;
        public static int sleep_coach_entry_tib_txt_time = 2131297205;
        public static int sleep_coach_entry_time_final_awakening = 2131297206;
        public static int sleep_coach_entry_time_final_awakening_icon = 2131297207;
        public static int sleep_coach_entry_time_final_awakening_icon_arr = 2131297208;
        public static int sleep_coach_entry_time_final_awakening_layout_user = 2131297209;
        public static int sleep_coach_entry_time_final_awakening_txt_text = 2131297210;
        public static int sleep_coach_entry_time_final_awakening_txt_time = 2131297211;
        public static int sleep_coach_entry_time_got_out_bed = 2131297212;
        public static int sleep_coach_entry_time_got_out_bed_icon = 2131297213;
        public static int sleep_coach_entry_time_got_out_bed_icon_arr = 2131297214;
        public static int sleep_coach_entry_time_got_out_bed_layout_user = 2131297215;
        public static int sleep_coach_entry_time_got_out_bed_txt_text = 2131297216;
        public static int sleep_coach_entry_time_got_out_bed_txt_time = 2131297217;
        public static int sleep_coach_entry_time_take_fall_asleep = 2131297218;
        public static int sleep_coach_entry_time_take_fall_asleep_icon = 2131297219;
        public static int sleep_coach_entry_time_take_fall_asleep_icon_arr = 2131297220;
        public static int sleep_coach_entry_time_take_fall_asleep_layout_user = 2131297221;
        public static int sleep_coach_entry_time_take_fall_asleep_txt_text = 2131297222;
        public static int sleep_coach_entry_time_take_fall_asleep_txt_time = 2131297223;
        public static int sleep_coach_entry_times_wake_up = 2131297224;
        public static int sleep_coach_entry_times_wake_up_icon = 2131297225;
        public static int sleep_coach_entry_times_wake_up_icon_arr = 2131297226;
        public static int sleep_coach_entry_times_wake_up_layout_user = 2131297227;
        public static int sleep_coach_entry_times_wake_up_txt_text = 2131297228;
        public static int sleep_coach_entry_times_wake_up_txt_time = 2131297229;
        public static int sleep_coach_entry_try_go_sleep_layout = 2131297230;
        public static int sleep_coach_entry_txt_did_you_know = 2131297231;
        public static int sleep_coach_entry_txt_sleep_diary_feedback_week_1_total_time_asleep = 2131297232;
        public static int sleep_coach_entry_txt_sleep_diary_feedback_week_beyond_total_time_asleep = 2131297233;
        public static int sleep_coach_pager = 2131297234;
        public static int sleep_coach_toolbar = 2131297235;
        public static int sleep_coach_try_go_sleep_icon = 2131297236;
        public static int sleep_coach_try_go_sleep_icon_arr = 2131297237;
        public static int sleep_coach_try_go_sleep_layout_user = 2131297238;
        public static int sleep_coach_try_go_sleep_txt_text = 2131297239;
        public static int sleep_coach_try_go_sleep_txt_time = 2131297240;
        public static int sleep_coach_txt_date = 2131297241;
        public static int sleep_diary_history_rview = 2131297242;
        public static int sleep_diary_history_txt_no_elements = 2131297243;
        public static int sleep_hygene_layout_other_habits_to_work_on = 2131297244;
        public static int sleep_hygene_layout_set_caffeine_goals = 2131297245;
        public static int sleep_hygene_layout_set_up_sleep_environment = 2131297246;
        public static int sleep_hygene_toolbar = 2131297247;
        public static int sleep_rules_rview = 2131297248;
        public static int sleep_rules_toolbar = 2131297249;
        public static int start_container = 2131297272;
        public static int start_drawer_img_about = 2131297273;
        public static int start_drawer_img_app_right = 2131297274;
        public static int start_drawer_img_close_drawer = 2131297275;
        public static int start_drawer_img_get_help = 2131297276;
        public static int start_drawer_img_insomnia = 2131297277;
        public static int start_drawer_img_settings = 2131297278;
        public static int start_drawer_img_sleep_diary_history = 2131297279;
        public static int start_drawer_layout = 2131297280;
        public static int start_drawer_layout_about = 2131297281;
        public static int start_drawer_layout_app_right = 2131297282;
        public static int start_drawer_layout_get_help = 2131297283;
        public static int start_drawer_layout_insomnia = 2131297284;
        public static int start_drawer_layout_settings = 2131297285;
        public static int start_drawer_layout_sleep_diary_history = 2131297286;
        public static int start_drawer_txt_about = 2131297287;
        public static int start_drawer_txt_app_right = 2131297288;
        public static int start_drawer_txt_get_help = 2131297289;
        public static int start_drawer_txt_insomnia = 2131297290;
        public static int start_drawer_txt_settings = 2131297291;
        public static int start_drawer_txt_sleep_diary_history = 2131297292;
        public static int start_drawer_txt_version = 2131297293;
        public static int start_img_reminders = 2131297294;
        public static int start_layout = 2131297295;
        public static int start_layout_drawer = 2131297296;
        public static int start_set_recommendation_btn_continue = 2131297297;
        public static int start_set_recommendation_layout_container = 2131297298;
        public static int start_set_recommendation_toolbar = 2131297299;
        public static int start_set_recommendation_txt_title = 2131297300;
        public static int start_sleep_need_questionnaire_btn_next = 2131297301;
        public static int start_sleep_need_questionnaire_start_toolbar = 2131297302;
        public static int start_toolbar = 2131297303;
        public static int start_txt_toolbar_title = 2131297304;
        public static int time_picker_ampm_layout = 2131297346;
        public static int time_picker_amppm_txt = 2131297347;
        public static int time_picker_hour_layout = 2131297348;
        public static int time_picker_hour_txt = 2131297349;
        public static int time_picker_minutes_layout = 2131297350;
        public static int time_picker_minutes_txt = 2131297351;
        public static int time_picker_title = 2131297352;
        public static int tool_audio_container = 2131297357;
        public static int tool_audio_toolbar = 2131297358;
        public static int tool_audio_toolbar_txt = 2131297359;
        public static int tool_caffeine_goals_container = 2131297360;
        public static int tool_caffeine_goals_toolbar = 2131297361;
        public static int tool_deep_breathing_relaxation_container = 2131297362;
        public static int tool_deep_breathing_relaxation_toolbar = 2131297363;
        public static int tool_deep_breathing_relaxation_toolbar_txt = 2131297364;
        public static int tool_intro_btn_continue = 2131297365;
        public static int tool_intro_check_show_again = 2131297366;
        public static int tool_intro_container = 2131297367;
        public static int tool_intro_img = 2131297368;
        public static int tool_intro_layout_show_again = 2131297369;
        public static int tool_intro_toolbar = 2131297370;
        public static int tool_intro_txt_toolbar = 2131297371;
        public static int tool_list_rview = 2131297372;
        public static int tool_other_habits_container = 2131297373;
        public static int tool_other_habits_toolbar = 2131297374;
        public static int tool_perspective_container = 2131297375;
        public static int tool_perspective_toolbar = 2131297376;
        public static int tool_prevent_insomnia_container = 2131297377;
        public static int tool_prevent_insomnia_toolbar = 2131297378;
        public static int tool_prevent_insomnia_toolbar_txt = 2131297379;
        public static int tool_schedule_worry_time_container = 2131297380;
        public static int tool_schedule_worry_time_toolbar = 2131297381;
        public static int tool_sleep_environment_container = 2131297382;
        public static int tool_sleep_environment_toolbar = 2131297383;
        public static int tool_stars_container = 2131297384;
        public static int tool_stars_toolbar = 2131297385;
        public static int tool_stars_toolbar_txt = 2131297386;
        public static int tools_prevent_insomnia_layout = 2131297387;
        public static int tools_quiet_mind_layout = 2131297388;
        public static int tools_relax_body_layout = 2131297389;
        public static int tools_sleep_hygene_layout = 2131297390;
        public static int tools_sleep_rules_layout = 2131297391;
        public static int tools_toolbar = 2131297392;
        public static int tplan_header_txt = 2131297396;
        public static int tplan_item_img_arrow = 2131297397;
        public static int tplan_item_img_check = 2131297398;
        public static int tplan_item_layout = 2131297399;
        public static int tplan_item_progression_layout_progress = 2131297400;
        public static int tplan_item_progression_progress = 2131297401;
        public static int tplan_item_progression_txt_n_progress = 2131297402;
        public static int tplan_item_progression_txt_name = 2131297403;
        public static int tplan_item_progression_txt_subtitle = 2131297404;
        public static int tplan_item_txt_name = 2131297405;
        public static int tplan_progression_item_layout = 2131297406;
        public static int tplan_week_rview = 2131297407;
        public static int tplan_wname_txt_number = 2131297408;
        public static int tplan_wname_txt_title = 2131297409;
        public static int training_plan_arr_left = 2131297410;
        public static int training_plan_arr_right = 2131297411;
        public static int training_plan_indicator = 2131297412;
        public static int training_plan_pager = 2131297413;
        public static int training_plan_toolbar = 2131297414;
        public static int webview_pb = 2131297444;
        public static int webview_toolbar = 2131297445;
        public static int webview_txt_title = 2131297446;
        public static int webview_webview = 2131297447;
        public static int welcome_btn_find_out_right_for_me = 2131297448;
        public static int welcome_btn_learn_more = 2131297449;
        public static int welcome_btn_start = 2131297450;
        public static int welcome_layout_content = 2131297451;
        public static int welcome_toolbar = 2131297452;
        public static int winding_down_layout_reminder = 2131297455;
        public static int winding_down_layout_reminding = 2131297456;
        public static int winding_down_switch_reminder = 2131297457;
        public static int winding_down_txt_reminder_time = 2131297458;
        public static int winding_down_txt_title = 2131297459;
        public static int worry_time_layout_reminder = 2131297464;
        public static int worry_time_layout_reminding = 2131297465;
        public static int worry_time_switch_reminder = 2131297466;
        public static int worry_time_txt_reminder_time = 2131297467;

        private id() {
            // non-instantiable class.
        }
    }

    /**
     * Layout resources.
     */
    public static final class layout {

        public static int act_about = 2131492892;
        public static int act_app_for_me = 2131492893;
        public static int act_app_right_feedback = 2131492894;
        public static int act_app_right_questionaire = 2131492895;
        public static int act_assessment = 2131492896;
        public static int act_assessment_results = 2131492897;
        public static int act_assessment_start = 2131492898;
        public static int act_assessment_too_early = 2131492899;
        public static int act_confirm_recommendation = 2131492900;
        public static int act_congratulations = 2131492901;
        public static int act_dummy = 2131492902;
        public static int act_entry_recap = 2131492903;
        public static int act_export = 2131492904;
        public static int act_first_time = 2131492905;
        public static int act_ghost = 2131492906;
        public static int act_learn = 2131492907;
        public static int act_learn_category = 2131492908;
        public static int act_learn_content = 2131492909;
        public static int act_license_agreement = 2131492910;
        public static int act_login = 2131492911;
        public static int act_new_sleep_entry = 2131492912;
        public static int act_progress = 2131492913;
        public static int act_reminders = 2131492914;
        public static int act_set_recommendation = 2131492915;
        public static int act_sleep_coach = 2131492916;
        public static int act_sleep_need_questionnaire = 2131492917;
        public static int act_sleep_rules = 2131492918;
        public static int act_splash = 2131492919;
        public static int act_start = 2131492920;
        public static int act_start_set_recommendation = 2131492921;
        public static int act_start_sleep_need_questionnaire = 2131492922;
        public static int act_task_learn_category = 2131492923;
        public static int act_tool_audio = 2131492924;
        public static int act_tool_caffeine_goals = 2131492925;
        public static int act_tool_deep_breathing_relaxation = 2131492926;
        public static int act_tool_intro = 2131492927;
        public static int act_tool_other_habits = 2131492928;
        public static int act_tool_perspective = 2131492929;
        public static int act_tool_perspectives_texts = 2131492930;
        public static int act_tool_prevent_insomnia = 2131492931;
        public static int act_tool_schedule_worry_time = 2131492932;
        public static int act_tool_setup_sleep_environment = 2131492933;
        public static int act_tool_stars = 2131492934;
        public static int act_tools = 2131492935;
        public static int act_tools_following_rules = 2131492936;
        public static int act_tools_quiet_mind = 2131492937;
        public static int act_tools_relax_body = 2131492938;
        public static int act_tools_sleep_hygene = 2131492939;
        public static int act_training_plan = 2131492940;
        public static int act_webview = 2131492941;
        public static int act_welcome = 2131492942;
        public static int custom_dialog_screen = 2131492945;
        public static int date_picker_layout = 2131492946;
        public static int day_picker_layout = 2131492947;
        public static int day_picker_layout_w_dropdowns = 2131492948;
        public static int duration_picker_layout = 2131492964;
        public static int duration_picker_layout_w_dropdowns = 2131492965;
        public static int frag_about = 2131492966;
        public static int frag_app_right = 2131492967;
        public static int frag_assessment_question = 2131492968;
        public static int frag_container_progress_graph = 2131492969;
        public static int frag_insomnia = 2131492970;
        public static int frag_progress_graph = 2131492971;
        public static int frag_reminders = 2131492972;
        public static int frag_schedule_worry_time = 2131492973;
        public static int frag_settings = 2131492974;
        public static int frag_sleep_coach_entry = 2131492975;
        public static int frag_sleep_diary_history = 2131492976;
        public static int frag_tool_audio = 2131492977;
        public static int frag_tool_caffeine_goals = 2131492978;
        public static int frag_tool_deep_breathing_muscle_video = 2131492979;
        public static int frag_tool_generic_list = 2131492980;
        public static int frag_tool_other_habits = 2131492981;
        public static int frag_tool_perspectives = 2131492982;
        public static int frag_tool_prevent_insomnia = 2131492983;
        public static int frag_tool_prevent_insomnia_feedback = 2131492984;
        public static int frag_tool_reduce_caffeine = 2131492985;
        public static int frag_tplan_week = 2131492986;
        public static int fragment_frag_help_insomnia = 2131492987;
        public static int item_header = 2131492990;
        public static int item_header_star = 2131492991;
        public static int item_header_winding_down = 2131492992;
        public static int item_learn_category = 2131492993;
        public static int item_list_setup_environment = 2131492994;
        public static int item_list_star = 2131492995;
        public static int item_row_complex_list = 2131492996;
        public static int item_row_screen = 2131492997;
        public static int item_sleep_entry = 2131492998;
        public static int item_table_1 = 2131492999;
        public static int item_table_2 = 2131493000;
        public static int item_table_3 = 2131493001;
        public static int item_task_learn_category = 2131493002;
        public static int item_tool_feedback = 2131493003;
        public static int number_picker_dialog = 2131493080;
        public static int number_picker_layout = 2131493081;
        public static int number_picker_layout_tb = 2131493082;
        public static int p_dialog_material = 2131493083;
        public static int time_picker_layout = 2131493088;
        public static int week_tplan_header = 2131493089;
        public static int week_tplan_item = 2131493090;
        public static int week_tplan_item_progression = 2131493091;
        public static int week_tplan_wname = 2131493092;

        /**
         * Private constructor.
         */
        private layout() {

        }
    }

    /**
     * Animation resources.
     */
    public static final class anim {

        public static int enter = 2130771997;
        public static int exit = 2130771998;
        public static int pop_enter = 2130772015;
        public static int pop_exit = 2130772016;

        /**
         * Private constructor.
         */
        private anim() {

        }
    }

    /**
     * Color resources.
     */
    public static final class color {

        public static int azure = 2131034141;
        public static int azure_h = 2131034142;
        public static int background = 2131034143;
        public static int background_breathing = 2131034144;
        public static int blueCellColorHex = 2131034149;
        public static int blueGreyCellColorHex = 2131034150;
        public static int colorAccent = 2131034168;
        public static int colorAccentDark = 2131034169;
        public static int colorAccentLight = 2131034170;
        public static int colorAccentLighter = 2131034171;
        public static int colorPrimary = 2131034172;
        public static int colorPrimaryDark = 2131034173;
        public static int gray_dark = 2131034236;
        public static int green = 2131034237;
        public static int greenCellColorHex = 2131034238;
        public static int ic_launcher_background = 2131034241;
        public static int lightOrangeCellColorHex = 2131034242;
        public static int light_azure = 2131034243;
        public static int light_azure_h = 2131034244;
        public static int orangeCellColorHex = 2131034909;
        public static int reminders_line = 2131034918;
        public static int tabbar_color = 2131034931;
        public static int tabbar_color_alpha = 2131034932;
        public static int tabbar_color_darker = 2131034933;
        public static int tabbar_color_lighter = 2131034934;
        public static int todayColor = 2131034935;

        /**
         * Private constructor.
         */
        private color() {

        }
    }

    /**
     * Dimension resources.
     */
    public static final class dimen {

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int btn_like = 2131099734;
        public static int btns_dimen = 2131099735;
        public static int circle = 2131099739;
        public static int circle_big = 2131099740;
        public static int circle_double = 2131099741;
        public static int circle_enormous = 2131099742;
        public static int divider_height = 2131099803;
        public static int drawer_width = 2131099804;
        public static int drawer_width_long = 2131099805;
        public static int half_seekbar_thumb = 2131099809;
        public static int indicator_radius = 2131099817;
        public static int padding_enormous = 2131100492;
        public static int padding_large = 2131100493;
        public static int padding_medium = 2131100494;
        public static int padding_mlarge = 2131100495;
        public static int padding_mmlarge = 2131100496;
        public static int padding_none = 2131100497;
        public static int padding_small = 2131100498;
        public static int padding_x_small = 2131100499;
        public static int padding_xlarge = 2131100500;
        public static int padding_xmlarge = 2131100501;
        public static int padding_xx_small = 2131100502;
        public static int progress_dialog_bar = 2131100504;
        public static int progress_dialog_dimen = 2131100505;
        public static int seekbar_thumb = 2131100506;
        public static int txt_l_mid = 2131100519;
        public static int txt_large = 2131100520;
        public static int txt_little = 2131100521;
        public static int txt_mid = 2131100522;
        public static int txt_mlarge = 2131100523;
        public static int txt_normal = 2131100524;
        public static int txt_xlarge = 2131100525;
        public static int txt_xnormal = 2131100526;

        /**
         * Private constructor.
         */
        private dimen() {

        }
    }

    /**
     * style.
     */
    public static final class style {

        /*
         * Base themes.
         */
        public static int AppTheme = 2131951629;
        public static int AppTheme_AppBarOverlay = 2131951630;
        public static int AppTheme_PopupOverlay = 2131951631;

        /*
         * Variation themes.
         */
        public static int AppThemeAccent = 2131951632;
        public static int AppThemeAccentDark = 2131951633;
        public static int AppThemeAccentTraslucent = 2131951634;
        public static int AppThemeBlackStatusbar = 2131951635;
        public static int AppThemeTraslucent = 2131951636;

        /*
         * Custom themes.
         */
        public static int BasicTheme = 2131951913;
        public static int BasicTheme_AppBarOverlay = 2131951914;
        public static int BasicTheme_PopupOverlay = 2131951915;

        /*
         * Appcompat.
         */
        public static int AppCompatAlertDialogStyle = 2131951628;

        public static int ActionBarTheme = 2131951616;

        public static int DialogTheme = 2131951921;
        public static int TabTextAppearance = 2131952049;
        public static int TabTextAppearanceAzure = 2131952050;
        public static int TabTextAppearanceWhite = 2131952051;
        public static int switchStyle = 2131952781;
        public static int tabLayout = 2131952782;
        public static int tabLayoutBlue = 2131952783;
        public static int tabLayoutWhite = 2131952784;

        /**
         * Private constructor.
         */
        private style() {

        }
    }

    /**
     * Menu resources.
     */
    public static final class menu {

        public static int menu_act_isi_feedback = 2131623936;
        public static int menu_act_tools = 2131623937;
        public static int menu_act_webview = 2131623938;
        public static int menu_ampm = 2131623939;
        public static int menu_hours = 2131623940;
        public static int menu_hours_duration = 2131623941;
        public static int menu_minutes = 2131623942;
        public static int menu_minutes_duration = 2131623943;
        public static int menu_months = 2131623944;

        /**
         * Private constructor.
         */
        private menu() {

        }
    }

    /**
     * Raw resources.
     */
    public static final class raw {

        public static int beach = 2131820544;
        public static int beach_sub = 2131820545;
        public static int body_scan = 2131820546;
        public static int body_scan_sub = 2131820547;
        public static int breathing = 2131820548;
        public static int breathing_sub = 2131820549;
        public static int clouds = 2131820550;
        public static int clouds_sub = 2131820551;
        public static int country_road = 2131820552;
        public static int country_road_sub = 2131820553;
        public static int forest = 2131820554;
        public static int forest_sub = 2131820555;
        public static int muscle_relaxation = 2131821042;
        public static int muscle_relaxation_sub = 2131821043;

        /**
         * Private constructor.
         */
        private raw() {

        }
    }

    /**
     * xml.
     */
    public static final class xml {

        public static int backup_filter = 2132082688;
        public static int provider_paths = 2132082689;

        /**
         * Private constructor.
         */
        private xml() {

        }
    }

    /**
     * mipmap.
     */
    public static final class mipmap {

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
        public static int launcher = 2131689475;
        public static int launcher_explorer = 2131689476;
        public static int sky = 2131689477;

        /**
         * Private constructor.
         */
        private mipmap() {

        }
    }
}
