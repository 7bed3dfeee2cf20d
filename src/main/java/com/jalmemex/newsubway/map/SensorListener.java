/*
 * Turns accelerometer and magnetometer readings into a compass bearing for MapFragment. Each event
 * updates one of the two stored readings, then both are combined into a rotation matrix and the
 * azimuth is taken from it.
 */
package com.jalmemex.newsubway.map;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

final class SensorListener implements SensorEventListener {
	private MapFragment fragment;
	
	SensorListener(final MapFragment mapFragment) {
		fragment = mapFragment;
	}
	
	public final void onSensorChanged(final SensorEvent event) {
      if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
        fragment.geomagnetic = event.values;
      }
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
        fragment.gravity = event.values;
      }
      float[] res = new float[3];
      float[] R = new float[9];
      SensorManager.getRotationMatrix(R, null, fragment.gravity,
          fragment.geomagnetic);
      SensorManager.getOrientation(R, res);
      // getOrientation gives the azimuth in radians, from -π to π; it is stored in degrees, e.g.
      // π/2 becomes 90.
      res[0] = (float) Math.toDegrees(res[0]);
      fragment.bearing = res[0];
    }

	public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
		
	}
}
