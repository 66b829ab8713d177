// Replacement for RxDownload2 (not served): its size formatter.
package zlc.season.rxdownload2.function;

import java.util.Locale;

public class Utils {

    /** A byte count as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50 KB". */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f %s", value, units[unit]);
    }
}
