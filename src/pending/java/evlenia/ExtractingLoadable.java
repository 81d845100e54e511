package evlenia;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Loads data at a given {@code dataSpec} and extracts it using an {@link Extractor}.
 */
public final class ExtractingLoadable extends BaseLoadable {

    /**
     * Constructs a ExtractingLoadable
     *
     * @param dataSource     A {@link DataSource} to read the data.
     * @param dataSpec       The data spec.
     * @param trackFormat    The format of the track.
     * @param trackSelectionReason The track selection reason.
     * @param trackSelectionData   The track selection data.
     * @param extractor      The extractor to extract the data.
     */
    public ExtractingLoadable( DataSource dataSource,
                               TransferEvent dataSpec,
                               Format trackFormat,
                               int trackSelectionReason,
                               @Nullable Object trackSelectionData,
                               Extractor extractor ) {
        // -9223372036854775807L is Long.MIN_VALUE + 1. It is passed for both time arguments, as
        // extractor.seek also gets below.
        super( dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L );
        this.extractor = extractor;
    }


    @Override
    public void load()
            throws 
                IOException {
        // Seek only when nothing has been read yet. A retried load resumes from loadPosition
        // instead.
        boolean seekRequired = loadPosition == 0;
        if ( seekRequired ) {
            extractor.seek( seekPoint, -9223372036854775807L, -9223372036854775807L );
        }
        try {
            // Reopen at loadPosition so a retried load skips bytes already consumed.
            TransferEvent dataSpec = this.dataSpec.withOffset( loadPosition );
            DataSourceWrapper dataSource = this.dataSource;
            ExtractorInput input = new DataSourceInput( dataSource
                ,dataSpec.position
                ,dataSource.open( dataSpec ) );
            try {
                // Reads until the extractor returns false or cancelLoad sets the flag. The flag is
                // volatile, so a write from another thread is seen here.
                while ( !loadCanceled && extractor.read( input ) ) {
                }
            }
            finally {
                // This runs in finally, so progress is kept even when a read throws. It is
                // measured from the original spec position.
                loadPosition = input.getPosition() - this.dataSpec.position;
            }
        }
        finally {
            // The source is closed even when open or read fails.
            DataSourceUtil.closeQuietly( this.dataSource );
        }
    }

    @Override
    public void cancelLoad() {
        loadCanceled = true;
    }

    public void setSeekPoint( Extractor.SeekPoint seekPoint ) {
        this.seekPoint = seekPoint;

    }


    public long loadPosition;
    public Extractor.SeekPoint seekPoint;
    public final Extractor extractor;
    public volatile boolean loadCanceled;

}
