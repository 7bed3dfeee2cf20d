/*
 * Consumes every touch on the view it is set on, so no further touch handling takes place.
 */
package com.jalmemex.newsubway.activity;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumeListener implements View.OnTouchListener{
	
	TouchConsumeListener(BaseActivity activity) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
