/*
 * Keeps one group of values as public static, mutable fields, including two strings joined from
 * single-dash parts.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Magnum_JpGold {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String b1a="-";
    public static String b1b="-";
    public static String b1c="-";
    public static String b1d="-";
    public static String b1e="-";
    public static String b1f="-";
    public static String b2a="-";
    public static String b2b="-";

    /**
     * b1 and b2 are computed once during class initialization from the fields above, giving
     * "------" and "--"; assigning b1a to b2b later leaves them unchanged unless they are
     * reassigned too.
     */
    public static String b1 = b1a + b1b + b1c+b1d + b1e+b1f;
    public static String b2 = b2a +  b2b;

    public static String jp1="";
    public static String jp2="";

    public static String gid="17";


    public static boolean todayNew=false;

}
