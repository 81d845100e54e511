/*
 * Empty abstract class carrying platform annotations with emulated set to true.
 */
package evlenia;

@PlatformMarker
@PlatformCompatible(
    emulated = true
)
public abstract class EmulatedSupport {
}
