/*
 * Empty interface that only marks types, carrying TagAnnotation.
 */
package evlenia;

@TagAnnotation
public interface TaggedMarker {}
