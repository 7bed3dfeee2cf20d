/*
 * Stand-in for the Umeng update agent (an outside update service, which can't be had here).
 * A check compares the app's versionName (PackageManager) with the "latest version" setting,
 * the system property "umeng.update.latest" (unset or empty: no update), and tells the listener
 * on the main looper (n.a = there is a newer version). The answer is delivered after the calling
 * code has run, so a listener set right after the check call gets it, as with the service.
 */
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalmemex.standin.Versions;

public class a_2 {
    /** System property holding the latest published version. */
    public static final String LATEST_VERSION = "umeng.update.latest";

    private static j listener;
    private static boolean updateOnlyWifi = true;
    private static boolean autoPopup = true;

    /** Whether to check only on Wi-Fi (kept; the stand-in checks a setting, not the network). */
    public static void a(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    /** Whether the agent shows its own update dialog (kept; the stand-in has none). */
    public static void b(boolean popup) {
        autoPopup = popup;
    }

    public static void a(j updateListener) {
        listener = updateListener;
    }

    /** Checks for an update. */
    public static void a(Context context) {
        check(context);
    }

    /** Checks for an update (the start-up check). */
    public static void b(Context context) {
        check(context);
    }

    private static void check(Context context) {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        String latest = System.getProperty(LATEST_VERSION, "").trim();
        final n response = new n();
        response.a = !latest.isEmpty() && Versions.compare(latest, installed) > 0;
        Log.i("UmengStandIn", "update check: installed " + installed + ", latest " + latest
                + (response.a ? ", update available" : ", up to date")
                + " (only wifi " + updateOnlyWifi + ", popup " + autoPopup + ")");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(response);
            }
        });
    }
}
