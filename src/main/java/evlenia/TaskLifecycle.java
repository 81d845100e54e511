package evlenia;

/** The app's hook on a prompt's task, cleared when the prompt's action opens the store. */
public interface TaskLifecycle {
    void reset();
}
