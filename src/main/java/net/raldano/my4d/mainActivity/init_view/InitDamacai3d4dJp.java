/*
 * Fills one results panel with 4D and 3D draw numbers, two jackpot blocks and a banner ad, reading
 * every value from static fields of Data_Damacai_3d4d. The activity passed to the constructor
 * supplies colours, strings, day names and the ad size. initDamacai3d4dJpView must run first: it
 * binds every view from an inflated root, attaches the banner, then calls setText and loadAdView,
 * and setText can later be called alone to refresh the texts. setText writes the numbers and
 * captions and ends with setNotificationAndNew and setTextColor, both of which branch on the
 * todayNew flag. The banner loads only when the NO_ADS constant and a per-banner settings flag
 * allow it.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3d4d;

/**
 * Holds references into one inflated layout; they stay null until initDamacai3d4dJpView binds
 * them, and setTextColor uses them with no null checks, so it relies on the single guard in
 * setText.
 */
public class InitDamacai3d4dJp {

    /**
     * Section titles; only their colour is changed here, set to black when the draw is new.
     */
    TextView damacai_4d_title;
    TextView damacai_3d_title;
    TextView damacai_1_3d_jp_title;
    TextView damacai_3d_jp_title;

    /**
     * Main block: the three top 4D prizes, ten 4th-row and ten 5th-row numbers, three 3D prizes,
     * and the new-result and notification icons shown in that block.
     */
    TextView damacai_4d_date_and_drawno;
    TextView damacai_4d_1st;
    TextView damacai_4d_2nd;
    TextView damacai_4d_3rd;
    TextView damacai_4d_4th_01;
    TextView damacai_4d_4th_02;
    TextView damacai_4d_4th_03;
    TextView damacai_4d_4th_04;
    TextView damacai_4d_4th_05;
    TextView damacai_4d_4th_06;
    TextView damacai_4d_4th_07;
    TextView damacai_4d_4th_08;
    TextView damacai_4d_4th_09;
    TextView damacai_4d_4th_10;
    TextView damacai_4d_5th_01;
    TextView damacai_4d_5th_02;
    TextView damacai_4d_5th_03;
    TextView damacai_4d_5th_04;
    TextView damacai_4d_5th_05;
    TextView damacai_4d_5th_06;
    TextView damacai_4d_5th_07;
    TextView damacai_4d_5th_08;
    TextView damacai_4d_5th_09;
    TextView damacai_4d_5th_10;
    TextView damacai_3d_1st;
    TextView damacai_3d_2nd;
    TextView damacai_3d_3rd;
    ImageView iv_damacai_3d4d_new;
    ImageView iv_damacai_3d4d_notification;

    /**
     * 4D jackpot block: two captions, five copies each of the first three 4D prizes, and ten
     * numbers filled from the same values as the main 4th row.
     */
    TextView damacai_4djpot_date_and_drawno;
    ImageView iv_damacai_4d_jackpot_new;
    TextView damacai_4djpot_jp1value;
    TextView damacai_4djpot_jp2value;
    TextView damacai_4djpot_1st_a;
    TextView damacai_4djpot_1st_b;
    TextView damacai_4djpot_1st_c;
    TextView damacai_4djpot_1st_d;
    TextView damacai_4djpot_1st_e;
    TextView damacai_4djpot_2nd_a;
    TextView damacai_4djpot_2nd_b;
    TextView damacai_4djpot_2nd_c;
    TextView damacai_4djpot_2nd_d;
    TextView damacai_4djpot_2nd_e;
    TextView damacai_4djpot_3rd_a;
    TextView damacai_4djpot_3rd_b;
    TextView damacai_4djpot_3rd_c;
    TextView damacai_4djpot_3rd_d;
    TextView damacai_4djpot_3rd_e;
    TextView damacai_4djpot_4th_01;
    TextView damacai_4djpot_4th_02;
    TextView damacai_4djpot_4th_03;
    TextView damacai_4djpot_4th_04;
    TextView damacai_4djpot_4th_05;
    TextView damacai_4djpot_4th_06;
    TextView damacai_4djpot_4th_07;
    TextView damacai_4djpot_4th_08;
    TextView damacai_4djpot_4th_09;
    TextView damacai_4djpot_4th_10;

