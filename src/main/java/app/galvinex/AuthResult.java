package app.galvinex;

/** Issue d'une demande d'autorisation Google : réussie ({@link AuthSuccess}) ou en attente de l'utilisateur ({@link AuthPendingIntent}). */
public abstract class AuthResult {
}
