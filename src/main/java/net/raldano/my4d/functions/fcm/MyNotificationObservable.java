/*
 * Turns a notification topic name into a numeric game id and broadcasts that id through
 * java.util.Observable, so each registered observer's update receives the id as its argument.
 * filterTopicNameToGameId is a lookup in front of setNotificationGameId, which stores the id and
 * notifies in one step.
 */
package net.raldano.my4d.functions.fcm;

import java.util.Observable;

public class MyNotificationObservable extends Observable {

    private int notificationGameId;

    public int getNotificationGameId() {
        return notificationGameId;
    }

    /**
     * setChanged must run before notifyObservers, because Observable skips notification unless the
     * changed flag is set. Setting the same id twice notifies twice.
     */
    public void setNotificationGameId(int notificationGameId) {
        this.notificationGameId = notificationGameId;
        setChanged();
        notifyObservers(notificationGameId);
    }

    public void filterTopicNameToGameId(String topicName){
        // Matching is exact and case-sensitive. A name with no case, such as "Toto4D", leaves the
        // stored id unchanged and notifies nobody. A null name throws NullPointerException from
        // the string switch.
        switch (topicName) {
            case "toto4d":
                setNotificationGameId(8);
                break;
            case "toto5d":
                setNotificationGameId(9);
                break;
            case "toto6d":
                setNotificationGameId(10);
                break;
            case "totostar":
                setNotificationGameId(24);
                break;
            case "totosupreme":
                setNotificationGameId(12);
                break;
            case "totopower":
                setNotificationGameId(13);
                break;
            case "damacai":
                setNotificationGameId(2);
                break;
            case "damacai3p3d":
                setNotificationGameId(26);
                break;
            case "magnum4d":
                setNotificationGameId(14);
                break;
            case "magnum4djackpotgold":
                setNotificationGameId(15);
                break;
            case "magnumlife":
                setNotificationGameId(25);
                break;
            case "sarawak":
                setNotificationGameId(4);
                break;
            case "sabah884d":
                setNotificationGameId(18);
                break;
            case "stc":
                setNotificationGameId(6);
                break;
            case "singapore4d":
                setNotificationGameId(7);
                break;
            case "gd4d":
                setNotificationGameId(29);
                break;
            case "gd6d":
                setNotificationGameId(30);
                break;
            case "gd7d":
                setNotificationGameId(31);
                break;
        }
    }
}
