/*
 * Error-report screen. onCreate creates the object held in feedbackAgent and hands the four cause
 * checkboxes and the description field to ErrorReportSubmitListener. When d() is called, it thanks
 * the user, hides the loading indicator and closes the screen.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.util.ToastUtil;
import com.umeng.b.a_2;
import com.umeng.b.a.e;

/**
 * 线路图纠错
 */
public class SendErrorActivity extends BaseActivity implements e {
	a_2 feedbackAgent;
	com.umeng.b.a.a conversation;

	// 反馈发送完成
	@Override
	public final void d() {
		ToastUtil.show(this, "感谢您的反馈！");
		dismissLoading();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_error);
		showTitle("纠错");
		feedbackAgent = new a_2(this);
		findViewById(R.id.error_submit).setOnClickListener(new ErrorReportSubmitListener(this,
				(CheckBox) findViewById(R.id.error_cause1), (CheckBox) findViewById(R.id.error_cause2),
				(CheckBox) findViewById(R.id.error_cause3), (CheckBox) findViewById(R.id.error_cause4),
				(EditText) findViewById(R.id.error_description)));
	}
}
