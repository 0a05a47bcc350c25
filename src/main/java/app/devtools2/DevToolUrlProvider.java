/*
 * Interface with a single method that returns a URL string.
 */
package app.devtools2;

public interface DevToolUrlProvider
{
    String getUrl();
}
