/*
 * Drives the voice-search screen from speech recognizer events. It clears the gathered words when
 * speech begins. When speech ends it swaps the volume bars for a loading animation. Errors show a
 * message and stop the animation. Once the last result piece arrives, VoiceResultTask goes to the
 * UI thread. The words array holds state shared across the result calls of one utterance.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class VoiceRecognizerListener implements RecognizerListener{
	final VoiceActivity activity;
	/**
	 * Holds the "ws" entries of every result piece of the current utterance.
	 */
	private final JSONArray words = new JSONArray();
	
	VoiceRecognizerListener(VoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBeginOfSpeech() {
		// Cleared here so words from a previous attempt don't join the new one.
		words.clear();
		activity.resultText.setText("请说出站名");
		activity.tipText.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public final void onEndOfSpeech() {
		// Shows "recognizing" and starts the loading animation, which onError or VoiceResultTask
		// stops.
		activity.resultText.setText("正在识别");
		activity.volumeBar1.setVisibility(View.INVISIBLE);
		activity.volumeBar2.setVisibility(View.INVISIBLE);
		activity.volumeBar3.setVisibility(View.INVISIBLE);
		activity.startLoadingAnimation();
	}

	@Override
	public final void onError(SpeechError error) {
		// These two codes get a "you don't seem to have spoken" prompt and the retry tip; any
		// other error shows the recognizer's own description.
		if(error.getErrorCode() == 10118 || error.getErrorCode() == 10119){
			activity.resultText.setText("您好像没说话哦");
			activity.tipText.setVisibility(View.VISIBLE);
		}else{
			activity.showToast(error.getErrorDescription());
			activity.resultText.setText(error.getErrorDescription());
		}
		activity.loadingIcon.clearAnimation();
		activity.loadingIcon.setVisibility(View.INVISIBLE);
	}

	@Override
	public final void onEvent(int evtType, int arg1, int arg2, Bundle obj) {
	}

	@Override
	public final void onResult(RecognizerResult result, boolean isLast) {
		// Dictation comes in pieces: their words are gathered and read once the last piece is in.
		words.addAll(JSON.parseObject(result.getResultString()).getJSONArray("ws"));
		if (isLast) {
			// The merged result is rebuilt as {"ws": [...]} so VoiceResultTask parses one result
			// in the recognizer's own format.
			JSONObject all = new JSONObject();
			all.put("ws", words);
			activity.runOnUiThread(new VoiceResultTask(this, new RecognizerResult(all.toJSONString())));
		}
	}

	@Override
	public final void onVolumeChanged(int volume) {
		// The raw volume is mapped to a level by the activity before the bars are updated.
		activity.updateVolumeBars(activity.getVolumeLevel(volume));
	}
}
