/*
 * Takes no arguments, does nothing and always returns nil.
 */
package com.ixdetia.ceilingbounce;

public final class main_activity$fn__16443 extends clojure.lang.AFunction {
    @Override public Object invoke() { return null; }
}
