/*
 * Empty abstract base type that carries only its two annotations.
 */
package evlenia;

@Annotation3
@Internal3(emulated = true)
public abstract class AbstractMarker {
}
