package neko.listeners;

// SKELETON: to be written.
public final class adapter_view$on_item_click_call extends clojure.lang.AFunction {
}
