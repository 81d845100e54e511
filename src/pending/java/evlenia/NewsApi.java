package evlenia;

import com.component.news.model.NewsRequest;
import com.component.news.model.NewsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsApi {
    @POST("/recommend/consult")
    @NeverNull
    Call<NewsResponse> consult(@Body @NeverNull NewsRequest newsRequest);
}
