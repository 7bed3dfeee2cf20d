/*
 * Handles a tap on the NFC card entry: it launches the external NFC app when that package is
 * installed, or otherwise offers to download and install it through NfcInstallListener. The status
 * view and handler it holds are used later by the download chain.
 */
package com.jalmemex.newsubway.map;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jalmemex.newsubway.widget.MessageDialog;
import com.umeng.analytics.MobclickAgent;

final class NfcClickListener implements View.OnClickListener {
	final HomeMenuFragment host;
	final TextView statusView;
	final Handler handler;
	
	NfcClickListener(final HomeMenuFragment fragment,final TextView view, final Handler handler) {
		host = fragment;
		statusView = view;
		this.handler = handler;
	}

	 public final void onClick(final View v) {
		 // Taps within 3000 ms of the last accepted one are ignored, e.g. a tap at 12,500 ms after
		 // one at 10,000 ms; the time is kept on the host fragment.
		 if (System.currentTimeMillis() - this.host.lastTapTime < 3000L)
		   return;
		 this.host.lastTapTime = System.currentTimeMillis();
		 boolean hasApp = false;
		 // getApplicationInfo throws NameNotFoundException when the package is absent, so hasApp
		 // stays false in that case.
		 try {
			 this.host.homepage.getPackageManager().getApplicationInfo(
		       "com.boco.nfc.activity", PackageManager.GET_SHARED_LIBRARY_FILES);
		     hasApp = true;
		 } catch (PackageManager.NameNotFoundException e) {
		     e.printStackTrace();
		   }
		   // 包已经存在
		   if (hasApp) {
		     this.host.homepage.showToast("正在启动第三方组件...");
		     Intent intent = new Intent();
		     // Starts the external app's splash activity explicitly by package and class name,
		     // then logs an analytics event.
		     intent.setClassName("com.boco.nfc.activity",
		                     "com.boco.nfc.activity.SplashScreenActivity");
		     intent.setAction(Intent.ACTION_VIEW);
		     this.host.startActivity(intent);
		     MobclickAgent.onEvent(this.host.homepage, "GONGJIAO_CARD", "GONGJIAO_CARD");
		   }
		   // 包不存在
		   else {
		     final MessageDialog dialog = new MessageDialog(this.host.homepage);
		     dialog.setButton("安装", new NfcInstallListener(this, dialog));
		     dialog.setMessage("此功能需要安装NFC充值组件 (5.1M)，暂只支持北京地区");
		     dialog.show();
		   }
		 }
	 
	
}
