// Stand-in for the Kwai (Kwai Network) ads SDK (not served here): init succeeds, every load answers "no fill" at once through the load listener.
package com.kwai.network.sdk.api;

public final class SdkConfig {

    public final String appId;
    public final String token;
    public final String appName;
    public final String appDomain;
    public final String appStoreUrl;
    public final boolean debug;
    public final KwaiInitCallback initCallback;

    SdkConfig(Builder builder) {
        appId = builder.appId;
        token = builder.token;
        appName = builder.appName;
        appDomain = builder.appDomain;
        appStoreUrl = builder.appStoreUrl;
        debug = builder.debug;
        initCallback = builder.initCallback;
    }

    public static final class Builder {
        private String appId;
        private String token;
        private String appName;
        private String appDomain;
        private String appStoreUrl;
        private boolean debug;
        private KwaiInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appDomain(String appDomain) {
            this.appDomain = appDomain;
            return this;
        }

        public Builder appStoreUrl(String appStoreUrl) {
            this.appStoreUrl = appStoreUrl;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitCallback(KwaiInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
