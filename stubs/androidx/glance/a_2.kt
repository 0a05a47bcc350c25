// Stand-in for the minified Glance name a_2: the resource image provider constructor (AndroidResourceImageProvider),
// built with the real ImageProvider(resId).
package androidx.glance

/** ImageProvider(resId). */
fun a_2(resId: Int): ImageProvider = ImageProvider(resId)
