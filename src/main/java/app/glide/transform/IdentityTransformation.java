package app.glide.transform;

import com.bumptech.glide.d_2;

import engine.ImageResource;

import load.ResourceTransformation;

import java.security.MessageDigest;

/** A glide transformation that applies no transforms and instead returns the given resource. */
public final class IdentityTransformation implements ResourceTransformation {

  /**
   * The class has no state, so one shared instance serves every caller.
   */
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override public ImageResource transform(d_2 pool, ImageResource toTransform, int outWidth, int outHeight) {
    return toTransform;
  }

  /**
   * Adds no bytes to the digest, since the output is always the input resource unchanged.
   */
  @Override public void updateDigest(MessageDigest messageDigest) {}
}
