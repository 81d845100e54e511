/*
 * Fragment that shows the open browser tabs on two ViewPager2 pages: page 0 holds normal sites and
 * page 1 holds private ones. setWebsites and setCurrentPosition fill the flat websites list and
 * currentIndex. updateIndexes splits websites into sitesList and finds the selected position in
 * each half, and TabPageAdapter draws sitesList. Page changes restyle the header and icons and
 * resync currentIndex, while item clicks, removals and the header buttons report to the host
 * through TabCallback. Except in its early-return case, closeTab removes from websites, reruns
 * updateIndexes and then pushes the new split to the adapter, which keeps the three in step.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cytabex.browser.databinding.FragmentRocketTabBinding;
import com.cytabex.browser.model.WebsiteInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.R;

public class RocketTabFragment extends Fragment {


    public static final String TAG = RocketTabFragment.class.getSimpleName();
    public static final boolean DEBUG = false;
    /**
     * Flat list of every tab in host order; currentIndex and the values returned by indexOfWebsite
     * and removeAt are positions in this list.
     */
    public List<WebsiteInfo> websites = new ArrayList<>();
    /**
     * After a successful updateIndexes this holds exactly two lists: index 0 has the normal sites
     * and index 1 the private ones, matching the pager positions.
     */
    public List<List<WebsiteInfo>> sitesList = new ArrayList<>();

    /**
     * The tab at currentIndex when updateIndexes last ran; restoreCurrentTab uses its privacy flag
     * to pick the opening page.
     */
    public WebsiteInfo currentMainInformation;
    /**
     * Position of the selected tab inside each half of sitesList; updateIndexes searches only the
     * half that holds currentMainInformation and resets the other half's index to 0.
     */
    public int tabNormalIndex = 0;
    public int tabPrivateIndex = 0;
    public int  currentIndex;
    public TabCallback tabCallback;
    public TabPageAdapter adapter;
    public FragmentRocketTabBinding binding;
    /**
     * closeTab, reloadTabs and the header button handlers check tabCallback for null before
     * calling these.
     */
    public interface TabCallback{
        void onTabsUpdated();
        void onChangePrivate(boolean use);
        void onChangeTab(int index);
        void onTabRemoved(int index);
        void tabToPrivate(boolean use);
    }

    public static RocketTabFragment newInstance() {
        RocketTabFragment fragment = new RocketTabFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRocketTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting a listener, even one that does nothing, makes the root view clickable, so taps
        // on empty areas are consumed here instead of falling through to views beneath the
        // fragment.
        view.setOnClickListener(RocketTabFragment::onRootClick);
        setupListeners();
        setupStatusBar();
    }
    /**
     * 状态栏适配与样式
     * */
    public final void setupStatusBar() {
        try {
            // Top padding equal to the status bar height keeps the header below the bar, because
            // fitsSystemWindows(false) lets content draw under it; any failure is only logged.
            int height = ImmersionBar.getStatusBarHeight(requireActivity());
            binding.tabRoot.setPadding(0, height, 0, 0);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 界面监听
     * */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupListeners() {
        binding.powerTabDelete.setOnClickListener(this::onPowerTabDeleteClick);
        binding.powerTabAdd.setOnClickListener(this::onPowerTabAddClick);
        binding.powerTabBack.setOnClickListener(this::onBackClicked);

        binding.tabNormal.setOnClickListener(this::onNormalTabClick);
        binding.tabPrivacy.setOnClickListener(this::onPrivacyTabClick);

        // The adapter receives sitesList and the two indexes as they are at this moment, so the
        // pages show whatever setWebsites has filled in by now; later changes reach it through
        // updateData.
        adapter = new TabPageAdapter(sitesList, tabNormalIndex, tabPrivateIndex, new TabPageAdapter.TabActionListener() {
            @Override
            public void onPageSelected(int sitesListPosition, WebsiteInfo information, boolean isPrivate) {
                // Records the selection locally without calling tabCallback.
                currentIndex = indexOfWebsite(information);
                currentMainInformation = information;
            }

            @Override
            public void onItemClicked(@NonNull WebsiteInfo information) {
                // currentIndex is the tab's position in the flat websites list, not within its
                // half; for example, the second private tab in [N, P, N, P] gives 3.
                currentIndex = indexOfWebsite(information);
                tabCallback.onChangeTab(indexOfWebsite(information));
            }

            @Override
            public void onItemRemoved(@NonNull WebsiteInfo information) {
                // The adapter reports the site itself, while closeTab needs its flat index, which
                // is found by matching webPageId.
                closeTab(indexOfWebsite(information));
            }
        });
        binding.viewpager.setAdapter(adapter);

        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                    // Position 1 is the private page because updateIndexes adds the normal list to
                    // sitesList first; the same flag drives the colours, background, icons and
                    // index sync.
                    boolean use = position == 1;
                    RocketTabFragment.this.applyTabColors(use);
                    RocketTabFragment.this.applyTabBackground(use);
                    RocketTabFragment.this.applyTabIcons(use);
                    RocketTabFragment.this.applySyncIndex(use);

                    // When the adapter has a site for this position, its index overrides the one
                    // applySyncIndex has just set.
                    WebsiteInfo info = adapter.getWebsiteAt(position);
                    if (info != null) {
                        currentIndex = indexOfWebsite(info);
                    }
            }
        });


        // Posted to the pager's queue so the jump to the saved page happens after this setup
        // returns; switching to page 1 fires the page-change callback above, which restyles the
        // header.
        binding.viewpager.post(() -> {
                    restoreCurrentTab();
            });
    }

    /**
     * 关闭标签页
     */
    public final void closeTab(int position) {
        try{
            // When the normal page is showing and at most one normal tab is left, the host is told
            // of the removal but websites and the adapter stay as they are.
            int currentVp = binding.viewpager.getCurrentItem();

            if (currentVp == 0 && (sitesList.get(currentVp).size() <= 1)) {
                if (tabCallback!=null) {
                    tabCallback.onTabRemoved(position);
                    tabCallback.onTabsUpdated();
                }
                return;
            }

            // The host is notified first, with the index as it was before removeAt shifts later
            // entries down.
            if (tabCallback!=null){
                tabCallback.onTabRemoved(position);
                tabCallback.onTabsUpdated();
            }

            // removeAt makes the last remaining tab of the same kind the current one, and
            // updateIndexes then rebuilds both halves; any exception, such as one from a position
            // out of range, is caught and logged.
            int newIndex = removeAt(position);
            currentIndex = newIndex;
            updateIndexes();
            adapter.updateData(sitesList, tabNormalIndex, tabPrivateIndex);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 同步当前 index
     */
    public final void applySyncIndex(boolean use) {
        if (use) {
            // If the half is empty or the adapter's remembered position is past its end,
            // currentIndex is left unchanged.
            if (!sitesList.get(1).isEmpty() && adapter.getSelectedSecondaryPosition() < sitesList.get(1).size()) {
                currentIndex = indexOfWebsite(sitesList.get(1).get(adapter.getSelectedSecondaryPosition()));
            }
        } else {
            if (!sitesList.get(0).isEmpty() && adapter.getSelectedPrimaryPosition() < sitesList.get(0).size()) {
                currentIndex = indexOfWebsite(sitesList.get(0).get(adapter.getSelectedPrimaryPosition()));
            }
        }
    }

    /**
     * 顶部 Tab 颜色样式
     */
    public final void applyTabColors(boolean use) {
        int white = ContextCompat.getColor(requireActivity(), R.color.white);
        // inactiveColor is white on the private page and black on the normal page, so in private
        // mode both labels are white, while in normal mode the normal label is white and the
        // privacy label is black.
        int inactiveColor = use ? white : ContextCompat.getColor(requireActivity(), R.color.black);

        if (use) {
            //Privacy Tab
            binding.tabNormal.setSelected(false);
            binding.tabPrivacy.setSelected(true);
            binding.tabNormal.setTextColor(inactiveColor);
            binding.tabPrivacy.setTextColor(white);
        } else {
            // Normal Tab
            binding.tabNormal.setSelected(true);
            binding.tabPrivacy.setSelected(false);
            binding.tabNormal.setTextColor(white);
            binding.tabPrivacy.setTextColor(inactiveColor);
        }
    }

    /**
     * 顶部背景切换
     */
    public final void applyTabBackground(boolean use) {
        Drawable background = use
                ? ContextCompat.getDrawable(requireActivity(), com.cytabex.browser.R.drawable.bg_tab_privacy)
                : ContextCompat.getDrawable(requireActivity(), com.cytabex.browser.R.drawable.bg_tab_normal);
        binding.tabRoot.setBackground(background);
    }
    /**
     * 按钮图标切换
     */
    public final void applyTabIcons(boolean use) {
        int deleteIcon, addIcon, backIcon;
        if (use) {
            deleteIcon = com.cytabex.browser.R.drawable.ic_tab_delete_privacy;
            addIcon = com.cytabex.browser.R.drawable.ic_tab_add_privacy;
            backIcon = com.cytabex.browser.R.drawable.ic_tab_back_privacy;
        } else {
            deleteIcon = com.cytabex.browser.R.drawable.ic_tab_delete_normal;
            addIcon = com.cytabex.browser.R.drawable.ic_tab_add_normal;
            backIcon = com.cytabex.browser.R.drawable.ic_tab_back_normal;
        }
        binding.powerTabDelete.setImageResource(deleteIcon);
        binding.powerTabAdd.setImageResource(addIcon);
        binding.powerTabBack.setImageResource(backIcon);
    }

    /**
     * 界面恢复
     */
    private void restoreCurrentTab() {
        try {
            // If currentMainInformation is null, as it is before any successful updateIndexes,
            // this line throws and the exception is only logged, so the pager stays on its current
            // page.
            if (currentMainInformation.isPrivacy()){
                binding.viewpager.setCurrentItem(1);
            }else{
                binding.viewpager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    public static void onRootClick(View v) {
        // 默认拦截点击事件
    }

    /**
     * 界面返回监听
     */
    private void onBackClicked(View v) {
        // Sends an EventTracker2 pair whose second value is chosen by whether page 1 is showing,
        // then only calls onTabsUpdated on the host.
        EventTracker2.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), binding.viewpager.getCurrentItem() == 1 ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
        if (tabCallback!=null){
            tabCallback.onTabsUpdated();
        }
    }
    /**
     * 删除按钮点击
     */
    private void onPowerTabDeleteClick(View v) {
        EventTracker2.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), binding.viewpager.getCurrentItem() == 1 ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
        // reloadTabs clears every local tab, not just the half on the page shown, and tells the
        // host which mode that page is.
        boolean currentVp = binding.viewpager.getCurrentItem() == 1;
        reloadTabs(currentVp);
    }

    /**
     * 添加按钮点击
     */
    private void onPowerTabAddClick(View v) {
        EventTracker2.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), binding.viewpager.getCurrentItem() == 1 ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
        // The host gets true when page 1 is showing.
        if (tabCallback!=null){
            tabCallback.tabToPrivate(binding.viewpager.getCurrentItem() == 1);
        }
    }

    /**
     * 切换到普通 Tab
     */
    private void onNormalTabClick(View v) {
        binding.viewpager.setCurrentItem(0);
    }

    /**
     * 切换到隐私 Tab
     */
    private void onPrivacyTabClick(View v) {
        binding.viewpager.setCurrentItem(1);
    }

    /**
     * Only stores the index; sitesList and the per-half indexes change only when updateIndexes
     * next runs, for example from setWebsites.
     */
    public void setCurrentPosition(int mPosition) {
        currentIndex = mPosition;
    }

    public void setTabCallback(TabCallback mTabCallBack) {
        tabCallback = mTabCallBack;
    }

    /**
     * The entries are copied into the fragment's own list, so later additions or removals on the
     * caller's list do not reach websites; the split is then rebuilt.
     */
    public void setWebsites(List<WebsiteInfo> webPageInfoList) {
        websites.clear();
        websites.addAll(webPageInfoList);
        updateIndexes();
    }

    /**
     * 计算index
     */
    public final void updateIndexes() {
        try {
            // An empty list or an out-of-range currentIndex throws here, before sitesList is
            // cleared, so the previous split and indexes are kept.
            currentMainInformation = websites.get(currentIndex);
            sitesList.clear();
            List<WebsiteInfo> normalList = new ArrayList<>();
            List<WebsiteInfo> privacyList = new ArrayList<>();
            for (WebsiteInfo app : websites) {
                if (app.isPrivacy()) {
                    privacyList.add(app);
                } else {
                    normalList.add(app);
                }
            }
            sitesList.add(normalList);
            sitesList.add(privacyList);

            // Only the half holding the current tab is searched; if no id matches, that half's
            // index keeps its old value.
            if (currentMainInformation.isPrivacy()) {
                tabNormalIndex = 0;
                for (int i = 0; i < privacyList.size(); i++) {
                    if (currentMainInformation.getWebPageId() == privacyList.get(i).getWebPageId()) {
                        tabPrivateIndex = i;
                        break;
                    }
                }
            } else {
                tabPrivateIndex = 0;
                for (int i = 0; i < normalList.size(); i++) {
                    if (currentMainInformation.getWebPageId() == normalList.get(i).getWebPageId()) {
                        tabNormalIndex = i;
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Empties websites but leaves sitesList and the adapter untouched; in the code shown, websites
     * is only refilled through setWebsites.
     */
    public final void reloadTabs(boolean privacy) {
        websites.clear();
        if (tabCallback != null) {
            tabCallback.onChangePrivate(privacy);
            tabCallback.onTabsUpdated();
        }
    }
    /**
     * Matches by webPageId rather than by object identity; a site that is not in the list yields
     * 0, the same result as the first tab.
     */
    public final int indexOfWebsite(WebsiteInfo target) {
        for (int i = 0; i < websites.size(); i++) {
            if (websites.get(i).getWebPageId() == target.getWebPageId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * After the removal, scans from the end for the last tab of the removed tab's kind; for
     * example, removing index 1 from [N, P, N, P] leaves [N, N, P] and returns 2. If no tab of
     * that kind is left, it returns 0.
     */
    public final int removeAt(int position) {
        WebsiteInfo removedItem = websites.remove(position);
        int newIndex = 0;
        if (removedItem.isPrivacy()) {
            // 找最后一个 privacy
            for (int i = websites.size() - 1; i >= 0; i--) {
                if (websites.get(i).isPrivacy()) {
                    newIndex = i;
                    break;
                }
            }
        } else {
            // 找最后一个 normal
            for (int i = websites.size() - 1; i >= 0; i--) {
                if (!websites.get(i).isPrivacy()) {
                    newIndex = i;
                    break;
                }
            }
        }
        return newIndex;
    }
}
