// Stand-in for an obfuscated class inside the Kwai ads SDK (not served here): only the nested position listener the app implements.
package com.kwai.network.a;

public class gn {

    /** Hears a view's position and size. */
    public interface a {
        void a(float x, float y, int width, int height);
    }
}
