// Stand-in for com.amap.api.location.LocationManagerProxy (AMap's location SDK), which can't be
// had here. There is no location service: a request is answered with the place named by the Java
// system properties sellavio.city (default 北京) and sellavio.district (default 东城区), delivered
// once on the main looper after the requesting code has returned.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** The provider and the time and distance intervals do not matter: the place is fixed. */
    public void requestLocationData(String provider, long minTime, float minDistance,
                                    AMapLocationListener locationListener) {
        listener = locationListener;
        final AMapLocation location = new AMapLocation(
                System.getProperty("sellavio.city", "北京"),
                System.getProperty("sellavio.district", "东城区"),
                new AMapLocException(0, "success"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(location);
            }
        });
    }

    /** GPS or network only: the fixed place is the same either way. */
    public void setGpsEnable(boolean enable) {
    }

    public void removeUpdates(AMapLocationListener locationListener) {
        if (listener == locationListener) {
            listener = null;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void destory() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
