/*
 * Shows a bottom-anchored, full-width dialog with title and URL fields prefilled from the fragment
 * arguments. Confirming stores the edited pair as a new bookmark through the Room DAO; cancelling
 * only dismisses. readArguments must run before bindFields so the fields receive the values.
 */
package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.DialogEditBookmarkBinding;
import com.cytabex.browser.db.BooksBean;
import com.cytabex.browser.db.BooksDao;
import com.cytabex.browser.db.HomeRoomDB;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BookmarkEditDialog extends DialogFragment {

    public DialogEditBookmarkBinding binding;
    /**
     * Created on first save from the shared database instance unless a caller assigned one
     * beforehand.
     */
    public BooksDao bookmarkDao;
    public String url;
    public String title;
    public Dialog dialog;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogEditBookmarkBinding.inflate(getLayoutInflater());
        dialog = new Dialog(getContext(), R.style.BookmarkDialog);
        dialog.setContentView(binding.getRoot());
        Window  window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Arguments are read only after the binding exists, and before bindFields copies title and
        // url into the text fields.
        readArguments();
        bindFields();

        return dialog;
    }

    /**
     * The fragment must have an arguments bundle set before the dialog is created, since getString
     * is called on it directly; a missing key leaves the field null.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        title = args.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
        url = args.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    public final void bindFields() {
        binding.addBookmarkEditTitle.setText(title);
        binding.addBookmarkEditUrl.setText(url);
        binding.editBookmarkCancel.setOnClickListener(this::onCancelClicked);
        binding.editBookmarkOk.setOnClickListener(this::onOkClicked);
    }

    private void onOkClicked(View okBtn) {
        saveBookmark();
        // The insert is asynchronous, so the dialog closes without waiting for the write. Allowing
        // state loss avoids an exception if the host state is already saved.
        dismissAllowingStateLoss();
    }

    /**
     * Builds a new BooksBean from the trimmed field text, so surrounding spaces never reach the
     * database. The insert runs on the IO scheduler and its outcome is delivered on the main
     * thread.
     */
    public final void saveBookmark() {
        if (bookmarkDao == null) {
            bookmarkDao = HomeRoomDB.getInstance(getContext()).bookmarkDao();
        }
        BooksBean bookmark = new BooksBean();
        bookmark.pageTitle = binding.addBookmarkEditTitle.getText().toString().trim();
        bookmark.pageUrl = binding.addBookmarkEditUrl.getText().toString().trim();
        bookmarkDao.insert(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void onCancelClicked(View cancelBtn) {
        dismissAllowingStateLoss();
    }

}
