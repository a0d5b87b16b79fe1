/*
 * Turns a launch intent into a finished LinkTask that holds the intent's data URI.
 */
package deeplink;

import android.content.Intent;

/**
 * Resolves the deep link an intent was opened with: the intent's data URI. A plain launch carries
 * none, and its result is a null link.
 */
public class DeepLinkRouter {
    public LinkTask resolve(Intent intent) {
        try {
            return LinkTask.success(intent.getData());
        } catch (RuntimeException e) {
            return LinkTask.failure(e);
        }
    }
}
