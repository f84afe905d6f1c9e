/*
 * Shows one Singapore 4D live result. It fills a layout's text views from static fields of
 * Live_Data_Singapore_4d, colours each prize number by its matching New flag, adds two banner
 * AdViews, and sets the notification icon. initSingapore4dView must run first: it binds every
 * view, then calls setText, loadAdView and setNotificationAndNew in that order. After that,
 * setText can be called again to refresh from the same static fields. resetNewStatus clears those
 * shared flags, so the next setText paints every number black.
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
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitSingapore4d {
    /**
     * Stays null until initSingapore4dView binds it from the layout. Each text view here is only
     * written by setText and setTextColor.
     */
    TextView singapore_4d_date_and_drawno;
    TextView singapore_4d_1st;
    TextView singapore_4d_2nd;
    TextView singapore_4d_3rd;
    /**
     * The ten 4th_ views show ps1 to ps10 and the ten 5th_ views show pc1 to pc10, index for
     * index, in both setText and setTextColor.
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
    ImageView iv_live_singapore_4d_notification;
    /**
     * Created in code by initSingapore4dView and attached to the matching FrameLayout. They stay
     * null before that, which loadAdView checks for.
     */
    public AdView mAdView10;
    public AdView mAdView15;
    public FrameLayout flAdView10;
    public FrameLayout flAdView15;

    /**
     * Resolved once in the constructor, so each setTextColor call reuses the two ints instead of
     * looking up resources again.
     */
    int newResultColor;
    int blackColor;

    LiveActivity activity;

    /**
     * Needs a live activity: it resolves both colours from the activity's resources straight away
     * and keeps the activity for strings, ad views and ad sizes.
     */
    public LiveInitSingapore4d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);

        this.activity = activity;
    }

    public void initSingapore4dView(View view) {
        // With no view nothing is bound, so any later setText call returns at its guard because
        // singapore_4d_5th_10 stays null.
        if (view == null) {
            return;
        }
        // If a container such as flAdView10 is missing from the layout, addView throws
        // NullPointerException. The catch then skips the remaining steps, including setText,
        // loadAdView and setNotificationAndNew.
        try {
            singapore_4d_date_and_drawno = view.findViewById(R.id.live_singapore_4d_date_and_drawno);
            singapore_4d_1st = view.findViewById(R.id.live_singapore_4d_1st);
            singapore_4d_2nd = view.findViewById(R.id.live_singapore_4d_2nd);
            singapore_4d_3rd = view.findViewById(R.id.live_singapore_4d_3rd);
            singapore_4d_4th_01 = view.findViewById(R.id.live_singapore_4d_4th_01);
            singapore_4d_4th_02 = view.findViewById(R.id.live_singapore_4d_4th_02);
            singapore_4d_4th_03 = view.findViewById(R.id.live_singapore_4d_4th_03);
            singapore_4d_4th_04 = view.findViewById(R.id.live_singapore_4d_4th_04);
            singapore_4d_4th_05 = view.findViewById(R.id.live_singapore_4d_4th_05);
            singapore_4d_4th_06 = view.findViewById(R.id.live_singapore_4d_4th_06);
            singapore_4d_4th_07 = view.findViewById(R.id.live_singapore_4d_4th_07);
            singapore_4d_4th_08 = view.findViewById(R.id.live_singapore_4d_4th_08);
            singapore_4d_4th_09 = view.findViewById(R.id.live_singapore_4d_4th_09);
            singapore_4d_4th_10 = view.findViewById(R.id.live_singapore_4d_4th_10);
            singapore_4d_5th_01 = view.findViewById(R.id.live_singapore_4d_5th_01);
            singapore_4d_5th_02 = view.findViewById(R.id.live_singapore_4d_5th_02);
            singapore_4d_5th_03 = view.findViewById(R.id.live_singapore_4d_5th_03);
            singapore_4d_5th_04 = view.findViewById(R.id.live_singapore_4d_5th_04);
            singapore_4d_5th_05 = view.findViewById(R.id.live_singapore_4d_5th_05);
            singapore_4d_5th_06 = view.findViewById(R.id.live_singapore_4d_5th_06);
            singapore_4d_5th_07 = view.findViewById(R.id.live_singapore_4d_5th_07);
            singapore_4d_5th_08 = view.findViewById(R.id.live_singapore_4d_5th_08);
            singapore_4d_5th_09 = view.findViewById(R.id.live_singapore_4d_5th_09);
            singapore_4d_5th_10 = view.findViewById(R.id.live_singapore_4d_5th_10);

            iv_live_singapore_4d_notification = view.findViewById(R.id.iv_live_sg_4d_notification);

            flAdView10 = view.findViewById(R.id.live_adView_banner_adsize_banner_10);
            // The banner is built in code rather than taken from the layout. Its ad unit id and
            // size must be set before the view is attached and loaded, and loadAd only happens
            // later in loadAdView.
            mAdView10 = new AdView(activity);
            mAdView10.setAdUnitId(activity.getString(R.string.admob_banner10_ad_unit_id));
            // This banner takes getInlineLimitAdSize while the second one takes getInlineAdSize,
            // both supplied by LiveActivity.
            mAdView10.setAdSize(activity.getInlineLimitAdSize());
            flAdView10.addView(mAdView10);

            flAdView15 = view.findViewById(R.id.live_adView_banner_adsize_banner_15_big);
            mAdView15 = new AdView(activity);
            mAdView15.setAdUnitId(activity.getString(R.string.admob_banner15_ad_unit_id));
            mAdView15.setAdSize(activity.getInlineAdSize());
            flAdView15.addView(mAdView15);

            // Runs only after every field is assigned, so setText's guard passes and setTextColor
            // finds bound views.
            setText();
            loadAdView();
            setNotificationAndNew();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    //******************************************************************************************************************
    //Method
    //******************************************************************************************************************
    public void resetNewStatus(){
        // Clears all the New flags, including ps11New to ps13New, which setTextColor does not
        // read. Until new data sets them again, every displayed number is painted with blackColor.
        Live_Data_Singapore_4d.p1New = false;
        Live_Data_Singapore_4d.p2New = false;
        Live_Data_Singapore_4d.p3New = false;
        Live_Data_Singapore_4d.ps1New = false;
        Live_Data_Singapore_4d.ps2New = false;
        Live_Data_Singapore_4d.ps3New = false;
        Live_Data_Singapore_4d.ps4New = false;
        Live_Data_Singapore_4d.ps5New = false;
        Live_Data_Singapore_4d.ps6New = false;
        Live_Data_Singapore_4d.ps7New = false;
        Live_Data_Singapore_4d.ps8New = false;
        Live_Data_Singapore_4d.ps9New = false;
        Live_Data_Singapore_4d.ps10New = false;
        Live_Data_Singapore_4d.ps11New = false;
        Live_Data_Singapore_4d.ps12New = false;
        Live_Data_Singapore_4d.ps13New = false;
        Live_Data_Singapore_4d.pc1New = false;
        Live_Data_Singapore_4d.pc2New = false;
        Live_Data_Singapore_4d.pc3New = false;
        Live_Data_Singapore_4d.pc4New = false;
        Live_Data_Singapore_4d.pc5New = false;
        Live_Data_Singapore_4d.pc6New = false;
        Live_Data_Singapore_4d.pc7New = false;
        Live_Data_Singapore_4d.pc8New = false;
        Live_Data_Singapore_4d.pc9New = false;
        Live_Data_Singapore_4d.pc10New = false;
    }

    /**
     * This is the refresh entry point. singapore_4d_5th_10 is the last text view assigned in
     * initSingapore4dView, so a non-null value means the binding pass got that far. Before
     * binding, or after a null view, the method does nothing.
     */
    public void setText(){
        if (singapore_4d_5th_10 == null){return;}

        // Builds the combined date and draw-number text from ddt and dno through the shared
        // helper. The formatting itself lives in MyFunction.
        String dateAndDrawNo = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Singapore_4d.ddt, Live_Data_Singapore_4d.dno);
        singapore_4d_date_and_drawno.setText(dateAndDrawNo);
        singapore_4d_1st.setText(Live_Data_Singapore_4d.p1);
        singapore_4d_2nd.setText(Live_Data_Singapore_4d.p2);
        singapore_4d_3rd.setText(Live_Data_Singapore_4d.p3);

        singapore_4d_4th_01.setText(Live_Data_Singapore_4d.ps1);
        singapore_4d_4th_02.setText(Live_Data_Singapore_4d.ps2);
        singapore_4d_4th_03.setText(Live_Data_Singapore_4d.ps3);
        singapore_4d_4th_04.setText(Live_Data_Singapore_4d.ps4);
        singapore_4d_4th_05.setText(Live_Data_Singapore_4d.ps5);
        singapore_4d_4th_06.setText(Live_Data_Singapore_4d.ps6);
        singapore_4d_4th_07.setText(Live_Data_Singapore_4d.ps7);
        singapore_4d_4th_08.setText(Live_Data_Singapore_4d.ps8);
        singapore_4d_4th_09.setText(Live_Data_Singapore_4d.ps9);
        singapore_4d_4th_10.setText(Live_Data_Singapore_4d.ps10);

        singapore_4d_5th_01.setText(Live_Data_Singapore_4d.pc1);
        singapore_4d_5th_02.setText(Live_Data_Singapore_4d.pc2);
        singapore_4d_5th_03.setText(Live_Data_Singapore_4d.pc3);
        singapore_4d_5th_04.setText(Live_Data_Singapore_4d.pc4);
        singapore_4d_5th_05.setText(Live_Data_Singapore_4d.pc5);
        singapore_4d_5th_06.setText(Live_Data_Singapore_4d.pc6);
        singapore_4d_5th_07.setText(Live_Data_Singapore_4d.pc7);
        singapore_4d_5th_08.setText(Live_Data_Singapore_4d.pc8);
        singapore_4d_5th_09.setText(Live_Data_Singapore_4d.pc9);
        singapore_4d_5th_10.setText(Live_Data_Singapore_4d.pc10);

        // Colour is applied after the text, on every refresh, so highlighting always matches the
        // current flags.
        setTextColor();
    }
    /**
     * Ads load only when MyConstants.NO_ADS is false and the banner's own Data_AdsSetting flag is
     * true. For example, with allowAdsBanner10_singapore true and allowAdsBanner15_singapore_big
     * false, only mAdView10 requests an ad. The null checks cover a call before the banners exist.
     */
    private void loadAdView() {
        if (MyConstants.NO_ADS) {
            return;
        } else {
            if (mAdView10 != null) {
                if (Data_AdsSetting.allowAdsBanner10_singapore) {
                    // Each banner gets its own freshly built AdRequest.
                    AdRequest adRequest10 = new AdRequest.Builder().build();
                    mAdView10.loadAd(adRequest10);
                }
            }
            if (mAdView15 != null) {
                if (Data_AdsSetting.allowAdsBanner15_singapore_big) {
                    AdRequest adRequest15 = new AdRequest.Builder().build();
                    mAdView15.loadAd(adRequest15);
                }
            }
        }


    }
    /**
     * Each number view gets newResultColor when its flag is true and blackColor otherwise. The
     * else branch matters because a view keeps its last colour: a number highlighted on one
     * refresh turns black again once its flag is cleared. There is no null check here, so this
     * relies on setText's guard having passed.
     */
    private void setTextColor() {
        if (Live_Data_Singapore_4d.p1New) singapore_4d_1st.setTextColor(newResultColor);
        else singapore_4d_1st.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.p2New) singapore_4d_2nd.setTextColor(newResultColor);
        else singapore_4d_2nd.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.p3New) singapore_4d_3rd.setTextColor(newResultColor);
        else singapore_4d_3rd.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps1New) singapore_4d_4th_01.setTextColor(newResultColor);
        else singapore_4d_4th_01.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps2New) singapore_4d_4th_02.setTextColor(newResultColor);
        else singapore_4d_4th_02.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps3New) singapore_4d_4th_03.setTextColor(newResultColor);
        else singapore_4d_4th_03.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps4New) singapore_4d_4th_04.setTextColor(newResultColor);
        else singapore_4d_4th_04.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps5New) singapore_4d_4th_05.setTextColor(newResultColor);
        else singapore_4d_4th_05.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps6New) singapore_4d_4th_06.setTextColor(newResultColor);
        else singapore_4d_4th_06.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps7New) singapore_4d_4th_07.setTextColor(newResultColor);
        else singapore_4d_4th_07.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps8New) singapore_4d_4th_08.setTextColor(newResultColor);
        else singapore_4d_4th_08.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps9New) singapore_4d_4th_09.setTextColor(newResultColor);
        else singapore_4d_4th_09.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.ps10New) singapore_4d_4th_10.setTextColor(newResultColor);
        else singapore_4d_4th_10.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc1New) singapore_4d_5th_01.setTextColor(newResultColor);
        else singapore_4d_5th_01.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc2New) singapore_4d_5th_02.setTextColor(newResultColor);
        else singapore_4d_5th_02.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc3New) singapore_4d_5th_03.setTextColor(newResultColor);
        else singapore_4d_5th_03.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc4New) singapore_4d_5th_04.setTextColor(newResultColor);
        else singapore_4d_5th_04.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc5New) singapore_4d_5th_05.setTextColor(newResultColor);
        else singapore_4d_5th_05.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc6New) singapore_4d_5th_06.setTextColor(newResultColor);
        else singapore_4d_5th_06.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc7New) singapore_4d_5th_07.setTextColor(newResultColor);
        else singapore_4d_5th_07.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc8New) singapore_4d_5th_08.setTextColor(newResultColor);
        else singapore_4d_5th_08.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc9New) singapore_4d_5th_09.setTextColor(newResultColor);
        else singapore_4d_5th_09.setTextColor(blackColor);

        if (Live_Data_Singapore_4d.pc10New) singapore_4d_5th_10.setTextColor(newResultColor);
        else singapore_4d_5th_10.setTextColor(blackColor);

    }
    /**
     * notificationOn 1 shows the on drawable and 0 the off drawable. Any other value leaves the
     * background as it was. A missing icon view raises a NullPointerException that is ignored,
     * leaving the icon unchanged.
     */
    private void setNotificationAndNew() {
        try {
            if(Live_Data_Singapore_4d.notificationOn == 1){
                iv_live_singapore_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            }else if(Live_Data_Singapore_4d.notificationOn == 0){
                iv_live_singapore_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        }catch (NullPointerException e){

        }

    }

}
