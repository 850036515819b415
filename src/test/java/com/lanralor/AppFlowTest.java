/*
 * Runs every test once per row of Apps.all, loading each activity by name from that app's package.
 * Splash tests fake the mobile and Wi-Fi NetworkInfo and then click mBtnStart. Because nextStarted
 * pops one recorded start per call, asserting null right after a start proves that no further
 * start followed.
 */
package com.lanralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Splash, Main, Read and book screens of each app, through its activities as the manifest joins them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppFlowTest {

    @Parameters(name = "{1}")
    public static List<Object[]> apps() {
        return Apps.all();
    }

    private final String app;

    /**
     * The label only names each run through name = "{1}"; the tests use app alone.
     */
    public AppFlowTest(String app, String label) {
        this.app = app;
    }

    private Activity start(String name) throws Exception {
        return Robolectric.buildActivity(Apps.activity(app, name)).setup().get();
    }

    /** The activity that {@code from} started next, or null; each start is taken once. */
    private Class<?> nextStarted(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // A null state gives no NetworkInfo for that transport at all, which is not the same as
        // one that is present but DISCONNECTED.
        return state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state);
    }

    private Activity splashWith(NetworkInfo.State mobile, NetworkInfo.State wifi) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both transports are set on every call, so states from an earlier loop pass in the same
        // test cannot carry over to the next.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        Activity splash = start("SplashActivity");
        splash.findViewById(R.id.mBtnStart).performClick();
        return splash;
    }

    @Test
    public void startWhileEitherTransportIsConnectedOpensMainAndFinishesSplash() throws Exception {
        // Mobile connected with no Wi-Fi info, then mobile disconnected with Wi-Fi connected:
        // either transport alone is enough.
        NetworkInfo.State[][] online = {{NetworkInfo.State.CONNECTED, null}, {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED}};
        for (NetworkInfo.State[] states : online) {
            Activity splash = splashWith(states[0], states[1]);
            assertEquals(Apps.activity(app, "MainActivity"), nextStarted(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void startOfflineOnlyToastsAndStays() throws Exception {
        // No info on either transport, then mobile disconnected with Wi-Fi only CONNECTING: a
        // network that is still connecting does not count.
        NetworkInfo.State[][] offline = {{null, null}, {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTING}};
        for (int tried = 0; tried < offline.length; tried++) {
            Activity splash = splashWith(offline[tried][0], offline[tried][1]);
            // Toasts add up across the loop, so the count is 1 after the first pass and 2 after
            // the second.
            assertEquals(tried + 1, ShadowToast.shownToastCount());
            assertEquals("Please Connect to the internet to proceed", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(splash));
            assertFalse(splash.isFinishing());
        }
    }

    @Test
    public void mainButtonOpensRead() throws Exception {
        Activity main = start("MainActivity");
        main.findViewById(R.id.mBtnOpen).performClick();
        assertEquals(Apps.activity(app, "ReadActivity"), nextStarted(main));
    }

    @Test
    public void readBeforeAnyAdIsReadyOpensBookOnce() throws Exception {
        // Created but not yet started, so no interstitial has been requested.
        Activity read = Robolectric.buildActivity(Apps.activity(app, "ReadActivity")).create().get();
        read.findViewById(R.id.mBtnRead).performClick();
        assertEquals(Apps.activity(app, "OpenBookActivity"), nextStarted(read));
        // Running everything posted to the main looper and still seeing no start shows that the
        // click starts the book exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(read));
    }

    @Test
    public void readWithLoadedAdShowsItAndOpensBookOnceWhenItClosesEachTimeTheScreenStarts() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Apps.activity(app, "ReadActivity"));
        Activity read = controller.setup().get();
        // Two passes show that after the first ad is used up, restarting the screen makes a new
        // one ready for the next click.
        for (int shown = 0; shown < 2; shown++) {
            shadowOf(Looper.getMainLooper()).idle(); // completes the load that onStart requested
            read.findViewById(R.id.mBtnRead).performClick();
            // With an ad loaded, the click only shows it; the book waits for the stub's
            // onAdClosed, which is posted to the looper.
            assertNull(nextStarted(read));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Apps.activity(app, "OpenBookActivity"), nextStarted(read));
            assertNull(nextStarted(read));
            // Restarting runs onStart again, which the next pass needs for its load, since show()
            // used up the loaded ad.
            controller.pause().stop().restart().resume();
        }
    }

    @Test
    public void backFinishesRead() throws Exception {
        Activity read = start("ReadActivity");
        read.onBackPressed();
        assertTrue(read.isFinishing());
    }

    @Test
    public void bookShowsItsOwnAppsBookFile() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // For example, Karamat.e_sahabah becomes karamat_e_sahabah and six.kalma becomes
        // six_kalma; all apps share the com.lanralor resource package.
        String file = app.toLowerCase().replace('.', '_');
        ByteArrayOutputStream book = new ByteArrayOutputStream();
        try (InputStream in = resources.openRawResource(resources.getIdentifier(file, "raw", "com.lanralor"))) {
            in.transferTo(book);
        }
        TextView text = start("OpenBookActivity").findViewById(R.id.mTxtBook);
        // Both sides decode as UTF-8, so any trimming or re-encoding in the activity would make
        // this fail.
        assertEquals(book.toString("UTF-8"), text.getText().toString());
    }
}
