/*
 * Holds the immutable description of a star or polygon shape: its kind, name, point count,
 * position, rotation, inner and outer radius and roundedness, and a hidden flag. createContent
 * turns it into a StarContent bound to a drawable and layer and passes itself along, and Type2
 * maps integer codes to the two kinds.
 */
package evlenia;

import android.graphics.PointF;

public class StarShape implements ContentModel {

    public final Type2 type;
    public final String name;
    public final AnimatableValue innerRadius;
    public final AnimatableValue outerRadius;
    public final AnimatableValue innerRoundedness;
    public final AnimatableValue outerRoundedness;
    public final AnimatableValue rotation;
    public final AnimatableValue points;
    public final KeyframeSource<PointF, PointF> position;
    public final boolean hidden;

    /**
     * Argument order differs from field order: name, type, points, position, rotation, the two
     * radii, the two roundedness values, then hidden. Since most arguments share the
     * AnimatableValue type, a mismatch would still compile.
     */
    public StarShape(String name, Type2 type, AnimatableValue points, KeyframeSource<PointF, PointF> position, AnimatableValue rotation, AnimatableValue innerRadius, AnimatableValue outerRadius, AnimatableValue innerRoundedness, AnimatableValue outerRoundedness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public Type2 getType() {
        return this.type;
    }

    public AnimatableValue getInnerRadius() {
        return innerRadius;
    }

    public AnimatableValue getOuterRadius() {
        return outerRadius;
    }

    public AnimatableValue getInnerRoundedness() {
        return innerRoundedness;
    }

    public AnimatableValue getOuterRoundedness() {
        return outerRoundedness;
    }

    public AnimatableValue getRotation() {
        return rotation;
    }

    public AnimatableValue getPoints() {
        return points;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override public Content createContent(Drawable2 drawable, Layer layer) {
        // Builds a new StarContent on each call, all sharing this one model.
        return new StarContent(drawable, layer, this);
    }

    public enum Type2 {
        STAR(0x01), POLYGON(0x02);

        /**
         * The integer code is read only by forValue.
         */
        private final int value;

        Type2(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in order: 1 gives STAR, 2 gives POLYGON, and any other code, such as
         * 3, returns null, which callers must handle.
         */
        public static Type2 forValue(int value) {
            for (Type2 type : Type2.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
