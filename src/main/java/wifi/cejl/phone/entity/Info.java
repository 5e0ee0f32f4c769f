/*
 * Public mutable byte counts, finished and total, plus a speed, with no logic.
 */
package wifi.cejl.phone.entity;

public class Info {
    public int hadfinishByte;
    public int totalByte;
    public double speed;
}
