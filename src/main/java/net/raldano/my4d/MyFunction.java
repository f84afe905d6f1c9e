package net.raldano.my4d;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date and draw-number formatting shared by the parsers and the result cards.
 */
public class MyFunction {

    /**
     * Turns the API's "yyyy-MM-dd" into the "dd/MM/yyyy" that is shown, and that
     * HttpConnectionParseLatestResult parses again to compare with today. Any other text is kept.
     */
    public static String getDateString(String drawDate) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(drawDate));
        } catch (ParseException e) {
            return drawDate;
        }
    }

    /**
     * The three-letter English day ("Wed") in the device's language; "" before any download.
     */
    public static String getDayLocale(Context context, String ddy) {
        if (ddy == null) return "";
        try {
            return new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(new SimpleDateFormat("EEE", Locale.ENGLISH).parse(ddy));
        } catch (ParseException e) {
            return ddy;
        }
    }

    /**
     * Draw date above the labelled draw number, for one view.
     */
    public static String formatDateDrawNoColumn(Context context, String ddt, String dno) {
        return ddt + "\n" + context.getString(R.string.dn) + " " + dno;
    }

    /**
     * Draw date above the draw number without its label, as on the main jackpot headers.
     */
    public static String formatDateDrawNoColumnUnlabelled(Context context, String ddt, String dno) {
        return ddt + "\n" + dno;
    }
}
