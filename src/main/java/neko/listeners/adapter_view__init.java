/*
 * Sets up the Clojure namespace neko.listeners.adapter-view when the class is initialized. The
 * static block first fills the static fields with vars, symbols and metadata maps, then runs load
 * under pushed thread bindings. load switches to the namespace, replaces its metadata, runs a
 * loading step and a transaction, then gives each of six vars its metadata and a root function
 * object. Three of the vars stay ordinary and three are marked as macros. All state lives in
 * public static fields that __init0 writes and load reads, so __init0 must run first.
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

/**
 * Has no instances; everything happens in static fields and static methods, run once when the JVM
 * initializes the class.
 */
public class adapter_view__init {
/**
 * Holds the clojure.core/in-ns var; load calls its root first to switch to this namespace.
 */
public static Var inNsVar = null;
/**
 * Typed AFn but holds a Symbol, so load casts it back before using it to find the Namespace; it is
 * also the argument to in-ns and the left side of the equality test.
 */
public static AFn nsSymbol = null;
public static AFn onItemClickCallMeta = null;
public static Var onItemClickVar = null;
public static AFn onItemClickMeta = null;
public static Var onItemLongClickCallVar = null;
public static AFn onItemLongClickCallMeta = null;
public static Var onItemLongClickVar = null;
public static AFn onItemLongClickMeta = null;
public static Var onItemSelectedCallVar = null;
public static AFn onItemSelectedCallMeta = null;
public static Var onItemSelectedVar = null;
public static AFn onItemSelectedMeta = null;
/**
 * load installs this map with resetMeta, replacing the namespace's metadata outright rather than
 * merging into it.
 */
public static AFn nsMetaMap = null;
/**
 * Read only by the equality test in load.
 */
public static AFn clojureCoreSymbol = null;
/**
 * Declared last but assigned first among the var fields in __init0; like every field here it stays
 * null until __init0 runs.
 */
public static Var onItemClickCallVar = null;
static {
	// Must come before load, which dereferences these fields and would otherwise hit nulls.
	__init0();
    
    // in-ns sets the current namespace through a thread binding, so that binding has to be pushed
    // before load runs; this also binds the loader to this class's class loader.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.listeners.adapter_view__init").getClassLoader());
    try
    {
    	load();
    }
    finally
    {
    	// Runs even when load throws, so the pushed bindings never outlive initialization on this
    	// thread.
    	Var.popThreadBindings();
    }
    
}
/**
 * Only looks up or interns vars and builds immutable values; no var gets a root or a macro flag
 * until load.
 */
public static void __init0(){
// RT.var finds the var by namespace and name, creating the namespace and interning the var when
// they are absent.
inNsVar = RT.var("clojure.core", "in-ns");
// The symbol carries the same doc map as nsMetaMap, but only nsMetaMap becomes the namespace's own
// metadata in load().
nsSymbol = (AFn)Symbol.intern(null, "neko.listeners.adapter-view").withMeta(RT.map(RT.keyword(null, "author"), "Jordan Example", RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.AdapterView class."))
;
nsMetaMap = ((AFn)(RT.map(RT.keyword(null, "author"), "Jordan Example", RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.AdapterView class.")))
;
clojureCoreSymbol = Symbol.intern(null, "clojure.core")
;
// Each var pairs with the metadata map of the same name.
onItemClickCallVar = RT.var("neko.listeners.adapter-view", "on-item-click-call");
// :pre and :post hold vectors of conditions, each condition carrying its source position
onItemClickCallMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)(Tuple.create(Symbol.intern(null, "handler-fn")))).withMeta(RT.map(
        RT.keyword(null, "post"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"), Symbol.intern(null, "android.widget.AdapterView$OnItemClickListener"), Symbol.intern(null, "%")})))).withMeta(RT.map(RT.keyword(null, "column"), 11, RT.keyword(null, "line"), 30))),
        RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn?"), Symbol.intern(null, "handler-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 11, RT.keyword(null, "line"), 29))),
        RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.AdapterView$OnItemClickListener")))})),
        RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a function and yields an AdapterView.OnItemClickListener object that\n  will invoke the function.  This function must take the following four\n  arguments:\n\n  parent    the AdapterView where the click happened\n  view      the view within the AdapterView that was clicked\n  position  the position of the view in the adapter\n  id        the row id of the item that was clicked", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 18)))
;
// Its arglists list only [& body]; load binds its root and then marks it with setMacro.
onItemClickVar = RT.var("neko.listeners.adapter-view", "on-item-click");
onItemClickMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a body of expressions and yields an AdapterView.OnItemClickListener\n  object that will invoke the body.  The body takes the following implicit\n  arguments:\n\n  parent    the AdapterView where the click happened\n  view      the view within the AdapterView that was clicked\n  position  the position of the view in the adapter\n  id        the row id of the item that was clicked", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 35)))
;
onItemLongClickCallVar = RT.var("neko.listeners.adapter-view", "on-item-long-click-call");
// Same shape as the on-item-click-call map: one [handler-fn] arity tagged with the long-click
// listener interface, with a fn? condition under :pre and an instance? check on the result under
// :post.
onItemLongClickCallMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)(Tuple.create(Symbol.intern(null, "handler-fn")))).withMeta(RT.map(
        RT.keyword(null, "post"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"), Symbol.intern(null, "android.widget.AdapterView$OnItemLongClickListener"), Symbol.intern(null, "%")})))).withMeta(RT.map(RT.keyword(null, "column"), 11, RT.keyword(null, "line"), 62))),
        RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn?"), Symbol.intern(null, "handler-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 11, RT.keyword(null, "line"), 61))),
        RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.AdapterView$OnItemLongClickListener")))})),
        RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a function and yields an AdapterView.OnItemLongClickListener object\n  that will invoke the function.  This function must take the following four\n  arguments:\n\n  parent    the AdapterView where the click happened\n  view      the view within the AdapterView that was clicked\n  position  the position of the view in the adapter\n  id        the row id of the item that was clicked\n\n  The function should evaluate to a logical true value if it has consumed the\n  long click; otherwise logical false.", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 47)))
;
onItemLongClickVar = RT.var("neko.listeners.adapter-view", "on-item-long-click");
onItemLongClickMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a body of expressions and yields an\n  AdapterView.OnItemLongClickListener object that will invoke the body.  The\n  body takes the following implicit arguments:\n\n  parent    the AdapterView where the click happened\n  view      the view within the AdapterView that was clicked\n  position  the position of the view in the adapter\n  id        the row id of the item that was clicked\n\n  The body should evaluate to a logical true value if it has consumed the long\n  click; otherwise logical false.", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 67)))
;
// The only var in this namespace whose metadata records two arities, [item-fn] and [item-fn
// nothing-fn].
onItemSelectedCallVar = RT.var("neko.listeners.adapter-view", "on-item-selected-call");
// In the two-argument arity the second :pre entry is an or form, so the recorded condition accepts
// nothing-fn when it is nil or a function; the one-argument arity records a single fn? check.
onItemSelectedCallMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
        ((IObj)(Tuple.create(Symbol.intern(null, "item-fn")))).withMeta(RT.map(
                RT.keyword(null, "post"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"), Symbol.intern(null, "android.widget.AdapterView$OnItemSelectedListener"), Symbol.intern(null, "%")})))).withMeta(RT.map(RT.keyword(null, "column"), 12, RT.keyword(null, "line"), 97))),
                RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn?"), Symbol.intern(null, "item-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 12, RT.keyword(null, "line"), 96))))),
        ((IObj)(Tuple.create(Symbol.intern(null, "item-fn"), Symbol.intern(null, "nothing-fn")))).withMeta(RT.map(
                RT.keyword(null, "post"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "instance?"), Symbol.intern(null, "android.widget.AdapterView$OnItemSelectedListener"), Symbol.intern(null, "%")})))).withMeta(RT.map(RT.keyword(null, "column"), 12, RT.keyword(null, "line"), 104))),
                RT.keyword(null, "pre"), Tuple.create(
                        ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn?"), Symbol.intern(null, "item-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 12, RT.keyword(null, "line"), 101)),
                        ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "or"),
                                ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "nil?"), Symbol.intern(null, "nothing-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 16, RT.keyword(null, "line"), 102)),
                                ((IObj)(PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "fn?"), Symbol.intern(null, "nothing-fn")})))).withMeta(RT.map(RT.keyword(null, "column"), 16, RT.keyword(null, "line"), 103))})))).withMeta(RT.map(RT.keyword(null, "column"), 12, RT.keyword(null, "line"), 102))),
                RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.AdapterView$OnItemSelectedListener")))})),
        RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes one or two functions and yields an AdapterView.OnItemSelectedListener object\n  that will invoke the functions.  The first function will be called to handle the\n  onItemSelected(…) method and must take the following four arguments:\n\n  parent    the AdapterView where the selection happened\n  view      the view within the AdapterView that was clicked\n  position  the position of the view in the adapter\n  id        the row id of the item that was selected\n\n  If a second function is provided, it will be called when the selection\n  disappears from the view.  It takes a single argument, the AdapterView that\n  now contains no selected item.", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 82)))
