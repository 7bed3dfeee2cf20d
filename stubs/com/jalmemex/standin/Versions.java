/*
 * Part of the stand-ins (not the app): the dotted-version comparison that the update service
 * stand-in (com.umeng.update.a_2) and the app-server stand-in (com.c.a.a.j) both answer with.
 */
package com.jalmemex.standin;

public final class Versions {
    private Versions() {
    }

    /** Compares dotted version numbers part by part ("3.10" > "3.9"); a missing part counts as 0. */
    public static int compare(String v1, String v2) {
        String[] p1 = v1 == null ? new String[0] : v1.split("\\.");
        String[] p2 = v2 == null ? new String[0] : v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int c = Long.compare(number(p1, i), number(p2, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long number(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
