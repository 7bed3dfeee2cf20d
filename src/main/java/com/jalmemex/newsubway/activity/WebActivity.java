/*
 * Built-in browser screen that shows the page given by the "url" extra under the title given by
 * the "title" extra. Back navigates the WebView's history before it closes the screen. Every
 * finish plays the slide-right transition.
 */
package com.jalmemex.newsubway.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalmemex.newsubway.R;

/**
 * 内置浏览器
 */
public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the transition replaces the default exit animation for
        // every path that calls finish, including onBackPressed.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.web);
        this.showTitle(this.getIntent().getStringExtra("title"));
        this.webView = ((WebView) this.findViewById(R.id.web_view));
        WebSettings settings = this.webView.getSettings();
        // JavaScript, zoom, saved form data, a wide viewport and overview mode are enabled, so
        // pages laid out for a wider screen start zoomed out to fit the width.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setSaveFormData(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        this.webView.loadUrl(this.getIntent().getStringExtra("url"));
        // The WebUrlClient is attached after loadUrl is called.
        this.webView.setWebViewClient(new WebUrlClient(this));
    }
}
