package json

import kotlinx.serialization.json.JsonBuilder

/** The builder a `Json { }` configuration block receives. */
typealias JsonConfigBuilder = JsonBuilder
