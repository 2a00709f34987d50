/*
 * Immutable record holding eight fixed keys in final fields plus an optional extension map for any
 * other keys, usable as a persistent Clojure map and as a read-only java.util.Map. Reads of fixed
 * keys pick a case by keyword hash bucket, confirm by identity and otherwise fall through to
 * __extmap. Updates build new instances, and the Java mutators throw. getLookupThunk supplies the
 * per-field thunk classes, and many operations call clojure.core functions through Var roots read
 * at each call.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *   RecurringJob
 *
 *   (defrecord RecurringJob [id created-at ms-period initial-delay job pool-info
 *                            desc scheduled?])
 */
public final class RecurringJob implements IRecord, IHashEq, IObj, ILookup, IKeywordLookup, IPersistentMap, Map, Serializable {

/**
 * One field per basis key, in the order of getBasis and the constructor arguments;
 * scheduled_QMARK_ holds :scheduled?. A null field is still a present key.
 */
public final Object id;
public final Object created_at;
public final Object ms_period;
public final Object initial_delay;
public final Object job;
public final Object pool_info;
public final Object desc;
public final Object scheduled_QMARK_;
/**
 * Metadata, cast to IPersistentMap by meta(); equiv, equals and both hashes ignore it.
 */
public final Object __meta;
/**
 * Keys outside the basis with their values; null when there are none, which count, valAt, iterator
 * and seq all accept.
 */
public final Object __extmap;
/**
 * Lazily filled hash caches where 0 means not yet computed, so a true hash of 0 is recomputed on
 * every call.
 */
int hashCache;
int hasheqCache;

/**
 * Builds a record with no metadata, no extra keys and empty caches.
 */
public RecurringJob(Object id, Object created_at, Object ms_period, Object initial_delay, Object job, Object pool_info, Object desc, Object scheduled_QMARK_){
	this.id = id;
	this.created_at = created_at;
	this.ms_period = ms_period;
	this.initial_delay = initial_delay;
	this.job = job;
	this.pool_info = pool_info;
	this.desc = desc;
	this.scheduled_QMARK_ = scheduled_QMARK_;
	this.__meta = null;
	this.__extmap = null;
}

/**
 * Takes each basis key out of the map in turn, so whatever remains becomes the extension map, and
 * a missing basis key leaves its field null. For {:id 1 :foo 2}, id is 1, the other seven fields
 * are null and __extmap is {:foo 2}; RT.seqOrElse stores null for an empty remainder.
 */
static public RecurringJob create(IPersistentMap map){
	Object id = map.valAt(Keyword.intern("id"), null);
	IPersistentMap map1 = map.without(Keyword.intern("id"));
	Object created_at = map1.valAt(Keyword.intern("created-at"), null);
	IPersistentMap map2 = map1.without(Keyword.intern("created-at"));
	Object ms_period = map2.valAt(Keyword.intern("ms-period"), null);
	IPersistentMap map3 = map2.without(Keyword.intern("ms-period"));
	Object initial_delay = map3.valAt(Keyword.intern("initial-delay"), null);
	IPersistentMap map4 = map3.without(Keyword.intern("initial-delay"));
	Object job = map4.valAt(Keyword.intern("job"), null);
	IPersistentMap map5 = map4.without(Keyword.intern("job"));
	Object pool_info = map5.valAt(Keyword.intern("pool-info"), null);
	IPersistentMap map6 = map5.without(Keyword.intern("pool-info"));
	Object desc = map6.valAt(Keyword.intern("desc"), null);
	IPersistentMap map7 = map6.without(Keyword.intern("desc"));
	Object scheduled_QMARK_ = map7.valAt(Keyword.intern("scheduled?"), null);
	IPersistentMap map8 = map7.without(Keyword.intern("scheduled?"));
	return new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, null, RT.seqOrElse(map8), 0, 0);
}

/**
 * Symbols in the same order as the fields and constructor arguments.
 */
static public IPersistentVector getBasis(){
	return RT.vector(Symbol.intern(null,"id"), Symbol.intern(null,"created-at"), Symbol.intern(null,"ms-period"), Symbol.intern(null,"initial-delay"), Symbol.intern(null,"job"), Symbol.intern(null,"pool-info"), Symbol.intern(null,"desc"), Symbol.intern(null,"scheduled?"));
}

