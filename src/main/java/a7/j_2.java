package a7;

/**
 * A predicate; Guava's Predicate gives apply, and test, which calls apply.
 */
public interface j_2<T> extends com.google.common.base.Predicate<T> {
}
