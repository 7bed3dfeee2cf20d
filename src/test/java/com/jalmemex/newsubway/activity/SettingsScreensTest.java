/*
 * Robolectric tests cover the about screen's city and version labels, the compatibility and
 * high-quality switches, and the feedback form. All of them share one UserPreferences instance.
 * Each writes AREA or a mode flag before building a screen, so that screen's setup reads the
 * value. Feedback sending is observed through a file in the activity's files directory and through
 * the latest toast.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final UserPreferences prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());

    private String aboutCity(String area) {
        prefs.setString("AREA", area);
        // The activity is built after AREA is written, so its city label reflects the area just
        // set, such as 北京地铁 for 北京.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v3.2.0", ((TextView) about.findViewById(R.id.app_version_name)).getText().toString());
        return ((TextView) about.findViewById(R.id.about_city)).getText().toString();
    }

    @Test
    public void aboutNamesTheCityAndVersion() {
        assertEquals("北京地铁", aboutCity("北京"));
        assertEquals("上海地铁", aboutCity("上海"));
    }

    private void switchStoresTheInverse(Class<? extends BaseActivity> screen, String key) {
        // A stored true must show as unchecked, because the switch displays the inverse of the
        // flag.
        prefs.setBoolean(key, true);
        SwitchButton button = (SwitchButton) Robolectric.buildActivity(screen).setup().get()
                .findViewById(R.id.switch_button);
        assertFalse(button.isChecked());
        button.performClick();
        // The default passed to getBoolean is the opposite of the expected value, so an absent key
        // fails the check instead of passing by default.
        assertFalse(prefs.getBoolean(key, true));
        button.performClick();
        assertTrue(prefs.getBoolean(key, false));
    }

    @Test
    public void modeSwitchesShowAndStoreTheInverseOfTheFlag() {
        switchStoresTheInverse(CompatibleActivity.class, "COMPATIBILITY_MODE");
        switchStoresTheInverse(HighQualityActivity.class, "HIGH_QUALITY_MODE");
    }

    private FeedBackActivity submitFeedback(String text) {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.contact_info)).setText(text);
        feedback.findViewById(R.id.submit).performClick();
        return feedback;
    }

    @Test
    public void feedbackIsSentWithTheAreaThenTheScreenCloses() throws Exception {
        prefs.setString("AREA", "上海");
        FeedBackActivity feedback = submitFeedback("换乘指引不错");
        // The progress view is visible right after the click, before the main looper runs the
        // send; after idling it is GONE.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.progress_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        String sent = new String(Files.readAllBytes(new File(feedback.getFilesDir(), "umeng_feedback.txt").toPath()),
                StandardCharsets.UTF_8);
        // Only the end of the line is compared: a tab, the text, then the area set above in
        // parentheses.
        assertTrue(sent, sent.endsWith("\t换乘指引不错 (上海)\n"));
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.progress_view).getVisibility());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyOrBlankFeedbackAsksForText() {
        // Both the empty string and whitespace alone count as nothing written; neither one creates
        // the file or closes the screen.
        for (String text : new String[] { "", " \n " }) {
            FeedBackActivity feedback = submitFeedback(text);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请说点什么吧", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(feedback.getFilesDir(), "umeng_feedback.txt").exists());
            assertFalse(feedback.isFinishing());
        }
    }
}
