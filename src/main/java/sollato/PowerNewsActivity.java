/*
 * Displays news items in a RecyclerView under a status bar styled by ImmersionBar, with an ad
 * container that reloads on every resume. onCreate sets up the binding and status bar, then
 * loadNews makes sure startup configuration is in place, wires the close button and asks
 * NewsLoader for items. The loader's callback posts the list to the RecyclerView, so the adapter
 * is always attached on the UI thread.
 */
package sollato;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.ActivityPowerNewsBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.db.bean.NewsBean;

import evlenia.NewsAdapter;
import evlenia.NewsCallback;
import evlenia.NewsLoader;
import evlenia.StartupManager;

import java.util.List;

public class PowerNewsActivity extends AppCompatActivity {
    public ActivityPowerNewsBinding binding;

    public static final String EMPTY_TEXT = "";

    /**
     * One loader per activity instance, created with the activity and reused for its whole
     * lifetime.
     */
    public final NewsLoader newsLoader = new NewsLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPowerNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();
        loadNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the ad is requested
        // again each time the screen returns to the foreground.
        binding.powerNewsAdContainer.loadAd(true);
    }

    public final void setupStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.owrs)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public final void loadNews() {
        // Called before the loader runs so that startup configuration is in place first.
        StartupManager.getInstance().ensureConfigured();
        binding.powerNewsClose.setOnClickListener(this::onCloseClick);
        newsLoader.loadNews(this, true, new NewsCallback() {
            @Override
            public void onNewsLoaded(List<NewsBean> newsList) {
                // A null or empty result leaves the list without an adapter, so the screen stays
                // blank rather than showing an empty list.
                if (newsList == null || newsList.size() <= 0) {
                    return;
                }
                binding.powerNewsList.post(new Runnable() {
                    @Override
                    public void run() {
                        showNews(newsList);
                    }
                });
            }

            private void showNews(List<NewsBean> newsList) {
                NewsAdapter newsAdapter = new NewsAdapter(newsList);
                // A new layout manager and adapter are created on each delivery, replacing any set
                // earlier.
                binding.powerNewsList.setLayoutManager(new LinearLayoutManager(PowerNewsActivity.this));
                binding.powerNewsList.setAdapter(newsAdapter);
            }
        });
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
