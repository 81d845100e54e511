/*
 * Empty interface, annotated so that only the same library may use it.
 */
package evlenia;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker
{
}
