/*
 * Wraps one public string, cover, which is set at construction.
 */
package wifi.cejl.phone.entity;

public class SpeednumEvent {
    public String cover;

    public SpeednumEvent(String cover) {
        this.cover = cover;
    }

}
