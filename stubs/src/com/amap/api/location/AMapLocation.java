// Stand-in for com.amap.api.location.AMapLocation (AMap's location SDK), which can't be had here:
// a location result with its city, district and error part.
package com.amap.api.location;

/**
 * Not a subclass of android.location.Location in this stub, unlike AMap's class, so it carries no
 * coordinates.
 */
public class AMapLocation {

    private final String city;
    private final String district;
    private final AMapLocException exception;

    public AMapLocation(String city, String district, AMapLocException exception) {
        this.city = city;
        this.district = district;
        this.exception = exception;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
