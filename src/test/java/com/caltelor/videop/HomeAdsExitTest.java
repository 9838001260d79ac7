/*
 * Robolectric tests for the home screen, the ad flow and the two exit screens. Each test starts
 * with ads off and a two-app Const.crossPlatformData, builds activities, and reads what they
 * started from their shadows. Interstitials are counted from the "Dev" log lines that
 * AllAdsKeyPlace.show writes. Screens.texts compares the visible texts in layout order.
 */
package com.caltelor.videop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelor.videop.Model.ActivityThankYou;
import com.caltelor.videop.Model.ActivityThanks;
import com.caltelor.videop.Model.Const;
import com.caltelor.videop.Model.CrossPlatformDatum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeAdsExitTest {

    @Before
    public void setUp() {
        // Registers Picasso's provider so screens that load logos can use Picasso.
        Screens.installProviders();
        // Const is static, so resetting it here keeps one test's flag and list from reaching the
        // next.
        Const.yes_no = "off";
        Const.crossPlatformData = new ArrayList<>();
        // Two apps with package names pkg.Notes and pkg.Calculator; their order is the order the
        // screens must list them in.
        for (String name : new String[]{"Notes", "Calculator"}) {
            CrossPlatformDatum app = new CrossPlatformDatum();
            app.setAppName(name);
            app.setPackageName("pkg." + name);
            Const.crossPlatformData.add(app);
        }
    }

    /**
     * Takes the oldest queued started intent and returns its component class; a second call yields
     * the next one, and with nothing started it throws NullPointerException.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Counts every "Dev" line so far that starts with "Interstitial shown", whatever screen logged
     * it.
     */
    private static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Dev")) {
            shown += item.msg.startsWith("Interstitial shown") ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void homeEntriesOpenTheirScreensAndBackOpensTheExitPrompt() {
        // setup drives create, start and resume, so the home's ad calls and click listeners are in
        // place before the clicks.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llAll).performClick();
        assertEquals(AllActivity.class.getName(), started(home));
        home.findViewById(R.id.llFolder).performClick();
        assertEquals(NewFolderActivity.class.getName(), started(home));

        // Back on home must start the prompt and leave home running, as BackPressWithAlternate
        // does for MainActivity.
        home.onBackPressed();
        assertEquals(ActivityThankYou.class.getName(), started(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void adsShowOnlyWhileTheServerFlagIsOn() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With ads off, no ad view is added and the placeholder image stays visible.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgFree).getVisibility());
        assertEquals(0, interstitialsShown());

        // A second home built after the flag switches shows the native ad, hides imgFree and shows
        // one interstitial on create; this relies on the ads loading during setup.
        Const.yes_no = "on";
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((FrameLayout) home.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.imgFree).getVisibility());
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void backClosesOtherScreensWithAnInterstitialOnEverySecondPressWhileAdsAreOn() {
        // The same four presses run with ads off, then on, and the AppPrefs flag carries over.
        // From the default "No", presses 1 and 3 store "Yes" and finish, while presses 2 and 4
        // store "No" and go through ShowInterstitialAds. The on round therefore also starts from
        // "No" and shows on presses 2 and 4, which with four opening interstitials gives 6.
        for (String flag : new String[]{"off", "on"}) {
            Const.yes_no = flag;
            int shownBefore = interstitialsShown();
            for (int press = 1; press <= 4; press++) {
                AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
                int shown = interstitialsShown();
                all.onBackPressed();
                assertTrue(all.isFinishing());
                // shown already includes the screen's opening interstitial, so only an even press
                // with ads on may add one more.
                assertEquals(flag.equals("on") && press % 2 == 0 ? shown + 1 : shown, interstitialsShown());
            }
            // While ads are on, each screen also shows one as it opens.
            assertEquals(flag.equals("on") ? 6 : 0, interstitialsShown() - shownBefore);
        }
    }

    @Test
    public void exitPromptListsTheAppsAndDoesWhatItsButtonsSay() {
        // The prompt lists the two seeded apps followed by its own "More apps" text.
        ActivityThankYou prompt = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        assertEquals(Arrays.asList("Notes", "Calculator", "More apps"), Screens.texts(prompt));

        // Back on the prompt does not close it; it reveals the d1 view instead.
        prompt.onBackPressed();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.d1).getVisibility());
        assertFalse(prompt.isFinishing());
        prompt.findViewById(R.id.btn_more).performClick();
        // More apps opens a store web page; only the URI's host is checked.
        assertEquals("play.google.com", shadowOf(prompt).getNextStartedActivity().getData().getHost());
        // Yes starts ActivityThanks and finishes the prompt; No, checked on a fresh prompt, only
        // finishes it.
        prompt.findViewById(R.id.btn_yes).performClick();
        assertEquals(ActivityThanks.class.getName(), started(prompt));
        assertTrue(prompt.isFinishing());

        prompt = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        prompt.findViewById(R.id.btn_no).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aPromotedAppOpensItsStorePageOrToastsWithoutAMarket() {
        ActivityThankYou prompt = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        // Child 1 is the Calculator row, so the expected URI ends in pkg.Calculator; this holds
        // while both rows are laid out.
        View logo = ((RecyclerView) prompt.findViewById(R.id.rvSkip)).getChildAt(1).findViewById(R.id.img);
        logo.performClick();
        assertEquals("market://details?id=pkg.Calculator", shadowOf(prompt).getNextStartedActivity().getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // that no activity resolves, which drives MoviesAdapter's catch and its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        logo.performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thanksListsTheAppsAndItsButtonsEndReturnOrRate() {
        ActivityThanks thanks = Robolectric.buildActivity(ActivityThanks.class).setup().get();
        // Thanks lists its title, the two apps, then its four buttons, all visible.
        assertEquals(Arrays.asList("Thank you for using Video Player", "Notes", "Calculator", "No", "Yes", "Rate us", "Exit"), Screens.texts(thanks));

        // Rate opens the app's own store page without finishing; each of the other three buttons,
        // tried on a fresh screen, finishes it.
        thanks.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=com.caltelor.videop", shadowOf(thanks).getNextStartedActivity().getDataString());
        assertFalse(thanks.isFinishing());
        for (int button : new int[]{R.id.btn_yes, R.id.btnExit, R.id.btn_no}) {
            thanks = Robolectric.buildActivity(ActivityThanks.class).setup().get();
            thanks.findViewById(button).performClick();
            assertTrue(thanks.isFinishing());
        }
    }
}
