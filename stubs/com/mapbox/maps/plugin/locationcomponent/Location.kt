// Stands in for the Mapbox Maps SDK (com.mapbox.maps.plugin.locationcomponent): the location plugin and its
// provider, which passes the fixes of Android's LocationManager GPS provider to its callback.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.mapbox.maps.MapView

/** The heading engine. It computes no heading here: the app only reads whether it was set up. */
class LocationCompassEngine

class DefaultLocationProvider(context: Context) {
    open class LocationCallBack {
        open fun location(location: Location) {}
    }

    private var callBack: LocationCallBack? = null
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listener = LocationListener { location -> callBack?.location(location) }

    var locationCompassEngine: LocationCompassEngine? = null
        private set

    fun setLocationCallBack(callBack: LocationCallBack) {
        this.callBack = callBack
    }

    fun initLocationCompassEngine() {
        locationCompassEngine = LocationCompassEngine()
    }

    /** Passes the last known GPS fix, then each new one; without the permission nothing comes. */
    fun start() {
        try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { callBack?.location(it) }
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Log.w("DefaultLocationProvider", "no location permission", e)
        }
    }

    fun stop() {
        locationManager.removeUpdates(listener)
    }
}

class LocationComponentPluginImpl(private val locationProvider: DefaultLocationProvider) {
    fun getLocationProvider() = locationProvider

    fun onStart() = locationProvider.start()

    fun onStop() = locationProvider.stop()
}

val MapView.location: LocationComponentPluginImpl
    get() = getPlugin<LocationComponentPluginImpl>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")
