/*
 * Keeps six "--" slots, six flags, four empty strings and the unique gid "3" as public static,
 * mutable fields.
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Toto_5d {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String p1="--";
    public static String p2="--";
    public static String p3="--";
    public static String p4="--";
    public static String p5="--";
    public static String p6="--";

    /**
     * These flags are boxed Boolean, not boolean, so they can be set to null, and unboxing a null
     * flag in a condition throws a NullPointerException.
     */
    public static Boolean p1New=false;
    public static Boolean p2New=false;
    public static Boolean p3New=false;
    public static Boolean p4New=false;
    public static Boolean p5New=false;
    public static Boolean p6New=false;

    public static String gid="3";
}
