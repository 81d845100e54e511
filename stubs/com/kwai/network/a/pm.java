// Stand-in for an obfuscated class inside the Kwai ads SDK (not served here): the position callback the app's listeners forward to.
package com.kwai.network.a;

public interface pm {
    void a(float x, float y, int width, int height);

    void b(float x, float y, int width, int height);
}
