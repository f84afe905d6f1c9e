/*
 * Announces a new result with a sound from the app's raw resources and a custom toast. The toast
 * shows bold white text in a black, yellow-bordered rounded box, with the given icon on both
 * sides. The constructor prepares the ringtone once, while show builds a fresh view on each call
 * and does nothing unless the app is in the foreground.
 */
package net.raldano.my4d.functions.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import net.raldano.my4d.mainActivity.MainActivity;

public class MyNewResultToast {
    private final Context context;
    private final String text;
    private final Drawable icon;
    private final int duration;

    Ringtone ringtone;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public MyNewResultToast(Context context, String text, Drawable icon, int duration) {
        this.context = context;
        this.text = text;
        this.icon = icon;
        this.duration = duration;

        // The sound is located by resource name through an android.resource URI built from the
        // package name. Any exception is printed and the ringtone field is left unassigned.
        try {
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/ka_ching");
            ringtone = RingtoneManager.getRingtone(context, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void show() {
        // The foreground check comes before the sound, so an app in the background neither plays
        // the sound nor shows the toast.
        if(!MainActivity.isAppForeground(context)) return;
        ringtone.play();
        Toast toast = new Toast(context);

        TextView textView = new TextView(context);
        textView.setPadding(30, 15, 30, 15);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(text);

        // Background rounded rectangle
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.BLACK); // background color
        bg.setCornerRadius(16);   // rounded corners
        bg.setStroke(2, Color.YELLOW); // yellow border
        textView.setBackground(bg);

        WrappedDrawable drawableIcon = new WrappedDrawable(icon); // icon

        // Bounds are set on the original icon, not on the wrapper, fixing it at 100 by 100 pixels.
        icon.setBounds(0, 0, 100, 100);

        // The same wrapped instance is passed as both the left and the right drawable, so the icon
        // appears at each end of the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, null, drawableIcon, null);

        textView.setCompoundDrawablePadding(40);
        textView.setGravity(Gravity.CENTER_VERTICAL);

        // The caller's duration is handed to Toast as given.
        toast.setDuration(duration);
        toast.setView(textView);
        toast.show();
    }
}
