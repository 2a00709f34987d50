/*
 * Defines the Clojure namespace neko.listeners.rating-bar and its two vars when the class is
 * initialized. The static block calls __init0 to build the namespace symbol, the var handles and
 * their metadata maps in static fields. It then binds *ns* and the class loader and calls load.
 * load enters the namespace, sets its doc, runs the loading step and the transaction, and then
 * binds both vars. load reads the fields that __init0 fills, so __init0 must run first.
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
import clojure.lang.Var;

import java.util.Arrays;

public class rating_bar__init {

/**
 * Holds clojure.core/in-ns, whose raw root load invokes to create or switch to the namespace.
 */
public static Var inNsVar;
/**
 * Typed as AFn but built from Symbol.intern, so load casts it back to Symbol for Namespace.find;
 * it carries the same doc map as nsMetaMap.
 */
public static AFn nsSymbol;
public static AFn onRatingBarChangeCallMeta;
public static Var onRatingBarChangeCallVar;
public static AFn onRatingBarChangeMeta;
public static AFn nsMetaMap;
public static AFn clojureCoreSymbol;
public static Var onRatingBarChangeVar;

static {__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.listeners.rating_bar__init").getClassLoader());
              // The try starts only after pushNSandLoader, so the finally pops just the pushed
              // bindings and restores the thread's bindings even if load throws.
              try{
              rating_bar__init.load();
              } finally {
              Var.popThreadBindings();
              }
}
public static void __init0(){
inNsVar = RT.var("clojure.core", "in-ns");
nsSymbol = (AFn)Symbol.intern(null, "neko.listeners.rating-bar").withMeta(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.RatingBar class."));
nsMetaMap = ((AFn)RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.RatingBar class."));
clojureCoreSymbol = Symbol.intern(null, "clojure.core");
onRatingBarChangeCallVar = RT.var("neko.listeners.rating-bar", "on-rating-bar-change-call");
onRatingBarChangeCallMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "handler-fn")))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.RatingBar$OnRatingBarChangeListener"))))), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Takes a function and yields a RatingBar.OnRatingBarChangeListener object\n  that will invoke the function.  This function must take the following three\n  arguments:\n\n  rating-bar  the RatingBar whose rating has changed\n  rating      the current rating (float)\n  from-user   true if the rating change was initiated by a user's touch gesture", RT.keyword(null, "file"), "neko/listeners/rating_bar.clj", RT.keyword(null, "line"), Integer.valueOf(6)));
onRatingBarChangeVar = RT.var("neko.listeners.rating-bar", "on-rating-bar-change");
// The arglist [& body] accepts any number of forms and carries no tag, because this var becomes a
// macro in load.
onRatingBarChangeMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body")))), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Takes a body of expressions and yields a RatingBar.OnRatingBarChangeListener\n  object that will invoke the body.  The body takes the following implicit\n  arguments:\n\n  rating-bar  the RatingBar whose rating has changed\n  rating      the current rating (float)\n  from-user?  true if the rating change was initiated by a user's touch gesture", RT.keyword(null, "file"), "neko/listeners/rating_bar.clj", RT.keyword(null, "line"), Integer.valueOf(20)));
}

public static void load() {
  ((IFn)rating_bar__init.inNsVar.getRawRoot()).invoke(rating_bar__init.nsSymbol);
  // in-ns has just created the namespace if it was absent, so find returns it here, and resetMeta
  // replaces its metadata with the doc map.
  Namespace.find((Symbol)rating_bar__init.nsSymbol).resetMeta((IPersistentMap)rating_bar__init.nsMetaMap);

  // Runs after the namespace exists and before the transaction below.
  new rating_bar$loading__1611__auto____14166().invoke();

// The transaction runs only when the namespace symbol differs from clojure.core.
if(!(rating_bar__init.nsSymbol.equals(rating_bar__init.clojureCoreSymbol))){

  // sneakyThrow rethrows any checked exception from the transaction unchanged, so load needs no
  // throws clause.
  try { LockingTransaction.runInTransaction(new rating_bar$fn__14168()); }
  catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}

// Each var gets its metadata before its root value is bound.
rating_bar__init.onRatingBarChangeCallVar.setMeta((IPersistentMap)rating_bar__init.onRatingBarChangeCallMeta);
rating_bar__init.onRatingBarChangeCallVar.bindRoot(new rating_bar$on_rating_bar_change_call());
rating_bar__init.onRatingBarChangeVar.setMeta((IPersistentMap)rating_bar__init.onRatingBarChangeMeta);
rating_bar__init.onRatingBarChangeVar.bindRoot(new rating_bar$on_rating_bar_change());
// Marks the var after binding so the compiler expands calls to it at compile time instead of
// calling the function at run time.
rating_bar__init.onRatingBarChangeVar.setMacro();


                              
}
}
