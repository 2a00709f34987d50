package com.ixdetia.ceilingbounce;

import android.widget.EditText;

import clojure.lang.AFunction;

/**
 * (defn- parse-port [^EditText et]): the field's text as an int, or nil when it is not a number.
 */
public final class repl$parse_port extends AFunction {
    public static Object invokeStatic(Object et) {
        try {
            return Integer.valueOf(Integer.parseInt(String.valueOf(((EditText) et).getText())));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object et) {
        return invokeStatic(et);
    }
}
