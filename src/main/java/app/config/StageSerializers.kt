/*
 * Builds the polymorphic serializer for the DevToolsStage hierarchy from eleven subclasses and
 * their serializers. SealedClassSerializer pairs each class with the serializer at the same
 * position in the second array, so both arrays must keep the same length and order. Every subclass
 * except LocalEndpoint uses the serializer returned by its own serializer() call, and
 * LocalEndpoint uses LocalEndpointSerializer.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object StageSerializers {
    /**
     * Each getter returns the object's serializer; its serial name is written as the type
     * discriminator.
     */
    private val beta1Serializer
        get() = Beta1Stage.serializer()

    /**
     * Like the getters around it, this calls serializer() again on every access rather than
     * caching the result.
     */
    private val beta2Serializer
        get() = Beta2Stage.serializer()

    private val beta3Serializer
        get() = Beta3Stage.serializer()

    private val beta4Serializer
        get() = Beta4Stage.serializer()

    private val beta5Serializer
        get() = Beta5Stage.serializer()

    private val beta6Serializer
        get() = Beta6Stage.serializer()

    private val beta7Serializer
        get() = Beta7Stage.serializer()

    private val beta8Serializer
        get() = Beta8Stage.serializer()

    private val productionSerializer
        get() = ProductionStage.serializer()

    private val stagingSerializer
        get() = StagingStage.serializer()

    /**
     * Each call builds a new SealedClassSerializer. LocalEndpoint is at index 8, matched with
     * LocalEndpointSerializer, so it is tagged "Local" after its descriptor name.
     */
    fun serializer(): KSerializer<DevToolsStage> {
        val subclasses = arrayOf(
            Beta1Stage::class,
            Beta2Stage::class,
            Beta3Stage::class,
            Beta4Stage::class,
            Beta5Stage::class,
            Beta6Stage::class,
            Beta7Stage::class,
            Beta8Stage::class,
            LocalEndpoint::class,
            ProductionStage::class,
            StagingStage::class,
        )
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
        )
    }
}
