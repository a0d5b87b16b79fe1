// Stand-in for remote-config settings (see app.remote.Store): the defaults, as its builder makes
// them.
package app.remote;

public final class Config {
    public Config(Builder builder, Object unused) {
    }

    public static final class Builder {
    }
}
