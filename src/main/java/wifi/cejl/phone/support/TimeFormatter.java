/*
 * Formats the current moment in the default time zone and locale. At 9:05 on 3 March the two
 * methods give " 09:05", with a leading space, and "03月03日".
 */
package wifi.cejl.phone.support;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat(" HH:mm");
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(new Date(System.currentTimeMillis()));
    }
}
