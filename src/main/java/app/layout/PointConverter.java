package app.layout;

/**
 * A cell-to-point converter under this package's name; its members come from
 * layout.PointConverter.
 */
public interface PointConverter extends layout.PointConverter {
}
