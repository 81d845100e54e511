package com.la.m;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import evlenia.ActivityStackManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LamServiceTest {

    @Test
    public void aPushMessageBecomesANotificationThatOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        MMKV.initialize(app);
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1")
                .addData("push_id", "p-7")
                .addData("mid", "7")
                .addData("content", "Storm warning for tonight")
                .addData("uri", "https://news.test/storm")
                .build();

        Robolectric.setupService(LamService.class).onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Storm warning for tonight", shadowOf(notification).getContentText().toString());

        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LamActivity.class.getName(), click.getComponent().getClassName());
        Robolectric.buildActivity(LamActivity.class, click).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://news.test/storm"), opened.getData());
    }
}
