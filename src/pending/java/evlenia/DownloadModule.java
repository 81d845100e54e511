/*
 * Declares that a BoundServiceImpl serves as the BoundService. It builds a DownloadListener as a
 * DefaultDownloadListener from the context, settings and HttpGetter.
 */
package evlenia;

import android.content.Context;

@InjectModule
public abstract class DownloadModule {

    @BindsImpl
    public abstract BoundService resolve(BoundServiceImpl impl);

    @ProvidesFactory
    public static DownloadListener create(Context context, DownloadSettings settings, HttpGetter httpGetter,
                                           @Injected Provider2 provider) {
        return new DefaultDownloadListener(context, settings, httpGetter);
    }
}
