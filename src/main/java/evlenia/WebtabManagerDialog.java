/*
 * Top-anchored dialog listing browser tabs that reports user actions to a WebtabCallback.
 * onCreateDialog inflates the binding and sizes the window, then calls initList to wire the
 * buttons and the adapter, so binding must exist before initList runs. setWebsites fills the tab
 * list that is handed to the adapter. Removing or selecting a row and pressing the buttons notify
 * the callback when one is set, then update or dismiss the dialog.
 */
package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytabex.browser.R;
import com.cytabex.browser.databinding.DialogWebtabManagerBinding;
import com.cytabex.browser.model.WebsiteInfo;

import java.util.ArrayList;
import java.util.List;

public class WebtabManagerDialog extends DialogFragment implements View.OnClickListener {

    public WebtabAdapter adapter;
    /**
     * setWebsites clears and refills this list instead of replacing it, so the reference given to
     * the adapter stays the same.
     */
    public List<WebsiteInfo> websites = new ArrayList<>();
    public WebtabCallback callback;
    public DialogWebtabManagerBinding binding;
    public Dialog dialog;

    public WebtabManagerDialog() {
    }

    /**
     * Needs binding, so it is called from onCreateDialog after inflation.
     */
    public final void initList(){
        binding.tmCloseAll.setOnClickListener(this);
        binding.tmCloseAllTv.setOnClickListener(this);
        binding.tmAddTab.setOnClickListener(this);
        binding.tmTabBack.setOnClickListener(this);
        binding.tmList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WebtabAdapter(websites, new WebtabAdapter.ItemCallback() {
            @Override
            public void onItemRemoved(int index) {
                // The callback hears of the removal before the list shrinks, so it gets the index
                // as it was.
                if(callback != null)callback.onTabRemoved(index);
                // An out-of-range index skips the removal instead of throwing.
                if(index < websites.size())websites.remove(index);
                // Removing the last tab closes the dialog: one tab left, removed, gives size 0 and
                // dismiss.
                if(websites.size() == 0){
                    // dismissAllowingStateLoss dismisses even after the host's state has been
                    // saved, where dismiss would throw.
                    dismissAllowingStateLoss();
                }else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemSelected(int index) {
                if(callback != null)callback.onTabSelected(index);
                dismissAllowingStateLoss();
            }
        });
        binding.tmList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tm_close_all || view.getId() == R.id.tm_close_all_tv){
            // Close-all takes two taps: the first shows the confirmation text, and a tap while it
            // is visible confirms and dismisses.
            if(binding.tmCloseAllTv.getVisibility() == View.VISIBLE){
                if(callback != null)callback.onCloseAllConfirmed();
                dismissAllowingStateLoss();
            }else {
                binding.tmCloseAllTv.setVisibility(View.VISIBLE);
            }
        }else if(view.getId() == R.id.tm_add_tab){
            if(callback != null)callback.onCloseAll();
            dismissAllowingStateLoss();
        }else if(view.getId() == R.id.tm_tab_back){
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogWebtabManagerBinding.inflate(LayoutInflater.from(getContext()));
        dialog = new Dialog(getContext(), R.style.WebtabDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Top gravity with MATCH_PARENT width and WRAP_CONTENT height makes a full-width panel as
        // tall as its content.
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initList();
        return dialog;
    }

    /**
     * Copies the given list but does not notify the adapter itself.
     */
    public void setWebsites(List<WebsiteInfo> websites) {
        this.websites.clear();
        this.websites.addAll(websites);
    }

    public void setCallback(WebtabCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Receives every user action; all calls are skipped while no callback is set.
     */
    public interface WebtabCallback{
        void onCloseAllConfirmed();
        void onCloseAll();
        void onTabSelected(int index);
        void onTabRemoved(int index);
    }
}
