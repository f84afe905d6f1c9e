/*
 * Receives Firebase Cloud Messaging pushes and turns each topic into either a system notification
 * or an in-app signal. onMessageReceived switches on the sender topic: most result topics post a
 * fixed title and icon through sendNotificationMainActivity, and live-draw topics go through
 * sendNotificationLiveActivity. Notice topics take their text from the data payload, and the
 * new_result topic only hands its title to the shared MyNotificationObservable. Each case passes a
 * loadId that the send methods use as notification id, PendingIntent request code and the
 * load_method_id extra on the launch Intent. Which activity a tap opens depends on static flags in
 * MyAmplifyApp.
 */
package net.raldano.my4d.functions.fcm;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.raldano.my4d.IntroPageActivity;
import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.mainActivity.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * Static and created at class load, so every service instance and every getObserver caller
     * share one observable.
     */
    private static MyNotificationObservable myNotificationObservable = new MyNotificationObservable();
    public MyFirebaseMessagingService() {
    }
    /**
     * Returns the shared observable, building a new one only if the field is null.
     */
    public static MyNotificationObservable getObserver(){
        if(myNotificationObservable == null)
            myNotificationObservable = new MyNotificationObservable();
        return myNotificationObservable;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message)
    {
        // For topic messages the sender is the topic path, which the switch below matches exactly;
        // a null sender drops the message.
        String from = message.getFrom();
        if(from == null)
            return;
        // A topic with no case here falls through and nothing is posted.
        switch (from)
        {
            // No notification for this topic: the payload's title goes to the observable, and any
            // exception is logged under the LIM tag instead of escaping the service.
            case "/topics/new_result":

                try {
                    // Only the title key is read; if it is absent the observable is not called at
                    // all.
                    String gameResultName = message.getData().get("title");
                    if(gameResultName != null)
                        myNotificationObservable.filterTopicNameToGameId(gameResultName);
                } catch (Exception e){Log.e("LIM","TOPIC_NEW_RESULT Exception: "+e.getMessage());}

                break;
            // Result topics carry no usable text, so title, body and large icon are fixed here,
            // and the number after each label matches the loadId argument.
            case "/topics/damacai"://2

                // Example: a message from /topics/damacai posts "Damacai 1+3D New Result" as
                // notification 2, and tapping it launches the chosen activity with load_method_id
                // 2.
                this.sendNotificationMainActivity("Damacai 1+3D New Result","Click here to open", R.drawable.ic_44px_my4d_white,
                        2,"MY4D RESULT CHANNEL",R.drawable.game_damacai);
                break;
            case "/topics/damacai3p3d"://26

                this.sendNotificationMainActivity("Damacai 3+3D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,
                        26,"MY4D RESULT CHANNEL",R.drawable.game1_damacai3p3d);

                break;
            case "/topics/sarawak"://4

                this.sendNotificationMainActivity("Sarawak New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,
                        4,"MY4D RESULT CHANNEL",R.drawable.game_sarawak);

                break;
            case "/topics/stc"://6

                this.sendNotificationMainActivity("STC 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,6,"MY4D RESULT CHANNEL",R.drawable.game_stc);

                break;
            case "/topics/singapore4d"://7

                this.sendNotificationMainActivity("Singapore 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,
                        7,"MY4D RESULT CHANNEL",R.drawable.game_singapore);
                break;
            // Uses loadId 7 like singapore4d, so both topics share one notification slot and
            // request code, and a newer post of either replaces the other.
            case "/topics/singaporetoto"://7

                this.sendNotificationMainActivity("Singapore TOTO New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,
                        7,"MY4D RESULT CHANNEL",R.drawable.game_singapore);
                break;

            case "/topics/toto4d"://8

                this.sendNotificationMainActivity("ToTo 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,8,"MY4D RESULT CHANNEL",R.drawable.game1_toto_4d);
                break;
            case "/topics/toto5d"://9

                this.sendNotificationMainActivity("ToTo 5D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,9,"MY4D RESULT CHANNEL",R.drawable.game1_toto_5d);
                break;
            case "/topics/toto6d"://10

                this.sendNotificationMainActivity("ToTo 6D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,10,"MY4D RESULT CHANNEL",R.drawable.game1_toto_6d);
                break;
            case "/topics/totosupreme"://12

                this.sendNotificationMainActivity("ToTo Supreme New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,12,"MY4D RESULT CHANNEL",R.drawable.game1_toto_supreme);
                break;
            case "/topics/totopower"://13

                this.sendNotificationMainActivity("ToTo Power New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,13,"MY4D RESULT CHANNEL",R.drawable.game1_toto_power);
                break;
            case "/topics/magnum4d"://14

                this.sendNotificationMainActivity("Magnum 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,14,"MY4D RESULT CHANNEL",R.drawable.game_magnum);
                break;
            case "/topics/sabah884d"://18

                this.sendNotificationMainActivity("Sabah88 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,18,"MY4D RESULT CHANNEL",R.drawable.game_88);
                break;
            // Both update topics share one branch; title and body come from the data keys title
            // and body, and a missing key leaves that text null in the posted notification.
            case "/topics/my4d_update_v119"://20
            case "/topics/my4d_update"://20

                String title, body;
                title = message.getData().get("title");
                body  = message.getData().get("body");
                this.sendNotificationMainActivity(title,body, R.drawable.ic_44px_my4d_white,
                        20,"MY4D NOTICE CHANNEL",R.drawable.ic_launcher_150);

                break;
            // Notice topics read topic-specific keys, so the sender must use title_likeus and
            // body_likeus here rather than title and body.
            case "/topics/my4d_likeus"://21

                String title_likeus, body_likeus;
                title_likeus = message.getData().get("title_likeus");
                body_likeus  = message.getData().get("body_likeus");
                this.sendNotificationMainActivity(title_likeus,body_likeus, R.drawable.ic_44px_my4d_white,
                        21,"MY4D NOTICE CHANNEL",R.drawable.ic_launcher_150);

                break;
            // Unlike the other notice topics, this one posts on the result channel.
            case "/topics/notifyonce"://22

                String title_notifyonce, body_notifyonce;
                title_notifyonce  = message.getData().get("title_notifyonce");
                body_notifyonce  = message.getData().get("body_notifyonce");
                this.sendNotificationMainActivity(title_notifyonce,body_notifyonce, R.drawable.ic_44px_my4d_white,
                        22,"MY4D RESULT CHANNEL",R.drawable.ic_launcher_150);

                break;
            case "/topics/notifyspecialdraw"://23

                String title_notifyspecialdraw, body_notifyspecialdraw;
                title_notifyspecialdraw  = message.getData().get("title_notifyspecialdraw");
                body_notifyspecialdraw  = message.getData().get("body_notifyspecialdraw");
                this.sendNotificationMainActivity(title_notifyspecialdraw,body_notifyspecialdraw, R.drawable.ic_44px_my4d_white,
                        23,"MY4D NOTICE CHANNEL",R.drawable.ic_launcher_150);

                break;
            case "/topics/totostar"://24

                this.sendNotificationMainActivity("ToTo Star New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,24,"MY4D RESULT CHANNEL",R.drawable.game1_toto_star);
                break;


            // Reuses the Magnum drawable but keeps its own loadId 25, so it does not replace a
            // Magnum 4D notification.
            case "/topics/magnumlife"://25

                this.sendNotificationMainActivity("Magnum Life New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,25,"MY4D RESULT CHANNEL",R.drawable.game_magnum);
                break;

            // Live-draw topics use ids 41 to 48 and go through sendNotificationLiveActivity, which
            // posts even while the app is in the foreground.
            case "/topics/live_sarawak_new"://44

                this.sendNotificationLiveActivity("LIVE Sarawak 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,44,"MY4D RESULT CHANNEL",R.drawable.live_game_sarawak);
                break;

            case "/topics/live_magnum4d_new"://43

                this.sendNotificationLiveActivity("LIVE Magnum 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,43,"MY4D RESULT CHANNEL",R.drawable.live_game_magnum);
                break;

            case "/topics/live_damacai_new"://42

                this.sendNotificationLiveActivity("LIVE Damacai 1+3D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,42,"MY4D RESULT CHANNEL",R.drawable.live_game_damacai);
                break;

            case "/topics/live_toto4d_new"://41

                this.sendNotificationLiveActivity("LIVE ToTo 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,41,"MY4D RESULT CHANNEL",R.drawable.live_game_toto);
                break;

            case "/topics/live_stc_new"://46

                this.sendNotificationLiveActivity("LIVE STC 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,46,"MY4D RESULT CHANNEL",R.drawable.live_game_stc);
                break;

            case "/topics/live_singapore4d_new"://47

                this.sendNotificationLiveActivity("LIVE Singapore 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,47,"MY4D RESULT CHANNEL",R.drawable.live_game_singapore);
                break;

            case "/topics/live_gd4d_new"://48

                this.sendNotificationLiveActivity("LIVE GD 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,48,"MY4D RESULT CHANNEL",R.drawable.live_game_gd);
                break;

            case "/topics/live_sabah884d_new"://45

                this.sendNotificationLiveActivity("LIVE Sabah88 4D Start","Click here to open",
                        R.drawable.ic_44px_my4d_white,45,"MY4D RESULT CHANNEL",R.drawable.live_game_88);
                break;

            // The three GD games share one drawable but keep distinct loadIds 29, 30 and 31, so
            // their notifications stay separate.
            case "/topics/gd4d"://29

                this.sendNotificationMainActivity("GD 4D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,29,"MY4D RESULT CHANNEL",R.drawable.game_gd);
                break;

            case "/topics/gd6d"://30

                this.sendNotificationMainActivity("GD 6D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,30,"MY4D RESULT CHANNEL",R.drawable.game_gd);
                break;

            case "/topics/gd7d"://31

                this.sendNotificationMainActivity("GD 6+1D New Result","Click here to open",
                        R.drawable.ic_44px_my4d_white,31,"MY4D RESULT CHANNEL",R.drawable.game_gd);
                break;



        }
    }

    /**
     * Only defers to the base class; the new token is not stored or sent anywhere in this class.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }


    /**
     * Posts a result or notice notification whose tap opens MainActivity when
     * MyAmplifyApp.mainActivityIsActive is set, or IntroPageActivity otherwise. loadId doubles as
     * PendingIntent request code and notification id, so each id keeps its own intent and a repeat
     * post with the same id replaces the one already shown.
     */
    private void sendNotificationMainActivity(String title,String body, int smallIcon, int loadId, String channelId, int largeIcon )
    {
        // Checked first, so while the app is in the foreground nothing is built or posted.
        if(MainActivity.isAppForeground(this.getApplicationContext()))
            return;
        Intent intent;
        PendingIntent pendingIntent;

        // Read at post time; the target is fixed inside the PendingIntent, so a later change of
        // the flag does not redirect a notification already shown.
        if(MyAmplifyApp.mainActivityIsActive)
        {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("load_method_id",loadId);

            // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE;
            // older releases use FLAG_ONE_SHOT, so that intent can fire only once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_ONE_SHOT); }
            // A sound set on the builder only takes effect before Android 8; from then on the
            // channel's own sound applies.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // On Android 8 and later channelId must name an existing channel for the post to
            // appear. The large icon is decoded from its drawable on every call, and BigTextStyle
            // repeats the body so long text can expand.
            NotificationCompat.Builder  notificationBuilder =new NotificationCompat.Builder(this,channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            // Android 13 added the POST_NOTIFICATIONS runtime permission; without it the method
            // returns silently and nothing is posted.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    return;
                NotificationManagerCompat.from(this).notify(loadId, notificationBuilder.build());
            }else
                NotificationManagerCompat.from(this).notify(loadId /* ID of notification */, notificationBuilder.build());
        }
        else
        {
            // Same notification as the branch above, with only the launch target changed, so any
            // builder change must be made in both branches.
            intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id",loadId);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_ONE_SHOT); }
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder  notificationBuilder =new NotificationCompat.Builder(this,channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    return;
                NotificationManagerCompat.from(this).notify(loadId, notificationBuilder.build());
            }else
                NotificationManagerCompat.from(this).notify(loadId /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * Live-draw variant of sendNotificationMainActivity: there is no foreground check, and the tap
     * target is LiveActivity when MyAmplifyApp.liveActivityIsActive is set, otherwise
     * IntroPageActivity. Request code, notification id and flags follow the same rules.
     */
    private void sendNotificationLiveActivity(String title,String body, int smallIcon, int loadId, String channelId, int largeIcon )
    {
        Intent intent;
        PendingIntent pendingIntent;

        if(MyAmplifyApp.liveActivityIsActive)
        {
            intent = new Intent(this, LiveActivity.class);
            intent.putExtra("load_method_id",loadId);

            // Live ids 41 to 48 never equal a result id, so live notifications and intents never
            // replace result ones.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_ONE_SHOT); }
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder  notificationBuilder =new NotificationCompat.Builder(this,channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            // Same permission gate as the result notifications.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    return;
                NotificationManagerCompat.from(this).notify(loadId, notificationBuilder.build());
            }else
                NotificationManagerCompat.from(this).notify(loadId /* ID of notification */, notificationBuilder.build());
        }
        else
        {
            // Fallback target when LiveActivity is not active; the builder must stay in step with
            // the branch above.
            intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id",loadId);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            else { pendingIntent = PendingIntent.getActivity(this, loadId, intent, PendingIntent.FLAG_ONE_SHOT); }
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder  notificationBuilder =new NotificationCompat.Builder(this,channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.background_toto))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIcon))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(999);

            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    return;
                NotificationManagerCompat.from(this).notify(loadId, notificationBuilder.build());
            }else
                NotificationManagerCompat.from(this).notify(loadId /* ID of notification */, notificationBuilder.build());
        }
    }
}
