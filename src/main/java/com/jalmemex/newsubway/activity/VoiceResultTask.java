/*
 * Finishes one voice-search attempt on the UI thread. It stops the loading animation and turns the
 * recognizer result into text. A match is sent back to the calling activity in the "content" extra
 * with RESULT_OK, and the screen closes. Otherwise a failure message stays on screen.
 */
package com.jalmemex.newsubway.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.iflytek.cloud.RecognizerResult;

import com.base.util.net.http.NetUtils;
import com.umeng.analytics.MobclickAgent;

final class VoiceResultTask implements Runnable {
	private RecognizerResult result;
	private VoiceRecognizerListener listener;
	
	VoiceResultTask(VoiceRecognizerListener listener, RecognizerResult result) {
		this.listener = listener;
		this.result = result;
	}

	@Override
	public final void run() {
		listener.activity.loadingIcon.clearAnimation();
		listener.activity.loadingIcon.setVisibility(View.INVISIBLE);
		if (result != null) {
			String text = "";
			
			// Text is parsed only for the cloud engine; with any other engine it stays empty and
			// goes to the success branch.
			if(listener.activity.engineType.equals("cloud")){
				text = NetUtils.parseVoiceResult(result.getResultString());
			}
			
			System.out.println(text);
			// This exact string is the no-match text; it shows "recognition failed" and the retry
			// tip instead of returning.
			if(text.equals("没有匹配结果.")){
				listener.activity.resultText.setText("识别失败");
				listener.activity.tipText.setVisibility(View.VISIBLE);
			}else{
				MobclickAgent.onEvent(listener.activity, "VOICE2", "语音搜索");
				listener.activity.resultText.setText(text);
				//向调用方返回
				Intent intent = listener.activity.getIntent();
				intent.putExtra("content", text);
				listener.activity.setResult(Activity.RESULT_OK, intent);
				listener.activity.finish();
			}
		} else {
			// Asks the user to tap the screen to start again.
			listener.activity.resultText.setText("识别失败，请点击屏幕重新开始");
		}
	}
}
