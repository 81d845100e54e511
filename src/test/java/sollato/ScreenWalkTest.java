package sollato;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytabex.browser.launch.AppSession;

import evlenia.MmkvPrefs;
import evlenia.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the launcher: on each screen every control and
 * every text that is shown has an area and lies on the screen (or in a list that scrolls to it), and each step is
 * a touch at the centre of its control that reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private static final String DUMP = System.getProperty("walk.dump", "");
    private final Application app = RuntimeEnvironment.getApplication();
    private final StringBuilder faults = new StringBuilder();
    private Activity page;

    @Test
    public void walksTheScreensByTouch() throws Exception {
        MmkvPrefs.put(app, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        follow(launch(), "WelcomeActivity");
        look("welcome");
        tap("bobbbr");
        follow(page, "SplashActivity2");
        look("splash");
        follow(page, "OnboardingActivity");
        look("onboarding");
        tap("wre");
        follow(page, "HomeActivity");
        look("boost");

        // A later run's launcher hands on to the browser (LoadingActivityTest follows that hand-on).
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            shadowOf(page).getNextStartedActivity();
        }
        follow(start(new Intent(app, MainActivity.class)), "MainActivity");
        closeDefaultBrowserAsk();
        look("browser");
        for (String home : new String[] {"bebo", "wteewr", "bers", "urrbretbe", "rrrureub"}) {
            visit("browser", home);
        }
        look("browser/search");
        page.onBackPressed();
        idle(0.5);
        for (String tab : new String[] {"navTabs", "navQuiz", "navTools"}) {
            tap(tab);
            idle(1);
            look("browser/" + tab);
        }
        for (String tool : new String[] {"bbborbwot", "suoorouu", "boeeu", "oswstrb", "owerrb", "ssbws", "tuosr"}) {
            visit("browser/navTools", tool);
        }
        assertTrue(faults.toString(), faults.length() == 0);
    }

    /** Touches a control and looks at the page, dialog or pop-up it opens, then goes back. */
    private void visit(String screen, String id) throws Exception {
        Activity from = page;
        tap(id);
        idle(1);
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        if (next != null && next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(app.getPackageName())) {
            page = start(next.intent);
            closeDefaultBrowserAsk();
            look(screen + "/" + id + ": " + page.getClass().getSimpleName());
            page.finish();
            page = from;
            idle(0.5);
        } else if (top() != from.getWindow().getDecorView()) {
            look(screen + "/" + id + ": window");
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle(0.5);
        }
    }

    private Activity launch() throws Exception {
        page = start(AppSession.intent(app, ""));
        closeDefaultBrowserAsk();
        return page;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        idle(2);
        return page;
    }

    /** Follows the pages as each hands on to the next (and a result back), as the device shows them, until the named one is up. */
    private Activity follow(Activity from, String until) throws Exception {
        page = from;
        Activity caller = null;
        Intent asked = null;
        for (int wait = 0; wait < 600 && !page.getClass().getSimpleName().equals(until); wait++) {
            ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(page).getNextStartedActivity();
                caller = next.requestCode >= 0 ? page : null;
                asked = next.intent;
                page = start(next.intent);
                closeDefaultBrowserAsk();
            } else if (caller != null && page.isFinishing()) {
                shadowOf(caller).receiveResult(asked, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
                page = caller;
                caller = null;
            } else {
                idle(0.1);
            }
        }
        assertTrue("the walk does not reach " + until, page.getClass().getSimpleName().equals(until));
        return page;
    }

    /** Each screen that starts while the app is not the default browser asks, at the bottom, to become it. */
    private void closeDefaultBrowserAsk() throws Exception {
        View ask = top().findViewById(com.cytabex.browser.R.id.bebro);
        if (ask != null && ask.isShown()) {
            look("default browser ask");
            tap("bebro");
        }
    }

    private static void idle(double seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The window on top of the page: a dialog or pop-up over it, else the page's own. */
    private View top() {
        List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
        View top = page.getWindow().getDecorView();
        for (View window : windows) {
            for (Context c = window.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                if (c == page && window.isShown()) {
                    top = window;
                }
            }
        }
        return top;
    }

    /** Touches the view of the given id on the top window at its centre, after checking the touch reaches it. */
    private void tap(String id) {
        View root = top();
        View view = null;
        for (View v : all(root)) {
            if (v.getId() != View.NO_ID && v.isShown() && name(v).equals(id)) {
                view = v;
            }
        }
        assertNotNull("no " + id + " on the screen", view);
        Rect r = new Rect();
        assertTrue(id + " has no area on the screen", view.getGlobalVisibleRect(r) && !r.isEmpty());
        View hit = target(root, r.exactCenterX(), r.exactCenterY());
        assertTrue(id + " is covered by " + (hit == null ? "nothing" : name(hit)), hit != null && within(hit, view));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        idle(0.5);
    }

    /** Checks every shown control and text of the top window: an area, and on the screen or in a list that scrolls to it. */
    private void look(String screen) throws Exception {
        View root = top();
        if (!DUMP.isEmpty()) {
            dump(screen, root);
        }
        for (View v : all(root)) {
            boolean control = v.hasOnClickListeners() || v instanceof CompoundButton;
            if (!v.isShown() || !(control || v instanceof TextView && ((TextView) v).getText().length() > 0)) {
                continue;
            }
            Rect r = new Rect();
            boolean seen = v.getGlobalVisibleRect(r) && !r.isEmpty();
            String fault = null;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fault = "is 0 px";
            } else if (!seen && !scrolls(v)) {
                fault = "is off the screen";
            }
            if (fault != null) {
                faults.append('\n').append(screen).append(": ").append(name(v)).append(' ').append(fault);
            }
        }
    }

    private static boolean scrolls(View v) {
        for (View p = (View) v.getParent(); p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (consumes(p) && !p.isClickable()) {
                return true;
            }
        }
        return false;
    }

    private static boolean consumes(View v) {
        return v.isClickable() || v.isLongClickable() || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof HorizontalScrollView || v instanceof RecyclerView || v instanceof AbsListView
                || v instanceof ViewPager || v instanceof WebView;
    }

    /** The view that takes a touch at this point of the window, as the view groups hand it down. */
    private static View target(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int k = order.size();
                while (k > 0 && order.get(k - 1).getZ() > child.getZ()) {
                    k--;
                }
                order.add(k, child);
            }
            for (int i = order.size() - 1; i >= 0; i--) {
                View hit = target(order.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return consumes(v) ? v : null;
    }

    private static boolean within(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    private static void dump(String screen, View root) throws Exception {
        StringBuilder tree = new StringBuilder(screen).append('\n');
        for (View v : all(root)) {
            int depth = 0;
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                depth++;
            }
            int[] at = new int[2];
            v.getLocationInWindow(at);
            tree.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(v.getId() != View.NO_ID ? " #" + name(v) : "")
                    .append(v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "")
                    .append(v.getVisibility() == View.GONE ? " (gone)" : v.getVisibility() == View.INVISIBLE ? " (invisible)" : "")
                    .append(v.hasOnClickListeners() ? " *" : "")
                    .append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        }
        System.out.print(tree);
        File dir = new File(DUMP);
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen.replaceAll("\\W+", "_") + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
