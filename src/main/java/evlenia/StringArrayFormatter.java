package evlenia;

import java.util.Collection;

/**
 * Formats whole-number values as the string stored at that index.
 */
public class StringArrayFormatter extends FloatFormatter{
    public String[] values = new String[0];
    public int size = 0;
    public StringArrayFormatter(){}

    @Override
    public String formatFloat(float value) {
        int floatItemIndex = Math.round(value);
        // only values that truncate to the same index as they round to are looked up
        if (floatItemIndex >= 0 && floatItemIndex < size && floatItemIndex == (int) value)
        {
            return values[floatItemIndex];
        }
        return "";
    }

    public void setValues(String[] values){
        if(values!=null) {
            this.values = values;
            size = values.length;
        }else{
            this.values = new String[0];
            size = 0;
        }
    }

    public StringArrayFormatter(String[] values) {
        if(values!=null) {
            setValues(values);
        }
    }

    public StringArrayFormatter(Collection<String> lists) {
        if (lists!=null){
            String[] values = new String[lists.size()];
            setValues(lists.toArray(values));
        }
    }

    public String[] getValues() {
        return this.values;
    }
}
