/*
 * An exit prompt whose exit button closes the dialog and finishes the activity, while cancel only
 * closes it.
 */
package com.jalmemex.newsubway.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.jalmemex.newsubway.R;

/**
 * 退出提示框
 */
public final class PromptDialog extends Dialog {

    public PromptDialog(Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.dialog_prompt);
        // The context is cast to Activity, so passing any other Context throws a
        // ClassCastException.
        findViewById(R.id.dialog_exit_button).setOnClickListener(new ExitClickListener(this, (Activity) context));
        findViewById(R.id.dialog_cancel_button).setOnClickListener(new DismissClickListener(this));
    }
}
