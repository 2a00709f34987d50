/*
 * Defines the Clojure namespace neko.listeners.seek-bar and binds its var on-seek-bar-change-call
 * when the class is initialized. __init0 fills the static fields first, and then the static block
 * binds *ns* and the loader and calls load, popping those bindings in a finally. load enters the
 * namespace, replaces its metadata with the doc map, runs the loading step and the transaction,
 * and then sets the var's metadata and root.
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

public class seek_bar__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn onSeekBarChangeCallMeta;
public static AFn nsMetaMap;
public static AFn clojureCoreSymbol;
public static Var onSeekBarChangeCallVar;

static {__init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.listeners.seek_bar__init").getClassLoader());
              // Because the try begins after the push, the finally always pairs one pop with that
              // push, even when load fails.
              try{
              seek_bar__init.load();
              } finally {
              Var.popThreadBindings();
              }
}
public static void __init0(){
inNsVar = RT.var("clojure.core", "in-ns");
// The doc map is attached to the symbol here and stored again in nsMetaMap, which load applies to
// the namespace itself.
nsSymbol = (AFn)Symbol.intern(null, "neko.listeners.seek-bar").withMeta(RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.SeekBar class."));
nsMetaMap = ((AFn)RT.map(RT.keyword(null, "doc"), "Utility functions and macros for creating listeners corresponding to the\n  android.widget.SeekBar class."));
clojureCoreSymbol = Symbol.intern(null, "clojure.core");
onSeekBarChangeCallVar = RT.var("neko.listeners.seek-bar", "on-seek-bar-change-call");
// The arglist [progress-fn & [start-fn stop-fn]] destructures the rest arguments, so calls with
// one, two or three functions all match. With one function, start-fn and stop-fn are nil.
onSeekBarChangeCallMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "progress-fn"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "start-fn"), Symbol.intern(null, "stop-fn"))))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "android.widget.SeekBar$OnSeekBarChangeListener"))))), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "doc"), "Takes one to three functions and yields a SeekBar.OnSeekBarChangeListener\n  object that will invoke them.\n\n  progress-fn  called when the progress level has changed.  Takes three\n               arguments: seek-bar, progress (int), from-user (boolean).\n\n  start-fn     (optional) called when the user has started a touch gesture.\n               Takes one argument: seek-bar.\n\n  stop-fn      (optional) called when the user has finished a touch gesture.\n               Takes one argument: seek-bar.", RT.keyword(null, "file"), "neko/listeners/seek_bar.clj", RT.keyword(null, "line"), Integer.valueOf(6)));
}

public static void load() {
  ((IFn)seek_bar__init.inNsVar.getRawRoot()).invoke(seek_bar__init.nsSymbol);
  // in-ns has already created the namespace, so find returns it and resetMeta replaces its
  // metadata.
  Namespace.find((Symbol)seek_bar__init.nsSymbol).resetMeta((IPersistentMap)seek_bar__init.nsMetaMap);

  new seek_bar$loading__1611__auto____14155().invoke();

if(!(seek_bar__init.nsSymbol.equals(seek_bar__init.clojureCoreSymbol))){

  // sneakyThrow lets a checked exception from the transaction leave load without a throws clause.
  try { LockingTransaction.runInTransaction(new seek_bar$fn__14157()); }
  catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
}

seek_bar__init.onSeekBarChangeCallVar.setMeta((IPersistentMap)seek_bar__init.onSeekBarChangeCallMeta);
// No setMacro follows, so this var stays an ordinary function.
seek_bar__init.onSeekBarChangeCallVar.bindRoot(new seek_bar$on_seek_bar_change_call());


                              
}
}
