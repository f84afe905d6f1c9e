/*
 * Holds one game's live result as static fields, so every reader shares one copy; p1 starts as
 * "--" with its New flag false.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Toto_6d {

    public static String gid = "4";
    public static String p1 = "--";
    public static Boolean p1New = false;
    public static String did = "";
    public static String dno = "";
    public static String ddy = "";
    public static String ddt = "";

    public Live_Data_Toto_6d() {

    }
}
