/*
 * Defines the Clojure namespace neko.listeners.search-view and binds its one var,
 * on-query-text-call, during class initialization. The static block runs __init0 to fill the
 * static fields, then calls load with *ns* and the loader bound. load enters the namespace, runs
 * the loading step and the transaction, and sets the var's metadata and root. Unlike the other two
 * classes, it attaches no doc metadata to the namespace.
 */
package neko.listeners;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class search_view__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn onQueryTextMeta;
public static AFn clojureCoreSymbol;
public static Var onQueryTextCallVar;

static {__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.listeners.search_view__init").getClassLoader());
              try{
              search_view__init.load();
              } finally {
              Var.popThreadBindings();
              }
}
public static void __init0(){
inNsVar = RT.var("clojure.core", "in-ns");
// This symbol has no metadata, and there is no namespace doc map, so load skips the resetMeta
// step.
nsSymbol = Symbol.intern(null, "neko.listeners.search-view");
clojureCoreSymbol = Symbol.intern(null, "clojure.core");
onQueryTextCallVar = RT.var("neko.listeners.search-view", "on-query-text-call");
// The one arglist [change-fn submit-fn] takes exactly two functions and is tagged with the
// SearchView listener interface as its return hint.
onQueryTextMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "change-fn"), Symbol.intern(null, "submit-fn")))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.SearchView$OnQueryTextListener"))))), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Takes onQueryTextChange and onQueryTextSubmit functions and yields\n  a SearchView.OnQueryTextListener object that will invoke the\n  functions. Both functions take string argument, a query that was\n  entered.", RT.keyword(null, "file"), "neko/listeners/search_view.clj", RT.keyword(null, "line"), Integer.valueOf(6)));
}

/**
 * Depends on __init0 having filled every static field, which the static block guarantees by
 * calling it first.
 */
public static void load() {
  ((IFn)search_view__init.inNsVar.getRawRoot()).invoke(search_view__init.nsSymbol);


  new search_view$loading__1611__auto____14185().invoke();

// The transaction is skipped only when the namespace symbol equals clojure.core.
if(!(search_view__init.nsSymbol.equals(search_view__init.clojureCoreSymbol))){

  try { LockingTransaction.runInTransaction(new search_view$fn__14187()); }
  catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}

search_view__init.onQueryTextCallVar.setMeta((IPersistentMap)search_view__init.onQueryTextMeta);
// Binding the root last means the var's metadata is already in place when its function becomes
// visible.
search_view__init.onQueryTextCallVar.bindRoot(new search_view$on_query_text_call());


                              
}
}
