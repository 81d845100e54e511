package evlenia;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.Callable;

public class ToastTask implements Callable {
    public final Context context;
    public final AdRequest request;

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        if (AppState2.instance.feature.canRun(this.context, this.request)) {
            return null;
        }
        Toast.makeText(this.context, Resources2.Strings.toast.message.getText(), 1).show();
        return null;
    }

    public ToastTask(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }
}
