/*
 * Pairs a value with the source it is taken from; the constructor sets only source, so value stays
 * null until something copies it over.
 */
package app.viewmodel;

/**
 * A value taken from a source: DispatchRunnable kind 6 copies source into value, failing with a
 * NullPointerException ("primitive") while the source is null.
 */
public class ViewModel<T> {
  public T source;
  public T value;

  public ViewModel(T source) {
    this.source = source;
  }
}
