package net.raldano.my4d.mainActivity.init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.raldano.my4d.MyFunction;
import net.raldano.my4d.R;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_Singapore_Toto;

/**
 * Binds the Singapore Toto result views under a root view and fills them from the static fields of
 * Data_Singapore_Toto. Unlike the 4D screen, this one creates no ad views.
 */
public class InitSingaporeToto {

    // Widget declarations for Singapore Toto data display
    TextView singapore_toto_date_and_drawno;

    // Text views for displaying main Toto numbers and bonus ball
    TextView singapore_toto_ball_1;
    TextView singapore_toto_ball_2;
    TextView singapore_toto_ball_3;
    TextView singapore_toto_ball_4;
    TextView singapore_toto_ball_5;
    TextView singapore_toto_ball_6;
    TextView singapore_toto_ball_7;


    TextView singapore_toto_jp1value;
    TextView singapore_toto_g1p;
    TextView singapore_toto_g1w;
    TextView singapore_toto_g2p;
    TextView singapore_toto_g2w;
    TextView singapore_toto_g3p;
    TextView singapore_toto_g3w;
    TextView singapore_toto_g4p;
    TextView singapore_toto_g4w;
    TextView singapore_toto_g5p;
    TextView singapore_toto_g5w;
    TextView singapore_toto_g6p;
    TextView singapore_toto_g6w;
    TextView singapore_toto_g7p;
    TextView singapore_toto_g7w;



    LinearLayout singapore_toto_prize_ll;
    // Image views for notification and new data indicators
    ImageView iv_singapore_toto_new;
    ImageView iv_singapore_toto_notification;

    // Color for highlighting new Toto results
    int newResultColor;

    // Reference to the main activity
    MainActivity activity;

    /**
     * Constructor for the InitSingaporeToto class.
     * Initializes the newResultColor and stores a reference to the main activity.
     *
     * @param activity The main activity of the application.
     */
    public InitSingaporeToto(MainActivity activity) {
        this.newResultColor = activity.getResources().getColor(R.color.new_result); // Get the color from resources
        this.activity = activity; // Store the activity reference
    }

    /**
     * Initializes the views for displaying Singapore Toto data.
     * Finds the TextViews, ImageViews and the prize layout, then sets the initial text.
     *
     * @param root_view The root view of the layout where the Toto data will be displayed.
     */
    public void initSingaporeTotoView(View root_view) {
        if (root_view == null) {
            return; // Return if the root view is null
        }

        // The lookups themselves cannot throw once root_view is non-null. The catch only covers
        // setText and the methods it calls.
        try {
            // Find and initialize the TextViews for Toto data
            singapore_toto_date_and_drawno = root_view.findViewById(R.id.singapore_toto_date_and_drawno);
            iv_singapore_toto_new = root_view.findViewById(R.id.iv_sg_toto_new);
            iv_singapore_toto_notification = root_view.findViewById(R.id.iv_sg_toto_notification);

            singapore_toto_jp1value = root_view.findViewById(R.id.singapore_toto_jp1value);
            singapore_toto_ball_1 = root_view.findViewById(R.id.singapore_toto_ball_1);
            singapore_toto_ball_2 = root_view.findViewById(R.id.singapore_toto_ball_2);
            singapore_toto_ball_3 = root_view.findViewById(R.id.singapore_toto_ball_3);
            singapore_toto_ball_4 = root_view.findViewById(R.id.singapore_toto_ball_4);
            singapore_toto_ball_5 = root_view.findViewById(R.id.singapore_toto_ball_5);
            singapore_toto_ball_6 = root_view.findViewById(R.id.singapore_toto_ball_6);
            singapore_toto_ball_7 = root_view.findViewById(R.id.singapore_toto_ball_7);

            singapore_toto_g1p = root_view.findViewById(R.id.singapore_toto_g1p);
            singapore_toto_g1w = root_view.findViewById(R.id.singapore_toto_g1w);
            singapore_toto_g2p = root_view.findViewById(R.id.singapore_toto_g2p);
            singapore_toto_g2w = root_view.findViewById(R.id.singapore_toto_g2w);
            singapore_toto_g3p = root_view.findViewById(R.id.singapore_toto_g3p);
            singapore_toto_g3w = root_view.findViewById(R.id.singapore_toto_g3w);
            singapore_toto_g4p = root_view.findViewById(R.id.singapore_toto_g4p);
            singapore_toto_g4w = root_view.findViewById(R.id.singapore_toto_g4w);
            singapore_toto_g5p = root_view.findViewById(R.id.singapore_toto_g5p);
            singapore_toto_g5w = root_view.findViewById(R.id.singapore_toto_g5w);
            singapore_toto_g6p = root_view.findViewById(R.id.singapore_toto_g6p);
            singapore_toto_g6w = root_view.findViewById(R.id.singapore_toto_g6w);
            singapore_toto_g7p = root_view.findViewById(R.id.singapore_toto_g7p);
            singapore_toto_g7w = root_view.findViewById(R.id.singapore_toto_g7w);

            // Whether this container is visible is decided by setText from g7w, not by the layout.
            singapore_toto_prize_ll = root_view.findViewById(R.id.singapore_toto_prize_ll);

            setText(); // Call the method to set the initial text for all views
        } catch (NullPointerException e) {
            e.printStackTrace(); // Print the stack trace if a NullPointerException occurs
        }
    }

