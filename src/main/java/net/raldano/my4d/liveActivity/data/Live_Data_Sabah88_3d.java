/*
 * Keeps one small group of values as public static, mutable fields: three "--" slots with false
 * flags, four empty strings and the unique gid "5".
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Sabah88_3d {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String p1="--";
    public static String p2="--";
    public static String p3="--";

    public static String gid="5";

    public static boolean p1New=false;
    public static boolean p2New=false;
    public static boolean p3New=false;

    public static boolean todayNew=false;
}
