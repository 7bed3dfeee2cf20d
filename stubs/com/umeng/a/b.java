/*
 * Stand-in for the Umeng analytics agent (an outside statistics service, which can't be had here):
 * events and page resume/pause are written to the Android log (tag "UmengStandIn").
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class b {
    private static final String TAG = "UmengStandIn";

    /** An event with its value. */
    public static void a(Context context, String eventId, String value) {
        Log.i(TAG, "event " + eventId + " = " + value + " (" + context.getClass().getSimpleName() + ")");
    }

    /** A screen comes to the front. */
    public static void a(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    /** A screen leaves the front. */
    public static void b(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
