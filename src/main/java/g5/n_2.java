package g5;

import com.google.common.base.MoreObjects;

/** Builds toString text such as "ConsentFlags{name=true, ...}" (as a7.g_2 does). */
public final class n_2 {

    public static final class a_2 extends a7.g_2.b_2 {
        public a_2(Object self) {
            super(MoreObjects.toStringHelper(self));
        }
    }
}
