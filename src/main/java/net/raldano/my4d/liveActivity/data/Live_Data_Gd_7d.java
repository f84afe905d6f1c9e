/*
 * Keeps one group of values as public static, mutable fields, with the gid "27", which is unique
 * in this package.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Gd_7d {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String p1="--";
    /**
     * Starts as a single dash, unlike the two-dash p1 beside it.
     */
    public static String p1a="-";

    public static String jp_txt1 = "--";
    public static String jp_txt2 ="--";
    public static String jp_txt3 ="--";

    public static String gid="27";


    public static boolean todayNew=false;

}
