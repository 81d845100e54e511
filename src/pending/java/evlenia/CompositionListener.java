/*
 * Callback interface that receives an AnimationComposition through its single method.
 */
package evlenia;

public interface CompositionListener {
    void onComposition(AnimationComposition composition);
}
