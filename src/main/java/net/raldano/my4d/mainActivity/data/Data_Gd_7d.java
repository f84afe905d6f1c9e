/*
 * Static holder for one result record, shaped like the 6D holder but with an extra p1a string.
 * Every string except gid starts null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Gd_7d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "27";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt;

    public static String jp_txt1, jp_txt2, jp_txt3;

    public static String p1, p1a;
}
