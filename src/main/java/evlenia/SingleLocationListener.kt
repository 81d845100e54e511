/*
 * Listens for location updates and hands a received fix to the callback as float latitude and
 * longitude, saving it to Prefs2 under the LocationTracker keys and then unregistering from the
 * location manager. A call counter adds a fallback that reports the saved coordinates, or nulls
 * when none are stored.
 */
package evlenia

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

class SingleLocationListener(
    var lastLocation: Location? = null,
    private val locationManager: LocationManager?,
    private val callback: (Float?, Float?) -> Unit
) :LocationListener{

    val tag = "MyLocationListener"
    var count = 0

    override fun onLocationChanged(location: Location) {
        // count is compared before it is incremented, so starting from 0 the fallback first runs
        // on the 52nd call, where 51 > 50.
        if(count++ > 50){
            //Timeout reached, try using the last saved location
            val latitude = Prefs2.getFloat(LocationTracker.keyLatitude, -1000F)
            val longitude = Prefs2.getFloat(LocationTracker.keyLongitude, -1000F)

            // -1000 is the default read here and lies outside valid coordinates; nulls are
            // reported only when both keys return it.
            if((latitude  == -1000F) && (longitude == -1000F)){
                //We have no saved data, report nulls
                callback?.invoke(null, null)
            }else{
                //We have something in Prefs2 that we can use
                callback?.invoke(latitude,longitude)
            }

            locationManager?.removeUpdates(this)
        }
        if(location !== null){
            lastLocation = location
            // The stored values are what the fallback path reads.
            Prefs2.setFloat(LocationTracker.keyLatitude, location.latitude.toFloat())
            Prefs2.setFloat(LocationTracker.keyLongitude, location.longitude.toFloat())
            callback.invoke(location.latitude.toFloat(),location.longitude.toFloat())
            locationManager?.removeUpdates(this)
        }

    }
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