    /**
     * 3D jackpot block: one caption and six copies each of the three 3D prizes.
     */
    TextView damacai_3djpot_date_and_drawno;
    ImageView iv_damacai_3d_jackpot_new;
    TextView damacai_3djpot_jp1value;
    TextView damacai_3djpot_1st_a;
    TextView damacai_3djpot_1st_b;
    TextView damacai_3djpot_1st_c;
    TextView damacai_3djpot_1st_d;
    TextView damacai_3djpot_1st_e;
    TextView damacai_3djpot_1st_f;
    TextView damacai_3djpot_2nd_a;
    TextView damacai_3djpot_2nd_b;
    TextView damacai_3djpot_2nd_c;
    TextView damacai_3djpot_2nd_d;
    TextView damacai_3djpot_2nd_e;
    TextView damacai_3djpot_2nd_f;
    TextView damacai_3djpot_3rd_a;
    TextView damacai_3djpot_3rd_b;
    TextView damacai_3djpot_3rd_c;
    TextView damacai_3djpot_3rd_d;
    TextView damacai_3djpot_3rd_e;
    TextView damacai_3djpot_3rd_f;

    /**
     * The container comes from the layout and the banner is created in code and added to it; both
     * are public, so code outside this class can reach them.
     */
    public FrameLayout flAdView11;
    public AdView mAdView11;

