package clojure;

import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;

/**
 * Shared outlines of two vector literals that the compiled namespaces build.
 */
public final class core$amap$$ExternalSyntheticOutline0 {
    /**
     * The arglist [s], with s carrying the metadata given as alternating keys and values.
     */
    public static IPersistentVector m(Object[] metaKeyVals, Symbol s) {
        return Tuple.create(s.withMeta(RT.map(metaKeyVals)));
    }

    /**
     * The libspec [lib k [ns/name]], as in [neko.ui.traits :refer [deftrait]].
     */
    public static IPersistentVector m(String ns, String name, Symbol lib, clojure.lang.Keyword k) {
        return Tuple.create(lib, k, Tuple.create(Symbol.intern(ns, name)));
    }
}
