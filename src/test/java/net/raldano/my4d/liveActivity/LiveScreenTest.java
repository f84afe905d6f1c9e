/*
 * Drives the live results screen end to end under Robolectric. Each test reaches LiveActivity the
 * way a user does, by launching MainActivity and tapping its swap button, and then feeds prize
 * rows to the GraphQL server as plain HTTPS mutations. The screen receives those rows through
 * Amplify DataStore, and the tests poll the prize TextViews, the static Live_Data_* fields or the
 * All-4D RecyclerView until the values appear. The static Live_Data_* fields, the observer count
 * in MyAmplifyApp and the server all outlive a single test, so setUp resets what would otherwise
 * leak into the next one.
 */
package net.raldano.my4d.liveActivity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.R;
import net.raldano.my4d.TestSupport;
import net.raldano.my4d.functions.InternetConnectionManager.InternetConnectionHandler;
import net.raldano.my4d.liveActivity.data.LiveConstants;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.raldano.my4d.mainActivity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The live screen from the app's start, fed by Amplify DataStore from the stand-in's AppSync API. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {

    /**
     * Runs once before any test in the class, so every mutation and every DataStore sync below
     * goes to the same running server.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // The live sound is a raw resource that Robolectric's MediaPlayer plays once it knows it.
        Uri sound = Uri.parse("android.resource://net.raldano.my4d/raw/live_result");
        // ShadowMediaPlayer only prepares data sources it has been told about; here that is a 1000
        // ms clip with no preparation delay, so the screen's sound can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A ringtone stays silent while the ring volume is 0, as on a phone set to silent.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Each test posts prizes of its own; resetting one that DataStore holds would make the
        // screen's replay list it again on the All-4D page.
        Live_Data_Singapore_4d.p1 = "--";
    }

    @Test
    public void swapButtonsSwitchBetweenMainAndLiveScreens() {
        // The controller is kept rather than only the activity, because the test drives the
        // lifecycle after the screen has finished.
        ActivityController<LiveActivity> controller = liveController();
        LiveActivity live = controller.get();
        // The swap must start MainActivity with FROM_ACTIVITY set to "LIVE_ACTIVITY" and finish
        // this screen.
        live.findViewById(R.id.swap_from_liveactivity).performClick();
        Intent back = shadowOf(live).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("LIVE_ACTIVITY", back.getStringExtra("FROM_ACTIVITY"));
        assertTrue(live.isFinishing());
        // Destroying the screen must remove what it registered; any observer left behind would
        // keep receiving rows for a screen that no longer exists.
        controller.pause().stop().destroy(); // the finished screen no longer takes live rows
        assertEquals(0, MyAmplifyApp.getObserver().countObservers());
    }

    @Test
    public void theShownPageTakesRowsAfterTheScreenComesBack() throws Exception {
        ActivityController<LiveActivity> controller = liveController();
        LiveActivity live = controller.get();
        // The Magnum page is chosen before leaving, so the test checks that the page shown before
        // going home still gets rows afterwards.
        live.findViewById(R.id.iv_magnum_live).performClick();
        // The full pause, stop, restart, start, resume cycle is what a trip to the home screen
        // does, so the live feed must survive it or be set up again.
        controller.pause().stop().restart().start().resume(); // home and back
        post(LiveConstants.DDATE, "MG4D_P2", "2345");
        TextView second = live.findViewById(R.id.live_magnum_4d_2nd);
        TestSupport.waitUntil(() -> second.getText().toString().equals("2345"));
        // The ringtone also fires for rows that arrive after the return; it can sound only because
        // setUp raised the ring volume.
        assertTrue(live.ringtone.isPlaying());

        // newIntent reaches the running screen without recreating it, and load_method_id 44 must
        // switch the pager to page 4.
        controller.newIntent(new Intent().putExtra("load_method_id", 44)); // Sarawak's live notification tapped
        assertEquals(4, live.viewPager.getCurrentItem());
        post(LiveConstants.DDATE, "SW4D_P1", "3579");
        TextView first = live.findViewById(R.id.live_sarawak_4d_1st);
        TestSupport.waitUntil(() -> first.getText().toString().equals("3579"));
    }

    @Test
    public void aRecreatedScreenKeepsItsPages() {
        ActivityController<LiveActivity> controller = liveController();
        // recreate builds a new activity, so the activity is fetched from the controller
        // afterwards; the earlier instance has already been destroyed.
        controller.recreate(); // as after a rotation
        LiveActivity live = controller.get();
        live.findViewById(R.id.iv_magnum_live).performClick();
        // Runs the page switch that the click posted to the main looper before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = live.findViewById(R.id.live_magnum_4d_1st);
        // The expected value is the static field, not a literal, because the test checks that the
        // rebuilt page shows whatever data is held, not a particular prize.
        assertEquals(Live_Data_Magnum_4d.p1, first.getText().toString());
    }

    @Test
    public void rowAddedWhileOpenShowsHighlightedWithSound() throws Exception {
        LiveActivity live = openLive();
        live.findViewById(R.id.iv_magnum_live).performClick();
        post(LiveConstants.DDATE, "MG4D_P1", "1234");
        TextView first = live.findViewById(R.id.live_magnum_4d_1st);
        TestSupport.waitUntil(() -> first.getText().toString().equals("1234"));
        // The new_result colour marks a row that arrived while the screen was open.
        assertEquals(live.getColor(R.color.new_result), first.getCurrentTextColor());
        assertTrue(live.ringtone.isPlaying());
    }

    @Test
    public void rowsHeldBeforeTheStartArriveThroughTheSync() throws Exception {
        CountDownLatch stopped = new CountDownLatch(1);
        // Success counts the latch down; the error callback does nothing, so a failed stop shows
        // up as the await below timing out after 20 s.
        Amplify.DataStore.stop(stopped::countDown, e -> { });
        assertTrue(stopped.await(20, TimeUnit.SECONDS)); // no subscription sees the row: only the sync brings it
        // This row is created while DataStore is stopped, so no live event can deliver it.
        post(LiveConstants.DDATE, "GD4D_P1", "5678");
        LiveActivity live = openLive(); // its first DataStore call starts the sync again
        // The wait is on the static field rather than a view, because the GD page is not shown
        // yet; the click below then only has to display what is already held.
        TestSupport.waitUntil(() -> Live_Data_Gd_4d.p1.equals("5678"));
        live.findViewById(R.id.iv_gd_live).performClick();
        assertEquals("5678", ((TextView) live.findViewById(R.id.live_gd_4d_1st)).getText().toString());
    }

    @Test
    public void allFourDPageListsTodaysPrizesInArrivalOrder() throws Exception {
        LiveActivity live = openLive();
        RecyclerView rv = live.findViewById(R.id.rv4d);
        // The returned id is kept so that the update below can target this same row.
        String second = post(LiveConstants.DDATE, "SW4D_P2", "1111");
        // Waiting for each row to show before posting the next fixes the arrival order the final
        // assertion depends on.
        TestSupport.waitUntil(() -> rv.getChildCount() == 1);
        post(LiveConstants.DDATE, "SW4D_P3", "2222");
        TestSupport.waitUntil(() -> rv.getChildCount() == 2);
        JsonObject change = new JsonObject(); // the second prize corrected: both values stay listed
        change.addProperty("id", second);
        change.addProperty("num", "3333");
        // A freshly created row carries version 1, and the update names that version.
        change.addProperty("_version", 1);
        mutate("updateLivemy4d", change);
        // The update adds a third card instead of replacing the second, so the page keeps every
        // value in the order it arrived.
        TestSupport.waitUntil(() -> rv.getChildCount() == 3);
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) shown[i] = ((TextView) rv.getChildAt(i).findViewById(R.id.cardtv2)).getText().toString();
        assertArrayEquals(new String[] {"1111", "2222", "3333"}, shown);
        // Card 1 holds the SW4D_P3 row, so its label must read as the third prize.
        assertEquals(live.getString(R.string.p3), ((TextView) rv.getChildAt(1).findViewById(R.id.cardtv1)).getText().toString());
    }

    @Test
    public void rowsForAnotherDateChangeNothing() throws Exception {
        LiveActivity live = openLive();
        live.findViewById(R.id.iv_singapore_live).performClick();
        // This row is posted before the row for today, so by the time 8888 is shown the row for
        // the other date has already had its chance to arrive.
        post("20200101", "SG4D_P1", "9999");
        post(LiveConstants.DDATE, "SG4D_P2", "8888");
        TextView second = live.findViewById(R.id.live_singapore_4d_2nd);
        TestSupport.waitUntil(() -> second.getText().toString().equals("8888"));
        assertEquals("--", ((TextView) live.findViewById(R.id.live_singapore_4d_1st)).getText().toString());
        // setUp put "--" here, so the row for the other date must not have touched the held data
        // at all.
        assertEquals("--", Live_Data_Singapore_4d.p1);
    }

    @Test
    public void reconnectReplaysTodaysRows() throws Exception {
        LiveActivity live = openLive();
        post(LiveConstants.DDATE, "ST4D_P1", "3456");
        TestSupport.waitUntil(() -> Live_Data_Stc_4d.p1.equals("3456"));
        // Clearing the field leaves the reconnect as the only way the value can come back.
        Live_Data_Stc_4d.p1 = "--";
        ConnectivityManager.NetworkCallback network = networkCallback();
        // Calling the registered callback directly simulates a dropped connection and its return
        // without changing Robolectric's network state.
        network.onLost(null);
        network.onAvailable(null);
        TestSupport.waitUntil(() -> Live_Data_Stc_4d.p1.equals("3456"));
        live.findViewById(R.id.iv_stc_live).performClick();
        assertEquals("3456", ((TextView) live.findViewById(R.id.live_stc_4d_1st)).getText().toString());
    }

    @Test
    public void liveBellTogglesAndSaves() {
        LiveActivity live = openLive(); // the first start switches the Magnum live bell on
        View bell = live.findViewById(R.id.iv_live_magnum_4d_notification);
        SharedPreferences saved = live.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        bell.performClick();
        // The default of 1 means a 0 can only come from a saved value, and the default of 0 two
        // clicks later does the same for 1.
        assertEquals(0, saved.getInt("live_magnum4d_new", 1));
        // Robolectric's drawable shadow records the resource a drawable was created from, which is
        // how the bell's on and off images are told apart.
        assertEquals(R.drawable.notification_off_100, shadowOf(bell.getBackground()).getCreatedFromResId());
        bell.performClick();
        assertEquals(1, saved.getInt("live_magnum4d_new", 0));
        assertEquals(R.drawable.notification_on_100, shadowOf(bell.getBackground()).getCreatedFromResId());
    }

    @Test
    public void liveShareButtonStartsTheChooser() throws Exception {
        LiveActivity live = openLive();
        // No WhatsApp on this device, only the system's chooser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName system = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(live.getPackageManager()).addActivityIfNotPresent(system);
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(live.getPackageManager()).addIntentFilterForActivity(system, chooser);
        live.findViewById(R.id.toolbar_btn_live_share).performClick();
        Intent started = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start is checked, because the shared text goes on after the share_messege
        // string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(live.getString(R.string.share_messege)));
    }

    private static LiveActivity openLive() {
        // The controller is dropped, and the screen stays resumed for the rest of the test.
        return liveController().get();
    }

    private static ActivityController<LiveActivity> liveController() {
        // The MainActivity started here is the one whose swap button leads to the live screen.
        MainActivity main = TestSupport.startMainActivity(new Intent());
        View swap = main.findViewById(R.id.swap_from_mainactivity);
        // The swap only works once it has a click listener, which the main screen sets up after it
        // starts.
        TestSupport.waitUntil(swap::hasOnClickListeners);
        swap.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        // Building LiveActivity from the intent MainActivity actually started gives it the real
        // extras; setup takes it through create, start and resume.
        return Robolectric.buildActivity(LiveActivity.class, next).setup();
    }

    /** Adds a live row to the stand-in; returns its id. */
    private static String post(String ddate, String name, String num) throws Exception {
        JsonObject input = new JsonObject();
        input.addProperty("ddate", ddate);
        input.addProperty("name", name);
        input.addProperty("num", num);
        // The updated field is the current time in milliseconds, sent as a string.
        input.addProperty("updated", String.valueOf(System.currentTimeMillis()));
        return mutate("createLivemy4d", input);
    }

    /** A createLivemy4d or updateLivemy4d mutation, sent as a person would: HTTPS POST with the API key. */
    private static String mutate(String op, JsonObject input) throws Exception {
        // Any op that does not begin with "create" is sent as an update.
        String type = op.startsWith("create") ? "CreateLivemy4dInput" : "UpdateLivemy4dInput";
        JsonObject variables = new JsonObject();
        variables.add("input", input);
        JsonObject body = new JsonObject();
        // For "createLivemy4d" the query reads "mutation M($input: CreateLivemy4dInput!) {
        // createLivemy4d(input: $input) { id } }", and it asks for nothing but the new id.
        body.addProperty("query", "mutation M($input: " + type + "!) { " + op + "(input: $input) { id } }");
        body.add("variables", variables);
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/graphql").openConnection();
        c.setRequestMethod("POST");
        // setDoOutput makes the connection send a request body, which a POST with JSON needs.
        c.setDoOutput(true);
        // x-api-key is the header AppSync reads for API-key authorisation.
        c.setRequestProperty("x-api-key", "da2-localstandin");
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(UTF_8));
        // Reading the input stream sends the request; an HTTP error status throws here and fails
        // the test.
        String answer = new String(c.getInputStream().readAllBytes(), UTF_8);
        // The id is read from data.<op>.id, so a reply without data fails here instead of
        // returning a bad id.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject(op).get("id").getAsString();
    }

    /** The network callback that InternetConnectionHandler registered for the app. */
    private static ConnectivityManager.NetworkCallback networkCallback() throws Exception {
        // Both fields are private; instance is static and is read with a null target, and the
        // handler must already exist, created when the app started.
        Field instance = InternetConnectionHandler.class.getDeclaredField("instance");
        Field callback = InternetConnectionHandler.class.getDeclaredField("networkCallback");
        instance.setAccessible(true);
        callback.setAccessible(true);
        return (ConnectivityManager.NetworkCallback) callback.get(instance.get(null));
    }

}
