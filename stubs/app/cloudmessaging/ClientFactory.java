// Stands in for the Play services client builder of the cloud messaging API; only the Play services code
// merged into CloudMessagingApi builds it (Play services does that work, not rebuilt here).
package app.cloudmessaging;

public final class ClientFactory {
    public ClientFactory(int kind) {
    }
}
