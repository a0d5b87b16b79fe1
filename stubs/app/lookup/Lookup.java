// Stand-in for a remote-config value with its source (see app.remote.Store).
package app.lookup;

import app.remote.Entry;

public final class Lookup implements Entry {
    /** No default and no fetched value: the value is the empty text. */
    public static final int STATIC = 0;
    /** A fetched value. */
    public static final int REMOTE = 2;

    public final String value;
    public final int status;

    public Lookup(String value, int status) {
        this.value = value;
        this.status = status;
    }

    @Override
    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public boolean asBoolean() {
        String text = value.trim();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }
}
