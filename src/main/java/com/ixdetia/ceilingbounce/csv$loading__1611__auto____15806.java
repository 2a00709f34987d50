package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$loading__1611__auto____15806 extends clojure.lang.AFunction {
}
