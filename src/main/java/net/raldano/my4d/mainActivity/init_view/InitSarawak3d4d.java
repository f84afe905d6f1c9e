/*
 * Fills the Sarawak 3D/4D result panel and its banner ad from the static fields of
 * Data_Sarawak_3d4d and Data_AdsSetting. initSarawak3d4dView binds the draw header, badge,
 * notification icon and 26 prize views, and creates an AdView inside a container found under the
 * root view. It then calls setText and loadAdView in that order. setText writes every prize,
 * derives the three 3D prizes from the first three 4D prizes, and then hands the todayNew state to
 * setNotificationAndNew and setTextColor. setText can be rerun on its own to refresh views that
 * are already bound.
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
import net.raldano.my4d.mainActivity.data.Data_Sarawak_3d4d;

public class InitSarawak3d4d {

    MainActivity activity;

    TextView sarawak_3d4d_date_and_drawno;

    ImageView iv_sarawak_3d4d_new;
    ImageView iv_sarawak_4d_notification;

    TextView sarawak_4d_1st;
    TextView sarawak_4d_2nd;
    TextView sarawak_4d_3rd;

    TextView sarawak_4d_4th_01;
    TextView sarawak_4d_4th_02;
    TextView sarawak_4d_4th_03;
    TextView sarawak_4d_4th_04;
    TextView sarawak_4d_4th_05;
    TextView sarawak_4d_4th_06;
    TextView sarawak_4d_4th_07;
    TextView sarawak_4d_4th_08;
    TextView sarawak_4d_4th_09;
    TextView sarawak_4d_4th_10;

    TextView sarawak_4d_5th_01;
    TextView sarawak_4d_5th_02;
    TextView sarawak_4d_5th_03;
    TextView sarawak_4d_5th_04;
    TextView sarawak_4d_5th_05;
    TextView sarawak_4d_5th_06;
    TextView sarawak_4d_5th_07;
    TextView sarawak_4d_5th_08;
    TextView sarawak_4d_5th_09;
    TextView sarawak_4d_5th_10;

    TextView sarawak_3d_1st;
    TextView sarawak_3d_2nd;
    TextView sarawak_3d_3rd;

    /**
     * Resolved once in the constructor, so each refresh reuses the same colour int.
     */
    int newResultColor;

    /**
     * Both are assigned in initSarawak3d4dView; mAdView12 is a new AdView on every call and is
     * added as a child of flAdView12.
     */
    public FrameLayout flAdView12;
    public AdView mAdView12;

    public InitSarawak3d4d(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null root returns before any field is set. Everything runs in one try block, so a
     * NullPointerException skips setText and loadAdView for that call and is only printed. One
     * example is a missing ad container that makes addView fail.
     */
    public void initSarawak3d4dView(View rootView) {

        if (rootView == null) {
            return;
        }
        try {
            sarawak_3d4d_date_and_drawno
                    = rootView.findViewById(R.id.sarawak_3d4d_date_and_drawno);

            iv_sarawak_3d4d_new
                    = rootView.findViewById(R.id.iv_sarawak_3d4d_new);
            iv_sarawak_4d_notification
                    = rootView.findViewById(R.id.iv_sarawak_3d4d_notification);

            sarawak_4d_1st = rootView.findViewById(R.id.sarawak_4d_1st);
            sarawak_4d_2nd = rootView.findViewById(R.id.sarawak_4d_2nd);
            sarawak_4d_3rd = rootView.findViewById(R.id.sarawak_4d_3rd);

            sarawak_4d_4th_01 = rootView.findViewById(R.id.sarawak_4d_4th_01);
            sarawak_4d_4th_02 = rootView.findViewById(R.id.sarawak_4d_4th_02);
            sarawak_4d_4th_03 = rootView.findViewById(R.id.sarawak_4d_4th_03);
            sarawak_4d_4th_04 = rootView.findViewById(R.id.sarawak_4d_4th_04);
            sarawak_4d_4th_05 = rootView.findViewById(R.id.sarawak_4d_4th_05);
            sarawak_4d_4th_06 = rootView.findViewById(R.id.sarawak_4d_4th_06);
            sarawak_4d_4th_07 = rootView.findViewById(R.id.sarawak_4d_4th_07);
            sarawak_4d_4th_08 = rootView.findViewById(R.id.sarawak_4d_4th_08);
            sarawak_4d_4th_09 = rootView.findViewById(R.id.sarawak_4d_4th_09);
            sarawak_4d_4th_10 = rootView.findViewById(R.id.sarawak_4d_4th_10);

            sarawak_4d_5th_01 = rootView.findViewById(R.id.sarawak_4d_5th_01);
            sarawak_4d_5th_02 = rootView.findViewById(R.id.sarawak_4d_5th_02);
            sarawak_4d_5th_03 = rootView.findViewById(R.id.sarawak_4d_5th_03);
            sarawak_4d_5th_04 = rootView.findViewById(R.id.sarawak_4d_5th_04);
            sarawak_4d_5th_05 = rootView.findViewById(R.id.sarawak_4d_5th_05);
            sarawak_4d_5th_06 = rootView.findViewById(R.id.sarawak_4d_5th_06);
            sarawak_4d_5th_07 = rootView.findViewById(R.id.sarawak_4d_5th_07);
            sarawak_4d_5th_08 = rootView.findViewById(R.id.sarawak_4d_5th_08);
            sarawak_4d_5th_09 = rootView.findViewById(R.id.sarawak_4d_5th_09);
            sarawak_4d_5th_10 = rootView.findViewById(R.id.sarawak_4d_5th_10);

            sarawak_3d_1st = rootView.findViewById(R.id.sarawak_3d_1st);
            sarawak_3d_2nd = rootView.findViewById(R.id.sarawak_3d_2nd);
            sarawak_3d_3rd = rootView.findViewById(R.id.sarawak_3d_3rd);

            flAdView12 = rootView.findViewById(R.id.adView_banner_adsize_banner_12_big);
            // The ad view is built in code rather than found in the layout. Its unit id comes from
            // a string resource and its size from the activity's getInlineAdSize, and it is added
            // to the container before loadAdView requests an ad.
            mAdView12 = new AdView(activity);
            mAdView12.setAdUnitId(activity.getString(R.string.admob_banner12_ad_unit_id));
            mAdView12.setAdSize(activity.getInlineAdSize());
            flAdView12.addView(mAdView12);

            // setText runs before loadAdView, so the results are filled even when ads are switched
            // off or the banner flag blocks loading.
            setText();

            loadAdView();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void setText() {

        // sarawak_3d_3rd is the last prize view bound and stays null until initSarawak3d4dView has
        // reached it, so this return makes setText a no-op before binding.
        if (sarawak_3d_3rd == null) {
            return;
        }

        // 3D results are the last three digits of the 4D prizes
        if (Data_Sarawak_3d4d.p1.length() == 4) {
            // substring(1) drops the first character, so a first prize of "1234" shows "234" in
            // the 3D slot. The length test looks at p1 alone; when p1 is not four characters long,
            // the three 3D views keep their previous text.
            sarawak_3d_1st.setText(Data_Sarawak_3d4d.p1.substring(1));
            sarawak_3d_2nd.setText(Data_Sarawak_3d4d.p2.substring(1));
            sarawak_3d_3rd.setText(Data_Sarawak_3d4d.p3.substring(1));
        }

        String drawDateAndDrawNo = Data_Sarawak_3d4d.ddt;

        String drawDayLocale3d4dsarawak
                = MyFunction.getDayLocale(activity, Data_Sarawak_3d4d.ddy);
        // For example ddt D, weekday W and draw number N give "D (W) | " followed by the dn label,
        // a space and N.
        drawDateAndDrawNo = drawDateAndDrawNo + " (" + drawDayLocale3d4dsarawak + ") | "
                + activity.getString(R.string.dn)
                + " " + Data_Sarawak_3d4d.dno;
        sarawak_3d4d_date_and_drawno.setText(drawDateAndDrawNo);

        sarawak_4d_1st.setText(Data_Sarawak_3d4d.p1);
        sarawak_4d_2nd.setText(Data_Sarawak_3d4d.p2);
        sarawak_4d_3rd.setText(Data_Sarawak_3d4d.p3);

        // ps1 to ps10 fill the ten 4th-row views in index order, and pc1 to pc10 below fill the
        // ten 5th-row views the same way.
        sarawak_4d_4th_01.setText(Data_Sarawak_3d4d.ps1);
        sarawak_4d_4th_02.setText(Data_Sarawak_3d4d.ps2);
        sarawak_4d_4th_03.setText(Data_Sarawak_3d4d.ps3);
        sarawak_4d_4th_04.setText(Data_Sarawak_3d4d.ps4);
        sarawak_4d_4th_05.setText(Data_Sarawak_3d4d.ps5);
        sarawak_4d_4th_06.setText(Data_Sarawak_3d4d.ps6);
        sarawak_4d_4th_07.setText(Data_Sarawak_3d4d.ps7);
        sarawak_4d_4th_08.setText(Data_Sarawak_3d4d.ps8);
        sarawak_4d_4th_09.setText(Data_Sarawak_3d4d.ps9);
        sarawak_4d_4th_10.setText(Data_Sarawak_3d4d.ps10);

        sarawak_4d_5th_01.setText(Data_Sarawak_3d4d.pc1);
        sarawak_4d_5th_02.setText(Data_Sarawak_3d4d.pc2);
        sarawak_4d_5th_03.setText(Data_Sarawak_3d4d.pc3);
        sarawak_4d_5th_04.setText(Data_Sarawak_3d4d.pc4);
        sarawak_4d_5th_05.setText(Data_Sarawak_3d4d.pc5);
        sarawak_4d_5th_06.setText(Data_Sarawak_3d4d.pc6);
        sarawak_4d_5th_07.setText(Data_Sarawak_3d4d.pc7);
        sarawak_4d_5th_08.setText(Data_Sarawak_3d4d.pc8);
        sarawak_4d_5th_09.setText(Data_Sarawak_3d4d.pc9);
        sarawak_4d_5th_10.setText(Data_Sarawak_3d4d.pc10);

        // Both helpers read todayNew themselves: setNotificationAndNew sets the badge and the
        // icon, and setTextColor sets the prize colours.
        setNotificationAndNew();
        setTextColor();

    }

    //for ad
    private void loadAdView() {

        // With NO_ADS set no ad is requested, though the AdView is still created and added in
        // initSarawak3d4dView.
        if (MyConstants.NO_ADS) {
            return;
        }

        // Loads only when this banner's flag in Data_AdsSetting is true; the request is a default
        // AdRequest with no extra options.
        if (mAdView12 != null
                && Data_AdsSetting.allowAdsBanner12_sarawak_big) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView12.loadAd(adRequest);
        }

    }

    private void setTextColor() {
        // Only a new result recolours the 26 prize views; nothing is reset when todayNew is false,
        // so views coloured earlier stay coloured.
        if (Data_Sarawak_3d4d.todayNew) {
            sarawak_3d_1st.setTextColor(newResultColor);
            sarawak_3d_2nd.setTextColor(newResultColor);
            sarawak_3d_3rd.setTextColor(newResultColor);
            sarawak_4d_1st.setTextColor(newResultColor);
            sarawak_4d_2nd.setTextColor(newResultColor);
            sarawak_4d_3rd.setTextColor(newResultColor);
            sarawak_4d_4th_01.setTextColor(newResultColor);
            sarawak_4d_4th_02.setTextColor(newResultColor);
            sarawak_4d_4th_03.setTextColor(newResultColor);
            sarawak_4d_4th_04.setTextColor(newResultColor);
            sarawak_4d_4th_05.setTextColor(newResultColor);
            sarawak_4d_4th_06.setTextColor(newResultColor);
            sarawak_4d_4th_07.setTextColor(newResultColor);
            sarawak_4d_4th_08.setTextColor(newResultColor);
            sarawak_4d_4th_09.setTextColor(newResultColor);
            sarawak_4d_4th_10.setTextColor(newResultColor);
            sarawak_4d_5th_01.setTextColor(newResultColor);
            sarawak_4d_5th_02.setTextColor(newResultColor);
            sarawak_4d_5th_03.setTextColor(newResultColor);
            sarawak_4d_5th_04.setTextColor(newResultColor);
            sarawak_4d_5th_05.setTextColor(newResultColor);
            sarawak_4d_5th_06.setTextColor(newResultColor);
            sarawak_4d_5th_07.setTextColor(newResultColor);
            sarawak_4d_5th_08.setTextColor(newResultColor);
            sarawak_4d_5th_09.setTextColor(newResultColor);
            sarawak_4d_5th_10.setTextColor(newResultColor);
        }
    }

    /**
     * The badge and the notification icon take turns in the same place. A new result shows the
     * flashing badge and hides the icon; otherwise the badge is cleared and hidden and the icon is
     * shown. A NullPointerException here, for example from unbound views, is swallowed without
     * being printed.
     */
    private void setNotificationAndNew() {

        try {
            //if todayNew is updated
            if (Data_Sarawak_3d4d.todayNew) {
                // Visibility is changed only from GONE or VISIBLE, so a view set to INVISIBLE
                // elsewhere is left as it is.
                if (iv_sarawak_3d4d_new.getVisibility() == View.GONE) {
                    iv_sarawak_3d4d_new.setVisibility(View.VISIBLE);
                }
                if (iv_sarawak_4d_notification.getVisibility() == View.VISIBLE) {
                    iv_sarawak_4d_notification.setVisibility(View.GONE);
                }
                iv_sarawak_3d4d_new.setBackgroundResource(R.drawable.flashing_new);

            } else { //if todayNew is not updated, show notification on/off button

                iv_sarawak_3d4d_new.setBackgroundResource(R.drawable.clear);
                if (iv_sarawak_3d4d_new.getVisibility() == View.VISIBLE) {
                    iv_sarawak_3d4d_new.setVisibility(View.GONE);
                }
                if (iv_sarawak_4d_notification.getVisibility() == View.GONE) {
                    iv_sarawak_4d_notification.setVisibility(View.VISIBLE);
                }

                // notificationOn 1 selects the on icon and 0 the off icon; any other value leaves
                // the icon's current background.
                if (Data_Sarawak_3d4d.notificationOn == 1) {
                    iv_sarawak_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Sarawak_3d4d.notificationOn == 0) {
                    iv_sarawak_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException e) {
        }
    }
}
