/*
 * Runs an Android task page whose content is chosen by an integer page type from its launch
 * intent, showing a banner ad, a list of the other tasks and a news feed. initData fixes the call
 * order: readIntent fills the page type, flags and task list from the intent and ActivityLauncher,
 * initViews binds views and builds both lists from that state, showAdIfNeeded places a banner for
 * the placement derived from the page type, then an analytics event is sent and scheduleAutoClose
 * runs. Leaving goes through handleBack, which either just finishes, notifies the Analytics2
 * listener and finishes, or opens ScanResultActivity for the next queued task id. Ad callbacks
 * reach the activity through a WeakReference and the static helper methods at the end.
 */
package sollato;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.db.bean.NewsBean;
import com.manage.file.db.bean.TaskInfoBean;
import com.manage.file.widget.BaseTitle;
import com.manage.file.widget.PageNotifyPermissionGuideView;

import evlenia.AdCallback;
import evlenia.AdViewManager;
import evlenia.Analytics;
import evlenia.Analytics2;
import evlenia.ActivityLauncher;
import evlenia.BaseAdActivity;
import evlenia.BroadcastHelper;
import evlenia.DimensionUtils;
import evlenia.FullScreenAdManager;
import evlenia.MmkvPrefs;
import evlenia.NetworkUtils;
import evlenia.NewsAdapter;
import evlenia.NewsCallback;
import evlenia.NewsLoader;
import evlenia.RecyclerItemClickListener;
import evlenia.StringCipher;
import evlenia.TaskAdapter;
import evlenia.TaskViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseAdActivity {

    /**
     * Intent extra key for the integer page type, read in readIntent and written by every static
     * start method; the key string comes from StringCipher.decode.
     */
    public static final String EXTRA_TYPE = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Intent extra key for the text that initViews shows as button text on page type 18.
     */
    public static final String EXTRA_TEXT = StringCipher.decode(new byte[]{}, new byte[]{});
    public final String tag = TaskActivity.class.getSimpleName();
    public TaskViewModel viewModel;
    public BaseTitle titleBar;
    public ImageView mainIcon;
    public ImageView hiddenIcon;
    public ImageView leftIcon;

    public PageNotifyPermissionGuideView permissionGuide;
    public RecyclerView taskRecycler;
    public RecyclerView newsList;
    public NestedScrollView scrollView;


    /**
     * Tasks shown in taskRecycler; TaskAdapter gets this same list instance, so a click position
     * in onTaskItemClick indexes straight into it.
     */
    public List<TaskInfoBean> tasks = new ArrayList<>();
    /**
     * Page type from the intent, -1 when the extra is missing; it selects the source page, ad
     * placement, title, icons and which task id readIntent removes.
     */
    public int pageType;
    public String extraText = "";
    @Nullable
    public TaskInfoBean task;
    /**
     * When true, scheduleAutoClose notifies the listener, back goes straight to finishWithResult,
     * and ads may be skipped unless a boolean setting allows them.
     */
    public boolean autoDismiss = false;
    public boolean secondary = false;
    public boolean recordOpenTime = false;
    public boolean closeOnBack = false;
    /**
     * Key delivered by the banner callback's onAdLoaded; onDestroy releases the banner with it.
     */
    public String adKey;
    public boolean newsReady = false;
    public String extraValue;
    public final NewsLoader newsLoader = new NewsLoader();
    public ViewGroup adContainer;
    public NewsLoader secondaryLoader;
    /**
     * When true, requestAd calls checkPermissionAndStart instead of fetching a full-screen ad.
     */
    public boolean needsPermission = false;
    /**
     * Both flags are sent in the initData analytics event with whatever values they hold at that
     * moment; adLoaded is only set by requestAd.
     */
    public boolean canShowAd;
    public boolean adLoaded = false;
    public String sourcePage;
    public int resumeCount = 0;
    public boolean adEnabledFlag = true;
    public boolean pendingRefresh = false;

    // Set shortly after the listener was told the page is shown; handled on the next resume.
    public boolean dismissPending = false;

    @Override
    public boolean shouldInitImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.es;
    }

    @Override
    public void initData(Bundle bundle) {
        // The view model must exist before initViews, which asks it for the title of pages without
        // a task.
        viewModel = new ViewModelProvider(TaskActivity.this).get(TaskViewModel.class);
        readIntent();
        // initViews must follow readIntent because it reads pageType, task, tasks and extraText,
        // and must precede showAdIfNeeded because adContainer is bound there; with the order
        // swapped the container would be null and no banner would show.
        initViews();
        showAdIfNeeded();
        // Both branches send the same event; only the last argument differs, using extraValue when
        // the intent carried it and an empty string otherwise.
        if (this.extraValue == null) {
            Analytics.sendFiveParamsB(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage, this.canShowAd ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), this.adLoaded ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), "");
        } else {
            Analytics.sendFiveParamsB(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage, this.canShowAd ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), this.adLoaded ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}), this.extraValue);
        }
        // True only when the integer setting equals 1; a missing setting defaults to 1 and so
        // gives true.
        this.adEnabledFlag = Analytics2.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 1) == 1;
        scheduleAutoClose();
    }

    /**
     * Starts the class supplied by Analytics2 with request code 888; a null class does nothing and
     * a failed start is printed and swallowed.
     */
    public final void startNextActivity() {
        Class cls = Analytics2.getInstance().getTargetActivity();
        if (cls != null) {
            try {
                startActivityForResult(new Intent(TaskActivity.this, cls), 888);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows the banner for this page type; it is called from initData, checkPermissionAndStart and
     * reloadAd.
     */
    public final void showAdIfNeeded() {
        if (Analytics2.pending) {
            return;
        }
        String placement = getAdPlacement();
        // canShowAd is refreshed before the gates below, so the analytics event sees the current
        // value even when no banner is shown.
        this.canShowAd = checkAdAvailable();
        if (this.autoDismiss) {
            // Auto-dismissed, non-secondary pages on one particular placement get a banner only
            // when a boolean setting is on.
            if (!TaskActivity.this.secondary && TextUtils.equals(placement, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                if (!Analytics2.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
                    return;
                }
            }
        }
        if (this.adContainer != null && this.canShowAd && this.adsEnabled) {
            this.adContainer.setVisibility(View.VISIBLE);
            // The callback keeps only a weak reference, so the ad manager holding it does not hold
            // the activity strongly.
            AdViewManager.getInstance().showAd(placement, this.adContainer, new ActivityAdCallback(new WeakReference<>(TaskActivity.this)));
        }
    }


    public final void readIntent() {
        Intent intent = getIntent();
        // A missing extra gives -1, which falls into the final else branch below.
        this.pageType = intent.getIntExtra(EXTRA_TYPE, -1);
        this.extraText = intent.getStringExtra(EXTRA_TEXT);
        this.autoDismiss = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        this.closeOnBack = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        this.secondary = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        this.recordOpenTime = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        // Null when the intent lacks this extra; initData checks for that before sending
        // analytics.
        this.extraValue = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        this.needsPermission = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        this.task = ActivityLauncher.getTaskById(this.pageType);
        // Stores the current time in milliseconds under a preference key.
        if (this.recordOpenTime) {
            MmkvPrefs.put(this, StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        // Types 2 and 3 record a timestamp and remove their own task id, 4, 18 and 33 only set the
        // source page, and any other value, including -1 and 5, removes task id 5.
        int pageType = this.pageType;
        if (pageType == 2) {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
            MmkvPrefs.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // Only type 2 asks BroadcastHelper to send its broadcast if one is due.
            BroadcastHelper.getInstance().sendBroadcastIfDue(this);
            ActivityLauncher.removeTaskId(this, 2);
        } else if (pageType == 3) {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
            MmkvPrefs.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            ActivityLauncher.removeTaskId(this, 3);
        } else if (pageType == 4) {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (pageType == 18) {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (pageType == 33) {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            this.sourcePage = StringCipher.decode(new byte[]{}, new byte[]{});
            ActivityLauncher.removeTaskId(this, 5);
        }
        // Clearing first keeps the list from collecting duplicates if this runs again.
        this.tasks.clear();
        this.tasks.addAll(ActivityLauncher.getTasks());
        // Removal relies on TaskInfoBean equality; with a null task it removes nothing unless the
        // list holds a null entry.
        this.tasks.remove(this.task);
    }

    /**
     * Only for auto-dismiss pages: tells the listener the page is shown, then 500 ms later sets
     * dismissPending so the next onResume after that delay reports onActivityResumed exactly once.
     */
    public final void scheduleAutoClose() {
        if (this.autoDismiss) {
            Analytics2.getInstance().getListener().onActivityShown(this);
            final TaskActivity activity = TaskActivity.this;
            ThreadUtils.getMainHandler().postDelayed(() -> {
                activity.markPendingDismiss();
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        // Everything sits in one try, so an exception here, such as a null container, is printed
        // and the analytics event and super.onDestroy still run.
        try {
            AdViewManager.getInstance().releaseAd(this.adKey);
            this.adContainer.removeAllViews();
            this.adContainer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.sendSingle(StringCipher.decode(new byte[]{}, new byte[]{}));
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes the key so the default finish does
        // not run and handleBack decides instead.
        if (keyCode == 4) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission guide is given the page type again on every resume.
        this.resumeCount++;
        if (this.permissionGuide != null) {
            this.permissionGuide.setType(this.pageType);
        }
        // Cleared after reporting, so the listener hears about the pending dismiss only once.
        if (dismissPending) {
            Analytics2.getInstance().getListener().onActivityResumed(this);
            dismissPending = false;
        }
    }

    private void markPendingDismiss() {
        dismissPending = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Retries the banner, then starts the Analytics2 target activity only when the network is
     * available.
     */
    public final void checkPermissionAndStart() {
        showAdIfNeeded();
        if (NetworkUtils.isNetworkAvailable(this)) {
            startNextActivity();
        }
    }

    /**
     * Three exits: auto-dismiss notifies and finishes, closeOnBack just finishes, otherwise the
     * next queued task id is polled; for example a returned 3 opens ScanResultActivity with 3 and
     * the current page type before finishing, while -1 falls back to finishWithResult.
     */
    public final void handleBack() {
        if (this.autoDismiss) {
            finishWithResult();
        } else if (this.closeOnBack) {
            finish();
        } else {
            int nextTaskId = ActivityLauncher.pollNextTaskId(this);
            if (nextTaskId == -1) {
                finishWithResult();
            } else {
                Intent intent = new Intent(this, ScanResultActivity.class);
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), nextTaskId);
                intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), this.pageType);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The listener may be absent, so it is checked before onFinish receives notifyFlag; the page
     * finishes either way.
     */
    public final void finishWithResult() {
        if (Analytics2.getInstance().getListener() != null) {
            Analytics2.getInstance().getListener().onFinish(Analytics2.getInstance().notifyFlag);
        }
        finish();
    }

    public final boolean checkAdAvailable() {
        String placement = getAdPlacement();
        return AdViewManager.getInstance().canShow(placement);
    }

    private void onBackClicked(View clickedView) {
        handleBack();
    }

    /**
     * Task ids 2 to 5 each send a click event tagged with the source page and other ids send none;
     * every click dispatches the task and closes this page.
     */
    private void onTaskItemClick(View view, int position) {
        int taskId = this.tasks.get(position).getTask_id();
        if (taskId == 2) {
            Analytics.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage);
        } else if (taskId == 3) {
            Analytics.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage);
        } else if (taskId == 4) {
            Analytics.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage);
        } else if (taskId == 5) {
            Analytics.sendPairL(StringCipher.decode(new byte[]{}, new byte[]{}), this.sourcePage);
        }
        ActivityLauncher.dispatchTaskClick(this, taskId);
        finish();
    }

    public final void initViews() {
        // Only type 3 shows this extra view.
        if (this.pageType == 3) {
            findViewById(R.id.oborobwo).setVisibility(View.VISIBLE);
        }
        this.adContainer = (ViewGroup) findViewById(R.id.wtsorbe);
        this.titleBar = (BaseTitle) findViewById(R.id.rruwouwur);
        this.mainIcon = (ImageView) findViewById(R.id.btoor);
        this.hiddenIcon = (ImageView) findViewById(R.id.turouboe);
        this.leftIcon = (ImageView) findViewById(R.id.te);

        this.permissionGuide = (PageNotifyPermissionGuideView) findViewById(R.id.eut);
        this.scrollView = (NestedScrollView) findViewById(R.id.rrbusur);

        View infoLayout = findViewById(R.id.orereoos);
        TextView buttonText = (TextView) findViewById(R.id.obrerrrr);

        // The info layout is hidden for pages with a task and for types 5 and 33, shown with
        // extraText for 18, and left as the layout defines for other types.
        if (this.task != null) {
            infoLayout.setVisibility(View.GONE);
            this.titleBar.setTitle(getString(this.task.getTask_name()), false);
        } else {
            int pageType = this.pageType;
            if (pageType == 5) {
                infoLayout.setVisibility(View.GONE);
            } else if (pageType == 18) {
                infoLayout.setVisibility(View.VISIBLE);
                buttonText.setText(this.extraText);
            } else if (pageType == 33) {
                infoLayout.setVisibility(View.GONE);
            }
            TaskViewModel viewModel = this.viewModel;
            this.titleBar.setTitle(viewModel.getTitleForType(this.pageType), false);
        }
        this.leftIcon.setImageResource(R.drawable.soroeusw);
        // Both icons get the same image, but the second stays INVISIBLE, so it still occupies
        // layout space without drawing.
        this.mainIcon.setVisibility(View.VISIBLE);
        this.hiddenIcon.setVisibility(View.INVISIBLE);
        this.mainIcon.setImageResource(ActivityLauncher.getTaskIcon(this.pageType));
        this.hiddenIcon.setImageResource(ActivityLauncher.getTaskIcon(this.pageType));
        this.titleBar.setRightIcon(R.drawable.orboerebo);
        this.titleBar.setTextColor(R.color.wuoerrws);
        this.titleBar.setBackClickListener(TaskActivity.this::onBackClicked);
        this.taskRecycler = (RecyclerView) findViewById(R.id.rrrrur);
        this.taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.taskRecycler.setAdapter(new TaskAdapter(this.tasks));
        // Adds 16 dp of space below each task row.
        this.taskRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DimensionUtils.dpToPx(TaskActivity.this, 16);
            }
        });
        RecyclerView recyclerView = this.taskRecycler;
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, recyclerView, TaskActivity.this::onTaskItemClick));
        this.newsList = (RecyclerView) findViewById(R.id.rtoeewr);
        // Null or empty results leave the news list without an adapter; non-empty results are
        // posted onto the list view's queue so the adapter is set on the UI thread, and exceptions
        // are printed.
        this.newsLoader.loadNews(this, true, new NewsCallback() {
            @Override
            public void onNewsLoaded(List<NewsBean> news) {
                try {
                    if (news != null && news.size() > 0) {
                        getNewsListView(TaskActivity.this).post(() -> showNews(news));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void showNews(List<NewsBean> newsList) {
                NewsAdapter newsAdapter = new NewsAdapter(newsList);
                getNewsListView(TaskActivity.this).setLayoutManager(new LinearLayoutManager(TaskActivity.this));
                getNewsListView(TaskActivity.this).setAdapter(newsAdapter);
            }
        });
    }

    /**
     * Forwards banner events to the activity only while the weak reference still resolves; once
     * the activity is collected, events are ignored.
     */
    public static class ActivityAdCallback extends AdCallback {

        public WeakReference<TaskActivity> activityRef;

        public ActivityAdCallback(WeakReference<TaskActivity> tTaskActivityWeakReference) {
            activityRef = tTaskActivityWeakReference;
        }

        @Override
        public void onAdLoaded(String adKey) {
            super.onAdLoaded(adKey);
            if (activityRef.get() != null) {
                applyAdKey(activityRef.get(),adKey);
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (activityRef.get() != null) {
                notifyAdDismissed(activityRef.get());
            }
        }
    }

    public final void onAdDismissed() {
    }


    /**
     * Unlike getAdPlacement, types other than 2, 3 and 18 use an empty placement here rather than
     * the default one, and the same pending and auto-dismiss gates as showAdIfNeeded apply.
     */
    public final void requestAd() {
        String placement = "";
        int type = this.pageType;
        if (type == 2) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (type == 18) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        if (Analytics2.pending) {
            return;
        }
        if (this.autoDismiss) {
            if (!TaskActivity.this.secondary && TextUtils.equals(placement, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                if (!Analytics2.getInstance().getBooleanSetting(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
                    return;
                }
            }
        }
        // Records whether a full-screen ad is already ready for the placement before deciding
        // between fetching and the permission path.
        this.adLoaded = FullScreenAdManager.getInstance().isReady(placement);
        if (!this.needsPermission) {
            loadAdWithCallback(placement);
        } else {
            checkPermissionAndStart();
        }
    }

    public final void loadAdWithCallback(String placement) {
        // Fetches only when ads are enabled; a load sets newsReady, a failure falls back to the
        // banner via reloadAd, and a close clears newsReady then runs checkPermissionAndStart.
        if (adsEnabled)
            FullScreenAdManager.getInstance()
                    .fetchNow(placement, new AdCallback() {
                        @Override
                        public void onAdLoaded(String adKey) {
                            super.onAdLoaded(adKey);
                            setNewsReady(TaskActivity.this, true);
                        }

                        @Override
                        public void onAdFailed(String adKey) {
                            super.onAdFailed(adKey);
                            reloadAd(TaskActivity.this);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            setNewsReady(TaskActivity.this, false);
                            reloadPermissionCheck(TaskActivity.this);
                        }
                    });
    }

    // Ad placement for the current page type.
    public final String getAdPlacement() {
        // Starts from a default placement used for any type not listed, for example 33 or -1;
        // types 4 and 5 return an empty placement, so canShow is asked about an empty string.
        String placement = StringCipher.decode(new byte[]{}, new byte[]{});
        int i = this.pageType;
        if (i == 2) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (i == 4 || i == 5) {
            placement = "";
        } else if (i == 18) {
            placement = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return placement;
    }

    /**
     * Writes the page type, text, a string value and isNewPage; no permission extra is written, so
     * readIntent reads false for it.
     */
    public static void startTaskPageWithFlag(Context context, int pageType, String text, boolean flag, String gotoPageValue, boolean isNewPage) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra(EXTRA_TYPE, pageType);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), gotoPageValue);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), isNewPage);
        context.startActivity(intent);
    }

    /**
     * Same as startTaskPageWithFlag but also writes the permission-required flag that readIntent
     * stores in needsPermission.
     */
    public static void startTaskPageWithFlags(Context context, int pageType, String text, boolean flag, String gotoPageValue, boolean isNewPage, boolean isRequiredPermission) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra(EXTRA_TYPE, pageType);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), gotoPageValue);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), isNewPage);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), isRequiredPermission);
        context.startActivity(intent);
    }

    /**
     * Static entry points let the anonymous and nested ad callbacks reach instance methods through
     * a plain activity argument.
     */
    public static void reloadPermissionCheck(TaskActivity activity) {
        activity.checkPermissionAndStart();
    }

    public static void notifyAdDismissed(TaskActivity taskActivity) {
        taskActivity.onAdDismissed();
    }

    /**
     * Delegates with isNewPage set to false.
     */
    public static void startTaskPage(Context context, int pageType, String text, boolean flag, String gotoPageValue) {
        startTaskPageWithFlag(context, pageType, text, flag, gotoPageValue, false);
    }

    /**
     * Returns the value it just stored, so a caller can use the assignment inline.
     */
    public static boolean setNewsReady(TaskActivity activity, boolean newsReady1) {
        activity.newsReady = newsReady1;
        return newsReady1;
    }

    public static void applyAdKey(TaskActivity activity, String adKey1) {
        activity.setAdKey(adKey1);
    }

    /**
     * May return null if called before initViews has bound the news list.
     */
    public static RecyclerView getNewsListView(TaskActivity taskActivity) {
        return taskActivity.newsList;
    }

    public static void reloadAd(TaskActivity  activity) {
        activity.showAdIfNeeded();
    }

    public final void setAdKey(String adKey1) {
        this.adKey = adKey1;
    }
}
