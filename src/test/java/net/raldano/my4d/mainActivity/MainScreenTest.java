/*
 * Tests the main results screen under Robolectric, each test starting from the launcher through
 * TestSupport once the results download is in. TABS, ICONS, PICKS and COLOURS are parallel arrays
 * indexed by page, and assertPage uses them to check the current pager item, the screen and
 * toolbar colours, and which tab shows its picked icon. How long ago the app was installed is set
 * by Application subclasses that write the install time into preferences before the app's own
 * onCreate runs. The CountingInterstitialAd shadow counts interstitial load calls and passes each
 * one on to the real method, so tests can tell whether the no-ads period has ended.
 */
package net.raldano.my4d.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.raldano.my4d.R;
import net.raldano.my4d.TestMyAmplifyApp;
import net.raldano.my4d.TestSupport;
import net.raldano.my4d.liveActivity.LiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.time.Duration;


/** The main screen from the app's start: pages, settings page, tutorial, swap, back key and ads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.CountingInterstitialAd.class)
public class MainScreenTest {

    /**
     * Tab i opens page i, so this order fixes the page numbers used in every test.
     */
    private static final int[] TABS = {R.id.iv_toto, R.id.iv_damacai, R.id.iv_magnum, R.id.iv_sarawak,
            R.id.iv_lotto, R.id.iv_stc, R.id.iv_singapore, R.id.iv_gd};
    /**
     * ICONS and PICKS hold, for each tab, its plain image and the image it shows while its page is
     * current.
     */
    private static final int[] ICONS = {R.drawable.game_toto, R.drawable.game_damacai, R.drawable.game_magnum,
            R.drawable.game_sarawak, R.drawable.game_88, R.drawable.game_stc, R.drawable.game_singapore, R.drawable.game_gd};
    private static final int[] PICKS = {R.drawable.game_toto_pick, R.drawable.game_damacai_pick,
            R.drawable.game_magnum_pick, R.drawable.game_sarawak_pick, R.drawable.game_88_pick,
            R.drawable.game_stc_pick, R.drawable.game_singapore_pick, R.drawable.game_gd_pick};
    /**
     * COLOURS has a ninth entry, index 8, for the settings page, which has no tab.
     */
    private static final int[] COLOURS = {R.color.background_toto, R.color.background_damacai,
            R.color.background_magnum, R.color.background_sarawak, R.color.background_sabah88,
            R.color.background_stc, R.color.background_singapore, R.color.background_gd, R.color.background_setting};
    /**
     * The full text both share paths must send, compared exactly by assertSharedThroughChooser.
     */
    private static final String SHARED = "my4D App Free \nhttps://play.google.com/store/apps/details?id=net.raldano.my4d";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // loads is static, so without this reset it would carry counts from an earlier test.
        CountingInterstitialAd.loads = 0;
        // The permission is granted up front, so the start finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void tabsAndSwipesOpenEachPageInItsOperatorColours() {
        MainActivity main = start();
        // Pages 1 to 7 come first and 0 comes last, so every tap changes the page, including the
        // return to the Toto page the app opens on.
        for (int page : new int[]{1, 2, 3, 4, 5, 6, 7, 0}) {
            main.findViewById(TABS[page]).performClick();
            // Runs the page change and the colour updates posted to the main looper before they
            // are checked.
            idle();
            assertPage(main, page);
        }
        // One swipe from page 0 lands on page 1.
        swipe(main);
        assertPage(main, 1);
        assertPage(toSettings(main), 8);
    }

    @Test
    public void settingsPageWiresTheNotificationRowAndShowsTheVersionLine() {
        MainActivity main = toSettings(start());
        // The heading is the first child of the notification row's parent, and a width above 0
        // shows that it was laid out.
        View heading = ((ViewGroup) main.findViewById(R.id.f08_btn_notification).getParent()).getChildAt(0);
        assertTrue(heading.getWidth() > 0 && app.getString(R.string.lbl_main_settings).equals(((TextView) heading).getText().toString()));
        main.findViewById(R.id.f08_btn_notification).performClick();
        // The dialog may appear only after queued work has run, so the test polls for it instead
        // of reading it at once.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.notification), shadowOf(dialog).getTitle().toString());
        // First launch: no ads for 30 days; both interstitial flags on; the screen metrics.
        assertEquals(app.getString(R.string.app_version) + " | 0[30]11 | " + metrics(main), version(main));
    }

    @Test
    public void shareIconAndShareRowOfferTheAppThroughAChooser() {
        MainActivity main = start();
        shadowOf(app).checkActivities(true); // no WhatsApp here: the chooser opens
        // The ResolveInfo for ACTION_CHOOSER is what lets the chooser start now that activity
        // checking is on.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        // The share icon and the settings share row must both produce the same chooser and text.
        main.findViewById(R.id.iv_share_whatsapps).performClick();
        assertSharedThroughChooser(main);
        toSettings(main).findViewById(R.id.f08_btn_share_my4d_app).performClick();
        assertSharedThroughChooser(main);
    }

    @Test
    public void switchSceneTutorialShowsOnFirstLaunchUntilOk() {
        MainActivity main = start();
        DialogFragment tutorial = tutorial(main);
        assertNotNull(tutorial);
        assertTrue(tutorial.getDialog().isShowing());
        // The dialog cannot be cancelled, so only its OK button closes it.
        assertFalse(tutorial.isCancelable());
        tutorial.getDialog().findViewById(R.id.dialog_switch_scene_ok).performClick();
        idle();
        // After dismissal the fragment may have no dialog left, hence the null check.
        assertFalse(tutorial.getDialog() != null && tutorial.getDialog().isShowing());
        // The default of "0" means a "1" can only come from the saved flag.
        assertEquals("1", app.getSharedPreferences("pref_installation", Context.MODE_PRIVATE)
                .getString("pchild_tutorial_switch_scene_btn", "0"));
        // A second start reads the saved flag and shows no tutorial.
        assertNull(tutorial(start()));
    }

    @Test
    public void firstLaunchStoresInstallTimeAndRequestsNoInterstitial() {
        // The stored install time is compared in seconds, within a minute of now.
        long now = System.currentTimeMillis() / 1000;
        MainActivity main = start();
        // Tapping every tab gives the app each chance to request an interstitial, and none may be
        // loaded during the first days.
        for (int tab : TABS) main.findViewById(tab).performClick();
        idle();
        // A default of 10 is far from now, so a value that was never written fails the check.
        long installed = app.getSharedPreferences("pref_installation", Context.MODE_PRIVATE).getLong("pchild_install_millis", 10);
        assertTrue(Math.abs(installed - now) < 60);
        assertEquals(0, CountingInterstitialAd.loads);
    }

    @Test
    @Config(application = InstalledTenDaysAgo.class)
    public void returningUserWithinThirtyDaysKeepsNoAdsAndSeesNoTutorial() {
        MainActivity main = start();
        assertNull(tutorial(main));
        // Ten days after install leaves 20 of the 30 no-ads days, hence "0[20]11".
        assertEquals(app.getString(R.string.app_version) + " | 0[20]11 | " + metrics(main), version(toSettings(main)));
        assertEquals(0, CountingInterstitialAd.loads);
    }

    @Test
    @Config(application = InstalledFortyDaysAgo.class)
    public void afterNoAdsPeriodSwapGoesStraightToLiveScreenWhenNoAdFills() {
        MainActivity main = start();
        // A load request shows that the 40-day-old install is past the no-ads period.
        TestSupport.waitUntil(() -> CountingInterstitialAd.loads > 0);
        FrameLayout banner = main.findViewById(R.id.adView_banner_adsize_banner_1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        View swap = main.findViewById(R.id.swap_from_mainactivity);
        // the swap shows again once the start's download is done (the spinner polls every 3 s)
        TestSupport.waitUntil(() -> {
            // Each poll moves the main looper's clock on by 1 s, so the 3 s spinner poll gets to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return swap.getVisibility() == View.VISIBLE && swap.hasOnClickListeners();
        });
        // No ad fills, so the swap opens the live screen directly with FROM_ACTIVITY set to
        // "MAIN_ACTIVITY" and finishes the main screen.
        swap.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MAIN_ACTIVITY", next.getStringExtra("FROM_ACTIVITY"));
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(application = InstalledFortyDaysAgo.class)
    public void backKeyClosesTheAppWhenNoAdFills() {
        MainActivity main = start();
        TestSupport.waitUntil(() -> CountingInterstitialAd.loads > 0);
        idle();
        // Only the key-down event is sent, and with no ad to show it must close the screen without
        // starting another one.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The app from its launcher, once its results download is in: pages other than Toto need it. */
    private static MainActivity start() {
        return TestSupport.startWithResults();
    }

    private static void idle() {
        // Runs every task that is due now on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the pager one page on, as a finger does. */
    private static void swipe(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        // Dragging left by 60% of the width, more than half a page, makes the pager settle on the
        // next page.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // The two seconds on the looper's clock let the settle animation finish before the page is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static MainActivity toSettings(MainActivity main) {
        // GD is the last tab, page 7, and the swipe after it reaches the settings page at 8.
        main.findViewById(R.id.iv_gd).performClick();
        idle();
        swipe(main);
        assertEquals(8, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        return main;
    }

    private void assertPage(MainActivity main, int page) {
        assertEquals(page, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
        int colour = app.getColor(COLOURS[page]);
        // The cast holds only while the background is a plain colour drawable.
        assertEquals(colour, ((ColorDrawable) main.findViewById(R.id.activity_main_id).getBackground()).getColor());
        assertEquals(colour, ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        for (int i = 0; i < TABS.length; i++) {
            ImageView tab = main.findViewById(TABS[i]);
            // For page 2, tab 2 must show game_magnum_pick and every other tab its plain icon; the
            // message names the tab and page that failed.
            assertEquals("tab " + i + " on page " + page, i == page ? PICKS[i] : ICONS[i],
                    shadowOf(tab.getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertSharedThroughChooser(MainActivity main) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a plain-text ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(SHARED, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static String version(MainActivity main) {
        return ((TextView) main.findViewById(R.id.f99_version)).getText().toString();
    }

    private static String metrics(MainActivity main) {
        DisplayMetrics m = new DisplayMetrics();
        main.getWindowManager().getDefaultDisplay().getMetrics(m);
        // For a width of 1080 px at density 2.75, this gives (int) 392.7 = 392, so
        // "392-1080.0-2.75".
        return (int) (m.widthPixels / m.density) + "-" + (float) m.widthPixels + "-" + m.density;
    }

    private static DialogFragment tutorial(MainActivity main) {
        // The tutorial is a framework DialogFragment, so it is looked up in the framework fragment
        // manager, not the support one.
        return (DialogFragment) main.getFragmentManager().findFragmentByTag("dialogSwitchSceneTag");
    }

    /** A user who installed the app some days ago and has learnt the swap button. */
    public static class InstalledFortyDaysAgo extends TestMyAmplifyApp {
        /**
         * Subclasses override only this day count.
         */
        int days() {
            return 40;
        }

        @Override
        public void onCreate() {
            // Writing before super.onCreate means the app sees these values on its first read, and
            // commit stores them at once; for 40 days the time is now minus 3,456,000 s plus an
            // hour, just under 40 days, and the long literal keeps the product in long arithmetic.
            getSharedPreferences("pref_installation", Context.MODE_PRIVATE).edit()
                    .putLong("pchild_install_millis", System.currentTimeMillis() / 1000 - days() * 86400L + 3600)
                    .putString("pchild_tutorial_switch_scene_btn", "1").commit();
            super.onCreate();
        }
    }

    /**
     * Ten days old: still inside the no-ads period, and already past the tutorial.
     */
    public static class InstalledTenDaysAgo extends InstalledFortyDaysAgo {
        @Override
        int days() {
            return 10;
        }
    }

    /** Counts the app's interstitial requests; the ads stand-in still answers them. */
    @Implements(InterstitialAd.class)
    public static class CountingInterstitialAd {
        static int loads;

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            loads++;
            // The reflector calls the original static load, so the real loading and its callback
            // still run after the count goes up.
            reflector(Loader.class).load(context, adUnitId, request, callback);
        }
    }

    @ForType(InterstitialAd.class)
    interface Loader {
        @Static
        @Direct
        void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback);
    }
}
