/*
 * Copies one draw result from a JSON object into the static fields of Data_Damacai_3p3d, then sets
 * that class's todayNew flag by comparing the draw date with the caller's current date. Nothing is
 * returned: other code reads the results from those shared static fields. JSON and date-parse
 * errors are printed and swallowed, so neither reaches the caller.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3p3d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Damacai_3p3d {

    /**
     * Each getString throws JSONException when its key is absent, which jumps to the outer catch.
     * Fields assigned before that key hold the new draw, later fields keep the previous call's
     * values, and todayNew is left untouched.
     */
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Damacai_3p3d.gid = resultJsonObject.getString("game_id");
            // Drops the first character of draw_no, so "X1234" becomes "1234". An empty draw_no
            // throws StringIndexOutOfBoundsException, which neither catch handles.
            Data_Damacai_3p3d.dno = resultJsonObject.getString("draw_no").substring(1);
            Data_Damacai_3p3d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            // Keeps the first three characters of draw_day, so "Saturday" gives "Sat".
            Data_Damacai_3p3d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Damacai_3p3d.p1 = resultJsonObject.getString("p1");
            Data_Damacai_3p3d.p2 = resultJsonObject.getString("p2");
            Data_Damacai_3p3d.p3 = resultJsonObject.getString("p3");

            Data_Damacai_3p3d.ps1 = resultJsonObject.getString("ps1");
            Data_Damacai_3p3d.ps2 = resultJsonObject.getString("ps2");
            Data_Damacai_3p3d.ps3 = resultJsonObject.getString("ps3");

            Data_Damacai_3p3d.ps4 = resultJsonObject.getString("ps4");
            Data_Damacai_3p3d.ps5 = resultJsonObject.getString("ps5");
            Data_Damacai_3p3d.ps6 = resultJsonObject.getString("ps6");
            Data_Damacai_3p3d.ps7 = resultJsonObject.getString("ps7");
            Data_Damacai_3p3d.ps8 = resultJsonObject.getString("ps8");
            Data_Damacai_3p3d.ps9 = resultJsonObject.getString("ps9");
            Data_Damacai_3p3d.ps10 = resultJsonObject.getString("ps10");

            Data_Damacai_3p3d.pc1 = resultJsonObject.getString("pc1");
            Data_Damacai_3p3d.pc2 = resultJsonObject.getString("pc2");
            Data_Damacai_3p3d.pc3 = resultJsonObject.getString("pc3");

            Data_Damacai_3p3d.pc4 = resultJsonObject.getString("pc4");
            Data_Damacai_3p3d.pc5 = resultJsonObject.getString("pc5");
            Data_Damacai_3p3d.pc6 = resultJsonObject.getString("pc6");
            Data_Damacai_3p3d.pc7 = resultJsonObject.getString("pc7");
            Data_Damacai_3p3d.pc8 = resultJsonObject.getString("pc8");
            Data_Damacai_3p3d.pc9 = resultJsonObject.getString("pc9");
            Data_Damacai_3p3d.pc10 = resultJsonObject.getString("pc10");

            Data_Damacai_3p3d.jp1 = resultJsonObject.getString("jp1");
            Data_Damacai_3p3d.jp2 = resultJsonObject.getString("jp2");
            Data_Damacai_3p3d.jp3 = resultJsonObject.getString("jp3");

            Data_Damacai_3p3d.zodiac1 = resultJsonObject.getString("z1");
            Data_Damacai_3p3d.zodiac2 = resultJsonObject.getString("z2");
            Data_Damacai_3p3d.zodiac3 = resultJsonObject.getString("z3");

            // Runs after ddt is assigned because it parses the stored ddt, so sdf must accept
            // whatever getDateString returned.
            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Damacai_3p3d.ddt);
                // compareTo returns 0 only for identical millisecond values. If parsing fails,
                // todayNew keeps its earlier value.
                Data_Damacai_3p3d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
