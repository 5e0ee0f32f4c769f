/*
 * Plain holder for a status code, a message, two int flags and a string-to-string map, with
 * getters and setters and no logic. The map stays null until setObj is called.
 */
package wifi.cejl.phone.entity;

import java.util.Map;

public class AdConfigModel {

    private int closeAd;
    private int vacation;
    private int code;
    private String msg;
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    /**
     * Named values for code are 200, 1 and 0. Nothing in this class compares code against them.
     */
    public final static int SUCCESSCODE = 200;

    public final static int USEREXISTCODE = 1;

    public final static int ERRORCODE = 0;

}
