/*
 * Holds one result record in static fields. gid starts as "21", and jp1, jp2, b1 to b8, bb1 and
 * bb2 start null until assigned.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Magnum_Life {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "21";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt;
    public static String jp1, jp2;
    public static String b1, b2, b3, b4, b5, b6, b7, b8, bb1, bb2;

}
