/*
 * Keeps one group of values as public static, mutable fields shared across the process, with the
 * unique gid "19".
 */
package net.raldano.my4d.liveActivity.data;

public class Live_Data_Singapore_Toto {

    public static String dno="";
    public static String did="";
    public static String ddy="";
    public static String ddt="";


    public static String jp1="-";



    /**
     * Six b slots and one bb slot, each starting as a single dash with a false flag; jp1 also
     * starts as a single dash.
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

    public static String bb1="-";
    public static boolean bb1New=false;


    public static boolean todayNew=false;

    public static String gid="19";

}
