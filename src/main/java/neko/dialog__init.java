/*
 * Loads the Clojure namespace neko.dialog when the class is initialized. The static block first
 * fills the static fields with interned vars, symbols and metadata maps, then pushes namespace and
 * class-loader bindings, runs load() and pops the bindings. load() switches to the namespace, sets
 * its doc metadata, runs the namespace's loading function and a transactional step, and finally
 * gives the alert var its metadata and its function value.
 */
package neko;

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
 * Declarative AlertDialog builder.
 *
 * Wraps [[android.app.AlertDialog.Builder]] with a simple map-based API.
 * Uses listener factories from [[neko.listeners.dialog]].
 */
public class dialog__init {

   static{
   // Must run before load(), which reads every static field this method assigns.
   __init0();
   // The finally block pops these bindings even if load() throws, so they never outlive
   // initialization.
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("neko.dialog__init").getClassLoader());
   try{
   load();
   }
   finally
	{
	Var.popThreadBindings();
	}
   }

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn alertMeta;
public static AFn nsMeta;
public static AFn coreSymbol;
/**
 * Only interns and builds values; nothing is invoked until load().
 */
public static Var alertVar;public static void __init0(){
inNsVar = RT.var("clojure.core","in-ns");
nsSymbol = (AFn)Symbol.intern(null,"neko.dialog").withMeta(RT.map(RT.keyword(null, "doc"), "Declarative AlertDialog builder.\n\n  Wraps android.app.AlertDialog.Builder with a simple map-based API.\n  Uses listener factories from neko.listeners.dialog."));
// Holds the same doc map as the symbol's metadata, but this copy is applied to the Namespace
// object itself.
nsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "Declarative AlertDialog builder.\n\n  Wraps android.app.AlertDialog.Builder with a simple map-based API.\n  Uses listener factories from neko.listeners.dialog.")));
coreSymbol = Symbol.intern(null,"clojure.core");
alertVar = RT.var("neko.dialog","alert");
// Declares one arity, [context opts], tagged to return android.app.AlertDialog, plus the doc text
// and source position.
alertMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null,"context").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"Context"))),Symbol.intern(null,"opts"))).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"android.app.AlertDialog")))})), RT.keyword(null, "column"), 1, RT.keyword(null, "doc"), "Creates and shows an AlertDialog from a map of options.\n\n  Options:\n    :title              string \u2014 dialog title\n    :message            string \u2014 dialog message body\n    :positive-button    [\"label\" (fn [dialog which] ...)]\n    :negative-button    [\"label\" (fn [dialog which] ...)]\n    :neutral-button     [\"label\" (fn [dialog which] ...)]\n    :items              [\"A\" \"B\" \"C\"] \u2014 list items (mutually exclusive with :message)\n    :on-item-click      (fn [dialog position] ...) \u2014 list item click handler\n    :cancelable         boolean (default true)\n    :on-cancel          (fn [dialog] ...)\n    :on-dismiss         (fn [dialog] ...)\n\n  Returns the AlertDialog instance.", RT.keyword(null, "file"), "neko/dialog.clj", RT.keyword(null, "line"), 10)));
}

  public static void load(){
	((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
  ((Namespace)(Namespace.find((Symbol)nsSymbol))).resetMeta(((IPersistentMap)(nsMeta)));
  new neko.dialog$loading__1611__auto____16121().invoke();
  // The transactional step is skipped only when the namespace symbol equals clojure.core.
  if(!(((Symbol)nsSymbol).equals(coreSymbol)))
  {
  try{
  LockingTransaction.runInTransaction(new neko.dialog$fn__16149());
  }
  catch(Exception e)
  {
  // Rethrows the original exception, checked or not, without wrapping it.
  throw Util.sneakyThrow(e);
  }
  }
  // Metadata is attached before the root is bound, so alert carries its doc and arglists once it
  // becomes callable.
  alertVar.setMeta(((IPersistentMap)(alertMeta)));
  alertVar.bindRoot(new neko.dialog$alert());
}

}
