/*
 * Sets up the Clojure namespace neko.listeners.compound-button when the class is initialized, in
 * the same steps as the adapter-view loader. __init0 fills static fields with the in-ns var, the
 * namespace symbol, metadata maps and two vars; load then runs under pushed thread bindings. It
 * switches to the namespace, resets its metadata, runs a loading step and a transaction, then
 * gives on-checked-change-call a function root and on-checked-change a root plus the macro flag.
 */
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

public class compound_button__init {
public static Var inNsVar = null;
public static AFn nsSymbol = null;
public static AFn onCheckedChangeCallMeta = null;
public static Var onCheckedChangeVar = null;
public static AFn onCheckedChangeMeta = null;
public static AFn nsMetaMap = null;
public static AFn clojureCoreSymbol = null;
public static Var onCheckedChangeCallVar = null;
static {
	// Fills the fields load reads; reversing these two steps would leave load with null fields.
	__init0();
    
    // Pushes the thread bindings that in-ns needs to set the current namespace; the finally below
    // pops them even when load fails.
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
inNsVar = RT.var("clojure.core", "in-ns");
nsSymbol = (AFn)Symbol.intern(null, "neko.listeners.compound-button").withMeta(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.CompoundButton class."))
;
nsMetaMap = ((AFn)(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.CompoundButton class.")))
;
clojureCoreSymbol = Symbol.intern(null, "clojure.core")
;
onCheckedChangeCallVar = RT.var("neko.listeners.compound-button", "on-checked-change-call");
// Unlike the adapter-view call maps, its single [handler-fn] arity records only a :tag for the
// listener interface, with no :pre or :post entries.
onCheckedChangeCallMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)(Tuple.create(Symbol.intern(null, "handler-fn")))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.CompoundButton$OnCheckedChangeListener")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a function and yields a CompoundButton.OnCheckedChangeListener object\n  that will invoke the function.  This function must take the following two\n  arguments:\n\n  button-view  the compound button view whose state has changed\n  is-checked   the new checked state of the button", RT.keyword(null, "file"), "neko/listeners/compound_button.clj", RT.keyword(null, "line"), 6)))
;
onCheckedChangeVar = RT.var("neko.listeners.compound-button", "on-checked-change");
onCheckedChangeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a body of expressions and yields a\n  CompoundButton.OnCheckedChangeListener object that will invoke the body.\n  The body takes the following implicit arguments:\n\n  view      the compound button whose state has changed\n  checked?  the new checked state of the button", RT.keyword(null, "file"), "neko/listeners/compound_button.clj", RT.keyword(null, "line"), 19)))
;
}
public static void load() {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
// find cannot return null here, because in-ns has just found or created the namespace.
Namespace.find((Symbol)nsSymbol).resetMeta((IPersistentMap)nsMetaMap);
new compound_button$loading__1611__auto____14147().invoke();
// This is always true here, because nsSymbol and clojureCoreSymbol are set to different symbols.
if(!(nsSymbol.equals(clojureCoreSymbol)))
{
try
{
// Runs inside an STM transaction that may retry on conflict; any exception leaves load and the
// static initializer.
LockingTransaction.runInTransaction(new compound_button$fn__14149());
}
catch(Exception e)
{
// rethrow the transaction's exception unchanged
throw Util.sneakyThrow(e);
}
}
// Metadata goes first and setMacro last, since setMeta would overwrite the :macro entry that
// setMacro adds.
onCheckedChangeCallVar.setMeta((IPersistentMap)onCheckedChangeCallMeta);
onCheckedChangeCallVar.bindRoot(new compound_button$on_checked_change_call());
onCheckedChangeVar.setMeta((IPersistentMap)onCheckedChangeMeta);
onCheckedChangeVar.bindRoot(new compound_button$on_checked_change());
onCheckedChangeVar.setMacro()
;
}
}
