/*
 * Forwards this activity's callbacks to an ActivityDelegate and hands over the activity itself.
 * Lifecycle, intent and saved-state callbacks run the framework's super implementation first and
 * then the delegate, so the delegate sees an activity the platform has already updated. Back
 * presses reach only the delegate. The delegate is built on first use unless one was assigned
 * earlier, and screen transitions are forced to have no animation.
 */
package sollato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evlenia.ActivityDelegate;
import evlenia.SharedActivityDelegate;

public final class LifecycleHostActivity3 extends Activity {
    /**
     * Null until getDelegate first runs; a delegate assigned before onCreate is kept and receives
     * the callbacks instead of a default one.
     */
    @Nullable
    public ActivityDelegate delegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelegate().onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelegate().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDelegate().onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy(this);
    }

    /**
     * Creates a SharedActivityDelegate on the first call and returns that same instance
     * afterwards; the null check is unsynchronized, so it depends on main-thread use.
     */
    @MainThread
    @NonNull
    public final ActivityDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new SharedActivityDelegate();
        }

        return this.delegate;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getDelegate().onNewIntent(intent, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState, this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getDelegate().onRestoreInstanceState(savedInstanceState, this);
    }

    // Back handling is left entirely to the delegate.
    @Override
    public void onBackPressed() {
        getDelegate().onBackPressed(this);
    }

    /**
     * After super.finish(), zeros suppress the closing animation; the call goes through the
     * override below.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, 0);
    }

    // Transition animations are always disabled, whatever is requested.
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }
}
