/*
 * Serializable avatar choice identified by a string id or by an int resource id, plus a thumbnail
 * string and an emotion flag.
 */
package wifi.cejl.phone.entity;

import java.io.Serializable;

public final class HeadImgEntity implements Serializable {
    private String imgid = "";

    private int resId;

    private boolean isEmotion;

    public final String getImgid() {
        return this.imgid;
    }

    public final void setImgid(String str) {
        this.imgid = str;
    }

    public final int getResId() {
        return this.resId;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final boolean isEmotion() {
        return this.isEmotion;
    }

    public final void setEmotion(boolean isEmotion) {
        this.isEmotion = isEmotion;
    }

    /**
     * A null or empty imgid falls back to the number, so resId 7 gives "7.png". Otherwise imgid
     * "x9" gives "x9.png". The extension is always png.
     */
    public final String getImgName() {
        String fName;
        if (this.imgid != null && this.imgid.length() != 0 ? false : true) {
            fName = String.format("%d.png", this.resId);
        } else {
            fName = String.format("%s.png", this.imgid);
        }

        return fName;
    }

    private String thumb = "";

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String str) {
        this.thumb = str;
    }
}
