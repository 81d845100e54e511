/*
 * Immutable value type wrapping a non-null encoding name, with equality and hash code derived only
 * from that name.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 编码类型。
 */
public final class Encoding {
    public final String name;

    /** 构造Encoding*/
    public Encoding(@NonNull String name) {
        this.name = Objects.requireNonNull(name, "name is null");
    }

    /** 工厂构造*/
    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    /** hash值*/
    @Override
    public int hashCode() {
        // Equal names always give equal hashes, keeping this consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    /** 是否相等*/
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Encoding)) return false;
        Encoding that = (Encoding) obj;
        // Comparison is case-sensitive, so "UTF-8" and "utf-8" are not equal.
        return name.equals(that.name);
    }

    /** 对象说明 */
    @NonNull
    @Override
    public String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