/**
 * Leaves both hash caches at 0; assoc and without build through this form because their results
 * hold different entries.
 */
public RecurringJob(Object id, Object created_at, Object ms_period, Object initial_delay, Object job, Object pool_info, Object desc, Object scheduled_QMARK_, Object meta, Object extMap){
	this.id = id;
	this.created_at = created_at;
	this.ms_period = ms_period;
	this.initial_delay = initial_delay;
	this.job = job;
	this.pool_info = pool_info;
	this.desc = desc;
	this.scheduled_QMARK_ = scheduled_QMARK_;
	this.__meta = meta;
	this.__extmap = extMap;
}

/**
 * Carries precomputed caches, which is only correct when the new instance has the same entries as
 * the one they came from.
 */
public RecurringJob(Object id, Object created_at, Object ms_period, Object initial_delay, Object job, Object pool_info, Object desc, Object scheduled_QMARK_, Object meta, Object extMap, int hashCache, int hasheqCache){
	this.id = id;
	this.created_at = created_at;
	this.ms_period = ms_period;
	this.initial_delay = initial_delay;
	this.job = job;
	this.pool_info = pool_info;
	this.desc = desc;
	this.scheduled_QMARK_ = scheduled_QMARK_;
	this.__meta = meta;
	this.__extmap = extMap;
	this.hashCache = hashCache;
	this.hasheqCache = hasheqCache;
}

/**
 * The record is immutable, so clear, put, putAll and remove all throw.
 */
public void clear(){
	throw new UnsupportedOperationException();
}

/**
 * Delegates to clojure.core/imap-cons, passing this record as the map.
 */
public IPersistentCollection cons(Object o){
	return (IPersistentCollection)(IMAP_CONS_VAR.invoke(this, o));
}

/**
 * Passes the record itself as the not-found value, so a key whose value is null still counts as
 * present; not turns the identity test into a Boolean.
 */
public boolean containsKey(Object key){
	return (Boolean)(((IFn)(NOT_VAR.getRawRoot())).invoke(Util.identical(this,valAt(key,this)) ? Boolean.TRUE : Boolean.FALSE));
}

/**
 * Applies a one-element set of val, as a predicate through some, to each value from vals.
 */
public boolean containsValue(Object val){
	return RT.booleanCast(((IFn)(SOME_VAR.getRawRoot())).invoke(RT.set(val),((IFn)(VALS_VAR.getRawRoot())).invoke(this)));
}

/**
 * Always counts the eight fixed keys, null or not, plus the extension map's size; with __extmap
 * {:foo 2} the result is 9.
 */
public int count(){
	return RT.intCast(Numbers.add(8, RT.count(__extmap)));
}

/**
 * A record can't drop its fixed keys, so there is no empty instance; the message names this class.
 */
public IPersistentCollection empty(){
	throw new UnsupportedOperationException((String)(((IFn)(STR_VAR.getRawRoot())).invoke("Can't create empty: ", RecurringJob.class.getName())));
}

/**
 * Uses the same self sentinel as containsKey, so a fixed key with a null value still gives an
 * entry and only absent extension keys give null.
 */
public IMapEntry entryAt(Object k){
	Object v = valAt(k,this);
	if (Util.identical(this,v) )
		return null;
	return MapEntry.create(k, v);
}

/**
 * Builds a Clojure set from the record's seq of map entries.
 */
public Set entrySet(){
	return (Set)(((IFn)(SET_VAR.getRawRoot())).invoke(this));
}

/**
 * Compares as a java.util.Map by size and entries, so unlike equiv a plain map with the same
 * entries is equal and the record type is not checked.
 */
public boolean equals(Object o){
	return APersistentMap.mapEquals(this, o);
}

/**
 * Identity succeeds at once; otherwise both classes must be identical, then every fixed field and
 * the extension map must be equiv in turn, stopping at the first mismatch.
 */
