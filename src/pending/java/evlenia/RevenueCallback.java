/*
 * Extends BaseListener with a readiness query and an AdCallback getter and setter.
 */
package evlenia;

public interface RevenueCallback extends BaseListener {
    boolean isReady();

    void setCallback(AdCallback adCallback);

    AdCallback getCallback();
}
