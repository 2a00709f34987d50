package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$rebuild_ui_tree_BANG_ extends clojure.lang.AFunction {
}
