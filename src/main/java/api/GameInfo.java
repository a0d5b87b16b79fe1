/*
 * getLabel gives display text; COORD only ties it to a coordinate type.
 */
package api;

/**
 * The name of the game shown in captions, e.g. "Chess".
 */
public interface GameInfo<COORD> {
  String getLabel();
}
