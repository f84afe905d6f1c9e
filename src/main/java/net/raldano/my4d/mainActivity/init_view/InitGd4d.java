/*
 * Binds the views of one 4D results screen, fills them from the static fields of Data_Gd_4d, and
 * hosts two banner ads. initGd4dView must run first: it looks up every view, builds both AdView
 * objects inside their FrameLayout holders, then calls setText and loadAdView. setText can be
 * called again later to refresh the screen from the data class, and it returns early until the
 * views are bound. Each setText pass ends by switching between the "new" and notification icons
 * and, for a new result, recoloring every prize number.
 */
package net.raldano.my4d.mainActivity.init_view;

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
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;
import net.raldano.my4d.mainActivity.data.Data_Gd_4d;

public class InitGd4d {

    MainActivity activity;
    TextView gd_4d_date_and_drawno;
    TextView gd_4d_1st, gd_4d_2nd, gd_4d_3rd, gd_4d_4th_01, gd_4d_4th_02, gd_4d_4th_03, gd_4d_4th_04, gd_4d_4th_05;
    TextView gd_4d_4th_06, gd_4d_4th_07, gd_4d_4th_08, gd_4d_4th_09, gd_4d_4th_10,gd_4d_5th_01, gd_4d_5th_02, gd_4d_5th_03, gd_4d_5th_04, gd_4d_5th_05;
    TextView gd_4d_5th_06, gd_4d_5th_07, gd_4d_5th_08, gd_4d_5th_09, gd_4d_5th_10;
    TextView gd_4d_jp_txt1, gd_4d_jp_txt2, gd_4d_jp_txt3;

    ImageView iv_gd_4d_new;
    ImageView iv_gd_4d_notification;

    /**
     * Device language code read once in the constructor; setText only checks whether it contains
     * "zh".
     */
    String locale = "";

    public AdView mAdView16;
    public FrameLayout flAdView16;
    public AdView mAdView17;
    public FrameLayout flAdView17;

    /**
     * Resolved once in the constructor and applied only when Data_Gd_4d.todayNew is true.
     */
    int newResultColor;

    /**
     * Color and language are captured here once, so a language change after construction is not
     * seen by setText.
     */
    public InitGd4d(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
        Locale deviceLocale = Locale.getDefault();
        locale = deviceLocale.getLanguage();
    }

    /**
     * With a null rootView nothing is bound, and every later setText call returns at its first
     * check.
     */
    public void initGd4dView(View rootView) {
        if (rootView == null) return;

        try {
            gd_4d_date_and_drawno = rootView.findViewById(R.id.gd_4d_date_and_drawno);
            iv_gd_4d_new = rootView.findViewById(R.id.gd_4d_new);
            iv_gd_4d_notification = rootView.findViewById(R.id.iv_gd_4d_notification);
            gd_4d_1st = rootView.findViewById(R.id.gd_4d_1st);
            gd_4d_2nd = rootView.findViewById(R.id.gd_4d_2nd);
            gd_4d_3rd = rootView.findViewById(R.id.gd_4d_3rd);

            gd_4d_4th_01 = rootView.findViewById(R.id.gd_4d_4th_01);
            gd_4d_4th_02 = rootView.findViewById(R.id.gd_4d_4th_02);
            gd_4d_4th_03 = rootView.findViewById(R.id.gd_4d_4th_03);
            gd_4d_4th_04 = rootView.findViewById(R.id.gd_4d_4th_04);
            gd_4d_4th_05 = rootView.findViewById(R.id.gd_4d_4th_05);
            gd_4d_4th_06 = rootView.findViewById(R.id.gd_4d_4th_06);
            gd_4d_4th_07 = rootView.findViewById(R.id.gd_4d_4th_07);
            gd_4d_4th_08 = rootView.findViewById(R.id.gd_4d_4th_08);
            gd_4d_4th_09 = rootView.findViewById(R.id.gd_4d_4th_09);
            gd_4d_4th_10 = rootView.findViewById(R.id.gd_4d_4th_10);

            gd_4d_5th_01 = rootView.findViewById(R.id.gd_4d_5th_01);
            gd_4d_5th_02 = rootView.findViewById(R.id.gd_4d_5th_02);
            gd_4d_5th_03 = rootView.findViewById(R.id.gd_4d_5th_03);
            gd_4d_5th_04 = rootView.findViewById(R.id.gd_4d_5th_04);
            gd_4d_5th_05 = rootView.findViewById(R.id.gd_4d_5th_05);
            gd_4d_5th_06 = rootView.findViewById(R.id.gd_4d_5th_06);
            gd_4d_5th_07 = rootView.findViewById(R.id.gd_4d_5th_07);
            gd_4d_5th_08 = rootView.findViewById(R.id.gd_4d_5th_08);
            gd_4d_5th_09 = rootView.findViewById(R.id.gd_4d_5th_09);
            gd_4d_5th_10 = rootView.findViewById(R.id.gd_4d_5th_10);

            gd_4d_jp_txt1 = rootView.findViewById(R.id.gd_4d_jp_txt1);
            gd_4d_jp_txt2 = rootView.findViewById(R.id.gd_4d_jp_txt2);
            gd_4d_jp_txt3 = rootView.findViewById(R.id.gd_4d_jp_txt3);

            //-------------------------------------------------------------------------
            flAdView16 = rootView.findViewById(R.id.adView_banner_adsize_banner_16);
			// Each AdView is built in code with the activity as context, and its unit id and size
			// are set before it is added to its holder; the ad request itself is made later in
			// loadAdView.
			mAdView16 = new AdView(activity);
			mAdView16.setAdUnitId(activity.getString(R.string.admob_banner16_ad_unit_id));
			// Banner 16 takes its size from activity.getInlineLimitAdSize and banner 17 from
			// activity.getInlineAdSize.
			mAdView16.setAdSize(activity.getInlineLimitAdSize());
			flAdView16.addView(mAdView16);

            flAdView17 = rootView.findViewById(R.id.adView_banner_adsize_banner_17_big);
            mAdView17 = new AdView(activity);
            mAdView17.setAdUnitId(activity.getString(R.string.admob_banner17_ad_unit_id));
            mAdView17.setAdSize(activity.getInlineAdSize());
            flAdView17.addView(mAdView17);
            //-------------------------------------------------------------------------

            setText();
            // Runs only after both AdViews are in their holders, so loadAdView can request ads for
            // both.
            loadAdView();

        } catch (NullPointerException npe) {
            // An NPE anywhere in the block, such as a missing ad holder, skips every remaining
            // step, including setText and loadAdView, so the numbers stay unset.
            npe.printStackTrace();
        }
    }

