package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;
import com.manage.file.databinding.DialogAqGuideLayoutBinding;

import java.io.Serializable;

/**
 * The quiz guide over the first questions of a round: step 1 points at the question and its right
 * option, step 2 at the countdown, step 3 at the props. The step shown is stored for the quiz page.
 */
public class HintDialogFragment extends BaseDialogFragment {

    public static final String KEY_STEP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_QUIZ = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TOP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SHOWN = StringDecoder.decode(new byte[]{}, new byte[]{});

    public interface Callback {
        void onConfirm(int count);

        void onChoice(int type);
    }

    public Callback callback;
    public int step;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.otrw);
        DialogAqGuideLayoutBinding binding = DialogAqGuideLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        step = args.getInt(KEY_STEP, 1);
        Serializable quiz = args.getSerializable(KEY_QUIZ);
        ViewGroup.LayoutParams topParams = binding.topView.getLayoutParams();
        topParams.height = args.getInt(KEY_TOP, 0);
        binding.topView.setLayoutParams(topParams);

        binding.guide1Layout.getRoot().setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.guide2Layout.getRoot().setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.guide3Layout.getRoot().setVisibility(step != 1 && step != 2 ? View.VISIBLE : View.GONE);
        if (quiz instanceof QuizQuestion) {
            binding.guide1Layout.answerQuestionsTitle1.setText(((QuizQuestion) quiz).getQuizTitle());
            binding.guide1Layout.optionsTv.setText(((QuizQuestion) quiz).getRightAnswer());
        }
        binding.guide1Layout.optionsLayout.setOnClickListener(v -> choose());
        binding.guide1Layout.guideCardGotIt1.setOnClickListener(v -> confirm());
        binding.guide2Layout.guideCardGotIt2.setOnClickListener(v -> confirm());
        binding.guide3Layout.guideCardGotIt3.setOnClickListener(v -> confirm());
        return dialog;
    }

    /** The right option was tapped: the page shows the answer. */
    private void choose() {
        MmkvPrefs.put(getContext(), KEY_SHOWN, step);
        if (callback != null) {
            callback.onChoice(1);
        }
        dismissAllowingStateLoss();
    }

    private void confirm() {
        MmkvPrefs.put(getContext(), KEY_SHOWN, step);
        if (callback != null) {
            callback.onConfirm(step);
        }
        dismissAllowingStateLoss();
    }
}
