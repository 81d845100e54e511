package com.cytabex.browser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cytabex.browser.R;

import evlenia.MmkvPrefs;
import evlenia.StartupManager;
import evlenia.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sollato.BatteryParticularsActivity;
import sollato.HomeActivity;
import sollato.OnboardingActivity;
import sollato.SplashActivity2;
import sollato.WelcomeActivity;

/** The first-run welcome: agree and start, then the screen the guide hands on to. */
@RunWith(RobolectricTestRunner.class)
public class RocketGuideFragmentTest {

    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private WelcomeActivity welcome() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RocketGuideFragment guide(WelcomeActivity activity) {
        RocketGuideFragment fragment = (RocketGuideFragment) activity.getSupportFragmentManager().findFragmentById(R.id.guideFragment);
        assertNotNull(fragment);
        return fragment;
    }

    /** The ad layer answers from its background thread, then on the main looper: wait for the screen it opens. */
    private String nextScreen(WelcomeActivity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int wait = 0; next == null && wait < 500; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next.getComponent().getClassName();
    }

    @Test
    public void agreeAndStartRunsTheProgressAndHandsOnToTheAdWait() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        StartupManager.getInstance().setFlag(KEY, true);
        WelcomeActivity activity = welcome();
        RocketGuideFragment fragment = guide(activity);

        fragment.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(100, fragment.progressBar.getProgress());
        assertEquals(SplashActivity2.class.getName(), nextScreen(activity));
        assertFalse((Boolean) MmkvPrefs.get(app, KEY, true));
    }

    @Test
    public void theGuideTypeAndTheSettingPickTheNextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity activity = welcome();
        RocketGuideFragment fragment = guide(activity);

        MmkvPrefs.put(app, KEY, 2);
        fragment.openMainScreen();
        assertEquals(HomeActivity.class.getName(), nextScreen(activity));

        MmkvPrefs.put(app, KEY, 3);
        fragment.openMainScreen();
        assertEquals(BatteryParticularsActivity.class.getName(), nextScreen(activity));

        MmkvPrefs.put(app, KEY, 0);
        StartupManager.getInstance().setFlag(KEY, true);
        fragment.openMainScreen();
        assertEquals(SplashActivity2.class.getName(), nextScreen(activity));

        StartupManager.getInstance().setFlag(KEY, false);
        fragment.openMainScreen();
        assertEquals(OnboardingActivity.class.getName(), nextScreen(activity));
    }
}
