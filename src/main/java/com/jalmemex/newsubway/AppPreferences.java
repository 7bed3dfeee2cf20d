/*
 * Wraps one private SharedPreferences file, "app_preferences", with typed getters and setters that
 * subclasses such as UserPreferences build named keys on. Each setter writes through one editor
 * kept from construction and commits at once. Getters read straight from the preferences object
 * and return the caller's default when the key is absent.
 */
package com.jalmemex.newsubway;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AppPreferences {
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public AppPreferences(final Context context) {
	// The application context is used so that this object, which UserPreferences keeps in a static
	// field, does not hold on to an activity.
	preferences = context.getApplicationContext().getSharedPreferences(
		"app_preferences", Context.MODE_PRIVATE);
	// One editor is reused for every write. Each setter commits right after its put, so no pending
	// edits are left between calls.
	editor = preferences.edit();
    }

    public final void setFloat(String key, float value) {
	editor.putFloat(key, value);
	// commit() writes synchronously on the calling thread and returns whether it succeeded; the
	// result is dropped here.
	editor.commit();
    }

    public final void setInt(String key, int value) {
	editor.putInt(key, value);
	editor.commit();
    }

    public final void setString(String key, String value) {
	editor.putString(key, value);
	editor.commit();
    }

    public final void setBoolean(String key, boolean value) {
	editor.putBoolean(key, value);
	editor.commit();
    }

    public final float getFloat(String key, float defValue) {
	return preferences.getFloat(key, defValue);
    }

    public final int getInt(String key, int defValue) {
	return preferences.getInt(key, defValue);
    }

    public final String getString(String key, String defValue) {
	return preferences.getString(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
	return preferences.getBoolean(key, defValue);
    }

}
