/*
 * Static holder for a small result record. It has no notificationOn field, and ddt, p1, p2 and p3
 * start null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Sabah88_3d {

    public static boolean todayNew = false;

    public static String gid = "5";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt,

    p1, p2, p3;
}
