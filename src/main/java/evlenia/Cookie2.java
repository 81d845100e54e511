/*
 * Holds a cookie's name, value, domain, path, comment and version in public mutable fields, with
 * shorter constructors chaining down and passing null for the fields they omit. The name and
 * domain getters substitute looked-up text when the field is null or empty. toString joins every
 * raw field with a looked-up label and closing quote.
 */
package evlenia;

import android.text.TextUtils;

public class Cookie2 {

    public String value;
    public String path;
    public String name;
    public String domain;
    public String comment;
    public String version;

    public Cookie2(String name, String value) {
        // Passes null domain and path, and the next constructor then also leaves comment and
        // version null.
        this(name, value, null, null);
    }

    public Cookie2(String name, String value, String domain, String pathString) {
        this(name, value, domain, pathString, null, null);
    }

    public Cookie2(String name, String value, String domain,
                   String path, String comment, String version) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.comment = comment;
        this.version = version;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    // Falls back to a default text when no name is set.
    public final String getName() {
        return TextUtils.isEmpty(this.name) ? StringLookup.resolve("", "") : this.name;
    }

    public final String getValue() {
        return this.value;
    }

    // Falls back to a default text when no domain is set.
    public final String getDomain() {
        return TextUtils.isEmpty(this.domain) ? StringLookup.resolve("", "") : this.domain;
    }

    @Override
    public final String toString() {
        // Reads the fields directly instead of going through getName and getDomain, so a null
        // field prints as "null" rather than as the fallback text.
        return StringLookup.resolve("", "") + this.name + "'" +
                StringLookup.resolve("", "") + this.value + "'" +
                StringLookup.resolve("", "") + this.domain + "'" +
                StringLookup.resolve("", "") + this.path + "'" +
                StringLookup.resolve("", "") + this.comment + "'" +
                StringLookup.resolve("", "") + this.version + "'}";
    }
}
