/*
 * Keeps string values shared across the app, including a share message built from the package
 * name.
 */
package net.raldano.my4d.liveActivity.data;

public class LiveConstants {

    public static String DDATE = "DDATE";

    /**
     * Using MARKET_PKG_NAME before its declaration still works because a final String literal is a
     * compile-time constant and is inlined, so the message never holds null.
     */
    public static final String SHARE_THIS_APP = "my4D App Free \nhttps://play.google.com/store/apps/details?id=" + LiveConstants.MARKET_PKG_NAME;
    public final static String MARKET_PKG_NAME = "net.raldano.my4d";

}
