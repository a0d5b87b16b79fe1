package a3;

import common.Utils;
import util.AppUtils;

/**
 * Shrunk-name forms of AppUtils.getLast and Utils.equal.
 */
public final class r_2 {

    public static <T> T y(Iterable<? extends T> items, T defaultValue) {
        return AppUtils.getLast(items, defaultValue);
    }

    public static boolean t(Object a, Object b) {
        return Utils.equal(a, b);
    }
}
