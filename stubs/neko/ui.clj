;; Stands in for neko.ui, part of neko's core, which no registry serves. It holds only make-ui.
(ns neko.ui
  (:require [clojure.string :as str]
            [neko.ui.mapping :as mapping]
            [neko.ui.traits :as traits])
  (:import [android.view View ViewGroup ViewGroup$LayoutParams]
           android.widget.LinearLayout$LayoutParams
           clojure.lang.Reflector))

(defn- apply-traits
  "Applies each trait that one of ATTRIBUTES belongs to. Every trait sees the attributes and
  options as given; returns [attributes options] as the traits' fns leave them."
  [widget attributes options]
  (let [attr->trait (:attributes (meta #'traits/apply-trait))]
    (reduce (fn [[attrs opts] trait]
              (let [[attributes-fn options-fn]
                    (traits/apply-trait trait widget attributes options)]
                [(attributes-fn attrs) (options-fn opts)]))
            [attributes options]
            (distinct (keep attr->trait (keys attributes))))))

(defn- setter-name
  "(setter-name :text-color) is \"setTextColor\"."
  [kw]
  (apply str "set" (map str/capitalize (str/split (name kw) #"-"))))

(defn- set-attribute!
  "Calls the setter of K on WIDGET with V; a keyword V names a constant of the widget's class
  (:vertical is VERTICAL)."
  [widget k v]
  (let [v (if (keyword? v)
            (Reflector/getStaticField (class widget)
                                      (str/upper-case (str/replace (name v) "-" "_")))
            v)]
    (Reflector/invokeInstanceMethod widget (setter-name k) (object-array [v]))))

(defn- make-view
  [context [kw attributes & children] options layout-params]
  (let [^View widget (Reflector/invokeConstructor (mapping/element-class kw)
                                                  (object-array [context]))]
    ;; Layout params come first: a trait such as :insets-margin reads them.
    (when layout-params
      (.setLayoutParams widget layout-params))
    (let [[attrs opts] (apply-traits widget (or attributes {}) options)]
      (doseq [[k v] attrs]
        (set-attribute! widget k v))
      (doseq [child children :when child]
        (.addView ^ViewGroup widget
                  (make-view context child opts
                             (LinearLayout$LayoutParams. ViewGroup$LayoutParams/MATCH_PARENT
                                                         ViewGroup$LayoutParams/WRAP_CONTENT))))
      widget)))

(defn make-ui
  "Builds the view tree TREE for CONTEXT and returns its root view. An element is
  [element-keyword attributes & children]; attributes that belong to a trait are applied by
  it, the others through the view's setter (:text -> setText)."
  [context tree]
  (make-view context tree {} nil))
