package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$on_create extends clojure.lang.AFunction {
}
