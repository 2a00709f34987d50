package com.goodanser.clj_android.runtime;

// SKELETON: to be written.
public class ClojureActivity extends android.app.Activity {
}
