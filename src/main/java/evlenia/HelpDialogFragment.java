package evlenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.manage.file.databinding.DialogManualAddWidgetBinding;

/** Shows how to add the home-screen widget by hand. */
public class HelpDialogFragment extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogManualAddWidgetBinding binding = DialogManualAddWidgetBinding.inflate(inflater, container, false);
        binding.tvGotIt.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public void showDialog(FragmentManager manager) {
        show(manager, HelpDialogFragment.class.getSimpleName());
    }
}
