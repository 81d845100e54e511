/*
 * A parcelable entry holding a list of child entries: its parcel form is the base entry's fields
 * followed by the typed child list, and the parcel constructor reads them back in that same order.
 */
package evlenia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupEntry extends BaseEntry {

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<GroupEntry> CREATOR =
		new Parcelable.Creator<GroupEntry>() {
		@Override public GroupEntry createFromParcel(Parcel in) {
			return new GroupEntry(in);
		}
		@Override public GroupEntry[] newArray(int size) {
			return new GroupEntry[size];
		}
	};

	public List<BaseEntry> children;

	public GroupEntry() {
		// Starts empty rather than null, so getChildren can be iterated at once.
		children = new ArrayList<BaseEntry>();
	}

	public GroupEntry(Parcel in) {
		super(in);
		children = new ArrayList<BaseEntry>();
		in.readTypedList(children, BaseEntry.CREATOR);
	}

	@Override
	public List<BaseEntry> getChildren() {
		return children;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeTypedList(children);
	}

}
