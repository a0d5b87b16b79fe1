package u5;

/** A part of the ads service that the forwarder keeps. */
public interface i2_2 {
}
