/*
 * Keeps one result record in static fields shared by the whole process. gid starts as "22",
 * todayNew and notificationOn start false and 0, and the remaining strings start null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Damacai_3p3d {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "22";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt,
    p1, p2, p3, jp1, jp2, jp3,
    pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10,
    ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10;
    /**
     * Declared separately but, like the fields above, start null.
     */
    public static String zodiac1, zodiac2, zodiac3;
}
