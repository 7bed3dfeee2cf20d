/*
 * Feedback screen that creates the feedback agent and wires the submit button to
 * FeedbackSubmitListener along with the contact field. When the feedback library reports the send
 * through d(), it shows a thanks toast, removes the loading view and closes.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.util.ToastUtil;
import com.umeng.b.a_2;
import com.umeng.b.a.e;

public class FeedBackActivity extends BaseActivity implements e {
    a_2 feedbackAgent;
    com.umeng.b.a.a conversation;

    @Override
    public void finish() {
	super.finish();
    }

    // Called once the feedback has been sent.
    @Override
    public final void d() {
	// The toast stays visible after finish, since toasts are shown outside the activity's window.
	ToastUtil.show(this, "感谢您的反馈！");
	dismissLoading();
	finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.setting_feedback);
	showTitle("意见反馈");
	this.feedbackAgent = new a_2(this);
	final EditText editText = (EditText) findViewById(R.id.contact_info);
	final Button submitButton = (Button) findViewById(R.id.submit);
	submitButton.setOnClickListener(new FeedbackSubmitListener(this,
		editText));
    }
}
