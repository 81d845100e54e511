/*
 * Callbacks for a transfer's progress and for its status with a success flag, each given the
 * TransportContext.
 */
package evlenia;

public interface DownloadListener {

    void onProgressChanged(TransportContext transportContext,
                           int progress);

    void onStatusChanged(TransportContext transportContext, int status,
                         boolean isSuccess);
}
