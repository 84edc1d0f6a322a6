// Stand-in for the API client library: an API and the options it is built with.
package api;

public final class ApiSpec {
    public interface Options {
    }
}
