package evlenia;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.Callable;

public class ToastTask2 implements Callable {
    public final Context context;

    @Override
    public Object call() throws Exception {
        // No toast when the app's feature hook handles it. The result is always null.
        BrowserFeature feature = Env.instance.feature;
        if (feature != null && feature.canRun(context, null)) {
            return null;
        }

        // Toast.show needs a thread with a Looper.
        Toast.makeText(context, Resources2.Strings.instance.message.get(), Toast.LENGTH_LONG).show();

        return null;
    }

    public ToastTask2(final Context context) {
        super();

        this.context = context;
    }
}
