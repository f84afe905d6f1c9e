/*
 * Holds advertising and rating switches as public static fields, so any code can read or flip them
 * without an instance and the values last for the whole process. Reads and writes are not
 * synchronized, so a change made on one thread has no guaranteed visibility on another. The two
 * interstitial flags start enabled, while the numbered banner flags start disabled until some code
 * turns them on.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_AdsSetting {

    public static boolean askToRateUs = false;
    private static int ad1Clicks = 0;

    public static boolean allowAdsInterstitial1 = true;
    public static boolean allowAdsInterstitial2 = true;

    public static boolean allowAdsBanner01_toto = false;
    public static boolean allowAdsBanner02_toto = false;
    public static boolean allowAdsBanner03_toto = false;
    public static boolean allowAdsBanner04_toto = false;
    public static boolean allowAdsBanner05_toto = false;
    public static boolean allowAdsBanner06_magnum = false;
    public static boolean allowAdsBanner07_magnum = false;
    public static boolean allowAdsBanner08_magnum = false;
    public static boolean allowAdsBanner09_magnum = false;
    public static boolean allowAdsBanner10_singapore = false;
    public static boolean allowAdsBanner11_damacai_big = false;
    public static boolean allowAdsBanner12_sarawak_big = false;
    public static boolean allowAdsBanner13_sabah88_big = false;
    public static boolean allowAdsBanner14_stc_big = false;
    public static boolean allowAdsBanner15_singapore_big = false;
    public static boolean allowAdsBanner16_gd = false;
    public static boolean allowAdsBanner17_gd_big = false;

    /**
     * Has no initializer, so it reads false until some code assigns it.
     */
    public static boolean canUseAds;

    public static String appCurrentVersion = "1";

    /**
     * Null until assigned; callers reading adM1 or adM2 must handle null.
     */
    public static String adM1;

    public static String adM2;

    private String useAds = "1";
}
