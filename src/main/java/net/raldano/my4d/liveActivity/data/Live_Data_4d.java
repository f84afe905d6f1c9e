package net.raldano.my4d.liveActivity.data;

/**
 * One 4D winning number of today's live draws: its Livemy4d name (e.g. "DM4D_P1"), number and date.
 */
public class Live_Data_4d {

    private final String name;
    private final String num;
    private final String ddate;

    public Live_Data_4d(String name, String num, String ddate) {
        this.name = name;
        this.num = num;
        this.ddate = ddate;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
