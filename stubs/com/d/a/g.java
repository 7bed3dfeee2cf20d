/*
 * Stand-in for a property-animation library's animator (not had here): hands on to Android's
 * own android.animation.ObjectAnimator. a(target, property, values) makes a float animator,
 * a(duration) sets its length, a() starts it.
 */
package com.d.a;

import android.animation.ObjectAnimator;

public class g {
    private final ObjectAnimator animator;

    private g(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static g a(Object target, String propertyName, float... values) {
        return new g(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public g a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void a() {
        animator.start();
    }
}
