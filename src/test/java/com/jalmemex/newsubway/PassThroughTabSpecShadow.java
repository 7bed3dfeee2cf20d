package com.jalmemex.newsubway;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Lets the host run Android's real TabHost.TabSpec. */
@Implements(TabHost.TabSpec.class)
public class PassThroughTabSpecShadow {
}
