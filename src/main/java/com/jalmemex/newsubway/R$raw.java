/*
 * Integer constants naming the app's raw resources, read by field name. Each value must match the
 * packaged resource table, or a lookup resolves to another resource or to a missing one.
 */
package com.jalmemex.newsubway;

public final class R$raw {
    public static final int adsweep = 2131099648;
    public static final int changelog = 2131099649;
    public static final int die = 2131099650;
    public static final int sfx_point = 2131099651;
    public static final int sfx_swooshing = 2131099652;
    public static final int sfx_wing = 2131099653;
    public static final int start = 2131099654;
    public static final int start_bookmarks = 2131099655;
    public static final int start_history = 2131099656;
    public static final int start_search = 2131099657;
    public static final int start_style = 2131099658;
    public static final int test1 = 2131099659;
    public static final int win = 2131099660;
}
