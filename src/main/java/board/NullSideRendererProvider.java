/*
 * Provider that returns a new NullSideRenderer on each get. The nested holder keeps one shared
 * provider instance, which is created when the holder class is first initialized.
 */
package board;

import inject.InstanceProvider;

public final class NullSideRendererProvider implements InstanceProvider {

    public static final class NullSideRendererHolder {
        public static final NullSideRendererProvider instance = new NullSideRendererProvider();
    }

    @Override
    public Object get() {
        return new NullSideRenderer();
    }
}
