/*
 * Binds a live Toto 4D results layout to the static fields of Live_Data_Toto_4d and places four
 * banner ads into it. The constructor resolves the two text colours and captures the device
 * language. initToto4dView then looks up every result view, builds and attaches the AdViews, fills
 * the texts, requests ads and sets the notification icon. setText can be called again later to
 * refresh from the shared static data, but only once initToto4dView has bound the views.
 * resetNewStatus clears the shared per-number "new" flags, so the next setText paints every number
 * black. Because the data and flags are static, every instance reads and writes the same values.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import net.raldano.my4d.MyConstants;
import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitToto4d {

    /**
     * Supplies resources, strings, the inline ad sizes and the Context for each new AdView.
     */
    LiveActivity activity;

    /**
     * Three top prizes, thirteen "4th" numbers and ten "5th" numbers, filled from p1..p3,
     * ps1..ps13 and pc1..pc10. All stay null until initToto4dView binds them.
     */
    TextView toto_4d_date_and_drawno, toto_4d_1st, toto_4d_2nd, toto_4d_3rd,
            toto_4d_4th_01, toto_4d_4th_02, toto_4d_4th_03, toto_4d_4th_04, toto_4d_4th_05,
            toto_4d_4th_06, toto_4d_4th_07, toto_4d_4th_08, toto_4d_4th_09, toto_4d_4th_10,
            toto_4d_4th_11, toto_4d_4th_12, toto_4d_4th_13,
            toto_4d_5th_01, toto_4d_5th_02, toto_4d_5th_03, toto_4d_5th_04, toto_4d_5th_05,
            toto_4d_5th_06, toto_4d_5th_07, toto_4d_5th_08, toto_4d_5th_09, toto_4d_5th_10;
    ImageView iv_live_toto_4d_notification;

    /**
     * Shows the draw's zodiac through its background drawable, set by setToto4dZodiacImageView.
     */
    ImageView iv_toto_4d_zodiac;

    /**
     * Created and attached in initToto4dView and null before that. They are public, so other code
     * can reach the ads after binding.
     */
    public AdView mAdView1;
    public FrameLayout flAdView1;
    public AdView mAdView3;
    public FrameLayout flAdView3;
    public AdView mAdView4;
    public FrameLayout flAdView4;
    public AdView mAdView5;
    public FrameLayout flAdView5;

    /**
     * Read once at construction, so a later change of the default locale is not picked up by this
     * instance.
     */
    String locale = "";

    /**
     * Both colours are resolved once in the constructor, and setTextColor only chooses between
     * these two ints on each refresh.
     */
    int newResultColor;
    int blackColor;

    public LiveInitToto4d(LiveActivity liveActivity){
        newResultColor = liveActivity.getResources().getColor(R.color.live_new_result);
        blackColor = liveActivity.getResources().getColor(R.color.black);
        activity = liveActivity;

        locale = Locale.getDefault().getLanguage();
    }

    /**
     * A null view returns before anything is bound. setText and the colour code need this method
     * to have completed with a real view first.
     */
    public void initToto4dView(View view){
        if(view==null){return;}

        // Only a NullPointerException is caught, for example when an id is absent from the
        // inflated layout and findViewById returns null. The steps after the failing call are
        // skipped, but fields assigned before it keep their values.
        try {

            toto_4d_date_and_drawno = view.findViewById(R.id.live_toto_4d_date_and_drawno);
            toto_4d_1st = view.findViewById(R.id.live_toto_4d_1st);
            toto_4d_2nd = view.findViewById(R.id.live_toto_4d_2nd);
            toto_4d_3rd = view.findViewById(R.id.live_toto_4d_3rd);

            toto_4d_4th_01 = view.findViewById(R.id.live_toto_4d_4th_01);
            toto_4d_4th_02 = view.findViewById(R.id.live_toto_4d_4th_02);
            toto_4d_4th_03 = view.findViewById(R.id.live_toto_4d_4th_03);
            toto_4d_4th_04 = view.findViewById(R.id.live_toto_4d_4th_04);
            toto_4d_4th_05 = view.findViewById(R.id.live_toto_4d_4th_05);
            toto_4d_4th_06 = view.findViewById(R.id.live_toto_4d_4th_06);
            toto_4d_4th_07 = view.findViewById(R.id.live_toto_4d_4th_07);
            toto_4d_4th_08 = view.findViewById(R.id.live_toto_4d_4th_08);
            toto_4d_4th_09 = view.findViewById(R.id.live_toto_4d_4th_09);
            toto_4d_4th_10 = view.findViewById(R.id.live_toto_4d_4th_10);
            toto_4d_4th_11 = view.findViewById(R.id.live_toto_4d_4th_11);
            toto_4d_4th_12 = view.findViewById(R.id.live_toto_4d_4th_12);
            toto_4d_4th_13 = view.findViewById(R.id.live_toto_4d_4th_13);

            toto_4d_5th_01 = view.findViewById(R.id.live_toto_4d_5th_01);
            toto_4d_5th_02 = view.findViewById(R.id.live_toto_4d_5th_02);
            toto_4d_5th_03 = view.findViewById(R.id.live_toto_4d_5th_03);
            toto_4d_5th_04 = view.findViewById(R.id.live_toto_4d_5th_04);
            toto_4d_5th_05 = view.findViewById(R.id.live_toto_4d_5th_05);
            toto_4d_5th_06 = view.findViewById(R.id.live_toto_4d_5th_06);
            toto_4d_5th_07 = view.findViewById(R.id.live_toto_4d_5th_07);
            toto_4d_5th_08 = view.findViewById(R.id.live_toto_4d_5th_08);
            toto_4d_5th_09 = view.findViewById(R.id.live_toto_4d_5th_09);
            toto_4d_5th_10 = view.findViewById(R.id.live_toto_4d_5th_10);

            iv_toto_4d_zodiac = view.findViewById(R.id.live_toto_4d_zodiac_img);

            iv_live_toto_4d_notification = view.findViewById(R.id.iv_live_toto_4d_notification);

            // Each banner is built in code and added to its FrameLayout placeholder. Banner 1 uses
            // getInlineAdSize, while the other three use getInlineLimitAdSize.
            flAdView1 = view.findViewById(R.id.live_adView_banner_adsize_banner_1);
            mAdView1 = new AdView(activity);
            mAdView1.setAdUnitId(activity.getString(R.string.admob_banner01_ad_unit_id));
            // AdMob needs both the ad unit id and the size set before loadAd is called in
            // loadAdView.
            mAdView1.setAdSize(activity.getInlineAdSize());
            flAdView1.addView(mAdView1);

            flAdView3 = view.findViewById(R.id.live_adView_banner_adsize_banner_3);
            mAdView3 = new AdView(activity);
            mAdView3.setAdUnitId(activity.getString(R.string.admob_banner03_ad_unit_id));
            mAdView3.setAdSize(activity.getInlineLimitAdSize());
            flAdView3.addView(mAdView3);

            flAdView4 = view.findViewById(R.id.live_adView_banner_adsize_banner_4);
            mAdView4 = new AdView(activity);
            mAdView4.setAdUnitId(activity.getString(R.string.admob_banner04_ad_unit_id));
            mAdView4.setAdSize(activity.getInlineLimitAdSize());
            flAdView4.addView(mAdView4);

            flAdView5 = view.findViewById(R.id.live_adView_banner_adsize_banner_5);
            mAdView5 = new AdView(activity);
            mAdView5.setAdUnitId(activity.getString(R.string.admob_banner05_ad_unit_id));
            mAdView5.setAdSize(activity.getInlineLimitAdSize());
            flAdView5.addView(mAdView5);

            // Runs only after every view above is bound, because setText dereferences all of them
            // without null checks. A failure inside it also skips loadAdView and
            // setNotificationAndNew.
            setText();

            loadAdView();
            setNotificationAndNew();

        }catch (NullPointerException e){e.printStackTrace();}

    }

    /**
     * Clears 26 flags: three top prizes, thirteen ps numbers and ten pc numbers. Nothing is
     * repainted here; the black colour appears on the next setText call.
     */
    public void resetNewStatus(){

        Live_Data_Toto_4d.p1New = false;
        Live_Data_Toto_4d.p2New = false;
        Live_Data_Toto_4d.p3New = false;

        Live_Data_Toto_4d.ps1New = false;
        Live_Data_Toto_4d.ps2New = false;
        Live_Data_Toto_4d.ps3New = false;
        Live_Data_Toto_4d.ps4New = false;
        Live_Data_Toto_4d.ps5New = false;
        Live_Data_Toto_4d.ps6New = false;
        Live_Data_Toto_4d.ps7New = false;
        Live_Data_Toto_4d.ps8New = false;
        Live_Data_Toto_4d.ps9New = false;
        Live_Data_Toto_4d.ps10New = false;
        Live_Data_Toto_4d.ps11New = false;
        Live_Data_Toto_4d.ps12New = false;
        Live_Data_Toto_4d.ps13New = false;

        Live_Data_Toto_4d.pc1New = false;
        Live_Data_Toto_4d.pc2New = false;
        Live_Data_Toto_4d.pc3New = false;
        Live_Data_Toto_4d.pc4New = false;
        Live_Data_Toto_4d.pc5New = false;
        Live_Data_Toto_4d.pc6New = false;
        Live_Data_Toto_4d.pc7New = false;
        Live_Data_Toto_4d.pc8New = false;
        Live_Data_Toto_4d.pc9New = false;
        Live_Data_Toto_4d.pc10New = false;

    }

    /**
     * Copies the current static values into the bound views, then recolours them. When called
     * directly rather than from initToto4dView, no exception handler surrounds the text updates.
     */
    public void setText(){

        // The date and draw number share one TextView, formatted by
        // MyFunction.formatDateDrawNoColumn.
        final String dateAndDrawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Toto_4d.ddt, Live_Data_Toto_4d.dno);
        toto_4d_date_and_drawno.setText(dateAndDrawno);
        toto_4d_1st.setText(Live_Data_Toto_4d.p1);
        toto_4d_2nd.setText(Live_Data_Toto_4d.p2);
        toto_4d_3rd.setText(Live_Data_Toto_4d.p3);
        toto_4d_4th_01.setText(Live_Data_Toto_4d.ps1);
        toto_4d_4th_02.setText(Live_Data_Toto_4d.ps2);
        toto_4d_4th_03.setText(Live_Data_Toto_4d.ps3);
        toto_4d_4th_04.setText(Live_Data_Toto_4d.ps4);
        toto_4d_4th_05.setText(Live_Data_Toto_4d.ps5);
        toto_4d_4th_06.setText(Live_Data_Toto_4d.ps6);
        toto_4d_4th_07.setText(Live_Data_Toto_4d.ps7);
        toto_4d_4th_08.setText(Live_Data_Toto_4d.ps8);
        toto_4d_4th_09.setText(Live_Data_Toto_4d.ps9);
        toto_4d_4th_10.setText(Live_Data_Toto_4d.ps10);
        toto_4d_4th_11.setText(Live_Data_Toto_4d.ps11);
        toto_4d_4th_12.setText(Live_Data_Toto_4d.ps12);
        toto_4d_4th_13.setText(Live_Data_Toto_4d.ps13);
        toto_4d_5th_01.setText(Live_Data_Toto_4d.pc1);
        toto_4d_5th_02.setText(Live_Data_Toto_4d.pc2);
        toto_4d_5th_03.setText(Live_Data_Toto_4d.pc3);
        toto_4d_5th_04.setText(Live_Data_Toto_4d.pc4);
        toto_4d_5th_05.setText(Live_Data_Toto_4d.pc5);
        toto_4d_5th_06.setText(Live_Data_Toto_4d.pc6);
        toto_4d_5th_07.setText(Live_Data_Toto_4d.pc7);
        toto_4d_5th_08.setText(Live_Data_Toto_4d.pc8);
        toto_4d_5th_09.setText(Live_Data_Toto_4d.pc9);
        toto_4d_5th_10.setText(Live_Data_Toto_4d.pc10);

        // A null zodiac makes the String switch throw a NullPointerException, which means
        // setTextColor is never reached.
        setToto4dZodiacImageView(iv_toto_4d_zodiac, Live_Data_Toto_4d.zodiac, locale);

        // Colour is applied after the text, so each refresh repaints every number from the current
        // flags.
        setTextColor();

    }

    /**
     * MyConstants.NO_ADS turns all banners off at once. Otherwise each banner needs a bound AdView
     * and its own allowAdsBanner0x_toto flag, and each load gets a fresh AdRequest.
     */
    private void loadAdView(){
        if(MyConstants.NO_ADS){
            return;
        }

        if(mAdView1!=null && Data_AdsSetting.allowAdsBanner01_toto){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
        }

        if(mAdView3!=null && Data_AdsSetting.allowAdsBanner03_toto){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView3.loadAd(adRequest);
        }

        if(mAdView4!=null && Data_AdsSetting.allowAdsBanner04_toto){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView4.loadAd(adRequest);
        }

        if(mAdView5!=null && Data_AdsSetting.allowAdsBanner05_toto){
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView5.loadAd(adRequest);
        }
    }

    /**
     * Accepts either the English animal name or a single letter A to L, so "TIGER" and "C" both
     * select zc. Matching is case-sensitive, so "tiger" or any unlisted value falls to z0. The
     * locale argument plays no part in the choice.
     */
    private static void setToto4dZodiacImageView(ImageView img, String zodiac, String locale){
        switch (zodiac){
            case "RAT":
            case "A":
                img.setBackgroundResource(R.drawable.za);
                break;
            case "OX":
            case "B":
                img.setBackgroundResource(R.drawable.zb);
                break;
            case "TIGER":
            case "C":
                img.setBackgroundResource(R.drawable.zc);
                break;
            case "RABBIT":
            case "D":
                img.setBackgroundResource(R.drawable.zd);
                break;
            case "DRAGON":
            case "E":
                img.setBackgroundResource(R.drawable.ze);
                break;
            case "SNAKE":
            case "F":
                img.setBackgroundResource(R.drawable.zf);
                break;
            case "HORSE":
            case "G":
                img.setBackgroundResource(R.drawable.zg);
                break;
            case "GOAT":
            case "H":
                img.setBackgroundResource(R.drawable.zh);
                break;
            case "MONKEY":
            case "I":
                img.setBackgroundResource(R.drawable.zi);
                break;
            case "ROOSTER":
            case "J":
                img.setBackgroundResource(R.drawable.zj);
                break;
            case "DOG":
            case "K":
                img.setBackgroundResource(R.drawable.zk);
                break;
            case "BOAR":
            case "L":
                img.setBackgroundResource(R.drawable.zl);
                break;
            default:
                img.setBackgroundResource(R.drawable.z0);
                break;
        }
    }

    /**
     * Every one of the 26 views gets a colour in either branch, which clears a highlight left from
     * an earlier refresh. For example, after resetNewStatus, p1New is false and the 1st prize
     * turns black. Any exception ends the remaining recolouring.
     */
    private void setTextColor(){
        try {
            if (Live_Data_Toto_4d.p1New) {
                toto_4d_1st.setTextColor(newResultColor);
            } else {
                toto_4d_1st.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.p2New) {
                toto_4d_2nd.setTextColor(newResultColor);
            } else {
                toto_4d_2nd.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.p3New) {
                toto_4d_3rd.setTextColor(newResultColor);
            } else {
                toto_4d_3rd.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps1New) {
                toto_4d_4th_01.setTextColor(newResultColor);
            } else {
                toto_4d_4th_01.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps2New) {
                toto_4d_4th_02.setTextColor(newResultColor);
            } else {
                toto_4d_4th_02.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps3New) {
                toto_4d_4th_03.setTextColor(newResultColor);
            } else {
                toto_4d_4th_03.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps4New) {
                toto_4d_4th_04.setTextColor(newResultColor);
            } else {
                toto_4d_4th_04.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps5New) {
                toto_4d_4th_05.setTextColor(newResultColor);
            } else {
                toto_4d_4th_05.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps6New) {
                toto_4d_4th_06.setTextColor(newResultColor);
            } else {
                toto_4d_4th_06.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps7New) {
                toto_4d_4th_07.setTextColor(newResultColor);
            } else {
                toto_4d_4th_07.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps8New) {
                toto_4d_4th_08.setTextColor(newResultColor);
            } else {
                toto_4d_4th_08.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps9New) {
                toto_4d_4th_09.setTextColor(newResultColor);
            } else {
                toto_4d_4th_09.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps10New) {
                toto_4d_4th_10.setTextColor(newResultColor);
            } else {
                toto_4d_4th_10.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps11New) {
                toto_4d_4th_11.setTextColor(newResultColor);
            } else {
                toto_4d_4th_11.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps12New) {
                toto_4d_4th_12.setTextColor(newResultColor);
            } else {
                toto_4d_4th_12.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.ps13New) {
                toto_4d_4th_13.setTextColor(newResultColor);
            } else {
                toto_4d_4th_13.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc1New) {
                toto_4d_5th_01.setTextColor(newResultColor);
            } else {
                toto_4d_5th_01.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc2New) {
                toto_4d_5th_02.setTextColor(newResultColor);
            } else {
                toto_4d_5th_02.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc3New) {
                toto_4d_5th_03.setTextColor(newResultColor);
            } else {
                toto_4d_5th_03.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc4New) {
                toto_4d_5th_04.setTextColor(newResultColor);
            } else {
                toto_4d_5th_04.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc5New) {
                toto_4d_5th_05.setTextColor(newResultColor);
            } else {
                toto_4d_5th_05.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc6New) {
                toto_4d_5th_06.setTextColor(newResultColor);
            } else {
                toto_4d_5th_06.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc7New) {
                toto_4d_5th_07.setTextColor(newResultColor);
            } else {
                toto_4d_5th_07.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc8New) {
                toto_4d_5th_08.setTextColor(newResultColor);
            } else {
                toto_4d_5th_08.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc9New) {
                toto_4d_5th_09.setTextColor(newResultColor);
            } else {
                toto_4d_5th_09.setTextColor(blackColor);
            }

            if (Live_Data_Toto_4d.pc10New) {
                toto_4d_5th_10.setTextColor(newResultColor);
            } else {
                toto_4d_5th_10.setTextColor(blackColor);
            }
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * The int flag selects the icon: 1 means on and 0 means off. Any other value leaves the
     * current background unchanged, and a NullPointerException, such as from an unbound view, is
     * dropped without logging.
     */
    private void setNotificationAndNew(){

        try {
            if (Live_Data_Toto_4d.notificationOn == 1) {
                iv_live_toto_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            } else if (Live_Data_Toto_4d.notificationOn == 0) {
                iv_live_toto_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        }catch (NullPointerException e){}
    }

}
