package com.manage.file.battery.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import evlenia.ActivityStackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryInfoProviderTest {

    private Application app;
    private ShadowBatteryManager battery;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        BatteryManager manager = app.getSystemService(BatteryManager.class);
        battery = Shadow.extract(manager);
        // The provider asks for the battery manager and the battery broadcast under their hidden, so empty, names.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", manager);
    }

    private BatteryInfoProvider.BatteryStatus readWith(int extra) {
        app.sendStickyBroadcast(new Intent("").putExtra("", extra));
        return BatteryInfoProvider.getBatteryInfo(app);
    }

    @Test
    public void healthFollowsTheBroadcastAndTheLevelTheBatteryManager() {
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -350000);

        BatteryInfoProvider.BatteryStatus good = readWith(BatteryManager.BATTERY_HEALTH_GOOD);
        assertEquals(BatteryInfoProvider.HEALTH_GOOD, good.getHealth());
        assertEquals(57, good.getLevel());
        assertEquals(-350000, good.getCurrent());

        assertEquals(BatteryInfoProvider.HEALTH_OVERHEAT, readWith(BatteryManager.BATTERY_HEALTH_OVERHEAT).getHealth());
        assertEquals(BatteryInfoProvider.HEALTH_DEAD, readWith(BatteryManager.BATTERY_HEALTH_DEAD).getHealth());
        assertEquals(BatteryInfoProvider.HEALTH_COLD, readWith(BatteryManager.BATTERY_HEALTH_COLD).getHealth());
        assertEquals(BatteryInfoProvider.HEALTH_UNKNOWN, readWith(0).getHealth());
    }

    @Test
    public void aZeroLevelInTheBroadcastFallsBackToTheCapacityProperty() {
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 81);
        assertEquals(81, readWith(0).getLevel());
    }
}
