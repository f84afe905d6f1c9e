/*
 * Displays three jackpot draws, Star, Power and Supreme, each backed by its own static data class
 * in the data package. For each draw, an init method binds that draw's TextViews from a given
 * layout and calls the matching setText method, which copies the date line, ball numbers and
 * jackpot text from the data class. The setText methods also colour each ball by its own New flag.
 * The reset methods clear those flags in the shared static data but do not touch any view, so the
 * ball colours return to black only on the next setText call. The three draws share only the two
 * colours and the activity.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;

public class LiveInitTotoJp {

    /**
     * Star views: six balls plus a seventh shown from bb1, and two jackpot lines.
     */
    TextView totostar_jp_date_and_drawno;
    TextView toto_jp_star_ball1, toto_jp_star_ball2, toto_jp_star_ball3, toto_jp_star_ball4, toto_jp_star_ball5, toto_jp_star_ball6, toto_jp_star_ball7;
    TextView toto_jp_star_jpvalue1, toto_jp_star_jpvalue2;

    /**
     * Power views: six balls and a single jackpot line.
     */
    TextView totopower_jp_date_and_drawno;
    TextView toto_jp_power_ball1, toto_jp_power_ball2, toto_jp_power_ball3, toto_jp_power_ball4, toto_jp_power_ball5, toto_jp_power_ball6;
    TextView toto_jp_power_jpvalue;


    /**
     * Supreme views: six balls and a single jackpot line.
     */
    TextView totosupreme_jp_date_and_drawno;
    TextView toto_jp_supreme_ball1, toto_jp_supreme_ball2, toto_jp_supreme_ball3, toto_jp_supreme_ball4, toto_jp_supreme_ball5, toto_jp_supreme_ball6;
    TextView toto_jp_supreme_jpvalue;

    /**
     * Text colours resolved once in the constructor: new_result for a ball whose New flag is set,
     * black otherwise.
     */
    int newResultColor;
    int blackColor;

    LiveActivity activity;

    public LiveInitTotoJp(LiveActivity activity) {
        this.newResultColor = activity.getResources().getColor(R.color.new_result);
        this.blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }

    /**
     * Each Star view is looked up before setTextStar runs, because setTextStar dereferences every
     * field without a null check. A NullPointerException from a missing view is printed here,
     * leaving the later views unfilled.
     */
    public void initTotoJpStarView(View view) {
        if (view == null) return;
        try {
            totostar_jp_date_and_drawno = view.findViewById(R.id.live_totostar_jp_date_and_drawno);

            toto_jp_star_ball1 = view.findViewById(R.id.live_toto_jp_star_ball1);
            toto_jp_star_ball2 = view.findViewById(R.id.live_toto_jp_star_ball2);
            toto_jp_star_ball3 = view.findViewById(R.id.live_toto_jp_star_ball3);
            toto_jp_star_ball4 = view.findViewById(R.id.live_toto_jp_star_ball4);
            toto_jp_star_ball5 = view.findViewById(R.id.live_toto_jp_star_ball5);
            toto_jp_star_ball6 = view.findViewById(R.id.live_toto_jp_star_ball6);
            toto_jp_star_ball7 = view.findViewById(R.id.live_toto_jp_star_ball7);
            toto_jp_star_jpvalue1 = view.findViewById(R.id.live_toto_jp_star_jpvalue1);
            toto_jp_star_jpvalue2 = view.findViewById(R.id.live_toto_jp_star_jpvalue2);

            setTextStar();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding-then-fill order as the Star section, for the six Power balls and the jackpot
     * line.
     */
    public void initTotoJpPowerView(View view) {
        if (view == null) return;
        try {
            totopower_jp_date_and_drawno = view.findViewById(R.id.live_totopower_jp_date_and_drawno);

            toto_jp_power_ball1 = view.findViewById(R.id.live_toto_jp_power_ball1);
            toto_jp_power_ball2 = view.findViewById(R.id.live_toto_jp_power_ball2);
            toto_jp_power_ball3 = view.findViewById(R.id.live_toto_jp_power_ball3);
            toto_jp_power_ball4 = view.findViewById(R.id.live_toto_jp_power_ball4);
            toto_jp_power_ball5 = view.findViewById(R.id.live_toto_jp_power_ball5);
            toto_jp_power_ball6 = view.findViewById(R.id.live_toto_jp_power_ball6);
            toto_jp_power_jpvalue = view.findViewById(R.id.live_toto_jp_power_jpvalue);

            setTextTotoPower();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same binding-then-fill order as the Star section, for the six Supreme balls and the jackpot
     * line.
     */
    public void initTotoJpSupremeView(View view) {
        if (view == null) return;
        try {
            totosupreme_jp_date_and_drawno = view.findViewById(R.id.live_totosupreme_jp_date_and_drawno);

            toto_jp_supreme_ball1 = view.findViewById(R.id.live_toto_jp_supreme_ball1);
            toto_jp_supreme_ball2 = view.findViewById(R.id.live_toto_jp_supreme_ball2);
            toto_jp_supreme_ball3 = view.findViewById(R.id.live_toto_jp_supreme_ball3);
            toto_jp_supreme_ball4 = view.findViewById(R.id.live_toto_jp_supreme_ball4);
            toto_jp_supreme_ball5 = view.findViewById(R.id.live_toto_jp_supreme_ball5);
            toto_jp_supreme_ball6 = view.findViewById(R.id.live_toto_jp_supreme_ball6);
            toto_jp_supreme_jpvalue = view.findViewById(R.id.live_toto_jp_supreme_jpvalue);

            setTextSupreme();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all seven Star flags, including bb1New for the seventh ball, in one chained
     * assignment; the views keep their current colour until setTextStar runs again.
     */
    public void resetNewStatusTotoStar() {
        Live_Data_Toto_Jp_Star.b1New = Live_Data_Toto_Jp_Star.b2New = Live_Data_Toto_Jp_Star.b3New = Live_Data_Toto_Jp_Star.b4New = Live_Data_Toto_Jp_Star.b5New = Live_Data_Toto_Jp_Star.b6New = Live_Data_Toto_Jp_Star.bb1New = false;
    }

    /**
     * Relies on initTotoJpStarView having bound the views first. The date line uses MyFunction's
     * unlabelled formatter, unlike the 6D display.
     */
    public void setTextStar() {
        String date = MyFunction.formatDateDrawNoColumnUnlabelled(activity, Live_Data_Toto_Jp_Star.ddt, Live_Data_Toto_Jp_Star.dno);
        totostar_jp_date_and_drawno.setText(date);
        toto_jp_star_ball1.setText(Live_Data_Toto_Jp_Star.b1);
        toto_jp_star_ball2.setText(Live_Data_Toto_Jp_Star.b2);
        toto_jp_star_ball3.setText(Live_Data_Toto_Jp_Star.b3);
        toto_jp_star_ball4.setText(Live_Data_Toto_Jp_Star.b4);
        toto_jp_star_ball5.setText(Live_Data_Toto_Jp_Star.b5);
        toto_jp_star_ball6.setText(Live_Data_Toto_Jp_Star.b6);
        toto_jp_star_ball7.setText(Live_Data_Toto_Jp_Star.bb1);
        // Each jackpot line is a string resource label joined to the raw value with " : ", for
        // example label plus " : " plus jp1; Power and Supreme show jp1 without a label.
        String jp1text = activity.getString(R.string.mgjp1) + " : " + Live_Data_Toto_Jp_Star.jp1;
        String jp2text = activity.getString(R.string.mgjp2) + " : " + Live_Data_Toto_Jp_Star.jp2;
        toto_jp_star_jpvalue1.setText(jp1text);
        toto_jp_star_jpvalue2.setText(jp2text);
        // Every ball is set to one of the two colours on each call, so a flag that went from true
        // to false also turns the text back to black.
        try {
            if (Live_Data_Toto_Jp_Star.b1New) {
                toto_jp_star_ball1.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball1.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Star.b2New) {
                toto_jp_star_ball2.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball2.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Star.b3New) {
                toto_jp_star_ball3.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball3.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Star.b4New) {
                toto_jp_star_ball4.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball4.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Star.b5New) {
                toto_jp_star_ball5.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball5.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Star.b6New) {
                toto_jp_star_ball6.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball6.setTextColor(blackColor);
            }
            // The seventh ball follows bb1New, not a b7 flag.
            if (Live_Data_Toto_Jp_Star.bb1New) {
                toto_jp_star_ball7.setTextColor(newResultColor);
            } else {
                toto_jp_star_ball7.setTextColor(blackColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the six Power flags only; the on-screen colours change when setTextTotoPower is next
     * called.
     */
    public void resetNewStatusTotoPower() {
        Live_Data_Toto_Jp_Power.b1New = Live_Data_Toto_Jp_Power.b2New = Live_Data_Toto_Jp_Power.b3New = Live_Data_Toto_Jp_Power.b4New = Live_Data_Toto_Jp_Power.b5New = Live_Data_Toto_Jp_Power.b6New = false;
    }

    /**
     * Relies on initTotoJpPowerView having bound the views first; it has six balls and no seventh
     * ball, unlike Star.
     */
    public void setTextTotoPower() {
        String date = MyFunction.formatDateDrawNoColumnUnlabelled(activity, Live_Data_Toto_Jp_Power.ddt, Live_Data_Toto_Jp_Power.dno);
        totopower_jp_date_and_drawno.setText(date);
        toto_jp_power_ball1.setText(Live_Data_Toto_Jp_Power.b1);
        toto_jp_power_ball2.setText(Live_Data_Toto_Jp_Power.b2);
        toto_jp_power_ball3.setText(Live_Data_Toto_Jp_Power.b3);
        toto_jp_power_ball4.setText(Live_Data_Toto_Jp_Power.b4);
        toto_jp_power_ball5.setText(Live_Data_Toto_Jp_Power.b5);
        toto_jp_power_ball6.setText(Live_Data_Toto_Jp_Power.b6);
        // The jackpot value is shown as stored, with no label added.
        toto_jp_power_jpvalue.setText(Live_Data_Toto_Jp_Power.jp1);
        try {
            // Each ball's colour follows its own flag, so only the balls marked new are
            // highlighted.
            if (Live_Data_Toto_Jp_Power.b1New) {
                toto_jp_power_ball1.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball1.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Power.b2New) {
                toto_jp_power_ball2.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball2.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Power.b3New) {
                toto_jp_power_ball3.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball3.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Power.b4New) {
                toto_jp_power_ball4.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball4.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Power.b5New) {
                toto_jp_power_ball5.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball5.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Power.b6New) {
                toto_jp_power_ball6.setTextColor(newResultColor);
            } else {
                toto_jp_power_ball6.setTextColor(blackColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the six Supreme flags only; the views are repainted on the next setTextSupreme call.
     */
    public void resetNewStatusTotoSupreme() {
        Live_Data_Toto_Jp_Supreme.b1New = Live_Data_Toto_Jp_Supreme.b2New = Live_Data_Toto_Jp_Supreme.b3New = Live_Data_Toto_Jp_Supreme.b4New = Live_Data_Toto_Jp_Supreme.b5New = Live_Data_Toto_Jp_Supreme.b6New = false;
    }

    /**
     * Relies on initTotoJpSupremeView having bound the views first; the layout of the data matches
     * the Power draw, six balls and one jackpot value.
     */
    public void setTextSupreme() {
        String date = MyFunction.formatDateDrawNoColumnUnlabelled(activity, Live_Data_Toto_Jp_Supreme.ddt, Live_Data_Toto_Jp_Supreme.dno);
        totosupreme_jp_date_and_drawno.setText(date);
        toto_jp_supreme_ball1.setText(Live_Data_Toto_Jp_Supreme.b1);
        toto_jp_supreme_ball2.setText(Live_Data_Toto_Jp_Supreme.b2);
        toto_jp_supreme_ball3.setText(Live_Data_Toto_Jp_Supreme.b3);
        toto_jp_supreme_ball4.setText(Live_Data_Toto_Jp_Supreme.b4);
        toto_jp_supreme_ball5.setText(Live_Data_Toto_Jp_Supreme.b5);
        toto_jp_supreme_ball6.setText(Live_Data_Toto_Jp_Supreme.b6);
        // The jackpot value is shown as stored, with no label added.
        toto_jp_supreme_jpvalue.setText(Live_Data_Toto_Jp_Supreme.jp1);
        // Each ball is recoloured from its own flag, so a ball cleared by
        // resetNewStatusTotoSupreme turns black here.
        try {
            if (Live_Data_Toto_Jp_Supreme.b1New) {
                toto_jp_supreme_ball1.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball1.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Supreme.b2New) {
                toto_jp_supreme_ball2.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball2.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Supreme.b3New) {
                toto_jp_supreme_ball3.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball3.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Supreme.b4New) {
                toto_jp_supreme_ball4.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball4.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Supreme.b5New) {
                toto_jp_supreme_ball5.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball5.setTextColor(blackColor);
            }
            if (Live_Data_Toto_Jp_Supreme.b6New) {
                toto_jp_supreme_ball6.setTextColor(newResultColor);
            } else {
                toto_jp_supreme_ball6.setTextColor(blackColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
