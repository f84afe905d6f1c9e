/*
 * Shows one 6D draw's first-prize number and the lower-prize numbers cut from it, taken from the
 * static fields of Live_Data_Toto_6d. The activity's constructor fixes two colours, initToto6dView
 * binds the ten TextViews from an inflated layout and then fills them, and setText can be called
 * again later to repaint the same views. All values are read from the shared static data class on
 * every call, so the views always show whatever that class holds at the time.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_6d;

public class LiveInitToto6d {

    /**
     * Header view showing the formatted draw date and draw number.
     */
    TextView toto_6d_date_and_drawno;
    /**
     * First prize plus the a/b pair for each of the 2nd to 5th prizes; each pair holds a leading
     * and a trailing slice of the first-prize number.
     */
    TextView toto_6d_1st, toto_6d_2nd_a, toto_6d_2nd_b, toto_6d_3rd_a, toto_6d_3rd_b, toto_6d_4th_a, toto_6d_4th_b, toto_6d_5th_a, toto_6d_5th_b;

    /**
     * Resolved once from resources: background for a freshly announced result, with whiteColor
     * used otherwise.
     */
    int newResultColor;
    int whiteColor;

    LiveActivity activity;

    public LiveInitToto6d(LiveActivity activity) {
        this.newResultColor = activity.getResources().getColor(R.color.live_new_result);
        this.whiteColor = activity.getResources().getColor(R.color.white);
        this.activity = activity;
    }

    /**
     * Binds every view before filling them, so setText sees a complete set; a NullPointerException
     * raised during binding or filling is printed, and whatever steps come after it in the try
     * block are skipped.
     */
    public void initToto6dView(View view) {
        if (view == null) return;
        try {
            toto_6d_date_and_drawno = view.findViewById(R.id.live_toto_6d_date_and_drawno);
            toto_6d_1st = view.findViewById(R.id.live_toto_6d_1st);
            toto_6d_2nd_a = view.findViewById(R.id.live_toto_6d_2nd_a);
            toto_6d_2nd_b = view.findViewById(R.id.live_toto_6d_2nd_b);
            toto_6d_3rd_a = view.findViewById(R.id.live_toto_6d_3rd_a);
            toto_6d_3rd_b = view.findViewById(R.id.live_toto_6d_3rd_b);
            toto_6d_4th_a = view.findViewById(R.id.live_toto_6d_4th_a);
            toto_6d_4th_b = view.findViewById(R.id.live_toto_6d_4th_b);
            toto_6d_5th_a = view.findViewById(R.id.live_toto_6d_5th_a);
            toto_6d_5th_b = view.findViewById(R.id.live_toto_6d_5th_b);
            setText();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {
        // toto_6d_5th_b is the last view bound in initToto6dView, so a null here means the views
        // are not bound yet and nothing is written.
        if (toto_6d_5th_b == null) return;
        String datedrawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Toto_6d.ddt, Live_Data_Toto_6d.dno);
        toto_6d_date_and_drawno.setText(datedrawno);
        // Only a six-character number is sliced; otherwise only the date line changes and the
        // prize views keep their old text and colour. Example: p1 "123456" gives 2nd
        // "12345"/"23456", 3rd "1234"/"3456", 4th "123"/"456" and 5th "12"/"56".
        if (Live_Data_Toto_6d.p1.length() == 6) {
            toto_6d_1st.setText(Live_Data_Toto_6d.p1);
            toto_6d_2nd_a.setText(Live_Data_Toto_6d.p1.substring(0, 5));
            toto_6d_2nd_b.setText(Live_Data_Toto_6d.p1.substring(1));
            toto_6d_3rd_a.setText(Live_Data_Toto_6d.p1.substring(0, 4));
            toto_6d_3rd_b.setText(Live_Data_Toto_6d.p1.substring(2));
            toto_6d_4th_a.setText(Live_Data_Toto_6d.p1.substring(0, 3));
            toto_6d_4th_b.setText(Live_Data_Toto_6d.p1.substring(3));
            toto_6d_5th_a.setText(Live_Data_Toto_6d.p1.substring(0, 2));
            toto_6d_5th_b.setText(Live_Data_Toto_6d.p1.substring(4));
            try {
                // One flag drives all nine backgrounds, so the whole block is highlighted or
                // cleared together.
                if (Live_Data_Toto_6d.p1New) {
                    toto_6d_1st.setBackgroundColor(newResultColor);
                    toto_6d_2nd_a.setBackgroundColor(newResultColor);
                    toto_6d_2nd_b.setBackgroundColor(newResultColor);
                    toto_6d_3rd_a.setBackgroundColor(newResultColor);
                    toto_6d_3rd_b.setBackgroundColor(newResultColor);
                    toto_6d_4th_a.setBackgroundColor(newResultColor);
                    toto_6d_4th_b.setBackgroundColor(newResultColor);
                    toto_6d_5th_a.setBackgroundColor(newResultColor);
                    toto_6d_5th_b.setBackgroundColor(newResultColor);
                } else {
                    toto_6d_1st.setBackgroundColor(whiteColor);
                    toto_6d_2nd_a.setBackgroundColor(whiteColor);
                    toto_6d_2nd_b.setBackgroundColor(whiteColor);
                    toto_6d_3rd_a.setBackgroundColor(whiteColor);
                    toto_6d_3rd_b.setBackgroundColor(whiteColor);
                    toto_6d_4th_a.setBackgroundColor(whiteColor);
                    toto_6d_4th_b.setBackgroundColor(whiteColor);
                    toto_6d_5th_a.setBackgroundColor(whiteColor);
                    toto_6d_5th_b.setBackgroundColor(whiteColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
