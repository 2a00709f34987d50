package neko.ui.support;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Loading this class defines the neko.ui.support.material namespace: the :tabs and :tab-content
 * traits of TabLayout on neko.ui.traits/apply-trait.
 */
public class material__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var alterMetaVar;
public static Var applyTraitVar;
public static Var addAttributesToMetaVar;
public static AFn tabsAttributes;
public static Keyword tabsKey;
public static Keyword tabContentKey;

static {
    // load() reads the fields that __init0 fills, so __init0 runs first.
    __init0();
    // The finally block pops the namespace and loader bindings even when load() throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.ui.support.material__init").getClassLoader());
    try {
        load();
    } finally {
        Var.popThreadBindings();
    }
}

public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    // The namespace has no doc, so the symbol carries no metadata.
    nsSymbol = Symbol.intern(null, "neko.ui.support.material");
    coreSymbol = Symbol.intern(null, "clojure.core");
    alterMetaVar = RT.var("clojure.core", "alter-meta!");
    applyTraitVar = RT.var("neko.ui.traits", "apply-trait");
    addAttributesToMetaVar = RT.var("neko.ui.traits", "add-attributes-to-meta");
    tabsAttributes = (AFn) Tuple.create(RT.keyword(null, "tabs"));
    tabsKey = RT.keyword(null, "tabs");
    tabContentKey = RT.keyword(null, "tab-content");
}

public static void load() {
    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
    new MaterialLoader().invoke();
    if (!((Symbol) nsSymbol).equals(coreSymbol)) {
        try {
            LockingTransaction.runInTransaction(new MaterialRegisterLoadedLibFn());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
    // :tabs: (alter-meta! #'apply-trait add-attributes-to-meta [:tabs] :tabs), then its method.
    ((IFn) alterMetaVar.getRawRoot()).invoke(applyTraitVar, addAttributesToMetaVar.getRawRoot(),
        tabsAttributes, tabsKey);
    ((MultiFn) applyTraitVar.getRawRoot()).addMethod(tabsKey, new TabLayoutTabsFn());
    // :tab-content: its doc and attribute go into the metadata, then its method.
    ((IFn) alterMetaVar.getRawRoot()).invoke(applyTraitVar, new TabContentDocFn());
    ((MultiFn) applyTraitVar.getRawRoot()).addMethod(tabContentKey, new TabContentFn());
}
}
