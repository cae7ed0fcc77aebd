// Stand-in for com.amap.api.location.AMapLocationListener (AMap's location SDK), which can't be
// had here.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
