/*
 * Starts from the home screen of a first run and clicks through to the learn library, the sleep
 * rules and the tools help. Each test checks the screen picked up by AppDriver.next, its intent
 * extras, its title and that its content layout was filled. The two sleep-rules tests show that
 * the intro is skipped on a later tap only when its checkbox was ticked before OK. Private helpers
 * click a laid-out list row, read a TextView and check that a LinearLayout has children.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_first_time;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities.Act_start;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_category;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_Learn.Act_learn_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules.Act_sleep_rules;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_SleepRules.Act_sleep_rules_content;
import gov.va.mobilehealth.ncptsd.insomniacoach.Activities_ToolsCategories.Act_tools;
import gov.va.mobilehealth.ncptsd.insomniacoach.CC.CONF;

/** Learn library, sleep rules and a help menu, each from home. */
@RunWith(RobolectricTestRunner.class)
public class StartLearnTest {

    @Test
    public void learnCategoryCardShowsItsContent() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_layout_learn);
        Act_learn learn = AppDriver.next(Act_learn.class);
        RecyclerView categories = learn.findViewById(R.id.learn_rview);
        // At least two categories must load; only the first one is opened below.
        assertTrue(categories.getAdapter().getItemCount() > 1);

        clickRow(categories, 0);
        Act_learn_category category = AppDriver.next(Act_learn_category.class);
        assertEquals("Learn about sleep and insomnia", text(category, R.id.learn_category_title));

        clickRow(category.findViewById(R.id.learn_category_rview), 0);
        Act_learn_content card = AppDriver.next(Act_learn_content.class);
        // The first card of the first category must carry learn_id 1 in its intent.
        assertEquals(1, card.getIntent().getIntExtra("learn_id", -1));
        assertEquals("How sleep works", text(card, R.id.learn_content_txt_title));
        assertContent(card, R.id.learn_content_layout_content);
    }

    @Test
    public void sleepRulesIntroOnceThenListAndRule() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_btn_sleep_rules);
        Act_first_time intro = AppDriver.next(Act_first_time.class);
        // The intro is opened with the type extra set to 3; the test checks only the value passed,
        // not what it selects.
        assertEquals(3, intro.getIntent().getIntExtra("type", -1));
        assertContent(intro, R.id.first_time_layout_content);
        // "Don't show again", then OK: the intro closes into the list and is skipped next time.
        AppDriver.click(intro, R.id.first_time_layout_check);
        AppDriver.click(intro, R.id.first_time_btn_ok);
        assertTrue(intro.isFinishing());
        Act_sleep_rules rules = AppDriver.next(Act_sleep_rules.class);

        clickRow(rules.findViewById(R.id.sleep_rules_rview), 0);
        Act_sleep_rules_content rule = AppDriver.next(Act_sleep_rules_content.class);
        assertEquals("Go to bed only when sleepy", text(rule, R.id.learn_content_txt_title));
        assertContent(rule, R.id.learn_content_layout_content);

        // A second tap from the same home goes straight to the list, which shows the ticked box
        // was remembered.
        AppDriver.click(home, R.id.insomnia_btn_sleep_rules);
        AppDriver.next(Act_sleep_rules.class);
    }

    @Test
    public void sleepRulesIntroShowsAgainUnlessTicked() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_btn_sleep_rules);
        // This time OK is pressed without ticking the box, so the next tap must show the intro
        // again.
        AppDriver.click(AppDriver.next(Act_first_time.class), R.id.first_time_btn_ok);
        AppDriver.next(Act_sleep_rules.class);
        AppDriver.click(home, R.id.insomnia_btn_sleep_rules);
        AppDriver.next(Act_first_time.class);
    }

    @Test
    public void toolsHelpMenuOpensItsFile() throws Exception {
        Act_start home = AppDriver.firstRunToHome();
        AppDriver.click(home, R.id.insomnia_layout_tools);
        Act_tools tools = AppDriver.next(Act_tools.class);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(tools).clickMenuItem(R.id.action_tools_help));
        Act_learn_content help = AppDriver.next(Act_learn_content.class);
        assertEquals(CONF.HELP_TOOL, help.getIntent().getStringExtra("file"));
        // The expected title is the tools string and the help string joined by one space.
        assertEquals(tools.getString(R.string.tools) + " " + tools.getString(R.string.help),
                text(help, R.id.learn_content_txt_title));
        assertContent(help, R.id.learn_content_layout_content);
    }

    private static void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, which
        // the message reports. The click goes to the item_learn_category_layout view inside the
        // row; the learn, category and sleep-rules lists all use that id.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", row);
        row.itemView.findViewById(R.id.item_learn_category_layout).performClick();
        AppDriver.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes when the view with this id is a LinearLayout with at least one child. A view of
     * another type makes the cast fail.
     */
    private static void assertContent(Activity activity, int id) {
        assertTrue(((LinearLayout) activity.findViewById(id)).getChildCount() > 0);
    }
}
