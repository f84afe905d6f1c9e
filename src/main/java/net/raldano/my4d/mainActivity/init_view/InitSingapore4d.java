/*
 * Binds the Singapore 4D result screen to the static fields of Data_Singapore_4d.
 * initSingapore4dView looks up a date line, 23 prize TextViews, two indicator images and two ad
 * containers from a root view. It then puts an AdView into each container, fills the text and
 * requests the ads. The looked-up views stay in fields, so setText can refresh the screen later
 * from the same static data, but only after initSingapore4dView has run. When todayNew is set, the
 * numbers take the new-result colour and the flashing "new" image replaces the notification image.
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
import net.raldano.my4d.mainActivity.data.Data_Singapore_4d;

/**
 * Keeps the activity and every looked-up view in package-private fields, so a refresh needs no
 * second lookup.
 */
public class InitSingapore4d {

    //widget declaration
    TextView singapore_4d_date_and_drawno;

    /**
     * The top three prizes, filled from p1, p2 and p3 in that order.
     */
    TextView singapore_4d_1st;
    TextView singapore_4d_2nd;
    TextView singapore_4d_3rd;
    /**
     * The ten 4th-row views, filled in order from ps1 to ps10.
     */
    TextView singapore_4d_4th_01;
    TextView singapore_4d_4th_02;
    TextView singapore_4d_4th_03;
    TextView singapore_4d_4th_04;
    TextView singapore_4d_4th_05;
    TextView singapore_4d_4th_06;
    TextView singapore_4d_4th_07;
    TextView singapore_4d_4th_08;
    TextView singapore_4d_4th_09;
    TextView singapore_4d_4th_10;
    /**
     * The ten 5th-row views, filled in order from pc1 to pc10.
     */
    TextView singapore_4d_5th_01;
    TextView singapore_4d_5th_02;
    TextView singapore_4d_5th_03;
    TextView singapore_4d_5th_04;
    TextView singapore_4d_5th_05;
    TextView singapore_4d_5th_06;
    TextView singapore_4d_5th_07;
    TextView singapore_4d_5th_08;
    TextView singapore_4d_5th_09;
    TextView singapore_4d_5th_10;

    /**
     * After setNotificationAndNew, one of these two images is shown and the other is GONE, unless
     * either starts out INVISIBLE.
     */
    ImageView iv_singapore_4d_new;
    ImageView iv_singapore_4d_notification;

    /**
     * These containers come from the layout, and each one receives an AdView built in code.
     */
    public FrameLayout flAdView10;
    public FrameLayout flAdView15;
    public AdView mAdView10;
    public AdView mAdView15;

    /**
     * Resolved once in the constructor, so every refresh reuses the same colour value.
     */
    int newResultColor;

    MainActivity activity;

    public InitSingapore4d(MainActivity activity) {
        // The colour is read from the activity's resources at construction, so the activity must
        // already have resources available.
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity =  activity;
    }