    /**
     * Used for resources, strings, the day-name lookup and the ad size; the constructor sets it
     * before any other method can run.
     */
    MainActivity activity;
    /**
     * Resolved once, so setTextColor only passes cached ints.
     */
    int newResultColor;
    int blackColor;
    /**
     * No view work happens here, so an instance can be built before the layout is inflated.
     */
    public InitDamacai3d4dJp(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * Binds each field by id from the given root, builds and attaches the banner, then fills the
     * texts and requests an ad. A null root returns at once and leaves every field null, so a
     * later setText call returns through its guard. The catch covers the whole body: a
     * NullPointerException at any step, for example a missing ad container making addView fail, is
     * printed and stops the rest, so setText and loadAdView are skipped for that call.
     */
    public void initDamacai3d4dJpView(View view) {
        if(view==null) return;
        try {
            // findViewById gives null for an id absent from this layout, and a null field fails
            // only when used: inside this method's try that failure is caught, but in a later
            // direct setText call it is not.
            damacai_4d_title = view.findViewById(R.id.damacai_4d_title);
            damacai_3d_title = view.findViewById(R.id.damacai_3d_title);
            damacai_1_3d_jp_title = view.findViewById(R.id.damacai_1_3d_jp_title);
            damacai_3d_jp_title = view.findViewById(R.id.damacai_3d_jp_title);

            damacai_4d_date_and_drawno = view.findViewById(R.id.damacai_4d_date_and_drawno);
            damacai_4d_1st = view.findViewById(R.id.damacai_4d_1st);
            damacai_4d_2nd = view.findViewById(R.id.damacai_4d_2nd);
            damacai_4d_3rd = view.findViewById(R.id.damacai_4d_3rd);
            damacai_4d_4th_01 = view.findViewById(R.id.damacai_4d_4th_01);
            damacai_4d_4th_02 = view.findViewById(R.id.damacai_4d_4th_02);
            damacai_4d_4th_03 = view.findViewById(R.id.damacai_4d_4th_03);
            damacai_4d_4th_04 = view.findViewById(R.id.damacai_4d_4th_04);
            damacai_4d_4th_05 = view.findViewById(R.id.damacai_4d_4th_05);
            damacai_4d_4th_06 = view.findViewById(R.id.damacai_4d_4th_06);
            damacai_4d_4th_07 = view.findViewById(R.id.damacai_4d_4th_07);
            damacai_4d_4th_08 = view.findViewById(R.id.damacai_4d_4th_08);
            damacai_4d_4th_09 = view.findViewById(R.id.damacai_4d_4th_09);
            damacai_4d_4th_10 = view.findViewById(R.id.damacai_4d_4th_10);
            damacai_4d_5th_01 = view.findViewById(R.id.damacai_4d_5th_01);
            damacai_4d_5th_02 = view.findViewById(R.id.damacai_4d_5th_02);
            damacai_4d_5th_03 = view.findViewById(R.id.damacai_4d_5th_03);
            damacai_4d_5th_04 = view.findViewById(R.id.damacai_4d_5th_04);
            damacai_4d_5th_05 = view.findViewById(R.id.damacai_4d_5th_05);
            damacai_4d_5th_06 = view.findViewById(R.id.damacai_4d_5th_06);
            damacai_4d_5th_07 = view.findViewById(R.id.damacai_4d_5th_07);
            damacai_4d_5th_08 = view.findViewById(R.id.damacai_4d_5th_08);
            damacai_4d_5th_09 = view.findViewById(R.id.damacai_4d_5th_09);
            damacai_4d_5th_10 = view.findViewById(R.id.damacai_4d_5th_10);
            damacai_3d_1st = view.findViewById(R.id.damacai_3d_1st);
            damacai_3d_2nd = view.findViewById(R.id.damacai_3d_2nd);
            damacai_3d_3rd = view.findViewById(R.id.damacai_3d_3rd);
            // The field names and the resource ids differ for these two icons, so search by the
            // id, not the field name, when editing the layout.
            iv_damacai_3d4d_new = view.findViewById(R.id.damacai_3d4d_new);
            iv_damacai_3d4d_notification = view.findViewById(R.id.iv_damacai_3p4d_notification);

            damacai_4djpot_date_and_drawno = view.findViewById(R.id.damacai_4djpot_date_and_drawno);
            iv_damacai_4d_jackpot_new = view.findViewById(R.id.iv_damacai_4djp_new);
            damacai_4djpot_jp1value = view.findViewById(R.id.damacai_4djpot_jp1value);
            damacai_4djpot_jp2value = view.findViewById(R.id.damacai_4djpot_jp2value);
            damacai_4djpot_1st_a = view.findViewById(R.id.damacai_4djpot_1st_a);
            damacai_4djpot_1st_b = view.findViewById(R.id.damacai_4djpot_1st_b);
            damacai_4djpot_1st_c = view.findViewById(R.id.damacai_4djpot_1st_c);
            damacai_4djpot_1st_d = view.findViewById(R.id.damacai_4djpot_1st_d);
            damacai_4djpot_1st_e = view.findViewById(R.id.damacai_4djpot_1st_e);
            damacai_4djpot_2nd_a = view.findViewById(R.id.damacai_4djpot_2nd_a);
            damacai_4djpot_2nd_b = view.findViewById(R.id.damacai_4djpot_2nd_b);
            damacai_4djpot_2nd_c = view.findViewById(R.id.damacai_4djpot_2nd_c);
            damacai_4djpot_2nd_d = view.findViewById(R.id.damacai_4djpot_2nd_d);
            damacai_4djpot_2nd_e = view.findViewById(R.id.damacai_4djpot_2nd_e);
            damacai_4djpot_3rd_a = view.findViewById(R.id.damacai_4djpot_3rd_a);
            damacai_4djpot_3rd_b = view.findViewById(R.id.damacai_4djpot_3rd_b);
            damacai_4djpot_3rd_c = view.findViewById(R.id.damacai_4djpot_3rd_c);
            damacai_4djpot_3rd_d = view.findViewById(R.id.damacai_4djpot_3rd_d);
            damacai_4djpot_3rd_e = view.findViewById(R.id.damacai_4djpot_3rd_e);
            damacai_4djpot_4th_01 = view.findViewById(R.id.damacai_4djpot_4th_01);
            damacai_4djpot_4th_02 = view.findViewById(R.id.damacai_4djpot_4th_02);
            damacai_4djpot_4th_03 = view.findViewById(R.id.damacai_4djpot_4th_03);
            damacai_4djpot_4th_04 = view.findViewById(R.id.damacai_4djpot_4th_04);
            damacai_4djpot_4th_05 = view.findViewById(R.id.damacai_4djpot_4th_05);
            damacai_4djpot_4th_06 = view.findViewById(R.id.damacai_4djpot_4th_06);
            damacai_4djpot_4th_07 = view.findViewById(R.id.damacai_4djpot_4th_07);
            damacai_4djpot_4th_08 = view.findViewById(R.id.damacai_4djpot_4th_08);
            damacai_4djpot_4th_09 = view.findViewById(R.id.damacai_4djpot_4th_09);
            damacai_4djpot_4th_10 = view.findViewById(R.id.damacai_4djpot_4th_10);

            // damacai_3djpot_3rd_f is the last result view bound and is the field setText tests to
            // decide that binding has happened.
            damacai_3djpot_date_and_drawno = view.findViewById(R.id.damacai_3djpot_date_and_drawno);
            iv_damacai_3d_jackpot_new = view.findViewById(R.id.iv_damacai_3djp_new);
            damacai_3djpot_jp1value = view.findViewById(R.id.damacai_3djpot_jp1value);
            damacai_3djpot_1st_a = view.findViewById(R.id.damacai_3djpot_1st_a);
            damacai_3djpot_1st_b = view.findViewById(R.id.damacai_3djpot_1st_b);
            damacai_3djpot_1st_c = view.findViewById(R.id.damacai_3djpot_1st_c);
            damacai_3djpot_1st_d = view.findViewById(R.id.damacai_3djpot_1st_d);
            damacai_3djpot_1st_e = view.findViewById(R.id.damacai_3djpot_1st_e);
            damacai_3djpot_1st_f = view.findViewById(R.id.damacai_3djpot_1st_f);
            damacai_3djpot_2nd_a = view.findViewById(R.id.damacai_3djpot_2nd_a);
            damacai_3djpot_2nd_b = view.findViewById(R.id.damacai_3djpot_2nd_b);
            damacai_3djpot_2nd_c = view.findViewById(R.id.damacai_3djpot_2nd_c);
            damacai_3djpot_2nd_d = view.findViewById(R.id.damacai_3djpot_2nd_d);
            damacai_3djpot_2nd_e = view.findViewById(R.id.damacai_3djpot_2nd_e);
            damacai_3djpot_2nd_f = view.findViewById(R.id.damacai_3djpot_2nd_f);
            damacai_3djpot_3rd_a = view.findViewById(R.id.damacai_3djpot_3rd_a);
            damacai_3djpot_3rd_b = view.findViewById(R.id.damacai_3djpot_3rd_b);
            damacai_3djpot_3rd_c = view.findViewById(R.id.damacai_3djpot_3rd_c);
            damacai_3djpot_3rd_d = view.findViewById(R.id.damacai_3djpot_3rd_d);
            damacai_3djpot_3rd_e = view.findViewById(R.id.damacai_3djpot_3rd_e);
            damacai_3djpot_3rd_f = view.findViewById(R.id.damacai_3djpot_3rd_f);

            // A new AdView takes its unit id from a string resource and its size from the
            // activity's getInlineAdSize, then becomes a child of the frame. Calling this method
            // again on the same root adds another AdView to the same frame, and mAdView11 then
            // refers only to the newest one.
            flAdView11 =  view.findViewById(R.id.adView_banner_adsize_banner_11_big);
            mAdView11 = new AdView(activity);
            mAdView11.setAdUnitId(activity.getString(R.string.admob_banner11_ad_unit_id));
            // Unit id and size are both set before the view is attached and before loadAdView can
            // call loadAd, as AdMob requires.
            mAdView11.setAdSize(activity.getInlineAdSize());
            flAdView11.addView(mAdView11);

            // loadAdView reads mAdView11 created just above; if setText throws a
            // NullPointerException, the catch skips the ad request as well.
            setText();
            loadAdView();

        }catch(NullPointerException e) {e.printStackTrace();}
    }

    /**
     * Public so the panel can be refreshed after the static data changes without binding again;
     * copies the static values into the views, builds the captions, then updates icons and
     * colours.
     */
    public void setText() {
        // Readiness check on the last bound result view; it does not prove that every other view
        // was found.
        if(damacai_3djpot_3rd_f==null) return;
        damacai_3d_1st.setText(Data_Damacai_3d4d._3dp1);
        damacai_3d_2nd.setText(Data_Damacai_3d4d._3dp2);
        damacai_3d_3rd.setText(Data_Damacai_3d4d._3dp3);

        // Shared draw line built once: ddt, the localised day name for ddy in parentheses, a bar,
        // the dn label and dno. With ddt "X", getDayLocale returning "Sat", a dn label "Draw No"
        // and dno "1234", the text is "X (Sat) | Draw No 1234".
        String drawNumberDate = Data_Damacai_3d4d.ddt+" ("+MyFunction.getDayLocale(activity,Data_Damacai_3d4d.ddy)+") | "+ activity.getString(R.string.dn) + " "+ Data_Damacai_3d4d.dno;
        damacai_4d_date_and_drawno.setText(drawNumberDate);

        damacai_4d_1st.setText(Data_Damacai_3d4d.p1);
        damacai_4d_2nd.setText(Data_Damacai_3d4d.p2);
        damacai_4d_3rd.setText(Data_Damacai_3d4d.p3);
        damacai_4d_4th_01.setText(Data_Damacai_3d4d.ps1);
        damacai_4d_4th_02.setText(Data_Damacai_3d4d.ps2);
        damacai_4d_4th_03.setText(Data_Damacai_3d4d.ps3);
        damacai_4d_4th_04.setText(Data_Damacai_3d4d.ps4);
        damacai_4d_4th_05.setText(Data_Damacai_3d4d.ps5);
        damacai_4d_4th_06.setText(Data_Damacai_3d4d.ps6);
        damacai_4d_4th_07.setText(Data_Damacai_3d4d.ps7);
        damacai_4d_4th_08.setText(Data_Damacai_3d4d.ps8);
        damacai_4d_4th_09.setText(Data_Damacai_3d4d.ps9);
        damacai_4d_4th_10.setText(Data_Damacai_3d4d.ps10);
        damacai_4d_5th_01.setText(Data_Damacai_3d4d.pc1);
        damacai_4d_5th_02.setText(Data_Damacai_3d4d.pc2);
        damacai_4d_5th_03.setText(Data_Damacai_3d4d.pc3);
        damacai_4d_5th_04.setText(Data_Damacai_3d4d.pc4);
        damacai_4d_5th_05.setText(Data_Damacai_3d4d.pc5);
        damacai_4d_5th_06.setText(Data_Damacai_3d4d.pc6);
        damacai_4d_5th_07.setText(Data_Damacai_3d4d.pc7);
        damacai_4d_5th_08.setText(Data_Damacai_3d4d.pc8);
        damacai_4d_5th_09.setText(Data_Damacai_3d4d.pc9);
        damacai_4d_5th_10.setText(Data_Damacai_3d4d.pc10);

        // The same string is reused so the three blocks always show the same draw line.
        damacai_4djpot_date_and_drawno.setText(drawNumberDate);
        // Each caption joins a fixed "4D " prefix, the localised jp label, the jackpot index and
        // the amount after "RM"; with a jp label "Jackpot" and jp1 "100000" the first reads "4D
        // Jackpot 1 (RM 100000)". Amounts are shown exactly as stored, with no formatting.
        String jpot1 = "4D "+ activity.getString(R.string.jp) + " 1 (RM "+ Data_Damacai_3d4d.jp1+")";
        String jpot2 = "4D "+ activity.getString(R.string.jp) + " 2 (RM "+ Data_Damacai_3d4d.jp2+")";
        damacai_4djpot_jp1value.setText(jpot1);
        damacai_4djpot_jp2value.setText(jpot2);
        // All five slots in a row get the same prize number: row 1 shows p1 five times, row 2 p2,
        // row 3 p3.
        damacai_4djpot_1st_a.setText(Data_Damacai_3d4d.p1);
        damacai_4djpot_1st_b.setText(Data_Damacai_3d4d.p1);
        damacai_4djpot_1st_c.setText(Data_Damacai_3d4d.p1);
        damacai_4djpot_1st_d.setText(Data_Damacai_3d4d.p1);
        damacai_4djpot_1st_e.setText(Data_Damacai_3d4d.p1);
        damacai_4djpot_2nd_a.setText(Data_Damacai_3d4d.p2);
        damacai_4djpot_2nd_b.setText(Data_Damacai_3d4d.p2);
        damacai_4djpot_2nd_c.setText(Data_Damacai_3d4d.p2);
        damacai_4djpot_2nd_d.setText(Data_Damacai_3d4d.p2);
        damacai_4djpot_2nd_e.setText(Data_Damacai_3d4d.p2);
        damacai_4djpot_3rd_a.setText(Data_Damacai_3d4d.p3);
        damacai_4djpot_3rd_b.setText(Data_Damacai_3d4d.p3);
        damacai_4djpot_3rd_c.setText(Data_Damacai_3d4d.p3);
        damacai_4djpot_3rd_d.setText(Data_Damacai_3d4d.p3);
        damacai_4djpot_3rd_e.setText(Data_Damacai_3d4d.p3);
        // These ten repeat the main block's 4th-row values ps1 to ps10.
        damacai_4djpot_4th_01.setText(Data_Damacai_3d4d.ps1);
        damacai_4djpot_4th_02.setText(Data_Damacai_3d4d.ps2);
        damacai_4djpot_4th_03.setText(Data_Damacai_3d4d.ps3);
        damacai_4djpot_4th_04.setText(Data_Damacai_3d4d.ps4);
        damacai_4djpot_4th_05.setText(Data_Damacai_3d4d.ps5);
        damacai_4djpot_4th_06.setText(Data_Damacai_3d4d.ps6);
        damacai_4djpot_4th_07.setText(Data_Damacai_3d4d.ps7);
        damacai_4djpot_4th_08.setText(Data_Damacai_3d4d.ps8);
        damacai_4djpot_4th_09.setText(Data_Damacai_3d4d.ps9);
        damacai_4djpot_4th_10.setText(Data_Damacai_3d4d.ps10);

        damacai_3djpot_date_and_drawno.setText(drawNumberDate);
        // Single 3D caption with no index: a jp label "Jackpot" and _3djp1 "5000" give "3D Jackpot
        // (RM 5000)".
        String jpot3d = "3D "+ activity.getString(R.string.jp) + " (RM "+ Data_Damacai_3d4d._3djp1+")";
        damacai_3djpot_jp1value.setText(jpot3d);
        // Six slots per row, each holding the same 3D prize: _3dp1, then _3dp2, then _3dp3.
        damacai_3djpot_1st_a.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_1st_b.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_1st_c.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_1st_d.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_1st_e.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_1st_f.setText(Data_Damacai_3d4d._3dp1);
        damacai_3djpot_2nd_a.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_2nd_b.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_2nd_c.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_2nd_d.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_2nd_e.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_2nd_f.setText(Data_Damacai_3d4d._3dp2);
        damacai_3djpot_3rd_a.setText(Data_Damacai_3d4d._3dp3);
        damacai_3djpot_3rd_b.setText(Data_Damacai_3d4d._3dp3);
        damacai_3djpot_3rd_c.setText(Data_Damacai_3d4d._3dp3);
        damacai_3djpot_3rd_d.setText(Data_Damacai_3d4d._3dp3);
        damacai_3djpot_3rd_e.setText(Data_Damacai_3d4d._3dp3);
        damacai_3djpot_3rd_f.setText(Data_Damacai_3d4d._3dp3);

        // Icons are updated before colours; both read Data_Damacai_3d4d.todayNew at call time, so
        // that flag must be set before setText runs.
        setNotificationAndNew();
        setTextColor();
    }

    /**
     * Requests an ad only when all three gates pass: NO_ADS is false, the banner exists, and the
     * settings flag for this banner is true. Each call builds a fresh request.
     */
    private void loadAdView() {
        if(MyConstants.NO_ADS) return;
        if(mAdView11 !=null)
            if(Data_AdsSetting.allowAdsBanner11_damacai_big) mAdView11.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Recolours only when the draw is new; when todayNew is false nothing is touched, so the views
     * keep whatever colour they last had, from the layout or from an earlier new-draw call.
     */
    private void setTextColor(){
        if(Data_Damacai_3d4d.todayNew)
        {
            // Titles turn black and number views take the new-result colour; captions, draw lines
            // and icons are not recoloured here.
            damacai_4d_title.setTextColor(blackColor);
            damacai_3d_title.setTextColor(blackColor);
            damacai_1_3d_jp_title.setTextColor(blackColor);
            damacai_3d_jp_title.setTextColor(blackColor);
            damacai_3d_1st.setTextColor(newResultColor);
            damacai_3d_2nd.setTextColor(newResultColor);
            damacai_3d_3rd.setTextColor(newResultColor);
            damacai_4d_1st.setTextColor(newResultColor);
            damacai_4d_2nd.setTextColor(newResultColor);
            damacai_4d_3rd.setTextColor(newResultColor);
            damacai_4d_4th_01.setTextColor(newResultColor);
            damacai_4d_4th_02.setTextColor(newResultColor);
            damacai_4d_4th_03.setTextColor(newResultColor);
            damacai_4d_4th_04.setTextColor(newResultColor);
            damacai_4d_4th_05.setTextColor(newResultColor);
            damacai_4d_4th_06.setTextColor(newResultColor);
            damacai_4d_4th_07.setTextColor(newResultColor);
            damacai_4d_4th_08.setTextColor(newResultColor);
            damacai_4d_4th_09.setTextColor(newResultColor);
            damacai_4d_4th_10.setTextColor(newResultColor);
            damacai_4d_5th_01.setTextColor(newResultColor);
            damacai_4d_5th_02.setTextColor(newResultColor);
            damacai_4d_5th_03.setTextColor(newResultColor);
            damacai_4d_5th_04.setTextColor(newResultColor);
            damacai_4d_5th_05.setTextColor(newResultColor);
            damacai_4d_5th_06.setTextColor(newResultColor);
            damacai_4d_5th_07.setTextColor(newResultColor);
            damacai_4d_5th_08.setTextColor(newResultColor);
            damacai_4d_5th_09.setTextColor(newResultColor);
            damacai_4d_5th_10.setTextColor(newResultColor);

            // The 4D jackpot rows get the same highlight as the main block.
            damacai_4djpot_1st_a.setTextColor(newResultColor);
            damacai_4djpot_1st_b.setTextColor(newResultColor);
            damacai_4djpot_1st_c.setTextColor(newResultColor);
            damacai_4djpot_1st_d.setTextColor(newResultColor);
            damacai_4djpot_1st_e.setTextColor(newResultColor);
            damacai_4djpot_2nd_a.setTextColor(newResultColor);
            damacai_4djpot_2nd_b.setTextColor(newResultColor);
            damacai_4djpot_2nd_c.setTextColor(newResultColor);
            damacai_4djpot_2nd_d.setTextColor(newResultColor);
            damacai_4djpot_2nd_e.setTextColor(newResultColor);
            damacai_4djpot_3rd_a.setTextColor(newResultColor);
            damacai_4djpot_3rd_b.setTextColor(newResultColor);
            damacai_4djpot_3rd_c.setTextColor(newResultColor);
            damacai_4djpot_3rd_d.setTextColor(newResultColor);
            damacai_4djpot_3rd_e.setTextColor(newResultColor);
            damacai_4djpot_4th_01.setTextColor(newResultColor);
            damacai_4djpot_4th_02.setTextColor(newResultColor);
            damacai_4djpot_4th_03.setTextColor(newResultColor);
            damacai_4djpot_4th_04.setTextColor(newResultColor);
            damacai_4djpot_4th_05.setTextColor(newResultColor);
            damacai_4djpot_4th_06.setTextColor(newResultColor);
            damacai_4djpot_4th_07.setTextColor(newResultColor);
            damacai_4djpot_4th_08.setTextColor(newResultColor);
            damacai_4djpot_4th_09.setTextColor(newResultColor);
            damacai_4djpot_4th_10.setTextColor(newResultColor);

            // The 3D jackpot rows get the same highlight, all eighteen slots.
            damacai_3djpot_1st_a.setTextColor(newResultColor);
            damacai_3djpot_1st_b.setTextColor(newResultColor);
            damacai_3djpot_1st_c.setTextColor(newResultColor);
            damacai_3djpot_1st_d.setTextColor(newResultColor);
            damacai_3djpot_1st_e.setTextColor(newResultColor);
            damacai_3djpot_1st_f.setTextColor(newResultColor);
            damacai_3djpot_2nd_a.setTextColor(newResultColor);
            damacai_3djpot_2nd_b.setTextColor(newResultColor);
            damacai_3djpot_2nd_c.setTextColor(newResultColor);
            damacai_3djpot_2nd_d.setTextColor(newResultColor);
            damacai_3djpot_2nd_e.setTextColor(newResultColor);
            damacai_3djpot_2nd_f.setTextColor(newResultColor);
            damacai_3djpot_3rd_a.setTextColor(newResultColor);
            damacai_3djpot_3rd_b.setTextColor(newResultColor);
            damacai_3djpot_3rd_c.setTextColor(newResultColor);
            damacai_3djpot_3rd_d.setTextColor(newResultColor);
            damacai_3djpot_3rd_e.setTextColor(newResultColor);
            damacai_3djpot_3rd_f.setTextColor(newResultColor);


        }
    }


    /**
     * Switches the main block between the flashing new marker and the notification bell, and sets
     * both jackpot markers' backgrounds to match. A NullPointerException from an unbound icon is
     * swallowed without a log, which can leave the icons partly updated.
     */
    private void setNotificationAndNew() {
        try {
            // New draw: show the main marker, hide the bell, and give all three markers the
            // flashing_new background. Only the main marker's visibility is toggled; the jackpot
            // markers change background only.
            if (Data_Damacai_3d4d.todayNew) {
                // Only GONE becomes VISIBLE; an INVISIBLE marker stays invisible but still gets
                // its background below.
                if (iv_damacai_3d4d_new.getVisibility() == View.GONE)
                    iv_damacai_3d4d_new.setVisibility(View.VISIBLE);
                if (iv_damacai_3d4d_notification.getVisibility() == View.VISIBLE)
                    iv_damacai_3d4d_notification.setVisibility(View.GONE);
                iv_damacai_3d4d_new.setBackgroundResource(R.drawable.flashing_new);
                iv_damacai_4d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);
                iv_damacai_3d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                // Not new: clear all three markers, hide the main marker, show the bell and pick
                // its icon from notificationOn; any value other than 1 or 0 leaves the bell's
                // previous background in place.
                iv_damacai_3d4d_new.setBackgroundResource(R.drawable.clear);
                iv_damacai_4d_jackpot_new.setBackgroundResource(R.drawable.clear);
                iv_damacai_3d_jackpot_new.setBackgroundResource(R.drawable.clear);
                if (iv_damacai_3d4d_new.getVisibility() == View.VISIBLE)
                    iv_damacai_3d4d_new.setVisibility(View.GONE);
                // As with the marker, only GONE becomes VISIBLE; an INVISIBLE bell is left hidden.
                if(iv_damacai_3d4d_notification.getVisibility()==View.GONE)
                    iv_damacai_3d4d_notification.setVisibility(View.VISIBLE);
                // 1 = notification on, 0 = notification off
                if(Data_Damacai_3d4d.notificationOn==1)
                    iv_damacai_3d4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                else if(Data_Damacai_3d4d.notificationOn==0)
                    iv_damacai_3d4d_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        }catch (NullPointerException e){}
    }
}
