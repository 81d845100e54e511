package evlenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.manage.file.databinding.DialogManualAddWidgetBinding;

/** Tells how to add the shortcut widget by hand, where the launcher can't pin it. */
public class PinWidgetGuideDialog extends BaseDialogFragment {

    public static final String TAG = "PinWidgetGuideDialog";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogManualAddWidgetBinding binding = DialogManualAddWidgetBinding.inflate(inflater, container, false);
        binding.tvGotIt.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    public void showGuide(FragmentManager manager) {
        show(manager, TAG);
    }
}
