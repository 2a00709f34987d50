package clojure;

import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Shared outline of the pair that the map branches of the trait fns return.
 */
public final class core__init$$ExternalSyntheticOutline0 {
    /**
     * [f (k m (deref-root v))]: f beside the value of k in m, v's root when m lacks k.
     */
    public static IPersistentVector m(Var v, Keyword k, Object m, Object f) {
        return Tuple.create(f, k.invoke(m, v.getRawRoot()));
    }
}
