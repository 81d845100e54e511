package evlenia;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {

    public PrefixedQuery config;

    public AdRequestFactory(PrefixedQuery config) {
        this.config = config;
    }

    public AdRequest.Builder newBuilder() {
        return new AdRequest.Builder()
            .setRequestAgent(config.getValue())
            .addNetworkExtrasBundle(
                AdMobAdapter.class,
                config.toBundle()
            );
    }

    public AdRequest build3() {
        return newBuilder().build();
    }

    public AdRequest buildForAdString(String adString) {
        return newBuilder()
            .setAdString(adString)
            .build();
    }

}
