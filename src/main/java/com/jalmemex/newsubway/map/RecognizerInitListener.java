package com.jalmemex.newsubway.map;

import com.iflytek.cloud.InitListener;

/**
 * Init callback of the speech recognizer that builds the station grammar.
 */
final class RecognizerInitListener implements InitListener {
	private RouteFragment fragment;

	RecognizerInitListener(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onInit(int code) {
		// A nonzero code means failure; it is only printed, not retried.
		if (code != 0) {
			System.out.println("语音识别初始化失败,错误码：" + code);
		}
	}
}
