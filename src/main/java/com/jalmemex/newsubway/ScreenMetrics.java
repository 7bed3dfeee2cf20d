/*
 * Holds the display size and text scale as static fields that stay zero until loadScreenMetrics
 * copies them from the context's display metrics. It also holds a fixed map data directory path,
 * built at class load from the external storage directory.
 */
package com.jalmemex.newsubway;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

public final class ScreenMetrics {
    @SuppressWarnings("unused")
    private static float density;
    public static final String mapDataDir = Environment
            .getExternalStorageDirectory() + "/KoudaiMap";
    public static float scaledDensity;

    public static int screenHeight, screenWidth;

    public static void loadScreenMetrics(Context context) {
	DisplayMetrics dm = context.getResources().getDisplayMetrics();
	screenWidth = dm.widthPixels;
	screenHeight = dm.heightPixels;
	density = dm.density;
	scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }
}
