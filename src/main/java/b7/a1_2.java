package b7;

import com.google.common.collect.ImmutableList;

/**
 * Holds the shared empty immutable list.
 */
public final class a1_2 {
    @SuppressWarnings("rawtypes")
    public static final z_2 p = new z_2<>(ImmutableList.of());
}
