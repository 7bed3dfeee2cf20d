package com.jalmemex.newsubway.map;

import android.content.Intent;

/**
 * Acts on a result: request 2 (search) gives start and end, request 1 (voice) gives the heard text,
 * where "A到B" is a route and a single name is a station to locate.
 */
final class ActivityResultTask implements Runnable {
	private RouteFragment fragment;
	private int requestCode;
	private Intent data;

	ActivityResultTask(RouteFragment fragment, int requestCode, Intent data) {
		this.fragment = fragment;
		this.requestCode = requestCode;
		this.data = data;
	}

	@Override
	public final void run() {
		// Any request code other than 2 or 1 does nothing.
		if (requestCode == 2) {
			fragment.searchRoute(data.getStringExtra("start"), data.getStringExtra("end"), true);
		} else if (requestCode == 1) {
			String content = data.getStringExtra("content");
			// Only the first 到 splits: "A到B到C" gives start "A" and end "B到C"; a trailing 到 gives
			// an empty end.
			int split = content.indexOf("到");
			if (split >= 0) {
				fragment.searchRoute(content.substring(0, split),
						content.substring(split + 1), true);
			} else {
				fragment.searchRoute(content, "", true);
			}
		}
	}
}
