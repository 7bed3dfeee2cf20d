/*
 * On click, dismisses the dialog and then finishes the activity, so the dialog is closed before
 * its activity goes away.
 */
package com.jalmemex.newsubway.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;

    ExitClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
