/*
 * Keeps link navigation inside the app's WebView.
 */
package com.jalmemex.newsubway.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebUrlClient extends WebViewClient {
	private WebActivity activity;
	
	WebUrlClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// runOnUiThread runs the task at once when called on the UI thread; returning true stops
		// the WebView's default handling, so the URL loads only through UrlLoadTask.
		activity.runOnUiThread(new UrlLoadTask(activity, view, url));
		return true;
	}
}
