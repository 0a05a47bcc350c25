package app.delegate

/**
 * A target handed to a shared listener together with a tag that tells the listener what the
 * target is (KeyboardVisibilityListener: 15 the chat header, 16 the chat rating, else the contact
 * form).
 */
class TaggedDelegate<out T>(val target: T, val tag: Int)
