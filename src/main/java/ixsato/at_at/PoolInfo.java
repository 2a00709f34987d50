/*
 * Immutable Clojure record-style map that holds a thread pool, a jobs reference and an id counter
 * reference as three fixed fields, plus any other keys in an extension map and optional metadata.
 * Lookups test the three field keywords by identity before falling back to the extension map.
 * assoc and without return new instances, and removing a field key turns the result into a plain
 * map. Equality, hashing, seq and iteration all put the fields first, in the order thread-pool,
 * jobs-ref, id-count-ref, followed by the extension entries. Keyword lookup thunks for the fields
 * come from the three companion thunk classes, and the java.util.Map mutators throw.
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
import clojure.lang.Var;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PoolInfo
        implements IRecord, IHashEq, IObj, ILookup, IKeywordLookup, IPersistentMap, Map, Serializable {

    // Convenience var values
    public static final Var SET_VAR = RT.var("clojure.core", "set");
    public static final Var VALS_VAR = RT.var("clojure.core", "vals");
    public static final Var KEYS_VAR = RT.var("clojure.core", "keys");
    public static final Var SOME_VAR = RT.var("clojure.core", "some");
    public static final Var CONTAINS_VAR = RT.var("clojure.core", "contains?");
    public static final Var DISSOC_VAR = RT.var("clojure.core", "dissoc");
    public static final Var WITH_META_VAR = RT.var("clojure.core", "with-meta");
    public static final Var INTO_VAR = RT.var("clojure.core", "into");
    public static final Var NOT_EMPTY_VAR = RT.var("clojure.core", "not-empty");
    public static final Var IDENTICAL_VAR = RT.var("clojure.core", "identical?");
    public static final Var ASSOC_VAR = RT.var("clojure.core", "assoc");
    public static final Var SEQ_VAR = RT.var("clojure.core", "seq");
    public static final Var CONCAT_VAR = RT.var("clojure.core", "concat");
    public static final Var NOT_VAR = RT.var("clojure.core", "not");
    public static final Var CLASS_VAR = RT.var("clojure.core", "class");
    public static final Var IMAP_CONS_VAR = RT.var("clojure.core", "imap-cons");
    public static final Var STR_VAR = RT.var("clojure.core", "str");

    // Convenience keywords
    public static final Keyword JOBS_REF_KEY = RT.keyword(null, "jobs-ref");
    public static final Keyword ID_COUNT_REF_KEY = RT.keyword(null, "id-count-ref");
    public static final Keyword THREAD_POOL_KEY = RT.keyword(null, "thread-pool");

    // Convenience constants
    public static final AFn FIELD_KEY_SET = PersistentHashSet.create(RT.keyword(null, "id-count-ref"), RT.keyword(null, "jobs-ref"), RT.keyword(null, "thread-pool"));
    /**
     * Field keys in declaration order; iterator walks them in this order, which matches the order
     * seq produces.
     */
    public static final AFn FIELD_KEYS_VEC = (AFn) Tuple.create(RT.keyword(null, "thread-pool"), RT.keyword(null, "jobs-ref"), RT.keyword(null, "id-count-ref"));

    // Final variables
    public final Object id_count_ref;
    public final Object jobs_ref;
    public final Object thread_pool;

    // Metadata, extension map and cached hashes
    public final Object __meta;
    /**
     * Holds the non-field keys, or null when there are none; create and without keep it that way
     * through seqOrElse and not-empty.
     */
    public final Object __extmap;
    /**
     * Lazily filled hash caches in which zero means not yet computed, so a map whose hash really
     * is zero is rehashed on every call.
     */
    int __hash;
    int __hasheq;

    @Override
    public Object valAt(Object key) {
        return this.valAt(key, null);
    }

    /**
     * The low two bits of the key's hash choose the single field keyword to compare by identity,
     * and interned keywords make == enough. Bucket 2 holds no field. Any miss, including a
     * non-keyword key, falls through to the extension map, where RT.get on a null map returns
     * notFound.
     */
    public Object valAt(Object key, Object notFound) {
        int hash = clojure.lang.Util.hash(key);
        switch (hash & 3) {

            case 0:
                if (key == THREAD_POOL_KEY)
                    return this.thread_pool;
                break;

            case 1:
                if (key == JOBS_REF_KEY)
                    return this.jobs_ref;
                break;

            case 3:
                if (key == ID_COUNT_REF_KEY)
                    return this.id_count_ref;
                break;
        }
        return RT.get(this.__extmap, key, notFound);
    }

    // Normal constructor
    public PoolInfo(Object thread_pool, Object jobs_ref, Object id_count_ref) {
        // Starts with no metadata, no extra keys and empty hash caches.
        this(thread_pool, jobs_ref, id_count_ref, null, null, 0, 0);
    }

    // Metadata constructor
    public PoolInfo(Object thread_pool, Object jobs_ref, Object id_count_ref, Object __meta, Object __extmap) {
        this(thread_pool, jobs_ref, id_count_ref, __meta, __extmap, 0, 0);
    }

    // Full constructor
    public PoolInfo(Object thread_pool, Object jobs_ref, Object id_count_ref, Object __meta, Object __extmap, int __hash, int __hasheq) {
        this.thread_pool = thread_pool;
        this.jobs_ref = jobs_ref;
        this.id_count_ref = id_count_ref;
        this.__meta = __meta;
        this.__extmap = __extmap;
        this.__hash = __hash;
        this.__hasheq = __hasheq;
    }

    // Static factory method
    public static PoolInfo create(IPersistentMap rm) {

        final Object thread_pool = rm.valAt(Keyword.intern(null, "thread-pool"), null);
        final IPersistentMap rm2 = rm.without(Keyword.intern(null, "thread-pool"));
        final Object jobs_ref = rm2.valAt(Keyword.intern(null, "jobs-ref"), null);
        final IPersistentMap rm3 = rm2.without(Keyword.intern(null, "jobs-ref"));
        final Object id_count_ref = rm3.valAt(Keyword.intern(null, "id-count-ref"), null);
        final IPersistentMap rm4 = rm3.without(Keyword.intern(null, "id-count-ref"));

        return new PoolInfo(thread_pool, jobs_ref, id_count_ref, null, RT.seqOrElse(rm4));

    }

    // Basis method
    public static IPersistentVector getBasis() {
        return Tuple.create(Symbol.intern(null, "thread-pool"), Symbol.intern(null, "jobs-ref"), Symbol.intern(null, "id-count-ref"));
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public IPersistentCollection cons(Object entry) {
        // Delegates to core imap-cons, which adds each entry through assoc below, so a field key
        // replaces its field and any other key goes to the extension map.
        return (IPersistentCollection) IMAP_CONS_VAR.invoke(this, entry);
    }

    public boolean containsKey(Object key) {
        // valAt gets this record as its not-found value, so only an absent key returns the record
        // itself. A field or extra key mapped to null still counts as present.
        return ((Boolean) (((IFn) (NOT_VAR.getRawRoot())).invoke(clojure.lang.Util.identical(this, this.valAt(key, this)) ? Boolean.TRUE : Boolean.FALSE))).booleanValue();
    }

    public boolean containsValue(Object val) {
        // The one-element set serves as the predicate for some over vals. Looking up a null value
        // returns null, which reads as false, so containsValue(null) is false even when a field is
        // null.
        return RT.booleanCast(((IFn) (SOME_VAR.getRawRoot())).invoke(RT.set(val), ((IFn) (VALS_VAR.getRawRoot())).invoke(this)));
    }

    public int count() {
        // Three fixed fields plus the size of the extension map; RT.count of a null map is zero,
        // so the result is at least 3.
        return RT.intCast(Numbers.add(3L, RT.count(this.__extmap)));
    }

    public IPersistentCollection empty() {
        // Message reads "Can't create empty: ixsato.at_at.PoolInfo".
        throw new UnsupportedOperationException((String) ((IFn) (STR_VAR.getRawRoot())).invoke("Can't create empty: ", "ixsato.at_at.PoolInfo"));
    }

    public IMapEntry entryAt(Object key) {
        // Uses the same self-sentinel check as containsKey, so a key mapped to null still yields
        // an entry, with a null value.
        Object value = this.valAt(key, this);
        return clojure.lang.Util.identical(this, value) ? null : new MapEntry(key, value);
    }

    public Set entrySet() {
        // Built from seq, so each element is a MapEntry for a field or an extra key.
        return (Set) ((IFn) (SET_VAR.getRawRoot())).invoke(this);
    }

    public boolean equals(Object obj) {
        // mapEquals compares entries with any other Map whatever its class, unlike equiv, which
        // requires the same class.
        return APersistentMap.mapEquals(this, obj);
    }

    public boolean equiv(Object obj) {
        // Identity returns true at once. A different class yields null, which booleanCast reads as
        // false. Otherwise the three fields and then the extension maps must all be equiv, and the
        // first mismatch stops the check; metadata is never compared.
        final Boolean ret;
        if (clojure.lang.Util.identical(this, obj)) {
            boolean result1 = true;
            ret = (result1) ? true : false;
        } else if (!(clojure.lang.Util.identical(((IFn) (CLASS_VAR.getRawRoot())).invoke(this), ((IFn) (CLASS_VAR.getRawRoot())).invoke(obj)))) {
            ret = null;
        } else {
            final PoolInfo recordobj = (PoolInfo) obj;
            boolean result1 = clojure.lang.Util.equiv(this.thread_pool, recordobj.thread_pool);
            if (result1) {
                boolean result2 = clojure.lang.Util.equiv(this.jobs_ref, recordobj.jobs_ref);
                if (result2) {
                    boolean result3 = clojure.lang.Util.equiv(this.id_count_ref, recordobj.id_count_ref);
                    if (result3) {
                        boolean result4 = clojure.lang.Util.equiv(this.__extmap, recordobj.__extmap);
                        if (result4) {
                            ret = Boolean.TRUE;
                        } else if (!(result4)) {
                            ret = Boolean.FALSE;
                        } else {
                            ret = Boolean.TRUE;
                        }
                    } else if (!(result3)) {
                        ret = Boolean.FALSE;
                    } else {
                        ret = Boolean.TRUE;
                    }
                } else if (!(result2)) {
                    ret = Boolean.FALSE;
                } else {
                    ret = Boolean.TRUE;
                }
            } else if (!(result1)) {
                ret = Boolean.FALSE;
            } else {
                ret = Boolean.TRUE;
            }
        }
        return RT.booleanCast(ret);
    }

    public Object get(Object key) {
        return this.valAt(key);
    }

    public ILookupThunk getLookupThunk(Keyword k) {
        // Captures this record's class so that the thunk can later reject a target of any other
        // class. Keys are matched as in valAt, and a non-field keyword gets null instead of a
        // thunk.
        final Object gclass = ((IFn) (CLASS_VAR.getRawRoot())).invoke(this);
        int hash = clojure.lang.Util.hash(k);

        switch (hash & 3) {

            case 0:
                if (k == THREAD_POOL_KEY)
                    return new PoolInfoThreadPoolThunk(gclass);
                break;

            case 1:
                if (k == JOBS_REF_KEY)
                    return new PoolInfoJobsRefThunk(gclass);
                break;

            case 3:
                if (k == ID_COUNT_REF_KEY)
                    return new PoolInfoIdCountRefThunk(gclass);
                break;
        }
        return null;
    }

    public int hashCode() {
        // Map hash over all entries, computed once and then cached; metadata plays no part in it.
        int hash = this.__hash;
        if (hash == 0L) {
            hash = APersistentMap.mapHash(this);
            this.__hash = hash;
        }
        return hash;
    }

    public int hasheq() {
        int hash = this.__hasheq;
        if (hash == 0L) {
            // Map-style hasheq combined with a fixed constant by XOR, and cached the same way as
            // hashCode.
            hash = RT.intCast(APersistentMap.mapHasheq(this) ^ 0x6b93e131L);
            this.__hasheq = hash;
        }
        return hash;
    }

    public boolean isEmpty() {
        // count is never below 3, so this returns false.
        return clojure.lang.Util.equiv(0L, this.count());
    }

    public Iterator iterator() {
        // Walks the field keys in FIELD_KEYS_VEC order, then the extension map's iterator.
        return new RecordIterator(this, (IPersistentVector) FIELD_KEYS_VEC, RT.iter(this.__extmap));
    }

    public Set keySet() {
        return (Set) ((IFn) (SET_VAR.getRawRoot())).invoke(((IFn) (KEYS_VAR.getRawRoot())).invoke(this));
    }

    public IPersistentMap meta() {
        // __meta is null when no metadata was supplied.
        return (IPersistentMap) this.__meta;
    }

    public Object put(Object obj1, Object obj2) {
        throw new UnsupportedOperationException();
    }

    public void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public ISeq seq() {
        // Field entries come first in a fixed order, then the extension entries. Because the three
        // field entries are always present, the result is never null.
        return (ISeq) ((IFn) (SEQ_VAR.getRawRoot())).invoke(((IFn) (CONCAT_VAR.getRawRoot())).invoke(Tuple.create(new MapEntry(THREAD_POOL_KEY, this.thread_pool), new MapEntry(JOBS_REF_KEY, this.jobs_ref), new MapEntry(ID_COUNT_REF_KEY, this.id_count_ref)), this.__extmap));
    }

    public int size() {
        return this.count();
    }

    public Collection values() {
        return (Collection) ((IFn) (VALS_VAR.getRawRoot())).invoke(this);
    }

    public IObj withMeta(IPersistentMap meta) {
        // Metadata plays no part in equality or hashing, so the cached hashes stay valid for the
        // copy.
        return new PoolInfo(this.thread_pool, this.jobs_ref, this.id_count_ref, meta, this.__extmap, this.__hash, this.__hasheq);
    }

    public IPersistentMap without(Object key) {
        // Removing a field key cannot leave a valid record. All entries are therefore poured into
        // a plain array map that keeps the metadata, and the key is removed there. Example:
        // removing :jobs-ref gives a map holding :thread-pool, :id-count-ref and any extra keys,
        // which is no longer a PoolInfo.
        final Object isFieldKey = ((IFn) (CONTAINS_VAR.getRawRoot())).invoke(FIELD_KEY_SET, key);
        if ((isFieldKey != null) && (isFieldKey != Boolean.FALSE)) {
            final Object plainMap = ((IFn) (INTO_VAR.getRawRoot())).invoke(PersistentArrayMap.EMPTY, this);
            final Object plainWithMeta = ((IFn) (WITH_META_VAR.getRawRoot())).invoke(plainMap, this.__meta);
            return ((IPersistentMap) ((IFn) (DISSOC_VAR.getRawRoot())).invoke(plainWithMeta, key));
        } else {
            // A non-field key is removed from the extension map only, and not-empty turns an
            // emptied map back into null.
            return new PoolInfo(this.thread_pool, this.jobs_ref, this.id_count_ref, this.__meta, ((IFn) (NOT_EMPTY_VAR.getRawRoot())).invoke(((IFn) (DISSOC_VAR.getRawRoot())).invoke(this.__extmap, key)));
        }
    }

    public IPersistentMap assoc(Object k, Object v) {
        // Identity tests send each field keyword to a copy with that field replaced, and any other
        // key goes into the extension map. New instances keep the metadata but start with empty
        // hash caches.
        IFn fn = (IFn) IDENTICAL_VAR.getRawRoot();

        final Object isThreadPool = fn.invoke(THREAD_POOL_KEY, k);
        if ((isThreadPool != null) && (isThreadPool != Boolean.FALSE)) {
            return new PoolInfo(v, this.jobs_ref, this.id_count_ref, this.__meta, this.__extmap);
        }

        final Object isJobsRef = fn.invoke(JOBS_REF_KEY, k);
        if ((isJobsRef != null) && (isJobsRef != Boolean.FALSE)) {
            return new PoolInfo(this.thread_pool, v, this.id_count_ref, this.__meta, this.__extmap);
        }

        final Object isIdCountRef = fn.invoke(ID_COUNT_REF_KEY, k);
        if ((isIdCountRef != null) && (isIdCountRef != Boolean.FALSE)) {
            return new PoolInfo(this.thread_pool, this.jobs_ref, v, this.__meta, this.__extmap);
        }

        // assoc on a null extension map returns a fresh map, so the first extra key creates it.
        final IFn assoc = (IFn) ASSOC_VAR.getRawRoot();
        return new PoolInfo(this.thread_pool, this.jobs_ref, this.id_count_ref, this.__meta, assoc.invoke(this.__extmap, k, v));

    }

    // Records don't support assocEx.
    public IPersistentMap assocEx(Object k, Object v) {
        throw new UnsupportedOperationException();
    }
}
