/*
 * Binds the views of one 6D results screen and fills them from the static fields of Data_Gd_6d; no
 * ads are shown. initGd6dView must run first: it looks up each view and then calls setText, which
 * returns early until binding has happened. The lower prize texts are not read from the data class
 * but cut from the six-digit first prize. As in the 4D screen, each refresh ends by switching the
 * "new" and notification icons and recoloring new numbers.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Gd_6d;

public class InitGd6d {

    MainActivity activity;
    TextView gd_6d_date_and_drawno;
    TextView gd_6d_1st, gd_6d_2nd_a, gd_6d_2nd_b, gd_6d_3rd_a, gd_6d_3rd_b, gd_6d_4th_a, gd_6d_4th_b, gd_6d_5th_a, gd_6d_5th_b;
    TextView gd_6d_jp_pool;

    ImageView iv_gd_6d_new;
    ImageView iv_gd_6d_notification;

    int newResultColor;

    /**
     * The color is resolved once here and used only when Data_Gd_6d.todayNew is true.
     */
    public InitGd6d(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    public void initGd6dView(View rootView) {
        // With a null rootView nothing is bound, and setText stays a no-op.
        if (rootView == null) return;

        try {
            gd_6d_date_and_drawno = rootView.findViewById(R.id.gd_6d_date_and_drawno);
            iv_gd_6d_new = rootView.findViewById(R.id.gd_6d_new);
            iv_gd_6d_notification = rootView.findViewById(R.id.iv_gd_6d_notification);
            gd_6d_1st = rootView.findViewById(R.id.gd_6d_1st);
            gd_6d_2nd_a = rootView.findViewById(R.id.gd_6d_2nd_a);
            gd_6d_2nd_b = rootView.findViewById(R.id.gd_6d_2nd_b);
            gd_6d_3rd_a = rootView.findViewById(R.id.gd_6d_3rd_a);
            gd_6d_3rd_b = rootView.findViewById(R.id.gd_6d_3rd_b);
            gd_6d_4th_a = rootView.findViewById(R.id.gd_6d_4th_a);
            gd_6d_4th_b = rootView.findViewById(R.id.gd_6d_4th_b);
            gd_6d_5th_a = rootView.findViewById(R.id.gd_6d_5th_a);
            gd_6d_5th_b = rootView.findViewById(R.id.gd_6d_5th_b);
            gd_6d_jp_pool = rootView.findViewById(R.id.gd_6d_jp_pool);
            setText();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }





    public void setText() {

        // gd_6d_5th_b is checked as a sign that initGd6dView has bound the views; before that it
        // is null.
        if (gd_6d_5th_b == null) return;

        // Builds "<ddt> (<localized day name>) | <dn label> <dno>", the same format as the 4D
        // screen.
        String date_number_combo = Data_Gd_6d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Gd_6d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Gd_6d.dno;

        gd_6d_jp_pool.setText(Data_Gd_6d.jp_txt1);
        gd_6d_date_and_drawno.setText(date_number_combo);
        gd_6d_1st.setText(Data_Gd_6d.p1);

        // The lower prizes are the leading and trailing digits of the first prize
        if (Data_Gd_6d.p1.length() == 6) {
            // With p1 "123456", the 2nd prize shows "12345" and "23456", the 3rd "1234" and
            // "3456", the 4th "123" and "456", and the 5th "12" and "56". If p1 is not exactly six
            // characters, these views keep their previous text.
            gd_6d_2nd_a.setText(Data_Gd_6d.p1.substring(0, 5));
            gd_6d_2nd_b.setText(Data_Gd_6d.p1.substring(1));
            gd_6d_3rd_a.setText(Data_Gd_6d.p1.substring(0, 4));
            gd_6d_3rd_b.setText(Data_Gd_6d.p1.substring(2));
            gd_6d_4th_a.setText(Data_Gd_6d.p1.substring(0, 3));
            gd_6d_4th_b.setText(Data_Gd_6d.p1.substring(3));
            gd_6d_5th_a.setText(Data_Gd_6d.p1.substring(0, 2));
            gd_6d_5th_b.setText(Data_Gd_6d.p1.substring(4));
        }

        // Icons are set first; colors are changed only for a new result and are never reset here.
        setNotificationAndNew();
        setTextColor();
    }
    //----------------------------------------------------------------------------------------------
    private void setTextColor() {
        // Recolors the first prize and all eight derived prize views.
        if (Data_Gd_6d.todayNew) {
            gd_6d_1st.setTextColor(newResultColor);
            gd_6d_2nd_a.setTextColor(newResultColor);
            gd_6d_2nd_b.setTextColor(newResultColor);
            gd_6d_3rd_a.setTextColor(newResultColor);
            gd_6d_3rd_b.setTextColor(newResultColor);
            gd_6d_4th_a.setTextColor(newResultColor);
            gd_6d_4th_b.setTextColor(newResultColor);
            gd_6d_5th_a.setTextColor(newResultColor);
            gd_6d_5th_b.setTextColor(newResultColor);
        }
    }
    //----------------------------------------------------------------------------------------------
    private void setNotificationAndNew() {

        // Shows either the flashing "new" icon or the notification icon, whose image depends on
        // notificationOn being 1 or 0; visibility is changed only from GONE to VISIBLE or back. An
        // NPE from an unbound icon is swallowed, so setTextColor still runs.
        try {
            if (Data_Gd_6d.todayNew) {
                if (iv_gd_6d_new.getVisibility() == View.GONE) {
                    iv_gd_6d_new.setVisibility(View.VISIBLE);
                }
                if (iv_gd_6d_notification.getVisibility() == View.VISIBLE) {
                    iv_gd_6d_notification.setVisibility(View.GONE);
                }
                iv_gd_6d_new.setBackgroundResource(R.drawable.flashing_new);

            } else {
                iv_gd_6d_new.setBackgroundResource(R.drawable.clear);
                if (iv_gd_6d_new.getVisibility() == View.VISIBLE) {
                    iv_gd_6d_new.setVisibility(View.GONE);
                }
                if (iv_gd_6d_notification.getVisibility() == View.GONE) {
                    iv_gd_6d_notification.setVisibility(View.VISIBLE);
                }
                if (Data_Gd_6d.notificationOn == 1) {
                    iv_gd_6d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Gd_6d.notificationOn == 0) {
                    iv_gd_6d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException npe) {
        }

    }

}
