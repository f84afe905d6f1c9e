/*
 * Static holder for one result record. It has no notificationOn field, and its strings other than
 * gid start null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Magnum_Powerball {

    public static boolean todayNew = false;

    public static String gid = "17";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt, b1, b2, jp1, jp2;
}
