/*
 * Loads the repl namespace into the Clojure runtime the first time this class is initialized. The
 * static block fills the static fields through __init0, pushes namespace and loader bindings, runs
 * load and pops the bindings in a finally block. load switches into the namespace, runs its setup
 * forms in order and puts a watch on state* partway through them. It ends by giving parse-port,
 * on-start-nrepl, on-stop-nrepl and section-ui their metadata and root functions.
 */
package com.ixdetia.ceilingbounce;

import clojure.VectorLiterals;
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
    /**
     * These fields are set once by __init0 and read by load, so all of them are null before the
     * static block runs.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn parsePortMeta;
    public static Var onStartNreplVar;
    public static AFn onStartNreplMeta;
    public static AFn clojureCoreSymbol;
    public static Var onStopNreplVar;
    public static AFn onStopNreplMeta;
    public static Var sectionUiVar;
    public static AFn sectionUiMeta;
    public static Var addWatchVar;
    public static Var stateVar;
    /**
     * Calling add-watch again under this key on state* replaces the earlier watch rather than
     * stacking a second one.
     */
    public static Keyword stateWatchKey;
    public static Var parsePortVar;

    public repl__init() {
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "com.ixdetia.ceilingbounce.repl");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        addWatchVar = RT.var("clojure.core", "add-watch");
        stateVar = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
        stateWatchKey = RT.keyword(null, "state-watch");
        parsePortVar = RT.var("com.ixdetia.ceilingbounce.repl", "parse-port");
        // parse-port takes one argument tagged EditText and is marked private, and on-stop-nrepl
        // below is marked private too.
        parsePortMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{VectorLiterals.arglist(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "EditText")}, Symbol.intern(null, "et"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword(null, "line"), 99, RT.keyword(null, "private"), Boolean.TRUE}));
        onStartNreplVar = RT.var("com.ixdetia.ceilingbounce.repl", "on-start-nrepl");
        // Both nREPL handlers, on-start-nrepl and on-stop-nrepl, take a single _view argument.
        onStartNreplMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_view"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword(null, "line"), 105}));
        onStopNreplVar = RT.var("com.ixdetia.ceilingbounce.repl", "on-stop-nrepl");
        onStopNreplMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "_view"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword(null, "line"), 128, RT.keyword(null, "private"), Boolean.TRUE}));
        sectionUiVar = RT.var("com.ixdetia.ceilingbounce.repl", "section-ui");
        sectionUiMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "section-id"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Returns the nREPL controls section UI tree.\n  Also updates theme-colors* so derived cells use current theme.", RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/repl.clj", RT.keyword(null, "line"), 143}));
    }

    public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    new repl$loading__1611__auto____16338().invoke();
    // The symbols always differ, so the transaction always runs, and any checked exception is
    // rethrown unwrapped.
    if(!nsSymbol.equals(clojureCoreSymbol))
      try { LockingTransaction.runInTransaction(new repl$fn__16340()); }
      catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    new repl$fn__16342().invoke();
    ((IFn)addWatchVar.getRawRoot()).invoke(stateVar.getRawRoot(), stateWatchKey, new repl$fn__16345());
    new repl$fn__16347().invoke();
    new repl$fn__16350().invoke();
    new repl$fn__16357().invoke();
    new repl$fn__16369().invoke();
    new repl$fn__16375().invoke();
    new repl$fn__16380().invoke();
    new repl$fn__16385().invoke();
    // setMeta comes before bindRoot for each var. bindRoot replaces any existing root, so loading
    // again swaps in new function objects.
    parsePortVar.setMeta((IPersistentMap)parsePortMeta);
    parsePortVar.bindRoot(new repl$parse_port());
    onStartNreplVar.setMeta((IPersistentMap)onStartNreplMeta);
    onStartNreplVar.bindRoot(new repl$on_start_nrepl());
    onStopNreplVar.setMeta((IPersistentMap)onStopNreplMeta);
    onStopNreplVar.bindRoot(new repl$on_stop_nrepl());
    sectionUiVar.setMeta((IPersistentMap)sectionUiMeta);
    sectionUiVar.bindRoot(new repl$section_ui());
  }

    static {
        // __init0 runs first because load reads only the fields that it fills.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixdetia.ceilingbounce.repl__init").getClassLoader());

        try {
            load();
        } finally {
            // This pops the bindings from pushNSandLoader even when load throws.
            Var.popThreadBindings();
        }

    }
}
