/*
 * Sensor listener that keeps the activity's latest magnetic-field and accelerometer readings. It
 * asks the activity to recompute orientation after every event. Events from other sensor types
 * still trigger the recalculation, using the readings already stored.
 */
package com.jalmemex.newsubway.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 传感器监听
 */
final class TuanSensorListener implements SensorEventListener {
    private TuanLocationActivity tuanLocationActivity;

    TuanSensorListener(TuanLocationActivity tuanLocationActivity) {
        this.tuanLocationActivity = tuanLocationActivity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            tuanLocationActivity.geomagnetic = event.values;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            tuanLocationActivity.gravity = event.values;
        }

        tuanLocationActivity.calculateOrientation();
    }
}
