package evlenia;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

/** Receives a format together with its media format and two times. */
public interface MediaFormatListener {

    /**
     * Only mediaFormat is marked nullable; format carries no such marker.
     */
    void onMediaFormat(long firstTime, long secondTime, Format format, @Nullable MediaFormat mediaFormat);

}
