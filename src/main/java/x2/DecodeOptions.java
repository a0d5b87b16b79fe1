package x2;

/** The options a resource is decoded and transcoded with. */
public final class DecodeOptions {
}
