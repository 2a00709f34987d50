package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * Function: one line of a csv file -> the vector of its values.
 *
 * Used by csv->seq for each line.
 */
public final class CsvRowFn extends AFunction {
    public static final Var splitVar = RT.var("clojure.string","split");
    public static final Var mapvVar = RT.var("clojure.core","mapv");
    // A comma followed by an even number of double quotes up to the end of the line, that is a
    // comma outside any quoted field.
    public static final Pattern separator = Pattern.compile(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
    public static final Object keepTrailing = -1L;

    @Override
    public Object invoke(Object line) {
        // The negative limit keeps trailing empty fields, which seq->csv writes for nil.
        return ((IFn)(mapvVar.getRawRoot())).invoke(new CsvFieldFn(),
            ((IFn)(splitVar.getRawRoot())).invoke(line, separator, keepTrailing));
    }
}
