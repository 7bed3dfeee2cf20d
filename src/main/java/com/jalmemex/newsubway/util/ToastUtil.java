/*
 * Shows short or long toasts, with a few alias methods, and keeps at most one progress dialog in a
 * static field. showProgress and dismissProgress must be called on the UI thread, as Android
 * dialogs require.
 */
package com.jalmemex.newsubway.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 提示与进度框
 */
public final class ToastUtil {
    /**
     * Shared by all callers, so dismissProgress closes whichever dialog was shown last.
     */
    private static ProgressDialog progressDialog;

    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showSuccess(Context context, String text) {
        show(context, text);
    }

    public static void showWarning(Context context, String text) {
        showLong(context, text);
    }

    public static void showProgress(Activity activity) {
        // Closes any dialog still open, so two showProgress calls in a row leave only one dialog.
        dismissProgress();
        progressDialog = ProgressDialog.show(activity, null, "请稍等...");
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that a second dismissProgress does nothing.
            progressDialog = null;
        }
    }
}
