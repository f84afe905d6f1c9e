/*
 * Copies one draw from a JSON object into the static fields of Data_Toto_Jp_Star, reading six b
 * values plus bb1, jp1 and jp2 after the identifiers. It then flags whether the draw is dated
 * currentDate.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Star;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_Jp_Star {
    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_Jp_Star.gid = jsonObject.getString("game_id");
            Data_Toto_Jp_Star.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_Jp_Star.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_Jp_Star.ddy = jsonObject.getString("draw_day").substring(0, 3);
            Data_Toto_Jp_Star.b1 = jsonObject.getString("b1");
            Data_Toto_Jp_Star.b2 = jsonObject.getString("b2");
            Data_Toto_Jp_Star.b3 = jsonObject.getString("b3");
            Data_Toto_Jp_Star.b4 = jsonObject.getString("b4");
            Data_Toto_Jp_Star.b5 = jsonObject.getString("b5");
            Data_Toto_Jp_Star.b6 = jsonObject.getString("b6");
            // bb1 and jp2 are required here. If either is absent, getString throws, and every
            // field after it, plus todayNew, keeps the previous draw's value.
            Data_Toto_Jp_Star.bb1 = jsonObject.getString("bb1");
            Data_Toto_Jp_Star.jp1 = jsonObject.getString("jp1");
            Data_Toto_Jp_Star.jp2 = jsonObject.getString("jp2");
            try {
                // A ParseException leaves todayNew unchanged while the draw fields already hold
                // the new draw.
                Data_Toto_Jp_Star.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_Jp_Star.ddt)) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
