package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.DialogMoreBinding;
import com.cytabex.browser.databinding.FragmentRocketHomeBinding;
import com.cytabex.browser.db.HistoryBean;
import com.cytabex.browser.db.HomeRoomDB;
import com.cytabex.browser.model.WebsiteInfo;
import com.cytabex.browser.ui.tab.gallery.GalleryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.tencent.mmkv.MMKV;

import evlenia.ActivityStackManager;
import evlenia.NewsPageFragment;
import evlenia.NewsTestServer;
import evlenia.PermissionHandler;
import evlenia.PowerTabAdapter;
import evlenia.RocketTabFragment;
import evlenia.RocketToolsFragment;
import evlenia.RocketWebFragment;
import evlenia.TabPageAdapter;
import evlenia.WebViewConfigurator;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import localserver.NewsServer;
import localserver.SuggestServer;

/** The browser shell: search from the home, pages in web tabs, history, bookmarks, tabs and the bottom tabs. */
@RunWith(RobolectricTestRunner.class)

public class MainActivityTest {

    Application app;
    HomeRoomDB db;
    SuggestServer suggest;

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        db = HomeRoomDB.getInstance(app);
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        suggest = new SuggestServer();
        System.setProperty("server.suggest", suggest.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("server.suggest");
        suggest.stop();
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    WebView currentPage(MainActivity activity) {
        return activity.webFragment.webViews.get(activity.webFragment.getCurrentIndex());
    }

    /** Opens the typed address from the home's search box the way a user does. */
    static void search(MainActivity activity, String text) {
        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).toolbarEdit.performClick();
        activity.binding.sugguestView.binding.editText.setText(text);
        activity.binding.sugguestView.binding.searchInputSearch.performClick();
    }

    @Test
    public void typedTextGetsSuggestionsAndOpensInAWebTab() throws Exception {
        suggest.addPhrases("weather today", "weather tomorrow", "news");
        MainActivity activity = start();
        assertSame(activity.homeFragment, activity.currentFragment);
        assertEquals(View.GONE, activity.binding.sugguestView.getVisibility());

        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).toolbarEdit.performClick();
        assertEquals(View.VISIBLE, activity.binding.sugguestView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.mainQuickInput.getVisibility());
        activity.binding.sugguestView.binding.editText.setText("weather");
        await(() -> !suggest.queries().isEmpty());
        await(() -> activity.binding.sugguestView.suggestionList.size() == 2);
        assertEquals(List.of("weather today", "weather tomorrow"), activity.binding.sugguestView.suggestionList);

