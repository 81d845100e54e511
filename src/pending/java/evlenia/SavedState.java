/*
 * Parcelable wrapper over KeyValueParcel, built from two strings or from a Parcel; CREATOR
 * rebuilds instances through the Parcel constructor and allocates typed arrays when Android
 * unparcels them.
 */
package evlenia;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends KeyValueParcel {
    public static final Parcelable.Creator <SavedState> CREATOR = new Parcelable.Creator <SavedState>() {

        @Override
        public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        @Override
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };

    public SavedState(Parcel parcel) {
        super(parcel);
    }

    public SavedState(String str, String str2) {
        super(str, str2);
    }
}
