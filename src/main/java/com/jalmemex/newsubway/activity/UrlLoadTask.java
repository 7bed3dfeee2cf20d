/*
 * Loads a fixed URL into a given WebView when run.
 */
package com.jalmemex.newsubway.activity;

import android.webkit.WebView;

final class UrlLoadTask implements Runnable {
	private WebView webView;
	private String url;
	
	UrlLoadTask(WebActivity activity, WebView webView, String url) {
		this.webView = webView;
		this.url = url;
	}

	@Override
	public final void run() {
		webView.loadUrl(url);
	}

}