    /**
     * Sets the text for all Toto data views and handles their visibility based on whether the data is new.
     */
    public void setText() {
        // g7w is among the last views looked up. A null value means init has not reached this
        // point, and then nothing is touched.
        if (singapore_toto_g7w == null) {
            return; // Return if the Toto data views are not initialized
        }

        // Format and set the drawing date and number
        String datetime_and_drawno = Data_Singapore_Toto.ddt + " (" + MyFunction.getDayLocale(activity,Data_Singapore_Toto.ddy) + ") | " +
                activity.getString(R.string.dn) + " " + Data_Singapore_Toto.dno;
        singapore_toto_date_and_drawno.setText(datetime_and_drawno);

        // Example: with nextjp as the label and jp1 as the value, the view shows the label, one
        // space, then jp1.
        String jp = activity.getString(R.string.nextjp) + " " + Data_Singapore_Toto.jp1;
        singapore_toto_jp1value.setText(jp);
        
        singapore_toto_ball_1.setText(Data_Singapore_Toto.b1);
        singapore_toto_ball_2.setText(Data_Singapore_Toto.b2);
        singapore_toto_ball_3.setText(Data_Singapore_Toto.b3);
        singapore_toto_ball_4.setText(Data_Singapore_Toto.b4);
        singapore_toto_ball_5.setText(Data_Singapore_Toto.b5);
        singapore_toto_ball_6.setText(Data_Singapore_Toto.b6);
        // The seventh ball view shows bb1, not a b7 field.
        singapore_toto_ball_7.setText(Data_Singapore_Toto.bb1);


        // g7w must be non-null because length() on null throws. An empty g7w hides the whole prize
        // block and leaves the previous prize texts in place.
        if (Data_Singapore_Toto.g7w.length() < 1) {
            if (singapore_toto_prize_ll.getVisibility() == View.VISIBLE) singapore_toto_prize_ll.setVisibility(View.GONE);
        } else {
            // Only a non-empty g7w fills all fourteen prize fields. Visibility is only changed
            // when it differs from VISIBLE.
            if (singapore_toto_prize_ll.getVisibility() != View.VISIBLE) singapore_toto_prize_ll.setVisibility(View.VISIBLE);
            singapore_toto_g1p.setText(Data_Singapore_Toto.g1p);
            singapore_toto_g1w.setText(Data_Singapore_Toto.g1w);
            singapore_toto_g2p.setText(Data_Singapore_Toto.g2p);
            singapore_toto_g2w.setText(Data_Singapore_Toto.g2w);
            singapore_toto_g3p.setText(Data_Singapore_Toto.g3p);
            singapore_toto_g3w.setText(Data_Singapore_Toto.g3w);
            singapore_toto_g4p.setText(Data_Singapore_Toto.g4p);
            singapore_toto_g4w.setText(Data_Singapore_Toto.g4w);
            singapore_toto_g5p.setText(Data_Singapore_Toto.g5p);
            singapore_toto_g5w.setText(Data_Singapore_Toto.g5w);
            singapore_toto_g6p.setText(Data_Singapore_Toto.g6p);
            singapore_toto_g6w.setText(Data_Singapore_Toto.g6w);
            singapore_toto_g7p.setText(Data_Singapore_Toto.g7p);
            singapore_toto_g7w.setText(Data_Singapore_Toto.g7w);
        }

        // Indicators are set first. The coloring that follows can throw on a null view, and only
        // the caller's catch stops that.
        setNotificationAndNew(); // Set the notification and new indicator images
        setTextColor(); // Set the text color based on whether the data is new
    }

