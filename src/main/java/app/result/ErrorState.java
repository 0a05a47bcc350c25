/*
 * Result state carrying an Unauthorized error; two states are equal when their errors are equal.
 */
package app.result;

public final class ErrorState implements ResultState {
  public final Unauthorized error;

  public ErrorState(Unauthorized error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorState)) return false;
    ErrorState other = (ErrorState) o;
    return error.equals(other.error);
  }

  @Override
  public final int hashCode() {
    Unauthorized unauthorized = error;
    // Hashes only the error's message, so that message must be non-null or hashing throws a
    // NullPointerException.
    return unauthorized.getMessage().hashCode();
  }

  @Override
  public final String toString() {
    return "Error(error=" + error + ")";
  }
}
