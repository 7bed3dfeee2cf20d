/*
 * A CheckBox with only the constructor that inflation from XML layouts uses.
 */
package com.jalmemex.newsubway.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 开关
 */
public final class SwitchButton extends CheckBox {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
