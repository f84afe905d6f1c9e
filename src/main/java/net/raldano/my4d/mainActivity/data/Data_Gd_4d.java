/*
 * Stores one result record in static fields visible to any class. Only gid has a starting string
 * value; the date fields, the jp_txt strings and the numbered p, pc and ps strings all start null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Gd_4d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "25";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt;

    public static String jp_txt1, jp_txt2, jp_txt3;

    public static String p1, p2, p3;
    public static String pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10;
    public static String ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10;
}
