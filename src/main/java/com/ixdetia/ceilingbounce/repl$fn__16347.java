package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (def ^:private port-field-id :nrepl-port): the id of the port field in the id holder.
 */
public final class repl$fn__16347 extends AFunction {
    public static final Var PORT_FIELD_ID = RT.var("com.ixdetia.ceilingbounce.repl", "port-field-id");
    public static final Keyword PORT_FIELD_KEY = RT.keyword(null, "nrepl-port");

    @Override
    public Object invoke() {
        PORT_FIELD_ID.setMeta((IPersistentMap) RT.map(RT.keyword(null, "private"), Boolean.TRUE));
        PORT_FIELD_ID.bindRoot(PORT_FIELD_KEY);
        return PORT_FIELD_ID;
    }
}
