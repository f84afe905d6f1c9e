/*
 * Fills the Gd 7D result panel from the static fields of Data_Gd_7d. The constructor caches the
 * highlight colour and the device language, initGd7dView binds the child views of a given root and
 * then calls setText, and setText can be called again later to refresh the same views. setText
 * writes the date line, jackpot text and digits, then toggles the "new" and notification icons and
 * recolours the digits when the result is from today.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Gd_7d;

public class InitGd7d {
    /**
     * Resolved once in the constructor, so each refresh reuses the same colour value.
     */
    int newResultColor;
    MainActivity activity;
    TextView gd_7d_date_and_drawno;
    ImageView iv_gd_7d_new;
    ImageView iv_gd_7d_notification;
    TextView gd_7d_jp_pool;
    TextView gd_7d_jp_consolation_prize;
    TextView gd_7d_ball_1;
    TextView gd_7d_ball_2;
    TextView gd_7d_ball_3;
    TextView gd_7d_ball_4;
    TextView gd_7d_ball_5;
    TextView gd_7d_ball_6;
    TextView gd_7d_ball_7;
    TextView gd_7d_ball_2a;
    TextView gd_7d_ball_3a;
    TextView gd_7d_ball_4a;
    TextView gd_7d_ball_5a;
    TextView gd_7d_ball_6a;
    TextView gd_7d_ball_7a;
    /**
     * Language code captured at construction only; a later change of system language is not seen
     * by this instance.
     */
    String locale = "";

    public InitGd7d(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
        locale = Locale.getDefault().getLanguage();
    }

    public void initGd7dView(View rootView) {
        // A NullPointerException raised during binding is only printed, and setText is then
        // skipped for that call.
        if (rootView == null) return;
        try {
            this.gd_7d_date_and_drawno = rootView.findViewById(R.id.gd_7d_date_and_drawno);

            this.iv_gd_7d_new = rootView.findViewById(R.id.iv_gd_7d_new);
            this.iv_gd_7d_notification = rootView.findViewById(R.id.iv_gd_7d_notification);

            this.gd_7d_jp_pool = rootView.findViewById(R.id.gd_7d_pool);
            this.gd_7d_jp_consolation_prize = rootView.findViewById(R.id.gd_7d_consolation_prize);

            this.gd_7d_ball_1 = rootView.findViewById(R.id.gd_7d_ball_1);
            this.gd_7d_ball_2 = rootView.findViewById(R.id.gd_7d_ball_2);
            this.gd_7d_ball_3 = rootView.findViewById(R.id.gd_7d_ball_3);
            this.gd_7d_ball_4 = rootView.findViewById(R.id.gd_7d_ball_4);
            this.gd_7d_ball_5 = rootView.findViewById(R.id.gd_7d_ball_5);
            this.gd_7d_ball_6 = rootView.findViewById(R.id.gd_7d_ball_6);
            this.gd_7d_ball_7 = rootView.findViewById(R.id.gd_7d_ball_7);

            this.gd_7d_ball_2a = rootView.findViewById(R.id.gd_7d_ball_2a);
            this.gd_7d_ball_3a = rootView.findViewById(R.id.gd_7d_ball_3a);
            this.gd_7d_ball_4a = rootView.findViewById(R.id.gd_7d_ball_4a);
            this.gd_7d_ball_5a = rootView.findViewById(R.id.gd_7d_ball_5a);
            this.gd_7d_ball_6a = rootView.findViewById(R.id.gd_7d_ball_6a);
            this.gd_7d_ball_7a = rootView.findViewById(R.id.gd_7d_ball_7a);

            setText();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setText() {
        // gd_7d_ball_7a is the last view bound in initGd7dView, so a null here means binding has
        // not happened yet and nothing is written.
        if (this.gd_7d_ball_7a == null) return;

        // Built as "ddt (localized day) | dn-label dno", with the day name taken from
        // MyFunction.getDayLocale for Data_Gd_7d.ddy.
        String dateAndDrawNo = Data_Gd_7d.ddt + " ("
                + MyFunction.getDayLocale(activity, Data_Gd_7d.ddy) + ") "
                + "| " + activity.getString(R.string.dn) + " " + Data_Gd_7d.dno;

        gd_7d_date_and_drawno.setText(dateAndDrawNo);

        // Chinese locale: replace the first 12 characters with the localized jackpot label
        String jpot = Data_Gd_7d.jp_txt1;
        // The length check keeps substring(12) in range; e.g. a 15-character jp_txt1 becomes the
        // localized label followed by its last 3 characters. Other languages show jp_txt1
        // unchanged.
        if (Data_Gd_7d.jp_txt1.length() > 12 && locale.contains("zh")) {
            jpot = activity.getString(R.string.gd_jpotpool) + Data_Gd_7d.jp_txt1.substring(12);
        }

        gd_7d_jp_pool.setText(jpot);
        gd_7d_jp_consolation_prize.setText("-");

        // Only a 6-character p1 is split, one character per ball; e.g. "123456" puts "1" to "6" in
        // balls 1-6, with p1a in ball 7. The second row repeats balls 2-7. Any other length leaves
        // the digit views with their previous text.
        if (Data_Gd_7d.p1.length() == 6) {
            gd_7d_ball_1.setText(Data_Gd_7d.p1.substring(0, 1));
            gd_7d_ball_2.setText(Data_Gd_7d.p1.substring(1, 2));
            gd_7d_ball_3.setText(Data_Gd_7d.p1.substring(2, 3));
            gd_7d_ball_4.setText(Data_Gd_7d.p1.substring(3, 4));
            gd_7d_ball_5.setText(Data_Gd_7d.p1.substring(4, 5));
            gd_7d_ball_6.setText(Data_Gd_7d.p1.substring(5, 6));
            gd_7d_ball_7.setText(Data_Gd_7d.p1a);

            gd_7d_ball_2a.setText(Data_Gd_7d.p1.substring(1, 2));
            gd_7d_ball_3a.setText(Data_Gd_7d.p1.substring(2, 3));
            gd_7d_ball_4a.setText(Data_Gd_7d.p1.substring(3, 4));
            gd_7d_ball_5a.setText(Data_Gd_7d.p1.substring(4, 5));
            gd_7d_ball_6a.setText(Data_Gd_7d.p1.substring(5, 6));
            gd_7d_ball_7a.setText(Data_Gd_7d.p1a);
        }
        // Icons are updated before the digits are recoloured.
        setNotificationAndNew();
        setTextColor();
    }

    private void setTextColor() {
        // Colours are applied only when todayNew is true; nothing resets them when it is false, so
        // an earlier highlight stays on these views.
        if (Data_Gd_7d.todayNew) {
            gd_7d_ball_1.setTextColor(newResultColor);

            gd_7d_ball_2.setTextColor(newResultColor);
            gd_7d_ball_3.setTextColor(newResultColor);
            gd_7d_ball_4.setTextColor(newResultColor);
            gd_7d_ball_5.setTextColor(newResultColor);
            gd_7d_ball_6.setTextColor(newResultColor);
            gd_7d_ball_7.setTextColor(newResultColor);

            gd_7d_ball_2a.setTextColor(newResultColor);
            gd_7d_ball_3a.setTextColor(newResultColor);
            gd_7d_ball_4a.setTextColor(newResultColor);
            gd_7d_ball_5a.setTextColor(newResultColor);
            gd_7d_ball_6a.setTextColor(newResultColor);
            gd_7d_ball_7a.setTextColor(newResultColor);
        }
    }

    /**
     * The "new" icon and the notification icon are shown one at a time: a result from today shows
     * the flashing new icon and hides the notification one, and otherwise the reverse. A
     * NullPointerException from an unbound view is ignored silently.
     */
    private void setNotificationAndNew() {
        try {
            if (Data_Gd_7d.todayNew) {
                if (iv_gd_7d_new.getVisibility() == View.GONE) {
                    iv_gd_7d_new.setVisibility(View.VISIBLE);
                }

                if (iv_gd_7d_notification.getVisibility() == View.VISIBLE) {
                    iv_gd_7d_notification.setVisibility(View.GONE);
                }
                iv_gd_7d_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                iv_gd_7d_new.setBackgroundResource(R.drawable.clear);
                if (iv_gd_7d_new.getVisibility() == View.VISIBLE) {
                    iv_gd_7d_new.setVisibility(View.GONE);
                }

                if (iv_gd_7d_notification.getVisibility() == View.GONE) {
                    iv_gd_7d_notification.setVisibility(View.VISIBLE);
                }

                // Values of notificationOn other than 1 or 0 leave the current background
                // unchanged.
                if (Data_Gd_7d.notificationOn == 1) {
                    iv_gd_7d_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Gd_7d.notificationOn == 0) {
                    iv_gd_7d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException ignored) {}
    }
}
