/*
 * Static holder for one result record. gid starts as "3", and ddt and p1 through p6 start null
 * until assigned.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Toto_5d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "3";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt, p1, p2, p3, p4, p5, p6;
}
