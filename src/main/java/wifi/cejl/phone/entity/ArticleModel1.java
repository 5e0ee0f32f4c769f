/*
 * Carries one article held in the app between screens; being Serializable, it can go whole into an
 * Intent extra.
 */
package wifi.cejl.phone.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {
    public String name;
    /** A drawable resource. */
    public int img;
    /** The article's text. */
    public String url;

    public ArticleModel1(String name, int img, String url) {
        this.name = name;
        this.img = img;
        this.url = url;
    }
}
