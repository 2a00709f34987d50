package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$loading__1611__auto____15847 extends clojure.lang.AFunction {
}
