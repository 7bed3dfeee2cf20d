// Stand-in for the Baidu location SDK's LocationClient (the location device and service): reports
// the fixes of Android's LocationManager (network provider, plus GPS when the option opens it) to
// its listeners on the main looper: the last known fix on start, then each new one.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener fixListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            report(location);
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        Location last = null;
        for (String provider : providers()) {
            // The scan span is used as Android's minimum time between updates, so spans under 1000
            // ms still bring repeated fixes; the real SDK makes a single fix for those.
            locationManager.requestLocationUpdates(provider, option.scanSpan, 0, fixListener,
                    Looper.getMainLooper());
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                last = fix;
            }
        }
        if (last != null) {
            final Location first = last;
            mainHandler.post(new Runnable() {
                public void run() {
                    if (started) {
                        report(first);
                    }
                }
            });
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(fixListener);
    }

    public boolean isStarted() {
        return started;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<String>();
        List<String> present = locationManager.getAllProviders();
        if (option.openGps && present.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (present.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void report(Location location) {
        // Passes on the device's raw coordinates; the real SDK converts them to the coordinate
        // type set with setCoorType.
        BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