    public void initSingapore4dView(View root_view) {

        // A null root leaves all view fields null, and the guard in setText then turns later
        // refreshes into no-ops.
        if (root_view == null) {
            return;
        }
        // A NullPointerException stops the remaining setup, for example when an ad container id is
        // missing and addView is called on null. setText and loadAdView are then skipped, but the
        // views assigned before the failure stay set.
        try {
            singapore_4d_date_and_drawno = root_view.findViewById(R.id.singapore_4d_date_and_drawno);
            iv_singapore_4d_new = root_view.findViewById(R.id.iv_sg_4d_new);
            iv_singapore_4d_notification = root_view.findViewById(R.id.iv_sg_4d_notification);
            singapore_4d_1st = root_view.findViewById(R.id.singapore_4d_1st);
            singapore_4d_2nd = root_view.findViewById(R.id.singapore_4d_2nd);
            singapore_4d_3rd = root_view.findViewById(R.id.singapore_4d_3rd);
            singapore_4d_4th_01 = root_view.findViewById(R.id.singapore_4d_4th_01);
            singapore_4d_4th_02 = root_view.findViewById(R.id.singapore_4d_4th_02);
            singapore_4d_4th_03 = root_view.findViewById(R.id.singapore_4d_4th_03);
            singapore_4d_4th_04 = root_view.findViewById(R.id.singapore_4d_4th_04);
            singapore_4d_4th_05 = root_view.findViewById(R.id.singapore_4d_4th_05);
            singapore_4d_4th_06 = root_view.findViewById(R.id.singapore_4d_4th_06);
            singapore_4d_4th_07 = root_view.findViewById(R.id.singapore_4d_4th_07);
            singapore_4d_4th_08 = root_view.findViewById(R.id.singapore_4d_4th_08);
            singapore_4d_4th_09 = root_view.findViewById(R.id.singapore_4d_4th_09);
            singapore_4d_4th_10 = root_view.findViewById(R.id.singapore_4d_4th_10);

            singapore_4d_5th_01 = root_view.findViewById(R.id.singapore_4d_5th_01);
            singapore_4d_5th_02 = root_view.findViewById(R.id.singapore_4d_5th_02);
            singapore_4d_5th_03 = root_view.findViewById(R.id.singapore_4d_5th_03);
            singapore_4d_5th_04 = root_view.findViewById(R.id.singapore_4d_5th_04);
            singapore_4d_5th_05 = root_view.findViewById(R.id.singapore_4d_5th_05);
            singapore_4d_5th_06 = root_view.findViewById(R.id.singapore_4d_5th_06);
            singapore_4d_5th_07 = root_view.findViewById(R.id.singapore_4d_5th_07);
            singapore_4d_5th_08 = root_view.findViewById(R.id.singapore_4d_5th_08);
            singapore_4d_5th_09 = root_view.findViewById(R.id.singapore_4d_5th_09);
            singapore_4d_5th_10 = root_view.findViewById(R.id.singapore_4d_5th_10);

            //AD VIEW===================================================================================
            flAdView10 = root_view.findViewById(R.id.adView_banner_adsize_banner_10);
            // The AdView uses the activity as its context. Its unit id and size are set here
            // because AdMob needs both before loadAd is called.
            mAdView10 = new AdView(activity);
            mAdView10.setAdUnitId(activity.getString(R.string.admob_banner10_ad_unit_id));
            // The two banners get different sizes: this one uses getInlineLimitAdSize and the
            // larger one uses getInlineAdSize, both supplied by MainActivity.
            mAdView10.setAdSize(activity.getInlineLimitAdSize());
            flAdView10.addView(mAdView10);

            flAdView15 = root_view.findViewById(R.id.adView_banner_adsize_banner_15_big);
            mAdView15 = new AdView(activity);
            mAdView15.setAdUnitId(activity.getString(R.string.admob_banner15_ad_unit_id));
            mAdView15.setAdSize(activity.getInlineAdSize());

            flAdView15.addView(mAdView15);
            //===================================================================================
            setText();
            // Ads are requested only after the text and indicators have been set.
            loadAdView();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {
        // The last prize view to be looked up serves as the readiness check. If it is set, the
        // assignments above it have all run.
        if (singapore_4d_5th_10 == null) {return;}

        //SINGAPORE 4D=========================================================================================
        String datetime = Data_Singapore_4d.ddt  + " (" + MyFunction.getDayLocale(activity, Data_Singapore_4d.ddy)  + ") | " +
                activity.getString(R.string.dn) + " " + Data_Singapore_4d.dno;
        // The label joins ddt, the localised day for ddy in parentheses, a bar, the dn string and
        // the draw number, for example "D (Day) | dn N".
        singapore_4d_date_and_drawno.setText(datetime);

        singapore_4d_1st.setText(Data_Singapore_4d.p1);
        singapore_4d_2nd.setText(Data_Singapore_4d.p2);
        singapore_4d_3rd.setText(Data_Singapore_4d.p3);
        singapore_4d_4th_01.setText(Data_Singapore_4d.ps1);
        singapore_4d_4th_02.setText(Data_Singapore_4d.ps2);
        singapore_4d_4th_03.setText(Data_Singapore_4d.ps3);
        singapore_4d_4th_04.setText(Data_Singapore_4d.ps4);
        singapore_4d_4th_05.setText(Data_Singapore_4d.ps5);
        singapore_4d_4th_06.setText(Data_Singapore_4d.ps6);
        singapore_4d_4th_07.setText(Data_Singapore_4d.ps7);
        singapore_4d_4th_08.setText(Data_Singapore_4d.ps8);
        singapore_4d_4th_09.setText(Data_Singapore_4d.ps9);
        singapore_4d_4th_10.setText(Data_Singapore_4d.ps10);

        singapore_4d_5th_01.setText(Data_Singapore_4d.pc1);
        singapore_4d_5th_02.setText(Data_Singapore_4d.pc2);
        singapore_4d_5th_03.setText(Data_Singapore_4d.pc3);
        singapore_4d_5th_04.setText(Data_Singapore_4d.pc4);
        singapore_4d_5th_05.setText(Data_Singapore_4d.pc5);
        singapore_4d_5th_06.setText(Data_Singapore_4d.pc6);
        singapore_4d_5th_07.setText(Data_Singapore_4d.pc7);
        singapore_4d_5th_08.setText(Data_Singapore_4d.pc8);
        singapore_4d_5th_09.setText(Data_Singapore_4d.pc9);
        singapore_4d_5th_10.setText(Data_Singapore_4d.pc10);

        // The indicators are set before the colours. If either indicator view is missing, the
        // swallowed exception still lets the recolouring run.
        setNotificationAndNew();
        setTextColor();
    }

    /**
     * Sends one fresh AdRequest to each banner that exists and is enabled.
     */
    private void  loadAdView() {
        // The global NO_ADS switch overrides both per-banner flags.
        if (MyConstants.NO_ADS)  return;
        // The null checks cover an init that failed before this AdView was created.
        if(mAdView10 != null && Data_AdsSetting.allowAdsBanner10_singapore ) {
            AdRequest adRequest10 = new AdRequest.Builder().build();
            mAdView10.loadAd(adRequest10);
        }
        if(mAdView15 != null && Data_AdsSetting.allowAdsBanner15_singapore_big ) {
            AdRequest adRequest15 = new AdRequest.Builder().build();
            mAdView15.loadAd(adRequest15);
        }
    }

    /**
     * Applies the new-result colour only when todayNew is set. Nothing restores the default
     * colour, so a view coloured once stays coloured on this instance after todayNew turns false.
     */
    private void setTextColor() {
        if (Data_Singapore_4d.todayNew) {
            singapore_4d_1st.setTextColor(newResultColor);
            singapore_4d_2nd.setTextColor(newResultColor);
            singapore_4d_3rd.setTextColor(newResultColor);
            singapore_4d_4th_01.setTextColor(newResultColor);
            singapore_4d_4th_02.setTextColor(newResultColor);
            singapore_4d_4th_03.setTextColor(newResultColor);
            singapore_4d_4th_04.setTextColor(newResultColor);
            singapore_4d_4th_05.setTextColor(newResultColor);
            singapore_4d_4th_06.setTextColor(newResultColor);
            singapore_4d_4th_07.setTextColor(newResultColor);
            singapore_4d_4th_08.setTextColor(newResultColor);
            singapore_4d_4th_09.setTextColor(newResultColor);
            singapore_4d_4th_10.setTextColor(newResultColor);

            singapore_4d_5th_01.setTextColor(newResultColor);
            singapore_4d_5th_02.setTextColor(newResultColor);
            singapore_4d_5th_03.setTextColor(newResultColor);
            singapore_4d_5th_04.setTextColor(newResultColor);
            singapore_4d_5th_05.setTextColor(newResultColor);
            singapore_4d_5th_06.setTextColor(newResultColor);
            singapore_4d_5th_07.setTextColor(newResultColor);
            singapore_4d_5th_08.setTextColor(newResultColor);
            singapore_4d_5th_09.setTextColor(newResultColor);
            singapore_4d_5th_10.setTextColor(newResultColor);
        }
    }

    /**
     * Shows the flashing image for a new result; otherwise it shows the notification image in its
     * on or off state.
     */
    private void setNotificationAndNew() {
        // A missing indicator view makes this method end silently, and setText carries on.
        try {
            if (Data_Singapore_4d.todayNew) {
                // Visibility changes only between VISIBLE and GONE, so a view that is INVISIBLE is
                // left as it is.
                if (iv_singapore_4d_new.getVisibility() == View.GONE) iv_singapore_4d_new.setVisibility(View.VISIBLE);
                if (iv_singapore_4d_notification.getVisibility() == View.VISIBLE) iv_singapore_4d_notification.setVisibility(View.GONE);
                iv_singapore_4d_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                // The background is cleared before the view is hidden, so the flashing drawable is
                // dropped even if the view stays visible.
                iv_singapore_4d_new.setBackgroundResource(R.drawable.clear);
                if (iv_singapore_4d_new.getVisibility() == View.VISIBLE)  iv_singapore_4d_new.setVisibility(View.GONE);
                if (iv_singapore_4d_notification.getVisibility() == View.GONE)  iv_singapore_4d_notification.setVisibility(View.VISIBLE);
                // Any notificationOn value other than 1 or 0 leaves the previous image in place.
                if (Data_Singapore_4d.notificationOn == 1) {
                    iv_singapore_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Singapore_4d.notificationOn == 0) {
                    iv_singapore_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException e) {}
    }
}
