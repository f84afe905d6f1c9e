/*
 * Fills the Magnum 4D result screen and its jackpot section from the static draw values in
 * Data_Magnum_4d, and places four AdMob banners into frame layouts. The constructor keeps the
 * activity and resolves the highlight color once. initMagnum4dView then looks up every view under
 * a given root, builds and attaches the banners, writes the text and requests ads, in that order.
 * setText is public and writes to the views stored by the last initMagnum4dView call. Each setText
 * call also updates the new and notification icons and, for a new draw, the number colors.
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
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;

/**
 * Holds references to one inflated layout. Every method after the constructor works on those
 * stored fields, so they are only meaningful after initMagnum4dView has run on a non-null root.
 */
public class InitMagnum4d {

    /**
     * Used as the context for each AdView, for string and color resources, for the inline ad
     * sizes, and for the localized day name.
     */
    MainActivity activity;

    /**
     * Stay null until initMagnum4dView creates them; loadAdView checks for null before loading
     * each one.
     */
    public AdView mAdView6, mAdView7, mAdView8, mAdView9;
    /**
     * Containers found in the layout; each receives its banner through addView.
     */
    public FrameLayout flAdView6, flAdView7, flAdView8, flAdView9;

    /**
     * The same date and draw text is also written to the jackpot header.
     */
    TextView
            magnum_4d_date_and_drawno;

    ImageView
            iv_magnum_4d_new;

    /**
     * Plain section: three top prizes, then ten 4th-tier slots fed from ps1..ps10 and ten 5th-tier
     * slots fed from pc1..pc10.
     */
    TextView
            magnum_4d_1st,
            magnum_4d_2nd,
            magnum_4d_3rd,
            magnum_4d_4th_01,
            magnum_4d_4th_02,
            magnum_4d_4th_03,
            magnum_4d_4th_04,
            magnum_4d_4th_05,
            magnum_4d_4th_06,
            magnum_4d_4th_07,
            magnum_4d_4th_08,
            magnum_4d_4th_09,
            magnum_4d_4th_10,
            magnum_4d_5th_01,
            magnum_4d_5th_02,
            magnum_4d_5th_03,
            magnum_4d_5th_04,
            magnum_4d_5th_05,
            magnum_4d_5th_06,
            magnum_4d_5th_07,
            magnum_4d_5th_08,
            magnum_4d_5th_09,
            magnum_4d_5th_10;

    /**
     * Header of the jackpot section; it gets the same string as magnum_4d_date_and_drawno.
     */
    TextView
            magnum_4djpot_date_and_drawno;

    /**
     * The jackpot new icon only ever gets its background changed, never its visibility. The
     * notification icon alternates with iv_magnum_4d_new.
     */
    ImageView
            iv_magnum_4d_jackpot_new,
            iv_magnum_4d_notification;

    /**
     * Labels for the two jackpot amounts, each formatted with an "RM " prefix.
     */
    TextView
            magnum_4djpot_jp1value,
            magnum_4djpot_jp2value;

    /**
     * Jackpot section: five copies (a to e) of each of the first three prizes, plus ten slots that
     * mirror ps1..ps10. It has no 5th-tier slots.
     */
    TextView
            magnum_4djpot_1st_a,
            magnum_4djpot_1st_b,
            magnum_4djpot_1st_c,
            magnum_4djpot_1st_d,
            magnum_4djpot_1st_e,
            magnum_4djpot_2nd_a,
            magnum_4djpot_2nd_b,
            magnum_4djpot_2nd_c,
            magnum_4djpot_2nd_d,
            magnum_4djpot_2nd_e,
            magnum_4djpot_3rd_a,
            magnum_4djpot_3rd_b,
            magnum_4djpot_3rd_c,
            magnum_4djpot_3rd_d,
            magnum_4djpot_3rd_e,
            magnum_4djpot_4th_01,
            magnum_4djpot_4th_02,
            magnum_4djpot_4th_03,
            magnum_4djpot_4th_04,
            magnum_4djpot_4th_05,
            magnum_4djpot_4th_06,
            magnum_4djpot_4th_07,
            magnum_4djpot_4th_08,
            magnum_4djpot_4th_09,
            magnum_4djpot_4th_10;

