/*
 * A fast keyword-lookup helper for :pool-atom that stores the MutablePool class. get returns the
 * field for objects of exactly that class; for anything else it returns itself, which tells the
 * caller the lookup missed.
 */
package ixsato.at_at;

import clojure.lang.IFn;
import clojure.lang.ILookupThunk;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class MutablePoolLookupThunk implements ILookupThunk, IObj{
public static final Var classFn = RT.var("clojure.core", "class");
final IPersistentMap meta;
Object gclass;


public MutablePoolLookupThunk(Object gclass){
	this(null, gclass);
}

public MutablePoolLookupThunk(IPersistentMap meta, Object gclass){
	this.meta = meta;
	this.gclass = gclass;
}

public Object get(Object x){
if (Util.identical(((IFn)classFn.getRawRoot()).invoke(x), gclass)) 
	return ((MutablePool)x).pool_atom;
return this;
}

public IPersistentMap meta(){
	return this.meta;
}

public IObj withMeta(IPersistentMap meta){
	return new MutablePoolLookupThunk(meta, this.gclass);
}


}
