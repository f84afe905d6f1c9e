/*
 * Shows the live 6D result panel. It binds the views from a layout, writes the date, draw number
 * and first prize from Live_Data_Gd_6d, and cuts the 2nd to 5th prize pairs out of the first
 * prize's digits. initGd6dView must run once before setText, since setText writes to the bound
 * fields without checking them.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_6d;

public class LiveInitGd6d {

    TextView gd_6d_date_and_drawno;
    TextView gd_6d_1st;
    TextView gd_6d_2nd_a;
    TextView gd_6d_2nd_b;
    TextView gd_6d_3rd_a;
    TextView gd_6d_3rd_b;
    TextView gd_6d_4th_a;
    TextView gd_6d_4th_b;
    TextView gd_6d_5th_a;
    TextView gd_6d_5th_b;
    int newResultColor;

    LiveActivity activity;

    public LiveInitGd6d(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null root returns before any field is set. A NullPointerException during binding or the
     * first setText is caught and printed, and any views not yet filled are left as they were.
     */
    public void initGd6dView(View rootView){
        if(rootView==null)  return;
        try {
            gd_6d_date_and_drawno = rootView.findViewById(R.id.live_gd_6d_date_and_drawno);
            gd_6d_1st = rootView.findViewById(R.id.live_gd_6d_1st);
            gd_6d_2nd_a = rootView.findViewById(R.id.live_gd_6d_2nd_a);
            gd_6d_2nd_b = rootView.findViewById(R.id.live_gd_6d_2nd_b);
            gd_6d_3rd_a = rootView.findViewById(R.id.live_gd_6d_3rd_a);
            gd_6d_3rd_b = rootView.findViewById(R.id.live_gd_6d_3rd_b);
            gd_6d_4th_a = rootView.findViewById(R.id.live_gd_6d_4th_a);
            gd_6d_4th_b = rootView.findViewById(R.id.live_gd_6d_4th_b);
            gd_6d_5th_a = rootView.findViewById(R.id.live_gd_6d_5th_a);
            gd_6d_5th_b = rootView.findViewById(R.id.live_gd_6d_5th_b);

            setText();
        }catch (NullPointerException e){ e.printStackTrace();}
    }

    // - setText part-----------------------------------------------------------------------------------------
    public void setText(){
        String ddt_dno = MyFunction.formatDateDrawNoColumn(activity,Live_Data_Gd_6d.ddt,Live_Data_Gd_6d.dno);
        gd_6d_date_and_drawno.setText(ddt_dno);
        gd_6d_1st.setText(Live_Data_Gd_6d.p1);
        // lower prizes are the leading and trailing digits of the first prize
        if(Live_Data_Gd_6d.p1.length()==6){
            gd_6d_2nd_a.setText(Live_Data_Gd_6d.p1.substring(0,5));
            gd_6d_2nd_b.setText(Live_Data_Gd_6d.p1.substring(1));
            gd_6d_3rd_a.setText(Live_Data_Gd_6d.p1.substring(0,4));
            gd_6d_3rd_b.setText(Live_Data_Gd_6d.p1.substring(2));
            gd_6d_4th_a.setText(Live_Data_Gd_6d.p1.substring(0,3));
            gd_6d_4th_b.setText(Live_Data_Gd_6d.p1.substring(3));
            gd_6d_5th_a.setText(Live_Data_Gd_6d.p1.substring(0,2));
            gd_6d_5th_b.setText(Live_Data_Gd_6d.p1.substring(4));
        }
    }

}