    public void setText() {

        // gd_4d_jp_txt3 is checked as a sign that initGd4dView has bound the views; before that it
        // is null.
        if (gd_4d_jp_txt3 == null) return;

        // Builds "<ddt> (<localized day name>) | <dn label> <dno>" from the draw date, day code
        // and draw number.
        String date_number_combo = Data_Gd_4d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Gd_4d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Gd_4d.dno;
        gd_4d_date_and_drawno.setText(date_number_combo);

        // On Chinese locales the label prefix of each jackpot text is replaced by a localized one
        String txt_jp_txt1 = Data_Gd_4d.jp_txt1 ;
        // Applies only to Chinese-language devices with text longer than 12 characters: the first
        // 8 characters are dropped and the localized gd_bonusno string is put in front; a
        // 20-character text keeps characters 8 to 19. The Data_Gd_4d text fields must be non-null
        // here, since setText has no catch of its own when called directly.
        if (Data_Gd_4d.jp_txt1.length() > 12 && locale.contains("zh")) {
            txt_jp_txt1 = activity.getString(R.string.gd_bonusno) + Data_Gd_4d.jp_txt1.substring(8);
        }
        gd_4d_jp_txt1.setText(txt_jp_txt1);

        String txt_jp_txt2 = Data_Gd_4d.jp_txt2 ;
        // Same rewrite for the pool text: it needs more than 18 characters, and the first 12 are
        // replaced by gd_jpotpool.
        if (Data_Gd_4d.jp_txt2.length() > 18 && locale.contains("zh")) {
            txt_jp_txt2 = activity.getString(R.string.gd_jpotpool) + Data_Gd_4d.jp_txt2.substring(12);
        }
        gd_4d_jp_txt2.setText(txt_jp_txt2);

        String txt_jp_txt3 = Data_Gd_4d.jp_txt3 ;
        // Third text: it needs more than 18 characters, and the first 7 are replaced by
        // gd_winning.
        if (Data_Gd_4d.jp_txt3.length() > 18 && locale.contains("zh")) {
            txt_jp_txt3 = activity.getString(R.string.gd_winning) + Data_Gd_4d.jp_txt3.substring(7);
        }
        gd_4d_jp_txt3.setText(txt_jp_txt3);

        // Prize numbers are copied as-is: three top prizes, then ten each from the ps and pc
        // fields.
        gd_4d_1st.setText(Data_Gd_4d.p1);
        gd_4d_2nd.setText(Data_Gd_4d.p2);
        gd_4d_3rd.setText(Data_Gd_4d.p3);

        gd_4d_4th_01.setText(Data_Gd_4d.ps1);
        gd_4d_4th_02.setText(Data_Gd_4d.ps2);
        gd_4d_4th_03.setText(Data_Gd_4d.ps3);
        gd_4d_4th_04.setText(Data_Gd_4d.ps4);
        gd_4d_4th_05.setText(Data_Gd_4d.ps5);

        gd_4d_4th_06.setText(Data_Gd_4d.ps6);
        gd_4d_4th_07.setText(Data_Gd_4d.ps7);
        gd_4d_4th_08.setText(Data_Gd_4d.ps8);
        gd_4d_4th_09.setText(Data_Gd_4d.ps9);
        gd_4d_4th_10.setText(Data_Gd_4d.ps10);

        gd_4d_5th_01.setText(Data_Gd_4d.pc1);
        gd_4d_5th_02.setText(Data_Gd_4d.pc2);
        gd_4d_5th_03.setText(Data_Gd_4d.pc3);
        gd_4d_5th_04.setText(Data_Gd_4d.pc4);
        gd_4d_5th_05.setText(Data_Gd_4d.pc5);

        gd_4d_5th_06.setText(Data_Gd_4d.pc6);
        gd_4d_5th_07.setText(Data_Gd_4d.pc7);
        gd_4d_5th_08.setText(Data_Gd_4d.pc8);
        gd_4d_5th_09.setText(Data_Gd_4d.pc9);
        gd_4d_5th_10.setText(Data_Gd_4d.pc10);



        // Icons are set before colors; setTextColor has no else branch, so a number that is not
        // new keeps whatever color the layout or an earlier call gave it.
        setNotificationAndNew();
        setTextColor();
    }
    //----------------------------------------------------------------------------------------------
    private void loadAdView() {
        // MyConstants.NO_ADS turns off both banners before any request is built.
        if (MyConstants.NO_ADS) return;
        // Start loading the ad banners
        if (mAdView16 != null && Data_AdsSetting.allowAdsBanner16_gd) {
            // Banner 16 is requested only if it was created and
            // Data_AdsSetting.allowAdsBanner16_gd is set.
            AdRequest adRequest16 = new AdRequest.Builder()
                    .build();
            mAdView16.loadAd(adRequest16);
        }

        // Banner 17 has its own flag, so either banner can load without the other.
        if (mAdView17 != null && Data_AdsSetting.allowAdsBanner17_gd_big) {
            AdRequest adRequest17 = new AdRequest.Builder()
                    .build();
            mAdView17.loadAd(adRequest17);
        }
    }
    //----------------------------------------------------------------------------------------------
    private void setTextColor() {
        // Recolors all 23 prize views with newResultColor; it leaves the date and jackpot texts
        // unchanged.
        if (Data_Gd_4d.todayNew) {
            gd_4d_1st.setTextColor(newResultColor);
            gd_4d_2nd.setTextColor(newResultColor);
            gd_4d_3rd.setTextColor(newResultColor);
            gd_4d_4th_01.setTextColor(newResultColor);
            gd_4d_4th_02.setTextColor(newResultColor);
            gd_4d_4th_03.setTextColor(newResultColor);
            gd_4d_4th_04.setTextColor(newResultColor);
            gd_4d_4th_05.setTextColor(newResultColor);
            gd_4d_4th_06.setTextColor(newResultColor);
            gd_4d_4th_07.setTextColor(newResultColor);
            gd_4d_4th_08.setTextColor(newResultColor);
            gd_4d_4th_09.setTextColor(newResultColor);
            gd_4d_4th_10.setTextColor(newResultColor);
            gd_4d_5th_01.setTextColor(newResultColor);
            gd_4d_5th_02.setTextColor(newResultColor);
            gd_4d_5th_03.setTextColor(newResultColor);
            gd_4d_5th_04.setTextColor(newResultColor);
            gd_4d_5th_05.setTextColor(newResultColor);
            gd_4d_5th_06.setTextColor(newResultColor);
            gd_4d_5th_07.setTextColor(newResultColor);
            gd_4d_5th_08.setTextColor(newResultColor);
            gd_4d_5th_09.setTextColor(newResultColor);
            gd_4d_5th_10.setTextColor(newResultColor);
        }
    }
    //----------------------------------------------------------------------------------------------
    private void setNotificationAndNew() {

        // The two icons are mutually exclusive: a new result shows the flashing "new" icon and
        // hides the notification icon, otherwise the reverse. Visibility is changed only from GONE
        // to VISIBLE or back, so a view set to INVISIBLE is left as it is. An NPE from an unbound
        // icon is swallowed here, so setTextColor still runs.
        try {
            if (Data_Gd_4d.todayNew) {
                if (iv_gd_4d_new.getVisibility() == View.GONE) {
                    iv_gd_4d_new.setVisibility(View.VISIBLE);
                }
                if (iv_gd_4d_notification.getVisibility() == View.VISIBLE) {
                    iv_gd_4d_notification.setVisibility(View.GONE);
                }
                // The flashing_new background is reapplied on every call, even when the icon was
                // already showing.
                iv_gd_4d_new.setBackgroundResource(R.drawable.flashing_new);

            } else {
                // The clear background is set before the icon is hidden, so no flashing image
                // remains if it is shown again.
                iv_gd_4d_new.setBackgroundResource(R.drawable.clear);
                if (iv_gd_4d_new.getVisibility() == View.VISIBLE) {
                    iv_gd_4d_new.setVisibility(View.GONE);
                }
                if (iv_gd_4d_notification.getVisibility() == View.GONE) {
                    iv_gd_4d_notification.setVisibility(View.VISIBLE);
                }
                // Only the values 1 and 0 pick an image; any other value leaves the notification
                // icon's previous background.
                if (Data_Gd_4d.notificationOn == 1) {
                    iv_gd_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Gd_4d.notificationOn == 0) {
                    iv_gd_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException npe) {
        }
    }



}
