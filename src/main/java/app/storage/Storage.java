package app.storage;

/** The storage under the name GameFactory uses; every db.Storage is one. */
public interface Storage {
}
