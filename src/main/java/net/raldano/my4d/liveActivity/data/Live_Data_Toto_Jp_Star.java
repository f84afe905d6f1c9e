/*
 * Stores one game's live result in static fields readable anywhere: two jackpot values, numbers
 * b1–b6 plus bb1, each with a matching New flag, and draw details that start empty.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Toto_Jp_Star {

    public static String gid = "20";
    public static String jp1 = "--";
    public static String jp2 = "--";
    public static Boolean b1New = false;
    public static Boolean b2New = false;
    public static Boolean b3New = false;
    public static Boolean b4New = false;
    public static Boolean b5New = false;
    public static Boolean b6New = false;
    /**
     * bb1New pairs with bb1 below, a seventh value kept apart from b1–b6.
     */
    public static Boolean bb1New = false;
    public static String b1 = "-";
    public static String b2 = "-";
    public static String b3 = "-";
    public static String b4 = "-";
    public static String b5 = "-";
    public static String b6 = "-";
    public static String bb1 = "-";
    public static String did = "";
    public static String dno = "";
    public static String ddy = "";
    public static String ddt = "";

    public Live_Data_Toto_Jp_Star() {

    }
}
