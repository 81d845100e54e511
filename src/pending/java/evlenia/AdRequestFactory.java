/*
 * Builds ad requests from one PrefixedQuery, whose value becomes the request agent and whose
 * bundle becomes the AdMob network extras.
 */
package evlenia;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * Builds ad requests from the given configuration.
 */
public class AdRequestFactory {
    public PrefixedQuery config;

    public AdRequestFactory(PrefixedQuery cfg) {
        config = cfg;
    }

    /**
     * @return ad request with customized settings
     */
    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder().setRequestAgent(config.getValue()).addNetworkExtrasBundle(AdMobAdapter.class, config.toBundle());
    }

    public AdRequest buildRequest() {
        return createBuilder().build();
    }

    /**
     * Same builder as buildRequest, with the given ad string set before build.
     */
    public AdRequest buildRequestWithString(String adString) {
        return createBuilder().setAdString(adString).build();
    }

}
