package com.cytabex.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evlenia.ActivityStackManager;
import evlenia.AppContext;
import evlenia.Analytics2;
import evlenia.Env;
import evlenia.SdkInitializer;
import sollato.HomeActivity;
import sollato.LoadingActivity;

/** The application from the manifest: its start fills the context holders and runs its start chain. */
@RunWith(RobolectricTestRunner.class)
public class BoatApplicationTest {

    @Test
    public void startFillsTheHoldersAndRegistersTheScreensAndTheUpdatePrompt() {
        BoatApplication app = (BoatApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, BoatApplication.application);
        assertSame(app, ActivityStackManager.application);
        assertSame(app, AppContext.get());
        assertSame(HomeActivity.class, Analytics2.getInstance().defaultActivity);
        assertSame(LoadingActivity.class, Analytics2.getInstance().primaryActivity);
        assertTrue(SdkInitializer.initialized);
        assertEquals(R.mipmap.app_icon, Env.instance.feature.getIconResId());
    }
}
