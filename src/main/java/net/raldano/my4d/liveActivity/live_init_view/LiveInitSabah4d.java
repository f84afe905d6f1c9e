/*
 * Shows the live Sabah 4D results by copying static prize numbers from Live_Data_Sabah88_4d into
 * the TextViews of a given root view. A matching static "New" flag per prize chooses between a
 * highlight color and black for that number. A notification flag chooses the bell icon drawable.
 * The owning LiveActivity supplies resources, the ad unit id string and the inline ad size for a
 * banner AdView, which is added to a FrameLayout and loaded only when ads are allowed.
 * initSabah4dView must run before setText, which dereferences the view fields it binds, and
 * resetNewStatus clears the shared flags so that the next setText paints every number black.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitSabah4d {
    /**
     * Public so other code can reach the banner container and the AdView; both stay null until
     * initSabah4dView runs and are assigned there on each call.
     */
    public FrameLayout flAdView13;
    public AdView mAdView13;

    LiveActivity activity;
    TextView sabah_3d4d_date_and_drawno;
    TextView sabah_4d_1st,
            sabah_4d_2nd,
            sabah_4d_3rd,
            sabah_4d_4th_01,
            sabah_4d_4th_02,
            sabah_4d_4th_03,
            sabah_4d_4th_04,
            sabah_4d_4th_05,
            sabah_4d_4th_06,
            sabah_4d_4th_07,
            sabah_4d_4th_08,
            sabah_4d_4th_09,
            sabah_4d_4th_10,
            sabah_4d_4th_11,
            sabah_4d_4th_12,
            sabah_4d_4th_13,
            sabah_4d_5th_01,
            sabah_4d_5th_02,
            sabah_4d_5th_03,
            sabah_4d_5th_04,
            sabah_4d_5th_05,
            sabah_4d_5th_06,
            sabah_4d_5th_07,
            sabah_4d_5th_08,
            sabah_4d_5th_09,
            sabah_4d_5th_10;

    /**
     * Bound in initSabah4dView; setNotificationAndNew only changes its background drawable and
     * never its content.
     */
    ImageView iv_live_sabah88_4d_notification;

    /**
     * Resolved once in the constructor, so setTextColor can run any number of times without
     * touching resources again.
     */
    int newResultColor, blackColor;


    /**
     * Reads both colors from the activity's resources before anything else, so they are ready by
     * the time initSabah4dView calls setText.
     */
    public LiveInitSabah4d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * A null root returns with nothing bound. Any NullPointerException raised further down, for
     * example when a looked-up view is missing and then dereferenced, is caught and printed, and
     * every remaining step is skipped.
     */
    public void initSabah4dView(View rootView) {
        if (rootView == null) return;
        try {
            sabah_4d_1st = rootView.findViewById(R.id.live_sabah_4d_1st);
            sabah_4d_2nd = rootView.findViewById(R.id.live_sabah_4d_2nd);
            sabah_4d_3rd = rootView.findViewById(R.id.live_sabah_4d_3rd);
            sabah_4d_4th_01 = rootView.findViewById(R.id.live_sabah_4d_4th_01);
            sabah_4d_4th_02 = rootView.findViewById(R.id.live_sabah_4d_4th_02);
            sabah_4d_4th_03 = rootView.findViewById(R.id.live_sabah_4d_4th_03);
            sabah_4d_4th_04 = rootView.findViewById(R.id.live_sabah_4d_4th_04);
            sabah_4d_4th_05 = rootView.findViewById(R.id.live_sabah_4d_4th_05);
            sabah_4d_4th_06 = rootView.findViewById(R.id.live_sabah_4d_4th_06);
            sabah_4d_4th_07 = rootView.findViewById(R.id.live_sabah_4d_4th_07);
            sabah_4d_4th_08 = rootView.findViewById(R.id.live_sabah_4d_4th_08);
            sabah_4d_4th_09 = rootView.findViewById(R.id.live_sabah_4d_4th_09);
            sabah_4d_4th_10 = rootView.findViewById(R.id.live_sabah_4d_4th_10);
            sabah_4d_4th_11 = rootView.findViewById(R.id.live_sabah_4d_4th_11);
            sabah_4d_4th_12 = rootView.findViewById(R.id.live_sabah_4d_4th_12);
            sabah_4d_4th_13 = rootView.findViewById(R.id.live_sabah_4d_4th_13);
            sabah_4d_5th_01 = rootView.findViewById(R.id.live_sabah_4d_5th_01);
            sabah_4d_5th_02 = rootView.findViewById(R.id.live_sabah_4d_5th_02);
            sabah_4d_5th_03 = rootView.findViewById(R.id.live_sabah_4d_5th_03);
            sabah_4d_5th_04 = rootView.findViewById(R.id.live_sabah_4d_5th_04);
            sabah_4d_5th_05 = rootView.findViewById(R.id.live_sabah_4d_5th_05);
            sabah_4d_5th_06 = rootView.findViewById(R.id.live_sabah_4d_5th_06);
            sabah_4d_5th_07 = rootView.findViewById(R.id.live_sabah_4d_5th_07);
            sabah_4d_5th_08 = rootView.findViewById(R.id.live_sabah_4d_5th_08);
            sabah_4d_5th_09 = rootView.findViewById(R.id.live_sabah_4d_5th_09);
            sabah_4d_5th_10 = rootView.findViewById(R.id.live_sabah_4d_5th_10);

            iv_live_sabah88_4d_notification = rootView.findViewById(R.id.iv_live_88_4d_notification);

            // If the frame is not in the layout, flAdView13 is null and the addView call below
            // throws into the catch, so text, ad and icon are all left unset.
            flAdView13 = rootView.findViewById(R.id
                    .live_adView_banner_adsize_banner_13_big);
            mAdView13 = new AdView(activity);
            mAdView13.setAdUnitId(activity.getString(R.string.admob_banner13_ad_unit_id));
            // Takes the ad size from the activity rather than a fixed size, so the banner width
            // follows whatever getInlineAdSize computes.
            mAdView13.setAdSize(activity.getInlineAdSize());
            flAdView13.addView(mAdView13);

            // Runs only after every view field is assigned, because setText dereferences each one
            // without a null check.
            setText();
            loadAdView();
            setNotificationAndNew();

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Only clears the static flags in Live_Data_Sabah88_4d, 26 in all (3 top prizes, 13 ps and 10
     * pc), and touches no views. Colors stay as they are until setText runs again, which then
     * paints every number black.
     */
    public void resetNewStatus() {
        Live_Data_Sabah88_4d.p1New = false;
        Live_Data_Sabah88_4d.p2New = false;
        Live_Data_Sabah88_4d.p3New = false;

        Live_Data_Sabah88_4d.ps1New = false;
        Live_Data_Sabah88_4d.ps2New = false;
        Live_Data_Sabah88_4d.ps3New = false;
        Live_Data_Sabah88_4d.ps4New = false;
        Live_Data_Sabah88_4d.ps5New = false;
        Live_Data_Sabah88_4d.ps6New = false;
        Live_Data_Sabah88_4d.ps7New = false;
        Live_Data_Sabah88_4d.ps8New = false;
        Live_Data_Sabah88_4d.ps9New = false;
        Live_Data_Sabah88_4d.ps10New = false;
        Live_Data_Sabah88_4d.ps11New = false;
        Live_Data_Sabah88_4d.ps12New = false;
        Live_Data_Sabah88_4d.ps13New = false;

        Live_Data_Sabah88_4d.pc1New = false;
        Live_Data_Sabah88_4d.pc2New = false;
        Live_Data_Sabah88_4d.pc3New = false;

        Live_Data_Sabah88_4d.pc4New = false;
        Live_Data_Sabah88_4d.pc5New = false;
        Live_Data_Sabah88_4d.pc6New = false;
        Live_Data_Sabah88_4d.pc7New = false;
        Live_Data_Sabah88_4d.pc8New = false;
        Live_Data_Sabah88_4d.pc9New = false;
        Live_Data_Sabah88_4d.pc10New = false;
    }

    /**
     * Also public so a caller can repaint after the static data changes. It has no null guard of
     * its own, so calling it before initSabah4dView has bound the views throws a
     * NullPointerException outside any catch.
     */
    public void setText() {

        // set prize numbers

        sabah_4d_1st.setText(Live_Data_Sabah88_4d.p1);
        sabah_4d_2nd.setText(Live_Data_Sabah88_4d.p2);
        sabah_4d_3rd.setText(Live_Data_Sabah88_4d.p3);
        sabah_4d_4th_01.setText(Live_Data_Sabah88_4d.ps1);
        sabah_4d_4th_02.setText(Live_Data_Sabah88_4d.ps2);
        sabah_4d_4th_03.setText(Live_Data_Sabah88_4d.ps3);
        sabah_4d_4th_04.setText(Live_Data_Sabah88_4d.ps4);
        sabah_4d_4th_05.setText(Live_Data_Sabah88_4d.ps5);
        sabah_4d_4th_06.setText(Live_Data_Sabah88_4d.ps6);
        sabah_4d_4th_07.setText(Live_Data_Sabah88_4d.ps7);
        sabah_4d_4th_08.setText(Live_Data_Sabah88_4d.ps8);
        sabah_4d_4th_09.setText(Live_Data_Sabah88_4d.ps9);
        sabah_4d_4th_10.setText(Live_Data_Sabah88_4d.ps10);
        sabah_4d_4th_11.setText(Live_Data_Sabah88_4d.ps11);
        sabah_4d_4th_12.setText(Live_Data_Sabah88_4d.ps12);
        sabah_4d_4th_13.setText(Live_Data_Sabah88_4d.ps13);
        sabah_4d_5th_01.setText(Live_Data_Sabah88_4d.pc1);
        sabah_4d_5th_02.setText(Live_Data_Sabah88_4d.pc2);
        sabah_4d_5th_03.setText(Live_Data_Sabah88_4d.pc3);
        sabah_4d_5th_04.setText(Live_Data_Sabah88_4d.pc4);
        sabah_4d_5th_05.setText(Live_Data_Sabah88_4d.pc5);
        sabah_4d_5th_06.setText(Live_Data_Sabah88_4d.pc6);
        sabah_4d_5th_07.setText(Live_Data_Sabah88_4d.pc7);
        sabah_4d_5th_08.setText(Live_Data_Sabah88_4d.pc8);
        sabah_4d_5th_09.setText(Live_Data_Sabah88_4d.pc9);
        sabah_4d_5th_10.setText(Live_Data_Sabah88_4d.pc10);
        sabah_4d_5th_10.setText(Live_Data_Sabah88_4d.pc10);

        // Colors are applied after the text so that each number and its highlight come from the
        // same reading of the flags.
        setTextColor();
    }

    /**
     * Two gates apply: the global NO_ADS constant turns all banners off, and the
     * allowAdsBanner13_sabah88_big setting turns off this one. Both must allow it before a request
     * is built.
     */
    private void loadAdView() {

        if (MyConstants.NO_ADS)
            return;

        // The null check covers a call made before initSabah4dView has created the AdView.
        if (mAdView13 != null && Data_AdsSetting.allowAdsBanner13_sabah88_big) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView13.loadAd(adRequest);
        }
    }

    /**
     * Each prize view is paired with its own flag: p1New to 1st, ps1New to ps13New to the 4th
     * slots, and pc1New to pc10New to the 5th slots. For example, p1New true and ps1New false give
     * 1st in newResultColor and 4th_01 in black.
     */
    private void setTextColor() {
        if (Live_Data_Sabah88_4d.p1New)
            sabah_4d_1st.setTextColor(newResultColor);
        else
            sabah_4d_1st.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.p2New)
            sabah_4d_2nd.setTextColor(newResultColor);
        else
            sabah_4d_2nd.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.p3New)
            sabah_4d_3rd.setTextColor(newResultColor);
        else
            sabah_4d_3rd.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps1New)
            sabah_4d_4th_01.setTextColor(newResultColor);
        else
            sabah_4d_4th_01.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps2New)
            sabah_4d_4th_02.setTextColor(newResultColor);
        else
            sabah_4d_4th_02.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps3New)
            sabah_4d_4th_03.setTextColor(newResultColor);
        else
            sabah_4d_4th_03.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps4New)
            sabah_4d_4th_04.setTextColor(newResultColor);
        else
            sabah_4d_4th_04.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps5New)
            sabah_4d_4th_05.setTextColor(newResultColor);
        else
            sabah_4d_4th_05.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps6New)
            sabah_4d_4th_06.setTextColor(newResultColor);
        else
            sabah_4d_4th_06.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps7New)
            sabah_4d_4th_07.setTextColor(newResultColor);
        else
            sabah_4d_4th_07.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps8New)
            sabah_4d_4th_08.setTextColor(newResultColor);
        else
            sabah_4d_4th_08.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps9New)
            sabah_4d_4th_09.setTextColor(newResultColor);
        else
            sabah_4d_4th_09.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps10New)
            sabah_4d_4th_10.setTextColor(newResultColor);
        else
            sabah_4d_4th_10.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps11New)
            sabah_4d_4th_11.setTextColor(newResultColor);
        else
            sabah_4d_4th_11.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps12New)
            sabah_4d_4th_12.setTextColor(newResultColor);
        else
            sabah_4d_4th_12.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.ps13New)
            sabah_4d_4th_13.setTextColor(newResultColor);
        else
            sabah_4d_4th_13.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc1New)
            sabah_4d_5th_01.setTextColor(newResultColor);
        else
            sabah_4d_5th_01.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc2New)
            sabah_4d_5th_02.setTextColor(newResultColor);
        else
            sabah_4d_5th_02.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc3New)
            sabah_4d_5th_03.setTextColor(newResultColor);
        else
            sabah_4d_5th_03.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc4New)
            sabah_4d_5th_04.setTextColor(newResultColor);
        else
            sabah_4d_5th_04.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc5New)
            sabah_4d_5th_05.setTextColor(newResultColor);
        else
            sabah_4d_5th_05.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc6New)
            sabah_4d_5th_06.setTextColor(newResultColor);
        else
            sabah_4d_5th_06.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc7New)
            sabah_4d_5th_07.setTextColor(newResultColor);
        else
            sabah_4d_5th_07.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc8New)
            sabah_4d_5th_08.setTextColor(newResultColor);
        else
            sabah_4d_5th_08.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc9New)
            sabah_4d_5th_09.setTextColor(newResultColor);
        else
            sabah_4d_5th_09.setTextColor(blackColor);
        if (Live_Data_Sabah88_4d.pc10New)
            sabah_4d_5th_10.setTextColor(newResultColor);
        else
            sabah_4d_5th_10.setTextColor(blackColor);
    }

    /**
     * A value of 1 sets the "on" drawable and 0 the "off" drawable; any other value leaves the
     * current background in place. A missing image view raises a NullPointerException here, which
     * is swallowed so the caller carries on.
     */
    private void setNotificationAndNew() {
        try {
            if (Live_Data_Sabah88_4d.notificationOn == 1)
                iv_live_sabah88_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            else if (Live_Data_Sabah88_4d.notificationOn == 0)
                iv_live_sabah88_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
        } catch (NullPointerException e) {
        }
    }

}
