/*
 * Loads the main-activity namespace into the Clojure runtime the first time this class is
 * initialized. The static block calls __init0 to look up vars, symbols and a keyword and to build
 * metadata maps into static fields, then pushes namespace and loader bindings, runs load and pops
 * the bindings again. load switches into the namespace and runs its setup forms in a fixed order.
 * It then gives four vars their metadata and root functions, and finally puts a watch on ui-tree*
 * from the common namespace.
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
 * Loads the com.ixdetia.ceilingbounce.main-activity namespace when this class is initialized.
 * It interns the vars and metadata, then runs the namespace's top-level forms in source order.
 */
public class main_activity__init {
    /**
     * Each of these fields is set once in __init0 and then read by load, so all of them are null
     * until the static block has run.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn reloadUiDeclaredMeta;
    public static Var rebuildUiTreeVar;
    public static AFn rebuildUiTreeMeta;
    public static Var makeUiVar;
    public static AFn makeUiMeta;
    public static AFn clojureCoreSymbol;
    public static Var onCreateVar;
    public static AFn onCreateMeta;
    public static AFn reloadUiMeta;
    public static Var addWatchVar;
    public static Var uiTreeVar;
    public static Var reloadUiVar;
    /**
     * This is the key for the watch on ui-tree*. If add-watch is called with a key that reference
     * already has, it replaces the old watch rather than adding a second one.
     */
    public static Keyword uiReloadWatchKey;

    public main_activity__init() {
    }

    /**
     * RT.var interns a var when none exists, so the four vars of this namespace exist from here
     * on, still unbound, before load gives them roots.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "com.ixdetia.ceilingbounce.main-activity");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        reloadUiVar = RT.var("com.ixdetia.ceilingbounce.main-activity", "reload-ui!");
        // This metadata carries :declared true and is set on reload-ui! before its real
        // definition. That lets forms that run earlier refer to the var. reloadUiMeta later replaces
        // it wholesale.
        reloadUiDeclaredMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "column"), 1, RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/main_activity.clj", RT.keyword(null, "line"), 46}));
        rebuildUiTreeVar = RT.var("com.ixdetia.ceilingbounce.main-activity", "rebuild-ui-tree!");
        rebuildUiTreeMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/main_activity.clj", RT.keyword(null, "line"), 48}));
        makeUiVar = RT.var("com.ixdetia.ceilingbounce.main-activity", "make-ui");
        makeUiMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{VectorLiterals.arglist(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Activity")}, Symbol.intern(null, "activity"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/main_activity.clj", RT.keyword(null, "line"), 79}));
        onCreateVar = RT.var("com.ixdetia.ceilingbounce.main-activity", "on-create");
        onCreateMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "activity").withMeta(RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Activity")})), Symbol.intern(null, "saved-state"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/main_activity.clj", RT.keyword(null, "line"), 85}));
        // This is the full metadata for reload-ui!, including its doc string. It is set just
        // before the var's root is bound, so the :declared marker from reloadUiDeclaredMeta does
        // not survive.
        reloadUiMeta = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Hot-reload the UI from the REPL. Uses ClojureActivity's\n  built-in reloadUi mechanism.", RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/main_activity.clj", RT.keyword(null, "line"), 93}));
        addWatchVar = RT.var("clojure.core", "add-watch");
        // load passes this var's root to add-watch, so the root must already hold a watchable
        // reference by then.
        uiTreeVar = RT.var("com.ixdetia.ceilingbounce.common", "ui-tree*");
        uiReloadWatchKey = RT.keyword(null, "ui-reload-watch");
    }

    public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    new main_activity$loading__1611__auto____15847().invoke();
    // The two symbols always differ, so this transaction always runs, and sneakyThrow rethrows any
    // checked exception without wrapping it.
    if(!nsSymbol.equals(clojureCoreSymbol))
      try { LockingTransaction.runInTransaction(new main_activity$fn__16425()); }
      catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
    // These forms run strictly one after another, so a later one may rely on what an earlier one
    // set up.
    new main_activity$fn__16427().invoke();
    new main_activity$fn__16429().invoke();
    new main_activity$fn__16431().invoke();
    new main_activity$fn__16433().invoke();
    new main_activity$fn__16435().invoke();
    new main_activity$fn__16437().invoke();
    new main_activity$fn__16439().invoke();
    new main_activity$fn__16441().invoke();
    new main_activity$fn__16443().invoke();
    new main_activity$fn__16445().invoke();
    new main_activity$fn__16447().invoke();
    new main_activity$fn__16449().invoke();
    new main_activity$fn__16451().invoke();
    // Each var gets its metadata before bindRoot, and reload-ui! is bound last, after reloadUiMeta
    // has replaced its declared metadata.
    reloadUiVar.setMeta((IPersistentMap)reloadUiDeclaredMeta);
    rebuildUiTreeVar.setMeta((IPersistentMap)rebuildUiTreeMeta);
    // bindRoot replaces any earlier root, so loading again puts fresh function objects into these
    // vars.
    rebuildUiTreeVar.bindRoot(new main_activity$rebuild_ui_tree_BANG_());
    makeUiVar.setMeta((IPersistentMap)makeUiMeta);
    makeUiVar.bindRoot(new main_activity$make_ui());
    onCreateVar.setMeta((IPersistentMap)onCreateMeta);
    onCreateVar.bindRoot(new main_activity$on_create());
    reloadUiVar.setMeta((IPersistentMap)reloadUiMeta);
    reloadUiVar.bindRoot(new main_activity$reload_ui_BANG_());
    ((IFn)addWatchVar.getRawRoot()).invoke(uiTreeVar.getRawRoot(), uiReloadWatchKey, new main_activity$fn__16459());
  }

    static {
        // __init0 must come first because load reads only the fields that it fills.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixdetia.ceilingbounce.main_activity__init").getClassLoader());

        try {
            load();
        } finally {
            // This runs even when load throws, so the bindings pushed above never stay on the
            // thread.
            Var.popThreadBindings();
        }

    }
}
