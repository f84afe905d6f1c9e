/*
 * Fills one live-results section from the static fields of Live_Data_Stc_4d. initStc4dView looks
 * up the date and draw label, three top results, thirteen 4th-row and ten 5th-row text views, a
 * notification icon and a banner ad container, then fills them through setText, loadAdView and
 * setNotificationAndNew. setText copies the shared strings into the views, then colors each view
 * by its matching flag. resetNewStatus clears those flags, and the change shows only on the next
 * setText. initStc4dView must run before setText, because setText uses the looked-up views without
 * checking them.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

/**
 * Holds references into one inflated layout. The result data and the new flags are static fields
 * of Live_Data_Stc_4d, so every instance reads the same values.
 */
public class LiveInitStc4d {
    /**
     * Container found by initStc4dView. The created AdView is added to it as a child.
     */
    public FrameLayout flAdView14;
    /**
     * Null until initStc4dView creates it, which is why loadAdView checks for null before loading.
     */
    public AdView mAdView14;
    LiveActivity activity;
    /**
     * Resolved once in the constructor, so setTextColor only picks between two stored ints.
     */
    int newResultColor;
    int blackColor;
    ImageView iv_live_stc4d_notification;

    /**
     * This and the text view fields below stay null until initStc4dView assigns them.
     */
    TextView stc_4d_date_and_drawno;
    TextView stc_4d_1st;
    TextView stc_4d_2nd;
    TextView stc_4d_3rd;
    TextView stc_4d_4th_01;
    TextView stc_4d_4th_02;
    TextView stc_4d_4th_03;
    TextView stc_4d_4th_04;
    TextView stc_4d_4th_05;
    TextView stc_4d_4th_06;
    TextView stc_4d_4th_07;
    TextView stc_4d_4th_08;
    TextView stc_4d_4th_09;
    TextView stc_4d_4th_10;
    TextView stc_4d_4th_11;
    TextView stc_4d_4th_12;
    TextView stc_4d_4th_13;
    TextView stc_4d_5th_01;
    TextView stc_4d_5th_02;
    TextView stc_4d_5th_03;
    TextView stc_4d_5th_04;
    TextView stc_4d_5th_05;
    TextView stc_4d_5th_06;
    TextView stc_4d_5th_07;
    TextView stc_4d_5th_08;
    TextView stc_4d_5th_09;
    TextView stc_4d_5th_10;

