package app.microsoft;

/** Aucun jeton de renouvellement : l'utilisateur doit connecter son compte Microsoft. */
public final class MicrosoftNotConnectedException extends Exception {
    public MicrosoftNotConnectedException(String message) {
        super(message);
    }
}
