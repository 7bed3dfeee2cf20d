/*
 * Robolectric tests for SendErrorActivity check two cases. Submitting with nothing entered keeps
 * the screen open with a prompt. Chosen causes and text are written, together with the area and
 * route, as one line in a file. The file path comes from a system property set per test and
 * cleared in clearFeedbackFile, so it cannot leak into other tests.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SendErrorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearFeedbackFile() {
        System.clearProperty(com.umeng.b.a.a.FEEDBACK_FILE);
    }

    // As RouteFragment's popmenu starts it: the shown route's start and end.
    private static SendErrorActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The area is stored first because the sent line names it, here 北京.
        UserPreferences.getInstance(context).setString("AREA", "北京");
        Intent intent = new Intent(context, SendErrorActivity.class).putExtra("start", "西单").putExtra("end", "国贸");
        return Robolectric.buildActivity(SendErrorActivity.class, intent).setup().get();
    }

    @Test
    public void nothingEnteredAsksForADescription() {
        SendErrorActivity activity = start();
        activity.findViewById(R.id.error_submit).performClick();
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void causesAndDescriptionAreSentThenTheScreenCloses() throws Exception {
        File sent = new File(folder.getRoot(), "feedback.txt");
        // Points the property at a file inside the per-test temporary folder, so the test reads
        // exactly what submit wrote.
        System.setProperty(com.umeng.b.a.a.FEEDBACK_FILE, sent.getPath());
        SendErrorActivity activity = start();
        activity.findViewById(R.id.error_cause1).performClick();
        activity.findViewById(R.id.error_cause3).performClick();
        ((EditText) activity.findViewById(R.id.error_description)).setText("少了出口");
        activity.findViewById(R.id.error_submit).performClick();
        // Idling the main looper lets the posted send result run; only then are the file line, the
        // toast and finishing in place.
        shadowOf(Looper.getMainLooper()).idle();

        String line = new String(Files.readAllBytes(sent.toPath()), StandardCharsets.UTF_8);
        // Only the end of the line is compared, ignoring what comes before the tab. It holds the
        // area, the route, the labels of cause 1 and cause 3 in that order, then the description.
        assertTrue(line, line.endsWith("\t北京 (西单→国贸) 站点名称有误 换乘方案有误 少了出口\n"));
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
