/*
 * Robolectric tests for the splash's config request and the skip screen, run against a
 * MockWebServer whose URL goes into APIClient.BASE_URL before each test. The answers are JSON
 * built by apps. launch waits for the request, and the tests then check how Const.yes_no and
 * Const.crossPlatformData were filled and which screen opens after the splash's six-second delay.
 * idleFor advances the main looper's clock, so that delay passes without real waiting. The HTTP
 * answer arrives on another thread and needs real sleeps.
 */
package com.caltelor.videop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.caltelor.videop.Model.APIClient;
import com.caltelor.videop.Model.ActivitySkip;
import com.caltelor.videop.Model.Const;
import com.caltelor.videop.Model.CrossPlatformDatum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // server.url("/") ends with a slash, as Retrofit's base URL needs, and is set before the
        // splash builds its client.
        APIClient.BASE_URL = server.url("/").toString();
        Const.crossPlatformData = new ArrayList<>();
        Const.yes_no = "off";
        Screens.installProviders();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a JSON array of app objects; for example, apps("C1", "C2") gives two objects with
     * AppName C1 and C2 and PackageName pkg.C1 and pkg.C2. A comma goes before every entry once
     * the builder holds more than the opening bracket.
     */
    private static String apps(String... names) {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            json.append(json.length() > 1 ? "," : "").append("{\"AppName\":\"").append(name).append("\",\"PackageName\":\"pkg.").append(name).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Names of the shared list in its order, for comparing against the expected order.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (CrossPlatformDatum app : Const.crossPlatformData) {
            names.add(app.getAppName());
        }
        return names;
    }

    /**
     * Launches the splash against the server and waits until its request has been answered.
     */
    private SplashActivity launch(int expectedApps) throws Exception {
        // Polls up to 100 times at 50 ms, about 5 s, until the list reaches expectedApps, then
        // sleeps 200 ms more so the callback's remaining steps, such as setting the flag, finish
        // too. When the size already matches, as in the failure cases, only the 200 ms wait
        // applies.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100 && Const.crossPlatformData.size() != expectedApps; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        return splash;
    }

    @Test
    public void splashFillsTheListInOrderAndOpensSkipAfterSixSeconds() throws Exception {
        // Three lists of 2, 2 and 1 apps, so five entries are expected.
        server.enqueue(new MockResponse().setBody("{\"ads_show_flag\":\"on\",\"Cross_platform_data\":" + apps("C1", "C2")
                + ",\"All_hotlink\":" + apps("H1", "H2") + ",\"Accountwise_App\":" + apps("A1") + "}"));
        SplashActivity splash = launch(5);
        // The splash's request path and query are fixed; this reads the one request the queued
        // answer served.
        assertEquals("/prelax_sdk/Web-services/Displayrecord.php?PackageName=com.caltelor.videop&&DAId=88", server.takeRequest().getPath());

        assertEquals("on", Const.yes_no);
        List<String> names = names();
        // Cross_platform_data entries come first in their order, the All_hotlink pair next in
        // either order, and the Accountwise_App entry last.
        assertEquals(Arrays.asList("C1", "C2"), names.subList(0, 2));
        assertEquals(new HashSet<>(Arrays.asList("H1", "H2")), new HashSet<>(names.subList(2, 4)));
        assertEquals("A1", names.get(4));
        assertEquals("pkg.H1", Const.crossPlatformData.get(names.indexOf("H1")).getPackageName());

        // Five seconds of looper time start nothing; the sixth opens ActivitySkip and finishes the
        // splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivitySkip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aMissingListAddsNothing() throws Exception {
        // All_hotlink is absent from this answer, and the other two lists still fill in their
        // order.
        server.enqueue(new MockResponse().setBody("{\"ads_show_flag\":\"off\",\"Cross_platform_data\":" + apps("C1") + ",\"Accountwise_App\":" + apps("A1") + "}"));
        launch(2);
        assertEquals(Arrays.asList("C1", "A1"), names());
    }

    @Test
    public void aFailedRequestLeavesTheListAsItWasAndStillOpensSkip() throws Exception {
        // A pre-existing entry must survive, showing the list is not cleared when the request
        // fails.
        CrossPlatformDatum kept = new CrossPlatformDatum();
        Const.crossPlatformData.add(kept);
        // Shutting the server first makes the connection fail, so the failure callback runs.
        server.shutdown();
        SplashActivity splash = launch(1);

        assertEquals(Arrays.asList(kept), Const.crossPlatformData);
        assertEquals("off", Const.yes_no);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(ActivitySkip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anErrorStatusLeavesTheAdsFlagAsItWasAndStillOpensSkip() throws Exception {
        // A 500 reaches Retrofit's response callback rather than the failure one, and System.err
        // is captured around it to see whether that callback threw.
        server.enqueue(new MockResponse().setResponseCode(500));
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        SplashActivity splash;
        try {
            splash = launch(0);
            // takeRequest blocks until the splash's request has arrived; the further 300 ms lets
            // the callback run.
            server.takeRequest();
            Thread.sleep(300);
        } finally {
            System.setErr(err);
        }
        // Retrofit prints what the callback throws; on a device the same throw crashes the app.
        assertFalse(errors.toString(), errors.toString().contains("Exception"));
        assertEquals("off", Const.yes_no);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(ActivitySkip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipListsEveryAppAndSkipOpensHome() throws Exception {
        // Only the cross-platform list is sent, without ads_show_flag, so Const.yes_no stays
        // "off".
        server.enqueue(new MockResponse().setBody("{\"Cross_platform_data\":" + apps("C1", "C2", "C3") + "}"));
        launch(3);
        ActivitySkip skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        // With a non-empty list, the skip screen does not move on by itself.
        assertNull(shadowOf(skip).getNextStartedActivity());
        // Three app names followed by the Skip button's text.
        assertEquals(Arrays.asList("C1", "C2", "C3", "Skip"), Screens.texts(skip));

        skip.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void offlineSkipOpensHomeAtOnceOnlyWithAnEmptyList() {
        // A null active network makes ConnectionDetector report offline.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivitySkip skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        // Offline and with the empty list from setUp, skip opens home at once.
        assertEquals(MainActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());

        // Once the list holds an entry, the same offline skip screen stays put.
        Const.crossPlatformData.add(new CrossPlatformDatum());
        skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        assertNull(shadowOf(skip).getNextStartedActivity());
    }
}
