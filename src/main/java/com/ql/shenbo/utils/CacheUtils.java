package com.ql.shenbo.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 类注释：缓存大小计算与清除
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /**
     * Size of the internal cache folder, plus the external one when external storage is mounted,
     * as text (see formatSize).
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache counts only while storage is mounted. A null getExternalCacheDir adds
        // 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside the folder (files and sub-folders); the folder itself stays.
     * A null or missing folder, or a plain file, is left alone. Returns whether all was deleted.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return true;
        }
        boolean deleted = true;
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because File.delete fails on a non-empty directory.
                deleted &= deleteDir(child);
            }
            // &= keeps going after a failure, so one stuck file does not stop the rest from being
            // deleted.
            deleted &= child.delete();
        }
        return deleted;
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles is null both for a plain file, which counts its length, and for a missing
            // or unreadable path, which counts 0.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    // Under 1 KB -> "0K"; else the largest unit (KB, MB, GB, TB; 1024 steps) with value >= 1, rounded half-up to at most two decimals, trailing zeros dropped: 1536 -> "1.5KB", 1048576 -> "1MB".
    private static String formatSize(double size) {
        double value = size / 1024;
        if (value < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // TB is the top unit, so larger sizes stay in TB, e.g. "2048TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Built from the double's decimal text, so half-up rounding works on the digits as printed
        // rather than on the binary expansion.
        BigDecimal result = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return result.toPlainString() + units[unit];
    }
}
