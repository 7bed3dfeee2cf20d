package com.jalmemex.newsubway.activity;

import android.webkit.WebView;

final class UrlLoadThread extends Thread {
	private WebView webView;
	private String url;
	
	UrlLoadThread(WebActivity activity, WebView webView, String url) {
		this.webView = webView;
		this.url = url;
	}

	@Override
	public final void run() {
		webView.loadUrl(url);
	}

}
