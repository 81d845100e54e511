package evlenia;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Base64;

// --- Record kept as a database row ---

public class StoredRecord {
    public String url;
    public int version;
    public String tags;
    public long size;
    public int rank;
    public long timestamp;

    // Builds a record from a FlatTable2 entry
    public StoredRecord(FlatTable2 entry) {
        this.url = entry.getName();
        this.version = entry.getCount();
        this.rank = entry.getShort();
        this.timestamp = entry.getTimestamp();

        StringBuilder sb = new StringBuilder();
        int max = entry.getFieldCount();
        for (int i = 0; i < max; i++) {
            // put a separator between fields
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(entry.getIntAt(i));
        }
        this.tags = sb.toString();
    }

    // Quick helper to XOR bytes in place with a fixed key
    public static byte[] xorBytes(byte[] bytes) {
        byte[] output = bytes;
        for (int i = 0; i < output.length; i++) {
            output[i] = (byte) (output[i] ^ 0x23);
        }
        return output;
    }

    // Serializes record into ContentValues matching DB columns
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        
        String encUrl = encodeString(this.url);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encUrl); 
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.version);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tags);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.size);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.rank);
        
        return cv;
    }

    public StoredRecord(String url, int version, String tags, long size, int rank) {
        this.url = url;
        this.version = version;
        this.tags = tags;
        this.size = size;
        this.rank = rank;
    }

    public StoredRecord(String url) {
        this.url = url;
        this.tags = "";
    }

    // XORs the input bytes and encodes them as a Base64 string
    public static String encodeString(String input) {
        return Base64.encodeToString(xorBytes(input.getBytes()), Base64.DEFAULT);
    }

    // Returns string representation
    @Override
    public String toString() {
        return super.toString();
    }
}
