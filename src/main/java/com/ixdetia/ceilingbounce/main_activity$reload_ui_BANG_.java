package com.ixdetia.ceilingbounce;

// SKELETON: to be written.
public final class main_activity$reload_ui_BANG_ extends clojure.lang.AFunction {
}
