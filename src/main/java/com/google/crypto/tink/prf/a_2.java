/*
 * One class bundles six Tink callback interfaces (supplier, primitive constructor, parameters and
 * key serializer and parser), and the integer kind given at construction decides what each
 * callback does. Every interface method switches on that kind and passes its argument, after a
 * cast, to one static helper for HKDF, HMAC or AES-CMAC PRF, legacy PRF, or signature setup. The
 * kind is the only state; it is final, so an instance always behaves the same way. Kinds come in
 * blocks: AES-CMAC uses 10 to 13 and HKDF 14 to 17, each for serialize parameters, parse
 * parameters, serialize key, parse key, while HMAC has no case of its own and is reached through
 * every default.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

import java.security.GeneralSecurityException;

public final class a_2
    implements TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
  // Selects which of the bundled functions this instance performs.
  public final int a;

  /**
   * The kind is stored without any check, so any int is accepted; a kind that a method does not
   * list takes that method's default branch, e.g. new a_2(13).constructPrimitive(k) goes to
   * LegacyFullPrf.create.
   */
  public a_2(int kind) {
    this.a = kind;
  }

  /**
   * Kinds 1 and 2 cast the key to HkdfPrfKey and every other kind casts it to LegacyProtoKey, so a
   * key of the wrong class throws ClassCastException before any helper runs.
   */
  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    switch (a) {
      case 1:
        return HkdfPrfKeyManager.a((HkdfPrfKey) key);
      case 2:
        return HkdfPrfKeyManager.c((HkdfPrfKey) key);
      default:
        return LegacyFullPrf.create((LegacyProtoKey) key);
    }
  }

  /**
   * Returns whatever the static factory picked by kind produces; kinds 0 and 3 to 8 use the PRF
   * classes, 22 to 28 the signature classes.
   */
  @Override
  public Object get() {
    switch (a) {
      case 0:
        return HkdfPrfKeyManager.d();
      case 3:
        return HmacPrfKeyManager.c();
      case 4:
        return HmacPrfKeyManager.a();
      case 5:
        return PredefinedPrfParameters.c();
      case 6:
        return PredefinedPrfParameters.a();
      case 7:
        return PredefinedPrfParameters.b();
      case 8:
        return PredefinedPrfParameters.d();
      case 22:
        return EcdsaSignKeyManager.c();
      case 23:
        return EcdsaSignKeyManager.b();
      case 24:
        return Ed25519PrivateKeyManager.a();
      case 25:
        return Ed25519PrivateKeyManager.b();
      case 26:
        return PredefinedSignatureParameters.k();
      case 27:
        return PredefinedSignatureParameters.j();
      case 28:
        return PredefinedSignatureParameters.f();
      // Any kind not listed above, such as 1 or 13, returns this value.
      default:
        return PredefinedSignatureParameters.c();
    }
  }

  /**
   * The cast to ProtoKeySerialization comes before the switch, so a serialization of another class
   * fails for every kind; 13 is AES-CMAC, 17 is HKDF and all other kinds use HMAC.
   */
  @Override
  public Key parseKey(Serialization serialization, SecretKeyAccess access) {
    ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
    switch (a) {
      case 13:
        return AesCmacPrfProtoSerialization.c(protoSerialization, access);
      case 17:
        return HkdfPrfProtoSerialization.d(protoSerialization, access);
      default:
        return HmacPrfProtoSerialization.b(protoSerialization, access);
    }
  }

  /**
   * The serialization must be a ProtoParametersSerialization for every kind; 11 is AES-CMAC, 15 is
   * HKDF and anything else is parsed as HMAC.
   */
  @Override
  public Parameters parseParameters(Serialization serialization) {
    ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
    switch (a) {
      case 11:
        return AesCmacPrfProtoSerialization.b(protoSerialization);
      case 15:
        return HkdfPrfProtoSerialization.b(protoSerialization);
      default:
        return HmacPrfProtoSerialization.c(protoSerialization);
    }
  }

  /**
   * 12 serializes an AesCmacPrfKey and 16 an HkdfPrfKey; any other kind casts to HmacPrfKey, so
   * passing an AES-CMAC key there throws.
   */
  @Override
  public Serialization serializeKey(Key key, SecretKeyAccess access) {
    switch (a) {
      case 12:
        return AesCmacPrfProtoSerialization.a((AesCmacPrfKey) key, access);
      case 16:
        return HkdfPrfProtoSerialization.c((HkdfPrfKey) key, access);
      default:
        return HmacPrfProtoSerialization.a((HmacPrfKey) key, access);
    }
  }

  /**
   * 10 takes AesCmacPrfParameters and 14 HkdfPrfParameters; all other kinds expect
   * HmacPrfParameters.
   */
  @Override
  public Serialization serializeParameters(Parameters parameters) {
    switch (a) {
      case 10:
        return AesCmacPrfProtoSerialization.d((AesCmacPrfParameters) parameters);
      case 14:
        return HkdfPrfProtoSerialization.a((HkdfPrfParameters) parameters);
      default:
        return HmacPrfProtoSerialization.d((HmacPrfParameters) parameters);
    }
  }
}
