/*
 * A message dialog built from a layout: the text and the confirm button can be set by the caller,
 * and the cancel button always dismisses it. Call setMessage and setButton before show.
 */
package com.jalmemex.newsubway.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

/**
 * 提示框：一段文字、一个确认按钮和取消按钮
 */
public final class MessageDialog extends Dialog {
    private TextView messageText;
    private Button confirmButton;

    public MessageDialog(Activity activity) {
        super(activity, R.style.exit_dialog);
        setContentView(R.layout.dialog_message);
        messageText = (TextView) findViewById(R.id.dialog_message_text);
        confirmButton = (Button) findViewById(R.id.dialog_confirm_button);
        // Only cancel is wired here; confirm does nothing until setButton is called.
        findViewById(R.id.dialog_cancel_button).setOnClickListener(new DismissClickListener(this));
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    /**
     * The listener passed in must call dismiss itself if the dialog should close on confirm.
     */
    public void setButton(String text, View.OnClickListener listener) {
        confirmButton.setText(text);
        confirmButton.setOnClickListener(listener);
    }
}
