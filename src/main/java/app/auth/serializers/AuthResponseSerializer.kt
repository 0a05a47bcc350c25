/*
 * Converts AuthResponse to and from a structured format in which all four elements, access_token,
 * refresh_token, cookies and isValid, are optional. serialize writes an element only when it
 * differs from its default or the format requests defaults. deserialize hands the tokens and
 * cookies to the constructor. The named index constants tie the descriptor, the serializer arrays
 * and both directions together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.AuthResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AuthResponseSerializer : GeneratedSerializer<AuthResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.evberio.heyshared.library.models.auth.AuthResponse", this, 4
    ).apply {
      addElement("access_token", true)
      addElement("refresh_token", true)
      addElement("cookies", true)
      addElement("isValid", true)
    }

  /**
   * The serializers of AuthResponse's elements, by element index.
   */
  private val childSerializers: Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    ListSerializer(String.serializer()),
    Boolean.serializer(),
  )

  /**
   * Builds a new array on each call but reuses the cookies serializer held in the private field,
   * so both share one ListSerializer instance.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      childSerializers[COOKIES],
      Boolean.serializer(),
    )

  /**
   * The suppression covers the cast of the cookies serializer to KSerializer<Any?>, needed because
   * the array is typed KSerializer<*>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: AuthResponse) =
    encoder.encodeStructure(descriptor) {
      // A null access token counts as the default and is left out unless the format requests
      // defaults. The same rule applies to refresh_token below.
      if (shouldEncodeElementDefault(descriptor, ACCESS_TOKEN) || value.accessToken != null) {
        encodeNullableSerializableElement(
          descriptor,
          ACCESS_TOKEN,
          String.serializer(),
          value.accessToken,
        )
      }
      if (shouldEncodeElementDefault(descriptor, REFRESH_TOKEN) || value.refreshToken != null) {
        encodeNullableSerializableElement(
          descriptor,
          REFRESH_TOKEN,
          String.serializer(),
          value.refreshToken,
        )
      }
      // An empty cookie list counts as the default. For example, ["a=1"] is written, while [] is
      // left out unless defaults are requested.
      if (shouldEncodeElementDefault(descriptor, COOKIES) || value.cookies != emptyList<Any>()) {
        encodeSerializableElement(
          descriptor,
          COOKIES,
          childSerializers[COOKIES] as KSerializer<Any?>,
          value.cookies,
        )
      }
      // The default of isValid is whether an access token is present.
      if (shouldEncodeElementDefault(descriptor, IS_VALID) || value.hasAccessToken != !value.accessToken.isNullOrEmpty()) {
        // For example, accessToken "abc" with hasAccessToken true matches the default and is
        // skipped. accessToken null with hasAccessToken true is written. An empty string counts as
        // no token.
        encodeBooleanElement(
          descriptor,
          IS_VALID,
          value.hasAccessToken,
        )
      }
    }

  override fun deserialize(decoder: Decoder): AuthResponse =
    decoder.decodeStructure(descriptor) {
      var accessToken: String? = null
      var refreshToken: String? = null
      var hasAccessToken = false
      var cookies: List<*>? = null
      var bitField = 0

      decodeWhileIndex@while (true) {
        when (val i = decodeElementIndex(descriptor)) {
          ACCESS_TOKEN -> {
            accessToken =
              decodeNullableSerializableElement(
                descriptor,
                ACCESS_TOKEN,
                String.serializer(),
                accessToken,
              )
            bitField = bitField.or(1)
          }
          REFRESH_TOKEN -> {
            refreshToken =
              decodeNullableSerializableElement(
                descriptor,
                REFRESH_TOKEN,
                String.serializer(),
                refreshToken,
              )
            bitField = bitField.or(2)
          }
          // cookies stays null when the key is absent, and the constructor call then substitutes
          // an empty list. The cast to List<String> is unchecked and relies on the element
          // serializer being ListSerializer(String.serializer()).
          COOKIES -> {
            cookies =
              decodeSerializableElement(
                descriptor,
                COOKIES,
                childSerializers[COOKIES] as KSerializer<List<*>?>,
                cookies,
              )
            bitField = bitField.or(4)
          }
          IS_VALID -> {
            hasAccessToken = decodeBooleanElement(descriptor, IS_VALID)
            bitField = bitField.or(8)
          }
          CompositeDecoder.DECODE_DONE -> break@decodeWhileIndex
          else -> throw UnknownFieldException(i)
        }
      }

      // The mask goes to the constructor along with the values, which may still be null or false.
      // hasAccessToken (isValid) is worked out again from the token.
      AuthResponse(
        accessToken,
        refreshToken,
        (cookies as List<String>?) ?: emptyList(),
      )
    }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * The four constants are element indices and must follow the addElement order: access_token 0,
   * refresh_token 1, cookies 2, isValid 3.
   */
  private const val ACCESS_TOKEN = 0

  private const val REFRESH_TOKEN = 1

  private const val COOKIES = 2

  private const val IS_VALID = 3
}
