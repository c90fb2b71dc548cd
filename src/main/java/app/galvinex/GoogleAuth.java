/*
 * Holds the Google authorization state that CalendarApi depends on: a cached access token with its
 * expiry in statics, and an incident log with reconnection flags in the "google"
 * SharedPreferences. CalendarApi renews the token under the INSTANCE monitor and calls revokeToken
 * after a 401. It calls recordIncident when a silent renewal fails and clearIncidents when one
 * succeeds. An incident streak lasts from the first recordIncident, which sets incident_depuis, to
 * the next clearIncidents, which removes it. buildAuthorizationRequest builds the sign-in requests
 * used here and in CalendarApi.
 */
package app.galvinex;

import tasks.Task;
import taskutil.SurfaceKt;
import kotlin.jvm.internal.Intrinsics;
import core.ErrorHandler;
import app.calendar.CalendarUtils;
import auth.result.NoOptions;
import auth.result.SignInResult;
import util.Helpers;
import tokens.TokenRevoker;
import ranges.IntIterator;
import ranges.IntRange;
import apierrors.ApiException;
import checks.Preconditions;
import outcome.Failure;
import outcome.Incident;
import outcome.ResultKt;
import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import collections.EmptyIterable;
import kotlin.text.StringsKt;
import authclient.AuthClient;

