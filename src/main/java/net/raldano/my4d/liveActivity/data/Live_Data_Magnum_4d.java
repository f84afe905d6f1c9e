/*
 * Keeps a fixed group of strings and booleans as public static, non-final fields, shared across
 * the process with no instance needed. Value slots start as "--", flags start false and the four
 * leading strings start empty. With no methods, nothing here clears old values; each stays until
 * it is reassigned. The fields are neither volatile nor synchronized, so a write on one thread is
 * not guaranteed to be seen on another.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Magnum_4d {

    /**
     * Empty by default, while the slots below default to "--".
     */
    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String p1="--";
    public static String p2="--";
    public static String p3="--";

    public static String jp1="--";
    public static String jp2="--";

    /**
     * No other class in this package uses "7" as its gid.
     */
    public static String gid="7";



    /**
     * An int starting at 0, not a boolean, so it can take any integer value.
     */
    public static int notificationOn=0;

    public static boolean p1New=false;
    public static boolean p2New=false;
    public static boolean p3New=false;

    public static String pc1="--";
    public static boolean pc1New=false;
    public static String pc2="--";
    public static boolean pc2New=false;
    public static String pc3="--";
    public static boolean pc3New=false;
    public static String pc4="--";
    public static boolean pc4New=false;
    public static String pc5="--";
    public static boolean pc5New=false;
    public static String pc6="--";
    public static boolean pc6New=false;
    public static String pc7="--";
    public static boolean pc7New=false;
    public static String pc8="--";
    public static boolean pc8New=false;
    public static String pc9="--";
    public static boolean pc9New=false;
    public static String pc10="--";
    public static boolean pc10New=false;


    /**
     * The ps slots run from 1 to 13, each with a string and a flag.
     */
    public static String ps1="--";
    public static boolean ps1New=false;
    public static String ps2="--";
    public static boolean ps2New=false;
    public static String ps3="--";
    public static boolean ps3New=false;
    public static String ps4="--";
    public static boolean ps4New=false;
    public static String ps5="--";
    public static boolean ps5New=false;
    public static String ps6="--";
    public static boolean ps6New=false;
    public static String ps7="--";
    public static boolean ps7New=false;
    public static String ps8="--";
    public static boolean ps8New=false;
    public static String ps9="--";
    public static boolean ps9New=false;
    public static String ps10="--";
    public static boolean ps10New=false;
    public static String ps11="--";
    public static boolean ps11New=false;
    public static String ps12="--";
    public static boolean ps12New=false;
    public static String ps13="--";
    public static boolean ps13New=false;

    public static boolean todayNew=false;

}
