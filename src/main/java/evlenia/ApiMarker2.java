/*
 * Declares an empty interface carrying the Firebase PublicApi annotation.
 */
package evlenia;

import com.google.firebase.annotations.PublicApi;

@PublicApi
public interface ApiMarker2 {}
