// Stands in for Play services' Api.ApiOptions; only the Play services code merged into app/cloudmessaging
// uses it.
package gmsapi;

public interface ApiOptions {
}
