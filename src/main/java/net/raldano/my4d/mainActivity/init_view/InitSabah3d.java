/*
 * Binds the Sabah88 3D result widgets inside an inflated view and fills them from the static
 * fields of Data_Sabah88_3d. initSabah3dView only looks up the widgets; unlike the other result
 * blocks it does not call setText, so callers must call setText separately after binding. todayNew
 * picks the badge drawable and whether the three prize numbers are recoloured.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_3d;

public class InitSabah3d {
    TextView sabah_3d4d_date_and_drawno, sabah_3d_1st, sabah_3d_2nd, sabah_3d_3rd;
    ImageView iv_sabah88_3d_new;
    MainActivity activity;
    int newResultColor;
    
    public InitSabah3d(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null view returns before any lookup, leaving the fields null so setText does nothing.
     */
    public void initSabah3dView(View v) {
        if (v == null) {
            return;
        }
        try{
            sabah_3d4d_date_and_drawno =
                v.findViewById(R.id.sabah_3d4d_date_and_drawno);
            iv_sabah88_3d_new =
                v.findViewById(R.id.iv_88_3d_new);

            sabah_3d_1st = v.findViewById(R.id.sabah_3d_1st);
            sabah_3d_2nd = v.findViewById(R.id.sabah_3d_2nd);
            sabah_3d_3rd = v.findViewById(R.id.sabah_3d_3rd);
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {
        // The sabah_3d_3rd field is the last prize widget bound; null means binding has not run,
        // and the update is skipped.
        if (sabah_3d_3rd == null) {
            return;
        }

        sabah_3d_1st.setText(Data_Sabah88_3d.p1);
        sabah_3d_2nd.setText(Data_Sabah88_3d.p2);
        sabah_3d_3rd.setText(Data_Sabah88_3d.p3);

        // Same header format as the other blocks: "<ddt> (<day name>) | <dn text> <dno>".
        String dn = Data_Sabah88_3d.ddt+" (" + MyFunction.getDayLocale(activity, Data_Sabah88_3d.ddy)
            + ") | " + activity.getString(R.string.dn) + " " + Data_Sabah88_3d.dno;
        sabah_3d4d_date_and_drawno.setText(dn);

        if (Data_Sabah88_3d.todayNew) {
            iv_sabah88_3d_new.setBackgroundResource(R.drawable.flashing_new);
        }
        else {
            iv_sabah88_3d_new.setBackgroundResource(R.drawable.clear);
        }

        // Recolours only when the result is new; otherwise the existing text colour stays.
        if (Data_Sabah88_3d.todayNew) {
            sabah_3d_1st.setTextColor(newResultColor);
            sabah_3d_2nd.setTextColor(newResultColor);
            sabah_3d_3rd.setTextColor(newResultColor);
        }
    }
}
