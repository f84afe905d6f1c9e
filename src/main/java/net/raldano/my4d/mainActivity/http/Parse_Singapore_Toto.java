/*
 * Copies one draw from a JSON object into the static fields of Data_Singapore_Toto, then flags
 * whether the draw is dated currentDate. It reads the identifiers, six b values and bb1, and then
 * either reads the prize fields jp1 through g7w or blanks them. Keys are read in a fixed order, so
 * a missing key leaves the fields after it and todayNew at their previous values. Each call
 * overwrites the same shared fields, so the latest call wins.
 */
package net.raldano.my4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.mainActivity.data.Data_Singapore_Toto;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Singapore_Toto {
    public static void jsonParse(JSONObject jsonObject,SimpleDateFormat simpleDateFormat,Date currentDate) {
        try {
            Data_Singapore_Toto.gid = jsonObject.getString("game_id");
            // substring(10) keeps everything after the tenth character, for example the last four
            // of a 14-character draw_no. A shorter value throws StringIndexOutOfBoundsException,
            // which is not caught here.
            Data_Singapore_Toto.dno = jsonObject.getString("draw_no").substring(10);
            Data_Singapore_Toto.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps the first three characters, so Wednesday becomes Wed. A draw_day shorter than
            // three characters throws StringIndexOutOfBoundsException.
            Data_Singapore_Toto.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Singapore_Toto.b1 = jsonObject.getString("b1");
            Data_Singapore_Toto.b2 = jsonObject.getString("b2");
            Data_Singapore_Toto.b3 = jsonObject.getString("b3");
            Data_Singapore_Toto.b4 = jsonObject.getString("b4");
            Data_Singapore_Toto.b5 = jsonObject.getString("b5");
            Data_Singapore_Toto.b6 = jsonObject.getString("b6");
            Data_Singapore_Toto.bb1 = jsonObject.getString("bb1");
            // The prize fields are read only when g7w is non-empty. Otherwise jp1 through g7w are
            // cleared, so no earlier draw's prizes stay beside this draw. A missing g7w key throws
            // before this point and also skips the date check.
            if(!jsonObject.getString("g7w").isEmpty() && jsonObject.getString("g7w")!= null) {
                Data_Singapore_Toto.jp1 = jsonObject.getString("jp1");
                Data_Singapore_Toto.g1p = jsonObject.getString("g1p");
                Data_Singapore_Toto.g1w = jsonObject.getString("g1w");
                Data_Singapore_Toto.g2p = jsonObject.getString("g2p");
                Data_Singapore_Toto.g2w = jsonObject.getString("g2w");
                Data_Singapore_Toto.g3p = jsonObject.getString("g3p");
                Data_Singapore_Toto.g3w = jsonObject.getString("g3w");
                Data_Singapore_Toto.g4p = jsonObject.getString("g4p");
                Data_Singapore_Toto.g4w = jsonObject.getString("g4w");
                Data_Singapore_Toto.g5p = jsonObject.getString("g5p");
                Data_Singapore_Toto.g5w = jsonObject.getString("g5w");
                Data_Singapore_Toto.g6p = jsonObject.getString("g6p");
                Data_Singapore_Toto.g6w = jsonObject.getString("g6w");
                Data_Singapore_Toto.g7p = jsonObject.getString("g7p");
                Data_Singapore_Toto.g7w = jsonObject.getString("g7w");
            } else {
                // The chained assignment sets all fifteen prize fields to the same empty string in
                // one statement.
                Data_Singapore_Toto.jp1 = Data_Singapore_Toto.g1p = Data_Singapore_Toto.g1w = Data_Singapore_Toto.g2p
                        = Data_Singapore_Toto.g2w = Data_Singapore_Toto.g3p = Data_Singapore_Toto.g3w = Data_Singapore_Toto.g4p
                        = Data_Singapore_Toto.g4w = Data_Singapore_Toto.g5p = Data_Singapore_Toto.g5w = Data_Singapore_Toto.g6p
                        = Data_Singapore_Toto.g6w = Data_Singapore_Toto.g7p = Data_Singapore_Toto.g7w = "";
            }


            try {
                // Runs after both branches, so todayNew is updated whether or not prizes were
                // present. It is true only when the parsed ddt equals currentDate to the
                // millisecond.
                Data_Singapore_Toto.todayNew = currentDate.compareTo(simpleDateFormat.parse(Data_Singapore_Toto.ddt))==0;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
