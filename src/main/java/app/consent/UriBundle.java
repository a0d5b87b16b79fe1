/*
 * Immutable carrier of six values set together by its constructor: two strings, a long and three
 * Android Uris. The fields keep the constructor's parameter order.
 */
package app.consent;

import android.net.Uri;

/** Two texts, a long and three links, as UriBundleCreator writes and reads them. */
public final class UriBundle {
    public final String url;
    public final String dataUri;
    public final long time;
    public final Uri icon;
    public final Uri page;
    public final Uri resource;

    public UriBundle(String url, String dataUri, long time, Uri icon, Uri page, Uri resource) {
        this.url = url;
        this.dataUri = dataUri;
        this.time = time;
        this.icon = icon;
        this.page = page;
        this.resource = resource;
    }
}
