/*
 * Declares an annotation with no elements; without a retention policy it gets class-file
 * retention.
 */
package evlenia;

public @interface Marker {
}
