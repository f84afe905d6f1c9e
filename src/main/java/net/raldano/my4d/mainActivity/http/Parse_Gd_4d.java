/*
 * Fills the static fields of Data_Gd_4d from one JSON draw result and flags whether that draw
 * falls on the caller's date. The caller passes the JSON object, the format that reads the stored
 * date back, and the current date. Results stay in Data_Gd_4d for later readers, and exceptions
 * from missing keys or unparseable dates are only printed.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Gd_4d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Gd_4d {
    /**
     * A missing key aborts the remaining assignments, leaving a mix of new and previous values in
     * Data_Gd_4d and skipping the todayNew update.
     */
    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Gd_4d.gid = resultJsonObject.getString("game_id");
            // Skips the first five characters of draw_no, so "ABCDE123" yields "123". A shorter
            // value throws StringIndexOutOfBoundsException, which is not caught here.
            Data_Gd_4d.dno = resultJsonObject.getString("draw_no").substring(5);
            Data_Gd_4d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date")); //get draw_date
            Data_Gd_4d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Gd_4d.p1 = resultJsonObject.getString("p1");
            Data_Gd_4d.p2 = resultJsonObject.getString("p2");
            Data_Gd_4d.p3 = resultJsonObject.getString("p3");

            Data_Gd_4d.ps1 = resultJsonObject.getString("ps1");
            Data_Gd_4d.ps2 = resultJsonObject.getString("ps2");
            Data_Gd_4d.ps3 = resultJsonObject.getString("ps3");

            Data_Gd_4d.ps4 = resultJsonObject.getString("ps4");
            Data_Gd_4d.ps5 = resultJsonObject.getString("ps5");
            Data_Gd_4d.ps6 = resultJsonObject.getString("ps6");

            Data_Gd_4d.ps7 = resultJsonObject.getString("ps7");
            Data_Gd_4d.ps8 = resultJsonObject.getString("ps8");
            Data_Gd_4d.ps9 = resultJsonObject.getString("ps9");
            Data_Gd_4d.ps10 = resultJsonObject.getString("ps10");

            Data_Gd_4d.pc1 = resultJsonObject.getString("pc1");
            Data_Gd_4d.pc2 = resultJsonObject.getString("pc2");
            Data_Gd_4d.pc3 = resultJsonObject.getString("pc3");

            Data_Gd_4d.pc4 = resultJsonObject.getString("pc4");
            Data_Gd_4d.pc5 = resultJsonObject.getString("pc5");
            Data_Gd_4d.pc6 = resultJsonObject.getString("pc6");
            Data_Gd_4d.pc7 = resultJsonObject.getString("pc7");
            Data_Gd_4d.pc8 = resultJsonObject.getString("pc8");
            Data_Gd_4d.pc9 = resultJsonObject.getString("pc9");
            Data_Gd_4d.pc10 = resultJsonObject.getString("pc10");

            Data_Gd_4d.jp_txt1 = resultJsonObject.getString("jp_txt1");
            Data_Gd_4d.jp_txt2 = resultJsonObject.getString("jp_txt2");
            Data_Gd_4d.jp_txt3 = resultJsonObject.getString("jp_txt3");

            // Depends on ddt having just been set, since the stored string is what gets parsed.
            try {//to let user know today have or have not result yet
                Date drawDate = sdf.parse(Data_Gd_4d.ddt);
                // True only when nowDate and the parsed draw date are the same instant to the
                // millisecond, so nowDate must carry no more precision than sdf's pattern
                // produces.
                Data_Gd_4d.todayNew = nowDate.compareTo(drawDate) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
