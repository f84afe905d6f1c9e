/*
 * Fills the Sabah 4D results screen and its jackpot panel from the static fields of
 * Data_Sabah88_4d, and hosts one inline banner ad. initSabah4dView looks up every widget in a
 * supplied view, builds and attaches the AdView, then calls setText and loadAdView. setText copies
 * the draw numbers into both the regular grid and the jackpot grid, builds the date line and two
 * jackpot labels, then calls setNotificationAndNew and setTextColor, which use
 * Data_Sabah88_4d.todayNew to choose between the highlighted "new" state and the notification
 * bell. The widget fields are shared state, so setText can be called again to refresh the screen,
 * but only after initSabah4dView has filled them.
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
import net.raldano.my4d.mainActivity.data.Data_Sabah88_4d;

public class InitSabah4d {

    /**
     * Owning activity, used for resources, string lookups, the AdView context and the inline ad
     * size.
     */
    MainActivity activity;

    /**
     * Marker icons whose visibility and background setNotificationAndNew switches according to
     * todayNew.
     */
    ImageView iv_sabah88_4d_new;
    ImageView iv_sabah88_4d_notification;

    /**
     * Regular grid: three top prizes, then ten 4th-row and ten 5th-row cells, filled from p1..p3,
     * ps1..ps10 and pc1..pc10 respectively.
     */
    TextView sabah_4d_1st;
    TextView sabah_4d_2nd;
    TextView sabah_4d_3rd;
    TextView sabah_4d_4th_01;
    TextView sabah_4d_4th_02;
    TextView sabah_4d_4th_03;
    TextView sabah_4d_4th_04;
    TextView sabah_4d_4th_05;
    TextView sabah_4d_4th_06;
    TextView sabah_4d_4th_07;
    TextView sabah_4d_4th_08;
    TextView sabah_4d_4th_09;
    TextView sabah_4d_4th_10;
    TextView sabah_4d_5th_01;
    TextView sabah_4d_5th_02;
    TextView sabah_4d_5th_03;
    TextView sabah_4d_5th_04;
    TextView sabah_4d_5th_05;
    TextView sabah_4d_5th_06;
    TextView sabah_4d_5th_07;
    TextView sabah_4d_5th_08;
    TextView sabah_4d_5th_09;
    TextView sabah_4d_5th_10;
    TextView sabah_3d4d_date_and_drawno;


    /**
     * Receives the combined date, weekday and draw number line built in setText.
     */
    TextView sabah_4djpot_date_and_drawno;
    TextView sabah_4djpot_jp1value;
    TextView sabah_4djpot_jp2value;

    /**
     * Jackpot 1st row has five cells (a to e), and setText puts the same p1 value in each; the 2nd
     * and 3rd rows below follow the same pattern with p2 and p3.
     */
    TextView sabah_4djpot_1st_a;
    TextView sabah_4djpot_1st_b;
    TextView sabah_4djpot_1st_c;
    TextView sabah_4djpot_1st_d;
    TextView sabah_4djpot_1st_e;


    TextView sabah_4djpot_2nd_a;
    TextView sabah_4djpot_2nd_b;
    TextView sabah_4djpot_2nd_c;
    TextView sabah_4djpot_2nd_d;
    TextView sabah_4djpot_2nd_e;


    TextView sabah_4djpot_3rd_a;
    TextView sabah_4djpot_3rd_b;
    TextView sabah_4djpot_3rd_c;
    TextView sabah_4djpot_3rd_d;
    TextView sabah_4djpot_3rd_e;

    /**
     * Jackpot 4th row mirrors the regular 4th row (ps1..ps10); there is no jackpot counterpart of
     * the 5th row.
     */
    TextView sabah_4djpot_4th_01;
    TextView sabah_4djpot_4th_02;
    TextView sabah_4djpot_4th_03;
    TextView sabah_4djpot_4th_04;
    TextView sabah_4djpot_4th_05;
    TextView sabah_4djpot_4th_06;
    TextView sabah_4djpot_4th_07;
    TextView sabah_4djpot_4th_08;
    TextView sabah_4djpot_4th_09;
    TextView sabah_4djpot_4th_10;

    /**
     * Jackpot panel's "new" marker, given the same background as iv_sabah88_4d_new.
     */
    ImageView iv_sabah_4d_jackpot_new;

    //BANNER_13 sabah 4d
    public AdView mAdView13;
    /**
     * Container found in the layout; the AdView itself is created in code and added to it.
     */
    public FrameLayout flAdView13;

    /**
     * Highlight colour for fresh results, read once in the constructor so setTextColor does not
     * query resources on each refresh.
     */
    int newResultColor;

    public InitSabah4d(MainActivity activity) {
        this.newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null view returns at once and leaves every widget field null, so later setText calls stop
     * at their guard.
     */
    public void initSabah4dView(View view) {
        if (view == null) {
            return;
        }
        // Any NullPointerException in this block, such as addView on a container missing from the
        // layout, is caught, and the steps after it, including setText and loadAdView, are then
        // skipped.
        try {
            iv_sabah88_4d_new = view.findViewById(R.id.iv_88_4d_new);
            iv_sabah88_4d_notification = view.findViewById(R.id.iv_88_4d_notification);
            sabah_4d_1st = view.findViewById(R.id.sabah_4d_1st);
            sabah_4d_2nd = view.findViewById(R.id.sabah_4d_2nd);
            sabah_4d_3rd = view.findViewById(R.id.sabah_4d_3rd);
            sabah_4d_4th_01 = view.findViewById(R.id.sabah_4d_4th_01);
            sabah_4d_4th_02 = view.findViewById(R.id.sabah_4d_4th_02);
            sabah_4d_4th_03 = view.findViewById(R.id.sabah_4d_4th_03);
            sabah_4d_4th_04 = view.findViewById(R.id.sabah_4d_4th_04);
            sabah_4d_4th_05 = view.findViewById(R.id.sabah_4d_4th_05);
            sabah_4d_4th_06 = view.findViewById(R.id.sabah_4d_4th_06);
            sabah_4d_4th_07 = view.findViewById(R.id.sabah_4d_4th_07);
            sabah_4d_4th_08 = view.findViewById(R.id.sabah_4d_4th_08);
            sabah_4d_4th_09 = view.findViewById(R.id.sabah_4d_4th_09);
            sabah_4d_4th_10 = view.findViewById(R.id.sabah_4d_4th_10);
            sabah_4d_5th_01 = view.findViewById(R.id.sabah_4d_5th_01);
            sabah_4d_5th_02 = view.findViewById(R.id.sabah_4d_5th_02);
            sabah_4d_5th_03 = view.findViewById(R.id.sabah_4d_5th_03);
            sabah_4d_5th_04 = view.findViewById(R.id.sabah_4d_5th_04);
            sabah_4d_5th_05 = view.findViewById(R.id.sabah_4d_5th_05);
            sabah_4d_5th_06 = view.findViewById(R.id.sabah_4d_5th_06);
            sabah_4d_5th_07 = view.findViewById(R.id.sabah_4d_5th_07);
            sabah_4d_5th_08 = view.findViewById(R.id.sabah_4d_5th_08);
            sabah_4d_5th_09 = view.findViewById(R.id.sabah_4d_5th_09);
            sabah_4d_5th_10 = view.findViewById(R.id.sabah_4d_5th_10);

            sabah_4djpot_date_and_drawno = view.findViewById(R.id.sabah_4djpot_date_and_drawno);
            iv_sabah_4d_jackpot_new = view.findViewById(R.id.iv_88_4djp_new);
            sabah_4djpot_jp1value = view.findViewById(R.id.sabah_4djpot_jp1value);
            sabah_4djpot_jp2value = view.findViewById(R.id.sabah_4djpot_jp2value);

            sabah_4djpot_1st_a = view.findViewById(R.id.sabah_4djpot_1st_a);
            sabah_4djpot_1st_b = view.findViewById(R.id.sabah_4djpot_1st_b);
            sabah_4djpot_1st_c = view.findViewById(R.id.sabah_4djpot_1st_c);

            sabah_4djpot_1st_d = view.findViewById(R.id.sabah_4djpot_1st_d);
            sabah_4djpot_1st_e = view.findViewById(R.id.sabah_4djpot_1st_e);

            sabah_4djpot_2nd_a = view.findViewById(R.id.sabah_4djpot_2nd_a);
            sabah_4djpot_2nd_b = view.findViewById(R.id.sabah_4djpot_2nd_b);
            sabah_4djpot_2nd_c = view.findViewById(R.id.sabah_4djpot_2nd_c);

            sabah_4djpot_2nd_d = view.findViewById(R.id.sabah_4djpot_2nd_d);
            sabah_4djpot_2nd_e = view.findViewById(R.id.sabah_4djpot_2nd_e);

            sabah_4djpot_3rd_a = view.findViewById(R.id.sabah_4djpot_3rd_a);
            sabah_4djpot_3rd_b = view.findViewById(R.id.sabah_4djpot_3rd_b);
            sabah_4djpot_3rd_c = view.findViewById(R.id.sabah_4djpot_3rd_c);

            sabah_4djpot_3rd_d = view.findViewById(R.id.sabah_4djpot_3rd_d);
            sabah_4djpot_3rd_e = view.findViewById(R.id.sabah_4djpot_3rd_e);

            sabah_4djpot_4th_01 = view.findViewById(R.id.sabah_4djpot_4th_01);
            sabah_4djpot_4th_02 = view.findViewById(R.id.sabah_4djpot_4th_02);
            sabah_4djpot_4th_03 = view.findViewById(R.id.sabah_4djpot_4th_03);
            sabah_4djpot_4th_04 = view.findViewById(R.id.sabah_4djpot_4th_04);
            sabah_4djpot_4th_05 = view.findViewById(R.id.sabah_4djpot_4th_05);
            sabah_4djpot_4th_06 = view.findViewById(R.id.sabah_4djpot_4th_06);
            sabah_4djpot_4th_07 = view.findViewById(R.id.sabah_4djpot_4th_07);
            sabah_4djpot_4th_08 = view.findViewById(R.id.sabah_4djpot_4th_08);
            sabah_4djpot_4th_09 = view.findViewById(R.id.sabah_4djpot_4th_09);
            sabah_4djpot_4th_10 = view.findViewById(R.id.sabah_4djpot_4th_10);

            flAdView13 = view.findViewById(R.id.adView_banner_adsize_banner_13_big);

            // A new AdView is built on each call, with its unit id from a string resource and its
            // size from activity.getInlineAdSize(), then attached to flAdView13.
            mAdView13 = new AdView(activity);
            mAdView13.setAdUnitId(activity.getString(R.string.admob_banner13_ad_unit_id));
            mAdView13.setAdSize(activity.getInlineAdSize());
            flAdView13.addView(mAdView13);

            // Text is filled before the ad request, so results appear even if loading the ad is
            // slow.
            setText();
            loadAdView();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses sabah_4djpot_4th_10 as the sentinel for "views are bound"; it is the last result cell
     * looked up, so it is null if initSabah4dView never ran or got a null view. No other field is
     * checked, so every widget must exist in the layout before this is called.
     */
    public void setText() {
        if (sabah_4djpot_4th_10 == null){
            return ;
        }

        // Regular grid mapping: p1 to p3 to the top three prizes, ps1..ps10 to the 4th row and
        // pc1..pc10 to the 5th row.
        sabah_4d_1st.setText(Data_Sabah88_4d.p1);
        sabah_4d_2nd.setText(Data_Sabah88_4d.p2);
        sabah_4d_3rd.setText(Data_Sabah88_4d.p3);
        sabah_4d_4th_01.setText(Data_Sabah88_4d.ps1);
        sabah_4d_4th_02.setText(Data_Sabah88_4d.ps2);
        sabah_4d_4th_03.setText(Data_Sabah88_4d.ps3);
        sabah_4d_4th_04.setText(Data_Sabah88_4d.ps4);
        sabah_4d_4th_05.setText(Data_Sabah88_4d.ps5);
        sabah_4d_4th_06.setText(Data_Sabah88_4d.ps6);
        sabah_4d_4th_07.setText(Data_Sabah88_4d.ps7);
        sabah_4d_4th_08.setText(Data_Sabah88_4d.ps8);
        sabah_4d_4th_09.setText(Data_Sabah88_4d.ps9);
        sabah_4d_4th_10.setText(Data_Sabah88_4d.ps10);
        sabah_4d_5th_01.setText(Data_Sabah88_4d.pc1);
        sabah_4d_5th_02.setText(Data_Sabah88_4d.pc2);
        sabah_4d_5th_03.setText(Data_Sabah88_4d.pc3);
        sabah_4d_5th_04.setText(Data_Sabah88_4d.pc4);
        sabah_4d_5th_05.setText(Data_Sabah88_4d.pc5);
        sabah_4d_5th_06.setText(Data_Sabah88_4d.pc6);
        sabah_4d_5th_07.setText(Data_Sabah88_4d.pc7);
        sabah_4d_5th_08.setText(Data_Sabah88_4d.pc8);
        sabah_4d_5th_09.setText(Data_Sabah88_4d.pc9);
        sabah_4d_5th_10.setText(Data_Sabah88_4d.pc10);
        sabah_4d_5th_10.setText(Data_Sabah88_4d.pc10);


    //SABAH 4d jackpot

        String textDate = Data_Sabah88_4d.ddt + " (" + MyFunction.getDayLocale(activity,Data_Sabah88_4d.ddy)
        + ") | " + activity.getString(R.string.dn) + " " + Data_Sabah88_4d.dno;
        // The line has the form "<ddt> (<weekday>) | <dn> <dno>", where the weekday is ddy passed
        // through MyFunction.getDayLocale and dn is a localised string resource.
        sabah_4djpot_date_and_drawno.setText(textDate);

        // Each jackpot label is "4D ", the localised jackpot name, then the amount in brackets;
        // for example, a jp1 of 1234 gives "4D <mgjp1 text> (1234)".
        String jackpot1    = "4D " + activity.getString(R.string.mgjp1) + " (" + Data_Sabah88_4d.jp1 + ")";
        sabah_4djpot_jp1value.setText(jackpot1);

        String jackpot2    = "4D " + activity.getString(R.string.mgjp2) + " (" + Data_Sabah88_4d.jp2 + ")";
        sabah_4djpot_jp2value.setText(jackpot2);


        // All five cells of each jackpot prize row show the same number, so a change to p1, p2 or
        // p3 updates both grids.
        sabah_4djpot_1st_a.setText(Data_Sabah88_4d.p1);
        sabah_4djpot_1st_b.setText(Data_Sabah88_4d.p1);
        sabah_4djpot_1st_c.setText(Data_Sabah88_4d.p1);
        sabah_4djpot_1st_d.setText(Data_Sabah88_4d.p1);
        sabah_4djpot_1st_e.setText(Data_Sabah88_4d.p1);

        sabah_4djpot_2nd_a.setText(Data_Sabah88_4d.p2);
        sabah_4djpot_2nd_b.setText(Data_Sabah88_4d.p2);
        sabah_4djpot_2nd_c.setText(Data_Sabah88_4d.p2);
        sabah_4djpot_2nd_d.setText(Data_Sabah88_4d.p2);
        sabah_4djpot_2nd_e.setText(Data_Sabah88_4d.p2);

        sabah_4djpot_3rd_a.setText(Data_Sabah88_4d.p3);
        sabah_4djpot_3rd_b.setText(Data_Sabah88_4d.p3);
        sabah_4djpot_3rd_c.setText(Data_Sabah88_4d.p3);
        sabah_4djpot_3rd_d.setText(Data_Sabah88_4d.p3);
        sabah_4djpot_3rd_e.setText(Data_Sabah88_4d.p3);

        // The jackpot 4th row reuses the ps values shown in the regular 4th row.
        sabah_4djpot_4th_01.setText(Data_Sabah88_4d.ps1);
        sabah_4djpot_4th_02.setText(Data_Sabah88_4d.ps2);
        sabah_4djpot_4th_03.setText(Data_Sabah88_4d.ps3);
        sabah_4djpot_4th_04.setText(Data_Sabah88_4d.ps4);
        sabah_4djpot_4th_05.setText(Data_Sabah88_4d.ps5);
        sabah_4djpot_4th_06.setText(Data_Sabah88_4d.ps6);
        sabah_4djpot_4th_07.setText(Data_Sabah88_4d.ps7);
        sabah_4djpot_4th_08.setText(Data_Sabah88_4d.ps8);
        sabah_4djpot_4th_09.setText(Data_Sabah88_4d.ps9);
        sabah_4djpot_4th_10.setText(Data_Sabah88_4d.ps10);

        // Both calls come after the text is set and read todayNew, so each refresh also updates
        // the markers and colours to match the current data.
        setNotificationAndNew();
        setTextColor();
    }

    /**
     * Skips loading entirely when MyConstants.NO_ADS is set; otherwise it needs an AdView built by
     * initSabah4dView and the banner-13 permission in Data_AdsSetting, then sends a default
     * AdRequest.
     */
    private void loadAdView(){
        if(MyConstants.NO_ADS) {return;}

        if (mAdView13 != null && Data_AdsSetting.allowAdsBanner13_sabah88_big) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView13.loadAd(adRequest);
        }
    }

    /**
     * Applies newResultColor to every result cell in both grids only when todayNew is true. With
     * no else branch, when todayNew is false the text keeps whatever colour it already had,
     * including a highlight from an earlier call on the same views.
     */
    private void setTextColor(){
        if (Data_Sabah88_4d.todayNew) {
            sabah_4d_1st.setTextColor(newResultColor);
            sabah_4d_2nd.setTextColor(newResultColor);
            sabah_4d_3rd.setTextColor(newResultColor);
            sabah_4d_4th_01.setTextColor(newResultColor);
            sabah_4d_4th_02.setTextColor(newResultColor);
            sabah_4d_4th_03.setTextColor(newResultColor);
            sabah_4d_4th_04.setTextColor(newResultColor);
            sabah_4d_4th_05.setTextColor(newResultColor);
            sabah_4d_4th_06.setTextColor(newResultColor);
            sabah_4d_4th_07.setTextColor(newResultColor);
            sabah_4d_4th_08.setTextColor(newResultColor);
            sabah_4d_4th_09.setTextColor(newResultColor);
            sabah_4d_4th_10.setTextColor(newResultColor);
            sabah_4d_5th_01.setTextColor(newResultColor);
            sabah_4d_5th_02.setTextColor(newResultColor);
            sabah_4d_5th_03.setTextColor(newResultColor);
            sabah_4d_5th_04.setTextColor(newResultColor);
            sabah_4d_5th_05.setTextColor(newResultColor);
            sabah_4d_5th_06.setTextColor(newResultColor);
            sabah_4d_5th_07.setTextColor(newResultColor);
            sabah_4d_5th_08.setTextColor(newResultColor);
            sabah_4d_5th_09.setTextColor(newResultColor);
            sabah_4d_5th_10.setTextColor(newResultColor);
            sabah_4d_5th_10.setTextColor(newResultColor);


            //SABAH 4d jackpot

            sabah_4djpot_1st_a.setTextColor(newResultColor);
            sabah_4djpot_1st_b.setTextColor(newResultColor);
            sabah_4djpot_1st_c.setTextColor(newResultColor);
            sabah_4djpot_1st_d.setTextColor(newResultColor);
            sabah_4djpot_1st_e.setTextColor(newResultColor);

            sabah_4djpot_2nd_a.setTextColor(newResultColor);
            sabah_4djpot_2nd_b.setTextColor(newResultColor);
            sabah_4djpot_2nd_c.setTextColor(newResultColor);
            sabah_4djpot_2nd_d.setTextColor(newResultColor);
            sabah_4djpot_2nd_e.setTextColor(newResultColor);

            sabah_4djpot_3rd_a.setTextColor(newResultColor);
            sabah_4djpot_3rd_b.setTextColor(newResultColor);
            sabah_4djpot_3rd_c.setTextColor(newResultColor);
            sabah_4djpot_3rd_d.setTextColor(newResultColor);
            sabah_4djpot_3rd_e.setTextColor(newResultColor);

            sabah_4djpot_4th_01.setTextColor(newResultColor);
            sabah_4djpot_4th_02.setTextColor(newResultColor);
            sabah_4djpot_4th_03.setTextColor(newResultColor);
            sabah_4djpot_4th_04.setTextColor(newResultColor);
            sabah_4djpot_4th_05.setTextColor(newResultColor);
            sabah_4djpot_4th_06.setTextColor(newResultColor);
            sabah_4djpot_4th_07.setTextColor(newResultColor);
            sabah_4djpot_4th_08.setTextColor(newResultColor);
            sabah_4djpot_4th_09.setTextColor(newResultColor);
            sabah_4djpot_4th_10.setTextColor(newResultColor);

        }
    }

    /**
     * When todayNew is true, it shows the new marker, hides the bell and gives both new markers
     * the flashing_new background. Otherwise it clears those backgrounds, hides the new marker,
     * shows the bell and picks the on or off bell image from notificationOn.
     */
    private void setNotificationAndNew(){
        try {
            if (Data_Sabah88_4d.todayNew) {
                // Visibility is only switched between VISIBLE and GONE, so an icon left INVISIBLE
                // elsewhere is not changed by these checks.
                if (iv_sabah88_4d_new.getVisibility() == View.GONE) {
                    iv_sabah88_4d_new.setVisibility(View.VISIBLE);
                }
                if (iv_sabah88_4d_notification.getVisibility() == View.VISIBLE) {
                    iv_sabah88_4d_notification.setVisibility(View.GONE);
                }
                iv_sabah88_4d_new.setBackgroundResource(R.drawable.flashing_new);
                iv_sabah_4d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);

            } else {
                iv_sabah88_4d_new.setBackgroundResource(R.drawable.clear);
                iv_sabah_4d_jackpot_new.setBackgroundResource(R.drawable.clear);
                if (iv_sabah88_4d_new.getVisibility() == View.VISIBLE) {
                    iv_sabah88_4d_new.setVisibility(View.GONE);
                }
                if (iv_sabah88_4d_notification.getVisibility() == View.GONE) {
                    iv_sabah88_4d_notification.setVisibility(View.VISIBLE);
                }
                // Only 1 and 0 are handled; any other notificationOn value leaves the bell's
                // current background in place.
                if (Data_Sabah88_4d.notificationOn == 1) {
                    iv_sabah88_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Sabah88_4d.notificationOn == 0) {
                    iv_sabah88_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException e){}
    }

}
