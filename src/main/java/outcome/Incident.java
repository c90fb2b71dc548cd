package outcome;

/** Une entrée du journal des incidents d'accès Google : date, cause, rétabli ou non. */
public final class Incident {
    public final Long timestamp;
    public final Object cause;
    public final Object restored;

    public Incident(Long timestamp, String cause, Boolean restored) {
        this.timestamp = timestamp;
        this.cause = cause;
        this.restored = restored;
    }
}
