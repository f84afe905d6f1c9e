/*
 * Drives the app from its start against the stub server and checks what the result pages show
 * after each download. The covered paths are the start download, today's draws flagged new, the
 * date picker, the refresh button and its spinner, and downloads that return no draws or reach no
 * server. Several of these steps rely on Robolectric's paused main looper: idleFor moves its clock
 * forward, so delayed posts such as the spinner stop and the refresh lock's release run on demand.
 * clickAndAwaitDownload finds the download thread a click starts by comparing the live threads
 * before and after it. Results are read straight from the views with text, which tolerates views
 * not yet inflated.
 */
package net.raldano.my4d.mainActivity.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.TestSupport;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

/** The results downloads from the app's start, against the stand-in server (latest date 2026-12-06). */
@RunWith(RobolectricTestRunner.class)
public class ResultsDownloadTest {

    /**
     * The Toto header for the stub's latest draw; startAndShow and the failure checks compare
     * against it.
     */
    private static final String LATEST = "06/12/2026 (Sun) | Draw No. 5833/26";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Data_Toto_4d.p1 = null; // onResume downloads only while this is null
        // isRefreshing is static (it is set with a null target), so one test's value would
        // otherwise reach the next.
        java.lang.reflect.Field refreshing = MainActivity.class.getDeclaredField("isRefreshing");
        refreshing.setAccessible(true);
        refreshing.set(null, false); // cleared 5 s after a download; a finished test's looper never gets there
    }

    @Test
    public void everyPageShowsTheLatestDraw() {
        MainActivity a = startAndShow(LATEST);
        assertEquals("4D Jackpot 1 (RM 8,603,354.34)", text(a, R.id.toto_4djpot_jp1value));
        // getCreatedFromResId tells which drawable resource the background was built from, here
        // the zodiac image.
        assertEquals(R.drawable.zj, shadowOf(a.findViewById(R.id.toto_4d_zodiac_img).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, a.findViewById(R.id.toto_4d_new).getVisibility());
        showsOnPage(a, R.id.iv_damacai, R.id.damacai_3djpot_jp1value, "3D Jackpot (RM 86,244.83)");
        showsOnPage(a, R.id.iv_magnum, R.id.magnum_jpotgold_1st, "818167");
        showsOnPage(a, R.id.iv_sarawak, R.id.sarawak_3d4d_date_and_drawno, "06/12/2026 (Sun) | Draw No. 1412/26");
        showsOnPage(a, R.id.iv_lotto, R.id.sabah_3d_1st, "245");
        showsOnPage(a, R.id.iv_stc, R.id.stc_4d_1st, "0429");
        showsOnPage(a, R.id.iv_singapore, R.id.singapore_toto_jp1value, "Next Jackpot: $3,000,000 est");
        showsOnPage(a, R.id.iv_gd, R.id.gd_7d_pool, "Jackpot Pool: RM 5,470,633.06");
    }

    @Test
    public void todaysDrawsAreHighlightedAsNew() throws Exception {
        String today = LocalDate.now().toString();
        // Copies the stored 2026-12-06 draws with every date string replaced by today, so the
        // start download finds draws dated today.
        server.putResults(today, storedDay("2026-12-06").replace("2026-12-06", today));
        try {
            // The weekday comes from the stored data, not from the date, so it stays "(Sun)" on
            // any day the test runs.
            MainActivity a = startAndShow(MyFunction.getDateString(today) + " (Sun)");
            TextView first = a.findViewById(R.id.toto_4d_1st);
            assertEquals(a.getColor(R.color.new_result), first.getCurrentTextColor());
            ImageView badge = a.findViewById(R.id.toto_4d_new);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(R.drawable.flashing_new, shadowOf(badge.getBackground()).getCreatedFromResId());
        } finally {
            server.removeResults(today);
        }
    }

    @Test
    public void calendarLoadsAPastDateButNotTodayOrLater() {
        MainActivity a = startAndShow(LATEST);
        View renew = settle(a);
        a.findViewById(R.id.toolbar_btn_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePickerDialog.OnDateSetListener listener = shadowOf(picker).getOnDateSetListenerCallback();
        // The picker is expected to judge dates by Malaysian time; a running animation on the
        // refresh button marks a started download.
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kuala_Lumpur"));
        for (LocalDate d : new LocalDate[] {today, today.plusDays(1)}) {
            listener.onDateSet(picker.getDatePicker(), d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
            assertNull(d + " started a download", renew.getAnimation());
        }
        // DatePicker months are zero-based, so 11 is December: this asks for 5 December 2026.
        listener.onDateSet(picker.getDatePicker(), 2026, 11, 5);
        assertNotNull(renew.getAnimation());
        TestSupport.waitUntil(() -> text(a, R.id.toto_4d_date_and_drawno).equals("05/12/2026 (Sat) | Draw No. 5832/26"));
        assertEquals("1836", text(a, R.id.toto_4d_1st));
    }

    @Test
    public void refreshSpinsUntilTheDownloadIsDone() {
        MainActivity a = startAndShow(LATEST);
        ImageView renew = settle(a);
        assertEquals(R.drawable.ic_appbar_refresh_white_36dp, shadowOf(renew.getDrawable()).getCreatedFromResId());
        // The checks run right after the click, while the download thread is still running.
        clickAndAwaitDownload(renew, () -> {
            assertNotNull(renew.getAnimation());
            assertEquals(R.drawable.ic_appbar_refresh_yellow1_36dp, shadowOf(renew.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, a.findViewById(R.id.swap_from_mainactivity).getVisibility());
        });
        // Advances the looper clock past the delayed stop of the spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(renew.getAnimation());
        assertEquals(R.drawable.ic_appbar_refresh_white_36dp, shadowOf(renew.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.swap_from_mainactivity).getVisibility());
    }

    @Test
    public void noDrawsOrNoServerKeepThePagesAndStopTheSpinner() throws Exception {
        MainActivity a = startAndShow(LATEST);
        ImageView renew = settle(a);
        String today = LocalDate.now().toString();
        // The download for today gets an empty list, one of the two failures after which the pages
        // must stay as they were.
        server.putResults(today, "[]");
        try {
            clickAndAwaitDownload(renew, () -> { });
        } finally {
            server.removeResults(today);
        }
        pagesKeptAndSpinnerStoppedOver(a, renew);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // a tap is taken again
        ProxySelector direct = ProxySelector.getDefault();
        // DeadProxy routes every connection to a port nobody listens on; the default is restored
        // in finally for later tests.
        ProxySelector.setDefault(new DeadProxy());
        try {
            clickAndAwaitDownload(renew, () -> { });
        } finally {
            ProxySelector.setDefault(direct);
        }
        pagesKeptAndSpinnerStoppedOver(a, renew);
    }

    private static void pagesKeptAndSpinnerStoppedOver(MainActivity a, ImageView renew) {
        // Lets the delayed spinner stop run before the pages and button are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LATEST, text(a, R.id.toto_4d_date_and_drawno));
        // The Toto first prize of the latest stored draw, which must survive the failed download.
        assertEquals("9546", text(a, R.id.toto_4d_1st));
        assertNull(renew.getAnimation());
        assertEquals(R.drawable.ic_appbar_refresh_white_36dp, shadowOf(renew.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.swap_from_mainactivity).getVisibility());
    }

    private static MainActivity startAndShow(String dateLine) {
        // A bare intent carries no load_method_id, so IntroPageActivity sends it on to
        // MainActivity.
        MainActivity a = TestSupport.startMainActivity(new Intent());
        TestSupport.waitUntil(() -> text(a, R.id.toto_4d_date_and_drawno).startsWith(dateLine));
        return a;
    }

    /** Lets the start download's spinner poll once more and the refresh lock lapse; returns the refresh button. */
    private static ImageView settle(MainActivity a) {
        // Five seconds covers both the spinner's next poll and the refresh lock that the start
        // download set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ImageView renew = a.findViewById(R.id.toolbar_btn_renew);
        assertNull(renew.getAnimation());
        return renew;
    }

    /** Clicks, checks what shows at once, then waits until the download thread the click started has reported back. */
    private static void clickAndAwaitDownload(View button, Runnable whileLoading) {
        // Snapshotting the live threads before and after the click leaves exactly the threads the
        // click started.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        button.performClick();
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        whileLoading.run();
        // A thread counts as busy while it is alive and either has no stack yet or is running code
        // of HttpConnectionParseLatestResult; the wait ends when none is.
        TestSupport.waitUntil(() -> started.stream().noneMatch(t -> t.isAlive() && (t.getStackTrace().length == 0
                || Arrays.toString(t.getStackTrace()).contains(HttpConnectionParseLatestResult.class.getName()))));
        // Runs the callbacks the finished thread posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void showsOnPage(MainActivity a, int tab, int view, String expected) {
        a.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, text(a, view));
    }

    private static String text(MainActivity a, int id) {
        TextView v = a.findViewById(id);
        // A view not in the current layout reads as "", so waitUntil keeps polling instead of
        // failing with a NullPointerException.
        return v == null ? "" : v.getText().toString();
    }

    static String storedDay(String date) throws Exception {
        // The system property stub.results can point at another data file; the default path is
        // relative to the working directory.
        String file = System.getProperty("stub.results", "stubs/server/results.json");
        // The file is one JSON object keyed by date; this returns that date's draw array as text.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).getJSONArray(date).toString();
    }

    /** Sends every connection to a closed local port, so the stand-in cannot be reached. */
    private static final class DeadProxy extends ProxySelector {
        private final int port;

        DeadProxy() throws IOException {
            // Binding port 0 picks a free port, and closing the socket at once leaves it free, so
            // connections to it are refused.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
        }

        @Override
        public List<Proxy> select(URI uri) {
            // Every URI goes through an HTTP proxy on the loopback port, so no request reaches the
            // stub server.
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port)));
        }

        /**
         * Left empty, so the refused connection reaches the downloader only as its own
         * IOException.
         */
        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException e) {
        }
    }
}
