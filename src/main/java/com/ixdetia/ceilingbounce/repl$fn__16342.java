package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce state* (atom {:port 7888 :server nil :error nil})): the nREPL server's state. Loading
 * the namespace again keeps the atom, and with it a running server.
 */
public final class repl$fn__16342 extends AFunction {
    public static final Var STATE = RT.var("com.ixdetia.ceilingbounce.repl", "state*");
    public static final Var ATOM = RT.var("clojure.core", "atom");
    public static final Keyword PORT = RT.keyword(null, "port");
    public static final Keyword SERVER = RT.keyword(null, "server");
    public static final Keyword ERROR = RT.keyword(null, "error");

    @Override
    public Object invoke() {
        if (!STATE.hasRoot()) {
            STATE.bindRoot(((IFn) ATOM.getRawRoot()).invoke(
                RT.mapUniqueKeys(PORT, 7888L, SERVER, null, ERROR, null)));
            return STATE;
        }
        return null;
    }
}
