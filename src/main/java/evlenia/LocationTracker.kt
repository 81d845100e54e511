/*
 * Picks a location provider and hands one latitude/longitude pair to a callback. start gets the
 * system LocationManager and chooses GPS, then network, then passive, among the providers that are
 * enabled. It stores that manager and provider in this object's shared state, then calls
 * requestLocation. requestLocation answers from the cached location first, then from the
 * provider's last known location, and otherwise registers for updates. start must run before
 * requestLocation, because requestLocation reads _locationManager and _provider, which start sets.
 */
package evlenia

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

object LocationTracker {

    val keyLongitude = "KEY_LOCATION_LONGITUD"
    val keyLatitude = "KEY_LOCATION_LATITUDE"

    val isEnabled: Boolean get() = false


    fun reset(complete: (lat: Float?, long: Float?) -> Unit) {
    }

    /**
     * Once a last known location is found it is cached here, and every later requestLocation
     * returns it without asking the manager again.
     */
    private var _lastLocation: Location? = null
    /**
     * Stays empty until start chooses a provider, and requestLocation passes it to
     * getLastKnownLocation unchanged.
     */
    private var _provider = ""
    private var _locationManager: LocationManager? = null
    private const val TAG = "LocationManager"

    @SuppressLint("MissingPermission")
    fun start(complete: (lat: Float?, long: Float?) -> Unit) {

        reset(complete)

        _locationManager =
            AppContextHolder.context().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (_locationManager == null) {


            return


        }

        val gpsEnabled = _locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = _locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val passiveEnabled = _locationManager!!.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        // getProviders(true) lists only enabled providers, so a provider is chosen only if it
        // passes isProviderEnabled and also appears in this list. If none qualifies, complete is
        // never invoked.
        val providers: List<String?> = _locationManager!!.getProviders(true)


        // return location provider first by Priority
        if (gpsEnabled && providers.contains(LocationManager.GPS_PROVIDER)) {

            _provider = LocationManager.GPS_PROVIDER

            requestLocation(complete)
        } else if (networkEnabled && providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // This runs only when GPS was not chosen.

            _provider = LocationManager.NETWORK_PROVIDER

            requestLocation(complete)
        } else if (passiveEnabled && providers.contains(LocationManager.PASSIVE_PROVIDER)) {

            _provider = LocationManager.PASSIVE_PROVIDER

            requestLocation(complete)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(complete: (lat: Float?, long: Float?) -> Unit) {

        // This is the cached case, and it is answered without touching the manager.
        if (_lastLocation != null) {

            complete.invoke(
                _lastLocation!!.latitude.toFloat(),
                _lastLocation!!.longitude.toFloat()
            )

            return
        }

        if (_locationManager != null) {


            // This is null when the chosen provider has no stored fix yet, which leads to the
            // update request further down.
            val lastKnownLocation = _locationManager!!.getLastKnownLocation(_provider)


            if (lastKnownLocation != null) {

                _lastLocation = lastKnownLocation


                // Both coordinates are narrowed to Float and stored through Prefs2 under
                // keyLatitude and keyLongitude before the callback runs.
                Prefs2.str(keyLatitude, _lastLocation!!.latitude.toFloat())
                Prefs2.str(keyLongitude, _lastLocation!!.longitude.toFloat())



                complete.invoke(
                    _lastLocation!!.latitude.toFloat(),
                    _lastLocation!!.longitude.toFloat()
                )

                return
            }

            // A minimum time of 0 ms and a minimum distance of 0 m ask for updates as often as the
            // provider delivers them. Handling the result is left to SingleLocationListener.
            _locationManager!!.requestLocationUpdates(
                _provider,
                0,
                0f, SingleLocationListener(_lastLocation, _locationManager!!, complete)
            )
        }
    }
}
