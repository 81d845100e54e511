/*
 * Holds an array of SchemeData entries and an optional scheme type, and can be written to and
 * rebuilt from a Parcel. Every constructor except the Parcel one sorts the array in place using
 * this object's compare method. schemeDataCount is fixed to the array length. merge combines two
 * nullable instances, keeping only entries that have data, while mergeWith joins both arrays
 * without dropping anything. equals and hashCode cover the scheme type and the array contents, and
 * both this class and SchemeData cache their hash in a field.
 */
package evlenia;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {
    public final int schemeDataCount;

    public final SchemeData[] schemeDatas;
    @Nullable
    public final String schemeType;

    /**
     * Example: the first instance holds A with data and B without data, and the second holds A
     * with data and C with data; the result holds A from the first and C, and takes the first's
     * scheme type unless that is null. When neither instance contributes an entry with data, merge
     * returns null.
     */
    @Nullable
    public static DrmInitData merge(@Nullable DrmInitData drmInitData1,
                                    @Nullable DrmInitData drmInitData2) {
        ArrayList<SchemeData> result = new ArrayList<>();
        String mergedSchemeType = null;
        if (drmInitData1 != null) {
            mergedSchemeType = drmInitData1.schemeType;
            for (SchemeData data : drmInitData1.schemeDatas) {
                if (data.hasData()) {
                    result.add(data);
                }
            }
        }
        if (drmInitData2 != null) {
            if (mergedSchemeType == null) {
                mergedSchemeType = drmInitData2.schemeType;
            }
            // index is fixed before the second loop, so containsUuid checks only the entries kept
            // from the first instance; two entries with the same uuid inside the second instance
            // are both kept.
            int index = result.size();
            for (SchemeData data : drmInitData2.schemeDatas) {
                if (data.hasData() && !containsUuid(result, index, data.uuid)) {
                    result.add(data);
                }
            }
        }
        return result.isEmpty() ? null : new DrmInitData(mergedSchemeType, result);
    }

    /**
     * Only the first limit entries are scanned, so limit must not exceed the list size.
     */
    public static boolean containsUuid(ArrayList<SchemeData> schemeDatas, int limit, UUID uuid) {
        for (int i = 0; i < limit; i++) {
            if (schemeDatas.get(i).uuid.equals(uuid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The array does the only range check, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public SchemeData get(int index) {
        return schemeDatas[index];
    }

    /**
     * Zero means the hash is not yet computed, so a hash whose real value is zero is recomputed on
     * every call.
     */
    public int hashCodeCache;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        // Arrays.equals compares the entries pairwise with SchemeData.equals, so their order
        // matters.
        return ChunkMath.areEqual(schemeType, other.schemeType)
                && Arrays.equals(schemeDatas, other.schemeDatas);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            int result = (schemeType == null ? 0 : schemeType.hashCode());
            result = 31 * result + Arrays.hashCode(schemeDatas);
            hashCodeCache = result;
        }
        return hashCodeCache;
    }

    public DrmInitData mergeWith(DrmInitData schemeType) {
        // checkState fails when both scheme types are set and differ. The arrays are joined with
        // no removal of duplicates, and the varargs constructor then clones and sorts the joined
        // array.
        Checks.checkState(
                this.schemeType == null || schemeType.schemeType == null
                        || TextUtils.equals(this.schemeType, schemeType.schemeType));
        String mergedSchemeType = this.schemeType != null ? this.schemeType : schemeType.schemeType;
        SchemeData[] mergedSchemeDatas =
                ChunkMath.concatenate(this.schemeDatas, schemeType.schemeDatas);
        return new DrmInitData(mergedSchemeType, mergedSchemeDatas);
    }

    @CheckResult
    public DrmInitData withSchemeType(@Nullable String schemeType) {
        // Returns this instance when the type is unchanged. Otherwise cloneSchemeDatas is false,
        // so the new instance shares this instance's array.
        if (ChunkMath.areEqual(this.schemeType, schemeType)) {
            return this;
        } else {
            return new DrmInitData(schemeType, false, schemeDatas);
        }
    }

    @Override
    public int compare(SchemeData first, SchemeData second) {
        return MediaConstants.UUID_NIL.equals(first.uuid)
                ? (MediaConstants.UUID_NIL.equals(second.uuid) ? 0 : 1)
                : first.uuid.compareTo(second.uuid);
    }

    public static final Creator<DrmInitData> CREATOR =
            new Creator<DrmInitData>() {

                @Override
                public DrmInitData createFromParcel(Parcel in) {
                    return new DrmInitData(in);
                }

                @Override
                public DrmInitData[] newArray(int size) {
                    return new DrmInitData[size];
                }
            };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, scheme type and then the entries, must match the read order in the
        // Parcel constructor.
        dest.writeString(schemeType);
        dest.writeTypedArray(schemeDatas, 0);
    }

    /**
     * The List constructors pass a new array from toArray, so no extra clone is needed before the
     * in-place sort.
     */
    public DrmInitData(List<SchemeData> schemeDatas) {
        this(null, false, schemeDatas.toArray(new SchemeData[0]));
    }

    public DrmInitData(@Nullable String schemeType, List<SchemeData> schemeDatas) {
        this(schemeType, false, schemeDatas.toArray(new SchemeData[0]));
    }

    public DrmInitData(SchemeData... schemeDatas) {
        this(null, schemeDatas);
    }

    /**
     * A varargs array may belong to the caller, so it is cloned before the in-place sort.
     */
    public DrmInitData(@Nullable String schemeType, SchemeData... schemeDatas) {
        this(schemeType, true, schemeDatas);
    }

    public DrmInitData(@Nullable String schemeType, boolean cloneSchemeDatas, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        this.schemeDatas = cloneSchemeDatas ? schemeDatas.clone() : schemeDatas;
        this.schemeDataCount = this.schemeDatas.length;
        Arrays.sort(this.schemeDatas, this);
    }

    /**
     * The array is not sorted again; it comes back in the order it was written, and that order was
     * set by the sort at construction.
     */
    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        schemeDatas = ChunkMath.nonNull(in.createTypedArray(SchemeData.CREATOR));
        schemeDataCount = schemeDatas.length;
    }

    /**
     * One scheme's uuid, MIME type, optional license URL and optional payload; uuid and mimeType
     * are required through checkNotNull.
     */
    public static final class SchemeData implements Parcelable {
        public final UUID uuid;
        public final String mimeType;
        @Nullable
        public final String licenseUrl;
        @Nullable
        public final byte[] data;

        public int hashCodeCache;

        public SchemeData(UUID uuid, String mimeType, @Nullable byte[] data) {
            this(uuid, null, mimeType, data);
        }

        public SchemeData(UUID uuid, @Nullable String licenseUrl, String mimeType,
                          @Nullable byte[] data) {
            this.uuid = Checks.checkNotNull(uuid);
            this.licenseUrl = licenseUrl;
            this.mimeType = Checks.checkNotNull(mimeType);
            this.data = data;
        }

        public boolean matches(UUID schemeUuid) {
            // An entry whose uuid is UUID_NIL matches every scheme uuid.
            return MediaConstants.UUID_NIL.equals(uuid) || schemeUuid.equals(uuid);
        }

        public boolean hasData() {
            return data != null;
        }

        public boolean canReplace(SchemeData other) {
            // Example: a NIL-uuid entry with data can replace any entry that lacks data, whatever
            // that entry's uuid.
            return hasData() && !other.hasData() && matches(other.uuid);
        }

        @CheckResult
        public SchemeData withData(@Nullable byte[] data) {
            return new SchemeData(uuid, licenseUrl, mimeType, data);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            // data is compared by content through Arrays.equals, so two separate arrays holding
            // the same bytes count as equal.
            return ChunkMath.areEqual(licenseUrl, other.licenseUrl)
                    && ChunkMath.areEqual(mimeType, other.mimeType)
                    && ChunkMath.areEqual(uuid, other.uuid)
                    && Arrays.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            if (hashCodeCache == 0) {
                int result = uuid.hashCode();
                result = 31 * result + (licenseUrl == null ? 0 : licenseUrl.hashCode());
                result = 31 * result + mimeType.hashCode();
                result = 31 * result + Arrays.hashCode(data);
                hashCodeCache = result;
            }
            return hashCodeCache;
        }

        public static final Parcelable.Creator<SchemeData> CREATOR =
                new Parcelable.Creator<SchemeData>() {

                    @Override
                    public SchemeData createFromParcel(Parcel in) {
                        return new SchemeData(in);
                    }

                    @Override
                    public SchemeData[] newArray(int size) {
                        return new SchemeData[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(licenseUrl);
            dest.writeString(mimeType);
            dest.writeByteArray(data);
        }

        public SchemeData(Parcel in) {
            // Java evaluates constructor arguments left to right, so the most significant long is
            // read first, matching the order in writeToParcel.
            uuid = new UUID(in.readLong(), in.readLong());
            licenseUrl = in.readString();
            mimeType = ChunkMath.nonNull(in.readString());
            data = in.createByteArray();
        }
    }

}
