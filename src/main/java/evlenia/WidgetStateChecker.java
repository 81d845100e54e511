package evlenia;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

/** Whether the search widget's voice button can work: an app on the device takes speech input. */
public final class WidgetStateChecker {

    public static boolean isActive(Context context) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
