/*
 * Retrofit interface for two HTTP calls. The first POSTs a NewsRequest body to /recommend/consult
 * and yields a NewsResponse. The second GETs /media/page with pageSize and pageNum query
 * parameters and yields the raw ResponseBody. Each returned Call sends nothing until it is
 * executed or enqueued.
 */
package evlenia;

import com.component.news.model.NewsRequest;
import com.component.news.model.NewsResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsApi {
    @POST("/recommend/consult")
    @NeverNull
    Call<NewsResponse> consult(@Body @NeverNull NewsRequest newsRequest);

    @GET("/media/page")
    @NeverNull
    Call<ResponseBody> mediaPage(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);
}