    public LiveInitStc4d(LiveActivity activity) {
        // Reads both colors from resources now, so an instance can color views as soon as
        // initStc4dView has run.
        this.newResultColor = activity.getResources().getColor(R.color.new_result);
        this.blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    public void initStc4dView(View view) {
        // A null view returns at once and leaves every field unchanged.
        if (view == null) {
            return;
        }
        // A NullPointerException anywhere below, such as addView on a container that was not
        // found, skips the remaining steps and only prints the stack trace. In that case setText,
        // loadAdView and setNotificationAndNew may not run.
        try {
            stc_4d_date_and_drawno = view.findViewById(R.id.live_stc_4d_date_and_drawno);
            stc_4d_1st = view.findViewById(R.id.live_stc_4d_1st);
            stc_4d_2nd = view.findViewById(R.id.live_stc_4d_2nd);
            stc_4d_3rd = view.findViewById(R.id.live_stc_4d_3rd);

            stc_4d_4th_01 = view.findViewById(R.id.live_stc_4d_4th_01);
            stc_4d_4th_02 = view.findViewById(R.id.live_stc_4d_4th_02);
            stc_4d_4th_03 = view.findViewById(R.id.live_stc_4d_4th_03);
            stc_4d_4th_04 = view.findViewById(R.id.live_stc_4d_4th_04);
            stc_4d_4th_05 = view.findViewById(R.id.live_stc_4d_4th_05);
            stc_4d_4th_06 = view.findViewById(R.id.live_stc_4d_4th_06);
            stc_4d_4th_07 = view.findViewById(R.id.live_stc_4d_4th_07);
            stc_4d_4th_08 = view.findViewById(R.id.live_stc_4d_4th_08);
            stc_4d_4th_09 = view.findViewById(R.id.live_stc_4d_4th_09);
            stc_4d_4th_10 = view.findViewById(R.id.live_stc_4d_4th_10);
            stc_4d_4th_11 = view.findViewById(R.id.live_stc_4d_4th_11);
            stc_4d_4th_12 = view.findViewById(R.id.live_stc_4d_4th_12);
            stc_4d_4th_13 = view.findViewById(R.id.live_stc_4d_4th_13);

            stc_4d_5th_01 = view.findViewById(R.id.live_stc_4d_5th_01);
            stc_4d_5th_02 = view.findViewById(R.id.live_stc_4d_5th_02);
            stc_4d_5th_03 = view.findViewById(R.id.live_stc_4d_5th_03);
            stc_4d_5th_04 = view.findViewById(R.id.live_stc_4d_5th_04);
            stc_4d_5th_05 = view.findViewById(R.id.live_stc_4d_5th_05);
            stc_4d_5th_06 = view.findViewById(R.id.live_stc_4d_5th_06);
            stc_4d_5th_07 = view.findViewById(R.id.live_stc_4d_5th_07);
            stc_4d_5th_08 = view.findViewById(R.id.live_stc_4d_5th_08);
            stc_4d_5th_09 = view.findViewById(R.id.live_stc_4d_5th_09);
            stc_4d_5th_10 = view.findViewById(R.id.live_stc_4d_5th_10);

            iv_live_stc4d_notification = view.findViewById(R.id.iv_live_stc_4d_notification);

            // Each call builds a new AdView in this container. Its unit id comes from a string
            // resource and its size from activity.getInlineAdSize.
            flAdView14 = view.findViewById(R.id.live_adView_banner_adsize_banner_14_big);
            mAdView14 = new AdView(activity);
            mAdView14.setAdUnitId(activity.getString(R.string.admob_banner14_ad_unit_id));
            mAdView14.setAdSize(activity.getInlineAdSize());
            flAdView14.addView(mAdView14);

            // The order matters: setText needs the views assigned above, and loadAdView needs
            // mAdView14 already created and attached.
            setText();
            loadAdView();
            setNotificationAndNew();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all 26 highlight flags in the shared data. This only repaints the views when setText
     * or setTextColor runs again.
     */
    public void resetNewStatus() {
        Live_Data_Stc_4d.p1New = false;
        Live_Data_Stc_4d.p2New = false;
        Live_Data_Stc_4d.p3New = false;
        Live_Data_Stc_4d.ps1New = false;
        Live_Data_Stc_4d.ps2New = false;
        Live_Data_Stc_4d.ps3New = false;
        Live_Data_Stc_4d.ps4New = false;
        Live_Data_Stc_4d.ps5New = false;
        Live_Data_Stc_4d.ps6New = false;
        Live_Data_Stc_4d.ps7New = false;
        Live_Data_Stc_4d.ps8New = false;
        Live_Data_Stc_4d.ps9New = false;
        Live_Data_Stc_4d.ps10New = false;
        Live_Data_Stc_4d.ps11New = false;
        Live_Data_Stc_4d.ps12New = false;
        Live_Data_Stc_4d.ps13New = false;
        Live_Data_Stc_4d.pc1New = false;
        Live_Data_Stc_4d.pc2New = false;
        Live_Data_Stc_4d.pc3New = false;
        Live_Data_Stc_4d.pc4New = false;
        Live_Data_Stc_4d.pc5New = false;
        Live_Data_Stc_4d.pc6New = false;
        Live_Data_Stc_4d.pc7New = false;
        Live_Data_Stc_4d.pc8New = false;
        Live_Data_Stc_4d.pc9New = false;
        Live_Data_Stc_4d.pc10New = false;
    }

    /**
     * Public so callers can refresh after the shared data changes, but it needs the views from
     * initStc4dView.
     */
    public void setText() {
        // The label combines the draw date ddt and the draw number dno through
        // MyFunction.formatDateDrawNoColumn.
        stc_4d_date_and_drawno.setText(MyFunction.formatDateDrawNoColumn(activity, Live_Data_Stc_4d.ddt,
                Live_Data_Stc_4d.dno));

        // The p fields feed the three top views. Below them, ps1..ps13 map by index to the 4th
        // row, and pc1..pc10 map to the 5th row.
        stc_4d_1st.setText(Live_Data_Stc_4d.p1);
        stc_4d_2nd.setText(Live_Data_Stc_4d.p2);
        stc_4d_3rd.setText(Live_Data_Stc_4d.p3);

        stc_4d_4th_01.setText(Live_Data_Stc_4d.ps1);
        stc_4d_4th_02.setText(Live_Data_Stc_4d.ps2);
        stc_4d_4th_03.setText(Live_Data_Stc_4d.ps3);
        stc_4d_4th_04.setText(Live_Data_Stc_4d.ps4);
        stc_4d_4th_05.setText(Live_Data_Stc_4d.ps5);
        stc_4d_4th_06.setText(Live_Data_Stc_4d.ps6);
        stc_4d_4th_07.setText(Live_Data_Stc_4d.ps7);
        stc_4d_4th_08.setText(Live_Data_Stc_4d.ps8);
        stc_4d_4th_09.setText(Live_Data_Stc_4d.ps9);
        stc_4d_4th_10.setText(Live_Data_Stc_4d.ps10);
        stc_4d_4th_11.setText(Live_Data_Stc_4d.ps11);
        stc_4d_4th_12.setText(Live_Data_Stc_4d.ps12);
        stc_4d_4th_13.setText(Live_Data_Stc_4d.ps13);

        stc_4d_5th_01.setText(Live_Data_Stc_4d.pc1);
        stc_4d_5th_02.setText(Live_Data_Stc_4d.pc2);
        stc_4d_5th_03.setText(Live_Data_Stc_4d.pc3);
        stc_4d_5th_04.setText(Live_Data_Stc_4d.pc4);
        stc_4d_5th_05.setText(Live_Data_Stc_4d.pc5);
        stc_4d_5th_06.setText(Live_Data_Stc_4d.pc6);
        stc_4d_5th_07.setText(Live_Data_Stc_4d.pc7);
        stc_4d_5th_08.setText(Live_Data_Stc_4d.pc8);
        stc_4d_5th_09.setText(Live_Data_Stc_4d.pc9);
        stc_4d_5th_10.setText(Live_Data_Stc_4d.pc10);

        // Colors are reapplied each time the text is set, so each highlight matches its flag at
        // the moment of this call.
        setTextColor();
    }

    private void loadAdView() {
        // When MyConstants.NO_ADS is true, no ad request is ever made, even though the AdView was
        // still created and attached.
        if (MyConstants.NO_ADS) return;

        // Loads only when the AdView exists and Data_AdsSetting.allowAdsBanner14_stc_big allows
        // it, building a fresh AdRequest for each load.
        if (mAdView14 != null && Data_AdsSetting.allowAdsBanner14_stc_big) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView14.loadAd(adRequest);
        }
    }

    /**
     * Every view gets a color on both branches, so a view highlighted earlier turns back to black
     * once its flag is cleared. For example, p1New true and p2New false make the 1st result
     * newResultColor and the 2nd black.
     */
    private void setTextColor() {

        // 1st
        if (Live_Data_Stc_4d.p1New) {
            stc_4d_1st.setTextColor(newResultColor);
        } else {
            stc_4d_1st.setTextColor(blackColor);
        }

        // 2nd
        if (Live_Data_Stc_4d.p2New) {
            stc_4d_2nd.setTextColor(newResultColor);
        } else {
            stc_4d_2nd.setTextColor(blackColor);
        }

        // 3rd
        if (Live_Data_Stc_4d.p3New) {
            stc_4d_3rd.setTextColor(newResultColor);
        } else {
            stc_4d_3rd.setTextColor(blackColor);
        }

        // 4th
        if (Live_Data_Stc_4d.ps1New) {
            // The ps flags follow the same index mapping as the text: ps1New colors stc_4d_4th_01,
            // up to ps13New for stc_4d_4th_13.
            stc_4d_4th_01.setTextColor(newResultColor);
        } else {
            stc_4d_4th_01.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps2New) {
            stc_4d_4th_02.setTextColor(newResultColor);
        } else {
            stc_4d_4th_02.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps3New) {
            stc_4d_4th_03.setTextColor(newResultColor);
        } else {
            stc_4d_4th_03.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps4New) {
            stc_4d_4th_04.setTextColor(newResultColor);
        } else {
            stc_4d_4th_04.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps5New) {
            stc_4d_4th_05.setTextColor(newResultColor);
        } else {
            stc_4d_4th_05.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps6New) {
            stc_4d_4th_06.setTextColor(newResultColor);
        } else {
            stc_4d_4th_06.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps7New) {
            stc_4d_4th_07.setTextColor(newResultColor);
        } else {
            stc_4d_4th_07.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps8New) {
            stc_4d_4th_08.setTextColor(newResultColor);
        } else {
            stc_4d_4th_08.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps9New) {
            stc_4d_4th_09.setTextColor(newResultColor);
        } else {
            stc_4d_4th_09.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps10New) {
            stc_4d_4th_10.setTextColor(newResultColor);
        } else {
            stc_4d_4th_10.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps11New) {
            stc_4d_4th_11.setTextColor(newResultColor);
        } else {
            stc_4d_4th_11.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps12New) {
            stc_4d_4th_12.setTextColor(newResultColor);
        } else {
            stc_4d_4th_12.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.ps13New) {
            stc_4d_4th_13.setTextColor(newResultColor);
        } else {
            stc_4d_4th_13.setTextColor(blackColor);
        }

        // 5th
        if (Live_Data_Stc_4d.pc1New) {
            // The pc flags map the same way onto the 5th row: pc1New colors stc_4d_5th_01, up to
            // pc10New for stc_4d_5th_10.
            stc_4d_5th_01.setTextColor(newResultColor);
        } else {
            stc_4d_5th_01.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc2New) {
            stc_4d_5th_02.setTextColor(newResultColor);
        } else {
            stc_4d_5th_02.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc3New) {
            stc_4d_5th_03.setTextColor(newResultColor);
        } else {
            stc_4d_5th_03.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc4New) {
            stc_4d_5th_04.setTextColor(newResultColor);
        } else {
            stc_4d_5th_04.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc5New) {
            stc_4d_5th_05.setTextColor(newResultColor);
        } else {
            stc_4d_5th_05.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc6New) {
            stc_4d_5th_06.setTextColor(newResultColor);
        } else {
            stc_4d_5th_06.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc7New) {
            stc_4d_5th_07.setTextColor(newResultColor);
        } else {
            stc_4d_5th_07.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc8New) {
            stc_4d_5th_08.setTextColor(newResultColor);
        } else {
            stc_4d_5th_08.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc9New) {
            stc_4d_5th_09.setTextColor(newResultColor);
        } else {
            stc_4d_5th_09.setTextColor(blackColor);
        }

        if (Live_Data_Stc_4d.pc10New) {
            stc_4d_5th_10.setTextColor(newResultColor);
        } else {
            stc_4d_5th_10.setTextColor(blackColor);
        }
    }

    /**
     * Chooses the icon background from the shared notificationOn value.
     */
    private void setNotificationAndNew() {
        try {
            // A value of 1 shows the on drawable and 0 the off drawable. Any other value leaves
            // the current background unchanged. A missing icon raises NullPointerException, which
            // is swallowed here so nothing changes.
            if (Live_Data_Stc_4d.notificationOn == 1) {
                iv_live_stc4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            } else if (Live_Data_Stc_4d.notificationOn == 0) {
                iv_live_stc4d_notification.setBackgroundResource(R.drawable.notification_off_100);

            }
        } catch (NullPointerException ignore) {
        }
    }
}
