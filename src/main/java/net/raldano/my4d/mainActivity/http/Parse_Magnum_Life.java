/*
 * Fills Data_Magnum_Life's static fields from one JSON draw result: eight b numbers, two bb
 * numbers and two jp values. It then sets todayNew when the parsed draw date matches the caller's
 * date. JSON and parse errors are printed and swallowed.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Magnum_Life;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Magnum_Life {
    /**
     * When a key is missing, assignment stops at that point; earlier fields hold the new draw and
     * later ones the old.
     */
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Magnum_Life.gid = resultJsonObject.getString("game_id");
            // Strips seven leading characters of draw_no. A shorter value throws
            // StringIndexOutOfBoundsException, which is not caught.
            Data_Magnum_Life.dno = resultJsonObject.getString("draw_no").substring(7);
            Data_Magnum_Life.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Magnum_Life.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Magnum_Life.b1 = resultJsonObject.getString("b1");
            Data_Magnum_Life.b2 = resultJsonObject.getString("b2");
            Data_Magnum_Life.b3 = resultJsonObject.getString("b3");
            Data_Magnum_Life.b4 = resultJsonObject.getString("b4");
            Data_Magnum_Life.b5 = resultJsonObject.getString("b5");
            Data_Magnum_Life.b6 = resultJsonObject.getString("b6");
            Data_Magnum_Life.b7 = resultJsonObject.getString("b7");
            Data_Magnum_Life.b8 = resultJsonObject.getString("b8");

            Data_Magnum_Life.bb1 = resultJsonObject.getString("bb1");
            Data_Magnum_Life.bb2 = resultJsonObject.getString("bb2");

            Data_Magnum_Life.jp1 = resultJsonObject.getString("jp1");
            Data_Magnum_Life.jp2 = resultJsonObject.getString("jp2");

            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Magnum_Life.ddt);
                // True only if nowDate equals the parsed date to the millisecond; on a
                // ParseException the flag keeps its prior value.
                Data_Magnum_Life.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
