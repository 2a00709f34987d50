/*
 * Fast keyword-lookup accessor for the thread-pool field of PoolInfo, created by
 * PoolInfo.getLookupThunk with the record's class. get returns the field only when the target is
 * exactly that class, and otherwise returns the thunk itself to signal a miss.
 */
package ixsato.at_at;

import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class PoolInfoThreadPoolThunk implements ILookupThunk, IObj {

    // Constants
    public final static Var CLASS_VAR = RT.var("clojure.core", "class");

    // Variables
    Object gclass;
    final IPersistentMap __meta;

    public PoolInfoThreadPoolThunk(Object gclass) {
        this(null, gclass);
    }

    public PoolInfoThreadPoolThunk(IPersistentMap meta, Object gclass) {
        this.__meta = meta;
        this.gclass = gclass;
    }

    public Object get(Object target) {
        // Class identity, not instanceof, guards the cast to PoolInfo.
        if (clojure.lang.Util.identical(((IFn) (CLASS_VAR.getRawRoot())).invoke(target), this.gclass)) {
            return (((PoolInfo) target)).thread_pool;
        } else {
            return this;
        }
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        // The copy keeps the same class, so it matches the same targets.
        return new PoolInfoThreadPoolThunk(meta, this.gclass);
    }

}
