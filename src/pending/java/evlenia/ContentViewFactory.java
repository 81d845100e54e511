package evlenia;

import android.content.Context;

import androidx.annotation.NonNull;

/**内容视图工厂*/
public interface ContentViewFactory {
    /**创建*/
    @NonNull
    ContentView create(@NonNull Context context, @NonNull RefreshListener refreshListener);
}
