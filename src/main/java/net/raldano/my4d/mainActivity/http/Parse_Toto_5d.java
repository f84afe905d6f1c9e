/*
 * Copies one draw from a JSON object into the static fields of Data_Toto_5d, derives p4 to p6 from
 * p1, and flags whether the draw is dated currentDate. A missing key skips every later step,
 * including the date check.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Toto_5d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Toto_5d {
    public static void jsonParse(JSONObject jsonObject,SimpleDateFormat simpleDateFormat, Date currentDate) {
        try {
            Data_Toto_5d.gid = jsonObject.getString("game_id");
            Data_Toto_5d.dno = jsonObject.getString("draw_no").substring(6);
            Data_Toto_5d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_5d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Toto_5d.p1 = jsonObject.getString("p1");
            Data_Toto_5d.p2 = jsonObject.getString("p2");
            Data_Toto_5d.p3 = jsonObject.getString("p3");
            // p4, p5 and p6 are p1 without its first one, two and three characters, so p1 12345
            // gives 2345, 345 and 45. A p1 shorter than three characters throws
            // StringIndexOutOfBoundsException, which is not caught.
            Data_Toto_5d.p4 = jsonObject.getString("p1").substring(1);
            Data_Toto_5d.p5 = jsonObject.getString("p1").substring(2);
            Data_Toto_5d.p6 = jsonObject.getString("p1").substring(3);
            try {
                Data_Toto_5d.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Toto_5d.ddt))==0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
