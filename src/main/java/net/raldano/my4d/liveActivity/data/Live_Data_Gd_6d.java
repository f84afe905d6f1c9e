/*
 * Keeps one group of values as public static, mutable fields: four empty strings, "--" slots, a
 * false flag and the gid "26", which no other class here uses.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Gd_6d {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String p1="--";
    public static String jp_txt1 = "--";
    public static String jp_txt2 ="--";
    public static String jp_txt3 ="--";


    public static boolean todayNew=false;
    public static String gid="26";

}
