/*
 * Static holder for one result record. gid starts as "26", while the date fields, the three jp_txt
 * strings and p1 start null until assigned.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Gd_6d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "26";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt;

    public static String jp_txt1, jp_txt2, jp_txt3;

    public static String p1;
}
