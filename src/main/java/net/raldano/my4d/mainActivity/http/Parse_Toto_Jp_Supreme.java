/*
 * Copies one draw from a JSON object into the static fields of Data_Toto_Jp_Supreme, reading six b
 * values and jp1 after the identifiers, then flags whether the draw is dated currentDate. Fields
 * are written in key order, so a missing key leaves later fields and todayNew holding the previous
 * draw.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Supreme;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_Jp_Supreme {
    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_Jp_Supreme.gid = jsonObject.getString("game_id");
            Data_Toto_Jp_Supreme.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_Jp_Supreme.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps the first three characters of draw_day, so Sunday gives Sun. A shorter value
            // throws StringIndexOutOfBoundsException, which is not caught.
            Data_Toto_Jp_Supreme.ddy = jsonObject.getString("draw_day").substring(0, 3);
            Data_Toto_Jp_Supreme.b1 = jsonObject.getString("b1");
            Data_Toto_Jp_Supreme.b2 = jsonObject.getString("b2");
            Data_Toto_Jp_Supreme.b3 = jsonObject.getString("b3");
            Data_Toto_Jp_Supreme.b4 = jsonObject.getString("b4");
            Data_Toto_Jp_Supreme.b5 = jsonObject.getString("b5");
            Data_Toto_Jp_Supreme.b6 = jsonObject.getString("b6");
            Data_Toto_Jp_Supreme.jp1 = jsonObject.getString("jp1");
            try {
                Data_Toto_Jp_Supreme.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_Jp_Supreme.ddt)) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
