/*
 * Reads :pool-info straight from the pool_info field for callers holding a thunk from
 * RecurringJob.getLookupThunk, which captures the record's class in gclass; withMeta keeps that
 * class.
 */
package ixsato.at_at;

import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 *   Keyword lookup thunk for :pool-info on RecurringJob.
 */
public final class PoolInfoLookupThunk implements ILookupThunk, IObj {

final IPersistentMap meta;
Object gclass;

public PoolInfoLookupThunk(Object gclass){
	this(null, gclass);
}

public PoolInfoLookupThunk(IPersistentMap meta, Object gclass){
	this.meta = meta;
	this.gclass = gclass;
}

/**
 * The cast is reached only when the target's class is identical to gclass; any other target, null
 * included, gets the thunk itself back as the miss marker.
 */
public Object get(Object target){
	if (Util.identical(((IFn)(CLASS_VAR.getRawRoot())).invoke(target), gclass)) 
		return ((RecurringJob)target).pool_info;
	return this;
}

public IPersistentMap meta(){
	return meta;
}

public IObj withMeta(IPersistentMap meta){
	return new PoolInfoLookupThunk(meta, gclass);
}

final public static Var CLASS_VAR = RT.var("clojure.core", "class");
}
