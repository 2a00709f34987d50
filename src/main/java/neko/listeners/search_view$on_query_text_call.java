package neko.listeners;

// SKELETON: to be written.
public final class search_view$on_query_text_call extends clojure.lang.AFunction {
}
