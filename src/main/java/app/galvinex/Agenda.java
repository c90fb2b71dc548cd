package app.galvinex;

import android.accounts.Account;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.CalendarContract;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.event2.AccountInfo;
import app.microsoft.AccountHelper;

/** Aides de l'import Google : adresses du fournisseur, champs de Calendar v3, écriture par lots. */
public final class Agenda {
    private Agenda() {
    }

    /** L'adresse donnée, écrite en adaptateur de synchronisation du compte (lignes non marquées modifiées). */
    public static Uri withAccount(Uri uri, Account account) {
        return AccountHelper.syncAdapterUri(uri, account);
    }

    /** Les minutes des rappels de reminders.overrides (ou des defaultReminders d'un agenda) ; aucun si absent. */
    public static List<Integer> parseOverrides(JSONArray rappels) {
        List<Integer> minutes = new ArrayList<>();
        if (rappels == null) return minutes;
        for (int i = 0; i < rappels.length(); i++) {
            JSONObject rappel = rappels.optJSONObject(i);
            if (rappel != null && rappel.has("minutes")) minutes.add(rappel.optInt("minutes"));
        }
        return minutes;
    }

    /** Début ou fin Calendar v3 en millisecondes : "date" à minuit UTC (journée entière), sinon "dateTime" ; 0 si absent. */
    public static long parseTime(JSONObject moment) {
        if (moment == null) return 0L;
        String date = moment.optString("date");
        if (!date.isEmpty()) return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        String dateTime = moment.optString("dateTime");
        if (dateTime.isEmpty()) return 0L;
        return OffsetDateTime.parse(dateTime).toInstant().toEpochMilli();
    }

    /** Empreinte SHA-256 (hexadécimal) d'un texte importé, gardée pour le comparer plus tard. */
    public static String hash(String texte) {
        try {
            byte[] empreinte = MessageDigest.getInstance("SHA-256").digest(texte.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : empreinte) hex.append(String.format(Locale.ROOT, "%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Une ligne Attendees par participant ayant une adresse. Le participant « self » prend l'adresse du
     * compte, que le fournisseur compare au propriétaire de l'agenda pour la réponse de l'utilisateur.
     */
    public static ArrayList<ContentValues> attendeeRows(JSONObject ev, String compte) {
        ArrayList<ContentValues> lignes = new ArrayList<>();
        JSONArray participants = ev.optJSONArray("attendees");
        if (participants == null) return lignes;
        JSONObject organisateur = ev.optJSONObject("organizer");
        String adresseOrganisateur = organisateur != null ? organisateur.optString("email") : "";
        for (int i = 0; i < participants.length(); i++) {
            JSONObject p = participants.optJSONObject(i);
            if (p == null) continue;
            String email = p.optBoolean("self") ? compte : p.optString("email");
            if (email == null || email.trim().isEmpty()) continue;
            ContentValues ligne = new ContentValues();
            ligne.put(CalendarContract.Attendees.ATTENDEE_NAME, p.optString("displayName"));
            ligne.put(CalendarContract.Attendees.ATTENDEE_EMAIL, email);
            ligne.put(CalendarContract.Attendees.ATTENDEE_STATUS, status(p.optString("responseStatus")));
            boolean organise = p.optBoolean("organizer") || p.optString("email").equalsIgnoreCase(adresseOrganisateur);
            ligne.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, organise
                    ? CalendarContract.Attendees.RELATIONSHIP_ORGANIZER : CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
            ligne.put(CalendarContract.Attendees.ATTENDEE_TYPE, p.optBoolean("resource") ? CalendarContract.Attendees.TYPE_RESOURCE
                    : p.optBoolean("optional") ? CalendarContract.Attendees.TYPE_OPTIONAL : CalendarContract.Attendees.TYPE_REQUIRED);
            lignes.add(ligne);
        }
        return lignes;
    }

    private static int status(String reponse) {
        switch (reponse) {
            case "accepted":
                return CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED;
            case "declined":
                return CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED;
            case "tentative":
                return CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE;
            case "needsAction":
                return CalendarContract.Attendees.ATTENDEE_STATUS_INVITED;
            default:
                return CalendarContract.Attendees.ATTENDEE_STATUS_NONE;
        }
    }

    /**
     * Applique les opérations en attente, puis les vide. batch tient les paires (id Google, position de
     * l'insertion) : chaque événement inséré entre dans existingEvents avec sa ligne, non modifiée localement.
     */
    public static void flushBatch(ArrayList<ContentProviderOperation> operations, ContentResolver resolver, ArrayList batch,
            LinkedHashMap existingEvents) {
        if (operations.isEmpty()) return;
        ContentProviderResult[] resultats;
        try {
            resultats = resolver.applyBatch(CalendarContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            throw new IllegalStateException("Écriture dans l'agenda impossible", e);
        }
        for (Object element : batch) {
            p3.h_2 insertion = (p3.h_2) element;
            Uri uri = resultats[(Integer) insertion.f].uri;
            if (uri != null) existingEvents.put(insertion.e, new p3.h_2(ContentUris.parseId(uri), Boolean.FALSE));
        }
        operations.clear();
        batch.clear();
    }

    /** Les agendas Google du fournisseur, par nom. */
    static List<AccountInfo> listAgendas(Context ctx) {
        return AccountHelper.listAgendas(ctx, AccountInfo.TYPE_GOOGLE);
    }

    /** Les agendas Google du fournisseur, nommés par noms et joints par des virgules. */
    public static String label(Object context, GoogleAgendaLabels noms) {
        List<String> textes = new ArrayList<>();
        for (AccountInfo agenda : listAgendas((Context) context)) textes.add((String) noms.f(agenda));
        return String.join(", ", textes);
    }
}
