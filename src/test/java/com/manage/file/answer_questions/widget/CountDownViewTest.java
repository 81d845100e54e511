package com.manage.file.answer_questions.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The quiz timer: it runs down, tells the seconds left when drawn, takes extra time and ends once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownViewTest {

    CountDownView view;
    int finished;
    int lastTick = -1;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CountDownView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        view.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onTick(int seconds) {
                lastTick = seconds;
            }

            @Override
            public void onFinish() {
                finished++;
            }
        });
    }

    /** Lets the time pass frame by frame, the view drawn each second as the screen would. */
    void pass(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void extraTimeAddsToTheSecondsLeftAndTheEndComesOnce() {
        view.restart(true, 25);
        pass(10);
        assertEquals(0, finished);
        int left = lastTick;
        assertTrue(left > 10 && left < 25);

        view.extend(20);
        pass(left + 20 - 3);
        assertEquals(0, finished);
        pass(10);
        assertEquals(1, finished);
        pass(30);
        assertEquals(1, finished);
    }

    @Test
    public void aPausedTimerHoldsItsTime() {
        view.restart(true, 25);
        pass(5);
        view.pauseCountDown();
        pass(60);
        assertEquals(0, finished);
        view.resumeCountDown();
        pass(25);
        assertEquals(1, finished);
    }
}
