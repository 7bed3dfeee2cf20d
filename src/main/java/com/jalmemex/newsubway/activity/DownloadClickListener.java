/*
 * Reacts to a tap on a game row's action button. If the game's file already exists in the map data
 * directory, it disables the button and installs the file on a background InstallTask. Otherwise
 * it shows a confirmation dialog with the download size and leaves the download to
 * ConfirmClickListener. The package-private fields are read by those classes through their outer
 * references.
 */
package com.jalmemex.newsubway.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.widget.MessageDialog;

import java.io.File;

final class DownloadClickListener implements View.OnClickListener {
    DownloadClickListener(GameAdapter gameAdapter, int pos, String fileName, Button button, TextView progressText, Handler handler) {
        outer = gameAdapter;
        position = pos;
        this.fileName = fileName;
        this.button = button;
        this.progressText = progressText;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Taps while this game is flagged as downloading do nothing.
        if (!outer.activity.games.get(position).isDownloading()) {
            String filePath = ScreenMetrics.mapDataDir + "/" + this.fileName;
            if (new File(filePath).exists()) {
                button.setText("安装中...");
                button.setClickable(false);
                new Thread(new InstallTask(this, filePath)).start();
                // Returning here skips the download prompt for a file that is already present.
                return;
            }
            MessageDialog dialog = new MessageDialog(outer.activity);
            dialog.setButton("确定", new ConfirmClickListener(this, dialog));
            dialog.setMessage("首次玩需要下载，约消耗" + outer.activity.games.get(position).getSize() + "流量");
            dialog.show();
        }
    }

    final GameAdapter outer;
    final int position;
    final String fileName;
    final Button button;
    final TextView progressText;
    final Handler handler;
}
