/*
 * Shows the live Sarawak 3D/4D results by copying the static fields of Live_Data_Sarawak_3d4d into
 * a layout. initSarawak3d4dView finds every result view, the notification icon and the banner
 * container under a root view, builds a banner AdView, then fills the text, asks for an ad and
 * sets the notification icon. setText writes the 4D numbers into their views and takes each 3D
 * number from the last three digits of the matching 4D top prize. It then colours each number by
 * its "New" flag, and resetNewStatus clears those flags so the next setText paints everything
 * black. The view fields stay null until initSarawak3d4dView runs, and setText returns early in
 * that case.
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
import net.raldano.my4d.liveActivity.data.Live_Data_Sarawak_3d4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitSarawak3d4d {

    /**
     * Receives the text built by MyFunction.formatDateDrawNoColumn from the draw date and draw
     * number.
     */
    TextView sarawak_3d4d_date_and_drawno;

    /**
     * Top three 4D prizes, filled from p1 to p3 and coloured by p1New to p3New.
     */
    TextView sarawak_4d_1st;
    TextView sarawak_4d_2nd;
    TextView sarawak_4d_3rd;

    /**
     * Ten 4D numbers, filled from ps1 to ps10 in order and coloured by ps1New to ps10New.
     */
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

    /**
     * Ten more 4D numbers, filled from pc1 to pc10 in order and coloured by pc1New to pc10New.
     */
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

    /**
     * 3D prizes, shown as the last three characters of p1 to p3 when those are four characters
     * long.
     */
    TextView sarawak_3d_1st;
    TextView sarawak_3d_2nd;
    TextView sarawak_3d_3rd;

    /**
     * flAdView12 is looked up in the layout, and mAdView12 is built in code and added to it as a
     * child.
     */
    public FrameLayout flAdView12;
    public AdView mAdView12;

    /**
     * Source of resources, the ad unit string, the inline ad size and the context for date
     * formatting.
     */
    LiveActivity activity;

    /**
     * Looks up both colours once here, so setTextColor does no resource lookups on each refresh.
     */
    public LiveInitSarawak3d4d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * A null root view returns silently and leaves every view field as it was. The try block wraps
     * the lookups and the ad setup. When a lookup returns null, nothing fails until that view is
     * used: for example, flAdView12.addView throws, the trace is printed, and setText, loadAdView
     * and setNotificationAndNew are all skipped.
     */
    public void initSarawak3d4dView(View rootView) {
        if (rootView == null) {
            return;
        }
        try {
            sarawak_3d4d_date_and_drawno = rootView.findViewById(R.id.live_sarawak_3d4d_date_and_drawno);
            sarawak_4d_1st = rootView.findViewById(R.id.live_sarawak_4d_1st);
            sarawak_4d_2nd = rootView.findViewById(R.id.live_sarawak_4d_2nd);
            sarawak_4d_3rd = rootView.findViewById(R.id.live_sarawak_4d_3rd);

            sarawak_4d_4th_01 = rootView.findViewById(R.id.live_sarawak_4d_4th_01);
            sarawak_4d_4th_02 = rootView.findViewById(R.id.live_sarawak_4d_4th_02);
            sarawak_4d_4th_03 = rootView.findViewById(R.id.live_sarawak_4d_4th_03);
            sarawak_4d_4th_04 = rootView.findViewById(R.id.live_sarawak_4d_4th_04);
            sarawak_4d_4th_05 = rootView.findViewById(R.id.live_sarawak_4d_4th_05);
            sarawak_4d_4th_06 = rootView.findViewById(R.id.live_sarawak_4d_4th_06);
            sarawak_4d_4th_07 = rootView.findViewById(R.id.live_sarawak_4d_4th_07);
            sarawak_4d_4th_08 = rootView.findViewById(R.id.live_sarawak_4d_4th_08);
            sarawak_4d_4th_09 = rootView.findViewById(R.id.live_sarawak_4d_4th_09);
            sarawak_4d_4th_10 = rootView.findViewById(R.id.live_sarawak_4d_4th_10);

            sarawak_4d_5th_01 = rootView.findViewById(R.id.live_sarawak_4d_5th_01);
            sarawak_4d_5th_02 = rootView.findViewById(R.id.live_sarawak_4d_5th_02);
            sarawak_4d_5th_03 = rootView.findViewById(R.id.live_sarawak_4d_5th_03);
            sarawak_4d_5th_04 = rootView.findViewById(R.id.live_sarawak_4d_5th_04);
            sarawak_4d_5th_05 = rootView.findViewById(R.id.live_sarawak_4d_5th_05);
            sarawak_4d_5th_06 = rootView.findViewById(R.id.live_sarawak_4d_5th_06);
            sarawak_4d_5th_07 = rootView.findViewById(R.id.live_sarawak_4d_5th_07);
            sarawak_4d_5th_08 = rootView.findViewById(R.id.live_sarawak_4d_5th_08);
            sarawak_4d_5th_09 = rootView.findViewById(R.id.live_sarawak_4d_5th_09);
            sarawak_4d_5th_10 = rootView.findViewById(R.id.live_sarawak_4d_5th_10);

            sarawak_3d_1st = rootView.findViewById(R.id.live_sarawak_3d_1st);
            sarawak_3d_2nd = rootView.findViewById(R.id.live_sarawak_3d_2nd);
            sarawak_3d_3rd = rootView.findViewById(R.id.live_sarawak_3d_3rd);
            iv_live_sarawak_4d_notification = rootView.findViewById(R.id.iv_live_sarawak_4d_notification);

            flAdView12 = rootView.findViewById(R.id.live_adView_banner_adsize_banner_12_big);
            // Each call builds a fresh AdView and adds it to the container found above.
            mAdView12 = new AdView(activity);
            mAdView12.setAdUnitId(activity.getString(R.string.admob_banner12_ad_unit_id));
            mAdView12.setAdSize(activity.getInlineAdSize());
            flAdView12.addView(mAdView12);

            // Order matters: setText needs the views just found, and loadAdView needs mAdView12
            // created above.
            setText();
            loadAdView();
            setNotificationAndNew();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            return;
        }
    }


    /**
     * Asks for an ad only when the app-wide NO_ADS switch is off and Data_AdsSetting allows this
     * big Sarawak banner. Otherwise the empty AdView stays in its container.
     */
    private void loadAdView() {
        if (MyConstants.NO_ADS) return;

        if(mAdView12 != null && Data_AdsSetting.allowAdsBanner12_sarawak_big) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView12.loadAd(adRequest);
        }
    }

    /**
     * Clears only the flags in the shared data class and does not repaint; colours change on the
     * next setText. It clears ps11New to ps13New too, though setTextColor reads none of them.
     */
    public void resetNewStatus() {

        Live_Data_Sarawak_3d4d.p1New = false;
        Live_Data_Sarawak_3d4d.p2New = false;
        Live_Data_Sarawak_3d4d.p3New = false;
        Live_Data_Sarawak_3d4d.ps1New = false;
        Live_Data_Sarawak_3d4d.ps2New = false;
        Live_Data_Sarawak_3d4d.ps3New = false;
        Live_Data_Sarawak_3d4d.ps4New = false;
        Live_Data_Sarawak_3d4d.ps5New = false;
        Live_Data_Sarawak_3d4d.ps6New = false;
        Live_Data_Sarawak_3d4d.ps7New = false;
        Live_Data_Sarawak_3d4d.ps8New = false;
        Live_Data_Sarawak_3d4d.ps9New = false;
        Live_Data_Sarawak_3d4d.ps10New = false;
        Live_Data_Sarawak_3d4d.ps11New = false;
        Live_Data_Sarawak_3d4d.ps12New = false;
        Live_Data_Sarawak_3d4d.ps13New = false;
        Live_Data_Sarawak_3d4d.pc1New = false;
        Live_Data_Sarawak_3d4d.pc2New = false;
        Live_Data_Sarawak_3d4d.pc3New = false;
        Live_Data_Sarawak_3d4d.pc4New = false;
        Live_Data_Sarawak_3d4d.pc5New = false;
        Live_Data_Sarawak_3d4d.pc6New = false;
        Live_Data_Sarawak_3d4d.pc7New = false;
        Live_Data_Sarawak_3d4d.pc8New = false;
        Live_Data_Sarawak_3d4d.pc9New = false;
        Live_Data_Sarawak_3d4d.pc10New = false;
    }


    /**
     * Found in initSarawak3d4dView; setNotificationAndNew reads it to show whether result
     * notifications are on.
     */
    ImageView iv_live_sarawak_4d_notification;

    /**
     * A notificationOn of 1 shows the "on" drawable and 0 the "off" drawable. Any other value
     * leaves the current background unchanged. A NullPointerException from a missing icon is
     * caught and ignored, so the view still builds.
     */
    private void setNotificationAndNew() {
        try {
            if (Live_Data_Sarawak_3d4d.notificationOn == 1) {
                iv_live_sarawak_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
            } else if (Live_Data_Sarawak_3d4d.notificationOn == 0) {
                iv_live_sarawak_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Each 4D view gets newResultColor when its flag is set and blackColor otherwise. Setting
     * black on the else branch is needed because views are refreshed in place: after
     * resetNewStatus, the next setText turns an old highlight back to black. The 3D views and the
     * date line are never recoloured here.
     */
    private void setTextColor() {
        if (Live_Data_Sarawak_3d4d.p1New) {
            sarawak_4d_1st.setTextColor(newResultColor);
        } else {
            sarawak_4d_1st.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.p2New) {
            sarawak_4d_2nd.setTextColor(newResultColor);
        } else {
            sarawak_4d_2nd.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.p3New) {
            sarawak_4d_3rd.setTextColor(newResultColor);
        } else {
            sarawak_4d_3rd.setTextColor(blackColor);
        }

        if (Live_Data_Sarawak_3d4d.ps1New) {
            sarawak_4d_4th_01.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_01.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps2New) {
            sarawak_4d_4th_02.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_02.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps3New) {
            sarawak_4d_4th_03.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_03.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps4New) {
            sarawak_4d_4th_04.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_04.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps5New) {
            sarawak_4d_4th_05.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_05.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps6New) {
            sarawak_4d_4th_06.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_06.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps7New) {
            sarawak_4d_4th_07.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_07.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps8New) {
            sarawak_4d_4th_08.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_08.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps9New) {
            sarawak_4d_4th_09.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_09.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.ps10New) {
            sarawak_4d_4th_10.setTextColor(newResultColor);
        } else {
            sarawak_4d_4th_10.setTextColor(blackColor);
        }

        if (Live_Data_Sarawak_3d4d.pc1New) {
            sarawak_4d_5th_01.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_01.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc2New) {
            sarawak_4d_5th_02.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_02.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc3New) {
            sarawak_4d_5th_03.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_03.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc4New) {
            sarawak_4d_5th_04.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_04.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc5New) {
            sarawak_4d_5th_05.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_05.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc6New) {
            sarawak_4d_5th_06.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_06.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc7New) {
            sarawak_4d_5th_07.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_07.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc8New) {
            sarawak_4d_5th_08.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_08.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc9New) {
            sarawak_4d_5th_09.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_09.setTextColor(blackColor);
        }
        if (Live_Data_Sarawak_3d4d.pc10New) {
            sarawak_4d_5th_10.setTextColor(newResultColor);
        } else {
            sarawak_4d_5th_10.setTextColor(blackColor);
        }
    }

    /**
     * Callable again whenever the shared data changes, and also called at the end of
     * initSarawak3d4dView. The only guard checks sarawak_3d_3rd, which marks whether the views
     * have been looked up; the other views are used without their own null checks.
     */
    public void setText() {
        if (sarawak_3d_3rd == null) {
            return;
        }

        // For example, p1 "1234" gives a 3D first prize of "234". A p1 that is not exactly four
        // characters long leaves the 3D view showing its previous text.
        if (Live_Data_Sarawak_3d4d.p1.length() == 4) {
            sarawak_3d_1st.setText(Live_Data_Sarawak_3d4d.p1.substring(1));
        }
        if (Live_Data_Sarawak_3d4d.p2.length() == 4) {
            sarawak_3d_2nd.setText(Live_Data_Sarawak_3d4d.p2.substring(1));
        }
        if (Live_Data_Sarawak_3d4d.p3.length() == 4) {
            sarawak_3d_3rd.setText(Live_Data_Sarawak_3d4d.p3.substring(1));
        }

        // Draw date and draw number are combined into one string for a single column, using the
        // activity's resources.
        String dateString = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Sarawak_3d4d.ddt, Live_Data_Sarawak_3d4d.dno);
        sarawak_3d4d_date_and_drawno.setText(dateString);

        // 4D values are written as they are, with no length check, unlike the 3D values above.
        sarawak_4d_1st.setText(Live_Data_Sarawak_3d4d.p1);
        sarawak_4d_2nd.setText(Live_Data_Sarawak_3d4d.p2);
        sarawak_4d_3rd.setText(Live_Data_Sarawak_3d4d.p3);

        sarawak_4d_4th_01.setText(Live_Data_Sarawak_3d4d.ps1);
        sarawak_4d_4th_02.setText(Live_Data_Sarawak_3d4d.ps2);
        sarawak_4d_4th_03.setText(Live_Data_Sarawak_3d4d.ps3);
        sarawak_4d_4th_04.setText(Live_Data_Sarawak_3d4d.ps4);
        sarawak_4d_4th_05.setText(Live_Data_Sarawak_3d4d.ps5);
        sarawak_4d_4th_06.setText(Live_Data_Sarawak_3d4d.ps6);
        sarawak_4d_4th_07.setText(Live_Data_Sarawak_3d4d.ps7);
        sarawak_4d_4th_08.setText(Live_Data_Sarawak_3d4d.ps8);
        sarawak_4d_4th_09.setText(Live_Data_Sarawak_3d4d.ps9);
        sarawak_4d_4th_10.setText(Live_Data_Sarawak_3d4d.ps10);

        sarawak_4d_5th_01.setText(Live_Data_Sarawak_3d4d.pc1);
        sarawak_4d_5th_02.setText(Live_Data_Sarawak_3d4d.pc2);
        sarawak_4d_5th_03.setText(Live_Data_Sarawak_3d4d.pc3);
        sarawak_4d_5th_04.setText(Live_Data_Sarawak_3d4d.pc4);
        sarawak_4d_5th_05.setText(Live_Data_Sarawak_3d4d.pc5);
        sarawak_4d_5th_06.setText(Live_Data_Sarawak_3d4d.pc6);
        sarawak_4d_5th_07.setText(Live_Data_Sarawak_3d4d.pc7);
        sarawak_4d_5th_08.setText(Live_Data_Sarawak_3d4d.pc8);
        sarawak_4d_5th_09.setText(Live_Data_Sarawak_3d4d.pc9);
        sarawak_4d_5th_10.setText(Live_Data_Sarawak_3d4d.pc10);

        // Colours are applied after the text, so each refresh updates both the numbers and their
        // highlight.
        setTextColor();
    }



    /**
     * Resolved colour ints from R.color.new_result and R.color.black, set in the constructor and
     * read only by setTextColor.
     */
    int newResultColor;
    int blackColor;

}
