/*
 * Holds an integer code with a label and a value, read from colon-separated text and written back
 * in the same form by toString. It is passed between Android components as a Parcelable whose
 * write order matches the read order of the Parcel constructor.
 */
package evlenia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class CodeLabelValue implements Parcelable {
//region fields
    public final int code;
    public final String label;
    public final String value;
    //endregion
//region constructors
    /**
     * Parses a string of the form "code:label:value".
     */
    public CodeLabelValue(String string)
            throws NumberFormatException, IndexOutOfBoundsException {
        // For "7:red:on" this gives code 7, label "red" and value "on". Fewer than three parts
        // throws, and so does "7:red:", because split drops the trailing empty part; parts after
        // the third are ignored.
        String[] codeLabelValue = string.split(":");
        code = Integer.parseInt(codeLabelValue[0]);
        label = codeLabelValue[1];
        value = codeLabelValue[2];
    }
    //endregion
//region overrides
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them back.
        dest.writeInt(code);
        dest.writeString(label);
        dest.writeString(value);
    }
    /**
     * Constructor with Parcel
     */
    public CodeLabelValue(Parcel input) {
        code = input.readInt();
        label = input.readString();
        value = input.readString();
    }
    public static final Creator<CodeLabelValue> CREATOR =
            new Creator<CodeLabelValue>() {
                @Override
                public CodeLabelValue createFromParcel(Parcel source) {
                    return new CodeLabelValue(source);
                }
                @Override
                public CodeLabelValue[] newArray(int size) {
                    return new CodeLabelValue[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion
//region methods
    @Override
    public String toString() {
        return String.format(
                Locale.ENGLISH,
                "%d:%s:%s",
                code, label, value);
    }
    //endregion
}
