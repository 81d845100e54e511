/*
 * Adapts the Google Mobile Ads query-info callback to an AdRequestListener. Failures pass straight
 * through; on success it reports the stored key with the generated query string and the QueryInfo
 * itself.
 */
package evlenia;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String queryKey;
    public AdRequestListener listener;

    public QueryInfoCallback(String key, AdRequestListener listener) {
        this.queryKey = key;
        this.listener = listener;
    }

    @Override
    public void onFailure(String status) {
        listener.onFailure(status);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        String queryResult = queryInfo.getQuery();
        listener.onQueryGenerated(queryKey, queryResult, queryInfo);
    }
}
