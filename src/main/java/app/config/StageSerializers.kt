package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object StageSerializers {
    /**
     * Each getter builds a new ObjectSerializer on every access. The string is the serial name
     * written as the type discriminator.
     */
    private val beta1Serializer
        get() = ObjectSerializer("Beta1", Beta1)

    private val beta2Serializer
        get() = ObjectSerializer("Beta2", Beta2)

    private val beta3Serializer
        get() = ObjectSerializer("Beta3", Beta3)

    private val beta4Serializer
        get() = ObjectSerializer("Beta4", Beta4)

    private val beta5Serializer
        get() = ObjectSerializer("Beta5", Beta5)

    private val beta6Serializer
        get() = ObjectSerializer("Beta6", Beta6)

    private val beta7Serializer
        get() = ObjectSerializer("Beta7", Beta7)

    private val beta8Serializer
        get() = ObjectSerializer("Beta8", Beta8)

    private val productionSerializer
        get() = ObjectSerializer("Production", Production)

    private val stagingSerializer
        get() = ObjectSerializer("Staging", Staging)

    /**
     * Keep both arrays in the same order, because SealedClassSerializer pairs each subclass with
     * the serializer at the same index.
     */
    fun serializer(): KSerializer<DevToolsStage> {
        val subclasses = arrayOf(
            Beta1::class,
            Beta2::class,
            Beta3::class,
            Beta4::class,
            Beta5::class,
            Beta6::class,
            Beta7::class,
            Beta8::class,
            LocalEndpoint::class,
            Production::class,
            Staging::class,
        )
        // LocalEndpoint is a class with fields rather than an object, so it uses its own
        // serializer.
        val subclassSerializers = arrayOf(
            beta1Serializer,
            beta2Serializer,
            beta3Serializer,
            beta4Serializer,
            beta5Serializer,
            beta6Serializer,
            beta7Serializer,
            beta8Serializer,
            LocalEndpointSerializer,
            productionSerializer,
            stagingSerializer,
        )

        return SealedClassSerializer(
            serialName = "DevToolsStage",
            baseClass = DevToolsStage::class,
            subclasses = subclasses,
            subclassSerializers = subclassSerializers,
            classAnnotations = emptyArray()
        )
    }
}
