/*
 * Tests the per-game parsers both directly and through HttpConnectionParseLatestResult. Each test
 * feeds them draws built from the stub server's stored 2026-12-05 data, with the date or some
 * fields changed. The tests pin down four rules: a bad draw number surfaces as an exception, yet
 * the other games in the same download still parse; a missing key stops a parse partway and keeps
 * the earlier values; only a draw dated today is flagged new; and an empty Singapore Toto draw
 * empties its prizes. The parsers write static Data_* fields, which the assertions read back.
 */
package net.raldano.my4d.mainActivity.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.raldano.my4d.TestSupport;
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_Singapore_Toto;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/** The parser rules the result pages rest on, as HttpConnectionParseLatestResult drives them. */
@RunWith(RobolectricTestRunner.class)
public class ParseRulesTest {

    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Formatting and parsing again drops the time of day, so `today` is midnight of the current
     * date, the same value a parsed "dd/MM/yyyy" draw date of today gives.
     */
    private final Date today = sdf.parse(sdf.format(new Date()));

    /**
     * The field initialiser calls sdf.parse, which throws a checked ParseException, so the
     * constructor must declare it.
     */
    public ParseRulesTest() throws Exception {
    }

    /** Stands in for MainActivity as the downloader's caller. */
    public static class Host extends Activity implements HttpConnectionParseLatestResult.CallBack {
        /**
         * Stays null until the downloader calls back, which is what the test's waitUntil polls
         * for.
         */
        Boolean done;

        @Override
        public void HttpConnection(boolean isDone) {
            done = isDone;
        }
    }

    @Test
    public void aShortDrawNumberReachesTheCallerWhichStillParsesTheOtherGames() throws Exception {
        JSONObject toto = game("2", "2026-11-28");
        toto.put("draw_no", "Draw");
        // "Draw" is too short for whatever substring the Toto parser takes, so a direct call fails
        // outright.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Parse_Toto_4d.jsonParse(toto, sdf, today));

        Data_Toto_4d.dno = "before";
        StubServer server = StubServer.start();
        server.putResults("2026-11-28", new JSONArray().put(toto).put(game("7", "2026-11-28")).toString());
        try {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            // Construction alone starts the download; the test then only waits for the callback.
            new HttpConnectionParseLatestResult(host, "https://api.example/result/4d/", "2026-11-28");
            TestSupport.waitUntil(() -> host.done != null);
            assertTrue(host.done);
        } finally {
            // Removed in finally so the altered day does not leak into other tests sharing the
            // server.
            server.removeResults("2026-11-28");
        }
        // The Toto parse failed before writing its draw number, while game 7 in the same response
        // was still parsed into Data_Magnum_4d.
        assertEquals("before", Data_Toto_4d.dno);
        assertEquals("28/11/2026", Data_Magnum_4d.ddt);
        assertEquals("2298/26", Data_Magnum_4d.dno);
    }

    @Test
    public void aMissingKeyStopsParsingAndKeepsTheRest() throws Exception {
        JSONObject draw = game("2", "2026-12-05");
        draw.remove("p2");
        Data_Toto_4d.p2 = "old";
        Data_Toto_4d.todayNew = true;
        // Parsing stops at the missing "p2": p1 is written, p2 keeps "old" and todayNew is not
        // touched.
        Parse_Toto_4d.jsonParse(draw, sdf, today);
        assertEquals("1836", Data_Toto_4d.p1);
        assertEquals("old", Data_Toto_4d.p2);
        assertTrue(Data_Toto_4d.todayNew);

        // The zodiac comes after the date check: the day is judged, the zodiac falls back to "Z".
        draw = game("2", "2026-12-05");
        draw.remove("zodiac");
        Parse_Toto_4d.jsonParse(draw, sdf, today);
        assertFalse(Data_Toto_4d.todayNew);
        assertEquals("Z", Data_Toto_4d.zodiac);
    }

    @Test
    public void onlyTodaysDrawIsNew() throws Exception {
        Parse_Toto_4d.jsonParse(game("2", "2026-12-05"), sdf, today);
        assertFalse(Data_Toto_4d.todayNew);
        assertEquals("05/12/2026", Data_Toto_4d.ddt);
        assertEquals("Sat", Data_Toto_4d.ddy);
        assertEquals("5832/26", Data_Toto_4d.dno);

        // LocalDate.now() uses the default zone, as `today` does, so this draw counts as today's.
        Parse_Toto_4d.jsonParse(game("2", LocalDate.now().toString()), sdf, today);
        assertTrue(Data_Toto_4d.todayNew);
    }

    @Test
    public void aSingaporeTotoDrawWithoutPrizesKeepsNoEarlierPrizes() throws Exception {
        Parse_Singapore_Toto.jsonParse(game("19", "2026-12-04"), sdf, today);
        assertFalse(Data_Singapore_Toto.g1p.isEmpty());
        JSONObject draw = game("19", "2026-12-05");
        for (String key : new String[] {"jp1", "g1p", "g1w", "g7p", "g7w"}) draw.put(key, "");
        Parse_Singapore_Toto.jsonParse(draw, sdf, today);
        // g2p was not blanked in the draw, yet it is expected empty too, so the parser clears
        // prizes beyond those sent as "".
        assertEquals("", Data_Singapore_Toto.g1p + Data_Singapore_Toto.g2p + Data_Singapore_Toto.g7w + Data_Singapore_Toto.jp1);
    }

    /** One game's draw of 2026-12-05 from the stand-in's data, dated as asked. */
    private static JSONObject game(String gameId, String date) throws Exception {
        // The loop has no bound; if no game matches, getJSONObject throws once i passes the
        // array's end.
        JSONArray day = new JSONArray(ResultsDownloadTest.storedDay("2026-12-05"));
        for (int i = 0; ; i++) {
            JSONObject g = day.getJSONObject(i);
            // JSONObject.put returns the same object, so the draw comes back with only its date
            // replaced.
            if (g.getString("game_id").equals(gameId)) return g.put("draw_date", date);
        }
    }
}
