package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads a file written by write-csv-line back as a sequence of rows, one vector per line.
 *
 * from: com.ixdetia.ceilingbounce.csv/csv->seq
 */
public final class csv$csv__GT_seq extends AFunction {
    public static final Var readerVar = RT.var("clojure.java.io","reader");
    public static final Var doallVar = RT.var("clojure.core","doall");
    public static final Var mapVar = RT.var("clojure.core","map");
    public static final Var lineSeqVar = RT.var("clojure.core","line-seq");

    static public Object invokeStatic(Object f) {
        Object r = ((IFn)(readerVar.getRawRoot())).invoke(f);
        // with-open: every line is parsed (doall) before the reader is closed.
        try {
            return ((IFn)(doallVar.getRawRoot())).invoke(
                ((IFn)(mapVar.getRawRoot())).invoke(new CsvRowFn(),
                    ((IFn)(lineSeqVar.getRawRoot())).invoke(r)));
        } finally {
            try {
                ((Closeable) r).close();
            } catch (IOException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }

    @Override
    public Object invoke(Object f) {
        return invokeStatic(f);
    }
}