    /**
     * Sets the text color of the Toto number views based on whether the data is new.
     */
    private void setTextColor() {
        // The highlight is applied only when todayNew is set. Otherwise the views keep their
        // current color.
        if (Data_Singapore_Toto.todayNew) {
            // Set the text color to the newResultColor if the data is new
            singapore_toto_ball_1.setTextColor(newResultColor);
            singapore_toto_ball_2.setTextColor(newResultColor);
            singapore_toto_ball_3.setTextColor(newResultColor);
            singapore_toto_ball_4.setTextColor(newResultColor);
            singapore_toto_ball_5.setTextColor(newResultColor);
            singapore_toto_ball_6.setTextColor(newResultColor);
            singapore_toto_ball_7.setTextColor(newResultColor);

            // Prize highlighting needs g7w longer than two characters, which is stricter than the
            // visibility test above. For example, a g7w of "12" shows the prize block but leaves
            // it uncolored.
            if (Data_Singapore_Toto.g7w.length() > 2) {
                singapore_toto_g1p.setTextColor(newResultColor);
                singapore_toto_g1w.setTextColor(newResultColor);
                singapore_toto_g2p.setTextColor(newResultColor);
                singapore_toto_g2w.setTextColor(newResultColor);
                singapore_toto_g3p.setTextColor(newResultColor);
                singapore_toto_g3w.setTextColor(newResultColor);
                singapore_toto_g4p.setTextColor(newResultColor);
                singapore_toto_g4w.setTextColor(newResultColor);
                singapore_toto_g5p.setTextColor(newResultColor);
                singapore_toto_g5w.setTextColor(newResultColor);
                singapore_toto_g6p.setTextColor(newResultColor);
                singapore_toto_g6w.setTextColor(newResultColor);
                singapore_toto_g7p.setTextColor(newResultColor);
                singapore_toto_g7w.setTextColor(newResultColor);
            }
        }
    }

    /**
     * Sets the image resource for the notification and new data indicators based on the current state.
     */
    private void setNotificationAndNew() {
        // The new icon and the bell are shown one at a time, and only transitions between GONE and
        // VISIBLE are made. A notificationOn value other than 0 or 1 keeps the previous bell
        // image. A missing image view is skipped silently.
        try {
            if (Data_Singapore_Toto.todayNew) {
                if (iv_singapore_toto_new.getVisibility() == View.GONE) iv_singapore_toto_new.setVisibility(View.VISIBLE);
                if (iv_singapore_toto_notification.getVisibility() == View.VISIBLE) iv_singapore_toto_notification.setVisibility(View.GONE);
                // If the data is new, set the new indicator image
                iv_singapore_toto_new.setBackgroundResource(R.drawable.flashing_new);
            } else {
                // The background is cleared before the view is hidden, so showing it later does
                // not bring back the flashing image.
                iv_singapore_toto_new.setBackgroundResource(R.drawable.clear);
                if (iv_singapore_toto_new.getVisibility() == View.VISIBLE)  iv_singapore_toto_new.setVisibility(View.GONE);
                if (iv_singapore_toto_notification.getVisibility() == View.GONE)  iv_singapore_toto_notification.setVisibility(View.VISIBLE);
                if (Data_Singapore_Toto.notificationOn == 1) {
                    // If notifications are on, set the notification on image
                    iv_singapore_toto_notification.setBackgroundResource(R.drawable.notification_on_100);
                } else if (Data_Singapore_Toto.notificationOn == 0) {
                    // If notifications are off, set the notification off image
                    iv_singapore_toto_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        } catch (NullPointerException e) {}
    }

}
