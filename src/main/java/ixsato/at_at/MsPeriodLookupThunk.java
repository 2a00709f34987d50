/*
 * Reads :ms-period straight from the ms_period field for callers holding a thunk from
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
 *   Keyword lookup thunk for :ms-period on RecurringJob.
 */
public final class MsPeriodLookupThunk implements ILookupThunk, IObj {

final IPersistentMap meta;
Object gclass;

public MsPeriodLookupThunk(Object gclass){
	this(null, gclass);
}

public MsPeriodLookupThunk(IPersistentMap meta, Object gclass){
	this.meta = meta;
	this.gclass = gclass;
}

/**
 * A target whose clojure.core/class is not identical to gclass, null included, yields the thunk
 * itself, which ILookupThunk callers treat as a miss.
 */
public Object get(Object target){
	if (Util.identical(((IFn)(CLASS_VAR.getRawRoot())).invoke(target), gclass)) 
		return ((RecurringJob)target).ms_period;
	return this;
}

public IPersistentMap meta(){
	return meta;
}

public IObj withMeta(IPersistentMap meta){
	return new MsPeriodLookupThunk(meta, gclass);
}

final public static Var CLASS_VAR = RT.var("clojure.core", "class");
}
