package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Function: one csv field -> its value. A field in double quotes is that string without
 * the quotes; any other is read as Clojure data (edn), so numbers come back as numbers and
 * an empty field as nil.
 *
 * Used by CsvRowFn for each field.
 */
public final class CsvFieldFn extends AFunction {
    public static final Var ednReadStringVar = RT.var("clojure.edn","read-string");

    @Override
    public Object invoke(Object field) {
        String s = (String) field;
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        // edn, not read-string: a field never evaluates code (#=) when read.
        return ((IFn)(ednReadStringVar.getRawRoot())).invoke(s);
    }
}
