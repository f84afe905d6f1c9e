/*
 * Copies one draw from a JSON object into the static fields of Data_Toto_Jp_Power, reading six b
 * values and jp1 after the identifiers. It then flags whether the draw is dated currentDate, and
 * the latest call overwrites the shared fields.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Power;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_Jp_Power {
    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_Jp_Power.gid = jsonObject.getString("game_id");
            // Drops the first six characters, so a 10-character draw_no keeps its last four. A
            // value shorter than six characters throws StringIndexOutOfBoundsException, which is
            // not caught here.
            Data_Toto_Jp_Power.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_Jp_Power.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_Jp_Power.ddy = jsonObject.getString("draw_day").substring(0, 3);
            Data_Toto_Jp_Power.b1 = jsonObject.getString("b1");
            Data_Toto_Jp_Power.b2 = jsonObject.getString("b2");
            Data_Toto_Jp_Power.b3 = jsonObject.getString("b3");
            Data_Toto_Jp_Power.b4 = jsonObject.getString("b4");
            Data_Toto_Jp_Power.b5 = jsonObject.getString("b5");
            Data_Toto_Jp_Power.b6 = jsonObject.getString("b6");
            Data_Toto_Jp_Power.jp1 = jsonObject.getString("jp1");
            try {
                // Requires equality to the millisecond between currentDate and the parsed ddt.
                Data_Toto_Jp_Power.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_Jp_Power.ddt)) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
