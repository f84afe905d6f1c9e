/*
 * Fills a Magnum Life result card with a draw date and number line and ten ball values taken from
 * static fields of Live_Data_Magnum_Life. A per-ball flag decides whether each ball is drawn in
 * the new-result color or in black. initMagnumLifeView binds the views and then calls setText.
 * resetNewStatus clears all ten flags in the shared static data, so a setText called after it
 * draws every ball in black.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_Life;

public class LiveInitMagnumLife {
    /**
     * The views are in display order. ball9 and ball10 show bb1 and bb2, not b9 and b10.
     */
    TextView magnum_life_date_and_drawno, magnum_life_ball1, magnum_life_ball2, magnum_life_ball3,
            magnum_life_ball4, magnum_life_ball5, magnum_life_ball6, magnum_life_ball7, magnum_life_ball8, magnum_life_ball9,
            magnum_life_ball10;
    LiveActivity activity;

    /**
     * Both colors are read once when the object is built, and setText picks one of them for each
     * ball.
     */
    int newResultColor;
    int blackColor;
    public LiveInitMagnumLife(LiveActivity activity) {
        this.newResultColor = activity.getResources().getColor(R.color.new_result);
        this.blackColor = activity.getResources().getColor(R.color.black);
        this.activity = activity;
    }
    /**
     * Returns on a null root. A NullPointerException from a missing view id, raised while binding
     * or inside setText, is caught and only logged, so the card may stay partly filled.
     */
    public void initMagnumLifeView(View viewLiveMagnumLife) {
        if (viewLiveMagnumLife==null)
            return;
        try {
            this.magnum_life_date_and_drawno = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_date_and_drawno);
            this.magnum_life_ball1 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball1);
            this.magnum_life_ball2 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball2);
            this.magnum_life_ball3 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball3);
            this.magnum_life_ball4 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball4);
            this.magnum_life_ball5 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball5);
            this.magnum_life_ball6 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball6);
            this.magnum_life_ball7 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball7);
            this.magnum_life_ball8 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball8);
            this.magnum_life_ball9 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball9);
            this.magnum_life_ball10 = viewLiveMagnumLife.findViewById(R.id.live_magnumlife_ball10);
            setText();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Clears the eight main-ball flags and the two bonus flags. These are static, so the change is
     * seen by every reader of Live_Data_Magnum_Life, not just by this card.
     */
    public void resetNewStatus(){
        Live_Data_Magnum_Life.b1New = false;
        Live_Data_Magnum_Life.b2New = false;
        Live_Data_Magnum_Life.b3New = false;
        Live_Data_Magnum_Life.b4New = false;
        Live_Data_Magnum_Life.b5New = false;
        Live_Data_Magnum_Life.b6New = false;
        Live_Data_Magnum_Life.b7New = false;
        Live_Data_Magnum_Life.b8New = false;

        Live_Data_Magnum_Life.bb1New = false;

        Live_Data_Magnum_Life.bb2New = false;
    }

    /**
     * Needs the views to be bound by initMagnumLifeView first. The text writes below are outside
     * any try, so calling this on an unbound instance throws.
     */
    public void setText(){
        String show_date_and_drawno = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Magnum_Life.ddt, Live_Data_Magnum_Life.dno);
        magnum_life_date_and_drawno.setText(show_date_and_drawno);
        magnum_life_ball1.setText(Live_Data_Magnum_Life.b1);
        magnum_life_ball2.setText(Live_Data_Magnum_Life.b2);
        magnum_life_ball3.setText(Live_Data_Magnum_Life.b3);
        magnum_life_ball4.setText(Live_Data_Magnum_Life.b4);
        magnum_life_ball5.setText(Live_Data_Magnum_Life.b5);
        magnum_life_ball6.setText(Live_Data_Magnum_Life.b6);
        magnum_life_ball7.setText(Live_Data_Magnum_Life.b7);
        magnum_life_ball8.setText(Live_Data_Magnum_Life.b8);
        // The two extra balls come from the bb fields, and their flags bb1New and bb2New control
        // their colors below.
        magnum_life_ball9.setText(Live_Data_Magnum_Life.bb1);
        magnum_life_ball10.setText(Live_Data_Magnum_Life.bb2);

        // Every ball is set to one color or the other, so a ball whose flag has been cleared goes
        // back to black and does not keep the highlight. Any exception in this block is swallowed
        // without logging, and the balls after the failing one keep their previous color.
        try {
            if (Live_Data_Magnum_Life.b1New) {
                magnum_life_ball1.setTextColor(newResultColor);
            } else {
                magnum_life_ball1.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b2New) {
                magnum_life_ball2.setTextColor(newResultColor);
            } else {
                magnum_life_ball2.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b3New) {
                magnum_life_ball3.setTextColor(newResultColor);
            } else {
                magnum_life_ball3.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b4New) {
                magnum_life_ball4.setTextColor(newResultColor);
            } else {
                magnum_life_ball4.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b5New) {
                magnum_life_ball5.setTextColor(newResultColor);
            } else {
                magnum_life_ball5.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b6New) {
                magnum_life_ball6.setTextColor(newResultColor);
            } else {
                magnum_life_ball6.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b7New) {
                magnum_life_ball7.setTextColor(newResultColor);
            } else {
                magnum_life_ball7.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.b8New) {
                magnum_life_ball8.setTextColor(newResultColor);
            } else {
                magnum_life_ball8.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.bb1New) {
                magnum_life_ball9.setTextColor(newResultColor);
            } else {
                magnum_life_ball9.setTextColor(blackColor);
            }
            if (Live_Data_Magnum_Life.bb2New) {
                magnum_life_ball10.setTextColor(newResultColor);
            } else {
                magnum_life_ball10.setTextColor(blackColor);
            }
        } catch (Exception e){

        }
    }
}
