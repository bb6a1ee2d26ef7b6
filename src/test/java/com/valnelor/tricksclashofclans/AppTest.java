/*
 * Robolectric tests drive the app through its home splash, five menu buttons and five pages,
 * running the real activities against the Appodeal stub, whose only visible effect is a log line
 * per shown ad. Each test reads that log through lastAd to see which ad type was shown last, if
 * any. Delayed work on the main thread runs only when a test advances the paused main looper with
 * idleFor, so every check of the splash timer comes after such a call.
 */
package com.valnelor.tricksclashofclans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppTest.PhoneApp.class)
public class AppTest {

    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
    private static final List<Class<? extends Activity>> PAGES = List.of(PageClashOfClans1.class,
            PageClashOfClans2.class, PageClashOfClans3.class, PageClashOfClans4.class, PageClashOfClans5.class);

    /** The manifest's Application on a phone without the advertising id service. */
    public static class PhoneApp extends YandexClashOfClans {
        @Override
        public void onCreate() {
            // Declared before super.onCreate, so any bind to this action made during the
            // application's startup already fails.
            shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
            super.onCreate();
        }
    }

    private static String lastAd() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Appodeal");
        // Each successful show writes exactly one line under this tag, so the last entry is the
        // latest ad, and null means none was shown.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private static CharSequence text(Activity activity) {
        // Assumes the activity's whole content view is one TextView; any other layout root makes
        // this cast throw.
        return ((TextView) shadowOf(activity).getContentView()).getText();
    }

    @Test
    public void appStartActivatesAnalyticsWithAutoTracking() {
        // enableActivityAutoTracking throws unless activate ran first; it registers a tracker.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // Reads Application's private callback list and checks that the first registered entry
        // belongs to the metrica package.
        assertTrue(callbacks.get(0).getClass().getName().startsWith("com.yandex.metrica."));
    }

    @Test
    public void splashTurnsIntoHomeMenuAfterFiveSecondsWithAnAd() {
        Activity home = Robolectric.setupActivity(HomeClashOfClans.class);
        assertEquals("Tricks", text(home));
        assertNull(lastAd());

        // Advancing the clock five seconds runs every post delayed by up to that long, including
        // the splash timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("shown ad of type 128", lastAd());
        for (int id : BUTTONS) {
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void splashLeftBeforeFiveSecondsShowsNoAd() {
        // The activity is destroyed before the clock moves, so the expected null shows the pending
        // timer did nothing once the activity was gone.
        Robolectric.buildActivity(HomeClashOfClans.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(lastAd());
    }

    @Test
    public void splashFallsBackToType3WhenType128IsNotLoaded() {
        Activity home = Robolectric.setupActivity(HomeClashOfClans.class);
        // Consumes the type 128 ad cached during setup; the stub never re-caches by itself, so at
        // the timer only type 3 is still loaded.
        Appodeal.show(home, 128);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("shown ad of type 3", lastAd());
    }

    @Test
    public void eachButtonOpensItsPage() {
        Activity home = Robolectric.setupActivity(HomeClashOfClans.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched with
            // its own intent in order.
            assertEquals(PAGES.get(i).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pageShowsItsLayoutAndBackFinishesItWithAnAd() {
        for (int i = 0; i < PAGES.size(); i++) {
            // Use up any cached ads, so that only the page's own caching can fill them.
            Appodeal.show(null, 128);
            Appodeal.show(null, 3);
            Activity page = Robolectric.setupActivity(PAGES.get(i));
            assertEquals("Page " + (i + 1), text(page));

            page.onBackPressed();
            assertTrue(page.isFinishing());
            // Both cached types were emptied above, so this ad can only come from a cache call
            // made while the page started or went back.
            assertEquals("shown ad of type 128", lastAd());
        }
    }
}
