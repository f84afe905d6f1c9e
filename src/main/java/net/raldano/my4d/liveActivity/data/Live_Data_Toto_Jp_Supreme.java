/*
 * Holds one game's live result as static fields shared across the app: six numbers b1–b6, each
 * with a bNNew flag defaulting to false, one jackpot value, and draw details that begin as empty
 * strings. Every instance sees the same values.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Toto_Jp_Supreme {
    public static String b1 = "-";
    public static String b2 = "-";
    public static String b3 = "-";
    public static String b4 = "-";
    public static String b5 = "-";
    public static String b6 = "-";
    public static String did = "";
    public static String dno = "";
    public static String ddy = "";
    public static String ddt = "";
    public static String gid = "14";
    public static String jp1 = "--";
    public static Boolean b1New = false;
    public static Boolean b2New = false;
    public static Boolean b3New = false;
    public static Boolean b4New = false;
    public static Boolean b5New = false;
    public static Boolean b6New = false;

    public Live_Data_Toto_Jp_Supreme() {

    }
}
