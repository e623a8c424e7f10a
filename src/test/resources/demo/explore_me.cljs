(ns demo.explore-me
  "A namespace for the explorer test."
  (:require [clojure.string :as str]))

(def greeting "hello")

(defn shout [s] (str/upper-case (str s "!")))
