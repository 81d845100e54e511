package evlenia;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The base of the app's dialogs. */
public class BaseDialogFragment extends DialogFragment {

    /** Shows the dialog under its class name. */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
