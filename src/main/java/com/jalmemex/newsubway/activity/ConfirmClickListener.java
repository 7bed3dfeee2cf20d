/*
 * Handles the confirm button of the download prompt by closing the dialog, locking the row in a
 * downloading state and starting a DownloadTask on a new thread.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

import com.jalmemex.newsubway.widget.MessageDialog;

final class ConfirmClickListener implements View.OnClickListener {
    ConfirmClickListener(DownloadClickListener listener, MessageDialog dialog) {
        outer = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The downloading flag is set before the thread starts, so further taps on this row are
        // ignored by DownloadClickListener until DownloadTask clears it.
        outer.outer.activity.games.get(outer.position).setDownloading(true);
        outer.button.setText("下载中...");
        outer.button.setClickable(false);
        outer.progressText.setVisibility(View.VISIBLE);
        new Thread(new DownloadTask(this)).start();
    }

    final DownloadClickListener outer;
    private MessageDialog dialog;
}
