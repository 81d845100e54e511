package sollato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.manage.file.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** After the welcome: the ad wait asks the guide page, which counts down; back on the ad wait, its animation plays out and it hands on to onboarding, then the boost screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    @Test
    public void adWaitGuideAndOnboardingLeadToTheBoostScreen() throws InterruptedException {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(GuideWaitActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(SplashActivity2.REQUEST_GUIDE, request.requestCode);

        GuideWaitActivity guide = Robolectric.buildActivity(GuideWaitActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(guide.isFinishing());
        assertEquals(1, shadowOf(guide).getResultCode());
        shadowOf(splash).receiveResult(request.intent, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());

        ShownWindow.playUntilFinished(splash);
        Intent onboardingIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        onboarding.findViewById(R.id.wre).performClick();
        Intent boost = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), boost.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }
}
