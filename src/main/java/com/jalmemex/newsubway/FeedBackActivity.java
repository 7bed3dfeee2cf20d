/*
 * Runs the feedback screen: the send button's listener is given the activity and the text field,
 * and d ends the flow by showing a thank-you toast, dismissing the loading indicator and closing
 * the screen.
 */
package com.jalmemex.newsubway;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.jalmemex.newsubway.util.ToastUtil;
import com.umeng.b.a.a;
import com.umeng.b.a.e;

public class FeedBackActivity extends BaseActivity implements e{
com.umeng.b.a_2 feedbackAgent;
a feedbackListener;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		setHeaderTitle("意见反馈");
		feedbackAgent=new com.umeng.b.a_2(this);
		final EditText anyFeedbackView=(EditText) findViewById(R.id.anyFeedbackView);
		Button feedbackButton=(Button) findViewById(R.id.send_feedback_btn);
		feedbackButton.setOnClickListener(new FeedbackSubmitListener(this,anyFeedbackView));
	}
	@Override
	public void finish() {
		super.finish();
	}
	@Override
	public final void d() {
		// The toast is shown from the activity context before finish, so it appears while the
		// screen is still alive.
		ToastUtil.show(FeedBackActivity.this,"感谢您的反馈！");
		dismissLoading();
		FeedBackActivity.this.finish();	
	}

}
