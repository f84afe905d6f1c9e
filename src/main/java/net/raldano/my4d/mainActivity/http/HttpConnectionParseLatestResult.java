/*
 * Fetches one day's draws in the background and hands each to the parser for its game.
 * Construction starts the work at once: a worker thread downloads url + date, reads a JSON array
 * and passes each object to parse. parse picks the game's parser by game_id. The result goes to
 * the activity's CallBack on the UI thread. The activity must implement CallBack, and the callback
 * runs exactly once, with true or false.
 */
package net.raldano.my4d.mainActivity.http;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the draws of one date (url + date; an empty date gives the latest), hands each game's
 * object to its parser by game_id, and reports back to the activity on the UI thread: true when
 * draws were parsed, false when the server had none or could not be read.
 */
public class HttpConnectionParseLatestResult {

    public interface CallBack {
        void HttpConnection(boolean isDone);
    }

    public HttpConnectionParseLatestResult(Activity activity, String url, String date) {
        // The cast happens before the thread starts, so an activity that does not implement
        // CallBack fails with ClassCastException at construction.
        CallBack callBack = (CallBack) activity;
        new Thread(() -> {
            boolean isDone = false;
            try {
                JSONArray draws = new JSONArray(download(url + date));
                // The format MyFunction.getDateString writes ddt in; today at that same precision.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                // Formatting and parsing again truncates now to midnight, so 14:30 becomes 00:00
                // of the same day. Parsers then compare whole days.
                Date currentDate = sdf.parse(sdf.format(new Date()));
                for (int i = 0; i < draws.length(); i++) {
                    JSONObject draw = draws.getJSONObject(i);
                    try {
                        // optString gives "" for a missing game_id, which matches no case, so that
                        // draw is skipped. A RuntimeException in one parser is logged, and the
                        // remaining draws still run.
                        parse(draw.optString("game_id"), draw, sdf, currentDate);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                // An empty array reports false, the same as a failed download.
                isDone = draws.length() > 0;
            } catch (IOException | JSONException | ParseException e) {
                e.printStackTrace();
            }
            // The result is copied into an effectively final local for the UI-thread lambda.
            boolean done = isDone;
            activity.runOnUiThread(() -> callBack.HttpConnection(done));
        }).start();
    }

    /**
     * Each timeout is 15 s. The whole body is buffered and then decoded as UTF-8. An HTTP error
     * status makes getInputStream throw IOException. The connection is released in finally.
     */
    private static String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * All parsers receive the same formatter and midnight date. An id without a case, such as 8 or
     * 13, does nothing.
     */
    private static void parse(String gameId, JSONObject draw, SimpleDateFormat sdf, Date currentDate) {
        switch (gameId) {
            case "1": Parse_Singapore_4d.jsonParse(draw, sdf, currentDate); break;
            case "2": Parse_Toto_4d.jsonParse(draw, sdf, currentDate); break;
            case "3": Parse_Toto_5d.jsonParse(draw, sdf, currentDate); break;
            case "4": Parse_Toto_6d.jsonParse(draw, sdf, currentDate); break;
            case "5": Parse_Sabah88_3d.jsonParse(draw, sdf, currentDate); break;
            case "6": Parse_Sabah88_4d.jsonParse(draw, sdf, currentDate); break;
            case "7": Parse_Magnum_4d.jsonParse(draw, sdf, currentDate); break;
            case "9": Parse_Damacai_3d4d.jsonParse(draw, sdf, currentDate); break;
            case "11": Parse_Sarawak_3d4d.jsonParse(draw, sdf, currentDate); break;
            case "12": Parse_Stc_4d.jsonParse(draw, sdf, currentDate); break;
            case "14": Parse_Toto_Jp_Supreme.jsonParse(draw, sdf, currentDate); break;
            case "15": Parse_Toto_Jp_Power.jsonParse(draw, sdf, currentDate); break;
            case "16": Parse_Toto_Jp_Grand.jsonParse(draw, sdf, currentDate); break;
            case "17": Parse_Magnum_JpGold.jsonParse(draw, sdf, currentDate); break;
            case "18": Parse_Sabah88_lotto.jsonParse(draw, sdf, currentDate); break;
            case "19": Parse_Singapore_Toto.jsonParse(draw, sdf, currentDate); break;
            case "20": Parse_Toto_Jp_Star.jsonParse(draw, sdf, currentDate); break;
            case "21": Parse_Magnum_Life.jsonParse(draw, sdf, currentDate); break;
            case "22": Parse_Damacai_3p3d.jsonParse(draw, sdf, currentDate); break;
            case "25": Parse_Gd_4d.jsonParse(draw, sdf, currentDate); break;
            case "26": Parse_Gd_6d.jsonParse(draw, sdf, currentDate); break;
            case "27": Parse_Gd_7d.jsonParse(draw, sdf, currentDate); break;
        }
    }
}
