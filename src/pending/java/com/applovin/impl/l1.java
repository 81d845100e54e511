/*
 * Holds four audio settings as immutable ints and turns them into a platform AudioAttributes on
 * demand. Instances are made through the builder b_2 or rebuilt from a Bundle by the static
 * a(Bundle), which h exposes. g is the instance built from the builder defaults. Equality and
 * hashing compare only the four ints.
 */
package com.applovin.impl;

import android.media.AudioAttributes;
import android.os.Bundle;

public final class l1 implements o2 {
    public static final l1 g;
    public static final o2.a h;
    /**
     * Cached AudioAttributes, built on the first a() call and reused afterwards. Because the four
     * ints are final, the cache never goes stale.
     */
    private AudioAttributes f;
    // content type, flags, usage and allowed capture policy
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    /**
     * Defaults are contentType 0, flags 0, usage 1 and capture policy 1. These are what g holds,
     * and what a Bundle with no keys decodes to.
     */
    public static final class b_2 {
        private int a = 0;
        private int b = 0;
        private int c = 1;
        private int d = 1;

        public b_2 a(int allowedCapturePolicy) {
            this.d = allowedCapturePolicy;
            return this;
        }

        public l1 a() {
            return new l1(this.a, this.b, this.c, this.d);
        }

        public b_2 b(int contentType) {
            this.a = contentType;
            return this;
        }

        public b_2 c(int flags) {
            this.b = flags;
            return this;
        }

        public b_2 d(int usage) {
            this.c = usage;
            return this;
        }
    }

    static {
        l1 build = new b_2().a();
        g = build;
        // Deserializer that delegates to a(Bundle), so any keys missing from the bundle fall back
        // to the builder defaults.
        h = bundle -> a(bundle);
    }

    private l1(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
    }

    public AudioAttributes a() {
        if (this.f == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.a).setFlags(this.b).setUsage(this.c);
            // The capture policy is only available from API 29 on
            if (xp.a >= 29) {
                builder.setAllowedCapturePolicy(this.d);
            }
            this.f = builder.build();
        }
        return this.f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || l1.class != obj.getClass()) {
            return false;
        }
        l1 other = (l1) obj;
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order a, b, c, d. For the defaults (0,0,1,1): 527×31=16337,
        // ×31=506447, +1=506448, ×31=15699888, +1=15699889.
        return ((((((527 + this.a) * 31) + this.b) * 31) + this.c) * 31) + this.d;
    }

    // Bundle keys are the field indices written in base 36
    private static String a(int boolKey) {
        return Integer.toString(boolKey, 36);
    }

    /**
     * Key "0" is contentType, "1" flags, "2" usage and "3" capture policy. The builder setter
     * letters do not match the field letters (for example, b() sets a), so each key is routed
     * through its matching setter.
     */
    private static l1 a(Bundle bundle) {
        b_2 builder = new b_2();
        if (bundle.containsKey(a(0))) {
            builder.b(bundle.getInt(a(0)));
        }
        if (bundle.containsKey(a(1))) {
            builder.c(bundle.getInt(a(1)));
        }
        if (bundle.containsKey(a(2))) {
            builder.d(bundle.getInt(a(2)));
        }
        if (bundle.containsKey(a(3))) {
            builder.a(bundle.getInt(a(3)));
        }
        return builder.a();
    }
}
