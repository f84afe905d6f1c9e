/*
 * Shows live draw results in a nine-page ViewPager2. Page 0 is an all-results grid, and pages 1 to
 * 8 each group one operator's games, with toolbar icons that jump to and highlight pages. Records
 * reach update from the application's shared Observable. On the UI thread, updateNewStatus flags
 * the matching prize as new in static Live_Data_* holders, then datastoreChange redraws and chimes
 * only when the record belongs to the visible page. The static viewPagerPosition links page
 * callbacks, lifecycle methods and delayed refreshes, with 99 meaning no page is active. Leaving
 * goes through an optional full-screen ad whose callbacks complete the navigation.
 */
package net.raldano.my4d.liveActivity;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amplifyframework.datastore.generated.model.Livemy4d;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import net.raldano.my4d.MyAmplifyApp;
import net.raldano.my4d.MyConstants;
import net.raldano.my4d.R;
import net.raldano.my4d.liveActivity.data.LiveConstants;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Damacai_3p3d;
import net.raldano.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Magnum_Life;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_3d;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Sabah88_lotto;
import net.raldano.my4d.liveActivity.data.Live_Data_Sarawak_3d4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Singapore_Toto;
import net.raldano.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_5d;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.raldano.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitDamacai3d4dJp;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitDamacai3p3d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd6d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitGd7d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnum4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnumJpGold;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitMagnumLife;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabah3d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabah4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSabahLotto;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSarawak3d4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSingapore4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitSingaporeToto;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitStc4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto4d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto5d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitToto6d;
import net.raldano.my4d.liveActivity.live_init_view.LiveInitTotoJp;
import net.raldano.my4d.mainActivity.MainActivity;
import net.raldano.my4d.mainActivity.data.Data_AdsSetting;

/**
 * Registers itself as the only observer of the application's shared Observable in onCreate and
 * removes itself in onDestroy, so every pushed record is routed through update while the activity
 * exists. The nineteen LiveInit* objects are built before the pager adapter, which receives all of
 * them. This activity also calls their setText and resetNewStatus methods directly, so the pager
 * and this class act on the same instances.
 */
public class LiveActivity extends FragmentActivity implements Observer {

    /**
     * Obtained in onCreate by casting getApplication(). onResume calls its amplifyQuery on each
     * return to the foreground.
     */
    MyAmplifyApp myAmplifyApp;
    /**
     * Grid of all live results on page 0. This reference and adapter are replaced with a fresh
     * Live4dRecyclerViewAdapter over MyAmplifyApp.list4d whenever page 0 is selected, or when a
     * record arrives while page 0 is visible.
     */
    RecyclerView recyclerView;
    Live4dRecyclerViewAdapter adapter;
    /**
     * Chime played by datastoreChange for a record that belongs to the visible page. It stays null
     * if loading the raw resource fails in onCreate. The play calls then throw
     * NullPointerException, which datastoreChange's catch blocks absorb after the page text has
     * already been refreshed.
     */
    Ringtone ringtone;
    private Toolbar toolbar;
    /**
     * Built on the background thread started by initFCM, so it may still be null when onResume
     * first runs; registerReceiver skips registration in that case.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Index 0 is the all-results grid and 1 to 8 are the operator pages, matching the icon order
     * bound in init. onNewIntent, the toolbar icons and viewpagerUpdateContent all move it with
     * setCurrentItem.
     */
    public ViewPager2 viewPager;
    /**
     * Toolbar icons, one per page in order 0 to 8. resetIcon puts each back to its plain drawable,
     * and viewpagerResetIconFocus swaps the selected one to its highlighted version.
     */
    private ImageView iv_live, iv_toto, iv_damacai, iv_magnum,
            iv_sarawak, iv_lotto, iv_stc, iv_singapore, iv_gd;
    /**
     * Green while the activity is started or resumed and the pager exists, red after onPause or
     * onStop.
     */
    private ImageView liveIndicator;
    /**
     * Guards registerReceiver against registering the same receiver twice. It is cleared in
     * onPause right after unregistering, so the next onResume registers again.
     */
    private boolean isReceiverRegistered;
    /**
     * Set true whenever page 0 attaches a new adapter to the grid.
     */
    boolean recyclerViewInitiated = false;

    /**
     * True only when the launching intent carried FROM_ACTIVITY equal to MAIN_ACTIVITY. It
     * decides, for the back key, whether to return to MainActivity or close the whole task. Being
     * static, the last intent processed by getViewpagerPositionFromFcmIntent wins.
     */
    private static boolean fromMainActivity;

    /**
     * Action of the local broadcast the receiver listens for; SENT_TOKEN_TO_SERVER is the
     * default-preferences key read when it arrives.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    /**
     * One object per game display, created in initPagesClass with this activity as context. The
     * pager adapter is built from them, and this class refreshes them with setText and flags
     * prizes through resetNewStatus. Several also own banner AdViews that the lifecycle methods
     * pause, resume and destroy.
     */
    private LiveInitToto4d initToto4d;
    private LiveInitToto5d initToto5d;
    private LiveInitToto6d initToto6d;
    private LiveInitTotoJp initTotoJp;
    private LiveInitDamacai3d4dJp initDamacai3d4dJp;
    private LiveInitDamacai3p3d initDamacai3p3d;
    private LiveInitMagnum4d initMagnum4d;
    private LiveInitMagnumJpGold initMagnumJpGold;
    private LiveInitMagnumLife initMagnumLife;
    private LiveInitSarawak3d4d initSarawak3d4d;
    private LiveInitSabah3d initSabah3d;
    private LiveInitSabah4d initSabah4d;
    private LiveInitSabahLotto initSabahLotto;
    private LiveInitStc4d initStc4d;
    private LiveInitSingapore4d initSingapore4d;
    private LiveInitSingaporeToto initSingaporeToto;
    private LiveInitGd4d initGd4d;
    private LiveInitGd6d initGd6d;
    private LiveInitGd7d initGd7d;


    /**
     * Scratch value for getViewpagerPositionFromFcmIntent. It receives the mapped page, is copied
     * into viewPagerPosition, and is reset to 99 straight after.
     */
    private static int intentPosition = 99;
    /**
     * Currently visible page, 0 to 8, or 99 while paused or leaving through the swap button. It is
     * static and is read by update, datastoreChange and the delayed refresh in
     * viewpagerUpdateContent. Any value outside 0 to 8 matches no case in datastoreChange, so
     * incoming records then only set flags.
     */
    private static int viewPagerPosition;
    /**
     * Music-stream volume captured once in onCreate and restored when the interstitial is
     * dismissed.
     */
    private static int userDefineAudioVolume;
    /**
     * A tenth of the music stream's maximum, truncated to int, applied while an interstitial is on
     * screen. A maximum of 15 gives (int) 1.5 = 1.
     */
    private static int lowAdsAudioVolume;
    private static AudioManager audio;
    // 1 = swap button, 2 = phone back button, 0 = none
    private static int buttonNoClick;

    /**
     * Defaults only; setAdSize replaces both in onCreate with widths capped at 300 and 320 dp for
     * the device.
     */
    private AdSize inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    private AdSize inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(320, 100);
    /**
     * Cached ad, non-null only between a successful load and its dismissal or failure to show. The
     * swap button and back key show it when it is present and allowed; otherwise they navigate at
     * once.
     */
    private InterstitialAd interstitialAd2; //full page ads
    /**
     * True while a load request is in flight, so initInterstitialAd2, which runs on every page
     * selection, does not start a second request.
     */
    private boolean loadingInterstitialAd2 = false;

    /**
     * Registered once in initViewPager. Its onPageSelected keeps viewPagerPosition and the toolbar
     * in step with swipes, icon taps and programmatic jumps.
     */
    ViewPager2.OnPageChangeCallback viewpagerPageChangeCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window draw edge to edge with a transparent status bar before the layout is
        // set.
        setMyStatusBarColor();
        // Raised here and again in onStart and onResume, and cleared in onPause, onStop and
        // onDestroy, so it tracks whether this screen is in the foreground.
        MyAmplifyApp.liveActivityIsActive = true;
        setContentView(R.layout.activity_live);
        // Replaces the default ad sizes with ones fitted to the screen width before the page
        // objects are created.
        setAdSize();

