/*
 * Tests the app's notifications starting from a real launch. setUp rebinds FirebaseApp, grants the
 * notification permission, clears the activity-active flags and the Toto data, and starts the
 * local server. The helpers imitate delivery of an FCM message (push), move the app out of the
 * foreground (toBackground), and check a posted notification and its tap intent (tap). They also
 * read the pager page, the Firebase topic queue and which bell drawable is shown. The tests cover
 * the bells, the settings dialog, routing of a push by whether a screen is open, the in-app toast
 * for a new result, and when nothing is posted.
 */
package net.raldano.my4d.functions.fcm;

import static net.raldano.my4d.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.FirebaseApp;

import net.raldano.my4d.IntroPageActivity;
import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.R;
import net.raldano.my4d.TestSupport;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.util.Collections;

import stubserver.StubServer;

/** The app's notifications from its start: bells, the settings dialog, push messages, the new-result toast. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Channel ids compared with what Notification.getChannelId returns.
     */
    private static final String RESULT = "MY4D RESULT CHANNEL", NOTICE = "MY4D NOTICE CHANNEL";
    private Application app;
    private NotificationManager nm;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // FirebaseApp is static: bind it to this test's application, as a fresh process would.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        nm = app.getSystemService(NotificationManager.class);
        prefs = app.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        // These flags are static; clearing them makes each test start with no screen marked
        // active.
        MyAmplifyApp.mainActivityIsActive = MyAmplifyApp.liveActivityIsActive = false;
        // A null p1 means no results are in memory, so the start downloads them again.
        Data_Toto_4d.p1 = null;
        StubServer.start();
    }

    /** As Play services delivers a message: the RECEIVE broadcast, then the service its receiver starts. */
    private void push(String topic, String... data) {
        // The topic travels in the from extra with a /topics/ prefix, the same way a topic message
        // arrives.
        Intent msg = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "/topics/" + topic);
        // data is read as key, value pairs, so it must have an even length.
        for (int i = 0; i < data.length; i += 2) msg.putExtra(data[i], data[i + 1]);
        app.sendBroadcast(msg);
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] start = new Intent[1];
        // getNextStartedService removes each intent it returns, so any started service with
        // another action is consumed and skipped until the messaging one appears.
        waitUntil(() -> (start[0] = shadowOf(app).getNextStartedService()) != null
                && "com.google.firebase.MESSAGING_EVENT".equals(start[0].getAction()));
        // Robolectric does not run started services, so the service is built from that intent and
        // given one start command (flags 0, start id 1).
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, start[0])
                .create().startCommand(0, 1).get();
        // The service has finished handling the message once it stops itself.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    private void toBackground() {
        // An empty process list means no process of the app reports itself in the foreground,
        // which is the background case the notification code checks.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
    }

    /** The posted notification's tap, checked to be on the result channel that the start created. */
    private Intent tap(int id, Class<?> target) {
        Notification n = shadowOf(nm).getNotification(id);
        assertEquals(RESULT, n.getChannelId());
        assertNotNull(nm.getNotificationChannel(RESULT));
        assertNotNull(n.getLargeIcon()); // a raster image: BitmapFactory decodes it
        // The intent wrapped by the notification's PendingIntent, meaning what a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(target.getName(), tap.getComponent().getClassName());
        // Each notification's id doubles as its load_method_id, e.g. tap(14, …) expects extra 14.
        assertEquals(id, tap.getIntExtra("load_method_id", 0));
        return tap;
    }

    private static int page(Activity a, int pager) {
        return ((ViewPager2) a.findViewById(pager)).getCurrentItem();
    }

    /** What FirebaseMessaging was asked ("S!topic", "U!topic"): FCM is unreachable, so each stays queued. */
    private String topicQueue() {
        // Callers compare only the tail of this string (endsWith, or a substring after a saved
        // length), so entries queued by earlier steps do not matter.
        return app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "");
    }

    private static int bell(View v) {
        // The resource id the background was inflated from shows which bell image is displayed.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void bellTogglesSavesFlagAndTopic() {
        // commit writes synchronously, so the saved value is in place before the start reads it.
        prefs.edit().putInt("magnumlife", 1).commit(); // the Magnum Life bell shows its saved state
        MainActivity main = TestSupport.startMainActivity(new Intent());
        View bell = main.findViewById(R.id.iv_toto_4d_notification);
        // The first start turns Toto 4D on; the bell shows it once the results are drawn.
        waitUntil(() -> bell(bell) == R.drawable.notification_on_100);
        bell.performClick();
        assertEquals(R.drawable.notification_off_100, bell(bell));
        // The key is the topic name, with 1 for on and 0 for off; -1 would mean the key was never
        // written.
        assertEquals(0, prefs.getInt("toto4d", -1));
        assertEquals(0, Data_Toto_4d.notificationOn);
        // U! means unsubscribe; each toggle appends one entry to the queue.
        assertTrue(topicQueue().endsWith(",U!toto4d"));
        bell.performClick();
        assertEquals(R.drawable.notification_on_100, bell(bell));
        assertEquals(1, prefs.getInt("toto4d", -1));
        assertEquals(1, Data_Toto_4d.notificationOn);
        assertTrue(topicQueue().endsWith(",S!toto4d"));
        main.findViewById(R.id.iv_magnum).performClick();
        View life = main.findViewById(R.id.iv_magnum_life_notification);
        // The Magnum Life bell turns on from the preference written before the start, not from any
        // click.
        waitUntil(() -> bell(life) == R.drawable.notification_on_100);
    }

    private AlertDialog openSettingsDialog(MainActivity main) {
        // The earlier dialog is kept so the wait can tell when a new one has been shown.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.f08_btn_notification).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void settingsDialogShowsAndSavesChoices() {
        MainActivity main = TestSupport.startMainActivity(new Intent());
        ((ViewPager2) main.findViewById(R.id.viewpager)).setCurrentItem(8, false);
        AlertDialog dialog = openSettingsDialog(main);
        CheckBox toto = dialog.findViewById(R.id.notification_checkBox_toto);
        CheckBox damacai = dialog.findViewById(R.id.notification_checkBox_damacai);
        // The first start saved damacai on and nothing under "toto".
        assertFalse(toto.isChecked());
        assertTrue(damacai.isChecked());
        toto.performClick();
        damacai.performClick();
        // Only entries added after the positive button is pressed are checked.
        String before = topicQueue();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("toto", -1));
        assertEquals(0, prefs.getInt("damacai", -1));
        String asked = topicQueue().substring(before.length());
        // Each checkbox stands for a group of topics: the toto box includes totopower and the
        // damacai box includes damacai3p3d.
        assertTrue(asked, asked.contains(",S!totopower") && asked.contains(",U!damacai3p3d"));
        // A new dialog reads back the choices that were just saved.
        dialog = openSettingsDialog(main);
        assertTrue(((CheckBox) dialog.findViewById(R.id.notification_checkBox_toto)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.notification_checkBox_damacai)).isChecked());
    }

    @Test
    public void pushWithNoScreenOpensIntroThenItsPage() {
        TestSupport.startMainActivity(new Intent());
        MyAmplifyApp.mainActivityIsActive = false; // the user left the app
        toBackground();
        push("magnum4d");
        assertEquals("Magnum 4D New Result", shadowOf(nm).getNotification(14).extras.getString(Notification.EXTRA_TITLE));
        // With no screen active, the tap goes to IntroPageActivity, and the intro-to-main start
        // then lands on page 2 for id 14.
        assertEquals(2, page(TestSupport.startMainActivity(tap(14, IntroPageActivity.class)), R.id.viewpager));
    }

    @Test
    public void pushWhileMainActivityIsActiveOpensItsPage() {
        // mainActivityIsActive is left as the start set it, so the tap goes straight to
        // MainActivity.
        TestSupport.startMainActivity(new Intent());
        toBackground();
        push("singapore4d");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap(7, MainActivity.class)).setup().get();
        // Id 7 opens page 6.
        assertEquals(6, page(main, R.id.viewpager));
    }

    @Test
    public void livePushWithNoScreenOpensIntroThenLivePage() {
        TestSupport.startMainActivity(new Intent());
        MyAmplifyApp.mainActivityIsActive = false;
        toBackground();
        push("live_toto4d_new");
        // Live id 41 also goes through the intro when no screen is active; the intro forwards to
        // LiveActivity, which opens on page 1.
        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class, tap(41, IntroPageActivity.class)).setup().get();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        assertEquals(1, page(live, R.id.live_viewpager));
    }

    @Test
    public void livePushWhileLiveActivityIsActiveOpensLivePage() {
        MainActivity main = TestSupport.startMainActivity(new Intent());
        View swap = main.findViewById(R.id.swap_from_mainactivity);
        // The swap button's listener is attached after the start, and a click before that would
        // open nothing.
        waitUntil(swap::hasOnClickListeners);
        swap.performClick();
        // Building the live screen makes it the active screen, so the tap for id 48 goes to
        // LiveActivity directly and opens page 8.
        Robolectric.buildActivity(LiveActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        toBackground();
        push("live_gd4d_new");
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, tap(48, LiveActivity.class)).setup().get();
        assertEquals(8, page(live, R.id.live_viewpager));
    }

    @Test
    public void newResultPushWhileOpenShowsToastWithSoundAndDownloadsAgain() throws Exception {
        Uri kaChing = Uri.parse("android.resource://" + app.getPackageName() + "/raw/ka_ching");
        try (InputStream sound = app.getContentResolver().openInputStream(kaChing)) {
            // ShadowMediaPlayer can only play data sources registered with media info, so the raw
            // sound is registered with its length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, kaChing), new ShadowMediaPlayer.MediaInfo(sound.available(), 0));
        }
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Keeps the shadow of the player the app creates, so its source and state can be checked.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);
        // A non-zero ring volume counts as the ringer being on, which the sound depends on.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0); // ringer on
        TestSupport.startMainActivity(new Intent());
        waitUntil(() -> Data_Toto_4d.p1 != null);
        String served = Data_Toto_4d.p1;
        // p1 is overwritten so that its return to the served value proves a new download happened.
        Data_Toto_4d.p1 = "old";
        int toasts = ShadowToast.shownToastCount();
        push("new_result", "title", "toto4d");
        waitUntil(() -> served.equals(Data_Toto_4d.p1));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        TextView text = (TextView) ShadowToast.getLatestToast().getView();
        // The toast text is the game's name, a space, and the new-result string.
        assertEquals(app.getString(R.string.tt4d) + " " + app.getString(R.string.new_result), text.getText().toString());
        // The toast's left icon is 100 pixels wide.
        assertEquals(100, text.getCompoundDrawables()[0].getBounds().width());
        assertEquals(kaChing, player[0].getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void pushBranches() {
        TestSupport.startMainActivity(new Intent());
        // The process list is not yet emptied, so the app still counts as being in the foreground.
        MyAmplifyApp.mainActivityIsActive = false;
        // App in the foreground: a result topic posts nothing, a live topic still posts.
        push("magnum4d");
        assertNull(shadowOf(nm).getNotification(14));
        push("live_stc_new");
        // Live topics post even in the foreground; live stc uses id 46 on the result channel.
        assertEquals(RESULT, shadowOf(nm).getNotification(46).getChannelId());
        toBackground();
        // my4d_likeus reads its own keys and posts on the notice channel.
        push("my4d_likeus", "title_likeus", "Like us", "body_likeus", "Rate My4D");
        Notification likeUs = shadowOf(nm).getNotification(21);
        assertEquals(NOTICE, likeUs.getChannelId());
        assertNotNull(nm.getNotificationChannel(NOTICE));
        assertEquals("Like us", likeUs.extras.getString(Notification.EXTRA_TITLE));
        // Without the notification permission nothing is posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push("stc");
        // Id 6 is stc's, so this checks that the stc push posted nothing.
        assertNull(shadowOf(nm).getNotification(6));
    }
}
