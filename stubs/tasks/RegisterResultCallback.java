// Stands in for the Play services task callback of a cloud messaging register call; only the Play
// services code merged into RegisterCallbackStub calls it.
package tasks;

public interface RegisterResultCallback {
    void onSuccess(String result);

    void onFailure(Exception failure);
}
