/*
 * Holds a single result record as public static strings shared process-wide. Apart from gid, the
 * strings start null and stay so until assigned, and each new write overwrites the previous
 * record.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Damacai_3d4d {

    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "9";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt,

    p1, p2, p3, jp1, jp2, _3djp1,
    pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10,
    ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10,
    _3dp1, _3dp2, _3dp3;
}
