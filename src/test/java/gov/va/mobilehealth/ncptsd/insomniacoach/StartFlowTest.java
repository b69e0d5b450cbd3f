/*
 * Robolectric tests of the start screens. Each test reaches home or the welcome screen through
 * AppDriver, clicks drawer rows, welcome buttons or help and about rows, and checks the fragment,
 * title, page or intent that results. The screening tests take the intent that home or welcome
 * started for a result. They build the questionnaire from it, or hand a result straight back with
 * receiveResult and idle so the caller reacts. Private helpers at the end settle the drawer's
 * slide, count stored tips, check the shown section or page, and find and click a view by its
 * text.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_license_agreement;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_webview;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_welcome;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_AppRight.Act_app_right_questionaire;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.DBHelper;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_about;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_app_right;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_help_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_insomnia;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_settings;
import gov.va.mobilehealth.ncptsd.insomniacoach.Fragments_Start.Frag_sleep_diary_history;
import gov.va.mobilehealth.ncptsd.insomniacoach.LocalReceivers.AlarmReceiverLocalNotif;

import valrodor.Controllers.TrackingDBHelper;
import valrodor.Data.TEvent;

/** Start flow: welcome's buttons, the app-right screening, the drawer, help and about pages, content links. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Home opens on the insomnia section with the reminders bell shown. Each drawer row must close
     * the drawer and replace both the fragment and the title.
     */
    @Test
    public void drawerSectionsSwitchFragmentAndTitle() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        assertSection(home, Frag_insomnia.class, R.string.app_name);
        assertEquals(View.VISIBLE, home.findViewById(R.id.start_img_reminders).getVisibility());
        // Each row pairs a drawer entry's id with the title that the toolbar and the activity
        // title must show next. The fragments array gives the expected class at the same index, so
        // the two arrays must stay in the same order. The last row goes back to home, which the
        // bell check in the loop relies on.
        int[][] sections = {
                {R.id.start_drawer_layout_app_right, R.string.app_right_for_me},
                {R.id.start_drawer_layout_sleep_diary_history, R.string.sleep_diary_history},
                {R.id.start_drawer_layout_get_help, R.string.help_for_insomnia},
                {R.id.start_drawer_layout_about, R.string.about},
                {R.id.start_drawer_layout_settings, R.string.settings},
                {R.id.start_drawer_layout_insomnia, R.string.app_name}};
        Class<?>[] fragments = {Frag_app_right.class, Frag_sleep_diary_history.class, Frag_help_insomnia.class,
                Frag_about.class, Frag_settings.class, Frag_insomnia.class};
        DrawerLayout drawer = home.findViewById(R.id.start_drawer_layout);
        View menu = home.findViewById(R.id.start_layout_drawer);
        // Passing false opens the drawer without animation, so isDrawerOpen is true at once.
        drawer.openDrawer(menu, false);
        assertTrue(drawer.isDrawerOpen(menu));
        AppDriver.click(home, R.id.start_drawer_img_close_drawer);
        // The close is read only after settled has run the slide to its end.
        assertFalse(settled(drawer).isDrawerOpen(menu));
        for (int i = 0; i < sections.length; i++) {
            drawer.openDrawer(menu, false);
            AppDriver.click(home, sections[i][0]);
            assertFalse(settled(drawer).isDrawerOpen(menu));
            assertSection(home, fragments[i], sections[i][1]);
            // The reminders bell shows on home only.
            assertEquals(i == sections.length - 1 ? View.VISIBLE : View.GONE,
                    home.findViewById(R.id.start_img_reminders).getVisibility());
        }
    }

    @Test
    public void splashStoresTipsOnceAndArmsChannelAndEveningNotification() throws Exception {
        AppDriver.firstRunToHome();
        DBHelper db = new DBHelper(AppDriver.app());
        // The expected count is the number of entries in the two weekly tip asset files together.
        // Each entry must be one sc_tips row.
        int tips = new JSONArray(C_F.getStringFromAssets(AppDriver.app(), CONF.FILE_SC_TIPS_W1)).length()
                + new JSONArray(C_F.getStringFromAssets(AppDriver.app(), CONF.FILE_SC_TIPS_W2)).length();
        assertEquals(tips, countTips(db, ""));
        // Tip 1 is marked used before the second launch, so the check after it shows whether
        // reloading kept that mark.
        db.updateUsedTip(1);

        AppDriver.launch();
        // A later launch adds no tip again and keeps the used mark.
        assertEquals(tips, countTips(db, ""));
        assertEquals(1, countTips(db, " WHERE used = 1"));

        NotificationManager nm = AppDriver.app().getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(AppDriver.app().getString(R.string.notif_channel_id)));
        AlarmManager am = AppDriver.app().getSystemService(AlarmManager.class);
        // The next scheduled alarm must be the one whose PendingIntent targets
        // AlarmReceiverLocalNotif.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmReceiverLocalNotif.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The alarm must fall at hour 20 in the default time zone and in the future. When the test
        // runs after 20:00, only the next day's 20:00 passes both checks.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void welcomeLearnMoreOpensWhatIsPage() throws Exception {
        Act_welcome welcome = toWelcome();
        AppDriver.click(welcome, R.id.welcome_btn_learn_more);
        Act_learn_content page = AppDriver.next(Act_learn_content.class);
        // The page learns which asset to render from the "file" extra; assertPage then checks its
        // title and that content was inflated.
        assertEquals(CONF.FILE_WHAT_IS_INSOMNIA, page.getIntent().getStringExtra("file"));
        assertPage(page, welcome.getString(R.string.what_is_insomnia_coach));
    }

    @Test
    public void welcomeRightForMeQuestionnaireSubmitGoesHome() throws Exception {
        Act_welcome welcome = toWelcome();
        // The licence activity is reached through a static field on Act_license_agreement. It is
        // kept here so the last assertion can check that it finished along with the rest.
        Activity licence = Act_license_agreement.act;
        AppDriver.click(welcome, R.id.welcome_btn_find_out_right_for_me);
        // The screening is a second Act_welcome instance showing the app-right content, not a
        // separate activity class.
        Act_welcome screening = AppDriver.next(Act_welcome.class);
        assertTrue(((ViewGroup) screening.findViewById(R.id.app_right_layout_content)).getChildCount() > 0);
        AppDriver.click(screening, R.id.app_right_btn_check_symptoms);

        // Check symptoms starts the questionnaire for a result. Its intent is therefore read from
        // the screening's own shadow, and the controller is built from it so the test can stop the
        // activity later.
        Intent asked = shadowOf(screening).getNextStartedActivityForResult().intent;
        assertEquals(Act_app_right_questionaire.class.getName(), asked.getComponent().getClassName());
        ActivityController<Act_app_right_questionaire> controller =
                Robolectric.buildActivity(Act_app_right_questionaire.class, asked).setup();
        Act_app_right_questionaire questions = controller.get();
        AppDriver.click(questions, R.id.app_right_q1_yes);
        AppDriver.click(questions, R.id.app_right_q2_yes);
        // Q2 is tapped yes and then no. A false "Often feel tired" below shows that the later tap
        // replaced the earlier one.
        AppDriver.click(questions, R.id.app_right_q2_no);
        AppDriver.click(questions, R.id.app_right_btn_submit);
        AppDriver.click(questions, R.id.app_right_feedback_btn_home);
        assertTrue(questions.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
        // The answers are stored with the screen's view event when it stops; unanswered ones count as no.
        controller.pause().stop();
        JSONObject answers = null;
        // Every tracked event is scanned, and the results of the last one carrying a non-empty
        // results array are kept. Events without results leave answers unchanged.
        for (TEvent event : new TrackingDBHelper(questions).getAllEvents()) {
            JSONArray results = new JSONObject(event.getMetadata()).optJSONArray("results");
            if (results != null && results.length() > 0) {
                answers = results.getJSONObject(0);
            }
        }
        assertNotNull(answers);
        assertTrue(answers.getBoolean("Snore Loudly"));
        assertFalse(answers.getBoolean("Often feel tired"));
        assertFalse(answers.getBoolean("Unpleasant feelings in lega"));

        // The questionnaire's OK is passed back by hand to the screening that asked for it. After
        // idling, home must have started, and the screening, welcome and licence activities must
        // all be finishing.
        shadowOf(screening).receiveResult(asked, Activity.RESULT_OK, null);
        AppDriver.idle();
        AppDriver.next(Act_start.class);
        assertTrue(screening.isFinishing() && welcome.isFinishing() && licence.isFinishing());
    }

    /** A yes answer shows the feedback, its pages on restless legs and sleep apnea, and Home returns OK. */
    @Test
    public void yesAnswerShowsFeedbackAndItsLearnPages() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_app_right);
        AppDriver.click(home, R.id.app_right_btn_check_symptoms);
        Act_app_right_questionaire questions = AppDriver.next(Act_app_right_questionaire.class);
        AppDriver.click(questions, R.id.app_right_q3_yes);
        AppDriver.click(questions, R.id.app_right_btn_submit);
        assertTrue(((ViewGroup) questions.findViewById(R.id.app_right_feedback_content)).getChildCount() > 0);
        AppDriver.click(questions, R.id.app_right_feedback_btn_learn_about_rls);
        assertPage(AppDriver.next(Act_learn_content.class), questions.getString(R.string.learn_more_about_rls));
        AppDriver.click(questions, R.id.app_right_feedback_btn_learn_about_sa);
        assertPage(AppDriver.next(Act_learn_content.class), questions.getString(R.string.learn_more_about_sa));
        AppDriver.click(questions, R.id.app_right_feedback_btn_home);
        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
    }

    /** Up on the feedback after a yes answer takes the screening home too: the answers were submitted. */
    @Test
    public void upFromFeedbackGoesHome() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_app_right);
        AppDriver.click(home, R.id.app_right_btn_check_symptoms);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // The questionnaire is built by hand from the intent home asked for, so its result code
        // can be read and handed back below.
        Act_app_right_questionaire questions = Robolectric.buildActivity(Act_app_right_questionaire.class, asked).setup().get();
        AppDriver.click(questions, R.id.app_right_q1_yes);
        AppDriver.click(questions, R.id.app_right_btn_submit);
        shadowOf(questions).clickMenuItem(android.R.id.home);
        assertTrue(questions.isFinishing());
        // The questionnaire's own result code is passed on, not a fixed one. Home therefore
        // switches sections only if Up after a submit really set OK.
        shadowOf(home).receiveResult(asked, shadowOf(questions).getResultCode(), null);
        AppDriver.idle();
        assertSection(home, Frag_insomnia.class, R.string.app_name);
    }

    @Test
    public void drawerScreeningGoesHomeOnSubmitOrHomeButNotOnCancel() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_app_right);
        AppDriver.click(home, R.id.app_right_btn_check_symptoms);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Act_app_right_questionaire.class.getName(), asked.getComponent().getClassName());
        // A cancelled screening leaves home on the app-right section.
        shadowOf(home).receiveResult(asked, Activity.RESULT_CANCELED, null);
        AppDriver.idle();
        assertSection(home, Frag_app_right.class, R.string.app_right_for_me);

        AppDriver.click(home, R.id.app_right_btn_check_symptoms);
        // An OK result switches home back to its own section.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppDriver.idle();
        assertSection(home, Frag_insomnia.class, R.string.app_name);

        AppDriver.click(home, R.id.start_drawer_layout_app_right);
        // The go-home button on the app-right fragment swaps the section in place rather than
        // finishing home.
        AppDriver.click(home, R.id.app_right_btn_go_home);
        assertSection(home, Frag_insomnia.class, R.string.app_name);
        assertFalse(home.isFinishing());
    }

    @Test
    public void helpLinksDialTextAndOpenWebview() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_get_help);
        ViewGroup help = home.findViewById(R.id.help_insomnia_layout_container);

        clickText(help, "Call a support line");
        // The dial intent is read from the application's queue of started activities, because
        // nothing resolves it to an activity here.
        Intent dial = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", dial.getDataString());
        clickText(help, "Text a support line");
        Intent sms = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:555-0100", sms.getDataString());

        clickText(help, "Find a provider");
        Act_webview web = AppDriver.next(Act_webview.class);
        assertEquals("https://example.org/find-a-provider", web.getIntent().getStringExtra("url"));
        assertEquals("Find a provider (example link)",
                ((TextView) web.findViewById(R.id.webview_txt_title)).getText().toString());
        WebView webView = web.findViewById(R.id.webview_webview);
        assertEquals("https://example.org/find-a-provider", shadowOf(webView).getLastLoadedUrl());
        // Robolectric loads no page, so onPageFinished is called by hand on the activity's
        // WebViewClient. The check after it shows that the callback hides the progress bar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/find-a-provider");
        assertEquals(View.GONE, web.findViewById(R.id.webview_pb).getVisibility());
        // The show-in-browser menu item must pass the same address to an ACTION_VIEW intent.
        shadowOf(web).clickMenuItem(R.id.action_show_browser);
        Intent browser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/find-a-provider", browser.getDataString());
    }

    @Test
    public void aboutRowOpensItsPageWithEmailLink() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.start_drawer_layout_about);
        AppDriver.click(home, R.id.about_layout_privacy_policy);
        Act_learn_content page = AppDriver.next(Act_learn_content.class);
        assertEquals(CONF.FILE_PRIVACY_POLICY, page.getIntent().getStringExtra("file"));
        assertPage(page, home.getString(R.string.privacy_policy));

        // The email row is part of the page's asset content, so it is found by its text rather
        // than by an id.
        clickText(page.findViewById(R.id.learn_content_layout_content), "Send an email");
        Intent chooser = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent arrives wrapped in a chooser; only the first recipient in its
        // EXTRA_EMAIL array is checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("someone@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Launches the app, accepts the licence and returns the welcome screen that follows it.
     */
    private static Act_welcome toWelcome() throws Exception {
        Activity licence = AppDriver.launch();
        AppDriver.click(licence, R.id.license_btn_accept);
        return AppDriver.next(Act_welcome.class);
    }

    /** Robolectric draws nothing, so the drawer's slide is run to its end by hand. */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // Each round idles the looper and calls computeScroll, which steps the drawer's slide the
        // way a draw pass would. Three rounds are enough for these tests to see the drawer closed.
        for (int i = 0; i < 3; i++) {
            AppDriver.idle();
            drawer.computeScroll();
        }
        return drawer;
    }

    /**
     * The where text is appended straight after the table name, so it must be empty or start with
     * a space, as " WHERE used = 1" does. The single COUNT(*) value is returned.
     */
    private static int countTips(DBHelper db, String where) {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM sc_tips" + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Finds the fragment in start_container and compares its exact class, so subclasses do not
     * match. Both the toolbar text and the activity title must equal the expected string.
     */
    private static void assertSection(Act_start home, Class<?> fragment, int title) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.start_container);
        assertNotNull(shown);
        assertEquals(fragment, shown.getClass());
        assertEquals(home.getString(title), ((TextView) home.findViewById(R.id.start_txt_toolbar_title)).getText().toString());
        assertEquals(home.getString(title), home.getTitle().toString());
    }

    /**
     * A page passes when its title matches exactly and its content layout has at least one child.
     */
    private static void assertPage(Act_learn_content page, String title) {
        assertEquals(title, ((TextView) page.findViewById(R.id.learn_content_txt_title)).getText().toString());
        assertTrue(((LinearLayout) page.findViewById(R.id.learn_content_layout_content)).getChildCount() > 0);
    }
    /** Clicks the first view under root whose text contains the given words. */
    private static void clickText(View root, String words) {
        View found = findText(root, words);
        assertNotNull("no view with text " + words, found);
        found.performClick();
        AppDriver.idle();
    }

    /**
     * Searches depth first, with children in index order, so the first match in layout order wins.
     * Matching is a substring test on the text, and null is returned when nothing matches.
     */
    private static View findText(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
