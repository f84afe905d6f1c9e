/*
 * Binds the live Sabah lotto layout to static data in Live_Data_Sabah88_lotto. A date and draw
 * number line is built by MyFunction.formatDateDrawNoColumn, and seven ball TextViews are filled,
 * the seventh from bb1. Each ball is colored with the highlight color when its "New" flag is set
 * and black otherwise. initSabahLottoView must bind the views before setText runs, and
 * resetNewStatus clears the flags for the next repaint.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_lotto;

public class LiveInitSabahLotto {
    LiveActivity activity;
    TextView sabah_lotto_date_and_drawno,
            sabah_lotto_ball_1,
            sabah_lotto_ball_2,
            sabah_lotto_ball_3,
            sabah_lotto_ball_4,
            sabah_lotto_ball_5,
            sabah_lotto_ball_6,
            sabah_lotto_ball_7;

    int newResultColor, blackColor;


    public LiveInitSabahLotto(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * A null root returns without binding. A NullPointerException from setText, for example when a
     * view id is missing from the layout, is caught and printed here.
     */
    public void initSabahLottoView(View rootView) {
        if (rootView == null) return;
        try {
            // Lotto Area
            sabah_lotto_date_and_drawno = rootView.findViewById(R.id
                    .live_sabah_lotto_date_and_drawno);
            sabah_lotto_ball_1 = rootView.findViewById(R.id.live_sabah_lotto_ball_1);
            sabah_lotto_ball_2 = rootView.findViewById(R.id.live_sabah_lotto_ball_2);
            sabah_lotto_ball_3 = rootView.findViewById(R.id.live_sabah_lotto_ball_3);
            sabah_lotto_ball_4 = rootView.findViewById(R.id.live_sabah_lotto_ball_4);
            sabah_lotto_ball_5 = rootView.findViewById(R.id.live_sabah_lotto_ball_5);
            sabah_lotto_ball_6 = rootView.findViewById(R.id.live_sabah_lotto_ball_6);
            sabah_lotto_ball_7 = rootView.findViewById(R.id.live_sabah_lotto_ball_7);

            setText();

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Clears the seven flags that setText reads, b1New to b6New plus bb1New, without touching any
     * view; the colors change only when setText runs next.
     */
    public void resetNewStatus() {
        Live_Data_Sabah88_lotto.b1New = false;
        Live_Data_Sabah88_lotto.b2New = false;
        Live_Data_Sabah88_lotto.b3New = false;
        Live_Data_Sabah88_lotto.b4New = false;
        Live_Data_Sabah88_lotto.b5New = false;
        Live_Data_Sabah88_lotto.b6New = false;


        Live_Data_Sabah88_lotto.bb1New = false;
    }

    /**
     * Only the coloring below is inside a try, so setText called before the views are bound throws
     * from these setText calls.
     */
    public void setText() {
        String dateAndDrawNo = MyFunction.formatDateDrawNoColumn(activity,
                Live_Data_Sabah88_lotto.ddt, Live_Data_Sabah88_lotto.dno);
        sabah_lotto_date_and_drawno.setText(dateAndDrawNo);
        sabah_lotto_ball_1.setText(Live_Data_Sabah88_lotto.b1);
        sabah_lotto_ball_2.setText(Live_Data_Sabah88_lotto.b2);
        sabah_lotto_ball_3.setText(Live_Data_Sabah88_lotto.b3);
        sabah_lotto_ball_4.setText(Live_Data_Sabah88_lotto.b4);
        sabah_lotto_ball_5.setText(Live_Data_Sabah88_lotto.b5);
        sabah_lotto_ball_6.setText(Live_Data_Sabah88_lotto.b6);
        // The seventh ball is fed from bb1 and colored by bb1New, not from a b7 field.
        sabah_lotto_ball_7.setText(Live_Data_Sabah88_lotto.bb1);
        // For example, b1New true with every other flag false paints ball 1 in newResultColor and
        // balls 2 to 7 in black.
        try {
            if (Live_Data_Sabah88_lotto.b1New)
                sabah_lotto_ball_1.setTextColor(newResultColor);
            else
                sabah_lotto_ball_1.setTextColor(blackColor);
            if (Live_Data_Sabah88_lotto.b2New)
                sabah_lotto_ball_2.setTextColor(newResultColor);
            else
                sabah_lotto_ball_2.setTextColor(blackColor);
            if (Live_Data_Sabah88_lotto.b3New)
                sabah_lotto_ball_3.setTextColor(newResultColor);
            else
                sabah_lotto_ball_3.setTextColor(blackColor);
            if (Live_Data_Sabah88_lotto.b4New)
                sabah_lotto_ball_4.setTextColor(newResultColor);
            else
                sabah_lotto_ball_4.setTextColor(blackColor);
            if (Live_Data_Sabah88_lotto.b5New)
                sabah_lotto_ball_5.setTextColor(newResultColor);
            else
                sabah_lotto_ball_5.setTextColor(blackColor);
            if (Live_Data_Sabah88_lotto.b6New)
                sabah_lotto_ball_6.setTextColor(newResultColor);
            else
                sabah_lotto_ball_6.setTextColor(blackColor);

            if (Live_Data_Sabah88_lotto.bb1New)
                sabah_lotto_ball_7.setTextColor(newResultColor);
            else
                sabah_lotto_ball_7.setTextColor(blackColor);

        } catch (Exception e) {

        }
    }
}
