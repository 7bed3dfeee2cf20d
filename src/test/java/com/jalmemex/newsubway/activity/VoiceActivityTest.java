/*
 * Robolectric tests for the voice screen, whose SpeechRecognizer hears whatever text the MIC_TEXT
 * system property holds and hears nothing when it is unset. Each test sets the property, builds
 * the activity and drains the main looper. It then reads the result the activity finished with,
 * under the key content.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;
import com.jalmemex.newsubway.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    /**
     * System properties are JVM-wide, so the heard text is cleared after every test; otherwise the
     * silence test could hear a phrase left by an earlier one.
     */
    @After
    public void clearMicrophone() {
        System.clearProperty(SpeechRecognizer.MIC_TEXT);
    }

    private static VoiceActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceActivity.class);
        VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class, intent).setup().get();
        // Listening starts during setup and its result arrives through posted work, so the looper
        // is drained before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aHeardStationIsReturnedAsContent() {
        System.setProperty(SpeechRecognizer.MIC_TEXT, "西单");
        VoiceActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("西单", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void dictationHeardInPiecesIsReturnedWhole() {
        System.setProperty(SpeechRecognizer.MIC_TEXT, "西单 到 国贸"); // no grammar yet: three pieces
        VoiceActivity activity = start();
        // The three spaced pieces are joined with nothing between them, so 西单 / 到 / 国贸 becomes
        // 西单到国贸.
        assertEquals("西单到国贸", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void silenceAsksAgainAndATapListensAgainOrStops() {
        VoiceActivity activity = start();
        // With no property set, nothing is heard: the screen shows its no-speech message and the
        // tip instead of finishing.
        assertEquals("您好像没说话哦", activity.resultText.getText().toString());
        assertEquals(View.VISIBLE, activity.tipText.getVisibility());

        System.setProperty(SpeechRecognizer.MIC_TEXT, "国贸");
        View mic = activity.findViewById(R.id.mic_layout);
        // The first click starts listening again and the second stops it. After that the loading
        // icon stays visible until the idle below delivers the posted result.
        mic.performClick();
        assertTrue(activity.recognizer.isListening());
        mic.performClick();
        assertFalse(activity.recognizer.isListening());
        assertEquals(View.VISIBLE, activity.loadingIcon.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("国贸", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
