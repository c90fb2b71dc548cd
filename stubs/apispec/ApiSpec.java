// Stands in for Play services' Api descriptor; only the Play services code merged into CloudMessagingApi
// builds it.
package apispec;

public final class ApiSpec {
    public ApiSpec(String name, app.cloudmessaging.ClientFactory clientBuilder, gmsapi.NoOptions options) {
    }
}
