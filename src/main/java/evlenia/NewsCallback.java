package evlenia;

import com.manage.file.db.bean.NewsBean;

import java.util.List;

/** Receives what {@link NewsLoader} loads: a page of news, or a single item. */
public interface NewsCallback {

    void onNewsLoaded(List<NewsBean> news);

    default void onItem(NewsBean news) {
    }
}
