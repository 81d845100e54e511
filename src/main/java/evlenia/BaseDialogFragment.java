package evlenia;

import androidx.fragment.app.DialogFragment;

/** The base of the app's dialogs. */
public class BaseDialogFragment extends DialogFragment {
}
