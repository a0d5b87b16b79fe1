/*
 * Wraps Context.checkSelfPermission, so callers pass the context and the permission name and get
 * back the platform's granted or denied code.
 */
package permissions;

import android.content.Context;

/**
 * Whether this app holds a permission.
 */
public final class PermissionCheck {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
