/*
 * Forwards touch gestures from an Android GestureDetector to a GestureImageView. Scroll distances
 * go to pan, and the touch point of each tap or double tap goes to tap or doubleTap.
 */
package com.polites.android;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drag pans the map, a tap selects a station, a double tap zooms in.
 */
final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final GestureImageView view;

    MapGestureListener(GestureImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here claims the gesture, so the detector goes on to report scrolls and
        // taps for it.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.pan(distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // This fires only once a double tap has been ruled out, so a double tap never also calls
        // tap.
        view.tap(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        view.doubleTap(e.getX(), e.getY());
        return true;
    }
}
