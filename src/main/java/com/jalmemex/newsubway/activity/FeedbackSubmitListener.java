/*
 * Submits free-text feedback from a FeedBackActivity. Text that is empty after trimming only shows
 * a toast. Otherwise the untrimmed text, followed by the user's area in parentheses, goes to a
 * fresh conversation obtained from feedbackAgent, and the loading overlay is shown.
 */
package com.jalmemex.newsubway.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalmemex.newsubway.UserPreferences;

final class FeedbackSubmitListener implements View.OnClickListener {
	private FeedBackActivity activity;
	private EditText text;
	
	FeedbackSubmitListener(FeedBackActivity activity, EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void onClick(View v) {
		String content = text.getText().toString();
		if (TextUtils.isEmpty(content.trim())) {
			activity.showToast("请说点什么吧");
		} else {
			activity.conversation = activity.feedbackAgent.a();
			String area = UserPreferences.getInstance(activity).getArea();
			activity.conversation.a(content + " (" + area + ")");
			activity.conversation.a(activity);
			activity.showLoading();
		}
	}
}
