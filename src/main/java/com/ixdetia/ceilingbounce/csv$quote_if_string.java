package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class csv$quote_if_string extends clojure.lang.AFunction {
}
