/*
 * Shows one live 4D result panel. It finds the result views in a layout, fills them from the
 * static fields of Live_Data_Gd_4d, and marks results flagged as new in a highlight colour. It
 * also builds two banner ads in code and sets the notification icon. Construct it first, then call
 * initGd4dView once to bind the views, and call setText again whenever the shared data changes.
 * resetNewStatus only clears the static flags, so the colours change only on the next setText.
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
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitGd4d {
    /**
     * Holds the formatted date and draw number line; setText fills it and setTextColor never
     * colours it.
     */
    TextView gd_4d_date_and_drawno;
    TextView gd_4d_1st;
    TextView gd_4d_2nd;
    TextView gd_4d_3rd;
    /**
     * The thirteen 4th views map one to one onto ps1 to ps13, and their colours follow ps1New to
     * ps13New.
     */
    TextView gd_4d_4th_01;
    TextView gd_4d_4th_02;
    TextView gd_4d_4th_03;
    TextView gd_4d_4th_04;
    TextView gd_4d_4th_05;
    TextView gd_4d_4th_06;
    TextView gd_4d_4th_07;
    TextView gd_4d_4th_08;
    TextView gd_4d_4th_09;
    TextView gd_4d_4th_10;
    TextView gd_4d_4th_11;
    TextView gd_4d_4th_12;
    TextView gd_4d_4th_13;
    /**
     * The ten 5th views map one to one onto pc1 to pc10, and their colours follow pc1New to
     * pc10New.
     */
    TextView gd_4d_5th_01;
    TextView gd_4d_5th_02;
    TextView gd_4d_5th_03;
    TextView gd_4d_5th_04;
    TextView gd_4d_5th_05;
    TextView gd_4d_5th_06;
    TextView gd_4d_5th_07;
    TextView gd_4d_5th_08;
    TextView gd_4d_5th_09;
    TextView gd_4d_5th_10;
    /**
     * Notification icon whose background setNotificationAndNew picks from
     * Live_Data_Gd_4d.notificationOn.
     */
    ImageView iv_live_gd_4d_notification;
    /**
     * These stay null until initGd4dView builds them, which is why loadAdView checks them for
     * null.
     */
    public AdView mAdView16, mAdView17;
    public FrameLayout flAdView16, flAdView17;
    /**
     * Both colours are resolved once in the constructor, so each setTextColor pass reuses them
     * instead of reading the resources again.
     */
    int newResultColor, blackColor;
    LiveActivity activity;

    /**
     * No views are bound here, so setText must not run before initGd4dView, or the first
     * dereference of a TextView field fails.
     */
    public LiveInitGd4d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * The order matters: bind every view, create and attach both ads, fill the text, then load ads
     * and set the icon. setText dereferences each bound field, and loadAdView needs the AdView
     * objects. If a lookup returns null and is then used, the NullPointerException is caught and
     * printed, and every later step is skipped. That includes ad loading and the notification
     * icon.
     */
    public void initGd4dView(View rootView){
        try {
            gd_4d_date_and_drawno = rootView.findViewById(R.id.live_gd_4d_date_and_drawno);
            gd_4d_1st = rootView.findViewById(R.id.live_gd_4d_1st);
            gd_4d_2nd = rootView.findViewById(R.id.live_gd_4d_2nd);
            gd_4d_3rd = rootView.findViewById(R.id.live_gd_4d_3rd);

            gd_4d_4th_01 = rootView.findViewById(R.id.live_gd_4d_4th_01);
            gd_4d_4th_02 = rootView.findViewById(R.id.live_gd_4d_4th_02);
            gd_4d_4th_03 = rootView.findViewById(R.id.live_gd_4d_4th_03);
            gd_4d_4th_04 = rootView.findViewById(R.id.live_gd_4d_4th_04);
            gd_4d_4th_05 = rootView.findViewById(R.id.live_gd_4d_4th_05);
            gd_4d_4th_06 = rootView.findViewById(R.id.live_gd_4d_4th_06);
            gd_4d_4th_07 = rootView.findViewById(R.id.live_gd_4d_4th_07);
            gd_4d_4th_08 = rootView.findViewById(R.id.live_gd_4d_4th_08);
            gd_4d_4th_09 = rootView.findViewById(R.id.live_gd_4d_4th_09);
            gd_4d_4th_10 = rootView.findViewById(R.id.live_gd_4d_4th_10);
            gd_4d_4th_11 = rootView.findViewById(R.id.live_gd_4d_4th_11);
            gd_4d_4th_12 = rootView.findViewById(R.id.live_gd_4d_4th_12);
            gd_4d_4th_13 = rootView.findViewById(R.id.live_gd_4d_4th_13);

            gd_4d_5th_01 = rootView.findViewById(R.id.live_gd_4d_5th_01);
            gd_4d_5th_02 = rootView.findViewById(R.id.live_gd_4d_5th_02);
            gd_4d_5th_03 = rootView.findViewById(R.id.live_gd_4d_5th_03);
            gd_4d_5th_04 = rootView.findViewById(R.id.live_gd_4d_5th_04);
            gd_4d_5th_05 = rootView.findViewById(R.id.live_gd_4d_5th_05);
            gd_4d_5th_06 = rootView.findViewById(R.id.live_gd_4d_5th_06);
            gd_4d_5th_07 = rootView.findViewById(R.id.live_gd_4d_5th_07);
            gd_4d_5th_08 = rootView.findViewById(R.id.live_gd_4d_5th_08);
            gd_4d_5th_09 = rootView.findViewById(R.id.live_gd_4d_5th_09);
            gd_4d_5th_10 = rootView.findViewById(R.id.live_gd_4d_5th_10);

            iv_live_gd_4d_notification = rootView.findViewById(R.id.iv_live_gd_4d_notification);

            // banner ads are created in code and added to their layout containers
            flAdView16 = rootView.findViewById(R.id.live_adView_banner_adsize_banner_16);
            // The activity is the AdView context. The unit id and size are set before the view is
            // added to its container, and each banner takes its size from a different LiveActivity
            // method.
            mAdView16 = new AdView(activity);
            mAdView16.setAdUnitId(activity.getString(R.string.admob_banner16_ad_unit_id));
            mAdView16.setAdSize(activity.getInlineLimitAdSize());
            flAdView16.addView(mAdView16);

            flAdView17 = rootView.findViewById(R.id.live_adView_banner_adsize_banner_17_big);
            mAdView17 = new AdView(activity);
            mAdView17.setAdUnitId(activity.getString(R.string.admob_banner17_ad_unit_id));
            mAdView17.setAdSize(activity.getInlineAdSize());
            flAdView17.addView(mAdView17);

            // This runs only after all TextView fields are assigned, because it writes to each of
            // them without a null check.
            setText();

            // Requests go out only after both AdView objects exist and sit in their containers.
            loadAdView();

            // This runs last, so the icon reflects notificationOn as it stood when the panel was
            // built.
            setNotificationAndNew();
        }catch (NullPointerException n){n.printStackTrace();}
    }

    /**
     * Clears all 26 new-result flags: 3 main prizes, 13 in the 4th group and 10 in the 5th group.
     * No view is touched here, so highlighted numbers turn black only on the next setText call.
     */
    public void resetNewStatus(){
        Live_Data_Gd_4d.p1New = false;
        Live_Data_Gd_4d.p2New = false;
        Live_Data_Gd_4d.p3New = false;
        Live_Data_Gd_4d.ps1New = false;
        Live_Data_Gd_4d.ps2New = false;
        Live_Data_Gd_4d.ps3New = false;
        Live_Data_Gd_4d.ps4New = false;
        Live_Data_Gd_4d.ps5New = false;
        Live_Data_Gd_4d.ps6New = false;
        Live_Data_Gd_4d.ps7New = false;
        Live_Data_Gd_4d.ps8New = false;
        Live_Data_Gd_4d.ps9New = false;
        Live_Data_Gd_4d.ps10New = false;
        Live_Data_Gd_4d.ps11New = false;
        Live_Data_Gd_4d.ps12New = false;
        Live_Data_Gd_4d.ps13New = false;
        Live_Data_Gd_4d.pc1New = false;
        Live_Data_Gd_4d.pc2New = false;
        Live_Data_Gd_4d.pc3New = false;
        Live_Data_Gd_4d.pc4New = false;
        Live_Data_Gd_4d.pc5New = false;
        Live_Data_Gd_4d.pc6New = false;
        Live_Data_Gd_4d.pc7New = false;
        Live_Data_Gd_4d.pc8New = false;
        Live_Data_Gd_4d.pc9New = false;
        Live_Data_Gd_4d.pc10New = false;
    }

    // - setText part-----------------------------------------------------------------------------------------
    public void setText(){
        // The date and draw number are merged into one display string by
        // MyFunction.formatDateDrawNoColumn before they go into the single header view.
        String ddt_dno = MyFunction.formatDateDrawNoColumn(activity,Live_Data_Gd_4d.ddt,Live_Data_Gd_4d.dno);
        gd_4d_date_and_drawno.setText(ddt_dno);
        gd_4d_1st.setText(Live_Data_Gd_4d.p1);
        gd_4d_2nd.setText(Live_Data_Gd_4d.p2);
        gd_4d_3rd.setText(Live_Data_Gd_4d.p3);

        gd_4d_4th_01.setText(Live_Data_Gd_4d.ps1);
        gd_4d_4th_02.setText(Live_Data_Gd_4d.ps2);
        gd_4d_4th_03.setText(Live_Data_Gd_4d.ps3);
        gd_4d_4th_04.setText(Live_Data_Gd_4d.ps4);
        gd_4d_4th_05.setText(Live_Data_Gd_4d.ps5);
        gd_4d_4th_06.setText(Live_Data_Gd_4d.ps6);
        gd_4d_4th_07.setText(Live_Data_Gd_4d.ps7);
        gd_4d_4th_08.setText(Live_Data_Gd_4d.ps8);
        gd_4d_4th_09.setText(Live_Data_Gd_4d.ps9);
        gd_4d_4th_10.setText(Live_Data_Gd_4d.ps10);
        gd_4d_4th_11.setText(Live_Data_Gd_4d.ps11);
        gd_4d_4th_12.setText(Live_Data_Gd_4d.ps12);
        gd_4d_4th_13.setText(Live_Data_Gd_4d.ps13);

        gd_4d_5th_01.setText(Live_Data_Gd_4d.pc1);
        gd_4d_5th_02.setText(Live_Data_Gd_4d.pc2);
        gd_4d_5th_03.setText(Live_Data_Gd_4d.pc3);
        gd_4d_5th_04.setText(Live_Data_Gd_4d.pc4);
        gd_4d_5th_05.setText(Live_Data_Gd_4d.pc5);
        gd_4d_5th_06.setText(Live_Data_Gd_4d.pc6);
        gd_4d_5th_07.setText(Live_Data_Gd_4d.pc7);
        gd_4d_5th_08.setText(Live_Data_Gd_4d.pc8);
        gd_4d_5th_09.setText(Live_Data_Gd_4d.pc9);
        gd_4d_5th_10.setText(Live_Data_Gd_4d.pc10);

        // Colours are applied on every refresh, right after the text, so the highlight always
        // matches the current flags.
        setTextColor();

    }

    /**
     * NO_ADS skips both banners at once. Otherwise each banner loads only if it was created and
     * its own Data_AdsSetting flag is true. For example, with allowAdsBanner16_gd false and
     * allowAdsBanner17_gd_big true, only mAdView17 requests an ad, and each request uses a fresh
     * AdRequest.
     */
    private void loadAdView(){
        if(MyConstants.NO_ADS)  return;
        if (mAdView16 != null && Data_AdsSetting.allowAdsBanner16_gd) {
            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView16.loadAd(mAdRequest);
        }
        if (mAdView17 != null && Data_AdsSetting.allowAdsBanner17_gd_big) {
            AdRequest mAdRequest = new AdRequest.Builder().build();
            mAdView17.loadAd(mAdRequest);
        }
    }


    /**
     * Each view gets an explicit colour in both branches. A view that was highlighted before a
     * resetNewStatus call therefore goes back to black on the next pass instead of keeping the
     * highlight.
     */
    private void setTextColor() {
        if (Live_Data_Gd_4d.p1New) gd_4d_1st.setTextColor(newResultColor);
        else gd_4d_1st.setTextColor(blackColor);
        if (Live_Data_Gd_4d.p2New) gd_4d_2nd.setTextColor(newResultColor);
        else gd_4d_2nd.setTextColor(blackColor);
        if (Live_Data_Gd_4d.p3New) gd_4d_3rd.setTextColor(newResultColor);
        else gd_4d_3rd.setTextColor(blackColor);

        if (Live_Data_Gd_4d.ps1New) gd_4d_4th_01.setTextColor(newResultColor);
        else gd_4d_4th_01.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps2New) gd_4d_4th_02.setTextColor(newResultColor);
        else gd_4d_4th_02.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps3New) gd_4d_4th_03.setTextColor(newResultColor);
        else gd_4d_4th_03.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps4New) gd_4d_4th_04.setTextColor(newResultColor);
        else gd_4d_4th_04.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps5New) gd_4d_4th_05.setTextColor(newResultColor);
        else gd_4d_4th_05.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps6New) gd_4d_4th_06.setTextColor(newResultColor);
        else gd_4d_4th_06.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps7New) gd_4d_4th_07.setTextColor(newResultColor);
        else gd_4d_4th_07.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps8New) gd_4d_4th_08.setTextColor(newResultColor);
        else gd_4d_4th_08.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps9New) gd_4d_4th_09.setTextColor(newResultColor);
        else gd_4d_4th_09.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps10New) gd_4d_4th_10.setTextColor(newResultColor);
        else gd_4d_4th_10.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps11New) gd_4d_4th_11.setTextColor(newResultColor);
        else gd_4d_4th_11.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps12New) gd_4d_4th_12.setTextColor(newResultColor);
        else gd_4d_4th_12.setTextColor(blackColor);
        if (Live_Data_Gd_4d.ps13New) gd_4d_4th_13.setTextColor(newResultColor);
        else gd_4d_4th_13.setTextColor(blackColor);

        if (Live_Data_Gd_4d.pc1New) gd_4d_5th_01.setTextColor(newResultColor);
        else gd_4d_5th_01.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc2New) gd_4d_5th_02.setTextColor(newResultColor);
        else gd_4d_5th_02.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc3New) gd_4d_5th_03.setTextColor(newResultColor);
        else gd_4d_5th_03.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc4New) gd_4d_5th_04.setTextColor(newResultColor);
        else gd_4d_5th_04.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc5New) gd_4d_5th_05.setTextColor(newResultColor);
        else gd_4d_5th_05.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc6New) gd_4d_5th_06.setTextColor(newResultColor);
        else gd_4d_5th_06.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc7New) gd_4d_5th_07.setTextColor(newResultColor);
        else gd_4d_5th_07.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc8New) gd_4d_5th_08.setTextColor(newResultColor);
        else gd_4d_5th_08.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc9New) gd_4d_5th_09.setTextColor(newResultColor);
        else gd_4d_5th_09.setTextColor(blackColor);
        if (Live_Data_Gd_4d.pc10New) gd_4d_5th_10.setTextColor(newResultColor);
        else gd_4d_5th_10.setTextColor(blackColor);
    }


    /**
     * A value of 1 selects the on drawable and 0 the off drawable. Any other value leaves the
     * current background unchanged. A null icon view is ignored without logging.
     */
    private void setNotificationAndNew() {
        try {
            if (Live_Data_Gd_4d.notificationOn ==1) iv_live_gd_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            else if (Live_Data_Gd_4d.notificationOn ==0)iv_live_gd_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
        }catch (NullPointerException n){ /*do nothing*/}
    }
}
