/*
 * Holds a position string and an array of four boolean flags, and moves them between processes as
 * a Parcelable. Flags are filled through Builder, setAll or copyFrom. writeToParcel and the Parcel
 * constructor must keep the same order: the string first, then the boolean array.
 */
package evlenia;

import android.os.Parcel;
import android.os.Parcelable;

public class DmProtocolInfo implements Parcelable{

    public static final int SIZE = 4;
	
	public String position;








    /**
     * Sized by SIZE. Builder and setAll write indexes 0 to 3, and the Parcel constructor replaces
     * the array with whatever length was written.
     */
    public boolean[] flags = new boolean[SIZE];
	
	public static final Parcelable.Creator<DmProtocolInfo> CREATOR = new Parcelable.Creator<DmProtocolInfo>() {@Override
    public DmProtocolInfo createFromParcel(Parcel source) {
            return new DmProtocolInfo(source);
        }@Override
    public DmProtocolInfo[] newArray(int size) {
            return new DmProtocolInfo[size];
        }};
		
	public static class Builder {
        public boolean flag0 = false;

        public boolean flag1 = false;

        public boolean flag2 = false;

        public boolean flag3 = false;

        public Builder setFlag0(boolean flag0) {this.flag0 = flag0; return this;}

        public Builder setFlag1(boolean flag1) {this.flag1 = flag1; return this;}

        public Builder setFlag2(boolean flag2) {
            this.flag2 = flag2;
            return this;
        }

        public Builder setFlag3(boolean flag3) {
            this.flag3 = flag3;
            return this;
        }

        public DmProtocolInfo build() {
            return new DmProtocolInfo(this);
        }
    }
	
	public DmProtocolInfo() {
		
	}
	
	/**
	 * Reads in the same order as writeToParcel; swapping these two reads would misalign both
	 * fields.
	 */
	public DmProtocolInfo(Parcel in){
		position = in.readString();
        flags = in.createBooleanArray();
	}
	
	/**
	 * Only flags are filled here; position stays null.
	 */
	public DmProtocolInfo(Builder builder) {
        flags[0] = builder.flag0;
        flags[1] = builder.flag1;
        flags[2] = builder.flag2;
        flags[3] = builder.flag3;
    }
	
	 public void copyFrom(DmProtocolInfo info) {
        // A null source leaves this object unchanged. Otherwise values are copied into the
        // existing array rather than sharing the source's array.
        if (info != null) {








            position = info.position;
            boolean[] rawFlags = info.flags;
            for (int i = 0; i < rawFlags.length; i++) {
                flags[i] = rawFlags[i];
            }
        }
    }
	public void setAll() {
        for (int i = 0; i < SIZE; i++) {
            flags[i] = true;
        }








    }
	
	@Override
    public String toString() {
        StringBuffer sb = new StringBuffer("DMProtocolInfo==");
        // For flags false, false, true, true this yields
        // dataModelArray0:false,dataModelArray1:false,dataModelArray2:true,dataModelArray3:true,
        // before the position and hash code are appended.
        for (int i = 0; i < flags.length; i++) {
            sb.append("dataModelArray" + i).append(":" + flags[i]).append(",");
        }





        sb.append("position:").append(position).append(",");
        sb.append("hashcode:" + hashCode());
        return sb.toString();
    }
	@Override
    public int describeContents() {
        return 0;
    }
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        // The parameter named flags shadows the field, hence this.flags.
        dest.writeBooleanArray(this.flags);
    }
}
