/*
 * Loads interstitial ads for a list of ad URLs, retrying a failed URL until maxAttempts is
 * reached. load starts every URL at attempt 0; loadUrl drops a URL from pendingUrls when the rate
 * limiter denies its key, the attempt limit is reached or WebPageLoader refuses it, and otherwise
 * starts an asynchronous load whose listener removes it on success or retries on error. Whenever
 * pendingUrls is found empty, AdManager.loadNext is called.
 */
package evlenia;

import java.util.List;

public class RetryLoader extends UrlLoaderBase {


    public static final String TAG =  StringDecoder3.decode("", "");


    public RetryLoader(int maxAttemptTimes, List<String> urls) {
        super(maxAttemptTimes, urls);
    }
    /**
     * 检查列表为空的话，就尝试load下一个
     */
    public final void notifyIfEmpty(){
        if(pendingUrls.isEmpty()){
            AdManager.loadNext();
        }
    }

    @Override
    public boolean load(){
        // True if at least one URL started a load; it reports started requests, not finished ones.
        boolean ret = false;
        for(String s:urls){
           if( loadUrl(0,s)){
               ret = true;
           }
        }
        notifyIfEmpty();
        return ret;
    }

    public final boolean loadUrl(int attempt,String adUrl){
        String key = SettingsCache.getInstance().resolveKey(adUrl);


        if(!RateLimiter.getInstance().isAllowed(Global.getContext(),key)){
            pendingUrls.remove(adUrl);
            notifyIfEmpty();
            return false;

        }

        // Attempts count from 0, so with maxAttempts 3 a URL is tried at attempts 0, 1 and 2 and
        // dropped on the fourth call.
        if(attempt<maxAttempts){
            if (!WebPageLoader.getInstance().canLoad(adUrl, null)){
                pendingUrls.remove(adUrl);
                notifyIfEmpty();
                return false;
            }
            AdRequestOptions options = new AdRequestOptions.AdRequestOptionsBuilder().build();
            InterstitialAd interstitial = new InterstitialAd3.Builder(Global.getContext(), adUrl).setOptions(options).build();
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onSuccess(String s) {
                    pendingUrls.remove(s);
                    notifyIfEmpty();

                    RateLimiter.getInstance().release(Global.getContext(),key);
                }

                @Override
                public void onError(String s, LoadError loadError) {
                    RateLimiter.getInstance().tryAcquire(Global.getContext(),key);
                    // 加载失败，进行下一次尝试
                    loadUrl(attempt+1,adUrl);
                }
            });
            interstitial.setCacheable(true);
            interstitial.load();
            return true;
        }

        pendingUrls.remove(adUrl);
        notifyIfEmpty();
        return false;
    }
}
