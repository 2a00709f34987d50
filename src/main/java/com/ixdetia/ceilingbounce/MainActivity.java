/*
 * Declares the app's activity, which adds nothing and inherits all behavior from ClojureActivity.
 */
package com.ixdetia.ceilingbounce;

import com.goodanser.clj_android.runtime.ClojureActivity;

public class MainActivity extends ClojureActivity {
}
