// Stands in for Play services' Api.ApiOptions.NoOptions; only the Play services code merged into
// CloudMessagingApi builds it.
package gmsapi;

public final class NoOptions implements ApiOptions {
}
