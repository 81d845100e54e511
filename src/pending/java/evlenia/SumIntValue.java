/*
 * Supplies an integer interpolated from the context's min, max and progress, plus a fixed static
 * offset.
 */
package evlenia;

public class SumIntValue extends ValueProvider<Integer> {
    public Integer getStaticValue(ValueContext<Integer> context) {
        if (staticValue == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , " +
                    "call setValue, or override getValue.");
        }

        return (Integer)staticValue;
    }


    @Override
    public Integer getValue(ValueContext<Integer> context) {
        int interpolatedVal = MiscUtils.interpolate(context.getMin(), context.getMax(), context.getProgress());

        // getStaticValue throws IllegalArgumentException when staticValue is null, so a value must
        // be set before this sum can be computed.
        return interpolatedVal + getStaticValue(context);
    }
}
