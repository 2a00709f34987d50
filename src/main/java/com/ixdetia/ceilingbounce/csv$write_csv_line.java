package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Appends (seq->csv output-value) and a newline to the file named by filename.
 *
 * from: com.ixdetia.ceilingbounce.csv/write-csv-line
 */
public final class csv$write_csv_line extends AFunction {
    public static final Var spitVar = RT.var("clojure.core","spit");
    public static final Var strVar = RT.var("clojure.core","str");
    public static final Var seqToCsvVar = RT.var("com.ixdetia.ceilingbounce.csv","seq->csv");
    public static final Keyword appendKey = RT.keyword(null, "append");

    static public Object invokeStatic(Object outputValue, Object filename) {
        // :append true creates the file when missing and otherwise writes after its end.
        return ((IFn)(spitVar.getRawRoot())).invoke(filename,
            ((IFn)(strVar.getRawRoot())).invoke(
                ((IFn)(seqToCsvVar.getRawRoot())).invoke(outputValue), "\n"),
            appendKey, Boolean.TRUE);
    }

    @Override
    public Object invoke(Object outputValue, Object filename) {
        return invokeStatic(outputValue, filename);
    }
}
