/*
 * Binds and fills a results layout from the static fields of Live_Data_Magnum_4d, and places four
 * banner ads in it. initMagnum4dView looks up the views and creates an AdView inside each ad
 * frame. It then runs setText, loadAdView and setNotificationAndNew in that order. setText writes
 * the header and every prize number, then calls setTextColor, which colors each view by its own
 * new-flag. resetNewStatus clears those flags in the shared data, so the next setText paints every
 * number black. All result data is read from static fields, so every caller sees the same state.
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
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

public class LiveInitMagnum4d {
	/**
	 * Used for colors, strings, ad sizes and as the context for each new AdView.
	 */
	LiveActivity activity;
	
	/**
	 * The views cover the header, three top prizes, thirteen 4th_ slots filled from ps1..ps13, and
	 * ten 5th_ slots filled from pc1..pc10.
	 */
	TextView magnum_4d_date_and_drawno;
	TextView magnum_4d_1st;
	TextView magnum_4d_2nd;
	TextView magnum_4d_3rd;
	TextView magnum_4d_4th_01;
	TextView magnum_4d_4th_02;
	TextView magnum_4d_4th_03;
	TextView magnum_4d_4th_04;
	TextView magnum_4d_4th_05;
	TextView magnum_4d_4th_06;
	TextView magnum_4d_4th_07;
	TextView magnum_4d_4th_08;
	TextView magnum_4d_4th_09;
	TextView magnum_4d_4th_10;
	TextView magnum_4d_4th_11;
	TextView magnum_4d_4th_12;
	TextView magnum_4d_4th_13;
	TextView magnum_4d_5th_01;
	TextView magnum_4d_5th_02;
	TextView magnum_4d_5th_03;
	TextView magnum_4d_5th_04;
	TextView magnum_4d_5th_05;
	TextView magnum_4d_5th_06;
	TextView magnum_4d_5th_07;
	TextView magnum_4d_5th_08;
	TextView magnum_4d_5th_09;
	TextView magnum_4d_5th_10;
	
	/**
	 * Both colors are resolved once in the constructor. setTextColor picks one of them for each
	 * view on every call, so a view whose flag was cleared goes back to black.
	 */
	int newResultColor;
	int blackColor;
	
	/**
	 * The background of this image is switched between the on and off drawables according to
	 * notificationOn.
	 */
	ImageView iv_live_magnum_4d_notification;

	//=== ADS ====
	public AdView mAdView6;
    /**
     * Each AdView is created in initMagnum4dView and added as a child of the FrameLayout with the
     * same number.
     */
    public FrameLayout flAdView6;
    public AdView mAdView7;
    public FrameLayout flAdView7;
    public AdView mAdView8;
    public FrameLayout flAdView8;
    public AdView mAdView9;
    public FrameLayout flAdView9;
	
	/**
	 * Only caches the colors and the activity; no view exists until initMagnum4dView runs.
	 */
	public LiveInitMagnum4d(LiveActivity activity) {
		newResultColor = activity.getResources().getColor(R.color.new_result);
		blackColor = activity.getResources().getColor(R.color.black);
		this.activity = activity;
	}
	
	/**
	 * The order matters. Views and AdViews must exist before setText and loadAdView use them, and
	 * the whole sequence sits inside one NullPointerException handler.
	 */
	public void initMagnum4dView(View convertView) {
		// With a null row view, no field is bound and no ads are created.
		if (convertView == null) return;
		try {
			magnum_4d_date_and_drawno = convertView.findViewById(R.id.live_magnum_4d_date_and_drawno);
			magnum_4d_1st = convertView.findViewById(R.id.live_magnum_4d_1st);
			magnum_4d_2nd = convertView.findViewById(R.id.live_magnum_4d_2nd);
			magnum_4d_3rd = convertView.findViewById(R.id.live_magnum_4d_3rd);
			magnum_4d_4th_01 = convertView.findViewById(R.id.live_magnum_4d_4th_01);
			magnum_4d_4th_02 = convertView.findViewById(R.id.live_magnum_4d_4th_02);
			magnum_4d_4th_03 = convertView.findViewById(R.id.live_magnum_4d_4th_03);
			magnum_4d_4th_04 = convertView.findViewById(R.id.live_magnum_4d_4th_04);
			magnum_4d_4th_05 = convertView.findViewById(R.id.live_magnum_4d_4th_05);
			magnum_4d_4th_06 = convertView.findViewById(R.id.live_magnum_4d_4th_06);
			magnum_4d_4th_07 = convertView.findViewById(R.id.live_magnum_4d_4th_07);
			magnum_4d_4th_08 = convertView.findViewById(R.id.live_magnum_4d_4th_08);
			magnum_4d_4th_09 = convertView.findViewById(R.id.live_magnum_4d_4th_09);
			magnum_4d_4th_10 = convertView.findViewById(R.id.live_magnum_4d_4th_10);
			magnum_4d_4th_11 = convertView.findViewById(R.id.live_magnum_4d_4th_11);
			magnum_4d_4th_12 = convertView.findViewById(R.id.live_magnum_4d_4th_12);
			magnum_4d_4th_13 = convertView.findViewById(R.id.live_magnum_4d_4th_13);
			magnum_4d_5th_01 = convertView.findViewById(R.id.live_magnum_4d_5th_01);
			magnum_4d_5th_02 = convertView.findViewById(R.id.live_magnum_4d_5th_02);
			magnum_4d_5th_03 = convertView.findViewById(R.id.live_magnum_4d_5th_03);
			magnum_4d_5th_04 = convertView.findViewById(R.id.live_magnum_4d_5th_04);
			magnum_4d_5th_05 = convertView.findViewById(R.id.live_magnum_4d_5th_05);
			magnum_4d_5th_06 = convertView.findViewById(R.id.live_magnum_4d_5th_06);
			magnum_4d_5th_07 = convertView.findViewById(R.id.live_magnum_4d_5th_07);
			magnum_4d_5th_08 = convertView.findViewById(R.id.live_magnum_4d_5th_08);
			magnum_4d_5th_09 = convertView.findViewById(R.id.live_magnum_4d_5th_09);
			magnum_4d_5th_10 = convertView.findViewById(R.id.live_magnum_4d_5th_10);
			iv_live_magnum_4d_notification = convertView.findViewById(R.id.iv_live_magnum_4d_notification);
			
	        // If a frame layout is absent from the row, addView throws a NullPointerException. The
	        // catch below then skips the text, ad and notification steps.
	        flAdView6 = convertView.findViewById(R.id.live_adView_banner_adsize_banner_6);
            mAdView6 = new AdView(activity);
            mAdView6.setAdUnitId(activity.getString(R.string.admob_banner06_ad_unit_id));
	        // Banner 6 uses getInlineAdSize, while banners 7 to 9 use getInlineLimitAdSize.
	        mAdView6.setAdSize(activity.getInlineAdSize());
            flAdView6.addView(mAdView6);

	        flAdView7 = convertView.findViewById(R.id.live_adView_banner_adsize_banner_7);
            mAdView7 = new AdView(activity);
            mAdView7.setAdUnitId(activity.getString(R.string.admob_banner07_ad_unit_id));
	        mAdView7.setAdSize(activity.getInlineLimitAdSize());
            flAdView7.addView(mAdView7);

	        flAdView8 = convertView.findViewById(R.id.live_adView_banner_adsize_banner_8);
            mAdView8 = new AdView(activity);
            mAdView8.setAdUnitId(activity.getString(R.string.admob_banner08_ad_unit_id));
	        mAdView8.setAdSize(activity.getInlineLimitAdSize());
            flAdView8.addView(mAdView8);

	        flAdView9 = convertView.findViewById(R.id.live_adView_banner_adsize_banner_9);
            mAdView9 = new AdView(activity);
            mAdView9.setAdUnitId(activity.getString(R.string.admob_banner09_ad_unit_id));
	        mAdView9.setAdSize(activity.getInlineLimitAdSize());
            flAdView9.addView(mAdView9);
            
			// Text and colors are filled first, then ads are requested, then the notification icon
			// is set.
			setText();
			loadAdView();
			setNotificationAndNew();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears all 26 new-flags: p1 to p3, ps1 to ps13 and pc1 to pc10. No view changes color until
	 * setText, through setTextColor, runs again.
	 */
	public void resetNewStatus() {
		Live_Data_Magnum_4d.p1New = false;
		Live_Data_Magnum_4d.p2New = false;
		Live_Data_Magnum_4d.p3New = false;

		Live_Data_Magnum_4d.ps1New = false;
		Live_Data_Magnum_4d.ps2New = false;
		Live_Data_Magnum_4d.ps3New = false;
		Live_Data_Magnum_4d.ps4New = false;
		Live_Data_Magnum_4d.ps5New = false;
		Live_Data_Magnum_4d.ps6New = false;
		Live_Data_Magnum_4d.ps7New = false;
		Live_Data_Magnum_4d.ps8New = false;
		Live_Data_Magnum_4d.ps9New = false;
		Live_Data_Magnum_4d.ps10New = false;
		Live_Data_Magnum_4d.ps11New = false;
		Live_Data_Magnum_4d.ps12New = false;
		Live_Data_Magnum_4d.ps13New = false;
		
		Live_Data_Magnum_4d.pc1New = false;
		Live_Data_Magnum_4d.pc2New = false;
		Live_Data_Magnum_4d.pc3New = false;
		Live_Data_Magnum_4d.pc4New = false;
		Live_Data_Magnum_4d.pc5New = false;
		Live_Data_Magnum_4d.pc6New = false;
		Live_Data_Magnum_4d.pc7New = false;
		Live_Data_Magnum_4d.pc8New = false;
		Live_Data_Magnum_4d.pc9New = false;
		Live_Data_Magnum_4d.pc10New = false;
	}
	
	/**
	 * Needs the views bound by initMagnum4dView, because it dereferences each one without a null
	 * check.
	 */
	public void setText() {		
		String strDateAndDrawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Magnum_4d.ddt, Live_Data_Magnum_4d.dno);
		magnum_4d_date_and_drawno.setText(strDateAndDrawno);
		// The three top prizes map one-to-one from p1, p2 and p3. The 4th_ and 5th_ rows map from
		// the ps and pc series by index.
		magnum_4d_1st.setText(Live_Data_Magnum_4d.p1);
		magnum_4d_2nd.setText(Live_Data_Magnum_4d.p2);
		magnum_4d_3rd.setText(Live_Data_Magnum_4d.p3);
		magnum_4d_4th_01.setText(Live_Data_Magnum_4d.ps1);
		magnum_4d_4th_02.setText(Live_Data_Magnum_4d.ps2);
		magnum_4d_4th_03.setText(Live_Data_Magnum_4d.ps3);
		magnum_4d_4th_04.setText(Live_Data_Magnum_4d.ps4);
		magnum_4d_4th_05.setText(Live_Data_Magnum_4d.ps5);
		magnum_4d_4th_06.setText(Live_Data_Magnum_4d.ps6);
		magnum_4d_4th_07.setText(Live_Data_Magnum_4d.ps7);
		magnum_4d_4th_08.setText(Live_Data_Magnum_4d.ps8);
		magnum_4d_4th_09.setText(Live_Data_Magnum_4d.ps9);
		magnum_4d_4th_10.setText(Live_Data_Magnum_4d.ps10);
		magnum_4d_4th_11.setText(Live_Data_Magnum_4d.ps11);
		magnum_4d_4th_12.setText(Live_Data_Magnum_4d.ps12);
		magnum_4d_4th_13.setText(Live_Data_Magnum_4d.ps13);
		magnum_4d_5th_01.setText(Live_Data_Magnum_4d.pc1);
		magnum_4d_5th_02.setText(Live_Data_Magnum_4d.pc2);
		magnum_4d_5th_03.setText(Live_Data_Magnum_4d.pc3);
		magnum_4d_5th_04.setText(Live_Data_Magnum_4d.pc4);
		magnum_4d_5th_05.setText(Live_Data_Magnum_4d.pc5);
		magnum_4d_5th_06.setText(Live_Data_Magnum_4d.pc6);
		magnum_4d_5th_07.setText(Live_Data_Magnum_4d.pc7);
		magnum_4d_5th_08.setText(Live_Data_Magnum_4d.pc8);
		magnum_4d_5th_09.setText(Live_Data_Magnum_4d.pc9);
		magnum_4d_5th_10.setText(Live_Data_Magnum_4d.pc10);	
		
		// Colors are reapplied after every text update, so the display always matches the current
		// flags.
		setTextColor();
	}
	
	/**
	 * Requests ads for the banners created in initMagnum4dView.
	 */
	private void loadAdView() {
		// When NO_ADS is set, no banner is requested, though the AdViews stay in their frames.
		if (MyConstants.NO_ADS) {
			return;
		}
		
		// Each banner is loaded only if its AdView exists and its own allow flag in
		// Data_AdsSetting is true. A disabled banner does not stop the ones after it.
		if (mAdView6 != null && Data_AdsSetting.allowAdsBanner06_magnum) mAdView6.loadAd(new AdRequest.Builder().build());
		if (mAdView7 != null && Data_AdsSetting.allowAdsBanner07_magnum) mAdView7.loadAd(new AdRequest.Builder().build());
		if (mAdView8 != null && Data_AdsSetting.allowAdsBanner08_magnum) mAdView8.loadAd(new AdRequest.Builder().build());
		if (mAdView9 != null && Data_AdsSetting.allowAdsBanner09_magnum) mAdView9.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Each view gets the new-result color when its flag is set and black otherwise. For example,
	 * if only ps4New is true, only 4th_04 is tinted and the other 25 numbers are black.
	 */
	private void setTextColor() {		
		if (Live_Data_Magnum_4d.p1New) magnum_4d_1st.setTextColor(newResultColor);
		else magnum_4d_1st.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.p2New) magnum_4d_2nd.setTextColor(newResultColor);
		else magnum_4d_2nd.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.p3New) magnum_4d_3rd.setTextColor(newResultColor);
		else magnum_4d_3rd.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps1New) magnum_4d_4th_01.setTextColor(newResultColor);
		else magnum_4d_4th_01.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps2New) magnum_4d_4th_02.setTextColor(newResultColor);
		else magnum_4d_4th_02.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps3New) magnum_4d_4th_03.setTextColor(newResultColor);
		else magnum_4d_4th_03.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps4New) magnum_4d_4th_04.setTextColor(newResultColor);
		else magnum_4d_4th_04.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps5New) magnum_4d_4th_05.setTextColor(newResultColor);
		else magnum_4d_4th_05.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps6New) magnum_4d_4th_06.setTextColor(newResultColor);
		else magnum_4d_4th_06.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps7New) magnum_4d_4th_07.setTextColor(newResultColor);
		else magnum_4d_4th_07.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps8New) magnum_4d_4th_08.setTextColor(newResultColor);
		else magnum_4d_4th_08.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps9New) magnum_4d_4th_09.setTextColor(newResultColor);
		else magnum_4d_4th_09.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps10New) magnum_4d_4th_10.setTextColor(newResultColor);
		else magnum_4d_4th_10.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps11New) magnum_4d_4th_11.setTextColor(newResultColor);
		else magnum_4d_4th_11.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps12New) magnum_4d_4th_12.setTextColor(newResultColor);
		else magnum_4d_4th_12.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.ps13New) magnum_4d_4th_13.setTextColor(newResultColor);
		else magnum_4d_4th_13.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc1New) magnum_4d_5th_01.setTextColor(newResultColor);
		else magnum_4d_5th_01.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc2New) magnum_4d_5th_02.setTextColor(newResultColor);
		else magnum_4d_5th_02.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc3New) magnum_4d_5th_03.setTextColor(newResultColor);
		else magnum_4d_5th_03.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc4New) magnum_4d_5th_04.setTextColor(newResultColor);
		else magnum_4d_5th_04.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc5New) magnum_4d_5th_05.setTextColor(newResultColor);
		else magnum_4d_5th_05.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc6New) magnum_4d_5th_06.setTextColor(newResultColor);
		else magnum_4d_5th_06.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc7New) magnum_4d_5th_07.setTextColor(newResultColor);
		else magnum_4d_5th_07.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc8New) magnum_4d_5th_08.setTextColor(newResultColor);
		else magnum_4d_5th_08.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc9New) magnum_4d_5th_09.setTextColor(newResultColor);
		else magnum_4d_5th_09.setTextColor(blackColor);
		
		if (Live_Data_Magnum_4d.pc10New) magnum_4d_5th_10.setTextColor(newResultColor);
		else magnum_4d_5th_10.setTextColor(blackColor);
	}
	
	/**
	 * notificationOn equal to 1 shows the on drawable and 0 shows the off drawable. Any other
	 * value leaves the icon as it was.
	 */
	private void setNotificationAndNew() {
		try {
			// If the icon view was not found, the NullPointerException is caught and ignored, so
			// the icon step is skipped without a trace.
			if (Live_Data_Magnum_4d.notificationOn == 1) iv_live_magnum_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
			else if (Live_Data_Magnum_4d.notificationOn == 0) iv_live_magnum_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
		} catch (NullPointerException e) {
			
		}
	}
}
