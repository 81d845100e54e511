package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsItemBean;
import com.manage.file.R;

import evlenia.BaseActivity;
import evlenia.ImageLoader;
import evlenia.NewsCache;
import evlenia.StringCipher;

import kotlin.Unit;

/**
 * Page a pushed-news notification opens: the next pushed news item; a tap opens its article.
 */
public class NewsDetailActivity extends BaseActivity {

    public NewsItemBean item;

    @Override
    public int getLayoutId() {
        return R.layout.woe;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        findViewById(R.id.bboerrbee).setOnClickListener(view -> finish());
        NewsCache.INSTANCE.launchRefresh(detail -> {
            runOnUiThread(() -> showNews(detail));
            return Unit.INSTANCE;
        });
    }

    public final void showNews(NewsDataDetail detail) {
        item = detail == null ? null : detail.quicklyGetNewsItemBean();
        if (item == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.oorubr)).setText(item.getName());
        ((TextView) findViewById(R.id.btu)).setText(item.getSource());
        ImageLoader.loadDefault(this, item.quicklyGetNewsItemBeanThumbnailUrl(), (ImageView) findViewById(R.id.bwourr));
        findViewById(R.id.rerur).setOnClickListener(view -> openArticle());
    }

    public final void openArticle() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), item.getUrl());
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}
