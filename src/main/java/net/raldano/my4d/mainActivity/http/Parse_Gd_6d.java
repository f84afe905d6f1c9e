/*
 * Reads a single-number draw result from JSON into Data_Gd_6d's static fields and sets todayNew
 * when the draw date matches the caller's date. JSON errors and date parse errors are printed, not
 * thrown.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Gd_6d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Gd_6d {
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Gd_6d.gid = resultJsonObject.getString("game_id");
            // Removes five leading characters of draw_no; an input shorter than five throws
            // StringIndexOutOfBoundsException past both catches.
            Data_Gd_6d.dno = resultJsonObject.getString("draw_no").substring(5);
            Data_Gd_6d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Gd_6d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Gd_6d.p1 = resultJsonObject.getString("p1");

            Data_Gd_6d.jp_txt1 = resultJsonObject.getString("jp_txt1");
            Data_Gd_6d.jp_txt2 = resultJsonObject.getString("jp_txt2");
            Data_Gd_6d.jp_txt3 = resultJsonObject.getString("jp_txt3");

            try {//to let user know today have or have not result yet
                // Parses the stored ddt, so this must follow its assignment; on failure todayNew
                // is unchanged.
                Date drawDate = sdf.parse(Data_Gd_6d.ddt);
                Data_Gd_6d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
