/*
 * Fills one lottery result panel from the static fields of Data_Sabah88_lotto. initSabahLottoView
 * binds the panel's views from a root view and then calls setText, which writes the draw header,
 * two jackpot lines and seven ball numbers. setText can be called again on its own to refresh the
 * same views once they are bound. It highlights the balls and flashes a badge only when todayNew
 * is set.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_lotto;

public class InitSabahLotto {

    MainActivity activity;

    TextView sabah_lotto_date_and_drawno;

    ImageView iv_sabah88_lotto_new;

    TextView sabah_lotto_jp1value;
    TextView sabah_lotto_jp2value;

    TextView sabah_lotto_ball_1;
    TextView sabah_lotto_ball_2;
    TextView sabah_lotto_ball_3;
    TextView sabah_lotto_ball_4;
    TextView sabah_lotto_ball_5;
    TextView sabah_lotto_ball_6;
    TextView sabah_lotto_ball_7;

    /**
     * Resolved once in the constructor, so each refresh reuses the same colour int.
     */
    int newResultColor;

    public InitSabahLotto(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null root leaves every view field unset, which makes a later setText return early. A
     * NullPointerException during binding or filling is printed and dropped, and the rest of that
     * pass is skipped.
     */
    public void initSabahLottoView(View rootView) {

        if (rootView == null) {
            return;
        }
        try {
            sabah_lotto_date_and_drawno
                    = rootView.findViewById(R.id.sabah_lotto_date_and_drawno);

            iv_sabah88_lotto_new
                    = rootView.findViewById(R.id.iv_88_lotto_new);

            sabah_lotto_jp1value = rootView.findViewById(R.id.sabah_lotto_jp1value);
            sabah_lotto_jp2value = rootView.findViewById(R.id.sabah_lotto_jp2value);

            sabah_lotto_ball_1 = rootView.findViewById(R.id.sabah_lotto_ball_1);
            sabah_lotto_ball_2 = rootView.findViewById(R.id.sabah_lotto_ball_2);
            sabah_lotto_ball_3 = rootView.findViewById(R.id.sabah_lotto_ball_3);
            sabah_lotto_ball_4 = rootView.findViewById(R.id.sabah_lotto_ball_4);
            sabah_lotto_ball_5 = rootView.findViewById(R.id.sabah_lotto_ball_5);
            sabah_lotto_ball_6 = rootView.findViewById(R.id.sabah_lotto_ball_6);
            sabah_lotto_ball_7 = rootView.findViewById(R.id.sabah_lotto_ball_7);

            setText();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void setText() {

        // The seventh ball is the last view bound and stays null until initSabahLottoView has run,
        // so this guard makes setText a no-op before binding.
        if (sabah_lotto_ball_7 == null) {
            return;
        }

        String drawDateAndDrawNo = Data_Sabah88_lotto.ddt;

        String drawDayLocaleSB88Lotto = MyFunction.getDayLocale(activity, Data_Sabah88_lotto.ddy);
        // Builds the header from ddt, the weekday from getDayLocale in parentheses, a bar, the dn
        // string and dno; for example D, W and N give "D (W) | " followed by the dn label, a space
        // and N.
        drawDateAndDrawNo = drawDateAndDrawNo + " (" + drawDayLocaleSB88Lotto + ") | "
                + activity.getString(R.string.dn)
                + " " + Data_Sabah88_lotto.dno;
        sabah_lotto_date_and_drawno.setText(drawDateAndDrawNo);

        String sb88lotto_jp1value
                = activity.getString(R.string.mgjp1)
                + " (" + Data_Sabah88_lotto.jp1 + ")";
        sabah_lotto_jp1value.setText(sb88lotto_jp1value);

        String sb88lotto_jp2value
                = activity.getString(R.string.mgjp2)
                + " (" + Data_Sabah88_lotto.jp2 + ")";
        sabah_lotto_jp2value.setText(sb88lotto_jp2value);

        sabah_lotto_ball_1.setText(Data_Sabah88_lotto.b1);
        sabah_lotto_ball_2.setText(Data_Sabah88_lotto.b2);
        sabah_lotto_ball_3.setText(Data_Sabah88_lotto.b3);
        sabah_lotto_ball_4.setText(Data_Sabah88_lotto.b4);
        sabah_lotto_ball_5.setText(Data_Sabah88_lotto.b5);
        sabah_lotto_ball_6.setText(Data_Sabah88_lotto.b6);
        // The seventh ball view shows bb1, not a b7 field.
        sabah_lotto_ball_7.setText(Data_Sabah88_lotto.bb1);

        // The badge view is never hidden here; only its background swaps between the flashing and
        // the clear drawable.
        if (Data_Sabah88_lotto.todayNew) {
            iv_sabah88_lotto_new.setBackgroundResource(R.drawable.flashing_new);
        } else {
            iv_sabah88_lotto_new.setBackgroundResource(R.drawable.clear);
        }

        // Colours change only on a new result; with todayNew false the ball text keeps whatever
        // colour it already had.
        if (Data_Sabah88_lotto.todayNew) {
            sabah_lotto_ball_1.setTextColor(newResultColor);
            sabah_lotto_ball_2.setTextColor(newResultColor);
            sabah_lotto_ball_3.setTextColor(newResultColor);
            sabah_lotto_ball_4.setTextColor(newResultColor);
            sabah_lotto_ball_5.setTextColor(newResultColor);
            sabah_lotto_ball_6.setTextColor(newResultColor);
            sabah_lotto_ball_7.setTextColor(newResultColor);
        }

    }

}
