package app.event2;

import calendar.CalendarSource;

/** Un agenda du fournisseur d'agenda, avec son compte. */
public final class AccountInfo extends CalendarSource {
    public static final String TYPE_MICROSOFT = "fr.telletia.agendamax";
    public static final String TYPE_GOOGLE = "fr.telletia.agendamax.google";
    public static final String TYPE_OUTLOOK = "com.microsoft.office.outlook";

    public final long id;
    public final String name;
    public final String title;
    public final String accountName;
    public final String accountType;
    public final String ownerAccount;
    public final int color;
    public final int accessLevel;
    public final boolean visible;
    public final boolean enabled;
    /** Synchronisation des événements active pour ce compte (colonne sync_events). */
    public final boolean syncEvents;

    public AccountInfo(long id, String name, String accountName, String accountType, String ownerAccount, int color, int accessLevel,
            boolean visible, boolean syncEvents) {
        super(visible);
        this.id = id;
        this.name = name;
        this.title = name;
        this.accountName = accountName;
        this.accountType = accountType;
        this.ownerAccount = ownerAccount;
        this.color = color;
        this.accessLevel = accessLevel;
        this.visible = visible;
        this.enabled = visible;
        this.syncEvents = syncEvents;
    }

    /** Nom du compte, sous lequel le tiroir range l'agenda. */
    public String accountName() {
        return accountName;
    }

    /** The line under the agenda's name: the account it belongs to. */
    public String getSubtitle() {
        return accountName;
    }

    /** Libellé du groupe de l'agenda dans les réglages. */
    public String groupLabel() {
        if (TYPE_MICROSOFT.equals(accountType)) return "Microsoft 365 · " + accountName;
        if (TYPE_GOOGLE.equals(accountType)) return "Google · " + accountName;
        return accountName;
    }

    public boolean isOutlook() {
        return TYPE_OUTLOOK.equals(accountType);
    }

    @Override
    public boolean isRemote() {
        return isOutlook();
    }

    /** Agenda dont le compte ne synchronise pas les événements. */
    public boolean isDisabled() {
        return !syncEvents;
    }

    /** Les agendas synchronisés par une autre application (Google Agenda, Outlook) ont déjà leurs rappels. */
    public boolean remindersMutedByDefault() {
        return !"LOCAL".equals(accountType) && !TYPE_MICROSOFT.equals(accountType) && !TYPE_GOOGLE.equals(accountType);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountInfo)) return false;
        AccountInfo a = (AccountInfo) o;
        return id == a.id && visible == a.visible && syncEvents == a.syncEvents && color == a.color && accessLevel == a.accessLevel
                && java.util.Objects.equals(name, a.name) && java.util.Objects.equals(accountName, a.accountName)
                && java.util.Objects.equals(accountType, a.accountType) && java.util.Objects.equals(ownerAccount, a.ownerAccount);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, accountName, accountType, ownerAccount, color, accessLevel, visible, syncEvents);
    }

    @Override
    public String toString() {
        return "Agenda(" + id + ", " + name + ", " + accountName + ")";
    }
}
