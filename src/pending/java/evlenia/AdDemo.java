/*
 * Runs a standalone main that passes adLoader.load an AdListener4 whose click, close, impression,
 * failure and loaded callbacks all do nothing.
 */
package evlenia;

public class AdDemo {
    public AdLoader adLoader;


    public static void main(String[] args) {
        var demo=new AdDemo();
        demo.adLoader.load(new AdListener4() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpressed() {

            }

            @Override
            public void onAdFailedToLoad(AdError2 error) {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }
}
