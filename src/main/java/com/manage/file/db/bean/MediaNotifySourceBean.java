package com.manage.file.db.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * The media list server's answer: one page of media records.
 */
@Keep
public class MediaNotifySourceBean implements Serializable {
    private PagingBean data;

    public PagingBean getData() {
        return data;
    }

    public void setData(PagingBean data) {
        this.data = data;
    }

    @Keep
    public static class PagingBean implements Serializable {
        private List<MediaNotifyItemBean> records;

        public List<MediaNotifyItemBean> getRecords() {
            return records;
        }

        public void setRecords(List<MediaNotifyItemBean> records) {
            this.records = records;
        }
    }
}
