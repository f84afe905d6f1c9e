/*
 * Copies one draw from a JSON object into the static fields of Data_Stc_4d and flags whether it is
 * dated currentDate. It reads the identifiers, the three top prizes, ten ps values and ten pc
 * values, then runs the date check. A missing key leaves every later field and todayNew unchanged,
 * and each call overwrites the same shared fields.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Stc_4d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Stc_4d {
    public static void jsonParse(JSONObject jsonObject,SimpleDateFormat simpleDateFormat,Date currentDate) {
        try {


            Data_Stc_4d.gid = jsonObject.getString("game_id");
            // Drops only five characters, not the ten that Parse_Singapore_4d cuts, so a
            // 9-character draw_no keeps its last four. A shorter value throws
            // StringIndexOutOfBoundsException, which is not caught.
            Data_Stc_4d.dno = jsonObject.getString("draw_no").substring(5);
            Data_Stc_4d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Stc_4d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Stc_4d.p1 = jsonObject.getString("p1");
            Data_Stc_4d.p2 = jsonObject.getString("p2");
            Data_Stc_4d.p3 = jsonObject.getString("p3");
            Data_Stc_4d.ps1 = jsonObject.getString("ps1");
            Data_Stc_4d.ps2 = jsonObject.getString("ps2");
            Data_Stc_4d.ps3 = jsonObject.getString("ps3");
            Data_Stc_4d.ps4 = jsonObject.getString("ps4");
            Data_Stc_4d.ps5 = jsonObject.getString("ps5");
            Data_Stc_4d.ps6 = jsonObject.getString("ps6");
            Data_Stc_4d.ps7 = jsonObject.getString("ps7");
            Data_Stc_4d.ps8 = jsonObject.getString("ps8");
            Data_Stc_4d.ps9 = jsonObject.getString("ps9");
            Data_Stc_4d.ps10 = jsonObject.getString("ps10");
            Data_Stc_4d.pc1 = jsonObject.getString("pc1");
            Data_Stc_4d.pc2 = jsonObject.getString("pc2");
            Data_Stc_4d.pc3 = jsonObject.getString("pc3");
            Data_Stc_4d.pc4 = jsonObject.getString("pc4");
            Data_Stc_4d.pc5 = jsonObject.getString("pc5");
            Data_Stc_4d.pc6 = jsonObject.getString("pc6");
            Data_Stc_4d.pc7 = jsonObject.getString("pc7");
            Data_Stc_4d.pc8 = jsonObject.getString("pc8");
            Data_Stc_4d.pc9 = jsonObject.getString("pc9");
            Data_Stc_4d.pc10 = jsonObject.getString("pc10");
            try {
                // Compares to the millisecond, so a currentDate whose time of day differs from
                // what simpleDateFormat yields for ddt never matches. A ParseException leaves
                // todayNew as it was.
                Data_Stc_4d.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Stc_4d.ddt))==0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
