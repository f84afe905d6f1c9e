/*
 * Hosts the main results screen: a ViewPager2 of lottery operator pages, a toolbar that downloads
 * the latest results or a past day's results, and a settings page for printer, notification and
 * share actions. onCreate wires views, page holders, FCM, ads and the pager in a fixed order, and
 * the starting page comes from an FCM intent extra. Downloads run through
 * HttpConnectionParseLatestResult, which calls HttpConnection back to stop the polling spinner and
 * move the pager. Static fields and the Data_* classes hold shared state such as the refresh
 * flags, the pager position and the notification switches. An interstitial ad can stand in front
 * of leaving for LiveActivity or closing the task.
 */
package net.raldano.my4d.mainActivity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.MyConstants;
import net.raldano.my4d.R;
import net.raldano.my4d.functions.fcm.MyFirebaseMessagingService;
import net.raldano.my4d.functions.fcm.MyNotificationFunction;
import net.raldano.my4d.liveActivity.LiveActivity;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.raldano.my4d.mainActivity.adapter.ViewPagerAdapter;
import net.raldano.my4d.mainActivity.bt_printer.DeviceListActivity;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3d4d;
import net.raldano.my4d.mainActivity.data.Data_Damacai_3p3d;
import net.raldano.my4d.mainActivity.data.Data_Gd_4d;
import net.raldano.my4d.mainActivity.data.Data_Gd_6d;
import net.raldano.my4d.mainActivity.data.Data_Gd_7d;
import net.raldano.my4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.my4d.mainActivity.data.Data_Magnum_Life;
import net.raldano.my4d.mainActivity.data.Data_Sabah88_4d;
import net.raldano.my4d.mainActivity.data.Data_Sarawak_3d4d;
import net.raldano.my4d.mainActivity.data.Data_Singapore_4d;
import net.raldano.my4d.mainActivity.data.Data_Singapore_Toto;
import net.raldano.my4d.mainActivity.data.Data_Stc_4d;
import net.raldano.my4d.mainActivity.data.Data_Toto_4d;
import net.raldano.my4d.mainActivity.data.Data_Toto_5d;
import net.raldano.my4d.mainActivity.data.Data_Toto_6d;
import net.raldano.my4d.mainActivity.data.Data_Toto_Jp_Supreme;
import net.raldano.my4d.mainActivity.dialog.PrintShareDialogALL4D;
import net.raldano.my4d.mainActivity.dialog.ShowAlertDialog;
import net.raldano.my4d.mainActivity.dialog.TutorialDialogSwitchScene;
import net.raldano.my4d.mainActivity.http.HttpConnectionParseLatestResult;
import net.raldano.my4d.mainActivity.init_view.InitDamacai3d4dJp;
import net.raldano.my4d.mainActivity.init_view.InitDamacai3p3d;
import net.raldano.my4d.mainActivity.init_view.InitGd4d;
import net.raldano.my4d.mainActivity.init_view.InitGd6d;
import net.raldano.my4d.mainActivity.init_view.InitGd7d;
import net.raldano.my4d.mainActivity.init_view.InitMagnum4d;
import net.raldano.my4d.mainActivity.init_view.InitMagnumJpGold;
import net.raldano.my4d.mainActivity.init_view.InitMagnumLife;
import net.raldano.my4d.mainActivity.init_view.InitSabah3d;
import net.raldano.my4d.mainActivity.init_view.InitSabah4d;
import net.raldano.my4d.mainActivity.init_view.InitSabahLotto;
import net.raldano.my4d.mainActivity.init_view.InitSarawak3d4d;
import net.raldano.my4d.mainActivity.init_view.InitSingapore4d;
import net.raldano.my4d.mainActivity.init_view.InitSingaporeToto;
import net.raldano.my4d.mainActivity.init_view.InitStc4d;
import net.raldano.my4d.mainActivity.init_view.InitToto4d;
import net.raldano.my4d.mainActivity.init_view.InitToto5d;
import net.raldano.my4d.mainActivity.init_view.InitToto6d;
import net.raldano.my4d.mainActivity.init_view.InitTotoJp;

/**
 * Implements the download CallBack so HttpConnectionParseLatestResult can report completion. It
 * implements Observer so the observable from MyFirebaseMessagingService.getObserver() can push
 * values, which update() parses as game ids.
 */
public class MainActivity extends FragmentActivity implements HttpConnectionParseLatestResult.CallBack, Observer {

    /**
     * Interval in milliseconds between ticks of waitingResultRunnable while a download is pending,
     * so the spinner is rechecked every 3 s.
     */
    private static final int DELAY3000 = 3000;

    /**
     * Null until initViewPager assigns it. initSettingPage returns early while it is still null.
     */
    public ViewPager2 viewPager;

    private LinearLayout mainActivityLayout;
    private LinearLayout toolbar_btn_swap;
    private ImageView toolbar_btn_calendar;
    private ImageView toolbar_btn_renew;
    private Toolbar toolbar;

    /**
     * Game icons in the bottom bar. resetIcon and viewpagerResetIconFocus switch them between the
     * plain and the highlighted drawable, and init() must assign them before either of those runs.
     */
    private ImageView iv_toto, iv_damacai, iv_magnum, iv_sarawak, iv_lotto, iv_stc, iv_singapore, iv_gd;
    private ImageView iv_share_whatsapp;
    /**
     * Page holders built in initPagesClass. The adapter gets the same instances, the focus code
     * calls their setText methods, and the banner ad views that some of them hold are resumed,
     * paused and destroyed by this activity.
     */
    private InitToto4d initToto4d;
    private InitToto5d initToto5d;
    private InitToto6d initToto6d;
    private InitTotoJp initTotoJp;
    private InitDamacai3d4dJp initDamacai3d4dJp;
    private InitDamacai3p3d initDamacai3p3d;
    private InitMagnum4d initMagnum4d;
    private InitMagnumJpGold initMagnumJpGold;
    private InitMagnumLife initMagnumLife;
    private InitSarawak3d4d initSarawak3d4d;
    private InitSabah4d initSabah4d;

    private InitSingapore4d initSingapore4d;

    private InitStc4d initStc4d;
    private InitGd4d initGd4d;
    private InitGd6d initGd6d;
    private InitGd7d initGd7d;
    private InitSabah3d initSabah3d;
    private InitSabahLotto initSabahLotto;
    private InitSingaporeToto initSingaporeToto;

    /**
     * Lets the receiver be registered only once between onResume and the initFCM thread. onPause
     * clears it after unregistering, so the next onResume registers again.
     */
    private boolean isReceiverRegistered;
    /**
     * Action the local receiver filters on in registerReceiver.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * Preference key the registration receiver reads from the default shared preferences, with
     * false when absent.
     */
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * Last game id received through update(), parsed from the observable's argument on the UI
     * thread.
     */
    int notificationGameId;

