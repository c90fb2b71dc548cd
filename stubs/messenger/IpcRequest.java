// Stands in for Play services' MessengerIpcClient request; only the Play services code merged into
// MessengerIpcClient reads its task holder.
package messenger;

public final class IpcRequest {
    public tasks.TaskCompletionSource holder;
}
