package app.consent;

import android.net.Uri;

/** Two texts, a long and three links, as UriBundleCreator writes and reads them. */
public final class a_2 {
    public final String c;
    public final String n;
    public final long o;
    public final Uri p;
    public final Uri q;
    public final Uri r;

    public a_2(String c, String n, long o, Uri p, Uri q, Uri r) {
        this.c = c;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
