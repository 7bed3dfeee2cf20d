/*
 * Leaves the flash screen for city selection, tagging the intent with where it came from.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;

import com.jalmemex.newsubway.R;

final class SelectCityTask implements Runnable {
	private FlashActivity activity;

	SelectCityTask(FlashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Intent intent = new Intent();
		intent.setClass(activity, SelectCityActivity.class);
		// The "from" extra tells SelectCityActivity that it was opened from the flash screen.
		intent.putExtra("from", "FlashActivity");
		activity.startActivity(intent);
		// Called right after startActivity so the fade applies; finish then drops the flash screen
		// from the back stack.
		activity.overridePendingTransition(R.anim.fade, R.anim.hold);
		activity.finish();
	}
}
