/*
 * Shows a search overlay that offers matching browsing history and online suggestions while the
 * user types, and hands the chosen query to a callback. Each text change schedules a history
 * lookup after a short delay. When that lookup returns, it schedules a suggestion request, so
 * history rows appear before suggestions. The two lists are shared with the adapter, and every
 * update refills them in place before notifying it. Searching or cancelling goes through dismiss,
 * which empties the field, hides the view and reports the change to the visibility listener.
 */
package com.cytabex.browser.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.ViewRocketSuggestionBinding;
import com.cytabex.browser.db.HistoryBean;
import com.cytabex.browser.db.HomeRoomDB;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.gyf.immersionbar.ImmersionBar;

import evlenia.StringCipher;
import evlenia.RecyclerItemClickListener;
import evlenia.ServerConfig;
import evlenia.SuggestionAdapter;
import evlenia.AppUsageTracker;
import evlenia.SearchPrefs;
import evlenia.HttpClientManager;
import evlenia.ActivityTracker5;
import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class SuggestionView extends ConstraintLayout {

    /**
     * Told on every show and dismiss, along with the current isDarkModePage value; may be null.
     */
    public VisibilityListener visibilityListener;
    public boolean isDarkModePage;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible, boolean isDarkModePage);
    }

    public ViewRocketSuggestionBinding binding;
    public SuggestionAdapter adapter;
    public static final int MESSAGE_DELAY_MS = 100;
    /**
     * Holds only the suggestion subscriptions added in onSubscribe, so clearing it drops late
     * suggestion results.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * History rows come first in the adapter, then these suggestions; click positions are resolved
     * against that order.
     */
    public List<String> suggestionList = new ArrayList<>();
    public List<HistoryBean> historyList = new ArrayList<>();
    /**
     * Runs on the main thread so the list updates it triggers touch views safely. Each query type
     * removes any queued copy of itself before running, so a burst of keystrokes yields one
     * lookup, using the last key scheduled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == MESSAGE_SUGGESTION_QUERY) {
                handler.removeMessages(MESSAGE_SUGGESTION_QUERY);

                String searchKey = (String) msg.obj;

                loadSuggestions(searchKey);
            } else if (msg.what == MESSAGE_HISTORY_QUERY) {
                handler.removeMessages(MESSAGE_HISTORY_QUERY);

                String searchKey = (String) msg.obj;
                queryHistory(searchKey);
            }
        }
    };


    public SuggestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = ViewRocketSuggestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initViews();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        // Top padding equal to the status bar height keeps the search bar below the status bar.
        binding.sugguestRoot.setPadding(0, statusBarHeight, 0, 0);
    }

    public static final int MESSAGE_SUGGESTION_QUERY = 10;
    public static final int MESSAGE_HISTORY_QUERY = 11;

    public final void afterInit() {

    }

    public final void initViews() {
        setEngineIcon();

        binding.searchRecommendHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SuggestionAdapter(historyList, suggestionList);
        binding.searchRecommendHistoryList.setAdapter(adapter);

        // 历史记录和联想词的点击事件
        binding.searchRecommendHistoryList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), binding.searchRecommendHistoryList, (view, position) -> {
            try {
                // Positions index history first, then suggestions. For example, with 3 history
                // rows, position 4 becomes suggestion index 1. Either branch fills the field and
                // searches at once.
                if (position < historyList.size()) { // 历史记录
                    binding.editText.setText(historyList.get(position).pageUrl);
                    performSearch();
                } else {
                    position -= historyList.size();

                    binding.editText.setText(suggestionList.get(position));
                    performSearch();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }));

        // 编辑框
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed change abandons in-flight suggestion results and the queued history
                // lookup, so stale data never lands after newer text.
                compositeDisposable.clear();
                handler.removeMessages(MESSAGE_HISTORY_QUERY);

                if (s.toString().length() > 0) {
                    Message message2 = Message.obtain();
                    message2.what = MESSAGE_HISTORY_QUERY;
                    message2.obj = s.toString();
                    // The 100 ms delay debounces typing: only text that is unchanged for that long
                    // reaches queryHistory.
                    handler.sendMessageDelayed(message2, MESSAGE_DELAY_MS);

                    binding.searchInputCancel.setVisibility(INVISIBLE);
                    binding.searchInputSearch.setVisibility(VISIBLE);
                    binding.searchInputClean.setVisibility(VISIBLE);
                } else {
                    // With an empty field, both lists are wiped and the buttons switch back to
                    // cancel-only.
                    compositeDisposable.clear();
                    historyList.clear();
                    suggestionList.clear();
                    adapter.notifyDataSetChanged();

                    binding.searchInputCancel.setVisibility(VISIBLE);
                    binding.searchInputSearch.setVisibility(INVISIBLE);
                    binding.searchInputClean.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 软键盘回车事件
        binding.editText.setOnKeyListener(this::onEditorKey);

        binding.searchInputClean.setOnClickListener(this::onClearClick);
        binding.searchInputCancel.setOnClickListener(this::onCancelClick);
        binding.searchInputSearch.setOnClickListener(this::onSearchClick);

        afterInit();
    }

    public void setEngineIcon() {
        // Picks the icon by comparing the stored engine value against three decoded names. If none
        // matches, the layout's default image stays.
        if (TextUtils.equals(SearchPrefs.nonaryString, StringCipher.decode(new byte[] {}, new byte[] {}))) {
            binding.sugguestEngineIcon.setImageResource(R.drawable.trer);
        } else if (TextUtils.equals(SearchPrefs.nonaryString, StringCipher.decode(new byte[] {}, new byte[] {}))) {
            binding.sugguestEngineIcon.setImageResource(R.drawable.erbrerb);
        } else if (TextUtils.equals(SearchPrefs.nonaryString, StringCipher.decode(new byte[] {}, new byte[] {}))) {
            binding.sugguestEngineIcon.setImageResource(R.drawable.boebueorb);
        }
    }

    public void show() {
        AppUsageTracker.shared.trackSearchShown();
        AppUsageTracker.shared.countStepAndRefresh();

        // Leftover rows from the previous session are cleared before the view becomes visible.
        suggestionList.clear();
        historyList.clear();
        adapter.notifyDataSetChanged();

        setVisibility(VISIBLE);
        binding.editText.requestFocus();

        // The ActivityTracker5 call is posted 100 ms after focus is requested, not run at once.
        binding.editText.postDelayed(SuggestionView::hideKeyboard, MESSAGE_DELAY_MS);

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true, isDarkModePage);
        }
    }

    public void loadSuggestions(String searchKey) {
        // Keys that are blank after trimming cause no request, so spaces alone never hit the
        // network.
        if (searchKey.trim().length() == 0) {
            return;
        }

        // fetchSuggestions only enqueues an OkHttp call, and the emitter is fed later from
        // OkHttp's callback thread. observeOn moves delivery to the main thread before the lists
        // change.
        Observable.<List<String>>create(emitter -> {
                    fetchSuggestions(searchKey, emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onTextChanged and dismiss cancel this request
                        // through compositeDisposable.clear().
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<String> suggestions) {
                        suggestionList.clear();
                        suggestionList.addAll(suggestions);
                        adapter.notifyDataSetChanged();
                    }

                    // Errors are ignored, so the previous suggestions stay on screen.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fetchSuggestions(String query, Emitter<List<String>> emitter) throws Exception {
        // The query text is appended directly after the configured suggest endpoint.
        String url = ServerConfig.baseUrl("suggest", StringCipher.decode(new byte[] {}, new byte[] {})) + query;

        // 创建一个请求
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // 发起异步请求
        FirebasePerfOkHttpClient.enqueue(HttpClientManager.getInstance().getClient().newCall(request), new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseData = response.body().string();
                    List<String> suggestions = new ArrayList<>();
                    // Expects a JSON array whose element at index 1 is an array of strings. For
                    // example, ["ab",["abc","abd"]] yields abc and abd.
                    JSONArray jsonArray = (JSONArray) new JSONArray(responseData).get(1);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        String text = (String) jsonArray.get(i);
                        suggestions.add(text);
                    }

                    emitter.onNext(suggestions);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures emit nothing, leaving the current suggestions unchanged.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    public final void queryHistory(String searchKey) {
        if (searchKey.trim().length() == 0) {
            return;
        }

        HomeRoomDB.getInstance(getContext())
                .historyDao()
                .getMatchHistory(StringCipher.decode(new byte[] {}, new byte[] {}) + searchKey + StringCipher.decode(new byte[] {}, new byte[] {}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((historyBeans) -> {
                    historyList.clear();
                    historyList.addAll(historyBeans);
                    adapter.notifyDataSetChanged();

                    // 界面显示后再获取联想词
                    Message message = Message.obtain();
                    message.what = MESSAGE_SUGGESTION_QUERY;
                    message.obj = searchKey;
                    handler.removeMessages(MESSAGE_SUGGESTION_QUERY);
                    handler.sendMessageDelayed(message, MESSAGE_DELAY_MS);
                });
    }

    public final void performSearch() {
        // The key must be read before dismiss(), because dismiss empties the edit text.
        String searchKey = binding.editText.getText().toString().trim();
        if (searchKey.length() > 0) {
            // Calling setText("") inside dismiss runs the watcher's empty branch, which also
            // refreshes the adapter.
            dismiss();

            ActivityTracker5.hideSoftInput(getRootView());
            if (suggestionCallback != null) {
                suggestionCallback.onSearch(searchKey);
            }
        }
    }

    public static void hideKeyboard() {
        ActivityTracker5.dismissKeyboard();
    }

    public void dismiss() {
        // Cancels pending suggestion results so they cannot refill the lists after the view is
        // hidden.
        compositeDisposable.clear();

        suggestionList.clear();
        historyList.clear();
        binding.editText.setText("");
        binding.editText.clearFocus();

        ActivityTracker5.hideSoftInput(this);

        setVisibility(GONE);

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false, this.isDarkModePage);
        }
    }

    public void insertText(String content) {
        int start = binding.editText.getSelectionStart();
        Editable editable = binding.editText.getEditableText();
        // A cursor that is missing (-1) or at the end appends. Otherwise the text goes in at the
        // cursor; for example, start 2 in "abcd" gives "ab" + content + "cd".
        if (start < 0 || start >= editable.length()) {
            editable.append(content);
        } else {
            editable.insert(start, content);
        }
    }

    public void setText(String text) {
        binding.editText.setText(text);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    public void setDarkModePage(boolean darkModePage) {
        isDarkModePage = darkModePage;
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public interface SuggestionCallback {
        void onSearch(String query);
    }

    public SuggestionCallback suggestionCallback;

    private void onClearClick(View view) {
        binding.editText.setText("");
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    public void setSuggestionCallback(SuggestionCallback suggestionViewCallBack) {
        this.suggestionCallback = suggestionViewCallBack;
    }

    private boolean onEditorKey(View v, int keyCode, KeyEvent event) {
        // The key listener sees both the down and up events for Enter. The second performSearch
        // finds the field already cleared by dismiss and does nothing.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            performSearch();
        }

        // Returning false leaves the key event unconsumed, so the EditText still handles it
        // normally.
        return false;
    }
}
