/*
 * Binds the Life result widgets inside an inflated view and fills them from the static fields of
 * Data_Magnum_Life. The constructor resolves the highlight colour. initMagnumLifeView looks up the
 * widgets and calls setText. setText writes the draw header, two fixed prize labels and ten ball
 * values, then updates the icons and the text colour. todayNew decides whether the new badge or
 * the notification icon is shown, and notificationOn picks which notification image is drawn.
 */
package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Magnum_Life;

public class InitMagnumLife {
    public static boolean isMagnumLifeExist = true;
    
    TextView magnum_life_date_and_drawno, magnum_life_jp1value, magnum_life_jp2value
        , magnum_life_ball1, magnum_life_ball2, magnum_life_ball3, magnum_life_ball4
        , magnum_life_ball5, magnum_life_ball6, magnum_life_ball7, magnum_life_ball8
        , magnum_life_ball9, magnum_life_ball10;
    ImageView iv_magnum_life_new, iv_magnum_life_notification;
    MainActivity activity;
    int newResultColor;

    public InitMagnumLife(MainActivity activity) {
        newResultColor = activity.getResources().getColor(R.color.new_result);
        this.activity = activity;
    }

    /**
     * A null view skips binding entirely. A NullPointerException during the lookups or the
     * following setText call is caught and printed, which can leave the widgets partly filled.
     */
    public void initMagnumLifeView(View v) {
        if (v == null) {
            return;
        }
        
        try {
            magnum_life_date_and_drawno =
                v.findViewById(R.id.magnumlife_date_and_drawno);
            iv_magnum_life_new =
                v.findViewById(R.id.iv_magnumlife_new);
            iv_magnum_life_notification = v.findViewById(R.id.iv_magnum_life_notification);
            magnum_life_jp1value =
                v.findViewById(R.id.magnumlife_jpvalue1);
            magnum_life_jp2value =
                v.findViewById(R.id.magnumlife_jpvalue2);
            magnum_life_ball1 =
                v.findViewById(R.id.magnumlife_ball1);
            magnum_life_ball2 =
                v.findViewById(R.id.magnumlife_ball2);
            magnum_life_ball3 =
                v.findViewById(R.id.magnumlife_ball3);
            magnum_life_ball4 =
                v.findViewById(R.id.magnumlife_ball4);
            magnum_life_ball5 =
                v.findViewById(R.id.magnumlife_ball5);
            magnum_life_ball6 =
                v.findViewById(R.id.magnumlife_ball6);
            magnum_life_ball7 =
                v.findViewById(R.id.magnumlife_ball7);
            magnum_life_ball8 =
                v.findViewById(R.id.magnumlife_ball8);
            magnum_life_ball9 =
                v.findViewById(R.id.magnumlife_ball9);
            magnum_life_ball10 =
                v.findViewById(R.id.magnumlife_ball10);
            
            setText();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    public void setText() {
        // The ball10 field is the last widget assigned during binding, so a null value here means
        // binding has not happened or that lookup failed; nothing is updated.
        if (magnum_life_ball10 == null) {
            return;
        }
        
        // Same header format as the other result blocks: "<ddt> (<day name>) | <dn text> <dno>".
        String dn = Data_Magnum_Life.ddt + " (" + MyFunction.getDayLocale(activity, Data_Magnum_Life.ddy)
            + ") | " + activity.getString(R.string.dn) + " " + Data_Magnum_Life.dno;
        magnum_life_date_and_drawno.setText(dn);
        
        // Both prize labels come from string resources, not from Data_Magnum_Life.
        magnum_life_jp1value.setText(activity.getString(R.string.mglifep1));
        
        magnum_life_jp2value.setText(activity.getString(R.string.mglifep2));

        magnum_life_ball1.setText(Data_Magnum_Life.b1);
        magnum_life_ball2.setText(Data_Magnum_Life.b2);
        magnum_life_ball3.setText(Data_Magnum_Life.b3);
        magnum_life_ball4.setText(Data_Magnum_Life.b4);
        magnum_life_ball5.setText(Data_Magnum_Life.b5);
        magnum_life_ball6.setText(Data_Magnum_Life.b6);
        magnum_life_ball7.setText(Data_Magnum_Life.b7);
        magnum_life_ball8.setText(Data_Magnum_Life.b8);
        // The last two balls come from bb1 and bb2 rather than b9 and b10.
        magnum_life_ball9.setText(Data_Magnum_Life.bb1);
        magnum_life_ball10.setText(Data_Magnum_Life.bb2);
        
        // Icons are updated before colours; both steps read todayNew independently.
        setNotificationAndNew();
        setTextColor();
    }
    
    private void setTextColor() {
        // Only recolours. When todayNew is false the balls keep their existing colour.
        if (Data_Magnum_Life.todayNew) {
            magnum_life_ball1.setTextColor(newResultColor);
            magnum_life_ball2.setTextColor(newResultColor);
            magnum_life_ball3.setTextColor(newResultColor);
            magnum_life_ball4.setTextColor(newResultColor);
            magnum_life_ball5.setTextColor(newResultColor);
            magnum_life_ball6.setTextColor(newResultColor);
            magnum_life_ball7.setTextColor(newResultColor);
            magnum_life_ball8.setTextColor(newResultColor);
            magnum_life_ball9.setTextColor(newResultColor);
            magnum_life_ball10.setTextColor(newResultColor);
        }
    }

    /**
     * Keeps the new badge and the notification icon mutually exclusive. A new result shows the
     * flashing badge and hides the notification icon; otherwise the badge is cleared and hidden
     * and the notification icon is shown. Visibility is changed only when it differs from the
     * target state.
     */
    private void setNotificationAndNew() {
        // A NullPointerException, for example from an ImageView that was not found, is swallowed
        // silently, leaving the icons as they were.
        try {

            if (Data_Magnum_Life.todayNew) {
                if (iv_magnum_life_new.getVisibility() == View.GONE) {
                    iv_magnum_life_new.setVisibility(View.VISIBLE);
                }
                
                if (iv_magnum_life_notification.getVisibility() == View.VISIBLE) {
                    iv_magnum_life_notification.setVisibility(View.GONE);
                }
                
                // The drawable is set after the badge is made visible, so it shows as soon as the
                // view is laid out again.
                iv_magnum_life_new.setBackgroundResource(R.drawable.flashing_new);
            }
            else {
                iv_magnum_life_new.setBackgroundResource(R.drawable.clear);

                if (iv_magnum_life_new.getVisibility() == View.VISIBLE) {
                    iv_magnum_life_new.setVisibility(View.GONE);
                }

                if (iv_magnum_life_notification.getVisibility() == View.GONE) {
                    iv_magnum_life_notification.setVisibility(View.VISIBLE);
                }

                // Only 1 and 0 are handled; any other notificationOn value leaves the notification
                // image unchanged.
                if (Data_Magnum_Life.notificationOn == 1) {
                    iv_magnum_life_notification.setBackgroundResource(R.drawable.notification_on_100);
                }

                else if (Data_Magnum_Life.notificationOn == 0) {
                    iv_magnum_life_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
                
            }
        }catch (NullPointerException ne) {

        }
    }
}
