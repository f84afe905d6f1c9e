/*
 * Binds the JpGold result widgets inside an inflated view and fills them from the static fields of
 * Data_Magnum_JpGold. The constructor resolves the highlight colour once. initMagnumJpGoldView
 * looks up every widget and then calls setText, which can be called again later to refresh the
 * same widgets. The six-character b1 value is split into the derived number combinations shown on
 * the lower prize rows. todayNew picks both the badge drawable and whether the numbers are
 * recoloured.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Magnum_JpGold;

public class InitMagnumJpGold {
    
    TextView magnum_jpotgold_date_and_drawno, magnum_jpotgold_jp1value
            , magnum_jpotgold_jp2value, magnum_jpotgold_1st, magnum_jpotgold_1st_plus1
            , magnum_jpotgold_2nd, magnum_jpotgold_2nd_plus1, magnum_jpotgold_3rd
            , magnum_jpotgold_4th, magnum_jpotgold_5th, magnum_jpotgold_6th
            , magnum_jpotgold_7th;
    ImageView iv_magnum_jpotgold_new;
    MainActivity activity;
    /**
     * Resolved once in the constructor from R.color.new_result and applied only to rows whose
     * result is flagged todayNew.
     */
    int newResultColor;

    public InitMagnumJpGold(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null view returns before anything is bound, so setText stays a no-op. The catch also
     * covers setText, so a NullPointerException there (for example a null Data_Magnum_JpGold.b1
     * reaching length()) stops the fill partway and is only logged.
     */
    public void initMagnumJpGoldView(View v) {
        if (v == null) {
            return;
        }
        
        try {
            magnum_jpotgold_date_and_drawno =
                v.findViewById(R.id.magnum_jpotgold_date_and_drawno);
            iv_magnum_jpotgold_new =
                v.findViewById(R.id.iv_magnum_jackpotgold_new);
            magnum_jpotgold_jp1value =
                v.findViewById(R.id.magnum_jpotgold_jp1value);
            magnum_jpotgold_jp2value =
                v.findViewById(R.id.magnum_jpotgold_jp2value);
            magnum_jpotgold_1st =
                v.findViewById(R.id.magnum_jpotgold_1st);
            magnum_jpotgold_1st_plus1 =
                v.findViewById(R.id.magnum_jpotgold_1st_plus1);
            magnum_jpotgold_2nd =
                v.findViewById(R.id.magnum_jpotgold_2nd);
            magnum_jpotgold_2nd_plus1 =
                v.findViewById(R.id.magnum_jpotgold_2nd_plus1);
            magnum_jpotgold_3rd =
                v.findViewById(R.id.magnum_jpotgold_3rd);
            magnum_jpotgold_4th =
                v.findViewById(R.id.magnum_jpotgold_4th);
            magnum_jpotgold_5th =
                v.findViewById(R.id.magnum_jpotgold_5th);
            magnum_jpotgold_6th =
                v.findViewById(R.id.magnum_jpotgold_6th);
            magnum_jpotgold_7th =
                v.findViewById(R.id.magnum_jpotgold_7th);
            
            // Called only after every lookup, so the first fill sees all fields assigned.
            setText();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {
        // The 7th-row field is the last one assigned during binding. If it is null, either binding
        // has not run or that lookup found nothing, and the whole update is skipped.
        if (magnum_jpotgold_7th == null) {
            return;
        }
        // Builds "<ddt> (<day name>) | <dn text> <dno>", with the day name resolved by
        // MyFunction.getDayLocale from ddy.
        String dn = Data_Magnum_JpGold.ddt+" (" + MyFunction.getDayLocale(activity, Data_Magnum_JpGold.ddy)
                + ") | " + activity.getString(R.string.dn) + " " + Data_Magnum_JpGold.dno;
        magnum_jpotgold_date_and_drawno.setText(dn);
        
        String jp1 = "4D " + activity.getString(R.string.mgjpgold)
                + " 1 (RM " + Data_Magnum_JpGold.jp1 +")";
        magnum_jpotgold_jp1value.setText(jp1);
        
        String jp2 = "4D " + activity.getString(R.string.mgjpgold)
                + " 2 (RM " + Data_Magnum_JpGold.jp2 + ")";
        magnum_jpotgold_jp2value.setText(jp2);
        
        magnum_jpotgold_1st.setText(Data_Magnum_JpGold.b1);
        // Rows 2 to 7 and both plus1 rows are written only when b1 has exactly six characters.
        // Otherwise they keep whatever text they already had.
        if (Data_Magnum_JpGold.b1.length() == 6) {
            // For b1 "123456" this gives "12345 <or> 23456", where <or> is the R.string.or text.
            // The 4th row below repeats this same split, and the 3rd row repeats b1 itself.
            String ball2 = Data_Magnum_JpGold.b1.substring(0,5) + " " +
                activity.getString(R.string.or) + " " + Data_Magnum_JpGold.b1.substring(1);
            magnum_jpotgold_2nd.setText(ball2);

            magnum_jpotgold_3rd.setText(Data_Magnum_JpGold.b1);

            ball2 = Data_Magnum_JpGold.b1.substring(0,5) + " " +
                activity.getString(R.string.or) + " " + Data_Magnum_JpGold.b1.substring(1);
            magnum_jpotgold_4th.setText(ball2);

            // For "123456" this gives "1234 <or> 3456", the first four and last four characters.
            ball2 = Data_Magnum_JpGold.b1.substring(0,4) + " " +
                activity.getString(R.string.or) + " " + Data_Magnum_JpGold.b1.substring(2);
            magnum_jpotgold_5th.setText(ball2);

            // For "123456" this gives "123 <or> 456".
            ball2 = Data_Magnum_JpGold.b1.substring(0,3) + " " +
                activity.getString(R.string.or) + " " + Data_Magnum_JpGold.b1.substring(3);
            magnum_jpotgold_6th.setText(ball2);

            // Splits b1 into three pairs; for "123456" this gives "12 <or> 34 <or> 56".
            ball2 = Data_Magnum_JpGold.b1.substring(0,2) + " " + activity.getString(R.string.or) + " "
                + Data_Magnum_JpGold.b1.substring(2, 4) + " " + activity.getString(R.string.or) + " "
                + Data_Magnum_JpGold.b1.substring(4, 6);
            magnum_jpotgold_7th.setText(ball2);

            // b2 fills both plus1 rows, but only inside the six-character branch.
            magnum_jpotgold_1st_plus1.setText(Data_Magnum_JpGold.b2);
            magnum_jpotgold_2nd_plus1.setText(Data_Magnum_JpGold.b2);
        }
        
        if (Data_Magnum_JpGold.todayNew) {
            iv_magnum_jpotgold_new.setBackgroundResource(R.drawable.flashing_new);
        }
        else {
            iv_magnum_jpotgold_new.setBackgroundResource(R.drawable.clear);
        }

        // There is no else branch here, so when todayNew is false the text keeps its current
        // colour.
        if (Data_Magnum_JpGold.todayNew) {
            magnum_jpotgold_1st.setTextColor(newResultColor);
            magnum_jpotgold_2nd.setTextColor(newResultColor);
            magnum_jpotgold_3rd.setTextColor(newResultColor);
            magnum_jpotgold_4th.setTextColor(newResultColor);
            magnum_jpotgold_5th.setTextColor(newResultColor);
            magnum_jpotgold_6th.setTextColor(newResultColor);
            magnum_jpotgold_7th.setTextColor(newResultColor);
            magnum_jpotgold_1st_plus1.setTextColor(newResultColor);
            magnum_jpotgold_2nd_plus1.setTextColor(newResultColor);
        }
    }
}
