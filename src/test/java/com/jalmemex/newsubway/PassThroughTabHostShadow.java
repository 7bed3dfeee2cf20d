package com.jalmemex.newsubway;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets the host run Android's real TabHost, so tab indicators sit in the TabWidget. */
@Implements(TabHost.class)
public class PassThroughTabHostShadow extends ShadowViewGroup {
}
