package a7;

import com.google.common.base.MoreObjects;

/**
 * Builds toString text such as "CellSize{width=1.0, height=2.0}", through Guava's
 * MoreObjects.toStringHelper.
 */
public final class g_2 {

    public static b_2 a(Object self) {
        return new b_2(MoreObjects.toStringHelper(self));
    }

    public static class b_2 {
        private final MoreObjects.ToStringHelper helper;

        protected b_2(MoreObjects.ToStringHelper helper) {
            this.helper = helper;
        }

        public b_2 a(String name, float value) {
            helper.add(name, value);
            return this;
        }

        public b_2 a(String name, boolean value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
