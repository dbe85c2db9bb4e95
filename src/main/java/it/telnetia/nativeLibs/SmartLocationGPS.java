/*
 * Ties SmartLocation tracking to the plugin lifecycle: start registers this object as listener so
 * each update overwrites lastLocation, which getPosition returns, and stop ends updates. Every
 * method builds the library facade from the base class context, so setContext must come first.
 */
package it.telnetia.nativeLibs;

import android.annotation.SuppressLint;
import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

public class SmartLocationGPS extends BasePlugin implements OnLocationUpdatedListener {

    private Location lastLocation;

    public SmartLocationGPS() {
        super();
    }




    /**
     * Silences the lint missing-permission warning; no permission check happens here.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        SmartLocation.with(getContext()).location().start(this);

    }

    @Override
    public void stop() {
        SmartLocation.with(getContext()).location().stop();
    }

    public Location getLastLocation() {
        return SmartLocation.with(getContext()).location().getLastLocation();
    }

    /**
     * Null until the first update arrives after start.
     */
    public Location getPosition() {
        return lastLocation;
    }

    public boolean anyProviderEnabled() {
        return SmartLocation.with(getContext()).location().state().isAnyProviderAvailable();
    }

    public boolean locationServicesEnabled() {
        return SmartLocation.with(getContext()).location().state().locationServicesEnabled();
    }

    @Override
    public void onLocationUpdated(Location location) {
        lastLocation = location;
    }

}
