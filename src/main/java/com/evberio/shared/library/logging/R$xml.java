package com.evberio.shared.library.logging;

/**
 * Non-final id; code referring to it reads the field at run time.
 */
public final class R$xml {
  public static int log_file_provider_paths = 2132148230;

  private R$xml() {}
}
