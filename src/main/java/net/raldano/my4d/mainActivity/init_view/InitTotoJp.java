/*
 * Fills three jackpot result cards, Star, Power and Supreme, from the static fields of
 * Data_Toto_Jp_Star, Data_Toto_Jp_Power and Data_Toto_Jp_Supreme. Each card has its own init
 * method, which looks up its views into fields and then calls that card's setText method; each
 * setText method returns early until its card's views have been bound. For a new draw, every
 * setText method swaps the small badge drawable and tints the balls with newResultColor, while the
 * jackpot labels are set to blackColor. One notification icon is bound only by the Supreme init
 * method and is updated only from Data_Toto_Jp_Supreme.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Power;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Star;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Supreme;

public class InitTotoJp {
    /**
     * Source of resources, localized strings and the context for MyFunction.getDayLocale.
     */
    MainActivity activity;
    public InitTotoJp(MainActivity activity) {
        this.activity = activity;
        newResultColor = activity.getResources().getColor(R.color.new_result);
        // Applied to the jackpot value labels on new draws, so they turn black while the ball
        // numbers take newResultColor.
        blackColor = activity.getResources().getColor(R.color.black);
    }


    int newResultColor;
    int blackColor;
    LinearLayout totostar_LL;
    TextView totostar_jp_date_and_drawno;
    ImageView iv_totostar_jp_new;
    TextView toto_jp_star_ball1;
    TextView toto_jp_star_ball2;
    TextView toto_jp_star_ball3;
    TextView toto_jp_star_ball4;
    TextView toto_jp_star_ball5;
    TextView toto_jp_star_ball6;
    TextView toto_jp_star_ball7;
    TextView toto_jp_star_jpvalue1;
    TextView toto_jp_star_jpvalue2;

    public void initTotoJpStarView(View v)
    {
        // A null root leaves the Star fields unset, so setTextStar returns at once.
        if (v==null)
        {
            return;
        }
        try {
            totostar_LL=v.findViewById(R.id.totostar_LL);
            totostar_jp_date_and_drawno=v.findViewById(R.id.totostar_jp_date_and_drawno);
            iv_totostar_jp_new=v.findViewById(R.id.iv_toto_star_new);
            toto_jp_star_ball1=v.findViewById(R.id.toto_jp_star_ball1);
            toto_jp_star_ball2=v.findViewById(R.id.toto_jp_star_ball2);
            toto_jp_star_ball3=v.findViewById(R.id.toto_jp_star_ball3);
            toto_jp_star_ball4=v.findViewById(R.id.toto_jp_star_ball4);
            toto_jp_star_ball5=v.findViewById(R.id.toto_jp_star_ball5);
            toto_jp_star_ball6=v.findViewById(R.id.toto_jp_star_ball6);
            toto_jp_star_ball7=v.findViewById(R.id.toto_jp_star_ball7);
            toto_jp_star_jpvalue1=v.findViewById(R.id.toto_jp_star_jpvalue1);
            toto_jp_star_jpvalue2=v.findViewById(R.id.toto_jp_star_jpvalue2);
            setTextStar();  //get data and set
        }
        catch (NullPointerException ne)
        {
            // A NullPointerException is printed and swallowed, and any Star fields already
            // assigned keep their values.
            ne.printStackTrace();
        }
    }
    TextView totopower_jp_date_and_drawno;
    ImageView iv_totopower_jp_new;
    TextView toto_jp_power_ball1;
    TextView toto_jp_power_ball2;
    TextView toto_jp_power_ball3;
    TextView toto_jp_power_ball4;
    TextView toto_jp_power_ball5;
    TextView toto_jp_power_ball6;

    TextView toto_jp_power_jpvalue;

    public void initTotoJpPowerView(View v)
    {
        // A null root leaves the Power fields unset, so setTextTotoPower returns at once.
        if (v==null)
        {
            return;
        }
        try {
            totopower_jp_date_and_drawno=v.findViewById(R.id.totopower_jp_date_and_drawno);
            iv_totopower_jp_new=v.findViewById(R.id.iv_toto_power_new);
            toto_jp_power_ball1=v.findViewById(R.id.toto_jp_power_ball1);
            toto_jp_power_ball2=v.findViewById(R.id.toto_jp_power_ball2);
            toto_jp_power_ball3=v.findViewById(R.id.toto_jp_power_ball3);
            toto_jp_power_ball4=v.findViewById(R.id.toto_jp_power_ball4);
            toto_jp_power_ball5=v.findViewById(R.id.toto_jp_power_ball5);
            toto_jp_power_ball6=v.findViewById(R.id.toto_jp_power_ball6);
            toto_jp_power_jpvalue=v.findViewById(R.id.toto_jp_power_jpvalue);

            setTextTotoPower();  //get data and set
        }
        catch (NullPointerException ne)
        {
            // A NullPointerException during lookup or refresh is printed and swallowed.
            ne.printStackTrace();
        }
    }
    TextView toto_jp_supreme_ball1;
    TextView toto_jp_supreme_ball2;
    TextView toto_jp_supreme_ball3;
    TextView toto_jp_supreme_ball4;
    TextView toto_jp_supreme_ball5;
    TextView toto_jp_supreme_ball6;
    TextView toto_jp_supreme_jpvalue;

    TextView totosupreme_jp_date_and_drawno;
    ImageView iv_totosupreme_jp_new;
    /**
     * Bound in initTotoJpSupremeView and given its background only in setTextSupreme, so it
     * reflects Data_Toto_Jp_Supreme.notificationOn.
     */
    ImageView iv_all_jp_notification;

    public void initTotoJpSupremeView(View v)
    {
        // A null root leaves the Supreme fields unset, including the shared notification icon.
        if (v==null)
        {
            return;
        }
        try {
            totosupreme_jp_date_and_drawno=v.findViewById(R.id.totosupreme_jp_date_and_drawno);
            iv_totosupreme_jp_new=v.findViewById(R.id.iv_toto_supreme_new);
            iv_all_jp_notification=v.findViewById(R.id.iv_toto_jp_notification);
            toto_jp_supreme_ball1=v.findViewById(R.id.toto_jp_supreme_ball1);
            toto_jp_supreme_ball2=v.findViewById(R.id.toto_jp_supreme_ball2);
            toto_jp_supreme_ball3=v.findViewById(R.id.toto_jp_supreme_ball3);
            toto_jp_supreme_ball4=v.findViewById(R.id.toto_jp_supreme_ball4);
            toto_jp_supreme_ball5=v.findViewById(R.id.toto_jp_supreme_ball5);
            toto_jp_supreme_ball6=v.findViewById(R.id.toto_jp_supreme_ball6);
            toto_jp_supreme_jpvalue=v.findViewById(R.id.toto_jp_supreme_jpvalue);
            setTextSupreme();  //get data and set
        }
        catch (NullPointerException ne)
        {
            // A NullPointerException during lookup or refresh is printed and swallowed.
            ne.printStackTrace();
        }
    }

    public void setTextStar()
    {
        // toto_jp_star_jpvalue2 is the last Star view bound, so a non-null value is taken to mean
        // initTotoJpStarView has run.
        if (toto_jp_star_jpvalue2==null)
        {
            return;
        }
        // Unlike the 5D and 6D headers, this one has no draw-number label: "ddt (localized day) |
        // dno".
        String header_date_and_drawno = Data_Toto_Jp_Star.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_Jp_Star.ddy) + ") | " + Data_Toto_Jp_Star.dno;
        totostar_jp_date_and_drawno.setText(header_date_and_drawno);

        toto_jp_star_ball1.setText(Data_Toto_Jp_Star.b1);
        toto_jp_star_ball2.setText(Data_Toto_Jp_Star.b2);
        toto_jp_star_ball3.setText(Data_Toto_Jp_Star.b3);
        toto_jp_star_ball4.setText(Data_Toto_Jp_Star.b4);
        toto_jp_star_ball5.setText(Data_Toto_Jp_Star.b5);
        toto_jp_star_ball6.setText(Data_Toto_Jp_Star.b6);
        // The seventh ball view shows bb1, because the data class is read through b1 to b6 for the
        // first six views.
        toto_jp_star_ball7.setText(Data_Toto_Jp_Star.bb1);

        // Each jackpot line is the localized label, " : " and the value, such as "<mgjp1> : jp1".
        String jp1=activity.getString(R.string.mgjp1) +  " : " + Data_Toto_Jp_Star.jp1 ;
        String jp2=activity.getString(R.string.mgjp2) +  " : " + Data_Toto_Jp_Star.jp2 ;

        toto_jp_star_jpvalue1.setText(jp1);
        toto_jp_star_jpvalue2.setText(jp2);

        // Only the background drawable changes here; the badge's visibility is never changed,
        // unlike on the 5D and 6D cards.
        if (Data_Toto_Jp_Star.todayNew)
        {
            iv_totostar_jp_new.setBackgroundResource(R.drawable.flashing_new_small);
        }
        else
        {
            iv_totostar_jp_new.setBackgroundResource(R.drawable.clear2);
        }

        // With no else branch, an older draw keeps the colours the views already had.
        if (Data_Toto_Jp_Star.todayNew)
        {
            toto_jp_star_ball1.setTextColor(newResultColor);
            toto_jp_star_ball2.setTextColor(newResultColor);
            toto_jp_star_ball3.setTextColor(newResultColor);
            toto_jp_star_ball4.setTextColor(newResultColor);
            toto_jp_star_ball5.setTextColor(newResultColor);
            toto_jp_star_ball6.setTextColor(newResultColor);
            toto_jp_star_ball7.setTextColor(newResultColor);

            toto_jp_star_jpvalue1.setTextColor(blackColor);
            toto_jp_star_jpvalue2.setTextColor(blackColor);
        }
    }

    public void setTextTotoPower()
    {
        // toto_jp_power_jpvalue is the last Power view bound, so a non-null value is taken to mean
        // initTotoJpPowerView has run.
        if (toto_jp_power_jpvalue==null)
        {
            return;
        }
        String header_date_and_drawno = Data_Toto_Jp_Power.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_Jp_Power.ddy) + ") | " + Data_Toto_Jp_Power.dno;
        totopower_jp_date_and_drawno.setText(header_date_and_drawno);

        toto_jp_power_ball1.setText(Data_Toto_Jp_Power.b1);
        toto_jp_power_ball2.setText(Data_Toto_Jp_Power.b2);
        toto_jp_power_ball3.setText(Data_Toto_Jp_Power.b3);
        toto_jp_power_ball4.setText(Data_Toto_Jp_Power.b4);
        toto_jp_power_ball5.setText(Data_Toto_Jp_Power.b5);
        toto_jp_power_ball6.setText(Data_Toto_Jp_Power.b6);
        // The Power jackpot is shown as the raw jp1 value, with no label prefix.
        toto_jp_power_jpvalue.setText(Data_Toto_Jp_Power.jp1);

        if (Data_Toto_Jp_Power.todayNew)
        {
            iv_totopower_jp_new.setBackgroundResource(R.drawable.flashing_new_small);
        }
        else
        {
            iv_totopower_jp_new.setBackgroundResource(R.drawable.clear2);
        }

        // With no else branch, an older draw keeps the colours the views already had.
        if (Data_Toto_Jp_Power.todayNew)
        {
            toto_jp_power_ball1.setTextColor(newResultColor);
            toto_jp_power_ball2.setTextColor(newResultColor);
            toto_jp_power_ball3.setTextColor(newResultColor);
            toto_jp_power_ball4.setTextColor(newResultColor);
            toto_jp_power_ball5.setTextColor(newResultColor);
            toto_jp_power_ball6.setTextColor(newResultColor);

            toto_jp_power_jpvalue.setTextColor(blackColor);

        }
    }

    public void setTextSupreme()
    {
        // toto_jp_supreme_jpvalue is the last Supreme view bound, so a non-null value is taken to
        // mean initTotoJpSupremeView has run.
        if (toto_jp_supreme_jpvalue==null)
        {
            return;
        }
        String header_date_and_drawno = Data_Toto_Jp_Supreme.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_Jp_Supreme.ddy) + ") | " + Data_Toto_Jp_Supreme.dno;
        totosupreme_jp_date_and_drawno.setText(header_date_and_drawno);

        toto_jp_supreme_ball1.setText(Data_Toto_Jp_Supreme.b1);
        toto_jp_supreme_ball2.setText(Data_Toto_Jp_Supreme.b2);
        toto_jp_supreme_ball3.setText(Data_Toto_Jp_Supreme.b3);
        toto_jp_supreme_ball4.setText(Data_Toto_Jp_Supreme.b4);
        toto_jp_supreme_ball5.setText(Data_Toto_Jp_Supreme.b5);
        toto_jp_supreme_ball6.setText(Data_Toto_Jp_Supreme.b6);
        toto_jp_supreme_jpvalue.setText(Data_Toto_Jp_Supreme.jp1);

        if (Data_Toto_Jp_Supreme.todayNew)
        {
            iv_totosupreme_jp_new.setBackgroundResource(R.drawable.flashing_new_small);
        }
        else
        {
            iv_totosupreme_jp_new.setBackgroundResource(R.drawable.clear2);
        }

        // Only the icon update is guarded, so a missing notification icon does not stop the
        // colouring step below.
        try
        {


            // A notificationOn value other than 1 or 0 leaves the icon's previous background in
            // place.
            if (Data_Toto_Jp_Supreme.notificationOn == 1) {
                iv_all_jp_notification.setBackgroundResource(R.drawable.notification_on_100);
            } else if (Data_Toto_Jp_Supreme.notificationOn == 0) {
                iv_all_jp_notification.setBackgroundResource(R.drawable.notification_off_100);
            }
        }
        catch (NullPointerException ne){}

        // With no else branch, an older draw keeps the colours the views already had.
        if (Data_Toto_Jp_Supreme.todayNew)
        {
            toto_jp_supreme_ball1.setTextColor(newResultColor);
            toto_jp_supreme_ball2.setTextColor(newResultColor);
            toto_jp_supreme_ball3.setTextColor(newResultColor);
            toto_jp_supreme_ball4.setTextColor(newResultColor);
            toto_jp_supreme_ball5.setTextColor(newResultColor);
            toto_jp_supreme_ball6.setTextColor(newResultColor);

            toto_jp_supreme_jpvalue.setTextColor(blackColor);

        }
    }
}
