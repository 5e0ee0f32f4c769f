/*
 * LitePal-backed record of nine public string fields, where number-like values such as score are
 * kept as text.
 */
package wifi.cejl.phone.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String sysId;
    public String renqi;
    public String yunyingshang;
    public String huamian;
    public String biaoqian;
    public String title;
    public String image;
    public String score;
    public String type;
}
