/*
 * Fills one live-results panel from the static fields of Live_Data_Damacai_3p3d: three top numbers
 * with zodiac labels and icons, two rows of ten numbers each, and a date and draw-number header.
 * The constructor captures the activity and two text colours. initDamacai3p3dView binds the
 * widgets inside a given view and then calls setText, which writes every value and colours each
 * entry by its matching "New" flag. resetNewStatus only clears those static flags, so the widgets
 * change colour on the next setText call. setText depends on the widget fields, so it needs an
 * earlier successful initDamacai3p3dView.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3p3d;

/**
 * Holds widget references across calls, so one instance can repaint the same panel many times by
 * calling setText again after the shared data changes.
 */
public class LiveInitDamacai3p3d {

    /**
     * Receives the header text that MyFunction.formatDateDrawNoColumn builds from the draw date
     * and draw number.
     */
    TextView damacai_3p3d_date_and_drawno;
    TextView damacai_3p3d_title;
    /**
     * The three top-prize widgets are filled from p1, p2 and p3 and coloured by p1New, p2New and
     * p3New.
     */
    TextView damacai_3p3d_1st;
    TextView damacai_3p3d_2nd;
    TextView damacai_3p3d_3rd;
    /**
     * Zodiac label widgets for the three top prizes, filled from zodiac1 to zodiac3 through
     * getZodiacText.
     */
    TextView damacai_zodiac_1st;
    TextView damacai_zodiac_2nd;
    TextView damacai_zodiac_3rd;
    /**
     * Icon widgets paired with the zodiac labels; they get a background drawable from
     * setZodiacImageView.
     */
    ImageView iv_damacai_z1, iv_damacai_z2, iv_damacai_z3;
    /**
     * Ten widgets for the fourth row, filled in order from ps1 to ps10 and coloured by ps1New to
     * ps10New.
     */
    TextView damacai_3p3d_4th_01, damacai_3p3d_4th_02, damacai_3p3d_4th_03,
            damacai_3p3d_4th_04, damacai_3p3d_4th_05, damacai_3p3d_4th_06,
            damacai_3p3d_4th_07, damacai_3p3d_4th_08, damacai_3p3d_4th_09,
            damacai_3p3d_4th_10;
    /**
     * Ten widgets for the fifth row, filled in order from pc1 to pc10 and coloured by pc1New to
     * pc10New.
     */
    TextView damacai_3p3d_5th_01, damacai_3p3d_5th_02, damacai_3p3d_5th_03,
            damacai_3p3d_5th_04, damacai_3p3d_5th_05, damacai_3p3d_5th_06,
            damacai_3p3d_5th_07, damacai_3p3d_5th_08, damacai_3p3d_5th_09,
            damacai_3p3d_5th_10;
    /**
     * Text colour for an entry whose "New" flag is set, resolved once in the constructor.
     */
    int newResultColor;
    /**
     * Text colour for every entry whose flag is clear; setText applies it explicitly so an entry
     * that was highlighted returns to normal.
     */
    int blackColor;

    /**
     * Supplies string resources for the zodiac labels and the context for the header formatter.
     */
    LiveActivity activity;