    /**
     * Resolved once in the constructor so setTextColor can reuse it for every highlighted view.
     */
    int newResultColor;

    /**
     * Only stores state. No views are touched until initMagnum4dView is called.
     */
    public InitMagnum4d(MainActivity activity) {

        this.newResultColor = activity.getResources().getColor(R.color.new_result);

        this.activity = activity;

    }

    /**
     * A null root returns at once and nothing is bound. Any NullPointerException thrown inside is
     * caught and printed. Examples are a banner container missing from the layout, so addView is
     * called on null, or a text view that setText uses but the layout lacks. In those cases the
     * remaining steps, including setText or loadAdView, are skipped, while fields assigned earlier
     * keep their values.
     */
    public void initMagnum4dView(View v) {

        if (v == null) {
            return;
        }

        try {

            // findViewById returns null for an id that is not under this root. Such a field then
            // fails later, in setText or setTextColor, not here.
            magnum_4d_date_and_drawno = v.findViewById(R.id.magnum_4d_date_and_drawno);

            iv_magnum_4d_new = v.findViewById(R.id.iv_magnum_4d_new);

            magnum_4d_1st        = v.findViewById(R.id.magnum_4d_1st);
            magnum_4d_2nd        = v.findViewById(R.id.magnum_4d_2nd);
            magnum_4d_3rd        = v.findViewById(R.id.magnum_4d_3rd);
            magnum_4d_4th_01     = v.findViewById(R.id.magnum_4d_4th_01);
            magnum_4d_4th_02     = v.findViewById(R.id.magnum_4d_4th_02);
            magnum_4d_4th_03     = v.findViewById(R.id.magnum_4d_4th_03);
            magnum_4d_4th_04     = v.findViewById(R.id.magnum_4d_4th_04);
            magnum_4d_4th_05     = v.findViewById(R.id.magnum_4d_4th_05);
            magnum_4d_4th_06     = v.findViewById(R.id.magnum_4d_4th_06);
            magnum_4d_4th_07     = v.findViewById(R.id.magnum_4d_4th_07);
            magnum_4d_4th_08     = v.findViewById(R.id.magnum_4d_4th_08);
            magnum_4d_4th_09     = v.findViewById(R.id.magnum_4d_4th_09);
            magnum_4d_4th_10     = v.findViewById(R.id.magnum_4d_4th_10);
            magnum_4d_5th_01     = v.findViewById(R.id.magnum_4d_5th_01);
            magnum_4d_5th_02     = v.findViewById(R.id.magnum_4d_5th_02);
            magnum_4d_5th_03     = v.findViewById(R.id.magnum_4d_5th_03);
            magnum_4d_5th_04     = v.findViewById(R.id.magnum_4d_5th_04);
            magnum_4d_5th_05     = v.findViewById(R.id.magnum_4d_5th_05);
            magnum_4d_5th_06     = v.findViewById(R.id.magnum_4d_5th_06);
            magnum_4d_5th_07     = v.findViewById(R.id.magnum_4d_5th_07);
            magnum_4d_5th_08     = v.findViewById(R.id.magnum_4d_5th_08);
            magnum_4d_5th_09     = v.findViewById(R.id.magnum_4d_5th_09);
            magnum_4d_5th_10     = v.findViewById(R.id.magnum_4d_5th_10);

            magnum_4djpot_date_and_drawno = v.findViewById(R.id.magnum_4djpot_date_and_drawno);

            iv_magnum_4d_jackpot_new = v.findViewById(R.id.iv_magnum_4d_jackpot_new);
            iv_magnum_4d_notification = v.findViewById(R.id.iv_magnum_4d_notification);

            magnum_4djpot_jp1value = v.findViewById(R.id.magnum_4djpot_jp1value);
            magnum_4djpot_jp2value = v.findViewById(R.id.magnum_4djpot_jp2value);

            magnum_4djpot_1st_a = v.findViewById(R.id.magnum_4djpot_1st_a);
            magnum_4djpot_1st_b = v.findViewById(R.id.magnum_4djpot_1st_b);
            magnum_4djpot_1st_c = v.findViewById(R.id.magnum_4djpot_1st_c);
            magnum_4djpot_1st_d = v.findViewById(R.id.magnum_4djpot_1st_d);
            magnum_4djpot_1st_e = v.findViewById(R.id.magnum_4djpot_1st_e);
            magnum_4djpot_2nd_a = v.findViewById(R.id.magnum_4djpot_2nd_a);
            magnum_4djpot_2nd_b = v.findViewById(R.id.magnum_4djpot_2nd_b);
            magnum_4djpot_2nd_c = v.findViewById(R.id.magnum_4djpot_2nd_c);
            magnum_4djpot_2nd_d = v.findViewById(R.id.magnum_4djpot_2nd_d);
            magnum_4djpot_2nd_e = v.findViewById(R.id.magnum_4djpot_2nd_e);
            magnum_4djpot_3rd_a = v.findViewById(R.id.magnum_4djpot_3rd_a);
            magnum_4djpot_3rd_b = v.findViewById(R.id.magnum_4djpot_3rd_b);
            magnum_4djpot_3rd_c = v.findViewById(R.id.magnum_4djpot_3rd_c);
            magnum_4djpot_3rd_d = v.findViewById(R.id.magnum_4djpot_3rd_d);
            magnum_4djpot_3rd_e = v.findViewById(R.id.magnum_4djpot_3rd_e);
            magnum_4djpot_4th_01     = v.findViewById(R.id.magnum_4djpot_4th_01);
            magnum_4djpot_4th_02     = v.findViewById(R.id.magnum_4djpot_4th_02);
            magnum_4djpot_4th_03     = v.findViewById(R.id.magnum_4djpot_4th_03);
            magnum_4djpot_4th_04     = v.findViewById(R.id.magnum_4djpot_4th_04);
            magnum_4djpot_4th_05     = v.findViewById(R.id.magnum_4djpot_4th_05);
            magnum_4djpot_4th_06     = v.findViewById(R.id.magnum_4djpot_4th_06);
            magnum_4djpot_4th_07     = v.findViewById(R.id.magnum_4djpot_4th_07);
            magnum_4djpot_4th_08     = v.findViewById(R.id.magnum_4djpot_4th_08);
            magnum_4djpot_4th_09     = v.findViewById(R.id.magnum_4djpot_4th_09);
            magnum_4djpot_4th_10     = v.findViewById(R.id.magnum_4djpot_4th_10);

            {
                flAdView6 = v.findViewById(R.id.adView_banner_adsize_banner_6);
                mAdView6 = new AdView(activity);
                mAdView6.setAdUnitId(activity.getString(R.string.admob_banner06_ad_unit_id));
                // Banner 6 takes the size from getInlineAdSize, while banners 7 to 9 use
                // getInlineLimitAdSize.
                mAdView6.setAdSize(activity.getInlineAdSize());
                flAdView6.addView(mAdView6);
            }

            {
                flAdView7 = v.findViewById(R.id.adView_banner_adsize_banner_7);
                mAdView7 = new AdView(activity);
                mAdView7.setAdUnitId(activity.getString(R.string.admob_banner07_ad_unit_id));
                mAdView7.setAdSize(activity.getInlineLimitAdSize());
                flAdView7.addView(mAdView7);
            }

            {
                flAdView8 = v.findViewById(R.id.adView_banner_adsize_banner_8);
                mAdView8 = new AdView(activity);
                mAdView8.setAdUnitId(activity.getString(R.string.admob_banner08_ad_unit_id));
                mAdView8.setAdSize(activity.getInlineLimitAdSize());
                flAdView8.addView(mAdView8);
            }

            {
                flAdView9 = v.findViewById(R.id.adView_banner_adsize_banner_9);
                mAdView9 = new AdView(activity);
                mAdView9.setAdUnitId(activity.getString(R.string.admob_banner09_ad_unit_id));
                mAdView9.setAdSize(activity.getInlineLimitAdSize());
                flAdView9.addView(mAdView9);
            }

            // Text is written before any ad request is made. If setText throws, the catch below
            // skips loadAdView, so no banner is loaded.
            setText();
            loadAdView();

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The null check looks only at magnum_4djpot_4th_10, the last text view looked up in
     * initMagnum4dView. If it is null, initMagnum4dView has not run or did not reach that view,
     * and nothing is written. If it is set but another view is null, a NullPointerException is
     * thrown. initMagnum4dView catches that exception, but a direct caller does not.
     */
    public void setText() {

        if(magnum_4djpot_4th_10 == null) {
            return;
        }

        // The result has the form ddt, then the localized day name in brackets, then a bar, the dn
        // string and the draw number. For example, with dno "1234" the string ends in "| " + dn +
        // " 1234".
        String date_and_drawno =
                Data_Magnum_4d.ddt
                        + " (" + MyFunction.getDayLocale(activity, Data_Magnum_4d.ddy) + ") | "
                        + activity.getString(R.string.dn) + " " + Data_Magnum_4d.dno;
        magnum_4d_date_and_drawno.setText(date_and_drawno);
        magnum_4djpot_date_and_drawno.setText(date_and_drawno);

        // With jp1 "5,000,000" the label reads "4D " + jp + " 1 (RM 5,000,000)". The value is
        // copied as stored, with no number formatting, and the same applies to jp2 below.
        String jp1value = "4D " + activity.getString(R.string.jp) + " 1 (RM " + Data_Magnum_4d.jp1 + ")";
        magnum_4djpot_jp1value.setText(jp1value);

        String jp2value = "4D " + activity.getString(R.string.jp) + " 2 (RM " + Data_Magnum_4d.jp2 + ")";
        magnum_4djpot_jp2value.setText(jp2value);

        // Each of the first three prizes goes to its plain slot and to all five jackpot copies, so
        // the six views of a tier always show the same number.
        magnum_4d_1st.setText(Data_Magnum_4d.p1);
        magnum_4djpot_1st_a.setText(Data_Magnum_4d.p1);
        magnum_4djpot_1st_b.setText(Data_Magnum_4d.p1);
        magnum_4djpot_1st_c.setText(Data_Magnum_4d.p1);
        magnum_4djpot_1st_d.setText(Data_Magnum_4d.p1);
        magnum_4djpot_1st_e.setText(Data_Magnum_4d.p1);

        magnum_4d_2nd.setText(Data_Magnum_4d.p2);
        magnum_4djpot_2nd_a.setText(Data_Magnum_4d.p2);
        magnum_4djpot_2nd_b.setText(Data_Magnum_4d.p2);
        magnum_4djpot_2nd_c.setText(Data_Magnum_4d.p2);
        magnum_4djpot_2nd_d.setText(Data_Magnum_4d.p2);
        magnum_4djpot_2nd_e.setText(Data_Magnum_4d.p2);

        magnum_4d_3rd.setText(Data_Magnum_4d.p3);
        magnum_4djpot_3rd_a.setText(Data_Magnum_4d.p3);
        magnum_4djpot_3rd_b.setText(Data_Magnum_4d.p3);
        magnum_4djpot_3rd_c.setText(Data_Magnum_4d.p3);
        magnum_4djpot_3rd_d.setText(Data_Magnum_4d.p3);
        magnum_4djpot_3rd_e.setText(Data_Magnum_4d.p3);

        // The 4th-tier numbers are written in pairs: psN goes to the plain slot N and the jackpot
        // slot N.
        magnum_4d_4th_01.setText(Data_Magnum_4d.ps1);
        magnum_4djpot_4th_01.setText(Data_Magnum_4d.ps1);

        magnum_4d_4th_02.setText(Data_Magnum_4d.ps2);
        magnum_4djpot_4th_02.setText(Data_Magnum_4d.ps2);

        magnum_4d_4th_03.setText(Data_Magnum_4d.ps3);
        magnum_4djpot_4th_03.setText(Data_Magnum_4d.ps3);

        magnum_4d_4th_04.setText(Data_Magnum_4d.ps4);
        magnum_4djpot_4th_04.setText(Data_Magnum_4d.ps4);

        magnum_4d_4th_05.setText(Data_Magnum_4d.ps5);
        magnum_4djpot_4th_05.setText(Data_Magnum_4d.ps5);

        magnum_4d_4th_06.setText(Data_Magnum_4d.ps6);
        magnum_4djpot_4th_06.setText(Data_Magnum_4d.ps6);

        magnum_4d_4th_07.setText(Data_Magnum_4d.ps7);
        magnum_4djpot_4th_07.setText(Data_Magnum_4d.ps7);

        magnum_4d_4th_08.setText(Data_Magnum_4d.ps8);
        magnum_4djpot_4th_08.setText(Data_Magnum_4d.ps8);

        magnum_4d_4th_09.setText(Data_Magnum_4d.ps9);
        magnum_4djpot_4th_09.setText(Data_Magnum_4d.ps9);

        magnum_4d_4th_10.setText(Data_Magnum_4d.ps10);
        magnum_4djpot_4th_10.setText(Data_Magnum_4d.ps10);

        // The 5th-tier numbers pc1..pc10 exist only in the plain section.
        magnum_4d_5th_01.setText(Data_Magnum_4d.pc1);
        magnum_4d_5th_02.setText(Data_Magnum_4d.pc2);
        magnum_4d_5th_03.setText(Data_Magnum_4d.pc3);
        magnum_4d_5th_04.setText(Data_Magnum_4d.pc4);
        magnum_4d_5th_05.setText(Data_Magnum_4d.pc5);
        magnum_4d_5th_06.setText(Data_Magnum_4d.pc6);
        magnum_4d_5th_07.setText(Data_Magnum_4d.pc7);
        magnum_4d_5th_08.setText(Data_Magnum_4d.pc8);
        magnum_4d_5th_09.setText(Data_Magnum_4d.pc9);
        magnum_4d_5th_10.setText(Data_Magnum_4d.pc10);

        // Icons are updated before colors. Both steps read Data_Magnum_4d.todayNew, so they
        // reflect the same draw state.
        setNotificationAndNew();

        setTextColor();
    }

    /**
     * NO_ADS turns off every banner at once. Otherwise a banner loads only if it was created and
     * its own Data_AdsSetting flag is true. A banner whose flag is false stays attached to its
     * container without an ad. Each load builds a new default AdRequest.
     */
    private void loadAdView() {

        if (MyConstants.NO_ADS) {
            return;
        }

        if (mAdView6 != null) {
            if (Data_AdsSetting.allowAdsBanner06_magnum) {
                mAdView6.loadAd(new AdRequest.Builder().build());
            }
        }

        if (mAdView7 != null) {
            if (Data_AdsSetting.allowAdsBanner07_magnum) {
                mAdView7.loadAd(new AdRequest.Builder().build());
            }
        }

        if (mAdView8 != null) {
            if (Data_AdsSetting.allowAdsBanner08_magnum) {
                mAdView8.loadAd(new AdRequest.Builder().build());
            }
        }

        if (mAdView9 != null) {
            if (Data_AdsSetting.allowAdsBanner09_magnum) {
                mAdView9.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Applies the highlight color only when todayNew is true. When it is false nothing is changed,
     * so any color set by an earlier call stays. The date and jackpot labels are never recolored.
     */
    private void setTextColor() {

        if (Data_Magnum_4d.todayNew) {

            magnum_4d_1st.setTextColor(newResultColor);
            magnum_4djpot_1st_a.setTextColor(newResultColor);
            magnum_4djpot_1st_b.setTextColor(newResultColor);
            magnum_4djpot_1st_c.setTextColor(newResultColor);
            magnum_4djpot_1st_d.setTextColor(newResultColor);
            magnum_4djpot_1st_e.setTextColor(newResultColor);

            magnum_4d_2nd.setTextColor(newResultColor);
            magnum_4djpot_2nd_a.setTextColor(newResultColor);
            magnum_4djpot_2nd_b.setTextColor(newResultColor);
            magnum_4djpot_2nd_c.setTextColor(newResultColor);
            magnum_4djpot_2nd_d.setTextColor(newResultColor);
            magnum_4djpot_2nd_e.setTextColor(newResultColor);

            magnum_4d_3rd.setTextColor(newResultColor);
            magnum_4djpot_3rd_a.setTextColor(newResultColor);
            magnum_4djpot_3rd_b.setTextColor(newResultColor);
            magnum_4djpot_3rd_c.setTextColor(newResultColor);
            magnum_4djpot_3rd_d.setTextColor(newResultColor);
            magnum_4djpot_3rd_e.setTextColor(newResultColor);

            magnum_4d_4th_01.setTextColor(newResultColor);
            magnum_4djpot_4th_01.setTextColor(newResultColor);

            magnum_4d_4th_02.setTextColor(newResultColor);
            magnum_4djpot_4th_02.setTextColor(newResultColor);

            magnum_4d_4th_03.setTextColor(newResultColor);
            magnum_4djpot_4th_03.setTextColor(newResultColor);

            magnum_4d_4th_04.setTextColor(newResultColor);
            magnum_4djpot_4th_04.setTextColor(newResultColor);

            magnum_4d_4th_05.setTextColor(newResultColor);
            magnum_4djpot_4th_05.setTextColor(newResultColor);

            magnum_4d_4th_06.setTextColor(newResultColor);
            magnum_4djpot_4th_06.setTextColor(newResultColor);

            magnum_4d_4th_07.setTextColor(newResultColor);
            magnum_4djpot_4th_07.setTextColor(newResultColor);

            magnum_4d_4th_08.setTextColor(newResultColor);
            magnum_4djpot_4th_08.setTextColor(newResultColor);

            magnum_4d_4th_09.setTextColor(newResultColor);
            magnum_4djpot_4th_09.setTextColor(newResultColor);

            magnum_4d_4th_10.setTextColor(newResultColor);
            magnum_4djpot_4th_10.setTextColor(newResultColor);

            magnum_4d_5th_01.setTextColor(newResultColor);
            magnum_4d_5th_02.setTextColor(newResultColor);
            magnum_4d_5th_03.setTextColor(newResultColor);
            magnum_4d_5th_04.setTextColor(newResultColor);
            magnum_4d_5th_05.setTextColor(newResultColor);
            magnum_4d_5th_06.setTextColor(newResultColor);
            magnum_4d_5th_07.setTextColor(newResultColor);
            magnum_4d_5th_08.setTextColor(newResultColor);
            magnum_4d_5th_09.setTextColor(newResultColor);
            magnum_4d_5th_10.setTextColor(newResultColor);

        }
    }

    /**
     * When todayNew is true, the new icon is shown, the notification icon is hidden, and both new
     * icons get the flashing_new background. When it is false, both new icons are cleared, the new
     * icon is hidden and the notification icon is shown. A NullPointerException from a missing
     * icon is swallowed without logging, and the steps after it are skipped.
     */
    private void setNotificationAndNew() {

        try {
            if (Data_Magnum_4d.todayNew) {

                // The visibility checks only switch between GONE and VISIBLE. An icon left
                // INVISIBLE elsewhere is not changed by either branch.
                if (iv_magnum_4d_new.getVisibility() == View.GONE) {
                    iv_magnum_4d_new.setVisibility(View.VISIBLE);
                }

                if (iv_magnum_4d_notification.getVisibility() == View.VISIBLE) {
                    iv_magnum_4d_notification.setVisibility(View.GONE);
                }

                iv_magnum_4d_new.setBackgroundResource(R.drawable.flashing_new);
                iv_magnum_4d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);

            } else {

                // The backgrounds are cleared first, so a jackpot new icon that stays visible
                // shows no flashing_new image.
                iv_magnum_4d_new.setBackgroundResource(R.drawable.clear);
                iv_magnum_4d_jackpot_new.setBackgroundResource(R.drawable.clear);

                if (iv_magnum_4d_new.getVisibility() == View.VISIBLE) {
                    iv_magnum_4d_new.setVisibility(View.GONE);
                }

                if (iv_magnum_4d_notification.getVisibility() == View.GONE) {
                    iv_magnum_4d_notification.setVisibility(View.VISIBLE);
                }

                // Only the values 1 and 0 pick a bell image. Any other value leaves the previous
                // background in place.
                if (Data_Magnum_4d.notificationOn == 1) {
                    iv_magnum_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Magnum_4d.notificationOn == 0) {
                    iv_magnum_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException ex) {
        }

    }
}
