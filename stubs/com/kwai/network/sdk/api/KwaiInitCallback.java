// Stand-in for the Kwai (Kwai Network) ads SDK (not served here): init succeeds, every load answers "no fill" at once through the load listener.
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
