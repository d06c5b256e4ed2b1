/*
 * Reports the size of external storage and turns byte counts into values in binary units. The
 * StatFs is created once when the class loads, and the three memory methods read the block counts
 * it captured then, multiplying them by the block size. bytesToSize and bytesToHuman both pick the
 * largest power of 1024 that does not exceed the magnitude of the value.
 */
package com.app.tools.apple.tamtam.Handler;

import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

public class StorageHandler {
    /**
     * Evaluated once during class initialization; every method below reads this same snapshot.
     */
    private static StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());


    /**
     * Returns only the whole-number amount in the chosen unit and does not say which unit it is:
     * 1536 gives 1 (KB), 3221225472 gives 3 (GB). A negative input is measured by its magnitude.
     */
    public static long bytesToSize(long bytes) {
        long result = 0;
        long absBytes;

        if (bytes < 0) {
            absBytes = -1 * bytes;
        } else {
            absBytes = bytes;
        }
        long KB = 1024;
        long MB = (KB * 1024);
        long GB = (MB * 1024);
        long TB = (GB * 1024);
        long PB = (TB * 1024);
        long EB = (PB * 1024);

        if (absBytes < KB) {
            result = absBytes;
        } else if (absBytes >= KB && absBytes < MB) {
            result = (absBytes / KB);
        } else if (absBytes >= MB && absBytes < GB) {
            result = (absBytes / MB);
        } else if (absBytes >= GB && absBytes < TB) {
            result = (absBytes / GB);
        } else if (absBytes >= TB && absBytes < PB) {
            result = (absBytes / TB);
        } else if (absBytes >= PB && absBytes < EB) {
            result = (absBytes / PB);
        } else if (absBytes >= EB) {
            result = (absBytes / EB);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Uses the same choice of unit as bytesToSize but keeps up to two decimals and appends a
     * label: 1536 becomes "1.5 Kb" and 500 becomes "500 byte".
     */
    public static String bytesToHuman(long bytes) {
        String result = "???";
        long absBytes;

        if (bytes < 0) {
            absBytes = -1 * bytes;
        } else {
            absBytes = bytes;
        }
        long KB = 1024;
        long MB = (KB * 1024);
        long GB = (MB * 1024);
        long TB = (GB * 1024);
        long PB = (TB * 1024);
        long EB = (PB * 1024);

        if (absBytes < KB) {
            result = floatForm(absBytes) + " byte";
        } else if (absBytes >= KB && absBytes < MB) {
            result = floatForm(((double) absBytes / KB)) + " Kb";
        } else if (absBytes >= MB && absBytes < GB) {
            result = floatForm(((double) absBytes / MB)) + " Mb";
        } else if (absBytes >= GB && absBytes < TB) {
            result = floatForm(((double) absBytes / GB)) + " Gb";
        } else if (absBytes >= TB && absBytes < PB) {
            result = floatForm(((double) absBytes / TB)) + " Tb";
        } else if (absBytes >= PB && absBytes < EB) {
            result = floatForm(((double) absBytes / PB)) + " Pb";
        } else if (absBytes >= EB) {
            result = floatForm(((double) absBytes / EB)) + " Eb";
        }
        return result;
    }

    public static long freeMemory() {
        long result;
        // Casting to long before multiplying keeps large volumes from overflowing int, e.g.
        // 2000000 blocks × 4096 bytes = 8192000000.
        result = (long) stat.getAvailableBlocks() * stat.getBlockSize();
        if (result < 0) {
            result = -1 * result;
        }
        return result;
    }

    public static long totalMemory() {
        long result;
        result = (long) stat.getBlockCount() * stat.getBlockSize();
        if (result < 0) {
            result = -1 * result;
        }
        return result;
    }

    public static long busyMemory() {
        long result;
        // Used space is total blocks minus available blocks, each times the block size: 3000000
        // and 1000000 blocks of 4096 bytes give 8192000000.
        result = ((long) stat.getBlockCount() * stat.getBlockSize()) - ((long) stat.getAvailableBlocks() * stat.getBlockSize());
        if (result < 0) {
            result = -1 * result;
        }
        return result;
    }

    public static String floatForm(double d) {
        // Rounds to at most two decimals, drops trailing zeros and uses the default locale's
        // separator: 2.0 prints "2" and 1.256 prints "1.26".
        return new DecimalFormat("#.##").format(d);
    }
}
