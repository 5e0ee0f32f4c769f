/*
 * Holds an id, a URL and a format string, all empty by default, and derives a file name from the
 * id and the format.
 */
package wifi.cejl.phone.entity;

public final class EmotionEntity {

    public EmotionEntity() {
    }

    private String uid = "";

    private String big_url = "";

    private String format = "";

    public final String getUid() {
        return this.uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getBig_url() {
        return this.big_url;
    }

    public final void setBig_url(String bigUrl) {
        this.big_url = bigUrl;
    }

    public final String getFormat() {
        return this.format;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    /**
     * Checks format for gif, then jpg, then jpeg, and falls back to png, including when format is
     * null or empty. For example, uid "a1" with format "image/jpeg" gives "a1.jpg", and with
     * "webp" gives "a1.png".
     */
    public final String getImgName() {
        String imgName;
        if (this.format != null && this.format.contains("gif")) {
            imgName = String.format("%s.gif", this.uid);
        } else if (this.format != null && this.format.contains("jpg")) {
            imgName = String.format("%s.jpg", this.uid);
        } else if (this.format != null && this.format.contains("jpeg")) {
            imgName = String.format("%s.jpg", this.uid);
        } else {
            imgName = String.format("%s.png", this.uid);
        }

        return imgName;
    }
}
