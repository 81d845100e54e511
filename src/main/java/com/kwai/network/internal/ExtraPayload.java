/*
 * Plain holder that pairs a map of extra values with an optional payload object.
 */
package com.kwai.network.internal;

import evlenia.NullableValue;

import java.util.HashMap;

public final class ExtraPayload {
    public HashMap<String, Object> extras;
    @NullableValue
    public Object payload;
}
