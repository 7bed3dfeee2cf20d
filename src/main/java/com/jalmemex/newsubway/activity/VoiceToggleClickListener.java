/*
 * Toggles the speech recognizer with a tap, stopping it when it is listening and starting it
 * otherwise.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

final class VoiceToggleClickListener implements View.OnClickListener{
	private VoiceActivity activity;
	
	VoiceToggleClickListener(VoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        if( activity.recognizer.isListening() ) {
            activity.recognizer.stopListening();
            // After an early stop the loading animation shows while the final result is still
            // pending.
            activity.startLoadingAnimation();
        } else {
        	int ret = activity.recognizer.startListening( activity.listener );
            // startListening returns a status code; checkListenResult decides what to show for it.
            activity.checkListenResult(ret);
        }
	}

}
