package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.ActivityMainBinding;
import com.cytabex.browser.databinding.DialogMoreBinding;
import com.cytabex.browser.db.BooksBean;
import com.cytabex.browser.db.HomeRoomDB;
import com.cytabex.browser.view.nav.WebNavView;

import evlenia.BookmarkEditDialog;
import evlenia.NavItem;
import evlenia.NavListener;
import evlenia.RocketHomeFragment;
import evlenia.RocketHomeListener;
import evlenia.RocketTabFragment;
import evlenia.RocketToolsCallback;
import evlenia.RocketToolsFragment;
import evlenia.RocketWebFragment;
import evlenia.StringCipher;
import evlenia.WebNavListener;
import io.reactivex.schedulers.Schedulers;

/**
 * The browser shell of later runs: the home, the web tabs, the tab switcher and the tools tab over
 * one bottom navigation, with the search box and the bookmark tip above them.
 */
public class MainActivity extends AppCompatActivity implements RocketHomeListener, NavListener, WebNavListener,
        RocketWebFragment.WebCallback, RocketTabFragment.TabCallback, RocketToolsCallback {

    public static final int REQUEST_URL_MANAGER = 0x1101;

    public ActivityMainBinding binding;
    public RocketHomeFragment homeFragment;
    public RocketWebFragment webFragment;
    public RocketTabFragment tabFragment;
    public RocketToolsFragment toolsFragment;
    public Fragment currentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        homeFragment = new RocketHomeFragment();
        homeFragment.setHomeListener(this);
        showFragment(homeFragment);

        binding.bottomNav.setNavListener(this);
        ((WebNavView) binding.bottomNav.findViewById(R.id.bottomWebNavLayout)).setListener(this);
        binding.bottomNav.setSelectedItem(NavItem.MAIN);
        binding.bottomNav.setTabCount(0, false);

        binding.sugguestView.setSuggestionCallback(query -> onSearch(query, StringCipher.decode(new byte[]{}, new byte[]{})));
        binding.sugguestView.setVisibilityListener((visible, isDarkModePage) ->
                binding.mainQuickInput.setVisibility(visible ? View.VISIBLE : View.GONE));
        binding.mainQuickInput.setOnQuickInputClickListener(text -> binding.sugguestView.insertText(text));
        binding.addBookmarkSuccessTip.setOnEditClickListener(v -> editBookmark());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.otobutu, fragment);
        }
        transaction.commitNow();
        currentFragment = fragment;
    }

    public final void showHome() {
        binding.fragmentTabView.setVisibility(View.GONE);
        showFragment(homeFragment);
        binding.bottomNav.showHomeNav();
        binding.bottomNav.setSelectedItem(NavItem.MAIN);
    }

    public final void showWeb() {
        binding.fragmentTabView.setVisibility(View.GONE);
        showFragment(webFragment);
        binding.bottomNav.showWebNav();
        updateWebNav();
    }

    public final void updateWebNav() {
        if (webFragment == null || webFragment.binding == null) {
            return;
        }
        binding.bottomNav.setWebNavState(webFragment.canGoBack(), webFragment.canGoForwardCurrent());
        binding.bottomNav.setTabCount(webFragment.countTabs(), webFragment.isCurrentPrivate());
    }

    public final void showTabs() {
        if (webFragment == null) {
            return;
        }
        if (tabFragment == null) {
            tabFragment = RocketTabFragment.newInstance();
            tabFragment.setTabCallback(this);
        }
        tabFragment.setCurrentPosition(webFragment.getCurrentIndex());
        tabFragment.setWebsites(webFragment.getWebsiteInfoList());
        if (tabFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(tabFragment).commitNow();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.rtbwo, tabFragment).commitNow();
        binding.fragmentTabView.setVisibility(View.VISIBLE);
    }

    public final void handleBack() {
        if (binding.sugguestView.getVisibility() == View.VISIBLE) {
            binding.sugguestView.dismiss();
        } else if (binding.fragmentTabView.getVisibility() == View.VISIBLE) {
            onTabsUpdated();
        } else if (currentFragment == webFragment && webFragment != null) {
            if (webFragment.isCustomViewShowing()) {
                webFragment.exitFullscreen();
            } else if (webFragment.canGoBack()) {
                webFragment.goBack();
            } else {
                showHome();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webFragment != null && webFragment.permissionHandler != null) {
            webFragment.permissionHandler.onRequestPermissionsResult(requestCode);
        }
    }

    // Home

    @Override
    public void onSearch(String url, String from) {
        if (webFragment == null) {
            webFragment = new RocketWebFragment();
            webFragment.setWebCallback(this);
        }
        showWeb();
        webFragment.openUrl(url, from);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onSearchEditClicked() {
        binding.sugguestView.show();
    }

    @Override
    public void onSearchEngineChanged() {
        binding.sugguestView.setEngineIcon();
    }

    @Override
    public void onAiChatClicked() {
        startActivity(new Intent(this, AiChatActivity.class));
    }

    @Override
    public void onChatCountClicked() {
        startActivity(new Intent(this, AiChatActivity.class));
    }

    @Override
    public void onMoreClicked() {
        showMore(binding.getRoot());
    }

    public final void showMore(View anchor) {
        DialogMoreBinding more = DialogMoreBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(more.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        boolean onPage = currentFragment == webFragment && webFragment != null;
        more.moreAddBookmarks.setVisibility(onPage ? View.VISIBLE : View.GONE);
        more.moreAddBookmarks.setOnClickListener(v -> {
            popup.dismiss();
            addBookmark();
        });
        more.moreBookmarks.setOnClickListener(v -> {
            popup.dismiss();
            startActivityForResult(UrlManagerActivity.Companion.newIntent(this, UrlManagerActivity.TAB_FIRST), REQUEST_URL_MANAGER);
        });
        more.moreDesktopAbout.setOnClickListener(v -> {
            popup.dismiss();
            startActivity(new Intent(this, PowerAboutActivity.class));
        });
        popup.showAtLocation(anchor, android.view.Gravity.BOTTOM | android.view.Gravity.END, 0, binding.bottomNav.getHeight());
    }

    public final void addBookmark() {
        BooksBean bookmark = new BooksBean();
        bookmark.pageTitle = webFragment.getCurrentTitle();
        bookmark.pageUrl = webFragment.getCurrentUrl();
        HomeRoomDB.getInstance(this).bookmarkDao().insert(bookmark).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
        binding.addBookmarkSuccessTip.show();
    }

    public final void editBookmark() {
        Bundle args = new Bundle();
        args.putString(StringCipher.decode(new byte[]{}, new byte[]{}), webFragment.getCurrentTitle());
        args.putString(StringCipher.decode(new byte[]{}, new byte[]{}), webFragment.getCurrentUrl());
        BookmarkEditDialog dialog = new BookmarkEditDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_URL_MANAGER && resultCode == RESULT_OK && data != null) {
            String url = data.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (url != null) {
                onSearch(url, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Bottom navigation

    @Override
    public void onHomeClick() {
        showHome();
    }

    @Override
    public void onTabsClick() {
        showTabs();
    }

    @Override
    public void onQuizClick() {
        startActivity(new Intent(this, QuizActivity2.class));
    }

    @Override
    public void onToolsClick() {
        if (toolsFragment == null) {
            toolsFragment = new RocketToolsFragment();
            toolsFragment.setCallback(this);
        }
        binding.fragmentTabView.setVisibility(View.GONE);
        showFragment(toolsFragment);
        binding.bottomNav.setSelectedItem(NavItem.TOOLS);
    }

    @Override
    public void onBack() {
        if (webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            showHome();
        }
    }

    @Override
    public void onAdvance() {
        webFragment.goForward();
    }

    @Override
    public void onHome() {
        showHome();
    }

    @Override
    public void onTab() {
        showTabs();
    }

    // Web page

    @Override
    public void onPageLoaded() {
        updateWebNav();
    }

    @Override
    public void onHistoryUpdate() {
    }

    @Override
    public void onLoadStart(String url) {
        updateWebNav();
    }

    @Override
    public void onNavigate(String url) {
        onSearch(url, StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onMenuClick() {
        showTabs();
    }

    @Override
    public void onTopClick() {
        binding.sugguestView.show();
        binding.sugguestView.setText(webFragment.getCurrentUrl());
    }

    @Override
    public void onMoreClick() {
        showMore(binding.getRoot());
    }

    @Override
    public void onUrlChanged(String currentUrl) {
        updateWebNav();
    }

    @Override
    public void onSslProceed(String currentUrl) {
    }

    // Tools

    @Override
    public void onSecondAction() {
        startActivity(new Intent(this, TrafficStatsActivity.class));
    }

    @Override
    public void onThirdAction() {
    }

    @Override
    public void onFourthAction() {
        GameLoadingActivity.Launcher.start(this);
    }

    @Override
    public void onFifthAction() {
    }

    @Override
    public void onSixthAction() {
    }

    // Tabs

    @Override
    public void onTabsUpdated() {
        binding.fragmentTabView.setVisibility(View.GONE);
        if (tabFragment != null && tabFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(tabFragment).commitNow();
        }
        updateWebNav();
    }

    @Override
    public void onChangePrivate(boolean use) {
        webFragment.closeAllTabs(use);
    }

    @Override
    public void onChangeTab(int index) {
        webFragment.selectTab(index);
        onTabsUpdated();
        showWeb();
    }

    @Override
    public void onTabRemoved(int index) {
        webFragment.closeTab(index);
    }

    @Override
    public void tabToPrivate(boolean use) {
        webFragment.addTab(use);
        onTabsUpdated();
        showWeb();
    }
}