    /**
     * Created while the activity is constructed on the main thread, so it posts to the UI looper.
     * It carries the waitingResultRunnable polling chain, and onDestroy removes any pending tick.
     */
    private final Handler mHandler = new Handler();
    /**
     * Today's date in Kuala Lumpur time, read once when the activity object is built. mYear,
     * mMonth (zero-based, as Calendar returns it) and mDay seed the date picker and serve as
     * "today" in checkIfPastDateSelected, so they stay fixed if the activity lives past midnight.
     */
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
    private final int mYear = calendar.get(Calendar.YEAR);
    private final int mMonth = calendar.get(Calendar.MONTH);
    private final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Static, so they are shared across instances. They hold the music volume captured at
     * creation, 10% of the maximum music volume and the AudioManager used to switch between the
     * two around the interstitial ad.
     */
    private static int userDefineAudioVolume;
    private static int lowAdsAudioVolume;
    private static AudioManager audio;
    /**
     * Only the renew button sets this flag. The reParseDrawsResult calls from onCreate, onResume
     * and onNewIntent bypass it.
     */
    private static boolean isRefreshing;
    /**
     * False from the start of each download until HttpConnection runs. waitingResultRunnable reads
     * it to decide between spinning again and restoring the toolbar.
     */
    private static boolean connectionDone;
    ViewPager2.OnPageChangeCallback viewpagerPageChangeCallback;
    /**
     * Request code that onActivityResult matches to read the printer chosen in DeviceListActivity
     * from the result extras.
     */
    private static final int SET_DEFAULT_PRINTER = 100;
    /**
     * Scratch value for getViewpagerPositionFromFcmIntent. It is copied into viewPagerPosition and
     * then set back to 99.
     */
    private static int intentPosition = 99;
    /**
     * Page the pager should show. The FCM intent mapping and onPageSelected set it, and
     * initViewPager and loadIntentViewpagerPage read it.
     */
    private static int viewPagerPosition;

    /**
     * Fallback inline adaptive sizes of 300x250 and 320x100 dp. setAdSize replaces them in
     * onCreate with widths capped to the screen width.
     */
    private AdSize inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    private AdSize inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(320, 100);

