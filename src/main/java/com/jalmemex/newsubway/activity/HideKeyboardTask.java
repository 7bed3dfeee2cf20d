/*
 * Hides the soft keyboard for the whole window of the given activity.
 */
package com.jalmemex.newsubway.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTask implements Runnable {
	private BaseActivity activity;

	HideKeyboardTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The decor view's token covers the whole window, whichever view has focus;
		// HIDE_NOT_ALWAYS leaves a keyboard open that was forced open.
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getApplicationWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	};
}
