package com.jalmemex.newsubway.map;

import android.text.TextUtils;

import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.SpeechError;

/**
 * Stores the id of the built station grammar for the current area, where VoiceActivity reads it.
 */
final class StationGrammarListener implements GrammarListener {
	private RouteFragment fragment;

	StationGrammarListener(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBuildFinish(String grammarId, SpeechError error) {
		if (error == null) {
			// An empty id leaves any earlier stored id for the area in place.
			if (!TextUtils.isEmpty(grammarId)) {
				fragment.prefs.setString("voiceGrammerId_" + fragment.prefs.getArea(), grammarId);
			}
		} else {
			// On error the id is not stored, so the previous one stays.
			System.out.println("语法构建失败,错误码：" + error.getErrorCode());
		}
	}
}
