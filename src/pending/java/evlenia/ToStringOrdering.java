package evlenia;

import java.io.Serializable;

@ClassAnnotation
@OrderingMarker(serializable = true)
public final class ToStringOrdering extends BaseOrdering<Object> implements Serializable {
    public static final ToStringOrdering INSTANCE = new ToStringOrdering();
    private static final long serialVersionUID = 0;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public int compare(Object left, Object right) {
        return left.toString().compareTo(right.toString());
    }

    @Override
    public String toString() {
        return "Ordering.usingToString()";
    }
}
