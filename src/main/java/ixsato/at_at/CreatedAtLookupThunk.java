/*
 * Reads :created-at straight from the created_at field for callers holding a thunk from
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
 *   Keyword lookup thunk for :created-at on RecurringJob.
 */
public final class CreatedAtLookupThunk implements ILookupThunk, IObj {

final IPersistentMap meta;
Object gclass;

public CreatedAtLookupThunk(Object gclass){
	this(null, gclass);
}

public CreatedAtLookupThunk(IPersistentMap meta, Object gclass){
	this.meta = meta;
	this.gclass = gclass;
}

/**
 * A target whose clojure.core/class is not identical to gclass, null included, yields the thunk
 * itself, which ILookupThunk callers treat as a miss.
 */
public Object get(Object target){
	if (Util.identical(((IFn)(CLASS_VAR.getRawRoot())).invoke(target), gclass)) 
		return ((RecurringJob)target).created_at;
	return this;
}

public IPersistentMap meta(){
	return meta;
}

public IObj withMeta(IPersistentMap meta){
	return new CreatedAtLookupThunk(meta, gclass);
}

final public static Var CLASS_VAR = RT.var("clojure.core", "class");
}
