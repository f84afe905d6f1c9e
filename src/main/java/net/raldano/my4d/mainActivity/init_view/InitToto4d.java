/*
 * Binds the Toto 4D results screen to its views, fills them from the static fields of
 * Data_Toto_4d, and hosts five banner ads. initToto4dView must run first on the inflated layout:
 * it looks up every view, creates each AdView inside its FrameLayout, then calls setText and
 * finally loadAdView. setText is public and can be called again to refresh the screen from
 * Data_Toto_4d; it returns early while the views are unbound. The main board and the jackpot board
 * share the same prize data, so most numbers are written to two or more TextViews, and the
 * new-result colour and markers follow Data_Toto_4d.todayNew.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;

public class InitToto4d {

    /**
     * Owning activity; it supplies resources, strings and the ad sizes used for the banners.
     */
    MainActivity activity;

    /**
     * Set once in the constructor to the default locale's language code, for example "en".
     */
    String locale = "";
    /**
     * Main 4D board: the date and draw line, the three top prizes, then ten 4th-prize and ten
     * 5th-prize cells numbered 01 to 10.
     */
    TextView toto_4d_date_and_drawno, toto_4d_1st, toto_4d_2nd, toto_4d_3rd, toto_4d_4th_01, toto_4d_4th_02, toto_4d_4th_03, toto_4d_4th_04, toto_4d_4th_05, toto_4d_4th_06,
            toto_4d_4th_07, toto_4d_4th_08, toto_4d_4th_09, toto_4d_4th_10, toto_4d_5th_01, toto_4d_5th_02, toto_4d_5th_03, toto_4d_5th_04, toto_4d_5th_05, toto_4d_5th_06,
            toto_4d_5th_07, toto_4d_5th_08, toto_4d_5th_09, toto_4d_5th_10;
    /**
     * Jackpot board: the date line, the two jackpot labels, the 1st to 3rd prizes each repeated in
     * five cells a to e, and ten 4th-prize cells; it has no 5th-prize row.
     */
    TextView toto_4djpot_date_and_drawno, toto_4djpot_jp1value, toto_4djpot_jp2value, toto_4djpot_1st_a, toto_4djpot_1st_b, toto_4djpot_1st_c, toto_4djpot_1st_d, toto_4djpot_1st_e,
            toto_4djpot_2nd_a, toto_4djpot_2nd_b, toto_4djpot_2nd_c, toto_4djpot_2nd_d, toto_4djpot_2nd_e, toto_4djpot_3rd_a, toto_4djpot_3rd_b, toto_4djpot_3rd_c, toto_4djpot_3rd_d,
            toto_4djpot_3rd_e, toto_4djpot_4th_01, toto_4djpot_4th_02, toto_4djpot_4th_03, toto_4djpot_4th_04, toto_4djpot_4th_05, toto_4djpot_4th_06, toto_4djpot_4th_07,
            toto_4djpot_4th_08, toto_4djpot_4th_09, toto_4djpot_4th_10;
    /**
     * New markers for the two boards and the notification icon, all switched by
     * setNotificationAndNew.
     */
    ImageView iv_toto_4d_new, iv_toto_4d_jackpot_new, iv_toto_4d_notification;
    ImageView iv_toto_4d_zodiac;
    /**
     * Container of the zodiac image, looked up by the id toto_4d_zodiac_ll.
     */
    RelativeLayout toto4dZodiacRelativeLayout;

    /**
     * Colour resolved once in the constructor and applied by setTextColor to every prize cell when
     * the result is new.
     */
    int newResultColor;

    /**
     * Each FrameLayout receives the AdView with the same number; both are public so the activity
     * can reach them.
     */
    public FrameLayout flAdView1, flAdView2, flAdView3, flAdView4, flAdView5;
    public AdView mAdView1, mAdView2, mAdView3, mAdView4, mAdView5;

    public InitToto4d(MainActivity activity) {
        // Reads the colour through the parameter, since the activity field is not yet assigned at
        // this point.
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
        locale = Locale.getDefault().getLanguage();
    }

    // Initialize View
    public void initToto4dView(View v) {

        // A null view returns before any field is set, so a later setText call also returns early
        // because its guard view is still null.
        if (v == null) { return; }

        // Only NullPointerException is caught: a missing FrameLayout id makes its addView throw,
        // which skips the remaining banners, setText and loadAdView, while fields assigned before
        // the failure keep their values.
        try {
            // TextView
            toto_4d_date_and_drawno = v.findViewById(R.id.toto_4d_date_and_drawno);
            // findViewById gives null for an id absent from this layout rather than throwing, so a
            // missing view only shows up when setText or a helper uses it.
            iv_toto_4d_new = v.findViewById(R.id.toto_4d_new);
            iv_toto_4d_notification = v.findViewById(R.id.iv_toto_4d_notification);
            toto_4d_1st = v.findViewById(R.id.toto_4d_1st);
            toto_4d_2nd = v.findViewById(R.id.toto_4d_2nd);
            toto_4d_3rd = v.findViewById(R.id.toto_4d_3rd);
            toto_4d_4th_01 = v.findViewById(R.id.toto_4d_4th_01);
            toto_4d_4th_02 = v.findViewById(R.id.toto_4d_4th_02);
            toto_4d_4th_03 = v.findViewById(R.id.toto_4d_4th_03);
            toto_4d_4th_04 = v.findViewById(R.id.toto_4d_4th_04);
            toto_4d_4th_05 = v.findViewById(R.id.toto_4d_4th_05);
            toto_4d_4th_06 = v.findViewById(R.id.toto_4d_4th_06);
            toto_4d_4th_07 = v.findViewById(R.id.toto_4d_4th_07);
            toto_4d_4th_08 = v.findViewById(R.id.toto_4d_4th_08);
            toto_4d_4th_09 = v.findViewById(R.id.toto_4d_4th_09);
            toto_4d_4th_10 = v.findViewById(R.id.toto_4d_4th_10);
            toto_4d_5th_01 = v.findViewById(R.id.toto_4d_5th_01);
            toto_4d_5th_02 = v.findViewById(R.id.toto_4d_5th_02);
            toto_4d_5th_03 = v.findViewById(R.id.toto_4d_5th_03);
            toto_4d_5th_04 = v.findViewById(R.id.toto_4d_5th_04);
            toto_4d_5th_05 = v.findViewById(R.id.toto_4d_5th_05);
            toto_4d_5th_06 = v.findViewById(R.id.toto_4d_5th_06);
            toto_4d_5th_07 = v.findViewById(R.id.toto_4d_5th_07);
            toto_4d_5th_08 = v.findViewById(R.id.toto_4d_5th_08);
            toto_4d_5th_09 = v.findViewById(R.id.toto_4d_5th_09);
            toto_4d_5th_10 = v.findViewById(R.id.toto_4d_5th_10);
            toto_4djpot_date_and_drawno = v.findViewById(R.id.toto_4djpot_date_and_drawno);
            iv_toto_4d_jackpot_new = v.findViewById(R.id.toto_4d_jackpot_new);
            toto_4djpot_jp1value = v.findViewById(R.id.toto_4djpot_jp1value);
            toto_4djpot_jp2value = v.findViewById(R.id.toto_4djpot_jp2value);
            toto_4djpot_1st_a = v.findViewById(R.id.toto_4djpot_1st_a);
            toto_4djpot_1st_b = v.findViewById(R.id.toto_4djpot_1st_b);
            toto_4djpot_1st_c = v.findViewById(R.id.toto_4djpot_1st_c);
            toto_4djpot_1st_d = v.findViewById(R.id.toto_4djpot_1st_d);
            toto_4djpot_1st_e = v.findViewById(R.id.toto_4djpot_1st_e);
            toto_4djpot_2nd_a = v.findViewById(R.id.toto_4djpot_2nd_a);
            toto_4djpot_2nd_b = v.findViewById(R.id.toto_4djpot_2nd_b);
            toto_4djpot_2nd_c = v.findViewById(R.id.toto_4djpot_2nd_c);
            toto_4djpot_2nd_d = v.findViewById(R.id.toto_4djpot_2nd_d);
            toto_4djpot_2nd_e = v.findViewById(R.id.toto_4djpot_2nd_e);
            toto_4djpot_3rd_a = v.findViewById(R.id.toto_4djpot_3rd_a);
            toto_4djpot_3rd_b = v.findViewById(R.id.toto_4djpot_3rd_b);
            toto_4djpot_3rd_c = v.findViewById(R.id.toto_4djpot_3rd_c);
            toto_4djpot_3rd_d = v.findViewById(R.id.toto_4djpot_3rd_d);
            toto_4djpot_3rd_e = v.findViewById(R.id.toto_4djpot_3rd_e);
            toto_4djpot_4th_01 = v.findViewById(R.id.toto_4djpot_4th_01);
            toto_4djpot_4th_02 = v.findViewById(R.id.toto_4djpot_4th_02);
            toto_4djpot_4th_03 = v.findViewById(R.id.toto_4djpot_4th_03);
            toto_4djpot_4th_04 = v.findViewById(R.id.toto_4djpot_4th_04);
            toto_4djpot_4th_05 = v.findViewById(R.id.toto_4djpot_4th_05);
            toto_4djpot_4th_06 = v.findViewById(R.id.toto_4djpot_4th_06);
            toto_4djpot_4th_07 = v.findViewById(R.id.toto_4djpot_4th_07);
            toto_4djpot_4th_08 = v.findViewById(R.id.toto_4djpot_4th_08);
            toto_4djpot_4th_09 = v.findViewById(R.id.toto_4djpot_4th_09);
            toto_4djpot_4th_10 = v.findViewById(R.id.toto_4djpot_4th_10);
            // ImageView
            toto4dZodiacRelativeLayout = v.findViewById(R.id.toto_4d_zodiac_ll);
            iv_toto_4d_zodiac = v.findViewById(R.id.toto_4d_zodiac_img);

            // FrameLayout & AdView
            flAdView1 = v.findViewById(R.id.adView_banner_adsize_banner_1);
            // Create new AdView banner for Toto
            mAdView1 = new AdView(activity);
            // Set the ad unit ID and ad size for the AdView.
            mAdView1.setAdUnitId(activity.getString(R.string.admob_banner01_ad_unit_id));
            // Only the first banner uses the inline size; the other four use the limited inline
            // size from the activity.
            mAdView1.setAdSize(activity.getInlineAdSize());
            // Each AdView is attached to its container here, and loading is left to loadAdView
            // after all five exist.
            flAdView1.addView(mAdView1);

            // FrameLayout & AdView
            flAdView2 = v.findViewById(R.id.adView_banner_adsize_banner_2);
            // Create new AdView for Toto
            mAdView2 = new AdView(activity);
            // Set the ad unit ID and ad size for the AdView.
            mAdView2.setAdUnitId(activity.getString(R.string.admob_banner02_ad_unit_id));
            mAdView2.setAdSize(activity.getInlineLimitAdSize());
            flAdView2.addView(mAdView2);

            // FrameLayout & AdView
            flAdView3 = v.findViewById(R.id.adView_banner_adsize_banner_3);
            // Create new AdView for Toto
            mAdView3 = new AdView(activity);
            // Set the ad unit ID and ad size for the AdView.
            mAdView3.setAdUnitId(activity.getString(R.string.admob_banner03_ad_unit_id));
            mAdView3.setAdSize(activity.getInlineLimitAdSize());
            flAdView3.addView(mAdView3);

            // FrameLayout & AdView
            flAdView4 = v.findViewById(R.id.adView_banner_adsize_banner_4);
            // Create new AdView for Toto
            mAdView4 = new AdView(activity);
            // Set the ad unit ID and ad size for the AdView.
            mAdView4.setAdUnitId(activity.getString(R.string.admob_banner04_ad_unit_id));
            mAdView4.setAdSize(activity.getInlineLimitAdSize());
            flAdView4.addView(mAdView4);

            // FrameLayout & AdView
            flAdView5 = v.findViewById(R.id.adView_banner_adsize_banner_5);
            // Create new AdView for Toto
            mAdView5 = new AdView(activity);
            // Set the ad unit ID and ad size for the AdView.
            mAdView5.setAdUnitId(activity.getString(R.string.admob_banner05_ad_unit_id));
            mAdView5.setAdSize(activity.getInlineLimitAdSize());
            flAdView5.addView(mAdView5);

            // Text is filled before any ad is requested, so the results show whether or not ads
            // are allowed.
            setText();

            // Load Banner Ads
            loadAdView();

        } catch (NullPointerException e) {
            // The stack trace is printed and the error is swallowed, leaving the screen partly
            // bound.
            e.printStackTrace();
        }

    }

    // set Toto text
    public void setText() {

        // toto_4djpot_4th_10 is the last TextView looked up in initToto4dView, so a null here
        // means the text views have not been bound; other views can still be null if their ids are
        // missing, and those calls throw, caught only when setText runs from initToto4dView.
        if (toto_4djpot_4th_10 == null) {
            return;
        }
        // Date and Draw Number
        String toto4d_date_and_drawno_s = Data_Toto_4d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_4d.ddy)
                + ") | " + activity.getString(R.string.dn) + " " + Data_Toto_4d.dno;
        // Only the main date line is null-checked; the jackpot date line below is written without
        // a check.
        if (toto_4d_date_and_drawno != null){
            toto_4d_date_and_drawno.setText(toto4d_date_and_drawno_s);
        }
        // Jackpot Date and Draw Number
        toto_4djpot_date_and_drawno.setText(toto4d_date_and_drawno_s);
        // Jackpot 1 and 2
        String jp1value_s =  "4D " + activity.getString(R.string.mgjp1) + " (" + Data_Toto_4d.jp1 + ")";
        // The label is "4D ", the mgjp1 string, then the jackpot value in brackets; with label L
        // and value V it reads "4D L (V)", and the second jackpot follows the same pattern.
        toto_4djpot_jp1value.setText(jp1value_s);
        String jp2value_s =  "4D " + activity.getString(R.string.mgjp2) + " (" + Data_Toto_4d.jp2 + ")";
        toto_4djpot_jp2value.setText(jp2value_s);
        // 1st Prize
        toto_4d_1st.setText(Data_Toto_4d.p1);
        // The jackpot board repeats the same 1st-prize number in all five cells a to e; the 2nd
        // and 3rd prizes below do the same.
        toto_4djpot_1st_a.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_b.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_c.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_d.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_e.setText(Data_Toto_4d.p1);
        // 2nd Prize
        toto_4d_2nd.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_a.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_b.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_c.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_d.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_e.setText(Data_Toto_4d.p2);
        // 3rd Prize
        toto_4d_3rd.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_a.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_b.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_c.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_d.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_e.setText(Data_Toto_4d.p3);
        // 4th Prize
        toto_4d_4th_01.setText(Data_Toto_4d.ps1);
        // Each 4th prize psN is mirrored into the Nth cell of both boards, two calls per number.
        toto_4djpot_4th_01.setText(Data_Toto_4d.ps1);
        toto_4d_4th_02.setText(Data_Toto_4d.ps2);
        toto_4djpot_4th_02.setText(Data_Toto_4d.ps2);
        toto_4d_4th_03.setText(Data_Toto_4d.ps3);
        toto_4djpot_4th_03.setText(Data_Toto_4d.ps3);
        toto_4d_4th_04.setText(Data_Toto_4d.ps4);
        toto_4djpot_4th_04.setText(Data_Toto_4d.ps4);
        toto_4d_4th_05.setText(Data_Toto_4d.ps5);
        toto_4djpot_4th_05.setText(Data_Toto_4d.ps5);
        toto_4d_4th_06.setText(Data_Toto_4d.ps6);
        toto_4djpot_4th_06.setText(Data_Toto_4d.ps6);
        toto_4d_4th_07.setText(Data_Toto_4d.ps7);
        toto_4djpot_4th_07.setText(Data_Toto_4d.ps7);
        toto_4d_4th_08.setText(Data_Toto_4d.ps8);
        toto_4djpot_4th_08.setText(Data_Toto_4d.ps8);
        toto_4d_4th_09.setText(Data_Toto_4d.ps9);
        toto_4djpot_4th_09.setText(Data_Toto_4d.ps9);
        toto_4d_4th_10.setText(Data_Toto_4d.ps10);
        toto_4djpot_4th_10.setText(Data_Toto_4d.ps10);
        // 5th Prize
        toto_4d_5th_01.setText(Data_Toto_4d.pc1);
        toto_4d_5th_02.setText(Data_Toto_4d.pc2);
        toto_4d_5th_03.setText(Data_Toto_4d.pc3);
        toto_4d_5th_04.setText(Data_Toto_4d.pc4);
        toto_4d_5th_05.setText(Data_Toto_4d.pc5);
        toto_4d_5th_06.setText(Data_Toto_4d.pc6);
        toto_4d_5th_07.setText(Data_Toto_4d.pc7);
        toto_4d_5th_08.setText(Data_Toto_4d.pc8);
        toto_4d_5th_09.setText(Data_Toto_4d.pc9);
        toto_4d_5th_10.setText(Data_Toto_4d.pc10);
        // Zodiac animal image
        setToto4dZodiacImageView(iv_toto_4d_zodiac,Data_Toto_4d.zodiac);
        // Toto New image
        setNotificationAndNew();
        // Set Text Color
        setTextColor();
    }

    private void loadAdView() {
        // The NO_ADS constant skips every request; the AdViews stay attached to their containers
        // but are never loaded.
        if (MyConstants.NO_ADS) { return; }
        // Each banner is gated separately by its own Data_AdsSetting flag and gets a fresh
        // AdRequest, so any subset of the five can load.
        if ((mAdView1 != null) && Data_AdsSetting.allowAdsBanner01_toto) {
            // Start loading the ad in the background.
            mAdView1.loadAd(new AdRequest.Builder().build());
        }
        if ((mAdView2!= null) && Data_AdsSetting.allowAdsBanner02_toto) {
            // Start loading the ad in the background.
            mAdView2.loadAd(new AdRequest.Builder().build());
        }
        if ((mAdView3!= null) && Data_AdsSetting.allowAdsBanner03_toto) {
            // Start loading the ad in the background.
            mAdView3.loadAd(new AdRequest.Builder().build());
        }
        if ((mAdView4 != null) && Data_AdsSetting.allowAdsBanner04_toto) {
            // Start loading the ad in the background.
            mAdView4.loadAd(new AdRequest.Builder().build());
        }
        if ((mAdView5!=null) && Data_AdsSetting.allowAdsBanner05_toto) {
            // Start loading the ad in the background.
            mAdView5.loadAd(new AdRequest.Builder().build());
        }
    }
    // Zodiac animal image, by letter code or animal name
    private static void setToto4dZodiacImageView(ImageView imageView, String zodiac) {
        // A String switch compares with equals, so only exact upper-case codes match: "G" or
        // "HORSE" both select zg, while "Horse" falls to the default; a null zodiac makes the
        // switch throw NullPointerException.
        switch (zodiac) {
            case "A":
            case "RAT":
                imageView.setBackgroundResource(R.drawable.za);
                break;
            case "B":
            case "OX":
                imageView.setBackgroundResource(R.drawable.zb);
                break;
            case "C":
            case "TIGER":
                imageView.setBackgroundResource(R.drawable.zc);
                break;
            case "D":
            case "RABBIT":
                imageView.setBackgroundResource(R.drawable.zd);
                break;
            case "E":
            case "DRAGON":
                imageView.setBackgroundResource(R.drawable.ze);
                break;
            case "F":
            case "SNAKE":
                imageView.setBackgroundResource(R.drawable.zf);
                break;
            case "G":
            case "HORSE":
                imageView.setBackgroundResource(R.drawable.zg);
                break;
            case "H":
            case "GOAT":
                imageView.setBackgroundResource(R.drawable.zh);
                break;
            case "I":
            case "MONKEY":
                imageView.setBackgroundResource(R.drawable.zi);
                break;
            case "J":
            case "ROOSTER":
                imageView.setBackgroundResource(R.drawable.zj);
                break;
            case "K":
            case "DOG":
                imageView.setBackgroundResource(R.drawable.zk);
                break;
            case "L":
            case "BOAR":
                imageView.setBackgroundResource(R.drawable.zl);
                break;
            default:
                // Any code not listed above shows the z0 image, so the view always gets some
                // background.
                imageView.setBackgroundResource(R.drawable.z0);
                break;
        }
    }

    /**
     * Colour is only ever set to the new-result colour here; when todayNew is false nothing is
     * reset, so cells keep whatever colour they already had.
     */
    private void setTextColor() {
        try {
            // Every prize cell on both boards, 54 TextViews in all, gets the same colour when
            // today's result is new.
            if (Data_Toto_4d.todayNew) {
                toto_4d_1st.setTextColor(newResultColor);
                toto_4djpot_1st_a.setTextColor(newResultColor);
                toto_4djpot_1st_b.setTextColor(newResultColor);
                toto_4djpot_1st_c.setTextColor(newResultColor);
                toto_4djpot_1st_d.setTextColor(newResultColor);
                toto_4djpot_1st_e.setTextColor(newResultColor);

                toto_4d_2nd.setTextColor(newResultColor);
                toto_4djpot_2nd_a.setTextColor(newResultColor);
                toto_4djpot_2nd_b.setTextColor(newResultColor);
                toto_4djpot_2nd_c.setTextColor(newResultColor);
                toto_4djpot_2nd_d.setTextColor(newResultColor);
                toto_4djpot_2nd_e.setTextColor(newResultColor);

                toto_4d_3rd.setTextColor(newResultColor);
                toto_4djpot_3rd_a.setTextColor(newResultColor);
                toto_4djpot_3rd_b.setTextColor(newResultColor);
                toto_4djpot_3rd_c.setTextColor(newResultColor);
                toto_4djpot_3rd_d.setTextColor(newResultColor);
                toto_4djpot_3rd_e.setTextColor(newResultColor);

                toto_4d_4th_01.setTextColor(newResultColor);
                toto_4djpot_4th_01.setTextColor(newResultColor);
                toto_4d_4th_02.setTextColor(newResultColor);
                toto_4djpot_4th_02.setTextColor(newResultColor);
                toto_4d_4th_03.setTextColor(newResultColor);
                toto_4djpot_4th_03.setTextColor(newResultColor);
                toto_4d_4th_04.setTextColor(newResultColor);
                toto_4djpot_4th_04.setTextColor(newResultColor);
                toto_4d_4th_05.setTextColor(newResultColor);
                toto_4djpot_4th_05.setTextColor(newResultColor);
                toto_4d_4th_06.setTextColor(newResultColor);
                toto_4djpot_4th_06.setTextColor(newResultColor);
                toto_4d_4th_07.setTextColor(newResultColor);
                toto_4djpot_4th_07.setTextColor(newResultColor);
                toto_4d_4th_08.setTextColor(newResultColor);
                toto_4djpot_4th_08.setTextColor(newResultColor);
                toto_4d_4th_09.setTextColor(newResultColor);
                toto_4djpot_4th_09.setTextColor(newResultColor);
                toto_4d_4th_10.setTextColor(newResultColor);
                toto_4djpot_4th_10.setTextColor(newResultColor);
                toto_4d_5th_01.setTextColor(newResultColor);
                toto_4d_5th_02.setTextColor(newResultColor);
                toto_4d_5th_03.setTextColor(newResultColor);
                toto_4d_5th_04.setTextColor(newResultColor);
                toto_4d_5th_05.setTextColor(newResultColor);
                toto_4d_5th_06.setTextColor(newResultColor);
                toto_4d_5th_07.setTextColor(newResultColor);
                toto_4d_5th_08.setTextColor(newResultColor);
                toto_4d_5th_09.setTextColor(newResultColor);
                toto_4d_5th_10.setTextColor(newResultColor);
            }
        } catch (Exception e){
            // Any exception, such as a null cell, is printed and stops the colouring partway,
            // leaving later cells unchanged.
            e.printStackTrace();
        }
    }

    // Set New Image and Notification ON / OFF
    private void setNotificationAndNew() {
        // A null marker or icon throws NullPointerException, which the empty catch swallows,
        // skipping the rest of this method with no log.
        try {
            // Set New
            if (Data_Toto_4d.todayNew) {
                // Visibility is only switched between GONE and VISIBLE; a view left INVISIBLE
                // elsewhere is not changed by these checks.
                if (iv_toto_4d_new.getVisibility() == View.GONE) {
                    iv_toto_4d_new.setVisibility(View.VISIBLE);
                }
                if (iv_toto_4d_notification.getVisibility() == View.VISIBLE) {
                    iv_toto_4d_notification.setVisibility(View.GONE);
                }
                // Both boards get the flashing marker, but only the main board's marker has its
                // visibility changed; the jackpot marker relies on its background alone.
                iv_toto_4d_new.setBackgroundResource(R.drawable.flashing_new);
                iv_toto_4d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                // Set Clear
                iv_toto_4d_new.setBackgroundResource(R.drawable.clear);
                iv_toto_4d_jackpot_new.setBackgroundResource(R.drawable.clear);
                if (iv_toto_4d_new.getVisibility() == View.VISIBLE) {
                    iv_toto_4d_new.setVisibility(View.GONE);
                }
                if (iv_toto_4d_notification.getVisibility() == View.GONE) {
                    // Show Notification On / Off
                    iv_toto_4d_notification.setVisibility(View.VISIBLE);
                }

                // notificationOn of 1 shows the on icon and 0 the off icon; any other value leaves
                // the icon's previous background in place.
                if (Data_Toto_4d.notificationOn == 1) {
                    // Set On
                    iv_toto_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Toto_4d.notificationOn == 0) {
                    // Set Off
                    iv_toto_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException e) {
        }
    }
}
