package evlenia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsItemBean;
import com.component.news.model.NewsRequestPlacements;
import com.component.news.model.Thumbnail;
import com.manage.file.db.bean.MediaNotifyItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Pages of the news feed from {@link NewsRepository}, and the state of the last load.
 */
public class NewsViewModel extends ViewModel {

    public enum LoadingState {
        LOADING, SUCCESS, EMPTY, END, ERROR
    }

    private final MutableLiveData<List<NewsDataDetail>> newsData = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public LiveData<List<NewsDataDetail>> getNewsData() {
        return newsData;
    }

    public LiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    public void loadNews(int page) {
        loadPage(page, new NewsRequestPlacements());
    }

    /**
     * Posts the page's rows, or null when the request failed. An empty first page is EMPTY, an
     * empty later page is END.
     */
    public void loadPage(int page, NewsRequestPlacements placements) {
        loadingState.setValue(LoadingState.LOADING);
        NewsRepository.INSTANCE.fetchNews(new NewsRequestPlacements[]{placements}, (source, list) -> {
            if (list == null) {
                loadingState.postValue(LoadingState.ERROR);
            } else if (list.isEmpty()) {
                loadingState.postValue(page == 1 ? LoadingState.EMPTY : LoadingState.END);
            } else {
                loadingState.postValue(LoadingState.SUCCESS);
            }
            newsData.postValue(list);
            return Unit.INSTANCE;
        });
    }

    /**
     * The media items as daily-news rows, to stand before the news.
     */
    public List<NewsDataDetail> mergeMedia(List<MediaNotifyItemBean> media) {
        List<NewsDataDetail> rows = new ArrayList<>();
        for (MediaNotifyItemBean item : media) {
            NewsItemBean news = new NewsItemBean(null, null, item.getName(), item.getUrl(),
                    Collections.singletonList(new Thumbnail(item.getCover(), "", "")),
                    NewsItemBean.TYPE_DAILY_NEWS, item.getDurationText());
            rows.add(new NewsDataDetail("", Collections.singletonList(news), null, false));
        }
        return rows;
    }
}
