/*
 * Process-wide singleton over AppPreferences that names the keys for the chosen area, the map
 * version and per-area content. Some keys end with the area, so their values are kept separately
 * for each city.
 */
package com.jalmemex.newsubway;

import android.content.Context;

public final class UserPreferences extends AppPreferences {
    private static UserPreferences instance;

    /**
     * Created lazily on the first call from the application context; later calls return the same
     * instance and ignore their argument.
     */
    public static UserPreferences getInstance(Context context) {
	if (instance == null) {
	    instance = new UserPreferences(context.getApplicationContext());
	}
	return instance;
    }

    private UserPreferences(Context context) {
	super(context);
    }

    public final String getArea() {
	return getString("AREA", "");
    }

    public final String getCurrentMapVersion() {
	return getString("CURRENT_MAP_VERSION", "");
    }

    public final String getDecryptContent() {
	// Reads the key for the current area, so area "bj" gives "DECRYPT_CONTENT_bj".
	// setDecryptContent uses the same rule, so the area must be stored before content is saved.
	return getString("DECRYPT_CONTENT_" + getArea(), "");
    }

    public final String getVoiceGrammarId(String area) {
	return getString("voiceGrammerId_" + area, "");

    }

    public final void setDecryptContent(String decryptContent) {
	setString("DECRYPT_CONTENT_" + getArea(), decryptContent);
    }

}
