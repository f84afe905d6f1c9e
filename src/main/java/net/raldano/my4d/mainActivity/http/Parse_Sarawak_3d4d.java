/*
 * Copies one draw result from JSON into Data_Sarawak_3d4d's static fields, then sets todayNew to
 * show whether the draw date equals the caller's current date. The results stay in those shared
 * fields for other code to read. JSON and date-parse exceptions are printed and not passed on.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Sarawak_3d4d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Sarawak_3d4d {
    /**
     * Fields are assigned in order until a key is missing. The JSONException then skips the rest,
     * including todayNew, so earlier fields show this draw while later ones show the previous one.
     */
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Sarawak_3d4d.gid = resultJsonObject.getString("game_id");
            // Skips eight leading characters of draw_no, so "ABCDEFGH321" gives "321". A shorter
            // value throws StringIndexOutOfBoundsException, which is not caught here.
            Data_Sarawak_3d4d.dno = resultJsonObject.getString("draw_no").substring(8);
            Data_Sarawak_3d4d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            // Three-character day prefix, for example "Sunday" gives "Sun".
            Data_Sarawak_3d4d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Sarawak_3d4d.p1 = resultJsonObject.getString("p1");
            Data_Sarawak_3d4d.p2 = resultJsonObject.getString("p2");
            Data_Sarawak_3d4d.p3 = resultJsonObject.getString("p3");

            Data_Sarawak_3d4d.ps1 = resultJsonObject.getString("ps1");
            Data_Sarawak_3d4d.ps2 = resultJsonObject.getString("ps2");
            Data_Sarawak_3d4d.ps3 = resultJsonObject.getString("ps3");

            Data_Sarawak_3d4d.ps4 = resultJsonObject.getString("ps4");
            Data_Sarawak_3d4d.ps5 = resultJsonObject.getString("ps5");
            Data_Sarawak_3d4d.ps6 = resultJsonObject.getString("ps6");

            Data_Sarawak_3d4d.ps7 = resultJsonObject.getString("ps7");
            Data_Sarawak_3d4d.ps8 = resultJsonObject.getString("ps8");
            Data_Sarawak_3d4d.ps9 = resultJsonObject.getString("ps9");
            Data_Sarawak_3d4d.ps10 = resultJsonObject.getString("ps10");

            Data_Sarawak_3d4d.pc1 = resultJsonObject.getString("pc1");
            Data_Sarawak_3d4d.pc2 = resultJsonObject.getString("pc2");
            Data_Sarawak_3d4d.pc3 = resultJsonObject.getString("pc3");

            Data_Sarawak_3d4d.pc4 = resultJsonObject.getString("pc4");
            Data_Sarawak_3d4d.pc5 = resultJsonObject.getString("pc5");
            Data_Sarawak_3d4d.pc6 = resultJsonObject.getString("pc6");
            Data_Sarawak_3d4d.pc7 = resultJsonObject.getString("pc7");
            Data_Sarawak_3d4d.pc8 = resultJsonObject.getString("pc8");
            Data_Sarawak_3d4d.pc9 = resultJsonObject.getString("pc9");
            Data_Sarawak_3d4d.pc10 = resultJsonObject.getString("pc10");

            // Must come after ddt is set, since it parses the stored string, so sdf's pattern has
            // to fit getDateString's output.
            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Sarawak_3d4d.ddt);
                // todayNew is true only when both dates hold the same millisecond value; a
                // ParseException leaves it as it was.
                Data_Sarawak_3d4d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
