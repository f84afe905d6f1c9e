/*
 * Fills the live-results section for one game's 3D and 4D draw from the static fields of
 * Live_Data_Damacai_3d4d and hosts a banner ad. The constructor resolves the two text colors;
 * initDamacai3d4dJpView then binds every view from a root layout, attaches a new AdView, and runs
 * the notification icon, text and ad steps in that order. setText writes each value and then
 * recolors the 4D prizes from their New flags, so a result whose flag is set shows in the
 * highlight color. resetNewStatus clears those flags in the shared data class, and only the next
 * setText shows the change.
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
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitDamacai3d4dJp {
    /**
     * Frame from the root layout that receives mAdView11; both stay null until
     * initDamacai3d4dJpView runs.
     */
    public FrameLayout flAdView11;
    /**
     * Built anew on every initDamacai3d4dJpView call; loadAdView checks it for null before
     * requesting an ad.
     */
    public AdView mAdView11;
    /**
     * Supplies resources, strings and the ad size, and serves as the Context for the AdView.
     */
    LiveActivity activity;
    /**
     * Resolved once in the constructor and reused by every setTextColor call.
     */
    int newResultColor;
    int blackColor;
    /**
     * Shows the on or off state chosen by setNotificationAndNew.
     */
    ImageView iv_live_damacai_4d_notification;
    TextView damacai_4d_date_and_drawno;
    TextView damacai_3d_1st, damacai_3d_2nd, damacai_3d_3rd;
    /**
     * Twenty-three 4D views: the top three prizes, then ten in the 4th row fed by ps1–ps10 and ten
     * in the 5th row fed by pc1–pc10.
     */
    TextView damacai_4d_1st, damacai_4d_2nd, damacai_4d_3rd,
            damacai_4d_4th_01, damacai_4d_4th_02, damacai_4d_4th_03, damacai_4d_4th_04, damacai_4d_4th_05,
            damacai_4d_4th_06, damacai_4d_4th_07, damacai_4d_4th_08, damacai_4d_4th_09, damacai_4d_4th_10,
            damacai_4d_5th_01, damacai_4d_5th_02, damacai_4d_5th_03, damacai_4d_5th_04, damacai_4d_5th_05,
            damacai_4d_5th_06, damacai_4d_5th_07, damacai_4d_5th_08, damacai_4d_5th_09, damacai_4d_5th_10;

    /**
     * Needs a LiveActivity whose resources are ready, because both colors are read here; no view
     * is touched until initDamacai3d4dJpView.
     */
    public LiveInitDamacai3d4dJp(LiveActivity liveActivity) {
        // Text colors for new and normal results
        newResultColor = liveActivity.getResources().getColor(R.color.new_result);
        blackColor = liveActivity.getResources().getColor(R.color.black);

        this.activity = liveActivity;
    }

    /**
     * Binds all views under rootView and fills them. A null root returns at once and leaves every
     * field as it was, so later setText calls still depend on an earlier successful bind.
     */
    public void initDamacai3d4dJpView(View rootView) {

        if (rootView == null) {
            return;
        }
        // Every step sits in one try: the first NullPointerException, for example a missing ad
        // frame making flAdView11.addView throw, skips every later step, so the notification icon,
        // the text and the ad are all left unset.
        try {
            damacai_4d_date_and_drawno = rootView.findViewById(R.id.live_damacai_4d_date_and_drawno);
            iv_live_damacai_4d_notification = rootView.findViewById(R.id.iv_live_damacai_1p3d_notification);

            damacai_4d_1st = rootView.findViewById(R.id.live_damacai_4d_1st);
            damacai_4d_2nd = rootView.findViewById(R.id.live_damacai_4d_2nd);
            damacai_4d_3rd = rootView.findViewById(R.id.live_damacai_4d_3rd);
            damacai_4d_4th_01 = rootView.findViewById(R.id.live_damacai_4d_4th_01);
            damacai_4d_4th_02 = rootView.findViewById(R.id.live_damacai_4d_4th_02);
            damacai_4d_4th_03 = rootView.findViewById(R.id.live_damacai_4d_4th_03);
            damacai_4d_4th_04 = rootView.findViewById(R.id.live_damacai_4d_4th_04);
            damacai_4d_4th_05 = rootView.findViewById(R.id.live_damacai_4d_4th_05);
            damacai_4d_4th_06 = rootView.findViewById(R.id.live_damacai_4d_4th_06);
            damacai_4d_4th_07 = rootView.findViewById(R.id.live_damacai_4d_4th_07);
            damacai_4d_4th_08 = rootView.findViewById(R.id.live_damacai_4d_4th_08);
            damacai_4d_4th_09 = rootView.findViewById(R.id.live_damacai_4d_4th_09);
            damacai_4d_4th_10 = rootView.findViewById(R.id.live_damacai_4d_4th_10);
            damacai_4d_5th_01 = rootView.findViewById(R.id.live_damacai_4d_5th_01);
            damacai_4d_5th_02 = rootView.findViewById(R.id.live_damacai_4d_5th_02);
            damacai_4d_5th_03 = rootView.findViewById(R.id.live_damacai_4d_5th_03);
            damacai_4d_5th_04 = rootView.findViewById(R.id.live_damacai_4d_5th_04);
            damacai_4d_5th_05 = rootView.findViewById(R.id.live_damacai_4d_5th_05);
            damacai_4d_5th_06 = rootView.findViewById(R.id.live_damacai_4d_5th_06);
            damacai_4d_5th_07 = rootView.findViewById(R.id.live_damacai_4d_5th_07);
            damacai_4d_5th_08 = rootView.findViewById(R.id.live_damacai_4d_5th_08);
            damacai_4d_5th_09 = rootView.findViewById(R.id.live_damacai_4d_5th_09);
            damacai_4d_5th_10 = rootView.findViewById(R.id.live_damacai_4d_5th_10);

            damacai_3d_1st = rootView.findViewById(R.id.live_damacai_3d_1st);
            damacai_3d_2nd = rootView.findViewById(R.id.live_damacai_3d_2nd);
            damacai_3d_3rd = rootView.findViewById(R.id.live_damacai_3d_3rd);

            flAdView11 = rootView.findViewById(R.id.live_adView_banner_adsize_banner_11_big);
            // Each call builds a fresh AdView and adds it to the frame, so binding the same root
            // twice leaves two ad views in it.
            mAdView11 = new AdView(activity);
            mAdView11.setAdUnitId(activity.getString(R.string.admob_banner11_ad_unit_id));
            mAdView11.setAdSize(activity.getInlineAdSize());
            flAdView11.addView(mAdView11);

            // All views must be bound before these run; loadAdView comes last, so an exception in
            // the text steps means no ad is requested.
            setNotificationAndNew();
            setText();
            loadAdView();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all 26 New flags (the 3 top prizes, ps1–ps13 and pc1–pc10) in the shared data class.
     * No view changes until setText or its color step runs again, and because the fields are
     * static the reset reaches every reader of Live_Data_Damacai_3d4d.
     */
    public void resetNewStatus() {
        Live_Data_Damacai_3d4d.p1New = false;
        Live_Data_Damacai_3d4d.p2New = false;
        Live_Data_Damacai_3d4d.p3New = false;
        Live_Data_Damacai_3d4d.ps1New = false;
        Live_Data_Damacai_3d4d.ps2New = false;
        Live_Data_Damacai_3d4d.ps3New = false;
        Live_Data_Damacai_3d4d.ps4New = false;
        Live_Data_Damacai_3d4d.ps5New = false;
        Live_Data_Damacai_3d4d.ps6New = false;
        Live_Data_Damacai_3d4d.ps7New = false;
        Live_Data_Damacai_3d4d.ps8New = false;
        Live_Data_Damacai_3d4d.ps9New = false;
        Live_Data_Damacai_3d4d.ps10New = false;
        Live_Data_Damacai_3d4d.ps11New = false;
        Live_Data_Damacai_3d4d.ps12New = false;
        Live_Data_Damacai_3d4d.ps13New = false;
        Live_Data_Damacai_3d4d.pc1New = false;
        Live_Data_Damacai_3d4d.pc2New = false;
        Live_Data_Damacai_3d4d.pc3New = false;
        Live_Data_Damacai_3d4d.pc4New = false;
        Live_Data_Damacai_3d4d.pc5New = false;
        Live_Data_Damacai_3d4d.pc6New = false;
        Live_Data_Damacai_3d4d.pc7New = false;
        Live_Data_Damacai_3d4d.pc8New = false;
        Live_Data_Damacai_3d4d.pc9New = false;
        Live_Data_Damacai_3d4d.pc10New = false;
    }

    /**
     * Precondition: initDamacai3d4dJpView must have bound the views. Called before that, the first
     * setText hits a null field, and the NullPointerException is not caught here.
     */
    public void setText() {

        // The three 3D results get text only; setTextColor never recolors them, so they keep
        // whatever color they already have.
        damacai_3d_1st.setText(Live_Data_Damacai_3d4d._3dp1);
        damacai_3d_2nd.setText(Live_Data_Damacai_3d4d._3dp2);
        damacai_3d_3rd.setText(Live_Data_Damacai_3d4d._3dp3);

        //Set date and draw no text format
        String drawDateAndDrawNo = MyFunction.formatDateDrawNoColumn(activity
                , Live_Data_Damacai_3d4d.ddt, Live_Data_Damacai_3d4d.dno);
        // The draw date ddt and draw number dno are merged into one string by MyFunction and shown
        // in a single view.
        damacai_4d_date_and_drawno.setText(drawDateAndDrawNo);

        damacai_4d_1st.setText(Live_Data_Damacai_3d4d.p1);
        damacai_4d_2nd.setText(Live_Data_Damacai_3d4d.p2);
        damacai_4d_3rd.setText(Live_Data_Damacai_3d4d.p3);

        // The 4th row takes ps1–ps10 and the 5th row pc1–pc10, one view per value in order.
        damacai_4d_4th_01.setText(Live_Data_Damacai_3d4d.ps1);
        damacai_4d_4th_02.setText(Live_Data_Damacai_3d4d.ps2);
        damacai_4d_4th_03.setText(Live_Data_Damacai_3d4d.ps3);
        damacai_4d_4th_04.setText(Live_Data_Damacai_3d4d.ps4);
        damacai_4d_4th_05.setText(Live_Data_Damacai_3d4d.ps5);
        damacai_4d_4th_06.setText(Live_Data_Damacai_3d4d.ps6);
        damacai_4d_4th_07.setText(Live_Data_Damacai_3d4d.ps7);
        damacai_4d_4th_08.setText(Live_Data_Damacai_3d4d.ps8);
        damacai_4d_4th_09.setText(Live_Data_Damacai_3d4d.ps9);
        damacai_4d_4th_10.setText(Live_Data_Damacai_3d4d.ps10);

        damacai_4d_5th_01.setText(Live_Data_Damacai_3d4d.pc1);
        damacai_4d_5th_02.setText(Live_Data_Damacai_3d4d.pc2);
        damacai_4d_5th_03.setText(Live_Data_Damacai_3d4d.pc3);
        damacai_4d_5th_04.setText(Live_Data_Damacai_3d4d.pc4);
        damacai_4d_5th_05.setText(Live_Data_Damacai_3d4d.pc5);
        damacai_4d_5th_06.setText(Live_Data_Damacai_3d4d.pc6);
        damacai_4d_5th_07.setText(Live_Data_Damacai_3d4d.pc7);
        damacai_4d_5th_08.setText(Live_Data_Damacai_3d4d.pc8);
        damacai_4d_5th_09.setText(Live_Data_Damacai_3d4d.pc9);
        damacai_4d_5th_10.setText(Live_Data_Damacai_3d4d.pc10);

        // Runs after all text is set so each 4D view's color reflects the current New flags,
        // including flags cleared by resetNewStatus.
        setTextColor();
    }

    /**
     * Does nothing when MyConstants.NO_ADS is set, when the AdView was never created, or when the
     * Data_AdsSetting switch for this banner is off; otherwise it sends a fresh empty AdRequest on
     * each call.
     */
    private void loadAdView() {
        if (MyConstants.NO_ADS) {
            return;
        }
        if (mAdView11 != null && Data_AdsSetting.allowAdsBanner11_damacai_big) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView11.loadAd(adRequest);
        }
    }

    /**
     * For each of the 23 4D views, picks newResultColor when its flag is true and blackColor
     * otherwise. The else branch is needed because a view keeps its last color, so without it a
     * number highlighted once would stay highlighted after resetNewStatus. Example: with p1New
     * true the 1st prize shows the new_result color; after a reset and setText it returns to
     * black.
     */
    private void setTextColor() {
        // New result set color
        if (Live_Data_Damacai_3d4d.p1New) {
            damacai_4d_1st.setTextColor(newResultColor);
        } else {
            damacai_4d_1st.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.p2New) {
            damacai_4d_2nd.setTextColor(newResultColor);
        } else {
            damacai_4d_2nd.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.p3New) {
            damacai_4d_3rd.setTextColor(newResultColor);
        } else {
            damacai_4d_3rd.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps1New) {
            damacai_4d_4th_01.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_01.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps2New) {
            damacai_4d_4th_02.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_02.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps3New) {
            damacai_4d_4th_03.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_03.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps4New) {
            damacai_4d_4th_04.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_04.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps5New) {
            damacai_4d_4th_05.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_05.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps6New) {
            damacai_4d_4th_06.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_06.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps7New) {
            damacai_4d_4th_07.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_07.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps8New) {
            damacai_4d_4th_08.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_08.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps9New) {
            damacai_4d_4th_09.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_09.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.ps10New) {
            damacai_4d_4th_10.setTextColor(newResultColor);
        } else {
            damacai_4d_4th_10.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc1New) {
            damacai_4d_5th_01.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_01.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc2New) {
            damacai_4d_5th_02.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_02.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc3New) {
            damacai_4d_5th_03.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_03.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc4New) {
            damacai_4d_5th_04.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_04.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc5New) {
            damacai_4d_5th_05.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_05.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc6New) {
            damacai_4d_5th_06.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_06.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc7New) {
            damacai_4d_5th_07.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_07.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc8New) {
            damacai_4d_5th_08.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_08.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc9New) {
            damacai_4d_5th_09.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_09.setTextColor(blackColor);
        }
        if (Live_Data_Damacai_3d4d.pc10New) {
            damacai_4d_5th_10.setTextColor(newResultColor);
        } else {
            damacai_4d_5th_10.setTextColor(blackColor);
        }
    }

    /**
     * Maps notificationOn 1 to the on icon and 0 to the off icon; any other value leaves the
     * current background. A missing image view is ignored silently, unlike the printed trace in
     * initDamacai3d4dJpView.
     */
    private void setNotificationAndNew() {
        try {
            if (Live_Data_Damacai_3d4d.notificationOn == 1) {
                iv_live_damacai_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            } else if (Live_Data_Damacai_3d4d.notificationOn == 0) {
                iv_live_damacai_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        } catch (NullPointerException e) {
        }
    }
}
