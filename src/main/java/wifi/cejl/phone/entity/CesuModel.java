/*
 * LitePal-backed record whose six string fields are stored as text exactly as given, with no
 * parsing or unit handling. Getters and setters give plain field access.
 */
package wifi.cejl.phone.entity;

import org.litepal.crud.LitePalSupport;

public class CesuModel extends LitePalSupport {

    private String time;
    private String up;
    private String dowm;
    private String yc;
    private String wifiname;
    private String dataddyy;

    /**
     * Leaves wifiname and dataddyy null, so rows saved through this constructor have no value in
     * those columns.
     */
    public CesuModel(String time, String up, String dowm, String yc) {
        this.time = time;
        this.up = up;
        this.dowm = dowm;
        this.yc = yc;
    }

    /**
     * Stores all six values unchanged, and any null argument stays null.
     */
    public CesuModel(String time, String up, String dowm, String yc, String wifiname, String dataddyy) {
        this.time = time;
        this.up = up;
        this.dowm = dowm;
        this.yc = yc;
        this.wifiname = wifiname;
        this.dataddyy = dataddyy;
    }

    public String getDataddyy() {
        return dataddyy;
    }

    public void setDataddyy(String dataddyy) {
        this.dataddyy = dataddyy;
    }

    public String getDowm() {
        return dowm;
    }

    public String getTime() {
        return time;
    }

    public String getUp() {
        return up;
    }

    public void setDowm(String dowm) {
        this.dowm = dowm;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getYc() {
        return yc;
    }

    public void setYc(String yc) {
        this.yc = yc;
    }
}
