/*
 * Callback interface whose one method receives an AdResult value.
 */
package evlenia;

public interface ResultCallback {

    void onResult(AdResult adResult);
}
