/*
 * Turns each pinch step from a ScaleGestureDetector into a zoom call on the GestureImageView.
 */
package com.polites.android;

import android.view.ScaleGestureDetector;

/**
 * Pinch zooms the map around the fingers' focus.
 */
final class MapScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final GestureImageView view;

    MapScaleListener(GestureImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous step, not to the pinch start; 1.05 means 5%
        // larger than at the last call.
        view.zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
