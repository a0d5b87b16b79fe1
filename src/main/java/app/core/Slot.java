package app.core;

/** A slot of the 32 that DrawableTransformer's mode constructor makes room for. */
public final class Slot {
}
