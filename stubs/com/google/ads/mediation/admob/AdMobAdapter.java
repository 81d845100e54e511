// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** Names the AdMob network in request extras; the stand-in runs no adapter. */
public final class AdMobAdapter implements MediationExtrasReceiver {
}
