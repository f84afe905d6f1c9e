/*
 * Copies one draw from a JSON object into the static fields of Data_Toto_Jp_Grand, then flags
 * whether the draw is dated currentDate. It reads the identifiers including did, six b values and
 * jp1. Fields are written in order, so a missing key leaves later fields and todayNew unchanged.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Grand;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_Jp_Grand {
    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_Jp_Grand.gid = jsonObject.getString("game_id");
            // Among the parsers here, only this one reads did. A response without it throws before
            // draw_no is read, so every field after it keeps its old value.
            Data_Toto_Jp_Grand.did = jsonObject.getString("did");
            Data_Toto_Jp_Grand.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_Jp_Grand.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_Jp_Grand.ddy = jsonObject.getString("draw_day").substring(0, 3);
            Data_Toto_Jp_Grand.b1 = jsonObject.getString("b1");
            Data_Toto_Jp_Grand.b2 = jsonObject.getString("b2");
            Data_Toto_Jp_Grand.b3 = jsonObject.getString("b3");
            Data_Toto_Jp_Grand.b4 = jsonObject.getString("b4");
            Data_Toto_Jp_Grand.b5 = jsonObject.getString("b5");
            Data_Toto_Jp_Grand.b6 = jsonObject.getString("b6");
            Data_Toto_Jp_Grand.jp1 = jsonObject.getString("jp1");
            try {
                Data_Toto_Jp_Grand.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_Jp_Grand.ddt)) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
