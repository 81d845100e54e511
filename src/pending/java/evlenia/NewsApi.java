package evlenia;

import com.component.news.model.NewsRequest;
import com.component.news.model.NewsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import androidx.annotation.NonNull;

public interface NewsApi {
    @POST("/recommend/consult")
    @NonNull
    Call<NewsResponse> consult(@Body @NonNull NewsRequest newsRequest);
}
