/*
 * Voice input screen. It creates an iFlytek SpeechRecognizer in onCreate, configures it for cloud
 * grammar recognition using the grammar id stored for the user's area, and starts listening at
 * once with a VoiceRecognizerListener. The listener calls back into the package-level helpers here
 * to show the spinning loading icon, report failure codes and light the three volume bars. A tap
 * on the mic layout is handled by VoiceToggleClickListener. onDestroy cancels and destroys the
 * recognizer.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;

/**
 * 语音输入
 */
public class VoiceActivity extends BaseActivity {
    private RelativeLayout micLayout;
    private UserPreferences config;
    TextView tipText;
    TextView resultText;
    SpeechRecognizer recognizer;
    /**
     * Created along with the activity, so it exists before onCreate passes it to startListening.
     */
    RecognizerListener listener = new VoiceRecognizerListener(this);
    ImageView volumeBar1;
    ImageView volumeBar2;
    ImageView volumeBar3;
    ImageView loadingIcon;
    /**
     * Selects the cloud branch of the parameter setup in onCreate.
     */
    String engineType = "cloud";

    /**
     * Returns the volume unchanged.
     */
    int getVolumeLevel(int volume) {
        return volume;
    }

    // 显示旋转的加载图标
    void startLoadingAnimation() {
        // Pivots at the icon's centre. Turning through 359 rather than 360 degrees avoids drawing
        // the same frame twice at the wrap, giving one smooth turn per second, repeated
        // indefinitely with a linear interpolator.
        Animation animation = new RotateAnimation(0.0F, 359.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        loadingIcon.startAnimation(animation);
        loadingIcon.setVisibility(View.VISIBLE);
    }

    // 开始听写失败时提示错误码
    void checkListenResult(int ret) {
        // Zero means success and shows nothing. Any other value is shown in a toast with the code.
        if (ret != 0) {
            showToast("听写失败，错误码：" + ret);
        }
    }

    // 根据音量显示音量条
    void updateVolumeBars(int volume) {
        // Thresholds: 0 shows no bar, 1–7 shows bar 1, 8–15 shows bars 1 and 2, and 16 or more
        // shows all three. For example, volume 10 lights bars 1 and 2. A negative value shows bar
        // 1 only.
        if (volume == 0) {
            volumeBar1.setVisibility(View.INVISIBLE);
        } else {
            volumeBar1.setVisibility(View.VISIBLE);
        }
        if (volume < 8) {
            volumeBar2.setVisibility(View.INVISIBLE);
        } else {
            volumeBar2.setVisibility(View.VISIBLE);
        }
        if (volume < 16) {
            volumeBar3.setVisibility(View.INVISIBLE);
        } else {
            volumeBar3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because the base class adds its overlay there, and showTitle and
        // the findViewById calls below depend on this layout.
        setContentView(R.layout.listening);
        showTitle("");
        config = UserPreferences.getInstance(this);
        micLayout = (RelativeLayout) findViewById(R.id.mic_layout);
        findViewById(R.id.illustration);
        volumeBar1 = (ImageView) findViewById(R.id.volume_bar1);
        volumeBar2 = (ImageView) findViewById(R.id.volume_bar2);
        volumeBar3 = (ImageView) findViewById(R.id.volume_bar3);
        loadingIcon = (ImageView) findViewById(R.id.voice_loading);

        resultText = (TextView) findViewById(R.id.result_text);
        tipText = (TextView) findViewById(R.id.tip_text);
        micLayout.setOnClickListener(new VoiceToggleClickListener(this));
        // The recognizer is created with no init listener, and all parameters are set before
        // startListening runs.
        recognizer = SpeechRecognizer.createRecognizer(this, null);
        recognizer.setParameter("engine_type", engineType);
        recognizer.setParameter("text_encoding", "utf-8");
        recognizer.setParameter("engine_type", engineType);

        // 云端识别
        if ("cloud".equalsIgnoreCase(engineType)) {
            String grammarId = config.getVoiceGrammarId(config.getArea());
            // When no grammar id is stored for the area, neither result_type nor cloud_grammar is
            // set, and listening starts without them.
            if (!TextUtils.isEmpty(grammarId)) {
                recognizer.setParameter("result_type", "json");
                recognizer.setParameter("cloud_grammar", grammarId);
            }
        } else {
            // 本地识别
            recognizer.setParameter("result_type", "xml");
            recognizer.setParameter("local_grammar", "call");
            recognizer.setParameter("mixed_threshold", "30");
        }
        recognizer.startListening(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreate may not have reached the recognizer's creation.
        if (null != recognizer) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }
}
