/*
 * Screen that offers the Ctrip app. onCreate builds a ProgressPercentHandler around the percent
 * TextView and gives both to the install button's CtripInstallClickListener. startLoading shows
 * that TextView, logs an analytics event and runs an ApkDownloadTask with the same handler and
 * view on a new thread.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 携程App
 */
public class XieChengActivity extends BaseActivity {
    public final void startLoading(TextView percentText, Handler handler) {
        percentText.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(this, "XIECHENG_APP", "2");
        // The task runs off the UI thread and receives the handler along with the TextView.
        new Thread(new ApkDownloadTask(this, handler, percentText)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.xiecheng);
        this.showTitle("");
        TextView percentText = (TextView) this.findViewById(R.id.percent_text);
        ProgressPercentHandler handler = new ProgressPercentHandler(this, percentText);
        ImageView installButton = (ImageView) this.findViewById(R.id.install_btn);
        installButton.setOnClickListener(new CtripInstallClickListener(this, percentText, handler));
    }
}
