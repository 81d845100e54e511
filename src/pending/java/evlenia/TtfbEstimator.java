package evlenia;

/**
 * Estimates the time until the first byte of a response is received.
 */
public interface TtfbEstimator {

    /**
     * Resets the estimator.
     */
    void reset();
   
    /**
     * Invoked when a sample starts.
     * 
     * @param sample the sample.
     */
    void onSampleStarted(TransferEvent sample);

    /**
     * Invoked when a sample finished.
     * 
     * @param sample the sample.
     */
    void onSampleEnded(TransferEvent sample);

    /**
     * Get the current time-to-first-byte estimate.
     * 
     * @return the time-to-first-byte estimate.
     */
    long getTimeToFirstByteEstimateUs();

}
