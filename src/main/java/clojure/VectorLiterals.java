package clojure;

import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Vector literals that several compiled namespaces build.
 */
public final class VectorLiterals {
    /**
     * The arglist [s], with s carrying the metadata given as alternating keys and values.
     */
    public static IPersistentVector arglist(Object[] metaKeyVals, Symbol s) {
        return Tuple.create(s.withMeta(RT.map(metaKeyVals)));
    }

    /**
     * The libspec [lib k [ns/name]], as in [neko.ui.traits :refer [deftrait]].
     */
    public static IPersistentVector referSpec(String ns, String name, Symbol lib, Keyword k) {
        return Tuple.create(lib, k, Tuple.create(Symbol.intern(ns, name)));
    }

    /**
     * The pair that the map branches of the trait fns return: [f (k m (deref-root v))], f beside
     * the value of k in m, v's root when m lacks k.
     */
    public static IPersistentVector traitFnPair(Var v, Keyword k, Object m, Object f) {
        return Tuple.create(f, k.invoke(m, v.getRawRoot()));
    }
}
