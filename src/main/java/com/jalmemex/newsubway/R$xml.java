/*
 * Integer constants naming the two preference XML resources, read by field name.
 */
package com.jalmemex.newsubway;

public final class R$xml {
    public static final int preferences = 2131034112;
    public static final int preferences_nomultitouch = 2131034113;
}
