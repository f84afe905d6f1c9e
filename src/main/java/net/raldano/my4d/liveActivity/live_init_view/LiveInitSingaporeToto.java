/*
 * Shows one Singapore Toto live result. It fills the draw date and number, a next-jackpot line and
 * seven ball views from static fields of Live_Data_Singapore_Toto, and colours each ball by its
 * New flag. initSingaporeTotoView binds the views and then calls setText, which can be called
 * again later to refresh. resetNewStatus clears the shared flags, so the following setText paints
 * every ball black.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_Toto;

public class LiveInitSingaporeToto {
    TextView singapore_toto_date_and_drawno;
    TextView singapore_toto_jp1value;
    TextView singapore_toto_ball_1;
    TextView singapore_toto_ball_2;
    TextView singapore_toto_ball_3;
    TextView singapore_toto_ball_4;
    TextView singapore_toto_ball_5;
    TextView singapore_toto_ball_6;
    /**
     * Shows bb1, not a seventh b field, and is coloured by bb1New.
     */
    TextView singapore_toto_ball_7;

    int newResultColor;
    int blackColor;

    LiveActivity activity;

    public LiveInitSingaporeToto(LiveActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        blackColor = activity.getResources().getColor(R.color.black);

        this.activity = activity;
    }

    public void initSingaporeTotoView(View view) {
        // With no view the fields stay null, so a later direct setText call would throw.
        if (view == null) {
            return;
        }
        // A NullPointerException from setText during this first fill is caught here, leaving any
        // views already filled as they are.
        try {
            singapore_toto_date_and_drawno = view.findViewById(R.id.live_singapore_toto_date_and_drawno);
            singapore_toto_jp1value = view.findViewById(R.id.live_singapore_toto_jp1value);
            singapore_toto_ball_1 = view.findViewById(R.id.live_singapore_toto_ball_1);
            singapore_toto_ball_2 = view.findViewById(R.id.live_singapore_toto_ball_2);
            singapore_toto_ball_3 = view.findViewById(R.id.live_singapore_toto_ball_3);
            singapore_toto_ball_4 = view.findViewById(R.id.live_singapore_toto_ball_4);
            singapore_toto_ball_5 = view.findViewById(R.id.live_singapore_toto_ball_5);
            singapore_toto_ball_6 = view.findViewById(R.id.live_singapore_toto_ball_6);
            singapore_toto_ball_7 = view.findViewById(R.id.live_singapore_toto_ball_7);

            setText();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    //******************************************************************************************************************
    //Method
    //******************************************************************************************************************
    public void resetNewStatus(){
        // Clears all seven ball flags, the six b flags and bb1New, so the next setText colours
        // every ball with blackColor.
        Live_Data_Singapore_Toto.b1New = false;
        Live_Data_Singapore_Toto.b2New = false;
        Live_Data_Singapore_Toto.b3New = false;
        Live_Data_Singapore_Toto.b4New = false;
        Live_Data_Singapore_Toto.b5New = false;
        Live_Data_Singapore_Toto.b6New = false;
        Live_Data_Singapore_Toto.bb1New = false;
    }

    /**
     * Unlike the 4D version, there is no guard: the views must already be bound by
     * initSingaporeTotoView. Only the call made from there has a NullPointerException catch around
     * it.
     */
    public void setText(){
        String dateAndDrawNo = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Singapore_Toto.ddt, Live_Data_Singapore_Toto.dno);
        singapore_toto_date_and_drawno.setText(dateAndDrawNo);


        // Joins the nextjp string, one space and jp1. By Java string concatenation, a null jp1
        // shows as the text "null".
        String formatJP1Value =
                activity.getString(R.string.nextjp) + " " +
                Live_Data_Singapore_Toto.jp1;
        singapore_toto_jp1value.setText(formatJP1Value);
        singapore_toto_ball_1.setText(Live_Data_Singapore_Toto.b1);
        singapore_toto_ball_2.setText(Live_Data_Singapore_Toto.b2);
        singapore_toto_ball_3.setText(Live_Data_Singapore_Toto.b3);
        singapore_toto_ball_4.setText(Live_Data_Singapore_Toto.b4);
        singapore_toto_ball_5.setText(Live_Data_Singapore_Toto.b5);
        singapore_toto_ball_6.setText(Live_Data_Singapore_Toto.b6);
        singapore_toto_ball_7.setText(Live_Data_Singapore_Toto.bb1);


        // Any exception while colouring is swallowed, so the texts already set stay visible even
        // if recolouring stops partway. Each ball gets newResultColor when its flag is true,
        // otherwise blackColor, which undoes an earlier highlight.
        try{
            if (Live_Data_Singapore_Toto.b1New) singapore_toto_ball_1.setTextColor(newResultColor);
            else singapore_toto_ball_1.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.b2New) singapore_toto_ball_2.setTextColor(newResultColor);
            else singapore_toto_ball_2.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.b3New) singapore_toto_ball_3.setTextColor(newResultColor);
            else singapore_toto_ball_3.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.b4New) singapore_toto_ball_4.setTextColor(newResultColor);
            else singapore_toto_ball_4.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.b5New) singapore_toto_ball_5.setTextColor(newResultColor);
            else singapore_toto_ball_5.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.b6New) singapore_toto_ball_6.setTextColor(newResultColor);
            else singapore_toto_ball_6.setTextColor(blackColor);

            if (Live_Data_Singapore_Toto.bb1New) singapore_toto_ball_7.setTextColor(newResultColor);
            else singapore_toto_ball_7.setTextColor(blackColor);
        }catch(Exception ex){

        }


    }

}
