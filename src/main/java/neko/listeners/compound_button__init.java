package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the neko.listeners.compound-button namespace and its two vars, once
 * per class loader, from the static initializer.
 */
public class compound_button__init {
public static Var const__0 = null;
public static AFn const__1 = null;
public static AFn const__13 = null;
public static Var const__14 = null;
public static AFn const__17 = null;
public static AFn const__3 = null;
public static AFn const__4 = null;
public static Var const__5 = null;
static {
	// This fills the const fields that load() reads; calling load() first would hit nulls.
	__init0();
    
    // The finally block pops these bindings even if load() throws, keeping the binding stack
    // balanced.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.listeners.compound_button__init").getClassLoader());
    try
    {
    	load();
    }
    finally
    {
    	Var.popThreadBindings();
    }
    
}
public static void __init0(){
const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
const__1 = ((AFn)(Symbol.intern(null, "neko.listeners.compound-button").withMeta(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.CompoundButton class."))))
;
const__3 = ((AFn)(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.CompoundButton class.")))
;
const__4 = ((AFn)(Symbol.intern(null, "clojure.core")))
;
const__5 = ((Var)(RT.var("neko.listeners.compound-button", "on-checked-change-call")));
// This arglist carries only a :tag, with no :pre or :post conditions, unlike the adapter-view
// listeners.
const__13 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)(Tuple.create(Symbol.intern(null, "handler-fn")))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.CompoundButton$OnCheckedChangeListener")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a function and yields a CompoundButton.OnCheckedChangeListener object\n  that will invoke the function.  This function must take the following two\n  arguments:\n\n  button-view  the compound button view whose state has changed\n  is-checked   the new checked state of the button", RT.keyword(null, "file"), "neko/listeners/compound_button.clj", RT.keyword(null, "line"), 6)))
;
const__14 = ((Var)(RT.var("neko.listeners.compound-button", "on-checked-change")));
const__17 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a body of expressions and yields a\n  CompoundButton.OnCheckedChangeListener object that will invoke the body.\n  The body takes the following implicit arguments:\n\n  view      the compound button whose state has changed\n  checked?  the new checked state of the button", RT.keyword(null, "file"), "neko/listeners/compound_button.clj", RT.keyword(null, "line"), 19)))
;
}
public static void load() {
((IFn)const__0.getRawRoot()).invoke(const__1);
Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
new compound_button$loading__1611__auto____14147().invoke();
// This is always true here, because const__1 and const__4 are set to different symbols.
if(!(((Symbol)(const__1)).equals(const__4)))
{
try
{
LockingTransaction.runInTransaction(new compound_button$fn__14149());
}
catch(Exception e)
{
// rethrow the transaction's exception unchanged
throw Util.sneakyThrow(e);
}
}
// setMeta replaces the whole map, so it must come before setMacro, which adds :macro to that map.
const__5.setMeta((IPersistentMap)const__13);
const__5.bindRoot(new compound_button$on_checked_change_call());
const__14.setMeta((IPersistentMap)const__17);
const__14.bindRoot(new compound_button$on_checked_change());
const__14.setMacro()
;
}
}
