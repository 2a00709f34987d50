package com.ixdetia.ceilingbounce;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (def ^:private nrepl-section-id :nrepl-section): the id of the nREPL section, named by its tab.
 */
public final class main_activity$fn__16427 extends AFunction {
    public static final Var SECTION_ID = RT.var("com.ixdetia.ceilingbounce.main-activity", "nrepl-section-id");
    public static final Keyword SECTION_KEY = RT.keyword(null, "nrepl-section");

    @Override
    public Object invoke() {
        SECTION_ID.setMeta((IPersistentMap) RT.map(RT.keyword(null, "private"), Boolean.TRUE));
        SECTION_ID.bindRoot(SECTION_KEY);
        return SECTION_ID;
    }
}
