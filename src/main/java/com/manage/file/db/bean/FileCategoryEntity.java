/*
 * Wraps a list of DataBean entries, each pairing an int tag with a list of category strings. Both
 * classes are Parcelable so they can pass between Android components. DataBean writes its tag and
 * then its list to a Parcel, and its Parcel constructor reads them back in that same order, so the
 * two must change together. Each CREATOR is what the framework calls to rebuild single objects and
 * arrays from a Parcel.
 */
package com.manage.file.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FileCategoryEntity implements Parcelable {
    public static final Parcelable.Creator<FileCategoryEntity> CREATOR = new Parcelable.Creator<FileCategoryEntity>() {
        @Override
        public FileCategoryEntity createFromParcel(Parcel source) {
            return new FileCategoryEntity(source);
        }

        @Override
        public FileCategoryEntity[] newArray(int size) {
            return new FileCategoryEntity[size];
        }
    };
    private List<DataBean> data;

    public FileCategoryEntity(Parcel in) {
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class DataBean implements Parcelable {
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable
                .Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        private int tag;// 标识
        private List<String> type;// 分类列表

        public DataBean(int tag, List<String> type) {
            this.tag = tag;
            this.type = type;
        }

        /**
         * Reads the int before the list, matching writeToParcel. Swapping either side would read
         * the bytes at the wrong positions.
         */
        public DataBean(Parcel in) {
            this.tag = in.readInt();
            this.type = in.createStringArrayList();
        }

        public int getTag() {
            return tag;
        }

        public List<String> getType() {
            return type;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.tag);
            // writeStringList accepts null, and createStringArrayList then returns null, so a
            // missing list comes back as null instead of an empty list.
            dest.writeStringList(this.type);
        }
    }
}
