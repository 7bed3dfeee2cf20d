/*
 * Finishes the given activity when the bound view is clicked.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	private BaseActivity activity;
	
	FinishClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
