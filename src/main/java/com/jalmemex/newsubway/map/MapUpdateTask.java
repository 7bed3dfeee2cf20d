/*
 * Downloads the map file named in the update reply, saves it under ScreenMetrics.mapDataDir and
 * records it as the current map and version. The reply and the fragment both come from the
 * UpdateDialogClickListener passed in. The outcome goes to the UI thread through
 * MapUpdateFinishTask.
 */
package com.jalmemex.newsubway.map;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.ScreenMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the map the update reply names into ScreenMetrics.mapDataDir (as &lt;citycode&gt;.json,
 * where SelectCityActivity looks first) and stores it as the current map and version.
 */
final class MapUpdateTask implements Runnable {
	private UpdateDialogClickListener listener;

	MapUpdateTask(UpdateDialogClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		SettingsFragment fragment = listener.handler.fragment;
		boolean updated = false;
		try {
			// The whole body is read into memory first, so the same bytes can be written to the
			// file and decoded as text below.
			InputStream is = new URL(listener.response.getUrl()).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
			is.close();
			// mkdirs creates any missing parent directories; if the directory already exists, it
			// changes nothing.
			new File(ScreenMetrics.mapDataDir).mkdirs();
			FileOutputStream fos = new FileOutputStream(new File(ScreenMetrics.mapDataDir,
					NetUtils.getCityCode(fragment.activity) + ".json"));
			fos.write(out.toByteArray());
			fos.close();
			// The version is stored only after the file and the content are saved, so the old
			// version stays if any earlier step throws an IOException.
			fragment.prefs.setDecryptContent(out.toString("utf-8"));
			fragment.prefs.setString("CURRENT_MAP_VERSION", listener.response.getVersion());
			updated = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs on success and on failure alike; updated is still false when an IOException was
		// caught.
		fragment.activity.runOnUiThread(new MapUpdateFinishTask(fragment, updated));
	}
}
