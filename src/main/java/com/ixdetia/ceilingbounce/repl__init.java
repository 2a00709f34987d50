package com.ixdetia.ceilingbounce;

import clojure.core$amap$$ExternalSyntheticOutline0;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the com.ixdetia.ceilingbounce.repl namespace when this class is initialized. It interns
 * its vars, then runs its top-level forms in source order.
 */
public class repl__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static AFn const__2;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__28;
    public static Var const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Var const__6;

    public repl__init() {
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = ((AFn)Symbol.intern((String)null, "com.ixdetia.ceilingbounce.repl"));
        const__2 = ((AFn)Symbol.intern((String)null, "clojure.core"));
        const__3 = RT.var("clojure.core", "add-watch");
        const__4 = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
        // Because add-watch keys watches by this keyword, reloading the namespace replaces the
        // state* watch instead of adding another.
        const__5 = RT.keyword((String)null, "state-watch");
        const__6 = RT.var("com.ixdetia.ceilingbounce.repl", "parse-port");
        // parse-port is marked :private and takes one EditText argument. on-stop-nrepl is also
        // private, while on-start-nrepl and section-ui stay public.
        const__15 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{core$amap$$ExternalSyntheticOutline0.m(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "EditText")}, Symbol.intern((String)null, "et"))})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword((String)null, "line"), 99, RT.keyword((String)null, "private"), Boolean.TRUE}));
        const__16 = RT.var("com.ixdetia.ceilingbounce.repl", "on-start-nrepl");
        const__19 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_view"))})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword((String)null, "line"), 105}));
        const__20 = RT.var("com.ixdetia.ceilingbounce.repl", "on-stop-nrepl");
        const__23 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_view"))})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword((String)null, "line"), 128, RT.keyword((String)null, "private"), Boolean.TRUE}));
        const__24 = RT.var("com.ixdetia.ceilingbounce.repl", "section-ui");
        const__28 = ((AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "section-id"))})), RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "doc"), "Returns the nREPL controls section UI tree.\n  Also updates theme-colors* so derived cells use current theme.", RT.keyword((String)null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword((String)null, "line"), 143}));
    }

    /**
     * Top-level forms run in source order. The last steps attach metadata to each var before
     * binding its root, so the doc and arglists are present by the time the function is reachable.
     */
    public static void load() {
    ((IFn)const__0.getRawRoot()).invoke(const__1);
    new repl$loading__1611__auto____16338().invoke();
    // Only a namespace other than clojure.core is recorded in loaded-libs, inside an STM
    // transaction.
    if(!((Symbol)const__1).equals(const__2))
      try { LockingTransaction.runInTransaction(new repl$fn__16340()); }
      catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    // state* must already have a root value when the watch is attached, because add-watch receives
    // that raw root. The form defining it therefore has to run before the add-watch call.
    new repl$fn__16342().invoke();
    ((IFn)const__3.getRawRoot()).invoke(const__4.getRawRoot(), const__5, new repl$fn__16345());
    new repl$fn__16347().invoke();
    new repl$fn__16350().invoke();
    new repl$fn__16357().invoke();
    new repl$fn__16369().invoke();
    new repl$fn__16375().invoke();
    new repl$fn__16380().invoke();
    new repl$fn__16385().invoke();
    ((Var)const__6).setMeta((IPersistentMap)const__15);
    ((Var)const__6).bindRoot(new repl$parse_port());
    ((Var)const__16).setMeta((IPersistentMap)const__19);
    ((Var)const__16).bindRoot(new repl$on_start_nrepl());
    ((Var)const__20).setMeta((IPersistentMap)const__23);
    ((Var)const__20).bindRoot(new repl$on_stop_nrepl());
    ((Var)const__24).setMeta((IPersistentMap)const__28);
    ((Var)const__24).bindRoot(new repl$section_ui());
  }

    static {
        __init0();
        // This pushes namespace and loader bindings for the duration of load().
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixdetia.ceilingbounce.repl__init").getClassLoader());

        try {
            load();
        } finally {
            // This pops those bindings even if loading fails.
            Var.popThreadBindings();
        }

    }
}