    /**
     * Resolves both colours from resources once, so setText does no resource lookups for colours
     * on each repaint.
     */
    public LiveInitDamacai3p3d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }


    /**
     * Binds every widget field by id from v and then paints the panel. A null v returns at once
     * and leaves any earlier bindings as they were. A lookup that finds nothing stores null, and
     * the first write to that field inside setText then throws.
     */
    public void initDamacai3p3dView(View v) {
        if (v == null) {
            return;
        }
        // The catch covers both the lookups and setText. A NullPointerException part of the way
        // through setText leaves the earlier widgets updated and the later ones unchanged, and the
        // exception is only printed.
        try {
            damacai_3p3d_date_and_drawno =
                    v.findViewById(R.id.live_damacai_3p3d_date_and_drawno);
            damacai_3p3d_1st = v.findViewById(R.id.live_damacai_3p3d_1st);
            damacai_3p3d_2nd = v.findViewById(R.id.live_damacai_3p3d_2nd);
            damacai_3p3d_3rd = v.findViewById(R.id.live_damacai_3p3d_3rd);
            damacai_3p3d_4th_01 = v.findViewById(R.id.live_damacai_3p3d_4th_01);
            damacai_3p3d_4th_02 = v.findViewById(R.id.live_damacai_3p3d_4th_02);
            damacai_3p3d_4th_03 = v.findViewById(R.id.live_damacai_3p3d_4th_03);
            damacai_3p3d_4th_04 = v.findViewById(R.id.live_damacai_3p3d_4th_04);
            damacai_3p3d_4th_05 = v.findViewById(R.id.live_damacai_3p3d_4th_05);
            damacai_3p3d_4th_06 = v.findViewById(R.id.live_damacai_3p3d_4th_06);
            damacai_3p3d_4th_07 = v.findViewById(R.id.live_damacai_3p3d_4th_07);
            damacai_3p3d_4th_08 = v.findViewById(R.id.live_damacai_3p3d_4th_08);
            damacai_3p3d_4th_09 = v.findViewById(R.id.live_damacai_3p3d_4th_09);
            damacai_3p3d_4th_10 = v.findViewById(R.id.live_damacai_3p3d_4th_10);
            damacai_3p3d_5th_01 = v.findViewById(R.id.live_damacai_3p3d_5th_01);
            damacai_3p3d_5th_02 = v.findViewById(R.id.live_damacai_3p3d_5th_02);
            damacai_3p3d_5th_03 = v.findViewById(R.id.live_damacai_3p3d_5th_03);
            damacai_3p3d_5th_04 = v.findViewById(R.id.live_damacai_3p3d_5th_04);
            damacai_3p3d_5th_05 = v.findViewById(R.id.live_damacai_3p3d_5th_05);
            damacai_3p3d_5th_06 = v.findViewById(R.id.live_damacai_3p3d_5th_06);
            damacai_3p3d_5th_07 = v.findViewById(R.id.live_damacai_3p3d_5th_07);
            damacai_3p3d_5th_08 = v.findViewById(R.id.live_damacai_3p3d_5th_08);
            damacai_3p3d_5th_09 = v.findViewById(R.id.live_damacai_3p3d_5th_09);
            damacai_3p3d_5th_10 = v.findViewById(R.id.live_damacai_3p3d_5th_10);
            damacai_zodiac_1st = v.findViewById(R.id.live_damacai_zodiac_1st);
            damacai_zodiac_2nd = v.findViewById(R.id.live_damacai_zodiac_2nd);
            damacai_zodiac_3rd = v.findViewById(R.id.live_damacai_zodiac_3rd);
            iv_damacai_z1 = v.findViewById(R.id.live_iv_damacai_z1);
            iv_damacai_z2 = v.findViewById(R.id.live_iv_damacai_z2);
            iv_damacai_z3 = v.findViewById(R.id.live_iv_damacai_z3);
            // Runs only after all lookups, because setText writes to every bound field and would
            // fail on one that is still unset.
            setText();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the static "New" flags in Live_Data_Damacai_3p3d, including ps11New to ps13New.
     * Because the flags are static, every reader of that class sees the reset. No widget is
     * touched here, so highlighted entries stay highlighted until the next setText call paints
     * them black.
     */
    public void resetNewStatus() {
        Live_Data_Damacai_3p3d.p1New = false;
        Live_Data_Damacai_3p3d.p2New = false;
        Live_Data_Damacai_3p3d.p3New = false;
        Live_Data_Damacai_3p3d.ps1New = false;
        Live_Data_Damacai_3p3d.ps2New = false;
        Live_Data_Damacai_3p3d.ps3New = false;
        Live_Data_Damacai_3p3d.ps4New = false;
        Live_Data_Damacai_3p3d.ps5New = false;
        Live_Data_Damacai_3p3d.ps6New = false;
        Live_Data_Damacai_3p3d.ps7New = false;
        Live_Data_Damacai_3p3d.ps8New = false;
        Live_Data_Damacai_3p3d.ps9New = false;
        Live_Data_Damacai_3p3d.ps10New = false;
        Live_Data_Damacai_3p3d.ps11New = false;
        Live_Data_Damacai_3p3d.ps12New = false;
        Live_Data_Damacai_3p3d.ps13New = false;
        Live_Data_Damacai_3p3d.pc1New = false;
        Live_Data_Damacai_3p3d.pc2New = false;
        Live_Data_Damacai_3p3d.pc3New = false;
        Live_Data_Damacai_3p3d.pc4New = false;
        Live_Data_Damacai_3p3d.pc5New = false;
        Live_Data_Damacai_3p3d.pc6New = false;
        Live_Data_Damacai_3p3d.pc7New = false;
        Live_Data_Damacai_3p3d.pc8New = false;
        Live_Data_Damacai_3p3d.pc9New = false;
        Live_Data_Damacai_3p3d.pc10New = false;
    }

    /**
     * Writes every value and colour from the static data into the bound widgets, in this order:
     * header, three top prizes with zodiacs, fourth row, fifth row, then the colour pass. Each
     * number string it reads must be non-null, because length() is called on it. A null string
     * stops the method there.
     */
    public void setText(){


        // The formatter gets both raw values and the activity. The result goes into the header
        // unchanged.
        String date_drawNoTitle = MyFunction.formatDateDrawNoColumn(activity,
                Live_Data_Damacai_3p3d.ddt, Live_Data_Damacai_3p3d.dno);
        damacai_3p3d_date_and_drawno.setText(date_drawNoTitle);

        // 1st
        String p2d1stStr = "";
        // Only a value of exactly six characters is shown, split into two groups of three:
        // "123456" becomes "123 456". Any other length, including an empty string, leaves the
        // widget blank rather than showing a partial number.
        if (Live_Data_Damacai_3p3d.p1.length() == 6)
            p2d1stStr = Live_Data_Damacai_3p3d.p1.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.p1.substring(3);
        damacai_3p3d_1st.setText(p2d1stStr);
        // Label and icon come from the same zodiac1 value. An unrecognised value shows as its raw
        // text, and its icon falls back to the default drawable.
        damacai_zodiac_1st.setText(getZodiacText(activity, Live_Data_Damacai_3p3d.zodiac1));
        setZodiacImageView(iv_damacai_z1, Live_Data_Damacai_3p3d.zodiac1);

        // 2nd
        String p2d2ndStr = "";
        if (Live_Data_Damacai_3p3d.p2.length() == 6)
            p2d2ndStr = Live_Data_Damacai_3p3d.p2.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.p2.substring(3);
        damacai_3p3d_2nd.setText(p2d2ndStr);
        damacai_zodiac_2nd.setText(getZodiacText(activity, Live_Data_Damacai_3p3d.zodiac2));
        setZodiacImageView(iv_damacai_z2, Live_Data_Damacai_3p3d.zodiac2);

        // 3rd
        String p2d3rdStr = "";
        if (Live_Data_Damacai_3p3d.p3.length() == 6)
            p2d3rdStr = Live_Data_Damacai_3p3d.p3.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.p3.substring(3);
        damacai_3p3d_3rd.setText(p2d3rdStr);
        damacai_zodiac_3rd.setText(getZodiacText(activity, Live_Data_Damacai_3p3d.zodiac3));
        setZodiacImageView(iv_damacai_z3, Live_Data_Damacai_3p3d.zodiac3);

        //4th
        String ps2d01 = "";
        // Fourth row: each of ps1 to ps10 follows the same six-character rule, and each result
        // goes to the widget with the same index.
        if (Live_Data_Damacai_3p3d.ps1.length() == 6)
            ps2d01 = Live_Data_Damacai_3p3d.ps1.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps1.substring(3);
        damacai_3p3d_4th_01.setText(ps2d01);
        String ps2d02 = "";
        if (Live_Data_Damacai_3p3d.ps2.length() == 6)
            ps2d02 = Live_Data_Damacai_3p3d.ps2.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps2.substring(3);
        damacai_3p3d_4th_02.setText(ps2d02);
        String ps2d03 = "";
        if (Live_Data_Damacai_3p3d.ps3.length() == 6)
            ps2d03 = Live_Data_Damacai_3p3d.ps3.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps3.substring(3);
        damacai_3p3d_4th_03.setText(ps2d03);
        String ps2d04 = "";
        if (Live_Data_Damacai_3p3d.ps4.length() == 6)
            ps2d04 = Live_Data_Damacai_3p3d.ps4.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps4.substring(3);
        damacai_3p3d_4th_04.setText(ps2d04);
        String ps2d05 = "";
        if (Live_Data_Damacai_3p3d.ps5.length() == 6)
            ps2d05 = Live_Data_Damacai_3p3d.ps5.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps5.substring(3);
        damacai_3p3d_4th_05.setText(ps2d05);
        String ps2d06 = "";
        if (Live_Data_Damacai_3p3d.ps6.length() == 6)
            ps2d06 = Live_Data_Damacai_3p3d.ps6.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps6.substring(3);
        damacai_3p3d_4th_06.setText(ps2d06);
        String ps2d07 = "";
        if (Live_Data_Damacai_3p3d.ps7.length() == 6)
            ps2d07 = Live_Data_Damacai_3p3d.ps7.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps7.substring(3);
        damacai_3p3d_4th_07.setText(ps2d07);
        String ps2d08 = "";
        if (Live_Data_Damacai_3p3d.ps8.length() == 6)
            ps2d08 = Live_Data_Damacai_3p3d.ps8.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps8.substring(3);
        damacai_3p3d_4th_08.setText(ps2d08);
        String ps2d09 = "";
        if (Live_Data_Damacai_3p3d.ps9.length() == 6)
            ps2d09 = Live_Data_Damacai_3p3d.ps9.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps9.substring(3);
        damacai_3p3d_4th_09.setText(ps2d09);
        String ps2d10 = "";
        if (Live_Data_Damacai_3p3d.ps10.length() == 6)
            ps2d10 = Live_Data_Damacai_3p3d.ps10.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.ps10.substring(3);
        damacai_3p3d_4th_10.setText(ps2d10);

        // 5th
        String pc2d01 = "";
        // Fifth row: pc1 to pc10 follow the same rule into the fifth-row widgets with the same
        // index.
        if (Live_Data_Damacai_3p3d.pc1.length() == 6)
            pc2d01 = Live_Data_Damacai_3p3d.pc1.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc1.substring(3);
        damacai_3p3d_5th_01.setText(pc2d01);
        String pc2d02 = "";
        if (Live_Data_Damacai_3p3d.pc2.length() == 6)
            pc2d02 = Live_Data_Damacai_3p3d.pc2.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc2.substring(3);
        damacai_3p3d_5th_02.setText(pc2d02);
        String pc2d03 = "";
        if (Live_Data_Damacai_3p3d.pc3.length() == 6)
            pc2d03 = Live_Data_Damacai_3p3d.pc3.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc3.substring(3);
        damacai_3p3d_5th_03.setText(pc2d03);
        String pc2d04 = "";
        if (Live_Data_Damacai_3p3d.pc4.length() == 6)
            pc2d04 = Live_Data_Damacai_3p3d.pc4.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc4.substring(3);
        damacai_3p3d_5th_04.setText(pc2d04);
        String pc2d05 = "";
        if (Live_Data_Damacai_3p3d.pc5.length() == 6)
            pc2d05 = Live_Data_Damacai_3p3d.pc5.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc5.substring(3);
        damacai_3p3d_5th_05.setText(pc2d05);
        String pc2d06 = "";
        if (Live_Data_Damacai_3p3d.pc6.length() == 6)
            pc2d06 = Live_Data_Damacai_3p3d.pc6.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc6.substring(3);
        damacai_3p3d_5th_06.setText(pc2d06);
        String pc2d07 = "";
        if (Live_Data_Damacai_3p3d.pc7.length() == 6)
            pc2d07 = Live_Data_Damacai_3p3d.pc7.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc7.substring(3);
        damacai_3p3d_5th_07.setText(pc2d07);
        String pc2d08 = "";
        if (Live_Data_Damacai_3p3d.pc8.length() == 6)
            pc2d08 = Live_Data_Damacai_3p3d.pc8.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc8.substring(3);
        damacai_3p3d_5th_08.setText(pc2d08);
        String pc2d09 = "";
        if (Live_Data_Damacai_3p3d.pc9.length() == 6)
            pc2d09 = Live_Data_Damacai_3p3d.pc9.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc9.substring(3);
        damacai_3p3d_5th_09.setText(pc2d09);
        String pc2d10 = "";
        if (Live_Data_Damacai_3p3d.pc10.length() == 6)
            pc2d10 = Live_Data_Damacai_3p3d.pc10.substring(0, 3) + " "
                    + Live_Data_Damacai_3p3d.pc10.substring(3);
        damacai_3p3d_5th_10.setText(pc2d10);

        // The colour pass runs after all text is written. Each widget gets one of the two colours
        // on every call, so an entry whose flag was cleared by resetNewStatus goes back to black
        // here.
        if (Live_Data_Damacai_3p3d.p1New) {
            damacai_3p3d_1st.setTextColor(newResultColor);
        } else {
            damacai_3p3d_1st.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.p2New) {
            damacai_3p3d_2nd.setTextColor(newResultColor);
        } else {
            damacai_3p3d_2nd.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.p3New) {
            damacai_3p3d_3rd.setTextColor(newResultColor);
        } else {
            damacai_3p3d_3rd.setTextColor(blackColor);
        }


        // Fourth-row colours use ps1New to ps10New, paired index by index with the widgets filled
        // from ps1 to ps10.
        if (Live_Data_Damacai_3p3d.ps1New) {
            damacai_3p3d_4th_01.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_01.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps2New) {
            damacai_3p3d_4th_02.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_02.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps3New) {
            damacai_3p3d_4th_03.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_03.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps4New) {
            damacai_3p3d_4th_04.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_04.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps5New) {
            damacai_3p3d_4th_05.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_05.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps6New) {
            damacai_3p3d_4th_06.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_06.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps7New) {
            damacai_3p3d_4th_07.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_07.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps8New) {
            damacai_3p3d_4th_08.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_08.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps9New) {
            damacai_3p3d_4th_09.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_09.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.ps10New) {
            damacai_3p3d_4th_10.setTextColor(newResultColor);
        } else {
            damacai_3p3d_4th_10.setTextColor(blackColor);
        }


        // Fifth-row colours use pc1New to pc10New, paired index by index with the widgets filled
        // from pc1 to pc10.
        if (Live_Data_Damacai_3p3d.pc1New) {
            damacai_3p3d_5th_01.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_01.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc2New) {
            damacai_3p3d_5th_02.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_02.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc3New) {
            damacai_3p3d_5th_03.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_03.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc4New) {
            damacai_3p3d_5th_04.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_04.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc5New) {
            damacai_3p3d_5th_05.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_05.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc6New) {
            damacai_3p3d_5th_06.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_06.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc7New) {
            damacai_3p3d_5th_07.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_07.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc8New) {
            damacai_3p3d_5th_08.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_08.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc9New) {
            damacai_3p3d_5th_09.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_09.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3p3d.pc10New) {
            damacai_3p3d_5th_10.setTextColor(newResultColor);
        } else {
            damacai_3p3d_5th_10.setTextColor(blackColor);
        }
    }

    /**
     * Maps the twelve upper-case names, in order from RAT to BOAR, to drawables z1 to z12 and sets
     * the drawable as the view background. Matching is exact and case-sensitive, so "rat" or an
     * empty string falls to the default z0. A null zodiacStr throws a NullPointerException from
     * the string switch.
     */
    private static void setZodiacImageView(ImageView iv2d, String zodiacStr) {
        switch (zodiacStr) {
            case "RAT":
                iv2d.setBackgroundResource(R.drawable.z1);
                break;
            case "OX":
                iv2d.setBackgroundResource(R.drawable.z2);
                break;
            case "TIGER":
                iv2d.setBackgroundResource(R.drawable.z3);
                break;
            case "RABBIT":
                iv2d.setBackgroundResource(R.drawable.z4);
                break;
            case "DRAGON":
                iv2d.setBackgroundResource(R.drawable.z5);
                break;
            case "SNAKE":
                iv2d.setBackgroundResource(R.drawable.z6);
                break;
            case "HORSE":
                iv2d.setBackgroundResource(R.drawable.z7);
                break;
            case "GOAT":
                iv2d.setBackgroundResource(R.drawable.z8);
                break;
            case "MONKEY":
                iv2d.setBackgroundResource(R.drawable.z9);
                break;
            case "ROOSTER":
                iv2d.setBackgroundResource(R.drawable.z10);
                break;
            case "DOG":
                iv2d.setBackgroundResource(R.drawable.z11);
                break;
            case "BOAR":
                iv2d.setBackgroundResource(R.drawable.z12);
                break;
            default:
                iv2d.setBackgroundResource(R.drawable.z0);
                break;
        }
    }


    /**
     * Uses the same twelve keys as setZodiacImageView and returns the matching string resource for
     * each. Any other value is returned unchanged, so "CAT" is displayed as "CAT". A null
     * zodiacStr throws a NullPointerException from the switch, as in setZodiacImageView.
     */
    private static String getZodiacText(Activity activity, String zodiacStr) {
        switch (zodiacStr) {
            case "RAT":
                return activity.getString(R.string.rat);
            case "OX":
                return activity.getString(R.string.ox);
            case "TIGER":
                return activity.getString(R.string.tiger);
            case "RABBIT":
                return activity.getString(R.string.rabbit);
            case "DRAGON":
                return activity.getString(R.string.dragon);
            case "SNAKE":
                return activity.getString(R.string.snake);
            case "HORSE":
                return activity.getString(R.string.horse);
            case "GOAT":
                return activity.getString(R.string.goat);
            case "MONKEY":
                return activity.getString(R.string.monkey);
            case "ROOSTER":
                return activity.getString(R.string.rooster);
            case "DOG":
                return activity.getString(R.string.dog);
            case "BOAR":
                return activity.getString(R.string.boar);
            default:
                return zodiacStr;
        }
    }

}
