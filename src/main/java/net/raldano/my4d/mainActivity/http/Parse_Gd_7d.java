/*
 * Loads one draw result from JSON into Data_Gd_7d's static fields, with p1 and p1a as the numbers,
 * then sets todayNew by matching the draw date against the caller's date. Failures are printed and
 * swallowed.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Gd_7d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Gd_7d {
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Gd_7d.gid = resultJsonObject.getString("game_id");
            // Keeps draw_no from index 5 on, so "ABCDE99" becomes "99".
            Data_Gd_7d.dno = resultJsonObject.getString("draw_no").substring(5);
            Data_Gd_7d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Gd_7d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Gd_7d.p1 = resultJsonObject.getString("p1");
            Data_Gd_7d.p1a = resultJsonObject.getString("p1a");

            Data_Gd_7d.jp_txt1 = resultJsonObject.getString("jp_txt1");
            Data_Gd_7d.jp_txt2 = resultJsonObject.getString("jp_txt2");
            Data_Gd_7d.jp_txt3 = resultJsonObject.getString("jp_txt3");

            try {//to let user know today have or have not result yet
                // Reads back the ddt just stored, so sdf has to match getDateString's output.
                // todayNew becomes true only for an exact millisecond match with nowDate.
                Date drawDate = sdf.parse(Data_Gd_7d.ddt);
                Data_Gd_7d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
