/*
 * Binds a live Toto 5D results layout to the static fields of Live_Data_Toto_5d. initToto5dView
 * looks up seven TextViews and calls setText. setText writes the date and draw line, derives the
 * 4th to 6th prizes from the 1st prize, and colours each number by its "new" flag. resetNewStatus
 * clears the six shared flags, and the black colour follows on the next setText.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_5d;

public class LiveInitToto5d {

    LiveActivity activity;

    TextView toto_5d_date_and_drawno, toto_5d_1st, toto_5d_2nd, toto_5d_3rd,
            toto_5d_4th, toto_5d_5th, toto_5d_6th;

    int newResultColor;
    int blackColor;

    public LiveInitToto5d(LiveActivity liveActivity){
        newResultColor = liveActivity.getResources().getColor(R.color.live_new_result);
        blackColor = liveActivity.getResources().getColor(R.color.black);
        activity = liveActivity;
    }

    /**
     * A null view returns with nothing bound. A NullPointerException from a missing id, or from
     * null p1 in setText, is caught and the rest of the method is skipped.
     */
    public void initToto5dView(View view){
        if(view==null){return;}

        try {

            toto_5d_date_and_drawno = view.findViewById(R.id.live_toto_5d_date_and_drawno);
            toto_5d_1st = view.findViewById(R.id.live_toto_5d_1st);
            toto_5d_2nd = view.findViewById(R.id.live_toto_5d_2nd);
            toto_5d_3rd = view.findViewById(R.id.live_toto_5d_3rd);
            toto_5d_4th = view.findViewById(R.id.live_toto_5d_4th);
            toto_5d_5th = view.findViewById(R.id.live_toto_5d_5th);
            toto_5d_6th = view.findViewById(R.id.live_toto_5d_6th);

            setText();

        }catch (NullPointerException e){e.printStackTrace();}

    }

    /**
     * Only the flags are cleared; the views keep their colours until setText runs again.
     */
    public void resetNewStatus(){

        Live_Data_Toto_5d.p1New = false;
        Live_Data_Toto_5d.p2New = false;
        Live_Data_Toto_5d.p3New = false;
        Live_Data_Toto_5d.p4New = false;
        Live_Data_Toto_5d.p5New = false;
        Live_Data_Toto_5d.p6New = false;

    }

    /**
     * When p1 is not exactly five characters, the 1st, 4th, 5th and 6th views and p4..p6 keep
     * their previous values. The 2nd and 3rd prizes are still updated.
     */
    public void setText(){

        final String dateAndDrawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Toto_5d.ddt, Live_Data_Toto_5d.dno);
        toto_5d_date_and_drawno.setText(dateAndDrawno);
        // 4th, 5th and 6th prizes are the last 4, 3 and 2 digits of the 1st prize
        if(Live_Data_Toto_5d.p1.length()==5){
            toto_5d_1st.setText(Live_Data_Toto_5d.p1);
            // With p1 "12345", substring(1, 5) gives "2345", substring(2, 5) gives "345" and
            // substring(3, 5) gives "45". The results are written back to the shared p4, p5 and
            // p6.
            Live_Data_Toto_5d.p4 = Live_Data_Toto_5d.p1.substring(1, 5);
            toto_5d_4th.setText(Live_Data_Toto_5d.p4);
            Live_Data_Toto_5d.p5 = Live_Data_Toto_5d.p1.substring(2, 5);
            toto_5d_5th.setText(Live_Data_Toto_5d.p5);
            Live_Data_Toto_5d.p6 = Live_Data_Toto_5d.p1.substring(3, 5);
            toto_5d_6th.setText(Live_Data_Toto_5d.p6);
        }
        toto_5d_2nd.setText(Live_Data_Toto_5d.p2);
        toto_5d_3rd.setText(Live_Data_Toto_5d.p3);

        try {
            // The three derived prizes follow the 1st prize's flag, so they are highlighted
            // together.
            if (Live_Data_Toto_5d.p1New) {
                toto_5d_1st.setTextColor(newResultColor);
                toto_5d_4th.setTextColor(newResultColor);
                toto_5d_5th.setTextColor(newResultColor);
                toto_5d_6th.setTextColor(newResultColor);
            } else {
                toto_5d_1st.setTextColor(blackColor);
                toto_5d_4th.setTextColor(blackColor);
                toto_5d_5th.setTextColor(blackColor);
                toto_5d_6th.setTextColor(blackColor);
            }

            if (Live_Data_Toto_5d.p2New) {
                toto_5d_2nd.setTextColor(newResultColor);
            } else {
                toto_5d_2nd.setTextColor(blackColor);
            }

            if (Live_Data_Toto_5d.p3New) {
                toto_5d_3rd.setTextColor(newResultColor);
            } else {
                toto_5d_3rd.setTextColor(blackColor);
            }
        }catch (Exception e){e.printStackTrace();}

    }

}
