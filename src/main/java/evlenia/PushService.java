package evlenia;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Receives the app's push messages and tokens from Firebase and hands them to {@link PushMessageHandler}. */
public class PushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        PushMessageHandler.handleMessage(message);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        PushMessageHandler.reportToken(token, "onNewToken");
    }
}