        activity.binding.sugguestView.binding.editText.setText("https://example.test/page");
        activity.binding.sugguestView.binding.searchInputSearch.performClick();
        assertEquals(View.GONE, activity.binding.sugguestView.getVisibility());
        assertSame(activity.webFragment, activity.currentFragment);
        assertEquals("https://example.test/page", shadowOf(currentPage(activity)).getLastLoadedUrl());
    }

    @Test
    public void quickTypingAsksForTheLatestText() throws Exception {
        MainActivity activity = start();
        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).toolbarEdit.performClick();
        activity.binding.sugguestView.binding.editText.setText("w");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        activity.binding.sugguestView.binding.editText.setText("we");
        await(() -> !suggest.queries().isEmpty());
        assertEquals(List.of("we"), suggest.queries());
    }

    @Test
    public void aVisitedPageGoesToHistoryAndIsBookmarkedFromTheMenu() throws Exception {
        MainActivity activity = start();
        search(activity, "https://example.test/page");
        WebView page = currentPage(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://example.test/page");
        await(() -> !db.historyDao().getAllHistoryDesc().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        HistoryBean visit = db.historyDao().getAllHistoryDesc().subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("https://example.test/page", visit.pageUrl);

        activity.onMoreClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        DialogMoreBinding.bind(menu.getContentView()).moreAddBookmarks.performClick();
        await(() -> db.bookmarkDao().getBookmarksWithPagination(10, 0).subscribeOn(Schedulers.io()).blockingGet()
                .stream().anyMatch(bookmark -> "https://example.test/page".equals(bookmark.pageUrl)));
        assertEquals(View.VISIBLE, activity.binding.addBookmarkSuccessTip.getVisibility());
    }

    @Test
    public void tabsAreAddedSwitchedAndClosed() {
        MainActivity activity = start();
        search(activity, "https://one.test/");
        activity.onTabsClick();
        assertEquals(View.VISIBLE, activity.binding.fragmentTabView.getVisibility());
        activity.tabFragment.binding.powerTabAdd.performClick();
        assertEquals(2, activity.webFragment.countTabs());
        assertEquals(View.GONE, activity.binding.fragmentTabView.getVisibility());
        activity.onSearch("https://two.test/", "");
        assertEquals("https://two.test/", shadowOf(currentPage(activity)).getLastLoadedUrl());

        activity.onTabsClick();
        activity.onChangeTab(0);
        assertEquals(0, activity.webFragment.getCurrentIndex());
        assertEquals("https://one.test/", shadowOf(currentPage(activity)).getLastLoadedUrl());
        activity.onTabRemoved(1);
        assertEquals(1, activity.webFragment.countTabs());
    }

    @Test
    public void closingTheFirstCardInTheTabListClosesTheFirstTab() {
        MainActivity activity = start();
        search(activity, "https://one.test/");
        activity.onTabsClick();
        activity.tabFragment.binding.powerTabAdd.performClick();
        activity.onSearch("https://two.test/", "");
        activity.onTabsClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pages = (RecyclerView) activity.tabFragment.binding.viewpager.getChildAt(0);
        RecyclerView cards = ((TabPageAdapter.TabPageViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().tabList;
        ((PowerTabAdapter.PowerTabViewHolder) cards.findViewHolderForAdapterPosition(0)).getBinding().flClose.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, activity.webFragment.countTabs());
        assertEquals("https://two.test/", shadowOf(currentPage(activity)).getLastLoadedUrl());
    }

    @Test
    public void aTabPageFilledAgainReportsTheSnappedTabOfItsNewList() {
        MainActivity activity = start();
        search(activity, "https://one.test/");
        activity.onTabsClick();
        shadowOf(Looper.getMainLooper()).idle();
        RocketTabFragment tabs = activity.tabFragment;
        WebsiteInfo second = new WebsiteInfo();
        List<WebsiteInfo> sites = new ArrayList<>(tabs.websites);
        sites.add(second);
        tabs.setWebsites(sites);
        tabs.adapter.updateData(tabs.sitesList, tabs.tabNormalIndex, tabs.tabPrivateIndex);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pages = (RecyclerView) tabs.binding.viewpager.getChildAt(0);
        GalleryView cards = ((TabPageAdapter.TabPageViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding().tabList;
        cards.smoothScrollToItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(second, tabs.currentMainInformation);
        assertEquals(1, tabs.currentIndex);
    }

    @Test
    public void privateTabsKeepNoHistoryAndCountApartAndTheLastTabIsReplacedWhenClosed() throws Exception {
        MainActivity activity = start();
        search(activity, "https://public.test/");
        activity.tabToPrivate(true);
        assertTrue(activity.webFragment.isCurrentPrivate());
        assertEquals(1, activity.webFragment.countTabs());
        activity.onSearch("https://private.test/", "");
        WebView page = currentPage(activity);
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://private.test/");

        activity.onChangeTab(0);
        assertEquals(1, activity.webFragment.countTabs());
        WebView publicPage = currentPage(activity);
        shadowOf(publicPage).getWebViewClient().onPageFinished(publicPage, "https://public.test/");
        await(() -> !db.historyDao().getAllHistoryDesc().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        List<HistoryBean> history = db.historyDao().getAllHistoryDesc().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, history.size());
        assertEquals("https://public.test/", history.get(0).pageUrl);
        activity.onTabRemoved(0);
        assertEquals(1, activity.webFragment.countTabs());
        assertTrue(!activity.webFragment.isCurrentPrivate());
        assertTrue(currentPage(activity) != page);
    }

    @Test
    public void aPageAskingForTheCameraIsGrantedOnceTheUserAllows() {
        MainActivity activity = start();
        search(activity, "https://example.test/call");
        List<String> answers = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://example.test/"); }
            @Override public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answers.addAll(Arrays.asList(resources)); }
            @Override public void deny() { answers.add("denied"); }
        };
        shadowOf(currentPage(activity)).getWebChromeClient().onPermissionRequest(request);
        assertTrue(answers.isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(PermissionHandler.REQUEST_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
    }

    @Test
    public void aSiteAllowedDespiteItsCertificateLetsNoOtherHostsBadCertificateThrough() {
        MainActivity activity = start();
        search(activity, "https://example.test/page");
        RocketWebFragment.sslAllowedHashes = new ArrayList<>(List.of(WebViewConfigurator.extractHost("https://example.test/")));
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        WebView page = currentPage(activity);
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler,
                new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("other.test", "other.test", "", ""), "https://other.test/app.js"));
        RocketWebFragment.sslAllowedHashes = null;
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void menuOpensBookmarksAndHistoryAndAbout() {
        MainActivity activity = start();
        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).more.performClick();
        DialogMoreBinding.bind(shadowOf(app).getLatestPopupWindow().getContentView()).moreBookmarks.performClick();
        assertEquals(UrlManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).more.performClick();
        DialogMoreBinding.bind(shadowOf(app).getLatestPopupWindow().getContentView()).moreDesktopAbout.performClick();
        assertEquals(PowerAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheDefaultNewsChannelWithItsFeed() {
        NewsServer news = NewsTestServer.fresh(3);
        news.putRows("news", NewsTestServer.rows("A", "B"));
        MainActivity activity = start();
        FragmentRocketHomeBinding home = FragmentRocketHomeBinding.bind(activity.homeFragment.requireView());
        assertEquals(1, home.tabLayout.getTabCount());
        assertEquals("News", home.tabLayout.getTabAt(0).getText().toString());
        assertEquals(1, home.homeViewPager.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = activity.homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NewsPageFragment).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.bwweeuebw);
        NewsTestServer.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    }

    @Test
    public void homeChatEntryOpensTheChat() {
        MainActivity activity = start();
        FragmentRocketHomeBinding.bind(activity.homeFragment.requireView()).aiChatCl.performClick();
        assertEquals(AiChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizAndToolsTabsOpenTheirScreens() {
        MainActivity activity = start();
        activity.binding.bottomNav.findViewById(R.id.navQuiz).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity2.class.getName(), quiz.getComponent().getClassName());

        activity.binding.bottomNav.findViewById(R.id.navTools).performClick();
        assertTrue(activity.currentFragment instanceof RocketToolsFragment);
        RocketToolsFragment tools = (RocketToolsFragment) activity.currentFragment;
        tools.binding.toolsCleanCard.findViewById(com.manage.file.R.id.owerrb).performClick();
        assertEquals(TrafficStatsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tools.binding.toolsCleanCard.findViewById(com.manage.file.R.id.ssbws).performClick();
        assertEquals(GameLoadingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
