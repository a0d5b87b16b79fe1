package app.crashreport;

/** The files of one native crash session. */
public interface NativeSessionFiles {
}
