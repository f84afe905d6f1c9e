/*
 * Holds one result record in static fields. gid starts as "2", and zodiac is the only other string
 * with a starting value.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Toto_4d {

    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "2";
    public static String did;
    public static String dno;
    public static String ddy;
    /**
     * Only zodiac receives an initializer ("z"); every other name declared in this statement
     * starts null.
     */
    public static String ddt,

    p1, p2, p3, jp1, jp2,
    pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10,
    ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10,
    zodiac = "z";
}
