/*
 * Copies one draw result from a JSON object into the static fields of Data_Damacai_3d4d and flags
 * whether that draw falls on the given date. Most values are copied as strings unchanged. The draw
 * number loses its first character, the day keeps its first three, and the 3D prizes take the 4D
 * prizes without their first digit. A JSON key that is missing stops the copy at that key, so
 * fields assigned before it hold the new draw and later fields keep their earlier values.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3d4d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies one Damacai 1+3D draw result, including its 4D and 3D jackpots, into the static fields
 * of Data_Damacai_3d4d.
 */
public class Parse_Damacai_3d4d {

    public static void jsonParse(JSONObject resultJsonObject, SimpleDateFormat sdf, Date nowDate) {
        try {
            Data_Damacai_3d4d.gid = resultJsonObject.getString("game_id");
            // substring(1) drops only the first character of the draw number, whatever that
            // character is.
            Data_Damacai_3d4d.dno = resultJsonObject.getString("draw_no").substring(1);
            // ddt holds the date as rewritten by MyFunction.getDateString, and it is parsed with
            // sdf further down, so sdf must read that format.
            Data_Damacai_3d4d.ddt = MyFunction.getDateString(resultJsonObject.getString("draw_date"));
            // Keeps the first three characters, e.g. "Saturday" becomes "Sat"; the value needs at
            // least three characters or substring throws.
            Data_Damacai_3d4d.ddy = resultJsonObject.getString("draw_day").substring(0, 3);

            Data_Damacai_3d4d.p1 = resultJsonObject.getString("p1");
            Data_Damacai_3d4d.p2 = resultJsonObject.getString("p2");
            Data_Damacai_3d4d.p3 = resultJsonObject.getString("p3");
            // The 3D prizes are the last three digits of the 4D prizes, as on the live screen.
            Data_Damacai_3d4d._3dp1 = Data_Damacai_3d4d.p1.substring(1);
            // Worked example: a 4D prize of "4821" gives the 3D prize "821".
            Data_Damacai_3d4d._3dp2 = Data_Damacai_3d4d.p2.substring(1);
            Data_Damacai_3d4d._3dp3 = Data_Damacai_3d4d.p3.substring(1);

            // The ten ps and ten pc values are copied exactly as they arrive.
            Data_Damacai_3d4d.ps1 = resultJsonObject.getString("ps1");
            Data_Damacai_3d4d.ps2 = resultJsonObject.getString("ps2");
            Data_Damacai_3d4d.ps3 = resultJsonObject.getString("ps3");
            Data_Damacai_3d4d.ps4 = resultJsonObject.getString("ps4");
            Data_Damacai_3d4d.ps5 = resultJsonObject.getString("ps5");
            Data_Damacai_3d4d.ps6 = resultJsonObject.getString("ps6");
            Data_Damacai_3d4d.ps7 = resultJsonObject.getString("ps7");
            Data_Damacai_3d4d.ps8 = resultJsonObject.getString("ps8");
            Data_Damacai_3d4d.ps9 = resultJsonObject.getString("ps9");
            Data_Damacai_3d4d.ps10 = resultJsonObject.getString("ps10");
            Data_Damacai_3d4d.pc1 = resultJsonObject.getString("pc1");
            Data_Damacai_3d4d.pc2 = resultJsonObject.getString("pc2");
            Data_Damacai_3d4d.pc3 = resultJsonObject.getString("pc3");
            Data_Damacai_3d4d.pc4 = resultJsonObject.getString("pc4");
            Data_Damacai_3d4d.pc5 = resultJsonObject.getString("pc5");
            Data_Damacai_3d4d.pc6 = resultJsonObject.getString("pc6");
            Data_Damacai_3d4d.pc7 = resultJsonObject.getString("pc7");
            Data_Damacai_3d4d.pc8 = resultJsonObject.getString("pc8");
            Data_Damacai_3d4d.pc9 = resultJsonObject.getString("pc9");
            Data_Damacai_3d4d.pc10 = resultJsonObject.getString("pc10");

            Data_Damacai_3d4d.jp1 = resultJsonObject.getString("jp1");
            Data_Damacai_3d4d.jp2 = resultJsonObject.getString("jp2");
            // The JSON key is jp3 but the field is _3djp1: the third jackpot is stored as the 3D
            // jackpot.
            Data_Damacai_3d4d._3djp1 = resultJsonObject.getString("jp3");

            // This inner try is needed because parse throws the checked ParseException; when
            // parsing fails, todayNew keeps its previous value.
            try {
                // compareTo is 0 only for the same instant to the millisecond, so nowDate must
                // carry no more time than sdf parses (e.g. midnight of the day) for a match.
                Data_Damacai_3d4d.todayNew = nowDate.compareTo(sdf.parse(Data_Damacai_3d4d.ddt)) == 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            // A failure here leaves todayNew untouched.
            e.printStackTrace();
        }
    }
}
