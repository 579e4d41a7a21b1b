package W

/** A list of permission names under the name the screen files use. */
typealias n_2 = List<String>
