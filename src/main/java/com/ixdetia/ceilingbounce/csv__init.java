/*
 * Sets up the Clojure namespace com.ixdetia.ceilingbounce.csv when this class first loads. The
 * static block runs __init0 to look up the namespace vars and build their metadata maps. It then
 * runs load with this class's loader pushed. load switches into the namespace, runs its setup
 * functions, and gives each of the four CSV vars its metadata and a function object as root value.
 * The static fields are shared state that load reads, so __init0 must run first.
 */
package com.ixdetia.ceilingbounce;

import clojure.lang.AFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class csv__init {
  public static Var inNsVar;
  public static AFn csvNamespaceSymbol;
  public static AFn clojureCoreSymbol;
  public static Var quoteIfStringVar;
  public static AFn quoteIfStringMeta;
  public static Var seqToCsvVar;
  public static AFn seqToCsvMeta;
  public static Var writeCsvLineVar;
  public static AFn writeCsvLineMeta;
  public static Var csvToSeqVar;
  public static AFn csvToSeqMeta;

  static {
    __init0();
    // pushNSandLoader pushes a frame of thread bindings, and the finally pops it even if load
    // throws, so the caller's namespace binding is restored.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("com.ixdetia.ceilingbounce.csv__init").getClassLoader());
    try{
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  /**
   * Only creates or finds vars and builds maps; no var gets a root value here, so none can be
   * called until load runs.
   */
  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    csvNamespaceSymbol = Symbol.intern(null, "com.ixdetia.ceilingbounce.csv");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    quoteIfStringVar = RT.var("com.ixdetia.ceilingbounce.csv", "quote-if-string");
    quoteIfStringMeta = (AFn)
      RT.map(
        RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]
        {Tuple.create(Symbol.intern(null, "x"))
        ,
        }
        )
        )
        ),
        RT.keyword(null, "column"), 1,
          RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/csv.clj",
          RT.keyword(null, "line"), 4)
        ;
    seqToCsvVar = RT.var("com.ixdetia.ceilingbounce.csv", "seq->csv");
    seqToCsvMeta = (AFn)
      RT.map(
        RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]
        {Tuple.create(Symbol.intern(null, "s"))
        ,
        }
        )
        )
        ),
        RT.keyword(null, "column"), 1,
          RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/csv.clj",
          RT.keyword(null, "line"), 9)
        ;
    writeCsvLineVar = RT.var("com.ixdetia.ceilingbounce.csv", "write-csv-line");
    // The single parameter vector here takes two arguments, output-value then filename.
    writeCsvLineMeta = (AFn)
      RT.map(
        RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]
        {Tuple.create(
        Symbol.intern(null, "output-value"),
        Symbol.intern(null, "filename")
        )
        ,
        }
        )
        )
        ),
        RT.keyword(null, "column"), 1,
          RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/csv.clj",
          RT.keyword(null, "line"), 13)
        ;
    csvToSeqVar = RT.var("com.ixdetia.ceilingbounce.csv", "csv->seq");
    csvToSeqMeta = (AFn)
      RT.map(
        RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]
        {Tuple.create(Symbol.intern(null, "f"))
        ,
        }
        )
        )
        ),
        RT.keyword(null, "column"), 1,
          RT.keyword(null, "file"), "com/ixdetia/ceilingbounce/csv.clj",
          RT.keyword(null, "line"), 16)
        ;
  }

  public static void load(){
    ((clojure.lang.IFn)inNsVar.getRawRoot()).invoke(csvNamespaceSymbol);
    new com.ixdetia.ceilingbounce.csv$loading__1611__auto____15806().invoke();
    // These two symbols differ, so the transaction below always runs here.
    if(!((csvNamespaceSymbol).equals(clojureCoreSymbol))) {
      try {
        LockingTransaction.runInTransaction(
          new com.ixdetia.ceilingbounce.csv$fn__15808()
          );
      } catch (Exception e) {
        // sneakyThrow rethrows checked exceptions without wrapping them.
        throw clojure.lang.Util.sneakyThrow(e);
      }
      }
    quoteIfStringVar.setMeta(
      (IPersistentMap)quoteIfStringMeta
      );
    quoteIfStringVar.bindRoot(
      new com.ixdetia.ceilingbounce.csv$quote_if_string()
      );
    seqToCsvVar.setMeta(
      (IPersistentMap)seqToCsvMeta
      );
    seqToCsvVar.bindRoot(
      new com.ixdetia.ceilingbounce.csv$seq__GT_csv()
      );
    writeCsvLineVar.setMeta(
      (IPersistentMap)writeCsvLineMeta
      );
    writeCsvLineVar.bindRoot(
      new com.ixdetia.ceilingbounce.csv$write_csv_line()
      );
    csvToSeqVar.setMeta(
      (IPersistentMap)csvToSeqMeta
      );
    // Last binding; until this line csv->seq has no root value.
    csvToSeqVar.bindRoot(
      new com.ixdetia.ceilingbounce.csv$csv__GT_seq()
      );
    }
}
