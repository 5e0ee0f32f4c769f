/*
 * A name and description pair of strings.
 */
package wifi.cejl.phone.entity;

public final class HardwareInfo {
    private String name;
    private String desc;

    /**
     * Delegates with empty strings, so a default instance has no null fields unless a setter is
     * passed null.
     */
    public HardwareInfo() {
        this("", "");
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public HardwareInfo(String name, String desc) {
        super();
        this.name = name;
        this.desc = desc;
    }
}
