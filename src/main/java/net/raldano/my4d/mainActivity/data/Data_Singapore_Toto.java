/*
 * Holds one result record in public static strings shared process-wide. gid starts as "19", and
 * the g fields start empty rather than null.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Singapore_Toto {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "19";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt,
    b1, b2, b3, b4, b5, b6,
    bb1, jp1 = "";
    /**
     * These w and p pairs each start as an empty string, so reads before assignment return ""
     * rather than null.
     */
    public static String g1w = "", g1p = "";
    public static String g2w = "", g2p = "";
    public static String g3w = "", g3p = "";
    public static String g4w = "", g4p = "";
    public static String g5w = "", g5p = "";
    public static String g6w = "", g6p = "";
    public static String g7w = "", g7p = "";
}
