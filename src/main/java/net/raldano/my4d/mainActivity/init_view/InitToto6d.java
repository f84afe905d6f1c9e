/*
 * Shows the Toto 6D result card from the static fields of Data_Toto_6d, reading only the
 * first-prize string and deriving every lower prize row from it. initToto6dView finds the views
 * into fields and calls setText, which can be called again later to refresh the same views.
 * setText writes the header and the prize rows, then updates the badge and notification icon and
 * finally tints all nine number views when todayNew is set. The constructor reads the highlight
 * colour once.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_6d;

public class InitToto6d {
    /**
     * Source of resources, localized strings and the context for MyFunction.getDayLocale.
     */
    MainActivity activity;

    public InitToto6d(MainActivity activity) {
        this.activity = activity;
        newResultColor=   activity.getResources().getColor(R.color.new_result);
    }

    int newResultColor ;
    TextView toto_6d_date_and_drawno;
    ImageView iv_toto_6d_new;
    ImageView iv_toto_6d_notification;
    TextView toto_6d_1st;
    TextView toto_6d_2nd_a;
    TextView toto_6d_2nd_b;
    TextView toto_6d_3rd_a;
    TextView toto_6d_3rd_b;
    TextView toto_6d_4th_a;
    TextView toto_6d_4th_b;
    TextView toto_6d_5th_a;
    TextView toto_6d_5th_b;

    public void initToto6dView(View v)
    {
        // A null root leaves the fields unset, so later setText calls return at once.
        if (v==null)
        {
            return;
        }
        try {
            toto_6d_date_and_drawno=v.findViewById(R.id.toto_6d_date_and_drawno);
            iv_toto_6d_new=v.findViewById(R.id.toto_6d_new);
            iv_toto_6d_notification=v.findViewById(R.id.iv_toto_6d_notification);
            toto_6d_1st=v.findViewById(R.id.toto_6d_1st);
            toto_6d_2nd_a=v.findViewById(R.id.toto_6d_2nd_a);
            toto_6d_2nd_b=v.findViewById(R.id.toto_6d_2nd_b);
            toto_6d_3rd_a=v.findViewById(R.id.toto_6d_3rd_a);
            toto_6d_3rd_b=v.findViewById(R.id.toto_6d_3rd_b);
            toto_6d_4th_a=v.findViewById(R.id.toto_6d_4th_a);
            toto_6d_4th_b=v.findViewById(R.id.toto_6d_4th_b);
            toto_6d_5th_a=v.findViewById(R.id.toto_6d_5th_a);
            toto_6d_5th_b=v.findViewById(R.id.toto_6d_5th_b);
            setText();  //get data and set
        }
        catch (NullPointerException ne)
        {
            // A NullPointerException during lookup or refresh is printed and swallowed.
            ne.printStackTrace();
        }
    }


    public void setText()
    {
        // toto_6d_5th_b is the last view bound, so a non-null value is taken to mean binding has
        // run.
        if (toto_6d_5th_b==null)
        {
            return;
        }
        // Any exception, such as a NullPointerException from a null p1, ends the refresh silently,
        // which also skips the badge and colour updates.
        try {
            String header_date_and_drawno = Data_Toto_6d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_6d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Toto_6d.dno;
            toto_6d_date_and_drawno.setText(header_date_and_drawno);
            // Prize rows are only written for a first prize of exactly six characters; otherwise
            // they keep their old text, but the badge and colour steps still run.
            if (Data_Toto_6d.p1.length() == 6) {
                toto_6d_1st.setText(Data_Toto_6d.p1);
                // Each lower prize pair is the leading and trailing n characters of p1: for
                // "123456", second is "12345"/"23456", third is "1234"/"3456", fourth is
                // "123"/"456" and fifth is "12"/"56".
                toto_6d_2nd_a.setText(Data_Toto_6d.p1.substring(0, 5));
                toto_6d_2nd_b.setText(Data_Toto_6d.p1.substring(1));
                toto_6d_3rd_a.setText(Data_Toto_6d.p1.substring(0, 4));
                toto_6d_3rd_b.setText(Data_Toto_6d.p1.substring(2));
                toto_6d_4th_a.setText(Data_Toto_6d.p1.substring(0, 3));
                toto_6d_4th_b.setText(Data_Toto_6d.p1.substring(3));
                toto_6d_5th_a.setText(Data_Toto_6d.p1.substring(0, 2));
                toto_6d_5th_b.setText(Data_Toto_6d.p1.substring(4));
            }
            setNotificationAndNew();
            setTextColor();
        }
        catch (Exception e)
        {
        }
    }

    private void setTextColor() {
        // There is no else branch, so an older result keeps the colour the views already had.
        if (Data_Toto_6d.todayNew)
        {
            toto_6d_1st.setTextColor(newResultColor);
            toto_6d_2nd_a.setTextColor(newResultColor);
            toto_6d_2nd_b.setTextColor(newResultColor);
            toto_6d_3rd_a.setTextColor(newResultColor);
            toto_6d_3rd_b.setTextColor(newResultColor);
            toto_6d_4th_a.setTextColor(newResultColor);
            toto_6d_4th_b.setTextColor(newResultColor);
            toto_6d_5th_a.setTextColor(newResultColor);
            toto_6d_5th_b.setTextColor(newResultColor);
        }
    }

    private void setNotificationAndNew() {
        try
        {
            // A new result shows the flashing badge and hides the notification icon; otherwise the
            // badge is cleared and hidden and the icon is shown.
            if (Data_Toto_6d.todayNew) {

                if (iv_toto_6d_new.getVisibility()==View.GONE)
                {
                    iv_toto_6d_new.setVisibility(View.VISIBLE);
                }
                if (iv_toto_6d_notification.getVisibility()==View.VISIBLE)
                {
                    iv_toto_6d_notification.setVisibility(View.GONE);
                }

                iv_toto_6d_new.setBackgroundResource(R.drawable.flashing_new);
            }
            else {
                iv_toto_6d_new.setBackgroundResource(R.drawable.clear);
                if (iv_toto_6d_new.getVisibility()==View.VISIBLE)
                {
                    iv_toto_6d_new.setVisibility(View.GONE);
                }
                if (iv_toto_6d_notification.getVisibility()==View.GONE)
                {
                    iv_toto_6d_notification.setVisibility(View.VISIBLE);
                }

                // A notificationOn value other than 1 or 0 leaves the icon's previous background
                // in place.
                if (Data_Toto_6d.notificationOn==1)
                {
                    iv_toto_6d_notification.setBackgroundResource(R.drawable.notification_on_100);
                }
                else if (Data_Toto_6d.notificationOn==0)
                {
                    iv_toto_6d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        }
        catch (NullPointerException ne){}
    }
}