        // initInterstitialAd2 refuses to load until adsMediationInitiated is true. The first load
        // can therefore only start from this callback, after MobileAds has finished initialising.
        MobileAds.initialize(getApplicationContext(), initializationStatus -> {
            MyConstants.adsMediationInitiated = true;
            initInterstitialAd2(); //for full screen
        });
        // Chooses the starting page from the launch intent before initViewPager uses
        // viewPagerPosition to position the pager.
        getViewpagerPositionFromFcmIntent(getIntent());
        // Page objects must exist before initViewPager hands them to the adapter. onResume,
        // onPause and onDestroy also dereference several of them without null checks.
        initPagesClass();
        initFCM();
        // init binds the nine icons that resetIcon writes to, so it has to run first; resetIcon on
        // unbound icons would throw.
        init();
        initToolbarBtn();
        resetIcon();
        // Looked up before the pager is set up, because viewpagerResetIconFocus colors the toolbar
        // on every page selection.
        toolbar = findViewById(R.id.toolbar_live);
        // Captures the user's current music volume, which the interstitial callbacks later
        // restore.
        initAudioVolumeController();
        initViewPager();
        myAmplifyApp = ((MyAmplifyApp) getApplication());
        // Clearing every observer, whoever registered it, leaves this activity as the only one. A
        // previous LiveActivity instance no longer receives records.
        MyAmplifyApp.getObserver().deleteObservers();
        if (MyAmplifyApp.getObserver().countObservers() == 0) {
            MyAmplifyApp.getObserver().addObserver(this);
        }
        // The indicator is green when the pager was found and red otherwise; onStart and onResume
        // repeat the same check.
        liveIndicator = findViewById(R.id.live_indicator);
        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }
        try {
            // Builds an android.resource URI for the raw sound named live_result in this package.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + "live_result");
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications without a payload are ignored.
        if (arg == null) {
            return;
        }
        // Re-attaches this activity if the observer list has been emptied, so later records still
        // arrive.
        if (MyAmplifyApp.getObserver().countObservers() == 0) {
            MyAmplifyApp.getObserver().addObserver(this);
        }
        // Observable delivers on the notifying thread, so flag updates and view refreshes are
        // moved to the UI thread. A NullPointerException in the block, such as from a record with
        // no date or name, is swallowed and that record is dropped.
        runOnUiThread(() -> {
            try {
                Livemy4d livemy4d = (Livemy4d) arg;
                // updateNewStatus runs whatever page is visible, so prizes are flagged even while
                // paused; datastoreChange then redraws only the page held in viewPagerPosition.
                updateNewStatus(livemy4d, LiveConstants.DDATE);
                datastoreChange(viewPagerPosition, livemy4d.getName());
            } catch (NullPointerException e) {
            }
        });
    }


    /**
     * Turns off fitting to system windows so content draws under the bars, then makes the status
     * bar transparent and the navigation bar half transparent. Any failure is only logged.
     */
    private void setMyStatusBarColor() {
        try {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.half_transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity tagged as coming from this screen and finishes this one, so the live
     * screen leaves the back stack.
     */
    private void gotoMainActivity() {

        Intent intent = new Intent(LiveActivity.this, MainActivity.class);
        intent.putExtra("FROM_ACTIVITY", "LIVE_ACTIVITY");
        startActivity(intent);
        finish();
    }

    /**
     * Order here does not matter, but all nineteen must exist before initViewPager builds the
     * adapter. The lifecycle methods read their AdView fields without checking the objects
     * themselves for null.
     */
    private void initPagesClass() {
        initToto4d = new LiveInitToto4d(this);
        initToto5d = new LiveInitToto5d(this);
        initToto6d = new LiveInitToto6d(this);
        initTotoJp = new LiveInitTotoJp(this);
        initDamacai3d4dJp = new LiveInitDamacai3d4dJp(this);
        initDamacai3p3d = new LiveInitDamacai3p3d(this);
        initMagnum4d = new LiveInitMagnum4d(this);
        initMagnumJpGold = new LiveInitMagnumJpGold(this);
        initMagnumLife = new LiveInitMagnumLife(this);
        initSarawak3d4d = new LiveInitSarawak3d4d(this);
        initSabah3d = new LiveInitSabah3d(this);
        initSabah4d = new LiveInitSabah4d(this);
        initSabahLotto = new LiveInitSabahLotto(this);
        initStc4d = new LiveInitStc4d(this);
        initSingapore4d = new LiveInitSingapore4d(this);
        initSingaporeToto = new LiveInitSingaporeToto(this);
        initGd4d = new LiveInitGd4d(this);
        initGd6d = new LiveInitGd6d(this);
        initGd7d = new LiveInitGd7d(this);
    }

    /**
     * Maps load_method_id 41 to 48 onto pages 1 to 8; a missing extra (read as 0) or any other
     * value selects page 0. For example, 45 gives intentPosition 5, which becomes
     * viewPagerPosition 5 before intentPosition returns to 99. It also records whether the launch
     * came from MainActivity. Objects.equals makes a missing FROM_ACTIVITY extra count as false.
     */
    private void getViewpagerPositionFromFcmIntent(Intent fcmIntent) {
        int methodId = fcmIntent.getIntExtra("load_method_id", 0);
        fromMainActivity = Objects.equals(fcmIntent.getStringExtra("FROM_ACTIVITY"), "MAIN_ACTIVITY");
        switch (methodId) {
            case 41:
                intentPosition = 1;
                break;
            case 42:
                intentPosition = 2;
                break;
            case 43:
                intentPosition = 3;
                break;
            case 44:
                intentPosition = 4;
                break;
            case 45:
                intentPosition = 5;
                break;
            case 46:
                intentPosition = 6;
                break;
            case 47:
                intentPosition = 7;
                break;
            case 48:
                intentPosition = 8;
                break;
            default:
                intentPosition = 0;
                break;
        }
        viewPagerPosition = intentPosition;
        intentPosition = 99;
    }


    @Override
    protected void onNewIntent(Intent fcmIntent) {
        super.onNewIntent(fcmIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        getViewpagerPositionFromFcmIntent(fcmIntent);
        viewPager.setCurrentItem(viewPagerPosition, false);
    }


    /**
     * The receiver is created and registered on a new thread. registerReceiver is synchronized
     * because onResume may call it on the main thread at the same time; whichever call comes first
     * registers and sets isReceiverRegistered.
     */
    private void initFCM() {
        new Thread(() -> {
            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean(SENT_TOKEN_TO_SERVER, false);
                }
            };
            registerReceiver();
        }).start();
    }

    private void initToolbarBtn() {
        LinearLayout toolbar_btn_swap = findViewById(R.id.swap_from_liveactivity);
        // Sets viewPagerPosition to 99 first, so a pending delayed refresh and datastoreChange
        // stop acting on the page being left. buttonNoClick is set to 1 so that
        // buttonNoClickController, run now or from the ad's callbacks, opens MainActivity.
        toolbar_btn_swap.setOnClickListener(view -> {
            viewPagerPosition = 99;
            buttonNoClick = 1;
            if (Data_AdsSetting.allowAdsInterstitial2 && interstitialAd2 != null) {
                showInterstitialAd2();
            } else {
                gotoMainActivity();
            }
        });

        ImageView toolbar_btn_live_share = findViewById(R.id.toolbar_btn_live_share);
        // Shares a text message, built from the share_messege string followed by the app's store
        // listing address, aimed at one fixed app package. If that app is missing, startActivity
        // throws ActivityNotFoundException. The package is then cleared so the system chooser
        // offers every app that accepts plain text.
        toolbar_btn_live_share.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_SUBJECT, "LIVE 4D App");
            String shareMessege = getString(R.string.share_messege) +
                    "https://play.google.com/store/apps/details?id=net.raldano.my4d";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessege);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                intent.setPackage(null);
                startActivity(Intent.createChooser(intent, "Start with..."));
            }
        });
    }

    @Override
    protected void onStart() {
        // Repeats the indicator check from onCreate on each return from the stopped state.
        super.onStart();
        MyAmplifyApp.liveActivityIsActive = true;
        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }
    }

    @Override
    protected void onStop() {
        // The indicator goes red and the foreground flag drops before the superclass stops the
        // activity.
        MyAmplifyApp.liveActivityIsActive = false;
        liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyAmplifyApp.liveActivityIsActive = true;
        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }
        // Re-registers the local receiver that onPause removed. This does nothing if initFCM's
        // thread has not built the receiver yet.
        registerReceiver();
        try {
            // Exceptions from the query or the pager are swallowed, so the ad resumes and
            // notification settings below still run.
            myAmplifyApp.amplifyQuery();
            // Takes back the visible page that onPause set aside.
            viewPagerPosition = viewPager.getCurrentItem();
            // Schedules the one-second bounce that redraws the visible page; see
            // viewpagerUpdateContent.
            viewpagerUpdateContent(viewPager.getCurrentItem());
        } catch (Exception e) {
        }
        // Resumes all sixteen banner AdViews owned by eight page objects; each may still be null
        // if its page has not created it. onPause and onDestroy walk the same list, so an AdView
        // added to a page object needs handling in all three.
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.resume();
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

        // Reloads the per-operator notification flags from preferences each time the screen comes
        // back.
        checkNotificationSetting();
    }

    @Override
    protected void onPause() {
        MyAmplifyApp.liveActivityIsActive = false;
        liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        // 99 is outside the page range 0..8. Setting it cancels any delayed refresh from
        // viewpagerUpdateContent that is still pending, and makes datastoreChange ignore updates
        // until onResume restores the visible page.
        viewPagerPosition = 99;

        // Pauses the same sixteen AdViews that onResume resumes.
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.pause();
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

        // Removing the receiver and clearing isReceiverRegistered together lets the next onResume
        // register it again instead of skipping it.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mRegistrationBroadcastReceiver);
        isReceiverRegistered = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Detaching from the shared Observable stops update from being called on a destroyed
        // activity. The AdViews are then destroyed before the superclass tears down the views.
        MyAmplifyApp.liveActivityIsActive = false;
        MyAmplifyApp.getObserver().deleteObserver(this);
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.destroy();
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

    // Back key: show the interstitial ad first if available, then leave the page
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (the method returns true) unless an exception escapes, in which case
        // the default back handling runs. buttonNoClick is set to 2 before either path, so
        // buttonNoClickController, run now or from the ad callbacks, takes the back-key route.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            buttonNoClick = 2;
            try {
                if (Data_AdsSetting.allowAdsInterstitial2 && interstitialAd2 != null) {
                    showInterstitialAd2();
                } else {
                    buttonNoClickController();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private synchronized void registerReceiver() {
        // Registering only once per resume avoids stacking duplicate registrations of the same
        // receiver. Until initFCM's thread has built the receiver there is nothing to register;
        // that thread registers it.
        if (!isReceiverRegistered && mRegistrationBroadcastReceiver != null) {
            // Registers through LocalBroadcastManager, so only broadcasts sent inside this app
            // with the REGISTRATION_COMPLETE action reach the receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }


    /**
     * Stores the AudioManager and both volume levels in static fields. Example: a current volume
     * of 9 and a maximum of 15 give userDefineAudioVolume 9 and lowAdsAudioVolume 1.
     */
    private void initAudioVolumeController() {
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        userDefineAudioVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        lowAdsAudioVolume = (int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.1f);
    }


    /**
     * Starts a load only when ads are enabled, MobileAds has initialised, the interstitial is
     * allowed, no load is running and no ad is cached. The call on every page selection is
     * therefore a no-op while an ad is waiting, and starts a fresh load after the previous ad was
     * used or failed. Both load callbacks clear loadingInterstitialAd2 so later calls can retry.
     */
    private void initInterstitialAd2() {
        if (!MyConstants.NO_ADS && MyConstants.adsMediationInitiated
                && (Data_AdsSetting.allowAdsInterstitial2 && !loadingInterstitialAd2
                && interstitialAd2 == null)) {
            // Set before the request, so a call arriving while the load is pending is rejected by
            // the guard above.
            loadingInterstitialAd2 = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this,
                    getString(R.string.admob_interstitial2_ad_unit_id),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // Callbacks are attached as soon as the ad arrives, before it can be
                            // shown, so its dismissal always routes through
                            // buttonNoClickController.
                            interstitialAd2 = ad;
                            setInterstitialAd2Callbacks();
                            loadingInterstitialAd2 = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitialAd2 = null;
                            loadingInterstitialAd2 = false;
                        }
                    });
        }
    }

    /**
     * Clearing interstitialAd2 in both ending callbacks lets initInterstitialAd2 load a
     * replacement on the next page selection.
     */
    private void setInterstitialAd2Callbacks() {
        if (interstitialAd2 == null) {
            return;
        }
        interstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd2 = null;
                // Volume is lowered only in onAdShowedFullScreenContent, so this dismissal path is
                // where the captured user volume comes back, before navigating.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, userDefineAudioVolume, 0);
                buttonNoClickController();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd2 = null;
                // Navigation still happens when the ad cannot be shown, so pressing swap or back
                // still leaves the screen.
                buttonNoClickController();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, lowAdsAudioVolume, 0);
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                super.onAdImpression();
            }
        });
    }

    /**
     * Navigation after the ad is driven by the callbacks set in setInterstitialAd2Callbacks, not by this
     * method. If NO_ADS is set or no ad is cached, nothing is shown.
     */
    private void showInterstitialAd2() {
        if (!MyConstants.NO_ADS && interstitialAd2 != null) {
            try {
                interstitialAd2.show(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Route 1 (swap) opens MainActivity. Route 2 (back) opens MainActivity only when this screen
     * was launched from it; otherwise finishAndRemoveTask closes the activity and its task.
     * Resetting to 0 afterwards makes a second call do nothing, for example from a late ad
     * callback.
     */
    private void buttonNoClickController() {
        if (buttonNoClick == 1) {
            gotoMainActivity();
        } else if (buttonNoClick == 2) {
            if (fromMainActivity) {
                gotoMainActivity();
            } else {
                this.finishAndRemoveTask();
            }
        }
        buttonNoClick = 0;
    }


    /**
     * The adapter receives every page object. setOffscreenPageLimit(10) is more than the nine
     * pages, so once built all pages stay attached rather than being recreated on swipes. The jump
     * to viewPagerPosition is made before the page-change callback is registered.
     */
    private void initViewPager() {
        viewPager = findViewById(R.id.live_viewpager);
        LiveViewPagerAdapter viewPagerAdapter = new LiveViewPagerAdapter(LiveActivity.this,
                initToto4d, initToto5d, initToto6d, initTotoJp, initDamacai3d4dJp,
                initDamacai3p3d, initMagnum4d, initMagnumJpGold, initMagnumLife, initSarawak3d4d,
                initSabah3d, initSabah4d, initSabahLotto, initStc4d, initSingapore4d,
                initSingaporeToto, initGd4d, initGd6d, initGd7d);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(10);
        viewPager.setCurrentItem(viewPagerPosition, false);

        viewpagerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every swipe, icon tap or programmatic jump updates the shared position before
                // the page is redrawn. datastoreChange and viewpagerUpdateContent compare against
                // this value.
                viewPagerPosition = position;
                viewpagerResetIconFocus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };

        viewPager.registerOnPageChangeCallback(viewpagerPageChangeCallback);
    }

    /**
     * For the selected page, clears all icon highlights, highlights its own icon and colors the
     * status bar and toolbar. Even pages 0, 2, 4, 6, 8 use background_live_even and odd pages
     * background_live_odd. It then redraws the page's games and asks for an interstitial load.
     * Page 0 catches every exception, the others only NullPointerException; whatever ran before a
     * throw stays applied. Positions outside 0 to 8 do nothing.
     */
    private void viewpagerResetIconFocus(int position) {
        switch (position) {
            case 0:
                resetIcon();
                try {
                    iv_live.setImageResource(R.drawable.game_live_pick);
                    setMyStatusBarColor(R.color.background_live_even);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_even));
                    // Page 0 always builds a fresh adapter over the current MyAmplifyApp.list4d in
                    // a three-column grid and scrolls to the last item of that list.
                    recyclerView = findViewById(R.id.rv4d);
                    adapter = new Live4dRecyclerViewAdapter(LiveActivity.this,
                            MyAmplifyApp.list4d);
                    recyclerView.setLayoutManager(new GridLayoutManager(this,
                            3));
                    recyclerView.setAdapter(adapter);
                    recyclerViewInitiated = true;
                    recyclerView.scrollToPosition(MyAmplifyApp.list4d.size() - 1);

                    initInterstitialAd2();

                } catch (Exception e) {
                }
                break;
            case 1:
                resetIcon();
                try {
                    iv_toto.setImageResource(R.drawable.game_toto_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);
                    initToto4d.setText();
                    initToto5d.setText();
                    initToto6d.setText();
                    // The jackpot object has a separate setter for each of its three games instead
                    // of one setText.
                    initTotoJp.setTextStar();
                    initTotoJp.setTextTotoPower();
                    initTotoJp.setTextSupreme();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
            case 2:
                resetIcon();
                try {
                    iv_damacai.setImageResource(R.drawable.game_damacai_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);
                    initDamacai3d4dJp.setText();
                    initDamacai3p3d.setText();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
            case 3:
                resetIcon();
                try {
                    iv_magnum.setImageResource(R.drawable.game_magnum_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);
                    initMagnum4d.setText();
                    initMagnumJpGold.setText();
                    initMagnumLife.setText();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
            case 4:
                resetIcon();
                try {
                    iv_sarawak.setImageResource(R.drawable.game_sarawak_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);
                    initSarawak3d4d.setText();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
            case 5:
                resetIcon();
                try {
                    iv_lotto.setImageResource(R.drawable.game_88_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);
                    initSabah3d.setText();
                    initSabah4d.setText();
                    initSabahLotto.setText();
                    initInterstitialAd2();
                } catch (NullPointerException e) {
                }
                break;
            case 6:
                resetIcon();
                try {
                    iv_stc.setImageResource(R.drawable.game_stc_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);
                    initStc4d.setText();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
            case 7:
                resetIcon();
                try {
                    iv_singapore.setImageResource(R.drawable.game_singapore_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);
                    initSingapore4d.setText();
                    initSingaporeToto.setText();
                    initInterstitialAd2();
                } catch (NullPointerException e) {
                }

                break;
            case 8:
                resetIcon();
                try {
                    iv_gd.setImageResource(R.drawable.game_gd_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);
                    initGd4d.setText();
                    initGd6d.setText();
                    initGd7d.setText();

                    initInterstitialAd2();

                } catch (NullPointerException e) {
                }
                break;
        }
    }

    /**
     * Called for every incoming record with the visible page. The record's name decides, by
     * substring, whether it belongs to that page; if so, the page's games are redrawn and the
     * chime plays. For example, TT4D_PS3 on page 1 redraws the four Toto objects and chimes, while
     * the same record on page 3 changes no view. A position of 99, or any value outside 0 to 8,
     * matches no case.
     */
    private void datastoreChange(int position, String Name) {
        switch (position) {
            case 0:
                try {
                    recyclerView = findViewById(R.id.rv4d);
                    adapter = new Live4dRecyclerViewAdapter(LiveActivity.this,
                            MyAmplifyApp.list4d);
                    recyclerView.setLayoutManager(new GridLayoutManager(this,
                            3));
                    recyclerView.setAdapter(adapter);
                    recyclerViewInitiated = true;
                    recyclerView.scrollToPosition(MyAmplifyApp.list4d.size() - 1);
                    // Page 0 rebuilds the whole grid for any record but chimes only when the name
                    // contains 4D, such as MG4D_P1; a record like MGLIFE_B1 redraws silently.
                    if (Name.contains("4D")) {
                        ringtone.play();
                    }

                } catch (Exception e) {
                }
                break;
            case 1:
                try {
                    // Matching is by substring of the record name, with the exclusions of
                    // updateNewStatus: SGTT_ names are Singapore's, TTSTAR_ names are Toto's.
                    if (Name.contains("TT") && !Name.contains("SG")) {
                        initToto4d.setText();
                        initToto5d.setText();
                        initToto6d.setText();
                        initTotoJp.setTextStar();
                        initTotoJp.setTextTotoPower();
                        initTotoJp.setTextSupreme();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 2:
                try {
                    if (Name.contains("DM")) {
                        initDamacai3d4dJp.setText();
                        initDamacai3p3d.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 3:
                try {
                    // MG also matches MGLIFE_ records, so a record for any Magnum game redraws all
                    // three Magnum objects.
                    if (Name.contains("MG")) {
                        initMagnum4d.setText();
                        initMagnumJpGold.setText();
                        initMagnumLife.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 4:
                try {
                    if (Name.contains("SW")) {
                        initSarawak3d4d.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 5:
                try {
                    // SB matches SB3D_, SB4D_ and SBLT_ records alike, so any of them redraws all
                    // three Sabah objects.
                    if (Name.contains("SB")) {
                        initSabah3d.setText();
                        initSabah4d.setText();
                        initSabahLotto.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 6:
                try {
                    // ST alone would also match TTSTAR_ names, so STAR is excluded; names
                    // containing STATUS are excluded too.
                    if (Name.contains("ST") && !Name.contains("STAR") && !Name.contains("STATUS")) {
                        initStc4d.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
            case 7:
                try {
                    // SG covers both SG4D_ and SGTT_ records, so a record for either Singapore
                    // game refreshes both.
                    if (Name.contains("SG")) {
                        initSingapore4d.setText();
                        initSingaporeToto.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }

                break;
            case 8:
                try {
                    if (Name.contains("GD")) {
                        initGd4d.setText();
                        initGd6d.setText();
                        initGd7d.setText();
                        ringtone.play();
                    }

                } catch (NullPointerException e) {
                }
                break;
        }
    }

    /**
     * Per-page overload that changes only the status bar color, leaving the edge-to-edge setup and
     * navigation bar from the no-argument version. A failure is only logged and the previous color
     * stays.
     */
    private void setMyStatusBarColor(int colorResId) {
        try {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(colorResId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts all nine icons back to their plain drawables. viewpagerResetIconFocus calls it before
     * highlighting the selected icon, so at most one icon shows as picked.
     */
    private void resetIcon() {
        iv_live.setImageResource(R.drawable.game_live);
        iv_toto.setImageResource(R.drawable.game_toto);
        iv_damacai.setImageResource(R.drawable.game_damacai);
        iv_magnum.setImageResource(R.drawable.game_magnum);
        iv_sarawak.setImageResource(R.drawable.game_sarawak);
        iv_lotto.setImageResource(R.drawable.game_88);
        iv_stc.setImageResource(R.drawable.game_stc);
        iv_singapore.setImageResource(R.drawable.game_singapore);
        iv_gd.setImageResource(R.drawable.game_gd);
    }

    /**
     * Binds the icons to pages in the order iv_live 0, iv_toto 1, iv_damacai 2, iv_magnum 3,
     * iv_sarawak 4, iv_lotto 5, iv_stc 6, iv_singapore 7, iv_gd 8. The cases in
     * viewpagerResetIconFocus and datastoreChange use the same indices. Taps scroll with
     * animation, and the resulting onPageSelected does the highlighting.
     */
    private void init() {
        iv_live = findViewById(R.id.iv_all_live);
        iv_live.setOnClickListener(view -> {
            viewPager.setCurrentItem(0, true);
        });
        iv_toto = findViewById(R.id.iv_toto_live);
        iv_toto.setOnClickListener(view -> {
            viewPager.setCurrentItem(1, true);
        });
        iv_damacai = findViewById(R.id.iv_damacai_live);
        iv_damacai.setOnClickListener(view -> {
            viewPager.setCurrentItem(2, true);
        });
        iv_magnum = findViewById(R.id.iv_magnum_live);
        iv_magnum.setOnClickListener(view -> {
            viewPager.setCurrentItem(3, true);
        });
        iv_sarawak = findViewById(R.id.iv_sarawak_live);
        iv_sarawak.setOnClickListener(view -> {
            viewPager.setCurrentItem(4, true);
        });
        iv_lotto = findViewById(R.id.iv_lotto_live);
        iv_lotto.setOnClickListener(view -> {
            viewPager.setCurrentItem(5, true);
        });
        iv_stc = findViewById(R.id.iv_stc_live);
        iv_stc.setOnClickListener(view -> {
            viewPager.setCurrentItem(6, true);
        });
        iv_singapore = findViewById(R.id.iv_singapore_live);
        iv_singapore.setOnClickListener(view -> {
            viewPager.setCurrentItem(7, true);
        });
        iv_gd = findViewById(R.id.iv_gd_live);
        iv_gd.setOnClickListener(view -> {
            viewPager.setCurrentItem(8, true);
        });
    }


    /**
     * Only records whose date equals DDate are considered; others change no flag. The name goes to
     * the first matching substring in the order DM, GD, MG, SB, SG, ST, SW, TT, and the order
     * matters. SGTT_B1 contains both SG and TT and goes to the Singapore handler because SG is
     * tested first. TTSTAR_B1 contains ST, but the STAR exclusion lets it fall through to TT.
     */
    private void updateNewStatus(Livemy4d livemy4d, String DDate) {
        if (livemy4d.getDdate().equals(DDate)) {
            String name = livemy4d.getName();
            if (name.contains("DM")) {
                updateNewStatus_DM(livemy4d);
            } else if (name.contains("GD")) {
                updateNewStatus_GD(livemy4d);
            } else if (name.contains("MG")) {
                updateNewStatus_MG(livemy4d);
            } else if (name.contains("SB")) {
                updateNewStatus_SB(livemy4d);
            } else if (name.contains("SG")) {
                updateNewStatus_SG(livemy4d);
            } else if (name.contains("ST") && !name.contains("STAR")) {
                updateNewStatus_ST(livemy4d);
            } else if (name.contains("SW")) {
                updateNewStatus_SW(livemy4d);
            } else if (name.contains("TT")) {
                updateNewStatus_TT(livemy4d);
            }
        }
    }


    /**
     * Matches exact names only. DM4D_ names (P1 to P3, PS1 to PS10, PC1 to PC10) go to
     * initDamacai3d4dJp and Live_Data_Damacai_3d4d flags; DM6D_ names with the same suffixes go to
     * initDamacai3p3d and Live_Data_Damacai_3p3d. Each match calls the owning object's
     * resetNewStatus before setting one flag; for example, DM6D_PS4 sets
     * Live_Data_Damacai_3p3d.ps4New. Any other DM name changes nothing.
     */
    private void updateNewStatus_DM(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("DM4D_P1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p1New = true;

        } else if (name.equals("DM4D_P2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p2New = true;

        } else if (name.equals("DM4D_P3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p3New = true;
        } else if (name.equals("DM4D_PS1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps1New = true;

        } else if (name.equals("DM4D_PS2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps2New = true;

        } else if (name.equals("DM4D_PS3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps3New = true;

        } else if (name.equals("DM4D_PS4")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps4New = true;

        } else if (name.equals("DM4D_PS5")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps5New = true;

        } else if (name.equals("DM4D_PS6")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps6New = true;

        } else if (name.equals("DM4D_PS7")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps7New = true;

        } else if (name.equals("DM4D_PS8")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps8New = true;

        } else if (name.equals("DM4D_PS9")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps9New = true;

        } else if (name.equals("DM4D_PS10")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps10New = true;

        } else if (name.equals("DM4D_PC1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc1New = true;

        } else if (name.equals("DM4D_PC2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc2New = true;

        } else if (name.equals("DM4D_PC3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc3New = true;

        } else if (name.equals("DM4D_PC4")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc4New = true;

        } else if (name.equals("DM4D_PC5")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc5New = true;

        } else if (name.equals("DM4D_PC6")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc6New = true;

        } else if (name.equals("DM4D_PC7")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc7New = true;

        } else if (name.equals("DM4D_PC8")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc8New = true;

        } else if (name.equals("DM4D_PC9")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc9New = true;

        } else if (name.equals("DM4D_PC10")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc10New = true;

        } else if (name.equals("DM6D_P1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p1New = true;

        } else if (name.equals("DM6D_P2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p2New = true;

        } else if (name.equals("DM6D_P3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p3New = true;

        } else if (name.equals("DM6D_PS1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps1New = true;

        } else if (name.equals("DM6D_PS2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps2New = true;

        } else if (name.equals("DM6D_PS3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps3New = true;

        } else if (name.equals("DM6D_PS4")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps4New = true;

        } else if (name.equals("DM6D_PS5")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps5New = true;

        } else if (name.equals("DM6D_PS6")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps6New = true;

        } else if (name.equals("DM6D_PS7")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps7New = true;

        } else if (name.equals("DM6D_PS8")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps8New = true;

        } else if (name.equals("DM6D_PS9")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps9New = true;

        } else if (name.equals("DM6D_PS10")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps10New = true;

        } else if (name.equals("DM6D_PC1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc1New = true;

        } else if (name.equals("DM6D_PC2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc2New = true;

        } else if (name.equals("DM6D_PC3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc3New = true;

        } else if (name.equals("DM6D_PC4")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc4New = true;

        } else if (name.equals("DM6D_PC5")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc5New = true;

        } else if (name.equals("DM6D_PC6")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc6New = true;

        } else if (name.equals("DM6D_PC7")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc7New = true;

        } else if (name.equals("DM6D_PC8")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc8New = true;

        } else if (name.equals("DM6D_PC9")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc9New = true;

        } else if (name.equals("DM6D_PC10")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc10New = true;
        }
    }

    /**
     * GD4D_ names with suffixes P1 to P3, PS1 to PS13 and PC1 to PC10 map one-to-one onto
     * Live_Data_Gd_4d flags after initGd4d.resetNewStatus; for example, GD4D_PS11 sets ps11New.
     * Any other GD name matches no branch and changes nothing.
     */
    private void updateNewStatus_GD(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("GD4D_P1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p1New = true;

        } else if (name.equals("GD4D_P2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p2New = true;

        } else if (name.equals("GD4D_P3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p3New = true;
        } else if (name.equals("GD4D_PS1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps1New = true;

        } else if (name.equals("GD4D_PS2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps2New = true;

        } else if (name.equals("GD4D_PS3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps3New = true;

        } else if (name.equals("GD4D_PS4")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps4New = true;

        } else if (name.equals("GD4D_PS5")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps5New = true;

        } else if (name.equals("GD4D_PS6")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps6New = true;

        } else if (name.equals("GD4D_PS7")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps7New = true;

        } else if (name.equals("GD4D_PS8")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps8New = true;

        } else if (name.equals("GD4D_PS9")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps9New = true;

        } else if (name.equals("GD4D_PS10")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps10New = true;

        } else if (name.equals("GD4D_PS11")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps11New = true;

        } else if (name.equals("GD4D_PS12")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps12New = true;

        } else if (name.equals("GD4D_PS13")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps13New = true;
        } else if (name.equals("GD4D_PC1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc1New = true;

        } else if (name.equals("GD4D_PC2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc2New = true;

        } else if (name.equals("GD4D_PC3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc3New = true;

        } else if (name.equals("GD4D_PC4")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc4New = true;

        } else if (name.equals("GD4D_PC5")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc5New = true;

        } else if (name.equals("GD4D_PC6")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc6New = true;

        } else if (name.equals("GD4D_PC7")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc7New = true;

        } else if (name.equals("GD4D_PC8")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc8New = true;

        } else if (name.equals("GD4D_PC9")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc9New = true;

        } else if (name.equals("GD4D_PC10")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc10New = true;

        }

    }

    /**
     * MG4D_ names (P1 to P3, PS1 to PS13, PC1 to PC10) flag Live_Data_Magnum_4d after
     * initMagnum4d.resetNewStatus. MGLIFE_ names B1 to B8 and BB1 to BB2 flag
     * Live_Data_Magnum_Life after initMagnumLife.resetNewStatus; for example, MGLIFE_BB2 sets
     * bb2New. No branch here touches initMagnumJpGold.
     */
    private void updateNewStatus_MG(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("MG4D_P1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p1New = true;

        } else if (name.equals("MG4D_P2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p2New = true;

        } else if (name.equals("MG4D_P3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p3New = true;

        } else if (name.equals("MG4D_PS1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps1New = true;

        } else if (name.equals("MG4D_PS2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps2New = true;

        } else if (name.equals("MG4D_PS3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps3New = true;

        } else if (name.equals("MG4D_PS4")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps4New = true;

        } else if (name.equals("MG4D_PS5")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps5New = true;

        } else if (name.equals("MG4D_PS6")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps6New = true;

        } else if (name.equals("MG4D_PS7")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps7New = true;

        } else if (name.equals("MG4D_PS8")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps8New = true;

        } else if (name.equals("MG4D_PS9")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps9New = true;

        } else if (name.equals("MG4D_PS10")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps10New = true;

        } else if (name.equals("MG4D_PS11")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps11New = true;

        } else if (name.equals("MG4D_PS12")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps12New = true;

        } else if (name.equals("MG4D_PS13")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps13New = true;

        } else if (name.equals("MG4D_PC1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc1New = true;

        } else if (name.equals("MG4D_PC2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc2New = true;

        } else if (name.equals("MG4D_PC3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc3New = true;

        } else if (name.equals("MG4D_PC4")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc4New = true;

        } else if (name.equals("MG4D_PC5")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc5New = true;

        } else if (name.equals("MG4D_PC6")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc6New = true;

        } else if (name.equals("MG4D_PC7")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc7New = true;

        } else if (name.equals("MG4D_PC8")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc8New = true;

        } else if (name.equals("MG4D_PC9")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc9New = true;

        } else if (name.equals("MG4D_PC10")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc10New = true;

        } else if (name.equals("MGLIFE_B1")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b1New = true;

        } else if (name.equals("MGLIFE_B2")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b2New = true;

        } else if (name.equals("MGLIFE_B3")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b3New = true;

        } else if (name.equals("MGLIFE_B4")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b4New = true;

        } else if (name.equals("MGLIFE_B5")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b5New = true;

        } else if (name.equals("MGLIFE_B6")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b6New = true;

        } else if (name.equals("MGLIFE_B7")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b7New = true;

        } else if (name.equals("MGLIFE_B8")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b8New = true;

        } else if (name.equals("MGLIFE_BB1")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.bb1New = true;

        } else if (name.equals("MGLIFE_BB2")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.bb2New = true;

        }
    }

    /**
     * SB3D_P1 to P3 flag Live_Data_Sabah88_3d, and SB4D_ names (P1 to P3, PS1 to PS13, PC1 to
     * PC10) flag Live_Data_Sabah88_4d. SBLT_B1 to B7 flag Live_Data_Sabah88_lotto, with SBLT_B7
     * setting bb1New. Each branch first calls resetNewStatus on the object that owns the flag.
     */
    private void updateNewStatus_SB(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("SB3D_P1")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p1New = true;

        } else if (name.equals("SB3D_P2")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p2New = true;

        } else if (name.equals("SB3D_P3")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p3New = true;
        } else if (name.equals("SB4D_P1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p1New = true;

        } else if (name.equals("SB4D_P2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p2New = true;

        } else if (name.equals("SB4D_P3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p3New = true;

        } else if (name.equals("SB4D_PS1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps1New = true;

        } else if (name.equals("SB4D_PS2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps2New = true;

        } else if (name.equals("SB4D_PS3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps3New = true;

        } else if (name.equals("SB4D_PS4")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps4New = true;
        } else if (name.equals("SB4D_PS5")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps5New = true;

        } else if (name.equals("SB4D_PS6")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps6New = true;

        } else if (name.equals("SB4D_PS7")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps7New = true;

        } else if (name.equals("SB4D_PS8")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps8New = true;

        } else if (name.equals("SB4D_PS9")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps9New = true;

        } else if (name.equals("SB4D_PS10")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps10New = true;

        } else if (name.equals("SB4D_PS11")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps11New = true;
        } else if (name.equals("SB4D_PS12")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps12New = true;

        } else if (name.equals("SB4D_PS13")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps13New = true;

        } else if (name.equals("SB4D_PC1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc1New = true;

        } else if (name.equals("SB4D_PC2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc2New = true;

        } else if (name.equals("SB4D_PC3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc3New = true;

        } else if (name.equals("SB4D_PC4")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc4New = true;
        } else if (name.equals("SB4D_PC5")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc5New = true;

        } else if (name.equals("SB4D_PC6")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc6New = true;

        } else if (name.equals("SB4D_PC7")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc7New = true;

        } else if (name.equals("SB4D_PC8")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc8New = true;

        } else if (name.equals("SB4D_PC9")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc9New = true;

        } else if (name.equals("SB4D_PC10")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc10New = true;

        } else if (name.equals("SBLT_B1")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b1New = true;

        } else if (name.equals("SBLT_B2")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b2New = true;

        } else if (name.equals("SBLT_B3")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b3New = true;

        } else if (name.equals("SBLT_B4")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b4New = true;

        } else if (name.equals("SBLT_B5")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b5New = true;

        } else if (name.equals("SBLT_B6")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b6New = true;

        } else if (name.equals("SBLT_B7")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.bb1New = true;

        }

    }

    /**
     * SG4D_ names (P1 to P3, PS1 to PS10, PC1 to PC10) flag Live_Data_Singapore_4d, and SGTT_B1 to
     * B7 flag Live_Data_Singapore_Toto, with SGTT_B7 setting bb1New. Each branch first calls
     * resetNewStatus on the object that owns the flag.
     */
    private void updateNewStatus_SG(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("SG4D_P1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p1New = true;

        } else if (name.equals("SG4D_P2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p2New = true;

        } else if (name.equals("SG4D_P3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p3New = true;
        } else if (name.equals("SG4D_PS1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps1New = true;

        } else if (name.equals("SG4D_PS2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps2New = true;

        } else if (name.equals("SG4D_PS3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps3New = true;

        } else if (name.equals("SG4D_PS4")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps4New = true;

        } else if (name.equals("SG4D_PS5")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps5New = true;

        } else if (name.equals("SG4D_PS6")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps6New = true;

        } else if (name.equals("SG4D_PS7")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps7New = true;

        } else if (name.equals("SG4D_PS8")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps8New = true;

        } else if (name.equals("SG4D_PS9")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps9New = true;

        } else if (name.equals("SG4D_PS10")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps10New = true;

        } else if (name.equals("SG4D_PC1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc1New = true;

        } else if (name.equals("SG4D_PC2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc2New = true;

        } else if (name.equals("SG4D_PC3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc3New = true;

        } else if (name.equals("SG4D_PC4")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc4New = true;

        } else if (name.equals("SG4D_PC5")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc5New = true;

        } else if (name.equals("SG4D_PC6")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc6New = true;

        } else if (name.equals("SG4D_PC7")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc7New = true;

        } else if (name.equals("SG4D_PC8")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc8New = true;

        } else if (name.equals("SG4D_PC9")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc9New = true;

        } else if (name.equals("SG4D_PC10")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc10New = true;

        } else if (name.equals("SGTT_B1")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b1New = true;

        } else if (name.equals("SGTT_B2")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b2New = true;

        } else if (name.equals("SGTT_B3")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b3New = true;
        } else if (name.equals("SGTT_B4")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b4New = true;

        } else if (name.equals("SGTT_B5")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b5New = true;

        } else if (name.equals("SGTT_B6")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b6New = true;

        } else if (name.equals("SGTT_B7")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.bb1New = true;

        }
    }

    /**
     * Matches exact ST4D_ names only: P1 to P3, PS1 to PS13 and PC1 to PC10. Each calls
     * initStc4d.resetNewStatus and sets the Live_Data_Stc_4d flag named by the lower-case suffix,
     * so ST4D_PC7 sets pc7New.
     */
    private void updateNewStatus_ST(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("ST4D_P1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p1New = true;
        } else if (name.equals("ST4D_P2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p2New = true;
        } else if (name.equals("ST4D_P3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p3New = true;
        } else if (name.equals("ST4D_PS1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps1New = true;
        } else if (name.equals("ST4D_PS2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps2New = true;
        } else if (name.equals("ST4D_PS3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps3New = true;
        } else if (name.equals("ST4D_PS4")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps4New = true;
        } else if (name.equals("ST4D_PS5")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps5New = true;
        } else if (name.equals("ST4D_PS6")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps6New = true;
        } else if (name.equals("ST4D_PS7")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps7New = true;
        } else if (name.equals("ST4D_PS8")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps8New = true;
        } else if (name.equals("ST4D_PS9")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps9New = true;
        } else if (name.equals("ST4D_PS10")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps10New = true;
        } else if (name.equals("ST4D_PS11")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps11New = true;
        } else if (name.equals("ST4D_PS12")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps12New = true;
        } else if (name.equals("ST4D_PS13")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps13New = true;
        } else if (name.equals("ST4D_PC1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc1New = true;
        } else if (name.equals("ST4D_PC2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc2New = true;
        } else if (name.equals("ST4D_PC3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc3New = true;
        } else if (name.equals("ST4D_PC4")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc4New = true;
        } else if (name.equals("ST4D_PC5")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc5New = true;
        } else if (name.equals("ST4D_PC6")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc6New = true;
        } else if (name.equals("ST4D_PC7")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc7New = true;
        } else if (name.equals("ST4D_PC8")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc8New = true;
        } else if (name.equals("ST4D_PC9")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc9New = true;
        } else if (name.equals("ST4D_PC10")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc10New = true;
        }

    }

    /**
     * SW4D_ names P1 to P3, PS1 to PS10 and PC1 to PC10 flag Live_Data_Sarawak_3d4d after
     * initSarawak3d4d.resetNewStatus; for example, SW4D_PS9 sets ps9New. Other SW names change
     * nothing.
     */
    private void updateNewStatus_SW(Livemy4d livemy4d) {
        String name = livemy4d.getName();

        if (name.equals("SW4D_P1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p1New = true;
        } else if (name.equals("SW4D_P2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p2New = true;
        } else if (name.equals("SW4D_P3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p3New = true;
        } else if (name.equals("SW4D_PS1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps1New = true;
        } else if (name.equals("SW4D_PS2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps2New = true;
        } else if (name.equals("SW4D_PS3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps3New = true;
        } else if (name.equals("SW4D_PS4")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps4New = true;
        } else if (name.equals("SW4D_PS5")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps5New = true;
        } else if (name.equals("SW4D_PS6")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps6New = true;
        } else if (name.equals("SW4D_PS7")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps7New = true;
        } else if (name.equals("SW4D_PS8")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps8New = true;
        } else if (name.equals("SW4D_PS9")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps9New = true;
        } else if (name.equals("SW4D_PS10")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps10New = true;
        } else if (name.equals("SW4D_PC1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc1New = true;
        } else if (name.equals("SW4D_PC2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc2New = true;
        } else if (name.equals("SW4D_PC3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc3New = true;
        } else if (name.equals("SW4D_PC4")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc4New = true;
        } else if (name.equals("SW4D_PC5")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc5New = true;
        } else if (name.equals("SW4D_PC6")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc6New = true;
        } else if (name.equals("SW4D_PC7")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc7New = true;
        } else if (name.equals("SW4D_PC8")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc8New = true;
        } else if (name.equals("SW4D_PC9")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc9New = true;
        } else if (name.equals("SW4D_PC10")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc10New = true;
        }

    }

    /**
     * TT4D_ names (P1 to P3, PS1 to PS13, PC1 to PC10) go to initToto4d, and TT5D_P1 to P3 go to
     * initToto5d. Jackpot names go to initTotoJp, which has a separate reset per game: TTSTAR_B1
     * to B6 and BB1, TTPOWER_B1 to B6, and TTSUPREME_B1 to B6. For example, TTPOWER_B4 calls
     * resetNewStatusTotoPower and sets Live_Data_Toto_Jp_Power.b4New. initToto6d is not touched
     * here.
     */
    private void updateNewStatus_TT(Livemy4d livemy4d) {
        String name = livemy4d.getName();
        if (name.equals("TT4D_P1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p1New = true;

        } else if (name.equals("TT4D_P2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p2New = true;

        } else if (name.equals("TT4D_P3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p3New = true;
        } else if (name.equals("TT4D_PS1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps1New = true;

        } else if (name.equals("TT4D_PS2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps2New = true;

        } else if (name.equals("TT4D_PS3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps3New = true;

        } else if (name.equals("TT4D_PS4")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps4New = true;

        } else if (name.equals("TT4D_PS5")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps5New = true;

        } else if (name.equals("TT4D_PS6")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps6New = true;

        } else if (name.equals("TT4D_PS7")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps7New = true;

        } else if (name.equals("TT4D_PS8")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps8New = true;

        } else if (name.equals("TT4D_PS9")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps9New = true;

        } else if (name.equals("TT4D_PS10")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps10New = true;

        } else if (name.equals("TT4D_PS11")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps11New = true;

        } else if (name.equals("TT4D_PS12")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps12New = true;

        } else if (name.equals("TT4D_PS13")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps13New = true;

        } else if (name.equals("TT4D_PC1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc1New = true;

        } else if (name.equals("TT4D_PC2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc2New = true;

        } else if (name.equals("TT4D_PC3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc3New = true;

        } else if (name.equals("TT4D_PC4")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc4New = true;

        } else if (name.equals("TT4D_PC5")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc5New = true;
        } else if (name.equals("TT4D_PC6")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc6New = true;
        } else if (name.equals("TT4D_PC7")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc7New = true;
        } else if (name.equals("TT4D_PC8")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc8New = true;
        } else if (name.equals("TT4D_PC9")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc9New = true;
        } else if (name.equals("TT4D_PC10")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc10New = true;
        } else if (name.equals("TT5D_P1")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p1New = true;

        } else if (name.equals("TT5D_P2")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p2New = true;

        } else if (name.equals("TT5D_P3")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p3New = true;
        } else if (name.equals("TTSTAR_B1")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b1New = true;

        } else if (name.equals("TTSTAR_B2")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b2New = true;

        } else if (name.equals("TTSTAR_B3")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b3New = true;

        } else if (name.equals("TTSTAR_B4")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b4New = true;

        } else if (name.equals("TTSTAR_B5")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b5New = true;

        } else if (name.equals("TTSTAR_B6")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b6New = true;
        } else if (name.equals("TTSTAR_BB1")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.bb1New = true;
        } else if (name.equals("TTPOWER_B1")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b1New = true;

        } else if (name.equals("TTPOWER_B2")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b2New = true;

        } else if (name.equals("TTPOWER_B3")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b3New = true;

        } else if (name.equals("TTPOWER_B4")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b4New = true;

        } else if (name.equals("TTPOWER_B5")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b5New = true;

        } else if (name.equals("TTPOWER_B6")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b6New = true;

        } else if (name.equals("TTSUPREME_B1")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b1New = true;

        } else if (name.equals("TTSUPREME_B2")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b2New = true;

        } else if (name.equals("TTSUPREME_B3")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b3New = true;

        } else if (name.equals("TTSUPREME_B4")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b4New = true;

        } else if (name.equals("TTSUPREME_B5")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b5New = true;

        } else if (name.equals("TTSUPREME_B6")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b6New = true;
        }
    }

    /**
     * Copies the eight stored toggles (1 on, 0 off, 0 when never set) into the static
     * notificationOn fields. If reading preferences throws, all eight fall back to 1.
     * putNotificationSetting writes the same keys.
     */
    private void checkNotificationSetting() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("notification_preferences", MODE_PRIVATE);
            Live_Data_Toto_4d.notificationOn = sharedPreferences.getInt("live_toto4d_new", 0);
            Live_Data_Damacai_3d4d.notificationOn = sharedPreferences.getInt("live_damacai_new", 0);
            Live_Data_Magnum_4d.notificationOn = sharedPreferences.getInt("live_magnum4d_new", 0);
            Live_Data_Sarawak_3d4d.notificationOn = sharedPreferences.getInt("live_sarawak_new", 0);
            Live_Data_Sabah88_4d.notificationOn = sharedPreferences.getInt("live_sabah884d_new", 0);
            Live_Data_Stc_4d.notificationOn = sharedPreferences.getInt("live_stc_new", 0);
            Live_Data_Singapore_4d.notificationOn = sharedPreferences.getInt("live_singapore4d_new", 0);
            Live_Data_Gd_4d.notificationOn = sharedPreferences.getInt("live_gd4d_new", 0);
        } catch (Exception e) {
            e.printStackTrace();
            Live_Data_Toto_4d.notificationOn = 1;
            Live_Data_Damacai_3d4d.notificationOn = 1;
            Live_Data_Magnum_4d.notificationOn = 1;
            Live_Data_Sarawak_3d4d.notificationOn = 1;
            Live_Data_Sabah88_4d.notificationOn = 1;
            Live_Data_Stc_4d.notificationOn = 1;
            Live_Data_Singapore_4d.notificationOn = 1;
            Live_Data_Gd_4d.notificationOn = 1;
        }
    }

    /**
     * Maps the tapped toggle's view id to one operator; an id with no case changes nothing. Each
     * key is the preference name and also the Firebase Messaging topic, and the static
     * notificationOn field mirrors the stored 1 or 0. Example: turning the Magnum toggle off
     * stores live_magnum4d_new = 0, sets Live_Data_Magnum_4d.notificationOn to 0 and unsubscribes
     * from topic live_magnum4d_new. apply writes asynchronously, while the static field changes at
     * once.
     */
    private void putNotificationSetting(View livesNotificationToggle, boolean on) {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences("notification_preferences", MODE_PRIVATE).edit();
        switch (livesNotificationToggle.getId()) {

            case R.id.iv_live_88_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_sabah884d_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Sabah88_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_sabah884d_new");
                } else {
                    sharedPreferences.putInt("live_sabah884d_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Sabah88_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_sabah884d_new");
                }
                break;
            case R.id.iv_live_sg_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_singapore4d_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Singapore_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_singapore4d_new");
                } else {
                    sharedPreferences.putInt("live_singapore4d_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Singapore_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_singapore4d_new");
                }
                break;
            case R.id.iv_live_gd_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_gd4d_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Gd_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_gd4d_new");
                } else {
                    sharedPreferences.putInt("live_gd4d_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Gd_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_gd4d_new");
                }
                break;
            case R.id.iv_live_damacai_1p3d_notification:
                if (on) {
                    sharedPreferences.putInt("live_damacai_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Damacai_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_damacai_new");
                } else {
                    sharedPreferences.putInt("live_damacai_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Damacai_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_damacai_new");
                }
                break;
            case R.id.iv_live_magnum_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_magnum4d_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Magnum_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_magnum4d_new");
                } else {
                    sharedPreferences.putInt("live_magnum4d_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Magnum_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_magnum4d_new");
                }
                break;
            case R.id.iv_live_toto_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_toto4d_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Toto_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_toto4d_new");
                } else {
                    sharedPreferences.putInt("live_toto4d_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Toto_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_toto4d_new");
                }
                break;
            case R.id.iv_live_sarawak_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_sarawak_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Sarawak_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_sarawak_new");
                } else {
                    sharedPreferences.putInt("live_sarawak_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Sarawak_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_sarawak_new");
                }
                break;
            case R.id.iv_live_stc_4d_notification:
                if (on) {
                    sharedPreferences.putInt("live_stc_new", 1);
                    sharedPreferences.apply();
                    Live_Data_Stc_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_stc_new");
                } else {
                    sharedPreferences.putInt("live_stc_new", 0);
                    sharedPreferences.apply();
                    Live_Data_Stc_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_stc_new");
                }
                break;
        }
    }

    /**
     * Reads the current state from the view's background. If its ConstantState equals that of
     * notification_on_100, the toggle turns off; if it equals that of notification_off_100, it
     * turns on. The background is swapped before the setting is saved. A background matching
     * neither drawable leaves everything unchanged.
     */
    public void liveBtnNotificationToggle(View livesNotificationToggle) {

        ImageView toggleIcon = (ImageView) livesNotificationToggle;
        if (Objects.equals(livesNotificationToggle.getBackground().getConstantState(),
                getResources().getDrawable(R.drawable.notification_on_100,
                        null).getConstantState())) {
            // update the background drawable
            toggleIcon.setBackgroundResource(R.drawable.notification_off_100);
            putNotificationSetting(livesNotificationToggle, false);

        } else if (livesNotificationToggle.getBackground().getConstantState().equals(
                getResources().getDrawable(R.drawable.notification_off_100,
                        null).getConstantState())) {
            // switch the background to "on"
            toggleIcon.setBackgroundResource(R.drawable.notification_on_100);
            putNotificationSetting(livesNotificationToggle, true);
        }
    }

    /**
     * After one second, if the user is still on the same page, jumps to a neighbour and straight
     * back. The pager then delivers onPageSelected for that page again, which redraws it through
     * viewpagerResetIconFocus. Example: resumed on page 3, the pager goes 3 to 4 to 3. If the user
     * has moved on, or onPause set the position to 99, the check fails and nothing happens.
     */
    private void viewpagerUpdateContent(int currentPosition) {

        if (currentPosition < 8) {
            // Handler() binds to the calling thread's Looper; onResume runs on the main thread, so
            // the delayed jump runs there too.
            new Handler().postDelayed(() -> {
                if (viewPagerPosition == currentPosition) {
                    viewPager.setCurrentItem(currentPosition + 1);
                    viewPager.setCurrentItem(currentPosition);
                }
            }, 1000);
        } else {
            new Handler().postDelayed(() -> {
                if (viewPagerPosition == currentPosition) {
                    // Page 8 has no next page, so the bounce goes through page 7.
                    viewPager.setCurrentItem(currentPosition - 1);
                    viewPager.setCurrentItem(currentPosition);
                }
            }, 1000);
        }

    }

    /// Resize the ads size to suite the device.
    public void setAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to dp. Example: 1080 px at density 2.75 gives 392 dp,
        // capped to 300 and 320. A 720 px screen at density 2.5 gives 288 dp, so both sizes use
        // 288.
        int adWidth = (int) (widthPixels / density);

        // Determine the ad size, capped at the default widths.
        int adWidth300 = Math.min(adWidth, 300);
        int adWidth320 = Math.min(adWidth, 320);
        // Inline adaptive sizes take a width and a maximum height; the heights stay 250 and 100
        // whatever the width.
        inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth300, 250);
        inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth320, 100);

    }

    /**
     * Returns the size set by setAdSize, or the field default of width 300 and maximum height 250
     * if setAdSize has not run. getInlineLimitAdSize does the same for its 320 by 100 default.
     */
    public AdSize getInlineAdSize() {
        return inlineAdSize;
    }

    public AdSize getInlineLimitAdSize() {
        return inlineLimitAdSize;
    }

}
