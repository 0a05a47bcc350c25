package viewmodel

import K1.a_2
import K1.b_2

class MutableCreationExtras : b_2 {
    constructor() : this(a_2.b)

    /**
     * Constructor to create instance from existing extras
     */
    constructor(initialExtras: b_2) {
        // Starts with every entry initialExtras holds when this constructor runs.
        a.putAll(initialExtras.a)
    }
}
