/*
 * Copies one JSON draw result into Data_Magnum_JpGold's static fields, including two numbers and
 * two jp values, then marks todayNew when the draw date equals the caller's date. Errors are
 * printed, not thrown.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Magnum_JpGold;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Magnum_JpGold {
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Magnum_JpGold.gid = resultJsonObject.getString("game_id");
            // Keeps draw_no from index 7 on, so "ABCDEFG42" yields "42".
            Data_Magnum_JpGold.dno = resultJsonObject.getString("draw_no").substring(7);
            Data_Magnum_JpGold.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Magnum_JpGold.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            // Fields b1 and b2 come from the keys p1 and p2.
            Data_Magnum_JpGold.b1 = resultJsonObject.getString("p1");
            Data_Magnum_JpGold.b2 = resultJsonObject.getString("p2");

            // Reached only if every earlier key was present; otherwise these and todayNew keep
            // their previous values.
            Data_Magnum_JpGold.jp1 = resultJsonObject.getString("jp1");
            Data_Magnum_JpGold.jp2 = resultJsonObject.getString("jp2");

            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Magnum_JpGold.ddt);
                // Exact millisecond equality is needed, and the stored ddt must be parseable by
                // sdf.
                Data_Magnum_JpGold.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
