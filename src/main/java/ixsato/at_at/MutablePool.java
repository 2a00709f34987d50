/*
 * An immutable Clojure map with one fixed field, the value stored under the keyword :pool-atom,
 * kept in its own slot, while any other keys go into the extension map __extmap and metadata goes
 * into __meta. Every update (assoc, without, withMeta) builds a new instance, and the mutating
 * java.util.Map methods throw. Most map operations call clojure.core functions through their Vars,
 * and seq, iterator and valAt always give the field first and then the extension entries. Hash
 * values are computed on first use and stored on the instance.
 */
package ixsato.at_at;

import clojure.lang.AFn;
import clojure.lang.APersistentMap;
import clojure.lang.IFn;
import clojure.lang.IHashEq;
import clojure.lang.IKeywordLookup;
import clojure.lang.ILookup;
import clojure.lang.ILookupThunk;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.Numbers;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.RecordIterator;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MutablePool implements IRecord, IHashEq, IObj, ILookup, IKeywordLookup, IPersistentMap, Map, Serializable {
/**
 * Each Var is resolved once when the class loads, and calls go through getRawRoot, so the root
 * binding is used rather than any thread-local binding.
 */
public static final Var setFn = RT.var("clojure.core", "set");
public static final Var valsFn = RT.var("clojure.core", "vals");
public static final Var keysFn = RT.var("clojure.core", "keys");
public static final Var someFn = RT.var("clojure.core", "some");
public static final Var containsFn = RT.var("clojure.core", "contains?");

public static final Keyword poolAtomKey = RT.keyword(null, "pool-atom");
/**
 * Used by without to test whether a removed key is the fixed field.
 */
public static final AFn poolAtomSet = PersistentHashSet.create((new Object[]{poolAtomKey}));
public static final Var dissocFn = RT.var("clojure.core", "dissoc");
public static final Var withMetaFn = RT.var("clojure.core", "with-meta");
public static final Var intoFn = RT.var("clojure.core", "into");
public static final Var notEmptyFn = RT.var("clojure.core", "not-empty");
public static final Var identicalFn = RT.var("clojure.core", "identical?");
public static final Var assocFn = RT.var("clojure.core", "assoc");
/**
 * Passed to RecordIterator, which yields the :pool-atom entry before the extension entries.
 */
public static final AFn poolAtomBasis = (AFn)Tuple.create(poolAtomKey);
public static final Var seqFn = RT.var("clojure.core", "seq");
public static final Var concatFn = RT.var("clojure.core", "concat");
public static final Var notFn = RT.var("clojure.core", "not");
public static final Var classFn = RT.var("clojure.core", "class");
public static final Var imapConsFn = RT.var("clojure.core", "imap-cons");
public static final Var strFn = RT.var("clojure.core", "str");
final public Object pool_atom;
final public Object __meta;
final public Object __extmap;
/**
 * A value of 0 in either cache means the hash is not computed yet, so a real hash of 0 is computed
 * again on each call.
 */
int hash;
int hasheq;


public MutablePool(Object poolAtom){
	this(poolAtom, null, null);
}

public MutablePool(Object poolAtom, Object meta, Object extmap){
	this(poolAtom, meta, extmap, 0, 0);
}

/**
 * Moves the :pool-atom value (null if the key is absent) into the field and the remaining entries
 * into the extension map; RT.seqOrElse stores null when nothing remains.
 */
static public MutablePool create(IPersistentMap other){
 Object poolAtom = other.valAt(poolAtomKey, null);
 IPersistentMap rest = other.without(poolAtomKey);
 return new MutablePool(poolAtom, null, RT.seqOrElse(rest), 0, 0);
}

public static IPersistentVector getBasis(){
 return Tuple.create(Symbol.intern(null, "pool-atom"));
}

public IPersistentMap assoc(Object k, Object v){
// Keywords are interned, so an identity test is enough. assoc :pool-atom x replaces only the
// field, while assoc :foo 1 adds the key to the extension map and keeps the field.
Object isPoolAtom = ((IFn)identicalFn.getRawRoot()).invoke(poolAtomKey, k);
if (isPoolAtom != null && isPoolAtom != Boolean.FALSE)
return new MutablePool(v, __meta, __extmap);
return new MutablePool(pool_atom, __meta, ((IFn)assocFn.getRawRoot()).invoke(__extmap, k, v));
}

// Records don't support assocEx.
public IPersistentMap assocEx(Object k, Object v){
 throw new UnsupportedOperationException();
}

public void clear(){
 throw new UnsupportedOperationException();
}

public IPersistentCollection cons(Object entry){
 return (IPersistentCollection)imapConsFn.invoke(this, entry);
}

public boolean containsKey(Object k){
	// Passing this as the notFound value makes a key that maps to nil still count as present.
	return RT.booleanCast(((IFn)notFn.getRawRoot()).invoke(Util.identical(this, valAt(k, this))?(Boolean.TRUE):(Boolean.FALSE)));
}

public boolean containsValue(Object k){
	return RT.booleanCast(((IFn)someFn.getRawRoot()).invoke(RT.set((new Object[]{k})), ((IFn)valsFn.getRawRoot()).invoke(this)));
}

public int count(){
	// The fixed field always counts as one entry and RT.count(null) is 0, so a new pool counts 1
	// and isEmpty is never true.
	return RT.intCast(Numbers.add((long)1, RT.count(__extmap)));
}

public IPersistentCollection empty(){
	throw new UnsupportedOperationException((String)((IFn)strFn.getRawRoot()).invoke("Can't create empty: ", "ixsato.at_at.MutablePool"));
}

public IMapEntry entryAt(Object key){
// Uses the same sentinel test as containsKey, so nil values still give an entry.
Object v = valAt(key,this);
if (Util.identical(this, v))
return null;
return MapEntry.create(key, v);
}

public Set entrySet(){
	return (Set)((IFn)setFn.getRawRoot()).invoke(this);
}

@Override
public boolean equals(Object obj){
	return APersistentMap.mapEquals(this,obj);
}

public boolean equiv(Object obj){
Boolean same = Util.identical(this,obj);
// When the two objects are identical this returns true at once, and otherwise falls through to the
// class check.
Boolean _ret =  same == null || !same.booleanValue() ? null : same;
if(_ret != null) {
return RT.booleanCast(_ret);
} else
{
// Once the classes match the cast cannot fail. Metadata is not compared, and any other class gives
// false.
if(Util.identical(((IFn)classFn.getRawRoot()).invoke(this),((IFn)classFn.getRawRoot()).invoke(obj)))
return RT.booleanCast(((Util.equiv(pool_atom,((MutablePool)obj).pool_atom)) && (Util.equiv(__extmap,((MutablePool)obj).__extmap)))?(Boolean.TRUE):(Boolean.FALSE));
else
return RT.booleanCast(_ret);
}
}

public Object get(Object key){
	return valAt(key);
}

public Object valAt(Object key){
	return valAt(key, null);
}

public Object valAt(Object k, Object notFound){
// 1761639660 is the hash of :pool-atom
if (Util.hash(k) == 1761639660 && k == poolAtomKey)
return this.pool_atom;
return RT.get(this.__extmap, k, notFound);
}

@Override
public ILookupThunk getLookupThunk(Keyword k){
Object gclass = ((IFn)classFn.getRawRoot()).invoke(this);
// A thunk is returned only for :pool-atom; other keywords get null, so callers fall back to a
// normal lookup.
if (Util.hash(k) != 1761639660 || k != poolAtomKey)
return null;
return new MutablePoolLookupThunk(null, gclass);
}

@Override
public int hashCode(){
int h = hash;
if(h == 0L) {
h = APersistentMap.mapHash(this);
hash = h;
}
return h;
}

public int hasheq(){
int h = hasheq;
if(h == 0L) {
// Mixes the map hash with a fixed constant so the result differs from the hash of a plain map with
// the same entries.
h = RT.intCast(APersistentMap.mapHasheq(this) ^ 0xffffffffc6903095L);
hasheq = h;
}
return h;
}

public boolean isEmpty(){
	return Util.equiv((long)0, count());
}

public Iterator iterator(){
	return new RecordIterator(this, (IPersistentVector)poolAtomBasis, RT.iter(__extmap));
}

public Set keySet(){
	return (Set)((IFn)setFn.getRawRoot()).invoke(((IFn)keysFn.getRawRoot()).invoke(this));
}

public IPersistentMap meta(){
	return (IPersistentMap)__meta;
}

public Object put(Object k, Object v){
	throw new UnsupportedOperationException();
}

public void putAll(Map m){
	throw new UnsupportedOperationException();
}

public Object remove(Object k){
	throw new UnsupportedOperationException();
}

public ISeq seq(){
	// For example, a pool with extension {:a 1} seqs as ([:pool-atom p] [:a 1]).
	return (ISeq)((IFn)seqFn.getRawRoot()).invoke(((IFn)concatFn.getRawRoot()).invoke(Tuple.create(MapEntry.create(poolAtomKey, pool_atom)), __extmap));
}

public int size(){
	return count();
}

public Collection values(){
	return (Collection)((IFn)valsFn.getRawRoot()).invoke(this);
}

public IObj withMeta(IPersistentMap meta){
	// Metadata does not affect equality or hashing, so the stored hash values carry over.
	return new MutablePool(pool_atom, meta, __extmap, hash, hasheq);
}

public IPersistentMap without(Object k){
Object isBasisKey = ((IFn)containsFn.getRawRoot()).invoke(poolAtomSet, k);
// dissoc can leave the extension map empty, and not-empty turns that into nil.
if (isBasisKey == null || isBasisKey == Boolean.FALSE)
return new MutablePool(pool_atom, __meta, ((IFn)notEmptyFn.getRawRoot()).invoke(((IFn)dissocFn.getRawRoot()).invoke(__extmap, k)));
else
{return (IPersistentMap)(((IFn)dissocFn.getRawRoot()).invoke(((IFn)withMetaFn.getRawRoot()).invoke(((IFn)intoFn.getRawRoot()).invoke(PersistentArrayMap.EMPTY, this), __meta), k));
}
}


	/**
	 * withMeta passes stored hash values in through this constructor, and the other constructors
	 * pass 0 to mark them as not computed.
	 */
	public MutablePool(Object pool_atom, Object meta, Object extmap, int hash, int hasheq){
		this.pool_atom = pool_atom;
		this.__meta = meta;
		this.__extmap = extmap;
		this.hash = hash;
		this.hasheq = hasheq;
	}


}
