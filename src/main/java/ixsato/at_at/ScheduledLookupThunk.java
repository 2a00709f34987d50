/*
 * Reads :scheduled? straight from the scheduled_QMARK_ field for callers holding a thunk from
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
 *   Keyword lookup thunk for :scheduled? on RecurringJob.
 */
public final class ScheduledLookupThunk implements ILookupThunk, IObj {

final IPersistentMap meta;
Object gclass;

public ScheduledLookupThunk(Object gclass){
	this(null, gclass);
}

public ScheduledLookupThunk(IPersistentMap meta, Object gclass){
	this.meta = meta;
	this.gclass = gclass;
}

/**
 * A target whose clojure.core/class is not identical to gclass, null included, yields the thunk
 * itself, which ILookupThunk callers treat as a miss.
 */
public Object get(Object target){
	if (Util.identical(((IFn)(CLASS_VAR.getRawRoot())).invoke(target), gclass)) 
		return ((RecurringJob)target).scheduled_QMARK_;
	return this;
}

public IPersistentMap meta(){
	return meta;
}

public IObj withMeta(IPersistentMap meta){
	return new ScheduledLookupThunk(meta, gclass);
}

final public static Var CLASS_VAR = RT.var("clojure.core", "class");
}
