/*
 * A FragmentTabHost that passes both constructors on unchanged. The two-argument one is what
 * layout inflation calls.
 */
package com.jalmemex.newsubway.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * 首页底部标签
 */
public final class MyHomePageFragmentTabHost extends FragmentTabHost {

    public MyHomePageFragmentTabHost(Context context) {
        super(context);
    }

    public MyHomePageFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