;
onItemSelectedVar = RT.var("neko.listeners.adapter-view", "on-item-selected");
// Unlike the click macros, its doc lists a leading type argument, :item or :nothing, with view,
// position and id nil in the :nothing case.
onItemSelectedMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Takes a body of expressions and yields an AdapterView.OnItemSelectedListener\n  object that will invoke the body  The body takes the following implicit\n  arguments:\n\n  type      either :item corresponding an onItemSelected(…) call or :nothing\n            corresponding to an onNothingSelected(…) call\n  parent    the AdapterView where the selection happened or now contains no\n            selected item\n  view      the view within the AdapterView that was clicked.  If type is\n            :nothing, this will be nil\n  position  the position of the view in the adapter.  If type is :nothing, this\n            will be nil.\n  id        the row id of the item that was selected.  If type is :nothing,\n            this will be nil.", RT.keyword(null, "file"), "neko/listeners/adapter_view.clj", RT.keyword(null, "line"), 112)))
;
}
/**
 * Must run after __init0 and inside the bindings pushed by the static block. Order matters: the
 * namespace must exist before its metadata is reset, and each var gets metadata before its root,
 * with setMacro last.
 */
public static void load() {
((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
// in-ns above creates the namespace when absent, so find returns a non-null Namespace here.
Namespace.find((Symbol)nsSymbol).resetMeta((IPersistentMap)nsMetaMap);
// Runs after the namespace switch, so it executes with this namespace current and before any var
// below is bound.
new adapter_view$loading__1611__auto____14125().invoke();
// nsSymbol and clojureCoreSymbol are set above to different symbols, so this test is always
// true here and the transaction below always runs.
if(!(nsSymbol.equals(clojureCoreSymbol)))
{
// runInTransaction is declared to throw Exception, hence the try.
try
{
// Clojure's STM may retry the function object's body if it conflicts with another transaction.
LockingTransaction.runInTransaction(new adapter_view$fn__14127());
}
catch(Exception e)
{
// rethrow the transaction's exception unchanged
throw Util.sneakyThrow(e);
}
}
// setMeta replaces the var's whole metadata map, so it has to precede setMacro; called afterwards
// it would drop the :macro entry that setMacro adds.
onItemClickCallVar.setMeta((IPersistentMap)onItemClickCallMeta);
// bindRoot replaces the root; any use of on-item-click-call before this line finds the var
// unbound.
onItemClickCallVar.bindRoot(new adapter_view$on_item_click_call());
onItemClickVar.setMeta((IPersistentMap)onItemClickMeta);
onItemClickVar.bindRoot(new adapter_view$on_item_click());
// Marks the var as a macro, so Clojure expands forms that name it instead of calling it as a
// function.
onItemClickVar.setMacro()
;
// Same metadata, root, then macro order as the on-item-click pair, for the long-click vars.
onItemLongClickCallVar.setMeta((IPersistentMap)onItemLongClickCallMeta);
onItemLongClickCallVar.bindRoot(new adapter_view$on_item_long_click_call());
onItemLongClickVar.setMeta((IPersistentMap)onItemLongClickMeta);
onItemLongClickVar.bindRoot(new adapter_view$on_item_long_click());
onItemLongClickVar.setMacro()
;
// The selection vars follow the same order, and load ends with on-item-selected marked as a macro.
onItemSelectedCallVar.setMeta((IPersistentMap)onItemSelectedCallMeta);
onItemSelectedCallVar.bindRoot(new adapter_view$on_item_selected_call());
onItemSelectedVar.setMeta((IPersistentMap)onItemSelectedMeta);
onItemSelectedVar.bindRoot(new adapter_view$on_item_selected());
onItemSelectedVar.setMacro()
;
}
}
