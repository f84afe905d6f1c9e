/*
 * Fills a seven-ball results layout from the static fields of Live_Data_Gd_7d. initGd7dView looks
 * up a date and draw-number view and thirteen ball views inside the given row view, then calls
 * setText. setText writes the formatted date and draw number, splits the seven-character p1 into
 * one digit per ball, and tints every ball with the new-result color when todayNew is set. setText
 * reads the shared static data again on each call, so it can be called later to refresh the same
 * views.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_7d;

public class LiveInitGd7d {
	/**
	 * Used for resources and as the context passed to MyFunction.formatDateDrawNoColumn.
	 */
	LiveActivity activity;
	TextView gd_7d_date_and_drawno;
	TextView gd_7d_ball_1;
	TextView gd_7d_ball_2;
	TextView gd_7d_ball_3;
	TextView gd_7d_ball_4;
	TextView gd_7d_ball_5;
	TextView gd_7d_ball_6;
	TextView gd_7d_ball_7;
	
	/**
	 * A second row that repeats digits two to seven of p1; there is no 1a view.
	 */
	TextView gd_7d_ball_2a;
	TextView gd_7d_ball_3a;
	TextView gd_7d_ball_4a;
	TextView gd_7d_ball_5a;
	TextView gd_7d_ball_6a;
	TextView gd_7d_ball_7a;
	
	/**
	 * Resolved once here so that each setText call can reuse it.
	 */
	int newResultColor;

	public LiveInitGd7d(LiveActivity activity) {
		newResultColor = activity.getResources().getColor(R.color.new_result);
		this.activity = activity;
	}
	
	public void initGd7dView(View convertView) {
		// A null row view leaves every view field null, so a later setText stops at its guard.
		if (convertView == null) return;
		try {
			gd_7d_date_and_drawno = convertView.findViewById(R.id.live_gd_7d_date_and_drawno);
			gd_7d_ball_1 = convertView.findViewById(R.id.live_gd_7d_ball_1);
			gd_7d_ball_2 = convertView.findViewById(R.id.live_gd_7d_ball_2);
			gd_7d_ball_3 = convertView.findViewById(R.id.live_gd_7d_ball_3);
			gd_7d_ball_4 = convertView.findViewById(R.id.live_gd_7d_ball_4);
			gd_7d_ball_5 = convertView.findViewById(R.id.live_gd_7d_ball_5);
			gd_7d_ball_6 = convertView.findViewById(R.id.live_gd_7d_ball_6);
			gd_7d_ball_7 = convertView.findViewById(R.id.live_gd_7d_ball_7);
			

			gd_7d_ball_2a = convertView.findViewById(R.id.live_gd_7d_ball_2a);
			gd_7d_ball_3a = convertView.findViewById(R.id.live_gd_7d_ball_3a);
			gd_7d_ball_4a = convertView.findViewById(R.id.live_gd_7d_ball_4a);
			gd_7d_ball_5a = convertView.findViewById(R.id.live_gd_7d_ball_5a);
			gd_7d_ball_6a = convertView.findViewById(R.id.live_gd_7d_ball_6a);
			gd_7d_ball_7a = convertView.findViewById(R.id.live_gd_7d_ball_7a);
			
			setText();	
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	public void setText() {
		// gd_7d_ball_7a is the last view assigned in initGd7dView, so it is null before binding
		// has run and nothing is written.
		if (gd_7d_ball_7a == null) return;
		
		String strDateAndDrawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Gd_7d.ddt, Live_Data_Gd_7d.dno);
		gd_7d_date_and_drawno.setText(strDateAndDrawno);
		
		// Only a p1 of exactly seven characters is split. For "1234567", ball_1 to ball_7 get "1"
		// to "7", and ball_2a to ball_7a get "2" to "7". Any other length leaves the balls with
		// their previous text.
		if (Live_Data_Gd_7d.p1.length() == 7) {
			gd_7d_ball_1.setText(Live_Data_Gd_7d.p1.substring(0,1));
			gd_7d_ball_2.setText(Live_Data_Gd_7d.p1.substring(1,2));
			gd_7d_ball_3.setText(Live_Data_Gd_7d.p1.substring(2,3));
			gd_7d_ball_4.setText(Live_Data_Gd_7d.p1.substring(3,4));
			gd_7d_ball_5.setText(Live_Data_Gd_7d.p1.substring(4,5));
			gd_7d_ball_6.setText(Live_Data_Gd_7d.p1.substring(5,6));
			gd_7d_ball_7.setText(Live_Data_Gd_7d.p1.substring(6,7));
			
			gd_7d_ball_2a.setText(Live_Data_Gd_7d.p1.substring(1,2));
			gd_7d_ball_3a.setText(Live_Data_Gd_7d.p1.substring(2,3));
			gd_7d_ball_4a.setText(Live_Data_Gd_7d.p1.substring(3,4));
			gd_7d_ball_5a.setText(Live_Data_Gd_7d.p1.substring(4,5));
			gd_7d_ball_6a.setText(Live_Data_Gd_7d.p1.substring(5,6));
			gd_7d_ball_7a.setText(Live_Data_Gd_7d.p1.substring(6,7));	
		}		
		// There is no else branch, so when todayNew is false every ball keeps the color it already
		// has.
		if (Live_Data_Gd_7d.todayNew) {
			gd_7d_ball_1.setTextColor(newResultColor);
			gd_7d_ball_2.setTextColor(newResultColor);
			gd_7d_ball_3.setTextColor(newResultColor);
			gd_7d_ball_4.setTextColor(newResultColor);
			gd_7d_ball_5.setTextColor(newResultColor);
			gd_7d_ball_6.setTextColor(newResultColor);
			gd_7d_ball_7.setTextColor(newResultColor);
			gd_7d_ball_2a.setTextColor(newResultColor);
			gd_7d_ball_3a.setTextColor(newResultColor);
			gd_7d_ball_4a.setTextColor(newResultColor);
			gd_7d_ball_5a.setTextColor(newResultColor);
			gd_7d_ball_6a.setTextColor(newResultColor);
			gd_7d_ball_7a.setTextColor(newResultColor);
		}
	}
}
