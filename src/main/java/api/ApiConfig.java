/*
 * Holds the mutable base URL that RetrofitClient reads each time it builds a client.
 */
package api;

public final class ApiConfig {
    // The server's address; the api.baseUrl setting points it at the server of this machine.
    public static String baseUrl = System.getProperty("api.baseUrl", "http://localhost:8080/");
}
