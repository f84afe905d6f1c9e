package net.raldano.my4d;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import net.raldano.my4d.functions.InternetConnectionManager.InternetConnectionHandler;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.dialog.ShowAlertDialog;

/**
 * Launcher, and the target of a tapped notification when no screen is open. It creates the
 * notification channels, then opens the live screen for the live ids 41 to 48 and the main screen
 * otherwise, passing load_method_id on. Without a network it shows the offline dialog instead.
 */
public class IntroPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel("MY4D RESULT CHANNEL",
                "MY4D RESULT CHANNEL", NotificationManager.IMPORTANCE_HIGH));
        notificationManager.createNotificationChannel(new NotificationChannel("MY4D NOTICE CHANNEL",
                "MY4D NOTICE CHANNEL", NotificationManager.IMPORTANCE_DEFAULT));

        if (!InternetConnectionHandler.startInstance(getApplicationContext()).isOnline()) {
            ShowAlertDialog.showOnlineDialog(this, getString(R.string.offline_title), getString(R.string.offline_message));
            return;
        }

        int loadMethodId = getIntent().getIntExtra("load_method_id", 0);
        boolean live = loadMethodId >= 41 && loadMethodId <= 48;
        Intent intent = new Intent(this, live ? LiveActivity.class : MainActivity.class);
        intent.putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY");
        intent.putExtra("load_method_id", loadMethodId);
        startActivity(intent);
        finish();
    }
}
