/*
 * Copies the identifiers and the single p1 value of one draw from a JSON object into the static
 * fields of Data_Toto_6d, then flags whether the draw is dated currentDate.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_6d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_6d {
    public static void jsonParse(JSONObject jsonObject,SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_6d.gid = jsonObject.getString("game_id");
            Data_Toto_6d.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_6d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_6d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Toto_6d.p1 = jsonObject.getString("p1");
            try {
                // On ParseException todayNew keeps its previous value, although the other fields
                // already hold the new draw.
                Data_Toto_6d.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_6d.ddt))==0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
