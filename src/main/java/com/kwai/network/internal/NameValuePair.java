/*
 * Mutable pair of name and value strings; the constructor takes the name first, then the value.
 */
package com.kwai.network.internal;

import evlenia.NonNullValue;

public class NameValuePair {
    @NonNullValue
    public String value;
    @NonNullValue
    public String name;

    public NameValuePair(@NonNullValue String name, @NonNullValue String value) {
        this.name = name;
        this.value = value;
    }
}