    // Spins the refresh button until the result download is done
    final Runnable waitingResultRunnable = new Runnable() {
        public void run() {
            // Once HttpConnection has set connectionDone, the chain ends here. Nothing is
            // reposted, the rotation is cleared, the swap button is shown again and the white
            // refresh icon comes back.
            if (connectionDone) {
                toolbar_btn_renew.clearAnimation();
                toolbar_btn_swap.setVisibility(View.VISIBLE);
                toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_white_36dp);
            } else {
                MainActivity.this.runOnUiThread(() -> {
                    try {
                        // getAnimation() is null only when no rotation is running. Ticks every 3 s
                        // therefore leave a running spin alone instead of restarting it, and the
                        // catch-all keeps a failed animation from ending the chain.
                        if (toolbar_btn_renew.getAnimation() == null) {
                            Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
                            toolbar_btn_renew.startAnimation(animation);
                        }
                    } catch (Exception ignored) {
                    }
                });
                // Each unfinished tick posts itself again, so polling continues until a callback
                // marks the download done.
                mHandler.postDelayed(waitingResultRunnable, DELAY3000);
            }
        }
    };

    /**
     * Records which action waits behind the interstitial ad: 1 for the swap to LiveActivity, 2 for
     * the back-key exit and 0 for none. buttonNoClickController acts on it when the ad is
     * dismissed or fails to show, then resets it to 0.
     */
    private static int buttonNoClick = 0;

    /**
     * Holds an ad only between a successful load and its dismissal or failed show. Both callbacks
     * set it back to null, so the next initInterstitialAd1 can load another.
     */
    private InterstitialAd interstitialAd1;
    /**
     * True while a load is in flight, so repeated page selections do not start overlapping loads.
     */
    private boolean loadingInterstitialAd1 = false;

    // Bluetooth
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Request codes for the printer permission chain. onRequestPermissionsResult switches on them
     * to ask for the next missing permission.
     */
    private final int PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT = 111;
    private final int PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN = 222;
    private final int PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION = 333;
    private final int PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION = 444;
    private final int PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION = 555;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the edge-to-edge window mode and the bar colors before the layout is inflated.
        setMyStatusBarColor();
        MyAmplifyApp.mainActivityIsActive = true;
        setContentView(R.layout.activity_main);
        // Must run before initViewPager, which opens the pager at the viewPagerPosition this call
        // sets.
        getViewpagerPositionFromFcmIntent(getIntent());
        // Ad sizes come from the display metrics before any page holder is built. Until then the
        // getters return the field defaults.
        setAdSize();

        // Initialize all the adapters if necessary.
        MobileAds.initialize(getApplicationContext(), initializationStatus -> {
            MyConstants.adsMediationInitiated = true;
            initInterstitialAd1();
        });

        // Page holders must exist before initViewPager hands them to the adapter and before
        // onResume reads their ad views.
        initPagesClass();
        initFCM();
        // init() finds the game icons that resetIcon, called two lines later, and
        // viewpagerResetIconFocus dereference, so it must come first.
        init();
        initToolbarBtn();
        resetIcon();

        // mainActivityLayout and toolbar must be found before initViewPager, because its
        // viewpagerResetIconFocus call colors both.
        mainActivityLayout = findViewById(R.id.activity_main_id);
        toolbar = findViewById(R.id.toolbar);
        initAudioVolumeController();
        notificationReSubscription();

        initViewPager();

        // Clear all notifications bar
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        assert nMgr != null;
        nMgr.cancelAll();

        Intent intent = getIntent();
        String from_activity = intent.getStringExtra("FROM_ACTIVITY");
        // An extra containing LIVE_ACTIVITY starts a download right away. Otherwise onResume
        // starts one only when Data_Toto_4d.p1 is null.
        if (from_activity != null && from_activity.contains("LIVE_ACTIVITY")) {
            reParseDrawsResult();
        } else if (from_activity != null && from_activity.contains("INTRO_ACTIVITY")) {
        }

        // deleteObservers drops any earlier observer, such as a previous instance of this
        // activity. The count check then always passes, so this instance is the only one
        // registered.
        MyFirebaseMessagingService.getObserver().deleteObservers();
        if (MyFirebaseMessagingService.getObserver().countObservers() == 0) {
            MyFirebaseMessagingService.getObserver().addObserver(this);
        }

        askPostNotificationPermission();
        
        launchInitialDialog();
    }

    private void askPostNotificationPermission() {
        // Starting Android 13, apps are required to get the runtime POST_NOTIFICATIONS permission before posting the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks only on API 33 and above when the permission is missing. The request uses code
            // 1, and onRequestPermissionsResult has no case for that code.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
    }

    /**
     * Tags the intent with MAIN_ACTIVITY and finishes this activity, so MainActivity is not kept
     * behind LiveActivity. Both the swap button and buttonNoClickController lead here.
     */
    private void gotoLiveActivity() {
        Intent i = new Intent(MainActivity.this, LiveActivity.class);
        i.putExtra("FROM_ACTIVITY", "MAIN_ACTIVITY");
        startActivity(i);
        finish();
    }

    public void setAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width to dp and caps each ad width. Example: 1080 px at density
        // 2.625 gives 411 dp, so the 250-high size uses width 300 and the 100-high size uses width
        // 320. A 280 dp screen gives 280 for both.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int SCREEN_WIDTH_DP = (int) (widthPixels / density);

        int mAdaptiveSizeAdvertisementWidth = Math.min(SCREEN_WIDTH_DP, 300);
        int mAdaptiveSizeAdvertisementWidthLimit = Math.min(SCREEN_WIDTH_DP, 320);

        // Stored globally. initSettingPage prints these three values in the version line.
        MyConstants.SCREEN_WIDTH_DP = SCREEN_WIDTH_DP;
        MyConstants.SCREEN_WIDTH_PIXEL = widthPixels;
        MyConstants.SCREEN_DENSITY = density;

        inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(mAdaptiveSizeAdvertisementWidth, 250);

        inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(mAdaptiveSizeAdvertisementWidthLimit, 100);

    }

    public AdSize getInlineAdSize() {
        return inlineAdSize;
    }

    public AdSize getInlineLimitAdSize() {
        return inlineLimitAdSize;
    }

    /**
     * For the tapped switch's view id, stores 1 or 0 under the game's key in
     * notification_preferences, copies it into that Data class's notificationOn and subscribes to
     * or unsubscribes from the FCM topic of the same name. apply() writes asynchronously. An id
     * not listed changes nothing.
     */
    private void putNotificationSetting(View v, boolean checked) {
        SharedPreferences prefs = this.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        switch (v.getId()) {
            case R.id.iv_88_4d_notification:
                if (checked) {
                    editor.putInt("sabah884d", 1);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sabah884d");
                } else {
                    editor.putInt("sabah884d", 0);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sabah884d");
                }
                break;
            case R.id.iv_damacai_3p3d_notification:
                if (checked) {
                    editor.putInt("damacai3p3d", 1);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai3p3d");
                } else {
                    editor.putInt("damacai3p3d", 0);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai3p3d");
                }
                break;
            case R.id.iv_damacai_3p4d_notification:
                if (checked) {
                    editor.putInt("damacai", 1);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai");
                } else {
                    editor.putInt("damacai", 0);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai");
                }
                break;
            case R.id.iv_gd_4d_notification:
                if (checked) {
                    editor.putInt("gd4d", 1);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd4d");
                } else {
                    editor.putInt("gd4d", 0);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd4d");
                }
                break;
            case R.id.iv_gd_6d_notification:
                if (checked) {
                    editor.putInt("gd6d", 1);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd6d");
                } else {
                    editor.putInt("gd6d", 0);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd6d");
                }
                break;
            case R.id.iv_gd_7d_notification:
                if (checked) {
                    editor.putInt("gd7d", 1);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd7d");
                } else {
                    editor.putInt("gd7d", 0);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd7d");
                }
                break;
            case R.id.iv_magnum_4d_notification:
                if (checked) {
                    editor.putInt("magnum4d", 1);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnum4d");
                } else {
                    editor.putInt("magnum4d", 0);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnum4d");
                }
                break;
            case R.id.iv_magnum_life_notification:
                if (checked) {
                    editor.putInt("magnumlife", 1);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnumlife");
                } else {
                    editor.putInt("magnumlife", 0);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnumlife");
                }
                break;
            case R.id.iv_sarawak_3d4d_notification:
                if (checked) {
                    editor.putInt("sarawak", 1);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sarawak");
                } else {
                    editor.putInt("sarawak", 0);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sarawak");
                }
                break;
            case R.id.iv_sg_4d_notification:
                if (checked) {
                    editor.putInt("singapore4d", 1);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singapore4d");
                } else {
                    editor.putInt("singapore4d", 0);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singapore4d");
                }
                break;
            case R.id.iv_sg_toto_notification:
                if (checked) {
                    editor.putInt("singaporetoto", 1);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singaporetoto");
                } else {
                    editor.putInt("singaporetoto", 0);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singaporetoto");
                }
                break;
            case R.id.iv_stc_4d_notification:
                if (checked) {
                    editor.putInt("stc", 1);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("stc");
                } else {
                    editor.putInt("stc", 0);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("stc");
                }
                break;
            case R.id.iv_toto_4d_notification:
                if (checked) {
                    editor.putInt("toto4d", 1);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto4d");
                } else {
                    editor.putInt("toto4d", 0);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto4d");
                }
                break;
            case R.id.iv_toto_5d_notification:
                if (checked) {
                    editor.putInt("toto5d", 1);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto5d");
                } else {
                    editor.putInt("toto5d", 0);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto5d");
                }
                break;
            case R.id.iv_toto_6d_notification:
                if (checked) {
                    editor.putInt("toto6d", 1);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto6d");
                } else {
                    editor.putInt("toto6d", 0);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto6d");
                }
                break;
            case R.id.iv_toto_jp_notification:
                if (checked) {
                    editor.putInt("totosupreme", 1);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 1;
                    // This switch drives three topics but stores only the totosupreme preference.
                    // notificationReSubscription also renews only totosupreme from it, not the
                    // other two.
                    FirebaseMessaging.getInstance().subscribeToTopic("totosupreme");
                    FirebaseMessaging.getInstance().subscribeToTopic("totopower");
                    FirebaseMessaging.getInstance().subscribeToTopic("totostar");
                } else {
                    editor.putInt("totosupreme", 0);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totosupreme");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totopower");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totostar");
                }
                break;
        }
    }

    /**
     * Reads the switch state from the background drawable by comparing its ConstantState with
     * those of the on and off drawables. It flips the icon, then saves the new state. A background
     * matching neither leaves everything unchanged, and v must be an ImageView.
     */
    public void btnNotificationToggle(View v) {
        ImageView iv_notification_toggle = (ImageView) v;
        if (Objects.equals(v.getBackground().getConstantState(), getResources().getDrawable(R.drawable.notification_on_100, null).getConstantState())) {
            iv_notification_toggle.setBackgroundResource(R.drawable.notification_off_100);
            putNotificationSetting(v, false);
        } else if (v.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.notification_off_100, null).getConstantState())) {
            iv_notification_toggle.setBackgroundResource(R.drawable.notification_on_100);
            putNotificationSetting(v, true);
        }
    }

    /**
     * Builds one holder per game page, each given this activity. initViewPager passes them to the
     * adapter in this fixed order.
     */
    private void initPagesClass() {
        initToto4d = new InitToto4d(this);
        initToto5d = new InitToto5d(this);
        initToto6d = new InitToto6d(this);
        initTotoJp = new InitTotoJp(this);
        initDamacai3d4dJp = new InitDamacai3d4dJp(this);
        initDamacai3p3d = new InitDamacai3p3d(this);
        initMagnum4d = new InitMagnum4d(this);
        initMagnumJpGold = new InitMagnumJpGold(this);
        initMagnumLife = new InitMagnumLife(this);
        initSarawak3d4d = new InitSarawak3d4d(this);
        initSabah3d = new InitSabah3d(this);
        initSabah4d = new InitSabah4d(this);
        initSabahLotto = new InitSabahLotto(this);
        initStc4d = new InitStc4d(this);
        initSingapore4d = new InitSingapore4d(this);
        initSingaporeToto = new InitSingaporeToto(this);
        initGd4d = new InitGd4d(this);
        initGd6d = new InitGd6d(this);
        initGd7d = new InitGd7d(this);
    }

    private void launchInitialDialog() {
        try {
//            If Learn button never tap, ask please tutorial
            if (MyConstants.serverSettingSwitchSceneTutorial.equals("1") && MyConstants.prefStored_learnSwitchSceneBtn.equals("0")) {
                FragmentManager fm = getFragmentManager();
                TutorialDialogSwitchScene alertDialog = new TutorialDialogSwitchScene();
                alertDialog.setup(this, fm);
            }
            if (Data_AdsSetting.askToRateUs){
                rateUsFiveStar();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    // Maps the "load_method_id" extra of an FCM intent to a viewpager position
    private void getViewpagerPositionFromFcmIntent(Intent intent){
        // A missing extra reads as 0 and opens page 0. Example: id 15 maps to page 2 and id 29 to
        // page 7. Ids 20 and 21 reset the extra to 0 on the intent, open page 0 and call
        // ShowAlertDialog.launchMarket.
        int loadMethodId = intent.getIntExtra("load_method_id", 0);
        switch (loadMethodId) {
            case 2:
            case 26:
                intentPosition = 1;
                break;
            case 3:
            case 14:
            case 15:
            case 16:
            case 25:
                intentPosition = 2;
                break;
            case 4:
                intentPosition = 3;
                break;
            case 5:
            case 17:
            case 18:
            case 19:
                intentPosition = 4;
                break;
            case 6:
                intentPosition = 5;
                break;
            case 7:
                intentPosition = 6;
                break;
            case 20:
            case 21:
                intent.putExtra("load_method_id", 0);
                intentPosition = 0;
                ShowAlertDialog.launchMarket(this);
                break;
            case 29:
            case 30:
            case 31:
                intentPosition = 7;
                break;
            default:
                intentPosition = 0;
                break;
        }
        // intentPosition only carries the mapped page into viewPagerPosition. The pager moves
        // there on the next successful download, or at once in initViewPager during onCreate.
        viewPagerPosition = intentPosition;
        intentPosition = 99;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clear all notifications bar
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        assert nMgr != null;
        nMgr.cancelAll();

        getViewpagerPositionFromFcmIntent(intent);
        reParseDrawsResult();
    }

    private void initFCM(){
        // The receiver is built and registered on a worker thread. If onResume calls
        // registerReceiver while the receiver is still null, it does nothing and leaves the
        // registration to this thread.
        new Thread(() -> {
            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // reads whether the token was sent to the server
                    sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
                }
            };
            registerReceiver();
        }).start();
    }

    /**
     * connectionDone must be false before the runnable runs, or the runnable would restore the
     * button at once instead of spinning. The buttons are assigned by initToolbarBtn in onCreate.
     */
    public void reParseDrawsResult(){
        connectionDone = false;
        // A NullPointerException, for example from unassigned toolbar buttons, is swallowed. In
        // that case neither the spinner nor the download starts.
        try {
            // The yellow icon and the hidden swap button mark a download in progress.
            // waitingResultRunnable restores both when connectionDone turns true.
            this.toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_yellow1_36dp);
            this.toolbar_btn_swap.setVisibility(View.GONE);
            // Runs the first tick directly on the calling thread, which starts the rotation and
            // schedules the next check 3 s later.
            waitingResultRunnable.run();
            // The third argument holds the yyyy-MM-dd date the picker passes. This call leaves it
            // empty, and the object reports back through HttpConnection.
            new HttpConnectionParseLatestResult(MainActivity.this, "https://api.example/result/4d/", "");
        } catch (NullPointerException ignored) {
        }
    }

    private void initToolbarBtn(){
        // Runs at once on the UI thread, so the buttons are set before onResume may download.
        new Runnable() {
            @Override
            public void run() {
                toolbar_btn_swap = findViewById(R.id.swap_from_mainactivity);
                // Records action 1 and shows the interstitial when one is allowed and loaded, so
                // the ad callbacks open LiveActivity afterwards. Otherwise it goes to LiveActivity
                // at once.
                toolbar_btn_swap.setOnClickListener(view -> {
                    buttonNoClick = 1;
                    try {
                        if (Data_AdsSetting.allowAdsInterstitial1 && interstitialAd1 != null) {
                            showInterstitialAd1();
                        } else {
                            gotoLiveActivity();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                toolbar_btn_renew = findViewById(R.id.toolbar_btn_renew);
                // The isRefreshing flag is set before the download starts. HttpConnection clears
                // it 5 s after the result, which throttles repeated taps.
                toolbar_btn_renew.setOnClickListener(view -> {
                    if (!isRefreshing) {
                        isRefreshing = true;
                        reParseDrawsResult();
                    }
                });

                toolbar_btn_calendar = findViewById(R.id.toolbar_btn_calendar);
                toolbar_btn_calendar.setOnClickListener(view -> {
                    // The picker opens on the constructed "today" and setMaxDate blocks future
                    // days. The listener also requires a day strictly before today, so picking
                    // today downloads nothing.
                    DatePickerDialog datePicker = new DatePickerDialog(MainActivity.this, (view1, year, monthOfYear, dayOfMonth) -> {
                        if (checkIfPastDateSelected(year, monthOfYear, dayOfMonth)) {
                            // Zero-pads by prefixing "0" and keeping the last two characters.
                            // Month index 8 becomes "09", and day 12 becomes "012" and then "12",
                            // giving year-09-12.
                            String month = "0" + (monthOfYear + 1);
                            month = month.substring(month.length() - 2);
                            String day = "0" + dayOfMonth;
                            day = day.substring(day.length() - 2);
                            String set_daily_result_date = year + "-" + month + "-" + day;
                            // Starts the same spinner as reParseDrawsResult, but leaves the swap
                            // button visible, keeps the current icon and does not touch
                            // isRefreshing.
                            connectionDone = false;
                            waitingResultRunnable.run();
                            new HttpConnectionParseLatestResult(MainActivity.this, "https://api.example/result/4d/", set_daily_result_date);
                        }
                    }, mYear, mMonth, mDay);
                    // The maximum date comes from the device clock, not from the Kuala Lumpur
                    // fields used for the initial selection.
                    datePicker.getDatePicker().setMaxDate(new Date().getTime());
                    datePicker.show();//show date picker
                });
            }
        }.run();
    }

    // parsing done, update isRefreshing
    @Override
    public void HttpConnection(boolean isDone) {
        // Any callback ends the download and the spinner; only a successful one moves the
        // viewpager. isRefreshing is cleared 5 s after any callback, so renew taps are ignored
        // during that window.
        connectionDone = true;
        if (isDone){
            loadIntentViewpagerPage();
        }
        new Handler().postDelayed(() -> {
            isRefreshing = false;
        }, 5000);
    }

    private void initSettingPage() {
        // Runs each time the settings page at position 8 is selected and reattaches all listeners.
        // A view that is not found gives null, and each NullPointerException is caught so the
        // later buttons still get wired.
        if (viewPager == null) return;

        LinearLayout f08_btn_select_printer = findViewById(R.id.f08_btn_select_printer);
        try {
            f08_btn_select_printer.setOnClickListener(v -> {
                // Opens the printer dialog only once Bluetooth is on and all needed permissions
                // are held. Otherwise that method has already started a prompt and the user must
                // tap again.
                if (allRequiredPrinterPermissionGranted()) {

                    ShowAlertDialog.showSettingDialog_PrinterSetting(MainActivity.this,
                            (String) getText(R.string.default_bluetooth_printer), "");
                }
            });

        } catch (NullPointerException ignored) {
        }

        LinearLayout f08_btn_printer_font_setting = findViewById(R.id.f08_btn_printer_font_setting);
        try {
            f08_btn_printer_font_setting.setOnClickListener(v -> ShowAlertDialog.showSettingDialog_FontSetting(MainActivity.this,
                    (String) getText(R.string.default_printer_font_size), ""));

        } catch (NullPointerException ignored) {
        }

        LinearLayout f08_btn_notification = findViewById(R.id.f08_btn_notification);
        try {
            f08_btn_notification.setOnClickListener(v -> {
                ShowAlertDialog.showNotificationSettingDialog(MainActivity.this, getText(R.string.notification).toString(), "");
            });

        } catch (NullPointerException ignored) {
        }

        LinearLayout f08_btn_share_my4d_app = findViewById(R.id.f08_btn_share_my4d_app);
        try {
            f08_btn_share_my4d_app.setOnClickListener(v -> {
                // Sends the share text to the package set on the intent. If that app is missing,
                // ActivityNotFoundException leads to clearing the package and offering a chooser
                // instead.
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "my4D App Free \nhttps://play.google.com/store/apps/details?id=net.raldano.my4d");
                try {
                    startActivity(whatsappIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    whatsappIntent.setPackage(null);
                    startActivity(Intent.createChooser(whatsappIntent, "Start with..."));
                }
            });

        } catch (NullPointerException ignored) {
        }

        LinearLayout f08_btn_print_all_4d = findViewById(R.id.f08_btn_print_all_4d);
        try {
            f08_btn_print_all_4d.setOnClickListener(v -> {
                try {
                    if (allRequiredPrinterPermissionGranted()) {
                        // Uses the same permission gate as the printer button, and any exception
                        // from the dialog setup is printed rather than thrown.
                        PrintShareDialogALL4D alertDialog = new PrintShareDialogALL4D();
                        alertDialog.setup(MainActivity.this, getFragmentManager());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (NullPointerException ignored) {
        }
        // F99 Version
        try {
            TextView f99_version = findViewById(R.id.f99_version);
            // Builds the flag key. Example: ads on, 0 days remaining, interstitial1 allowed and
            // interstitial2 not gives "1[0]10".
            String f99_version_flag_ads_key = "0";
            if (!MyConstants.NO_ADS) {
                f99_version_flag_ads_key = "1";
            }
            f99_version_flag_ads_key += "[" + MyConstants.NO_ADS_DAYS_REMAINING + "]";
            if (!Data_AdsSetting.allowAdsInterstitial1) {
                f99_version_flag_ads_key += "0";
            } else {
                f99_version_flag_ads_key += "1";
            }
            if (!Data_AdsSetting.allowAdsInterstitial2) {
                f99_version_flag_ads_key += "0";
            } else {
                f99_version_flag_ads_key += "1";
            }
            // Example output is "411-1080.0-2.625". SCREEN_WIDTH_PIXEL is a float, so the pixel
            // width prints with ".0".
            String display_screen_metrics = String.valueOf(MyConstants.SCREEN_WIDTH_DP) + "-" +
                    MyConstants.SCREEN_WIDTH_PIXEL + "-" +
                    MyConstants.SCREEN_DENSITY;
            f99_version.setText(getText(R.string.app_version) + " | " + f99_version_flag_ads_key + " | " + display_screen_metrics);//Setting text

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean allRequiredPrinterPermissionGranted() {
        // Returns true only with a Bluetooth adapter that is switched on and a full permission
        // set. On API 31 and up that is BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Below it that is
        // fine and coarse location, plus background location on API 29 and 30.
        if (bluetoothAdapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and up, BLUETOOTH_CONNECT is checked before the adapter state, because the
            // enable-Bluetooth request needs that permission there.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED) {
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
                } else {
                    // Build >= S
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN) ==
                            PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN);
                    }
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT);
            }
        } else if (bluetoothAdapter != null) {
            // Below API 31 no Bluetooth runtime permission is checked. Once the adapter is on,
            // location permissions are checked one at a time in a fixed order.
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
            } else {
                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Background location exists from API 29 on; below it, none is needed.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                == PackageManager.PERMISSION_GRANTED){
                            return true;
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION);
                            }
                        }
                    } else {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION);
                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION);
                }
            }
        }
        // Reached whenever a prompt was started or the adapter is null. Each call starts at most
        // one prompt: enabling Bluetooth or a single permission request.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.BLUETOOTH_SCAN) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // Build >= S
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN);
                        } else if (!bluetoothAdapter.isEnabled()) {
                            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
                        } else {
                            Toast.makeText(this, "All Required Permission Granted, Click again to continue.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.BLUETOOTH_CONNECT) !=
                            PackageManager.PERMISSION_GRANTED) {
                        // Build >= S
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT);
                        } else if (!bluetoothAdapter.isEnabled()) {
                            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
                        } else {
                            Toast.makeText(this, "All Required Permission Granted, Click again to continue.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION:
            case PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION:
            case PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        // Only the printer pick is handled. requireNonNull throws if the result has no extras, and
        // the confirm dialog gets the device name followed directly by its address, with no
        // separator.
        super.onActivityResult(requestCode, resultCode, intentData);
        if (requestCode == SET_DEFAULT_PRINTER && resultCode == Activity.RESULT_OK) {
            // Get the device MAC address
            String address = Objects.requireNonNull(intentData.getExtras())
                    .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
            String name = intentData.getExtras()
                    .getString(DeviceListActivity.EXTRA_DEVICE_NAME);
            ShowAlertDialog.showSettingDialog_ConfirmPrinter(MainActivity.this, getText(R.string.save_this_printer_as_default) + " ?", name + address);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mainActivityIsActive is set true in onCreate, onStart and onResume, and false in onStop
        // and onDestroy.
        MyAmplifyApp.mainActivityIsActive = true;
    }

    @Override
    protected void onStop() {
        MyAmplifyApp.mainActivityIsActive = false;
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Registers the receiver, resumes each of the 17 banner ad views the page holders hold,
        // starts a download when Data_Toto_4d.p1 is null and reloads the notification switches
        // from preferences.
        super.onResume();
        MyAmplifyApp.mainActivityIsActive = true;
        registerReceiver();
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.resume();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.resume();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.resume();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.resume();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.resume();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.resume();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.resume();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.resume();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.resume();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.resume();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.resume();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.resume();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.resume();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.resume();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.resume();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.resume();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.resume();
        }

        // This download does not set isRefreshing, so the renew button stays usable while it runs.
        if (Data_Toto_4d.p1 == null) {
            Toast.makeText(MainActivity.this, "Connecting...", Toast.LENGTH_SHORT).show();
            reParseDrawsResult();
        }
        checkNotificationSetting();
    }
    
    @Override
    protected void onPause() {
        // Mirrors onResume by pausing the same 17 ad views.
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.pause();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.pause();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.pause();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.pause();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.pause();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.pause();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.pause();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.pause();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.pause();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.pause();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.pause();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.pause();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.pause();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.pause();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.pause();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.pause();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.pause();
        }

        // Unregistering and clearing the flag lets the next onResume register the receiver again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling chain and detaches this observer before destroying the ad views, so no
        // tick or push is handled after destruction.
        MyAmplifyApp.mainActivityIsActive = false;
        mHandler.removeCallbacks(waitingResultRunnable);
        MyFirebaseMessagingService.getObserver().deleteObserver(this);
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.destroy();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.destroy();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.destroy();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.destroy();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.destroy();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.destroy();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.destroy();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.destroy();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.destroy();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.destroy();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.destroy();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.destroy();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.destroy();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.destroy();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.destroy();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.destroy();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key records action 2. If an interstitial is ready, it is shown and the key is
        // consumed, and the dismissal callback closes the task. Clearing allowAdsInterstitial1
        // keeps later checks from showing the ad again. Without an ad the task is finished at once
        // and the key still goes to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            buttonNoClick = 2;
            try {

                if (Data_AdsSetting.allowAdsInterstitial1 && interstitialAd1 != null) {
                    showInterstitialAd1();

                    // the app is closed once the ad is dismissed
                    Data_AdsSetting.allowAdsInterstitial1 = false;
                    return true;

                } else {
                    finishAndRemoveTask();
                }
                return super.onKeyDown(keyCode, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void rateUsFiveStar() {
        final SharedPreferences prefs = getSharedPreferences("rate_us", Context.MODE_PRIVATE);

        // Counts calls in rate_us/access_log and asks on every fifth call while has_rate_us is 0.
        // Example: a stored 9 becomes 10, 10 % 5 == 0, so the dialog shows and 10 is saved.
        int access_log_value = prefs.getInt("access_log", 0) + 1;
        int has_rate_us_value = prefs.getInt("has_rate_us", 0);

        if (access_log_value % 5 == 0 && has_rate_us_value == 0 && Data_AdsSetting.askToRateUs) {
            ShowAlertDialog.showRateUsDialog(MainActivity.this, "Like this app ?", "please rate us 5 Star");
        }

        // The counter is saved whether or not the dialog appears, so the count keeps rising
        // between prompts.
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putInt("access_log", access_log_value);
        editor1.apply();
    }

    private void checkNotificationSetting() {
        // Copies each game's stored switch into its Data class, with 0 (off) for keys never
        // written. If reading fails, the catch sets every switch to 1 instead.
        try {
            SharedPreferences prefs = this.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
            Data_Toto_4d.notificationOn = prefs.getInt("toto4d", 0);
            Data_Toto_5d.notificationOn = prefs.getInt("toto5d", 0);
            Data_Toto_6d.notificationOn = prefs.getInt("toto6d", 0);
            Data_Toto_Jp_Supreme.notificationOn = prefs.getInt("totosupreme", 0);
            Data_Damacai_3d4d.notificationOn = prefs.getInt("damacai", 0);
            Data_Damacai_3p3d.notificationOn = prefs.getInt("damacai3p3d", 0);
            Data_Magnum_4d.notificationOn = prefs.getInt("magnum4d", 0);
            Data_Magnum_Life.notificationOn = prefs.getInt("magnumlife", 0);
            Data_Sarawak_3d4d.notificationOn = prefs.getInt("sarawak", 0);
            Data_Sabah88_4d.notificationOn = prefs.getInt("sabah884d", 0);
            Data_Stc_4d.notificationOn = prefs.getInt("stc", 0);
            Data_Singapore_4d.notificationOn = prefs.getInt("singapore4d", 0);
            Data_Singapore_Toto.notificationOn = prefs.getInt("singaporetoto", 0);
            Data_Gd_4d.notificationOn = prefs.getInt("gd4d", 0);
            Data_Gd_6d.notificationOn = prefs.getInt("gd6d", 0);
            Data_Gd_7d.notificationOn = prefs.getInt("gd7d", 0);
        } catch (Exception e) {
            e.printStackTrace();
            Data_Toto_4d.notificationOn = 1;
            Data_Toto_5d.notificationOn = 1;
            Data_Toto_6d.notificationOn = 1;
            Data_Toto_Jp_Supreme.notificationOn = 1;
            Data_Damacai_3d4d.notificationOn = 1;
            Data_Damacai_3p3d.notificationOn = 1;
            Data_Magnum_4d.notificationOn = 1;
            Data_Magnum_Life.notificationOn = 1;
            Data_Sarawak_3d4d.notificationOn = 1;
            Data_Sabah88_4d.notificationOn = 1;
            Data_Stc_4d.notificationOn = 1;
            Data_Singapore_4d.notificationOn = 1;
            Data_Singapore_Toto.notificationOn = 1;
            Data_Gd_4d.notificationOn = 1;
            Data_Gd_6d.notificationOn = 1;
            Data_Gd_7d.notificationOn = 1;
        }
    }

    // Renews the FCM topic subscriptions at most once every 30 days
    private void notificationReSubscription() {
        long previousUpdateTimeInSeconds;
        // Compares times in whole seconds. The stored timestamp is 0 when renewal has never run.
        long nowUpdateTimeInSeconds = System.currentTimeMillis() / 1000L;

        SharedPreferences prefs = this.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        previousUpdateTimeInSeconds = prefs.getLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0);

        // The window 60*60*24*30 is 2,592,000 s. A stored 0 always passes, so the first launch
        // enters this block.
        if ((nowUpdateTimeInSeconds - (60 * 60 * 24 * 30)) > previousUpdateTimeInSeconds) {
//            notification preferences
            int prefs_new_result = prefs.getInt("notifyonce", 0);
            int prefs_special_draw = prefs.getInt("notifyspecialdraw", 1);
            int prefs_toto_4d = prefs.getInt("toto4d", 0);
            int prefs_toto_5d = prefs.getInt("toto5d", 0);
            int prefs_toto_6d = prefs.getInt("toto6d", 0);
            int prefs_toto_supreme = prefs.getInt("totosupreme", 0);
            int prefs_damacai_3d4d = prefs.getInt("damacai", 0);
            int prefs_damacai_3p3d = prefs.getInt("damacai3p3d", 0);
            int prefs_magnum4d = prefs.getInt("magnum4d", 0);
            int prefs_magnumlife = prefs.getInt("magnumlife", 0);
            int prefs_sarawak = prefs.getInt("sarawak", 0);
            int prefs_sabah884d = prefs.getInt("sabah884d", 0);
            int prefs_stc = prefs.getInt("stc", 0);
            int prefs_singapore4d = prefs.getInt("singapore4d", 0);
            int prefs_singaporetoto = prefs.getInt("singaporetoto", 0);
            int prefs_gd4d = prefs.getInt("gd4d", 0);
            int prefs_gd6d = prefs.getInt("gd6d", 0);
            int prefs_gd7d = prefs.getInt("gd7d", 0);

            int prefs_my4d_update = prefs.getInt("my4d_update", 1);
            int prefs_my4d_likeus = prefs.getInt("my4d_likeus", 0);

            int prefs_ts_toto_4d_new = prefs.getInt("live_toto4d_new", 0);
            int prefs_ts_damacai_new = prefs.getInt("live_damacai_new", 0);
            int prefs_ts_magnum_4d_new = prefs.getInt("live_magnum4d_new", 0);
            int prefs_ts_sarawak_new = prefs.getInt("live_sarawak_new", 0);
            int prefs_ts_sabah88_4d_new = prefs.getInt("live_sabah884d_new", 0);
            int prefs_ts_singapore_new = prefs.getInt("live_singapore4d_new", 0);
            int prefs_ts_stc_new = prefs.getInt("live_stc_new", 0);
            int prefs_ts_gd_new = prefs.getInt("live_gd4d_new", 0);

            int current_app_version = prefs.getInt("current_app_version", 0);

            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            // Subscribes to the update topic suffixed 119, the same number stored as
            // current_app_version further down.
            firebaseMessaging.subscribeToTopic("my4d_update_v" + 119);
            firebaseMessaging.subscribeToTopic("new_result");
            SharedPreferences.Editor prefsEditor = this.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE).edit();

            // On a first run, or with no version stored, turns on a default set of games and live
            // topics in preferences, in the Data and Live_Data classes and in FCM.
            if (current_app_version == 0 || previousUpdateTimeInSeconds == 0) {
                prefsEditor.putInt("toto4d", 1);
                prefsEditor.putInt("damacai", 1);
                prefsEditor.putInt("magnum4d", 1);
                prefsEditor.putInt("singapore4d", 1);
                prefsEditor.putInt("singaporetoto", 1);
                prefsEditor.putInt("gd4d", 1);
                prefsEditor.putInt("live_toto4d_new", 1);
                prefsEditor.putInt("live_damacai_new", 1);
                prefsEditor.putInt("live_magnum4d_new", 1);
                prefsEditor.putInt("live_stc_new", 1);
                prefsEditor.putInt("live_singapore4d_new", 1);
                prefsEditor.putInt("live_gd4d_new", 1);

                Data_Toto_4d.notificationOn = 1;
                Data_Damacai_3d4d.notificationOn = 1;
                Data_Magnum_4d.notificationOn = 1;
                Data_Singapore_4d.notificationOn = 1;
                Data_Singapore_Toto.notificationOn = 1;
                Data_Gd_4d.notificationOn = 1;

                Live_Data_Toto_4d.notificationOn = 1;
                Live_Data_Damacai_3d4d.notificationOn = 1;
                Live_Data_Magnum_4d.notificationOn = 1;
                Live_Data_Stc_4d.notificationOn = 1;
                Live_Data_Singapore_4d.notificationOn = 1;
                Live_Data_Gd_4d.notificationOn = 1;

                firebaseMessaging.subscribeToTopic("toto4d");
                firebaseMessaging.subscribeToTopic("damacai");
                firebaseMessaging.subscribeToTopic("magnum4d");
                firebaseMessaging.subscribeToTopic("singapore4d");
                firebaseMessaging.subscribeToTopic("singaporetoto");
                firebaseMessaging.subscribeToTopic("gd4d");
                firebaseMessaging.subscribeToTopic("live_toto4d_new");
                firebaseMessaging.subscribeToTopic("live_damacai_new");
                firebaseMessaging.subscribeToTopic("live_magnum4d_new");
                firebaseMessaging.subscribeToTopic("live_stc_new");
                firebaseMessaging.subscribeToTopic("live_singapore4d_new");
                firebaseMessaging.subscribeToTopic("live_gd4d_new");
            } else {
                // Otherwise unsubscribes the update topics from the stored version up to 118.
                // Example: a stored 116 drops v116, v117 and v118, and a stored 119 loops zero
                // times.
                for (int i = current_app_version; i < 119; i++ ) {
                    firebaseMessaging.unsubscribeFromTopic("/topics/my4d_update_v" + i);
                }
            }

            // The timestamp and version are saved without waiting for the topic calls, so the next
            // renewal waits a full 30 days.
            prefsEditor.putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", nowUpdateTimeInSeconds);
            prefsEditor.putInt("current_app_version", 119);
            prefsEditor.apply();

            // Renews every topic whose stored flag is positive. notifyspecialdraw defaults to 1,
            // so it is renewed unless it was stored as 0.
            if (prefs_new_result > 0) firebaseMessaging.subscribeToTopic("notifyonce");
            if (prefs_special_draw > 0) firebaseMessaging.subscribeToTopic("notifyspecialdraw");
            if (prefs_toto_4d > 0) firebaseMessaging.subscribeToTopic("toto4d");
            if (prefs_toto_5d > 0) firebaseMessaging.subscribeToTopic("toto5d");
            if (prefs_toto_6d > 0) firebaseMessaging.subscribeToTopic("toto6d");
            if (prefs_toto_supreme > 0) firebaseMessaging.subscribeToTopic("totosupreme");
            if (prefs_damacai_3d4d > 0) firebaseMessaging.subscribeToTopic("damacai");
            if (prefs_damacai_3p3d > 0) firebaseMessaging.subscribeToTopic("damacai3p3d");
            if (prefs_magnum4d > 0) firebaseMessaging.subscribeToTopic("magnum4d");
            if (prefs_magnumlife > 0) firebaseMessaging.subscribeToTopic("magnumlife");
            if (prefs_sarawak > 0) firebaseMessaging.subscribeToTopic("sarawak");
            if (prefs_sabah884d > 0) firebaseMessaging.subscribeToTopic("sabah884d");
            if (prefs_stc > 0) firebaseMessaging.subscribeToTopic("stc");
            if (prefs_singapore4d > 0) firebaseMessaging.subscribeToTopic("singapore4d");
            if (prefs_singaporetoto > 0) firebaseMessaging.subscribeToTopic("singaporetoto");
            if (prefs_gd4d > 0) firebaseMessaging.subscribeToTopic("gd4d");
            if (prefs_gd6d > 0) firebaseMessaging.subscribeToTopic("gd6d");
            if (prefs_gd7d > 0) firebaseMessaging.subscribeToTopic("gd7d");

            if (prefs_ts_toto_4d_new > 0) firebaseMessaging.subscribeToTopic("live_toto4d_new");
            if (prefs_ts_damacai_new > 0) firebaseMessaging.subscribeToTopic("live_damacai_new");
            if (prefs_ts_magnum_4d_new > 0) firebaseMessaging.subscribeToTopic("live_magnum4d_new");
            if (prefs_ts_sarawak_new > 0) firebaseMessaging.subscribeToTopic("live_sarawak_new");
            if (prefs_ts_sabah88_4d_new > 0) firebaseMessaging.subscribeToTopic("live_sabah884d_new");
            if (prefs_ts_stc_new > 0) firebaseMessaging.subscribeToTopic("live_stc_new");
            if (prefs_ts_singapore_new > 0) firebaseMessaging.subscribeToTopic("live_singapore4d_new");
            if (prefs_ts_gd_new > 0) firebaseMessaging.subscribeToTopic("live_gd4d_new");
        }
    }

    /**
     * synchronized on this activity, so the flag check and set run for one caller at a time
     * between onResume and the initFCM thread.
     */
    private synchronized void registerReceiver() {
        // Until initFCM's thread has built the receiver there is nothing to register; that thread
        // registers it.
        if (!isReceiverRegistered && mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    public void resultNumberToggle(View v) {
        // Only turns the tapped text red, and a second tap leaves it red. v must be a TextView.
        TextView tv_red = (TextView) v;
        tv_red.setTextColor(getResources().getColor(R.color.red));
    }

    private void initAudioVolumeController() {
        // Captures the music volume once, as the value to restore after an ad. The ad volume is
        // 10% of the maximum, rounded down: a maximum of 15 gives 1 and a maximum of 25 gives 2.
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        assert audio != null;
        userDefineAudioVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        lowAdsAudioVolume = (int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.1f);
    }

    private void initInterstitialAd1() {
        // Starts at most one load. Each guard returns early when ads are off, the SDK has not
        // finished initializing, the server setting disallows the ad, a load is running or an ad
        // is already held. Every game page selection calls this, so a used ad is replaced at the
        // next page change.
        if (MyConstants.NO_ADS) {
            return;
        }
        if (!MyConstants.adsMediationInitiated){
            return;
        }
        if (!Data_AdsSetting.allowAdsInterstitial1){
            return;
        }
        if (loadingInterstitialAd1) {
            return;
        }
        if (interstitialAd1 != null) {
            return;
        }

        loadingInterstitialAd1 = true;

        // Request a new ad if one isn't already loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this, getString(R.string.admob_interstitial1_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Callbacks are attached before the loading flag is cleared, so a held ad
                        // already has them.
                        interstitialAd1 = ad;
                        setInterstitialAd1Callbacks();
                        loadingInterstitialAd1 = false;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the loading flag, so the next page selection can
                        // retry.
                        interstitialAd1 = null;
                        loadingInterstitialAd1 = false;
                    }
                });
    }

    private void setInterstitialAd1Callbacks() {
        if (interstitialAd1 == null) {
            return;
        }

        // The volume drops to lowAdsAudioVolume while the ad shows and returns to the
        // creation-time volume on dismissal. A failed show never lowered it, so only the pending
        // action runs.
        interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                interstitialAd1 = null;
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, userDefineAudioVolume, 0);
                buttonNoClickController();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                interstitialAd1 = null;
                buttonNoClickController();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, lowAdsAudioVolume, 0);
                // Called when fullscreen content is shown.
            }
        });
    }

    private void showInterstitialAd1() {
        // Marks the app-open ad as shown as soon as show() returns without throwing. The visible
        // result is reported through the full-screen callbacks.
        if (MyConstants.NO_ADS || interstitialAd1 == null) {
            return;
        }
        try {
            interstitialAd1.show(MainActivity.this);
            MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInterstitialAd1OnAppOpen() {
        // Shows at most one app-open ad until INTERSTITIALAD1_ON_APP_OPEN_SHOWN is set, and
        // buttonNoClick 0 means dismissal only resets state. Loading is asynchronous, so a
        // selection before the ad arrives shows nothing and leaves the flag false.
        if (MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN) {
            return;
        }
        buttonNoClick = 0;
        showInterstitialAd1();
    }

    private void buttonNoClickController() {
        // Runs the action that was deferred behind the ad and then clears it, so a later dismissal
        // does nothing.
        if (buttonNoClick == 1) {
            gotoLiveActivity();
        } else if (buttonNoClick == 2) {
            finishAndRemoveTask();
        }
        buttonNoClick = 0;
    }

    private void loadIntentViewpagerPage() {
//        Go to position after load_method_Id processed
        viewPager.setCurrentItem(viewPagerPosition);
        viewpagerResetIconFocus(viewPagerPosition);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewpager);
        // The adapter receives the holders in the same order initPagesClass builds them.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, initToto4d, initToto5d, initToto6d, initTotoJp, initDamacai3d4dJp, initDamacai3p3d,
                initMagnum4d, initMagnumJpGold, initMagnumLife, initSarawak3d4d, initSabah3d, initSabah4d, initSabahLotto, initStc4d, initSingapore4d, initSingaporeToto, initGd4d, initGd6d, initGd7d);
        viewPager.setAdapter(adapter);
        // Keeps up to 12 pages on each side of the current one alive, so nearby pages are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(12);
        // Jumps without animation to the page mapped from the intent.
        viewPager.setCurrentItem(viewPagerPosition, false);

        viewpagerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps viewPagerPosition current on swipes and icon taps, so a later download
                // returns to the page the user is on.
                super.onPageSelected(position);
                viewPagerPosition = position;
                viewpagerResetIconFocus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };

        viewPager.registerOnPageChangeCallback(viewpagerPageChangeCallback);

        // Apply the icon and colors of the starting page
        viewpagerResetIconFocus(viewPagerPosition);
    }

    private void viewpagerResetIconFocus(int index) {
        // Positions 0 to 7 are game pages. Each resets all icons, highlights its own, applies its
        // color to the layout and the toolbar, refreshes its holders' text, then starts an ad load
        // and may show the app-open ad. Position 8 is the settings page, and any other index does
        // nothing.
        switch (index) {
            case 0:
                resetIcon();
                iv_toto.setImageResource(R.drawable.game_toto_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                initToto4d.setText();
                initToto5d.setText();
                initToto6d.setText();
                initTotoJp.setTextStar();
                initTotoJp.setTextTotoPower();
                initTotoJp.setTextSupreme();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 1:
                resetIcon();
                iv_damacai.setImageResource(R.drawable.game_damacai_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                initDamacai3d4dJp.setText();
                initDamacai3p3d.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 2:
                resetIcon();
                iv_magnum.setImageResource(R.drawable.game_magnum_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                initMagnum4d.setText();
                initMagnumJpGold.setText();
                initMagnumLife.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 3:
                resetIcon();
                iv_sarawak.setImageResource(R.drawable.game_sarawak_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                initSarawak3d4d.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 4:
                resetIcon();
                iv_lotto.setImageResource(R.drawable.game_88_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                initSabah3d.setText();
                initSabah4d.setText();
                initSabahLotto.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 5:
                resetIcon();
                iv_stc.setImageResource(R.drawable.game_stc_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                initStc4d.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 6:
                resetIcon();
                iv_singapore.setImageResource(R.drawable.game_singapore_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                initSingapore4d.setText();
                initSingaporeToto.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 7:
                resetIcon();
                iv_gd.setImageResource(R.drawable.game_gd_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                initGd4d.setText();
                initGd6d.setText();
                initGd7d.setText();
                initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;
            case 8:
                resetIcon();
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                initSettingPage();
                break;
            default:
        }
    }

    private void setMyStatusBarColor() {
        /* Solve status bar color*/
        try {
            // Lets content draw behind the system bars, which are set to transparent for the
            // status bar and half-transparent for the navigation bar. Any failure is printed and
            // ignored.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.half_transparent));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void resetIcon(){
        // Restores every game icon to its unselected drawable. Each focus change calls this before
        // highlighting one icon.
        iv_toto.setImageResource(R.drawable.game_toto);
        iv_damacai.setImageResource(R.drawable.game_damacai);
        iv_magnum.setImageResource(R.drawable.game_magnum);
        iv_sarawak.setImageResource(R.drawable.game_sarawak);
        iv_lotto.setImageResource(R.drawable.game_88);
        iv_stc.setImageResource(R.drawable.game_stc);
        iv_singapore.setImageResource(R.drawable.game_singapore);
        iv_gd.setImageResource(R.drawable.game_gd);
    }

    private void init(){
        iv_toto = findViewById(R.id.iv_toto);
        // Icons jump to pages 0 to 7 with a smooth scroll, and the settings page has no icon here.
        // viewPager is read when the icon is clicked, so it only needs to be set by the time of
        // the first click.
        iv_toto.setOnClickListener(v -> {
            viewPager.setCurrentItem(0, true);
        });

        iv_damacai = findViewById(R.id.iv_damacai);
        iv_damacai.setOnClickListener(v -> {
            viewPager.setCurrentItem(1, true);
        });

        iv_magnum = findViewById(R.id.iv_magnum);
        iv_magnum.setOnClickListener(v -> {
            viewPager.setCurrentItem(2, true);
        });

        iv_sarawak = findViewById(R.id.iv_sarawak);
        iv_sarawak.setOnClickListener(v -> {
            viewPager.setCurrentItem(3, true);
        });

        iv_lotto = findViewById(R.id.iv_lotto);
        iv_lotto.setOnClickListener(v -> {
            viewPager.setCurrentItem(4, true);
        });

        iv_stc = findViewById(R.id.iv_stc);
        iv_stc.setOnClickListener(v -> {
            viewPager.setCurrentItem(5, true);
        });

        iv_singapore = findViewById(R.id.iv_singapore);
        iv_singapore.setOnClickListener(v -> {
            viewPager.setCurrentItem(6, true);
        });

        iv_gd = findViewById(R.id.iv_gd);
        iv_gd.setOnClickListener(v -> {
            viewPager.setCurrentItem(7, true);
        });

        iv_share_whatsapp = findViewById(R.id.iv_share_whatsapps);
        // Same share flow as the settings page button: a single target package first, then a
        // chooser if that app is missing.
        iv_share_whatsapp.setOnClickListener(v -> {
            Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "my4D App Free \nhttps://play.google.com/store/apps/details?id=net.raldano.my4d");
            try {
                startActivity(whatsappIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                whatsappIntent.setPackage(null);
                startActivity(Intent.createChooser(whatsappIntent, "Start with..."));
            }
        });
    }

    private boolean checkIfPastDateSelected(int year, int monthOfYear, int dayOfMonth) {
        // Both calendars are set to midnight in Kuala Lumpur time with milliseconds zeroed, so
        // only the day counts.
        Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        selectedDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        today.set(mYear, mMonth, mDay, 0, 0, 0);
        today.set(Calendar.MILLISECOND, 0);

        // True only for a day strictly before the constructed "today". Example: picking that same
        // day gives equal millis and returns false.
        return today.getTimeInMillis() > selectedDate.getTimeInMillis();
    }

    /**
     * arg must be non-null, and its string must be a decimal int; it is parsed on the UI thread
     * and passed to toastMessage with this activity. This observer is added again if the
     * observable has none.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg == null) return;
        if (MyFirebaseMessagingService.getObserver().countObservers() == 0) {
            MyFirebaseMessagingService.getObserver().addObserver(this);
        }
        MainActivity.this.runOnUiThread(() -> {
            notificationGameId = Integer.parseInt(arg.toString());
            MyNotificationFunction.getInstance().toastMessage(getApplicationContext(),MainActivity.this,  notificationGameId);
        });

    }

    /**
     * True when a running process with this app's uid is at foreground importance. Any exception,
     * including a null process list, is swallowed and gives false.
     */
    public static boolean isAppForeground(Context mContext) {
        try {
            ActivityManager am = (ActivityManager) mContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : tasks) {
                if (appProcess.uid == mContext.getApplicationInfo().uid
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }
}
