// Stand-in for the Adjust SDK (not served here): events, revenue and sessions are accepted and dropped; no attribution arrives.
package com.adjust.sdk.oaid;

public final class AdjustOaid {
    private static boolean readOaid;

    private AdjustOaid() {
    }

    public static void readOaid() {
        readOaid = true;
    }
}
