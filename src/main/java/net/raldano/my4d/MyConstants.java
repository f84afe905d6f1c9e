package net.raldano.my4d;

/**
 * Process-wide settings and flags shared by the activities and the application.
 */
public class MyConstants {

    public static boolean NO_ADS;
    public static int NO_ADS_DAYS_REMAINING;
    public static boolean adsMediationInitiated;
    public static boolean INTERSTITIALAD1_ON_APP_OPEN_SHOWN;

    public static int SCREEN_WIDTH_DP;
    public static float SCREEN_WIDTH_PIXEL;
    public static float SCREEN_DENSITY;

    /**
     * "1" lets MainActivity ask for the switch-scene tutorial until it has been learnt.
     */
    public static String serverSettingSwitchSceneTutorial = "1";
    public static String prefStored_learnSwitchSceneBtn = "0";

    public static boolean LIVE_STATUS_START;
}
