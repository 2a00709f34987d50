/*
 * Checks that three record classes act as Clojure maps. checkRecord builds one through its
 * constructor with field i holding the long i, then tests keyword lookup, assoc on a field or a
 * new key, seq order, removal back to the record or down to a plain map, and equality and hashes
 * against a second instance. For example, with fields a and b the constructor form is (T. 0 1) and
 * the lookup fn returns [0 1].
 */
package ixsato.at_at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RecordsTest {
    static Object eval(String code) {
        return RT.var("clojure.core", "eval").invoke(RT.var("clojure.core", "read-string").invoke(code));
    }

    /** Builds the record with field i holding i and checks that it acts as a Clojure map. */
    static void checkRecord(Class<?> type, String... fields) {
        // getName gives the dotted class name, so the form calls the record's constructor
        // directly.
        StringBuilder ctor = new StringBuilder("(" + type.getName() + ".");
        StringBuilder lookups = new StringBuilder("(fn [r] [");
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < fields.length; i++) {
            ctor.append(' ').append(i);
            lookups.append("(:").append(fields[i]).append(" r) ");
            values.add((long) i);
        }
        Object r = eval(ctor.append(')').toString());
        IFn lookup = (IFn) eval(lookups.append("])").toString());
        // The first call installs each site's lookup thunk, the second goes through it.
        assertEquals(values, lookup.invoke(r));
        assertEquals(values, lookup.invoke(r));
        Keyword first = Keyword.intern(fields[0]);
        Keyword extra = Keyword.intern("extra");
        for (int i = 0; i < fields.length; i++) {
            assertEquals((long) i, RT.get(r, Keyword.intern(fields[i])));
        }

        Object changed = RT.assoc(r, first, "x");
        assertSame(type, changed.getClass());
        assertEquals("x", RT.get(changed, first));
        // A key that is not a field keeps the record type, and seq lists such extra keys after all
        // the fields.
        Object extended = RT.assoc(r, extra, 9L);
        assertSame(type, extended.getClass());
        assertEquals(9L, RT.get(extended, extra));
        List<Object> keys = new ArrayList<>();
        for (Object e : (Iterable<?>) RT.seq(extended)) {
            keys.add(RT.first(e));
        }
        List<Object> expectedKeys = new ArrayList<>();
        for (String f : fields) {
            expectedKeys.add(Keyword.intern(f));
        }
        expectedKeys.add(extra);
        assertEquals(expectedKeys, keys);

        IPersistentMap back = ((IPersistentMap) extended).without(extra);
        assertSame(type, back.getClass());
        assertEquals(r, back);
        // Removing a declared field cannot keep the record's shape, so without returns a plain map
        // with no value for that key.
        IPersistentMap plain = ((IPersistentMap) r).without(first);
        assertFalse(type.isInstance(plain));
        assertNull(RT.get(plain, first));

        Object same = eval(ctor.toString());
        assertEquals(r, same);
        // Equal records must agree on both hasheq and Java hashCode, since Clojure and Java
        // collections each use one of them.
        assertEquals(Util.hasheq(r), Util.hasheq(same));
        assertEquals(r.hashCode(), same.hashCode());
        assertFalse(Util.equiv(r, changed));
    }

    @Test
    public void recordsActAsMaps() {
        checkRecord(PoolInfo.class, "thread-pool", "jobs-ref", "id-count-ref");
        checkRecord(MutablePool.class, "pool-atom");
        checkRecord(RecurringJob.class, "id", "created-at", "ms-period", "initial-delay", "job",
            "pool-info", "desc", "scheduled?");
    }
}
