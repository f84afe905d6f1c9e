/*
 * Fills a Magnum jackpot gold result card: it finds ten text views inside a supplied layout and
 * writes a draw date and number line plus a six-character number shown in a different split on
 * each prize row. The constructor keeps the activity, which is later used for string resources.
 * initMagnumJpGoldView binds the views and then calls setText. setText reads static fields of
 * Live_Data_Magnum_JpGold, the state it shares with the rest of the app, and writes the joined
 * number back into it.
 */
package net.raldano.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_JpGold;

public class LiveInitMagnumJpGold {
    //Magnum/JP/Gold
    TextView magnum_jpotgold_date_and_drawno, magnum_jpotgold_1st, magnum_jpotgold_2nd, magnum_jpotgold_3rd, magnum_jpotgold_4th, magnum_jpotgold_5th, magnum_jpotgold_6th, magnum_jpotgold_7th, magnum_jpotgold_1st_plus1, magnum_jpotgold_2nd_plus1;

    /**
     * Read once from R.color.new_result when the object is built.
     */
    int newResultColor;
    LiveActivity activity;
    public LiveInitMagnumJpGold(LiveActivity liveActivity) {
        newResultColor = liveActivity.getResources().getColor(R.color.new_result);
        this.activity = liveActivity;
    }

    /**
     * Returns quietly when the root is null. findViewById returns null for an id that is missing
     * from the layout, and setText then throws a NullPointerException. That exception is caught
     * here and only logged, so the card stays partly filled and the app does not crash.
     */
    public void initMagnumJpGoldView(View viewLiveMagnumJPOTGold) {
        if (viewLiveMagnumJPOTGold==null)
            return;
        try {
            this.magnum_jpotgold_date_and_drawno = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_date_and_drawno);
            this.magnum_jpotgold_1st = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_1st);
            this.magnum_jpotgold_1st_plus1 = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_1st_plus1);
            this.magnum_jpotgold_2nd = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_2nd);
            this.magnum_jpotgold_2nd_plus1 = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_2nd_plus1);
            this.magnum_jpotgold_3rd = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_3rd);
            this.magnum_jpotgold_4th = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_4th);
            this.magnum_jpotgold_5th = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_5th);
            this.magnum_jpotgold_6th = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_6th);
            this.magnum_jpotgold_7th = viewLiveMagnumJPOTGold.findViewById(R.id.live_magnum_jpotgold_7th);
            setText();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }
    /**
     * Needs initMagnumJpGoldView to have bound the views first. If this is called before that, the
     * NullPointerException is not caught here.
     */
    public void setText(){
        String displayDateDrawNo = MyFunction.formatDateDrawNoColumn(activity, Live_Data_Magnum_JpGold.ddt, Live_Data_Magnum_JpGold.dno);
        this.magnum_jpotgold_date_and_drawno.setText(displayDateDrawNo);
        // Joins six separate pieces and stores the result back in the shared static b1. A null
        // piece is joined as the text null, so the length then differs from 6.
        Live_Data_Magnum_JpGold.b1 = Live_Data_Magnum_JpGold.b1a + Live_Data_Magnum_JpGold.b1b + Live_Data_Magnum_JpGold.b1c + Live_Data_Magnum_JpGold.b1d + Live_Data_Magnum_JpGold.b1e + Live_Data_Magnum_JpGold.b1f;
        // Prize rows are written only when the number has exactly six characters. Otherwise they
        // keep their old text, while the date line above is still updated.
        if (Live_Data_Magnum_JpGold.b1.length()==6){
            magnum_jpotgold_1st.setText(Live_Data_Magnum_JpGold.b1);
            // First five characters, then the R.string.or text, then the last five. For example,
            // 123456 gives 12345, the or text, 23456. The 4th row uses the same split.
            String _2ND = Live_Data_Magnum_JpGold.b1.substring(0,5)+" "+activity.getString(R.string.or)+" "+Live_Data_Magnum_JpGold.b1.substring(1);
            magnum_jpotgold_2nd.setText(_2ND);
            magnum_jpotgold_3rd.setText(Live_Data_Magnum_JpGold.b1);
            String _4TH = Live_Data_Magnum_JpGold.b1.substring(0,5)+" "+activity.getString(R.string.or)+" "+Live_Data_Magnum_JpGold.b1.substring(1);
            magnum_jpotgold_4th.setText(_4TH);
            // First four and last four characters. For example, 123456 gives 1234 and 3456.
            String _5TH = Live_Data_Magnum_JpGold.b1.substring(0,4)+" "+activity.getString(R.string.or)+" "+Live_Data_Magnum_JpGold.b1.substring(2);
            magnum_jpotgold_5th.setText(_5TH);
            // The halves split at index 3. For example, 123456 gives 123 and 456.
            String _6TH = Live_Data_Magnum_JpGold.b1.substring(0,3)+" "+activity.getString(R.string.or)+" "+Live_Data_Magnum_JpGold.b1.substring(3);
            magnum_jpotgold_6th.setText(_6TH);
            // Three pairs joined by the or text. For example, 123456 gives 12, 34, 56.
            String _7TH = Live_Data_Magnum_JpGold.b1.substring(0,2)+" "+activity.getString(R.string.or)+" "+Live_Data_Magnum_JpGold.b1.substring(2,4)  +" "+activity.getString(R.string.or)+" "+ Live_Data_Magnum_JpGold.b1.substring(4,6);
            magnum_jpotgold_7th.setText(_7TH);
            // Both plus-one rows show the same text, b2a followed by b2b.
            String b1_plus1 = Live_Data_Magnum_JpGold.b2a + Live_Data_Magnum_JpGold.b2b;
            magnum_jpotgold_1st_plus1.setText(b1_plus1);
            String b2_plus1 = Live_Data_Magnum_JpGold.b2a + Live_Data_Magnum_JpGold.b2b;
            magnum_jpotgold_2nd_plus1.setText(b2_plus1);
        }
    }
}
