/*
 * Stores one three-number draw result from JSON in Data_Sabah88_3d's static fields and sets
 * todayNew when the draw date matches the caller's date. Failures are printed only.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_3d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Sabah88_3d {
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Sabah88_3d.gid = resultJsonObject.getString("game_id");
            // Removes seven leading characters, so "ABCDEFG77" becomes "77".
            Data_Sabah88_3d.dno = resultJsonObject.getString("draw_no").substring(7);
            Data_Sabah88_3d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Sabah88_3d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Sabah88_3d.p1 = resultJsonObject.getString("p1");
            Data_Sabah88_3d.p2 = resultJsonObject.getString("p2");
            Data_Sabah88_3d.p3 = resultJsonObject.getString("p3");

            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Sabah88_3d.ddt);
                // Uses the ddt stored above, so sdf must match getDateString's output; only an
                // identical millisecond value makes todayNew true.
                Data_Sabah88_3d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
