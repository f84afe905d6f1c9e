/*
 * Keeps one group of values as public static, mutable fields shared across the process. Each b and
 * bb string starts as a single dash with a false flag beside it, and the jp strings start as "--".
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Magnum_Life {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";

    public static String jp1="--";
    public static String jp2="--";


    /**
     * There are eight b slots and two bb slots, each paired with its own flag.
     */
    public static String b1="-";
    public static boolean b1New=false;
    public static String b2="-";
    public static boolean b2New=false;
    public static String b3="-";
    public static boolean b3New=false;
    public static String b4="-";
    public static boolean b4New=false;
    public static String b5="-";
    public static boolean b5New=false;
    public static String b6="-";
    public static boolean b6New=false;
    public static String b7="-";
    public static boolean b7New=false;
    public static String b8="-";
    public static boolean b8New=false;


    public static String bb1="-";
    public static boolean bb1New=false;

    public static String bb2="-";
    public static boolean bb2New=false;
    public static boolean todayNew=false;

    /**
     * "21" is not used as gid by any other class here.
     */
    public static String gid="21";

}
