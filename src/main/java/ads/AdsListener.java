package ads;

import observable.Observer;

/**
 * Listens for changes that concern the ads and purchases; registered with a ListSource.
 */
public interface AdsListener<T> extends Observer<T> {
}
