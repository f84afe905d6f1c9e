/*
 * Copies one lotto draw result from JSON into Data_Sabah88_lotto's static fields: six b numbers,
 * one bb number and two jp values. It then sets todayNew when the draw date matches the caller's
 * date. Errors are printed, not thrown.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_lotto;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Sabah88_lotto {
    /**
     * A missing key stops the assignments there, leaving old values in later fields and todayNew
     * unchanged.
     */
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Sabah88_lotto.gid = resultJsonObject.getString("game_id");
            // Drops seven leading characters, so "ABCDEFG12" becomes "12"; a shorter draw_no
            // throws StringIndexOutOfBoundsException.
            Data_Sabah88_lotto.dno = resultJsonObject.getString("draw_no").substring(7);
            Data_Sabah88_lotto.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Sabah88_lotto.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Sabah88_lotto.b1 = resultJsonObject.getString("b1");
            Data_Sabah88_lotto.b2 = resultJsonObject.getString("b2");
            Data_Sabah88_lotto.b3 = resultJsonObject.getString("b3");
            Data_Sabah88_lotto.b4 = resultJsonObject.getString("b4");
            Data_Sabah88_lotto.b5 = resultJsonObject.getString("b5");
            Data_Sabah88_lotto.b6 = resultJsonObject.getString("b6");

            Data_Sabah88_lotto.bb1 = resultJsonObject.getString("bb1");

            Data_Sabah88_lotto.jp1 = resultJsonObject.getString("jp1");
            Data_Sabah88_lotto.jp2 = resultJsonObject.getString("jp2");

            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Sabah88_lotto.ddt);
                // Parses the stored ddt and matches nowDate to the millisecond. A ParseException
                // keeps the previous flag.
                Data_Sabah88_lotto.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
