package skin;

/** The chess skin that the skin module binds (app/wiring/ScopedProvider kind 0). */
public final class ChessSkin {
}
