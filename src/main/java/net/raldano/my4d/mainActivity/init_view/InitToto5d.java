/*
 * Shows the Toto 5D result card by copying the static fields of Data_Toto_5d into views found in a
 * layout passed in. initToto5dView looks up every view into a field and then calls setText, which
 * can also be called again later to refresh the same views without looking them up. setText writes
 * the header and six prize numbers, switches between the new-result badge and the notification
 * icon, and then tints the numbers when todayNew is set.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Toto_5d;

public class InitToto5d {
    /**
     * Source of resources, localized strings and the context for MyFunction.getDayLocale.
     */
    MainActivity activity;

    public InitToto5d(MainActivity activity) {
        this.activity = activity;
        newResultColor=   activity.getResources().getColor(R.color.new_result);
    }

    TextView toto_5d_date_and_drawno;
    ImageView iv_toto_5d_new;
    ImageView iv_toto_5d_notification;
    TextView toto_5d_1st;
    TextView toto_5d_2nd;
    TextView toto_5d_3rd;
    TextView toto_5d_4th;
    TextView toto_5d_5th;
    TextView toto_5d_6th;
    int newResultColor;

    public void initToto5dView(View v)
    {
        // A null root leaves every view field unset, so later setText calls return at once.
        if (v==null)
        {
            return;
        }
        try {
            toto_5d_date_and_drawno=v.findViewById(R.id.toto_5d_date_and_drawno);
            iv_toto_5d_new=v.findViewById(R.id.toto_5d_new);
            iv_toto_5d_notification=v.findViewById(R.id.iv_toto_5d_notification);
            toto_5d_1st=v.findViewById(R.id.toto_5d_1st);
            toto_5d_2nd=v.findViewById(R.id.toto_5d_2nd);
            toto_5d_3rd=v.findViewById(R.id.toto_5d_3rd);
            toto_5d_4th=v.findViewById(R.id.toto_5d_4th);
            toto_5d_5th=v.findViewById(R.id.toto_5d_5th);
            toto_5d_6th=v.findViewById(R.id.toto_5d_6th);
            // This runs only after all lookups, so setText sees the views of this layout.
            setText(); //get data and set
        }
        catch (NullPointerException ne)
        {
            // A NullPointerException is printed and swallowed, and any fields assigned before it
            // keep their new values.
            ne.printStackTrace();
        }
    }

    public void setText() {
        // toto_5d_6th is the last field assigned in initToto5dView, so a non-null value is taken
        // to mean binding has run.
        if (toto_5d_6th == null) {
            return;
        }
        // Header takes the form "ddt (localized day) | <dn string> dno".
        String header_date_and_drawno = Data_Toto_5d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_5d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Toto_5d.dno;
        toto_5d_date_and_drawno.setText(header_date_and_drawno);
        toto_5d_1st.setText(Data_Toto_5d.p1);
        toto_5d_4th.setText(Data_Toto_5d.p4);
        toto_5d_5th.setText(Data_Toto_5d.p5);
        toto_5d_6th.setText(Data_Toto_5d.p6);
        toto_5d_2nd.setText(Data_Toto_5d.p2);
        toto_5d_3rd.setText(Data_Toto_5d.p3);
        setNotificationAndNew();
        setTextColor();
    }

    private void setTextColor() {
        // There is no else branch, so when todayNew is false the numbers keep whatever colour they
        // already have.
        if (Data_Toto_5d.todayNew)
        {
            toto_5d_1st.setTextColor(newResultColor);
            toto_5d_4th.setTextColor(newResultColor);
            toto_5d_5th.setTextColor(newResultColor);
            toto_5d_6th.setTextColor(newResultColor);
            toto_5d_2nd.setTextColor(newResultColor);
            toto_5d_3rd.setTextColor(newResultColor);
        }
    }

    private void setNotificationAndNew() {
        try
        {
            // The badge and the notification icon are shown one at a time: a new result shows the
            // flashing badge and hides the icon, and otherwise the badge is cleared and hidden and
            // the icon is shown.
            if (Data_Toto_5d.todayNew) {

                if (iv_toto_5d_new.getVisibility()==View.GONE)
                {
                    iv_toto_5d_new.setVisibility(View.VISIBLE);
                }
                if (iv_toto_5d_notification.getVisibility()==View.VISIBLE)
                {
                    iv_toto_5d_notification.setVisibility(View.GONE);
                }

                iv_toto_5d_new.setBackgroundResource(R.drawable.flashing_new);
            }
            else {
                iv_toto_5d_new.setBackgroundResource(R.drawable.clear);
                if (iv_toto_5d_new.getVisibility()==View.VISIBLE)
                {
                    iv_toto_5d_new.setVisibility(View.GONE);
                }
                if (iv_toto_5d_notification.getVisibility()==View.GONE)
                {
                    iv_toto_5d_notification.setVisibility(View.VISIBLE);
                }

                // A notificationOn value other than 1 or 0 leaves the icon's previous background
                // in place.
                if (Data_Toto_5d.notificationOn==1)
                {
                    iv_toto_5d_notification.setBackgroundResource(R.drawable.notification_on_100);
                }
                else if (Data_Toto_5d.notificationOn==0)
                {
                    iv_toto_5d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        }
        catch (NullPointerException ne){}
    }
}
