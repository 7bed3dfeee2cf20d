/*
 * Leaves the flash screen for HomepageActivity.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;

final class HomepageTask implements Runnable {
	private FlashActivity activity;

	HomepageTask(FlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intent intent = new Intent();
		intent.setClass(activity, HomepageActivity.class);
		activity.startActivity(intent);
		// Finishing removes the flash screen from the back stack, so Back doesn't return to it.
		activity.finish();
	}
}
