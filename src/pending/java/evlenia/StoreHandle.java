/*
 * Packs an MMKV instance's id, two ashmem file descriptors and its crypt key into a Parcel, so
 * that the same shared-memory store can be reopened on the receiving side. The sender builds the
 * handle from an MMKV and writes it. CREATOR reads the fields back in the same order, and
 * openStore reattaches them.
 */
package evlenia;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class StoreHandle implements Parcelable {
    public final String mmapId;
    /**
     * -1 marks a missing descriptor; openStore returns null unless both descriptors are
     * non-negative.
     */
    public int fd = -1;
    public int metaFd = -1;
    public String cryptKey = null;

    public StoreHandle(MMKV store) {
        this.mmapId = store.mmapID();
        this.fd = store.ashmemFD();
        this.metaFd = store.ashmemMetaFD();
        this.cryptKey = store.cryptKey();
    }

    public StoreHandle(String mmapId, int fd, int metaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.fd = fd;
        this.metaFd = metaFd;
        this.cryptKey = cryptKey;
    }

    public MMKV openStore() {
        if (fd >= 0 && metaFd >= 0) {
            return MMKV.mmkvWithAshmemFD(this.mmapId, this.fd, this.metaFd, this.cryptKey);
        }
        return null;
    }

    @Override
    public int describeContents() {
        // 1 is CONTENTS_FILE_DESCRIPTOR, telling Android that the parcel carries file descriptors.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(mmapId);
            // fromFd duplicates each descriptor, and the write-return-value flag makes each
            // duplicate close after it is written, so this handle's own descriptors stay open.
            ParcelFileDescriptor toFd = ParcelFileDescriptor.fromFd(fd);
            ParcelFileDescriptor toMetaFd = ParcelFileDescriptor.fromFd(metaFd);
            toFd.writeToParcel(dest, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            toMetaFd.writeToParcel(dest, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            dest.writeString(cryptKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<StoreHandle> CREATOR = new Creator<StoreHandle>() {
        @Override
        public StoreHandle createFromParcel(Parcel source) {

            String mmapId = source.readString();
            ParcelFileDescriptor fd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            String cryptKey = source.readString();
            if (fd != null && metaFd != null) {
                // detachFd hands the raw descriptors over to the new handle, so the
                // ParcelFileDescriptor objects will not close them.
                return new StoreHandle(mmapId, fd.detachFd(), metaFd.detachFd(), cryptKey);
            }
            return null;
        }

        @Override
        public StoreHandle[] newArray(int size) {
            return new StoreHandle[size];
        }
    };
}
