/*
 * Builds a route error report from the four cause checkboxes plus a free-text description and
 * submits it through the SendErrorActivity's feedbackAgent. The activity's area setting and the
 * "start" and "end" intent extras go in front of the text. If no box is ticked and the description
 * is empty, only a toast asks the user to describe the problem.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalmemex.newsubway.UserPreferences;

/**
 * 提交反馈按钮点击监听
 */
final class ErrorReportSubmitListener implements View.OnClickListener {
    private SendErrorActivity errorActivity;
    private CheckBox cause1Box;
    private CheckBox cause2Box;
    private CheckBox cause3Box;
    private CheckBox cause4Box;
    private EditText descriptionEdit;

    ErrorReportSubmitListener(SendErrorActivity sendErrorActivity, CheckBox cause1Box, CheckBox cause2Box,
                           CheckBox cause3Box, CheckBox cause4Box, EditText descriptionEdit) {
        this.errorActivity = sendErrorActivity;
        this.cause1Box = cause1Box;
        this.cause2Box = cause2Box;
        this.cause3Box = cause3Box;
        this.cause4Box = cause4Box;
        this.descriptionEdit = descriptionEdit;
    }

    @Override
    public final void onClick(View view) {
        // Each ticked box adds its label plus a space, in box order, and the description follows.
        // For example, boxes 1 and 3 labelled "A" and "B" with description "x" give "A B x".
        StringBuffer feedback = new StringBuffer();
        if (cause1Box.isChecked()) {
            feedback.append(cause1Box.getText().toString() + " ");
        }
        if (cause2Box.isChecked()) {
            feedback.append(cause2Box.getText().toString() + " ");
        }
        if (cause3Box.isChecked()) {
            feedback.append(cause3Box.getText().toString() + " ");
        }
        if (cause4Box.isChecked()) {
            feedback.append(cause4Box.getText().toString() + " ");
        }
        feedback.append(descriptionEdit.getText().toString());
        // The check is on raw length, so a description of only spaces still counts as input and is
        // submitted.
        if (feedback.length() != 0) {
            // conversation is replaced with the result of feedbackAgent.a() on every submit, and
            // the message is then passed to it. An "start" or "end" extra that is absent is
            // concatenated as the text "null".
            errorActivity.conversation = errorActivity.feedbackAgent.a();
            UserPreferences preferences = UserPreferences.getInstance(errorActivity);
            errorActivity.conversation.a(preferences.getArea() + " (" + errorActivity.getIntent().getStringExtra("start") + "→" +
                    errorActivity.getIntent().getStringExtra("end") + ") " + feedback.toString());
            errorActivity.conversation.a(errorActivity);
            // The loading overlay is shown after the send call has been made.
            errorActivity.showLoading();
        } else {
            errorActivity.showToast("请描述您遇到的问题");
        }
    }
}