public boolean equiv(Object o){
	boolean ret;
	if ((Util.identical(this, o) ) ){
		ret = true;
	} else {
		if (! (Util.identical(((IFn)(CLASS_VAR.getRawRoot())).invoke(this),((IFn)(CLASS_VAR.getRawRoot())).invoke(o)) ) ){
			ret = false;
		} else {
			RecurringJob r = (RecurringJob)o;
			if (! (Util.equiv(this.id, r.id)) ){
				ret = false;
			} else {
				if (! (Util.equiv(this.created_at, r.created_at)) ){
					ret = false;
				} else {
					if (! (Util.equiv(this.ms_period, r.ms_period)) ){
						ret = false;
					} else {
						if (! (Util.equiv(this.initial_delay, r.initial_delay)) ){
							ret = false;
						} else {
							if (! (Util.equiv(this.job, r.job)) ){
								ret = false;
							} else {
								if (! (Util.equiv(this.pool_info, r.pool_info)) ){
									ret = false;
								} else {
									if (! (Util.equiv(this.desc, r.desc)) ){
										ret = false;
									} else {
										if (! (Util.equiv(this.scheduled_QMARK_, r.scheduled_QMARK_)) ){
											ret = false;
										} else {
											if (! (Util.equiv(this.__extmap, r.__extmap)) ){
												ret = false;
											} else {
												ret = true;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	return RT.booleanCast(ret);
}

public Object get(Object key){
	return valAt(key);
}

/**
 * Picks a thunk by the same hash bucket as valAt, then confirms the exact keyword by identity
 * since a bucket can hold other keywords. Each thunk captures this record's class so it later
 * reads only from records of that class; a keyword outside the basis gets null.
 */
public ILookupThunk getLookupThunk(Keyword k){
	final Object gclass = ((IFn)(CLASS_VAR.getRawRoot())).invoke(this);
	switch (Util.hash(k) >> 3 & 15) {
		case 14:
			if ( k == SCHEDULED_KW) return new ScheduledLookupThunk(null, gclass);
			break;
		case 3:
			if ( k == MS_PERIOD_KW) return new MsPeriodLookupThunk(null, gclass);
			break;
		case 1:
			if ( k == JOB_KW) return new JobLookupThunk(null, gclass);
			break;
		case 11:
			if ( k == ID_KW) return new IdLookupThunk(null, gclass);
			break;
		case 15:
			if ( k == CREATED_AT_KW) return new CreatedAtLookupThunk(null, gclass);
			break;
		case 8:
			if ( k == DESC_KW) return new DescLookupThunk(null, gclass);
			break;
		case 2:
			if ( k == POOL_INFO_KW) return new PoolInfoLookupThunk(null, gclass);
			break;
		case 10:
			if ( k == INITIAL_DELAY_KW) return new InitialDelayLookupThunk(null, gclass);
			break;
	}
	return null;
}

/**
 * Java map hash over all entries, consistent with equals.
 */
public int hashCode(){
	if (hashCache == 0) {
		hashCache = APersistentMap.mapHash(this);
	}
	return hashCache;
}

public int hasheq(){
	if (hasheqCache == 0) {
		// XORs a fixed constant into the Clojure map hash, so the cached value always differs from
		// the hasheq of a plain map with the same entries.
		hasheqCache = RT.intCast(APersistentMap.mapHasheq(this) ^ 0xffffffffb0fb2b6eL);
	}
	return hasheqCache;
}

/**
 * count is at least 8, so this is always false.
 */
public boolean isEmpty(){
	return Util.equiv((Object)(0l), count());
}

/**
 * Walks the fixed keys in ITER_FIELDS_VECTOR order, then the extension map's entries.
 */
public Iterator iterator(){
	return new RecordIterator(this, (IPersistentVector) RecurringJob.ITER_FIELDS_VECTOR, RT.iter(__extmap));
}

/**
 * keys yields every fixed key and any extension keys, gathered into a Clojure set.
 */
public Set keySet(){
	return (Set)(((IFn)(SET_VAR.getRawRoot())).invoke(((IFn)(KEYS_VAR.getRawRoot())).invoke(this)));
}

public IPersistentMap meta(){
	return (IPersistentMap) __meta;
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

/**
 * Lists the eight fixed entries in basis order, null values included, then concat appends the
 * extension map's entries.
 */
public ISeq seq(){
	return (ISeq)(((IFn)(SEQ_VAR.getRawRoot())).invoke(((IFn)(CONCAT_VAR.getRawRoot())).invoke(RT.vector(
	MapEntry.create(ID_KW, id),
	MapEntry.create(CREATED_AT_KW, created_at),
	MapEntry.create(MS_PERIOD_KW, ms_period),
	MapEntry.create(INITIAL_DELAY_KW, initial_delay),
	MapEntry.create(JOB_KW, job),
	MapEntry.create(POOL_INFO_KW, pool_info),
	MapEntry.create(DESC_KW, desc),
	MapEntry.create(SCHEDULED_KW, scheduled_QMARK_)), __extmap)));
}

public int size(){
	return count();
}

public Collection values(){
	return (Collection)(((IFn)(VALS_VAR.getRawRoot())).invoke(this));
}

/**
 * Keeps both hash caches because metadata takes no part in hashing.
 */
public IObj withMeta(IPersistentMap meta){
	return new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, meta, __extmap, hashCache, hasheqCache);
}

/**
 * Removing a basis key can't leave a record, so every entry is copied into a plain persistent map,
 * the metadata reattached and the key dissociated; dissoc :id thus returns a map of the other
 * keys. Any other key stays a record, and not-empty turns an emptied extension map back into null.
 */
public IPersistentMap without(Object k){
	Object isBasisKey = ((IFn)(CONTAINS_VAR.getRawRoot())).invoke(BASIS_KEYS_SET, k);
	return (IPersistentMap)((isBasisKey != null && isBasisKey != Boolean.FALSE)  ?
	 ((IFn)(DISSOC_VAR.getRawRoot())).invoke(((IFn)(WITH_META_VAR.getRawRoot())).invoke(((IFn)(INTO_VAR.getRawRoot())).invoke(PersistentArrayMap.EMPTY, this), __meta), k)
	: new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, __meta, ((IFn)(NOT_EMPTY_VAR.getRawRoot())).invoke(((IFn)(DISSOC_VAR.getRawRoot())).invoke(__extmap, k))));
}

/**
 * Clojure truthiness: only null and Boolean.FALSE are false.
 */
private static boolean isTruthy(Object o){
	return o != null && o != Boolean.FALSE;
}

/**
 * Checks k by identity against each basis keyword; the first match builds a copy with that field
 * replaced, so assoc :desc "x" changes only desc. Other keys are assoc'ed into __extmap, which
 * assoc creates from null. Metadata is kept and the hash caches start over at 0.
 */
public IPersistentMap assoc(Object k, Object v){
	IFn identical = (IFn)(IDENTICAL_VAR.getRawRoot());
	if ( isTruthy(identical.invoke(ID_KW, k)) ) 
		return new RecurringJob(v, created_at, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(CREATED_AT_KW, k)) ) 
		return new RecurringJob(id, v, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(MS_PERIOD_KW, k)) ) 
		return new RecurringJob(id, created_at, v, initial_delay, job, pool_info, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(INITIAL_DELAY_KW, k)) ) 
		return new RecurringJob(id, created_at, ms_period, v, job, pool_info, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(JOB_KW, k)) ) 
		return new RecurringJob(id, created_at, ms_period, initial_delay, v, pool_info, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(POOL_INFO_KW, k)) ) 
		return new RecurringJob(id, created_at, ms_period, initial_delay, job, v, desc, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(DESC_KW, k)) ) 
		return new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, v, scheduled_QMARK_, __meta, __extmap);
	if ( isTruthy(identical.invoke(SCHEDULED_KW, k)) ) 
		return new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, desc, v, __meta, __extmap);
	return new RecurringJob(id, created_at, ms_period, initial_delay, job, pool_info, desc, scheduled_QMARK_, __meta, ((IFn)(ASSOC_VAR.getRawRoot())).invoke(__extmap, k, v));
}

// Records don't support assocEx.
public IPersistentMap assocEx(Object k, Object v){
	throw new UnsupportedOperationException();
}

/**
 * Buckets the key by bits 3 to 6 of its hash, then compares by identity, so only the interned
 * basis keywords hit a field, and a hit returns the field even when null, never notFound.
 * Everything else goes to RT.get on __extmap, which returns notFound when it is null or lacks the
 * key.
 */
public Object valAt(Object key, Object notFound){
	switch (Util.hash(key) >> 3 & 15) {
		case 14:
			if ( key == SCHEDULED_KW) return scheduled_QMARK_;
			break;
		case 3:
			if ( key == MS_PERIOD_KW) return ms_period;
			break;
		case 1:
			if ( key == JOB_KW) return job;
			break;
		case 11:
			if ( key == ID_KW) return id;
			break;
		case 15:
			if ( key == CREATED_AT_KW) return created_at;
			break;
		case 8:
			if ( key == DESC_KW) return desc;
			break;
		case 2:
			if ( key == POOL_INFO_KW) return pool_info;
			break;
		case 10:
			if ( key == INITIAL_DELAY_KW) return initial_delay;
			break;
	}
	return RT.get(__extmap, key, notFound);
}

public Object valAt(Object key){
	return valAt(key, null);
}

/**
 * Vars are resolved once when the class loads, while each use reads getRawRoot, so the current
 * root function is called.
 */
final public static Var SET_VAR = RT.var("clojure.core", "set");
final public static Var VALS_VAR = RT.var("clojure.core", "vals");
final public static Var KEYS_VAR = RT.var("clojure.core", "keys");
final public static Var SOME_VAR = RT.var("clojure.core", "some");
final public static Var CONTAINS_VAR = RT.var("clojure.core", "contains?");
final public static Keyword INITIAL_DELAY_KW = RT.keyword(null, "initial-delay");
final public static Keyword DESC_KW = RT.keyword(null, "desc");
final public static Keyword POOL_INFO_KW = RT.keyword(null, "pool-info");
final public static Keyword SCHEDULED_KW = RT.keyword(null, "scheduled?");
final public static Keyword MS_PERIOD_KW = RT.keyword(null, "ms-period");
final public static Keyword ID_KW = RT.keyword(null, "id");
final public static Keyword CREATED_AT_KW = RT.keyword(null, "created-at");
final public static Keyword JOB_KW = RT.keyword(null, "job");
/**
 * Membership set that without uses to tell basis keys from extension keys.
 */
final public static AFn BASIS_KEYS_SET = PersistentHashSet.create(RT.keyword(null, "created-at"), RT.keyword(null, "desc"), RT.keyword(null, "id"), RT.keyword(null, "initial-delay"), RT.keyword(null, "job"), RT.keyword(null, "ms-period"), RT.keyword(null, "pool-info"), RT.keyword(null, "scheduled?"));
final public static Var DISSOC_VAR = RT.var("clojure.core", "dissoc");
final public static Var WITH_META_VAR = RT.var("clojure.core", "with-meta");
final public static Var INTO_VAR = RT.var("clojure.core", "into");
final public static Var NOT_EMPTY_VAR = RT.var("clojure.core", "not-empty");
final public static Var IDENTICAL_VAR = RT.var("clojure.core", "identical?");
final public static Var ASSOC_VAR = RT.var("clojure.core", "assoc");
/**
 * Fixed key order consumed by RecordIterator.
 */
final public static AFn ITER_FIELDS_VECTOR = (AFn) RT.vector(RT.keyword(null, "id"), RT.keyword(null, "created-at"), RT.keyword(null, "ms-period"), RT.keyword(null, "initial-delay"), RT.keyword(null, "job"), RT.keyword(null, "pool-info"), RT.keyword(null, "desc"), RT.keyword(null, "scheduled?"));
final public static Var SEQ_VAR = RT.var("clojure.core", "seq");
final public static Var CONCAT_VAR = RT.var("clojure.core", "concat");
final public static Var NOT_VAR = RT.var("clojure.core", "not");
final public static Var CLASS_VAR = RT.var("clojure.core", "class");
final public static Var IMAP_CONS_VAR = RT.var("clojure.core", "imap-cons");
final public static Var STR_VAR = RT.var("clojure.core", "str");
}
