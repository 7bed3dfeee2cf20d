package com.jalmemex.newsubway.map;

import android.os.Handler;

/**
 * Builds the voice grammar once the station names are loaded, looking again a second later
 * while they are not.
 */
final class StartupTask implements Runnable {
	private RouteFragment fragment;

	StartupTask(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		if (fragment.stationNames == null) {
			// Polls each second on this thread's looper; an empty name set stops polling without a
			// grammar.
			new Handler().postDelayed(this, 1000);
		} else if (!fragment.stationNames.isEmpty()) {
			fragment.buildGrammar();
		}
	}
}
