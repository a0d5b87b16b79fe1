package we;

/**
 * Supplies a value of T on each call to get; the base of every provider type in the app
 * (app.inject.Provider, app.di.Provider, inject.Provider, inject.InstanceProvider extend it).
 */
public interface a_2<T> {
    T get();
}
