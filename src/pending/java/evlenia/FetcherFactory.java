package evlenia;

import androidx.annotation.NonNull;

/**数据请求适配工厂*/
public interface FetcherFactory<T, Y> {
    /**构建数据访问器*/
    @NonNull
    Fetcher<T, Y> buildFetcher(@NonNull FetchRequest fetchRequest);

    /**资源释放*/
    void teardown();
}
