/*
 * Loads the common namespace in a fixed order. The static initializer first fills every field in
 * __init0, then binds the current namespace and compiler loader, runs load and pops those
 * bindings. load switches to the namespace, sets its doc, refers clojure.core through
 * common$Loader, records the lib in *loaded-libs* inside a transaction, then gives ui-tree* and
 * theme-colors* their metadata and fresh atoms, which other namespaces read through their Vars.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Loads the com.ixdetia.ceilingbounce.common namespace: the app's shared state, two atoms.
 */
public class common__init {
    /**
     * Shared with common$RegisterLoadedLibFn, whose lib symbol carries the same doc.
     */
    static final String NS_DOC = "State shared by the app's namespaces.";

    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn coreSymbol;
    public static Var atomVar;
    public static Var uiTreeVar;
    public static AFn uiTreeMeta;
    public static Var themeColorsVar;
    public static AFn themeColorsMeta;

    /**
     * Must run before load, which reads only fields set here.
     */
    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = ((AFn) Symbol.intern(null, "com.ixdetia.ceilingbounce.common")
            .withMeta(RT.map(RT.keyword(null, "doc"), NS_DOC)));
        nsMeta = ((AFn) RT.map(RT.keyword(null, "doc"), NS_DOC));
        coreSymbol = ((AFn) Symbol.intern(null, "clojure.core"));
        atomVar = RT.var("clojure.core", "atom");
        uiTreeVar = RT.var("com.ixdetia.ceilingbounce.common", "ui-tree*");
        uiTreeMeta = ((AFn) RT.map(RT.keyword(null, "doc"),
            "The current UI tree, as data. main-activity rebuilds the screen from it when it changes.",
            RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/common.clj"));
        themeColorsVar = RT.var("com.ixdetia.ceilingbounce.common", "theme-colors*");
        themeColorsMeta = ((AFn) RT.map(RT.keyword(null, "doc"),
            "Colours read from the activity's theme: {:text-primary int, :accent int}.",
            RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/common.clj"));
    }

    /**
     * (ns ...), then (def ui-tree* (atom nil)) and (def theme-colors* (atom {})).
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        ((Namespace) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
        new common$Loader().invoke();
        if (!((Symbol) nsSymbol).equals(coreSymbol)) {
            try {
                LockingTransaction.runInTransaction(new common$RegisterLoadedLibFn());
            } catch (Exception e) {
                // sneakyThrow rethrows the exception as it is, without wrapping it.
                throw Util.sneakyThrow(e);
            }
        }
        uiTreeVar.setMeta((IPersistentMap) uiTreeMeta);
        // bindRoot replaces any earlier root, so loading again gives a new atom holding nil,
        // dropping the old tree and any watches on the old atom.
        uiTreeVar.bindRoot(((IFn) atomVar.getRawRoot()).invoke(null));
        themeColorsVar.setMeta((IPersistentMap) themeColorsMeta);
        themeColorsVar.bindRoot(((IFn) atomVar.getRawRoot()).invoke(RT.map()));
    }

    static {
        __init0();
        // This binds *ns* and the loader in one frame, so in-ns inside load changes only this
        // thread's binding and the pop below restores the caller's namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixdetia.ceilingbounce.common__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
