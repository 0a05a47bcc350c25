// Stand-in for the minified name o7.f_2 = kotlinx.serialization.Serializable. Details in the comment below.
package o7

/**
 * Stand-in for the minified name o7.f_2: the @Serializable annotation under its minified name. The serialization
 * compiler plugin only acts on kotlinx.serialization.Serializable itself (checked: not through a typealias either),
 * so a class marked with this stand-in gets no generated serializer.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class f_2
