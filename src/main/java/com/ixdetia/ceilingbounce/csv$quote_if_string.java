package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;

/**
 * Wraps a string in double quotes; any other value is returned as it is.
 *
 * from: com.ixdetia.ceilingbounce.csv/quote-if-string
 */
public final class csv$quote_if_string extends AFunction {
    static public Object invokeStatic(Object x) {
        // No escaping: a string holding a double quote cannot be read back unchanged.
        if (x instanceof String) {
            return "\"" + x + "\"";
        }
        return x;
    }

    @Override
    public Object invoke(Object x) {
        return invokeStatic(x);
    }
}
