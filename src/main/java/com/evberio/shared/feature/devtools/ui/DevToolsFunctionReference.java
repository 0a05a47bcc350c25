package com.evberio.shared.feature.devtools.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference of the dev tools and settings screens as the decompiled code keeps it: the real
 * FunctionReferenceImpl, typed as a KFunction (U6.g_2). Declared in Java, because Kotlin can't
 * implement KFunction over FunctionReferenceImpl (its raw callBy clashes); subclasses add the
 * function type they are called as.
 */
public abstract class DevToolsFunctionReference extends FunctionReferenceImpl implements U6.g_2 {
  protected DevToolsFunctionReference(
      int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
