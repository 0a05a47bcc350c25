/*
 * Failure outcome of a rating submission, holding the thrown error; equality and hash follow that
 * error alone.
 */
package app.chat3

class ErrorResult(val error: Throwable) : SubmitRatingResult() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorResult) return false
    if (error != other.error) return false

    return true
  }

  override fun hashCode(): Int {
    return error.hashCode()
  }

  override fun toString(): String {
    return "Error(error=$error)"
  }


}
