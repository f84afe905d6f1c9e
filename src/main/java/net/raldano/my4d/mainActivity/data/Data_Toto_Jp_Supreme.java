/*
 * Static holder for one draw; gid "14" is the game_id dispatched to Parse_Toto_Jp_Supreme;
 * notificationOn starts at 0.
 */
package net.raldano.my4d.mainActivity.data;

public class Data_Toto_Jp_Supreme {
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String gid = "14";
    public static String did;
    public static String dno;
    public static String ddy;
    public static String ddt, b1, b2, b3, b4, b5, b6, jp1;
}
