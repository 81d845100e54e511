package evlenia;

import androidx.annotation.Nullable;

public interface ActionResultCallback {
    /**
     * 结果回调接口
     * @param response 结果，可能为空
     */
    void onResult(@Nullable Action response);
}