import android.accounts.Account;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleAuth {

    /**
     * Guarded by the INSTANCE monitor; null makes the next CalendarApi request renew it.
     */
    public static String accessToken = null;
    /**
     * Epoch milliseconds; CalendarApi renews the token once fewer than 60 s remain.
     */
    public static long tokenExpiry;
    /**
     * Also the lock for accessToken, taken by CalendarApi.request and revokeToken.
     */
    public static final GoogleAuth INSTANCE = new GoogleAuth();


/**
 * null means no account was saved, which CalendarApi turns into ReconnectRequiredException.
 */
public static String getStoredAddress(Context context) {
   SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("google", 0);
   return prefs.getString("adresse", (String)null);
}

    /**
     * Requests the calendar scope with offline access for no particular account, and blocks while
     * it waits. A non-null resolution means Google needs its screen shown; otherwise the sign-in
     * result is returned. No token is cached here.
     */
    public static AuthResult requestAuthorization(Application app) throws InterruptedException, ExecutionException, TimeoutException {
        AuthorizationRequest authRequest = buildAuthorizationRequest(null, true);
        AuthClient authClient = new AuthClient(app, new NoOptions());
        Task task = authClient.signIn(authRequest);
        SignInResult result = (SignInResult) SurfaceKt.await(task, 60L);
        PendingIntent pendingIntent = result.resolution;
        if (pendingIntent != null) {
            return new AuthPendingIntent(pendingIntent);
        }
        return new AuthSuccess(result);
    }

/**
 * Builds a short French description for incident logs. An IOException with message reset gives
 * "IOException : reset". An ApiException gives erreur, its status code and the statusCodeToString
 * text in parentheses.
 */
public static String describeError(Throwable err) {
   String description;
   if(err instanceof ApiException) {
	  int statusCode = ((ApiException) err).status.statusCode;
      description = CalendarUtils.statusCodeToString(statusCode);
      return "erreur " + statusCode + " (" + description + ")";
   } else if(err instanceof ExecutionException) {
	  // With a cause, the cause's description is used, recursively. Since that description is
	  // never null, the message or "erreur" applies only when there is no cause.
	  Throwable cause = err.getCause();
	  String message;
      if(cause != null) {
         message = describeError(cause);
         if(message != null) {
            return message;
         }
      }

      message = err.getMessage();
      if(message == null) {
    	 message = "erreur";
      }

      return message;
   } else {
      String message;
      if(err instanceof TimeoutException) {
         return "pas de r\u00e9ponse en 60 s";
      } else {
         description = err.getClass().getSimpleName();
         String errorMessage = err.getMessage();
         if(errorMessage != null) {
        	StringBuilder builder = new StringBuilder();
        	// The message is cut to its first 120 characters.
        	message = builder.append(" : ").append(StringsKt.take(errorMessage, 120)).toString();
            if(message != null) {
               return description.concat(message);
            }
         }

         message = "";
         return description.concat(message);
      }
   }
}

/**
 * Missing fields become 0, an empty cause and false. A missing key or any parse error yields an
 * empty list instead of an exception.
 */
public static List<Incident> readIncidents(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("google", 0);
    List<Incident> result = null;
    String json = ((SharedPreferences) prefs).getString("incidents", null);
    if (json != null) {
        Object parsed;
        try {
            JSONArray array = new JSONArray(json);
            IntRange indices = ErrorHandler.until(0, array.length());
            ArrayList objects = new ArrayList(CollectionUtils.toList(indices));
            Iterator iterator = indices.iterator();
            while (((IntIterator) iterator).hasNext) {
                objects.add(array.getJSONObject(((IntIterator) iterator).nextInt()));
            }
            ArrayList incidents = new ArrayList(CollectionUtils.toList(objects));
            Iterator objectIterator = objects.iterator();
            while (true) {
                if (!objectIterator.hasNext()) {
                    parsed = incidents;
                    break;
                }

                Object item = objectIterator.next();
                JSONObject entry = (JSONObject) item;
                incidents.add(new Incident(Long.valueOf(entry.optLong("le")), entry.optString("cause"), Boolean.valueOf(entry.optBoolean("retabli"))));
            }
        } catch (Throwable error) {
            parsed = ErrorHandler.failure(error);
        }

        if (parsed instanceof Failure) {
            parsed = null;
        }

        result = (List<Incident>) parsed;
    }
    if (result == null) {
        result = EmptyIterable.EMPTY;
    }
    return result;
}

/**
 * Only the first incident of a streak, while incident_depuis is 0, is stored, logged and reported.
 * The new entry goes first, followed by the four newest entries of the stored list (newest first),
 * so at most five are kept.
 */
public static long recordIncident(Context ctx, String cause, boolean restored) throws JSONException {
   SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("google", 0);
   long now = System.currentTimeMillis();
   long incidentSince = prefs.getLong("incident_depuis", 0L);
   if(incidentSince == 0L) {
	      // The new entry has no retabli field, which readIncidents reads as false.
	      JSONArray incidents = (new JSONArray()).put((new JSONObject()).put("le", now).put("cause", cause));
	      Iterator iterator = ((List<Incident>) CollectionsKt.take(readIncidents(ctx), 4)).iterator();

	      while(true) {
	         if(!iterator.hasNext()) {
	            SharedPreferences.Editor editor = prefs.edit();
	            editor.putLong("incident_depuis", now);
	            editor.putString("incidents", incidents.toString());
	            editor.apply();
	            break;
	         }

	         Incident incident = (Incident)iterator.next();
	         long timestamp = incident.timestamp.longValue();
	         String previousCause = (String)incident.cause;
	         boolean wasRestored = ((Boolean)incident.restored).booleanValue();
	         incidents.put((new JSONObject()).put("le", timestamp).put("cause", previousCause).put("retabli", wasRestored));
	      }

	      Log.w("AgendaMax", "acc\u00e8s Google : " + cause);
	      GalviNexManager.sendInBackground(ctx, "incident d'acc\u00e8s Google : " + cause);
	   }

   // For restored=false the result is now. For restored=true it is sans_acces_depuis, which the
   // first such call sets to now, so CalendarApi can measure the loss. For example, if it was set
   // at minute 0 and the call comes at minute 45, it returns minute 0, 45 minutes back.
   long since = now;
   if(restored) {
	   long withoutAccessSince = prefs.getLong("sans_acces_depuis", 0L);
	   if(withoutAccessSince > 0L) {
		   since = withoutAccessSince;
	   } else {
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putLong("sans_acces_depuis", now);
	      editor.apply();
	      since = now;
	   }
   }

   return since;
}

/**
 * Takes and clears the cached token under the lock, then revokes it with Google outside the lock.
 * Nothing is revoked when there is no token or the test server is in use, and a revocation failure
 * is only logged. tokenExpiry is left as is, but the null token alone forces a renewal.
 */
public final void revokeToken(Context ctx) {
   String token;
   synchronized(this) {
	   token = accessToken;
	   accessToken = null;
   }

   if(token != null && StringsKt.isBlank(fr.telletia.agendamax.AgendaMax.serveurEssai)) {
      Object attemptResult;
      try {
         TokenRevoker.revoke(ctx, token);
         attemptResult = Unit.INSTANCE;
      } catch (Throwable error) {
         attemptResult = ErrorHandler.failure(error);
      }

      Throwable failure = ResultKt.exceptionOrNull(attemptResult);
      if(failure != null) {
         Log.w("AgendaMax", "jeton Google", failure);
      }
   }
}

/**
 * Requests only the calendar scope. offlineAccess true adds the server client id and sets
 * refreshToken, which is passed in two argument positions; false leaves them null and false. A
 * given accountName pins the request to that com.google account.
 */
public static AuthorizationRequest buildAuthorizationRequest(String accountName, boolean offlineAccess) {
   boolean refreshToken = true;
   List<Scope> scopes = Helpers.listOf(new Scope("https://www.googleapis.com/auth/calendar", 1));
   Preconditions.checkArgument("requestedScopes cannot be null or empty", !scopes.isEmpty());
   String serverClientId;
   if(offlineAccess) {
	  serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
   } else {
      refreshToken = false;
      serverClientId = null;
   }

   Account account;
   if(accountName != null) {
      account = new Account(accountName, "com.google");
   } else {
      account = null;
   }

   return new AuthorizationRequest(scopes, serverClientId, refreshToken, false, account, null, null, refreshToken, null, false);
}

/**
 * Runs only while a streak is open or a reconnection with origin telephone is pending; otherwise
 * it returns at once. It marks the newest log entry restored and removes both streak timestamps.
 * For a telephone reconnection it also clears the flags and cancels notification 2. It then sends
 * a summary.
 */
public static void clearIncidents(Context ctx) {
   try {
    SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("google", 0);
    long start = prefs.getLong("incident_depuis", 0L);
    boolean reconnectFromPhone = prefs.getBoolean("a_reconnecter", false)
            && Intrinsics.areEqual(prefs.getString("origine_reconnexion", (String) null), "telephone");
    if (!reconnectFromPhone && start == 0L) {
        return;
    }

    Iterable storedIncidents = readIncidents(ctx);
    ArrayList arrayList = new ArrayList(CollectionUtils.toList(storedIncidents));
    int index = 0;
    for (Object item : storedIncidents) {
        int nextIndex = index + 1;
        if (index < 0) {
            Helpers.throwIndexOverflow();
        }

        Incident incident = (Incident) item;
        long timestamp = incident.timestamp.longValue();
        String cause = (String) incident.cause;
        boolean restored = (Boolean) incident.restored;
        // The most recent incident is marked as restored
        arrayList.add(new JSONObject().put("le", timestamp).put("cause", cause).put("retabli", restored || index == 0));
        index = nextIndex;
    }

    SharedPreferences.Editor edit = prefs.edit();
    edit.remove("incident_depuis").remove("sans_acces_depuis");
    edit.putString("incidents", new JSONArray(arrayList).toString());
    if (reconnectFromPhone) {
        edit.remove("a_reconnecter").remove("origine_reconnexion");
    }

    edit.apply();
    if (reconnectFromPhone) {
        Object systemService = ctx.getSystemService(NotificationManager.class);
        ((NotificationManager) systemService).cancel(2);
    }

    StringBuilder builder = new StringBuilder();
    builder.append("acc\u00e8s Google r\u00e9tabli sans reconnexion");
    // Minutes are truncated, so a streak opened 330,000 ms ago reports 5 min. With no streak, the
    // duration part is left out.
    if (!(start <= 0L)) {
        builder.append(" (incident de ");
        long now = System.currentTimeMillis();
        builder.append((now - start) / 60000L);
        builder.append(" min)");
    }
    GalviNexManager.sendInBackground(ctx, builder.toString());
   } catch (Throwable error) {
      // Lets checked exceptions such as JSONException escape, although the method declares none.
      throw sneakyThrow(error);
   }
   }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
