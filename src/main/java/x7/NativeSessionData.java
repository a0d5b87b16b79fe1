package x7;

/** The data a native crash session is opened with. */
public final class NativeSessionData {
}
