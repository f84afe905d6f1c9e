/*
 * Static holder for one result record. gid starts as "4", and ddt and p1 start null until
 * assigned.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Toto_6d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "4";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt, p1;
}
