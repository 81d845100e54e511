package evlenia;

import androidx.lifecycle.ViewModel;

/** Texts of the task result page. */
public class TaskViewModel extends ViewModel {

    public String getTitleForType(int pageType) {
        return ActivityLauncher.getTaskTitle(pageType);
    }
}
