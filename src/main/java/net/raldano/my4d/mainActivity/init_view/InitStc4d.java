/*
 * Shows one draw's results, read from the static fields of Data_Stc_4d, on a layout: a header with
 * the date and draw number, three top prizes, two rows of ten numbers, a "new" badge, a
 * notification icon and an inline banner ad. The constructor caches the highlight colour.
 * initStc4dView must run first: it looks up the views, builds the ad view, then calls setText and
 * loadAdView. setText can be called again to refresh from the shared static data. It fills the
 * text, then sets the badge and icon, then applies the highlight colour.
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
import net.raldano.my4d.mainActivity.data.Data_Stc_4d;

public class InitStc4d
{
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
	/**
	 * Resolved once in the constructor and used by setTextColor for every number view when
	 * Data_Stc_4d.todayNew is true.
	 */
	int newResultColor;

	ImageView iv_stc_4d_new;
	ImageView iv_stc_4d_notification;

	public FrameLayout flAdView14;
	public AdView mAdView14;

	MainActivity activity;

	public InitStc4d(MainActivity activity){
		newResultColor = activity.getResources().getColor(R.color.new_result);
		this.activity = activity;
	}

	/**
	 * A null view is ignored. A NullPointerException anywhere in the try is printed and swallowed,
	 * so later fields keep their previous values (null on a first call) and neither setText nor
	 * loadAdView runs.
	 */
	public void initStc4dView (View view) {
		if (view == null)
		{
			return;
		}
		try {
			stc_4d_date_and_drawno = view.findViewById(R.id.stc_4d_date_and_drawno);

			iv_stc_4d_new = view.findViewById(R.id.iv_stc_4d_new);
			iv_stc_4d_notification = view.findViewById(R.id.iv_stc_4d_notification);

			stc_4d_1st = view.findViewById(R.id.stc_4d_1st);
			stc_4d_2nd = view.findViewById(R.id.stc_4d_2nd);
			stc_4d_3rd = view.findViewById(R.id.stc_4d_3rd);

			stc_4d_4th_01 = view.findViewById(R.id.stc_4d_4th_01);
			stc_4d_4th_02 = view.findViewById(R.id.stc_4d_4th_02);
			stc_4d_4th_03 = view.findViewById(R.id.stc_4d_4th_03);
			stc_4d_4th_04 = view.findViewById(R.id.stc_4d_4th_04);
			stc_4d_4th_05 = view.findViewById(R.id.stc_4d_4th_05);
			stc_4d_4th_06 = view.findViewById(R.id.stc_4d_4th_06);
			stc_4d_4th_07 = view.findViewById(R.id.stc_4d_4th_07);
			stc_4d_4th_08 = view.findViewById(R.id.stc_4d_4th_08);
			stc_4d_4th_09 = view.findViewById(R.id.stc_4d_4th_09);
			stc_4d_4th_10 = view.findViewById(R.id.stc_4d_4th_10);

			stc_4d_5th_01 = view.findViewById(R.id.stc_4d_5th_01);
			stc_4d_5th_02 = view.findViewById(R.id.stc_4d_5th_02);
			stc_4d_5th_03 = view.findViewById(R.id.stc_4d_5th_03);
			stc_4d_5th_04 = view.findViewById(R.id.stc_4d_5th_04);
			stc_4d_5th_05 = view.findViewById(R.id.stc_4d_5th_05);
			stc_4d_5th_06 = view.findViewById(R.id.stc_4d_5th_06);
			stc_4d_5th_07 = view.findViewById(R.id.stc_4d_5th_07);
			stc_4d_5th_08 = view.findViewById(R.id.stc_4d_5th_08);
			stc_4d_5th_09 = view.findViewById(R.id.stc_4d_5th_09);
			stc_4d_5th_10 = view.findViewById(R.id.stc_4d_5th_10);

			flAdView14 = view.findViewById(R.id.adView_banner_adsize_banner_14_big);
			// Each call builds a fresh AdView sized by activity.getInlineAdSize() and adds it to
			// the frame layout found just above.
			mAdView14 = new AdView(activity);
			mAdView14.setAdUnitId(activity.getString(R.string.admob_banner14_ad_unit_id));
			mAdView14.setAdSize(activity.getInlineAdSize());
			flAdView14.addView(mAdView14);

			// Both calls rely on the fields assigned above: setText needs the text and image
			// views, and loadAdView needs mAdView14.
			setText();
			loadAdView();
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	/**
	 * Public so the display can be refreshed after Data_Stc_4d changes; it only reads the static
	 * fields and never changes them.
	 */
	public void setText () {
		// stc_4d_5th_10 is the last text view assigned in initStc4dView, so a null here means the
		// views were never bound and nothing is written.
		if (stc_4d_5th_10 == null) {
			return;
		}
		// The header reads "<ddt> (<day name from MyFunction.getDayLocale for ddy>) |
		// <R.string.dn> <dno>".
		String dateCom = Data_Stc_4d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Stc_4d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Stc_4d.dno;
		stc_4d_date_and_drawno.setText(dateCom);

		stc_4d_1st.setText(Data_Stc_4d.p1);
		stc_4d_2nd.setText(Data_Stc_4d.p2);
		stc_4d_3rd.setText(Data_Stc_4d.p3);

		stc_4d_4th_01.setText(Data_Stc_4d.ps1);
		stc_4d_4th_02.setText(Data_Stc_4d.ps2);
		stc_4d_4th_03.setText(Data_Stc_4d.ps3);
		stc_4d_4th_04.setText(Data_Stc_4d.ps4);
		stc_4d_4th_05.setText(Data_Stc_4d.ps5);
		stc_4d_4th_06.setText(Data_Stc_4d.ps6);
		stc_4d_4th_07.setText(Data_Stc_4d.ps7);
		stc_4d_4th_08.setText(Data_Stc_4d.ps8);
		stc_4d_4th_09.setText(Data_Stc_4d.ps9);
		stc_4d_4th_10.setText(Data_Stc_4d.ps10);

		stc_4d_5th_01.setText(Data_Stc_4d.pc1);
		stc_4d_5th_02.setText(Data_Stc_4d.pc2);
		stc_4d_5th_03.setText(Data_Stc_4d.pc3);
		stc_4d_5th_04.setText(Data_Stc_4d.pc4);
		stc_4d_5th_05.setText(Data_Stc_4d.pc5);
		stc_4d_5th_06.setText(Data_Stc_4d.pc6);
		stc_4d_5th_07.setText(Data_Stc_4d.pc7);
		stc_4d_5th_08.setText(Data_Stc_4d.pc8);
		stc_4d_5th_09.setText(Data_Stc_4d.pc9);
		stc_4d_5th_10.setText(Data_Stc_4d.pc10);

		// setTextColor only sets the highlight when the result is new and never resets it, so a
		// view keeps whatever colour it already has otherwise.
		setNotificationAndNew();
		setTextColor();
	}

	/**
	 * Does nothing when MyConstants.NO_ADS is set. Otherwise it sends a default AdRequest only if
	 * the ad view exists and Data_AdsSetting.allowAdsBanner14_stc_big is true.
	 */
	private void loadAdView () {
		if (MyConstants.NO_ADS) {
			return;
		}
		if (mAdView14 != null && Data_AdsSetting.allowAdsBanner14_stc_big) {
			AdRequest adRequest14 = new AdRequest.Builder().build();
			mAdView14.loadAd(adRequest14);
		}
	}

	private void setTextColor() {
		if (Data_Stc_4d.todayNew) {
			stc_4d_1st.setTextColor(newResultColor);
			stc_4d_2nd.setTextColor(newResultColor);
			stc_4d_3rd.setTextColor(newResultColor);

			stc_4d_4th_01.setTextColor(newResultColor);
			stc_4d_4th_02.setTextColor(newResultColor);
			stc_4d_4th_03.setTextColor(newResultColor);
			stc_4d_4th_04.setTextColor(newResultColor);
			stc_4d_4th_05.setTextColor(newResultColor);
			stc_4d_4th_06.setTextColor(newResultColor);
			stc_4d_4th_07.setTextColor(newResultColor);
			stc_4d_4th_08.setTextColor(newResultColor);
			stc_4d_4th_09.setTextColor(newResultColor);
			stc_4d_4th_10.setTextColor(newResultColor);

			stc_4d_5th_01.setTextColor(newResultColor);
			stc_4d_5th_02.setTextColor(newResultColor);
			stc_4d_5th_03.setTextColor(newResultColor);
			stc_4d_5th_04.setTextColor(newResultColor);
			stc_4d_5th_05.setTextColor(newResultColor);
			stc_4d_5th_06.setTextColor(newResultColor);
			stc_4d_5th_07.setTextColor(newResultColor);
			stc_4d_5th_08.setTextColor(newResultColor);
			stc_4d_5th_09.setTextColor(newResultColor);
			stc_4d_5th_10.setTextColor(newResultColor);
		}
	}

	/**
	 * If the result is new, the flashing badge is shown and the notification icon is hidden. If
	 * not, the badge is cleared and hidden, and the icon is shown with an image chosen from
	 * notificationOn. A NullPointerException from unbound image views ends the method quietly.
	 */
	private void setNotificationAndNew() {
		try {
			if (Data_Stc_4d.todayNew) {
				// New
				if (iv_stc_4d_new.getVisibility() == View.GONE) {
					iv_stc_4d_new.setVisibility(View.VISIBLE);
				}
				if (iv_stc_4d_notification.getVisibility() == View.VISIBLE) {
					iv_stc_4d_notification.setVisibility(View.GONE);
				}
				iv_stc_4d_new.setBackgroundResource(R.drawable.flashing_new);
			}
			else {
				iv_stc_4d_new.setBackgroundResource(R.drawable.clear);
				if (iv_stc_4d_new.getVisibility() == View.VISIBLE) {
					iv_stc_4d_new.setVisibility(View.GONE);
				}

				if (iv_stc_4d_notification.getVisibility() == View.GONE) {
					iv_stc_4d_notification.setVisibility(View.VISIBLE);
				}
				// Only 1 (on) and 0 (off) pick an image; any other value leaves the icon's current
				// background unchanged.
				if (Data_Stc_4d.notificationOn == 1) {
					iv_stc_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
				}
				else if (Data_Stc_4d.notificationOn == 0) {
					iv_stc_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
				}
			}
		}
		catch (NullPointerException npe) {
			return;
		}
	}
}
