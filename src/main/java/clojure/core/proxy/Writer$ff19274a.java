/*
 * Sends every Writer method to a Clojure function found by method name in a replaceable map, and
 * uses Writer's own code when that map holds no function under the name. Overloads share one key,
 * so the single fn under "write" or "append" gets every arity and must tell them apart by argument
 * count. __initClojureFnMappings installs the map and __updateClojureFnMappings extends it. Each
 * call reads the map again, so a change applies from the next call.
 */
package clojure.core.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.Writer;

// Proxy over Writer: each method calls the fn mapped under its name, otherwise the superclass (or throws for abstract methods).
public class Writer$ff19274a extends Writer
        implements IProxy {

    /**
     * Volatile so that a map set on one thread is seen by calls on another.
     */
    private volatile IPersistentMap __clojureFnMap;

    public Writer$ff19274a() {
    }

    public Writer append(char c) throws IOException {
        Object fn = RT.get(__clojureFnMap, "append");
        // The fn's result is cast to Writer, so a fn under "append" that returns anything else
        // makes this throw ClassCastException.
        return ((Writer) ((fn != null) ? ((IFn) fn).invoke(this, c) : super.append(c)));
    }

    public Writer append(CharSequence csq, int start, int end) throws IOException {
        Object fn = RT.get(__clojureFnMap, "append");
        return ((Writer) ((fn != null) ? ((IFn) fn).invoke(this, csq, start, end) : super.append(csq, start, end)));
    }

    public void close() {
        Object fn = RT.get(__clojureFnMap, "close");
        // Writer declares close abstract, so with no fn there is no inherited body to fall back on
        // and the call throws.
        if (fn != null) ((IFn) fn).invoke(this);
        else
            throw new UnsupportedOperationException("close");
    }

    public void flush() {
        Object fn = RT.get(__clojureFnMap, "flush");
        if (fn != null) ((IFn) fn).invoke(this);
        else
            throw new UnsupportedOperationException("flush");

    }

    public void write(char[] cbuf) throws IOException {
        Object fn = RT.get(__clojureFnMap, "write");
        // With no fn under "write", Writer.write(char[]) calls write(cbuf, 0, cbuf.length) on this
        // proxy, which looks up the same empty key and throws UnsupportedOperationException;
        // write(String) and write(int) fall through to that three-argument write in the same way.
        if (fn != null) ((IFn) fn).invoke(this, cbuf);
        else
            super.write(cbuf);
    }

    public void write(char[] cbuf, int off, int len) {
        Object fn = RT.get(__clojureFnMap, "write");
        if (fn != null) ((IFn) fn).invoke(this, cbuf, off, len);
        else
            throw new UnsupportedOperationException("write");

    }

    public Writer$ff19274a(Object lock) {

        // Writer synchronizes its inherited methods on this lock; the no-argument constructor uses
        // the proxy itself as the lock.
        super(lock);
    }

    public void write(String str) throws IOException {
        Object fn = RT.get(__clojureFnMap, "write");
        if (fn != null) ((IFn) fn).invoke(this, str);
        else
            super.write(str);
    }

    public Writer append(CharSequence csq) throws IOException {
        Object fn = RT.get(__clojureFnMap, "append");
        return ((Writer) ((fn != null) ? ((IFn) fn).invoke(this, csq) : super.append(csq)));
    }

    public void write(int c) throws IOException {
        Object fn = RT.get(__clojureFnMap, "write");
        if (fn != null) ((IFn) fn).invoke(this, c);
        else
            super.write(c);
    }

    public void write(String str, int off, int len) throws IOException {
        Object fn = RT.get(__clojureFnMap, "write");
        if (fn != null) ((IFn) fn).invoke(this, str, off, len);
        else
            super.write(str, off, len);
    }

    public IPersistentMap __getClojureFnMappings() {

        return __clojureFnMap;
    }

    public void __initClojureFnMappings(IPersistentMap map) {

        __clojureFnMap = map;
    }

    public void __updateClojureFnMappings(IPersistentMap map) {

        // Conses the given map onto the current one, so its entries are added or replace fns under
        // the same names; the field must already hold a map, or this dereferences null.
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(map);
    }

    public Object clone() throws CloneNotSupportedException {

        Object fn = RT.get(__clojureFnMap, "clone");
        return ((fn != null) ? ((IFn) fn).invoke(this) : super.clone());
    }

    public boolean equals(Object obj) {

        Object fn = RT.get(__clojureFnMap, "equals");
        return (Boolean) ((fn != null) ?
                ((IFn) fn).invoke(this, obj) : super.equals(obj));
    }

    public int hashCode() {

        Object fn = RT.get(__clojureFnMap, "hashCode");
        // Any Number from the fn is narrowed with intValue, so a Long 7 gives 7.
        return ((Number) ((fn != null) ?
                ((IFn) fn).invoke(this) : super.hashCode())).intValue();
    }

    public String toString() {

        Object fn = RT.get(__clojureFnMap, "toString");
        return (String) ((fn != null) ?
                ((IFn) fn).invoke(this) : super.toString());
    }
}
