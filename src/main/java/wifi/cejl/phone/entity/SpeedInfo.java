/*
 * Serializable pair of current and average speed doubles, both zero until set, with plain
 * accessors.
 */
package wifi.cejl.phone.entity;

import java.io.Serializable;

public final class SpeedInfo implements Serializable {
    private double nowSpeed;

    private double aveSpeed;

    public final double getNowSpeed() {
        return this.nowSpeed;
    }

    public final void setNowSpeed(double nowSpeed) {
        this.nowSpeed = nowSpeed;
    }

    public final double getAveSpeed() {
        return this.aveSpeed;
    }

    public final void setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
    }
}
