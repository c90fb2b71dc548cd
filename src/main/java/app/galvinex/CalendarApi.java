/*
 * Sends authenticated JSON requests to the Google Calendar v3 API through one shared HTTP client,
 * or to AgendaMax.serveurEssai when that is not blank. request builds the URL and takes a bearer
 * token from the GoogleAuth cache. When the token must be renewed it runs a silent sign-in and
 * records incidents if that fails. It then makes up to four attempts, retrying once after a 401
 * and backing off on rate-limit and server errors. getJson, forEachPage and patch wrap request,
 * and forEachPage follows nextPageToken to the last page.
 */
package app.galvinex;

import kotlin.text.StringsKt;
import http.ClientBuilder;
import http.HttpClient;
import http.MediaType;
import http.Request;
import http.RequestBody;
import http.Response;
import http.ResponseBody;
import functions.ComposableFunction1;
import kotlin.jvm.internal.Intrinsics;
import request.RequestBuilder;
import taskutil.SurfaceKt;
import tasks.Task;
import call.CallExecutor;
import app.calendar.CalendarUtils;
import app.ui.animation.PathUtils;
import auth.result.SignInResult;
import auth.result.NoOptions;
import errors.AuthException;
import util.Helpers;
import util.TextSizes;
import authclient.AuthClient;

import android.app.PendingIntent;

import fr.telletia.agendamax.AgendaMax;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalendarApi {

   public static final MediaType JSON_MEDIA_TYPE = TextSizes.toMediaType("application/json; charset=utf-8");
   public static final HttpClient HTTP_CLIENT;

   static {
      ClientBuilder builder = new ClientBuilder();
      builder.timeout(40L);
      HTTP_CLIENT = new HttpClient(builder);
   }

   /**
    * Uri.encode escapes '@' and '/' among other characters, so an id such as an email address
    * stays one path segment.
    */
   public static String calendarPath(String calendarId) {
      return PathUtils.join("calendars/", Uri.encode(calendarId));
   }

   /**
    * Returns the parsed body, or null for a blank body or for a DELETE of a missing resource. A
    * non-null fixedToken is sent as is and skips the cache, the renewal and the 401 retry.
    */
   public static JSONObject request(Context context, String method, String path, JSONObject payload, String fixedToken) throws AuthException, IOException, InterruptedException, ExecutionException, TimeoutException, HttpErrorException, ReconnectRequiredException, JSONException {
      String url = path;
      if(!StringsKt.startsWith(path, "http", false)) {
         String base;
         if(StringsKt.isBlank(AgendaMax.serveurEssai)) {
            base = "https://www.googleapis.com/calendar/v3/";
         } else {
            base = AgendaMax.serveurEssai;
         }

         url = base.concat(StringsKt.removePrefix(path, "/"));
      }

      int attempt = 0;

      while(attempt < 4) {
         String token;
         if(fixedToken == null) {
            // revokeToken locks the same monitor, so reading, renewing and clearing the cached
            // token are serialized across threads.
            synchronized(GoogleAuth.INSTANCE) {
               if(!StringsKt.isBlank(AgendaMax.serveurEssai)) {
                  token = "essai";
               } else {
                  token = GoogleAuth.accessToken;
                  // Renew the cached token when missing or expiring within a minute
                  if(token == null || GoogleAuth.tokenExpiry <= System.currentTimeMillis() + 60000L) {
                     // With no stored account there is nothing to renew silently, so the user must
                     // sign in again.
                     String address = GoogleAuth.getStoredAddress(context);
                     if(address == null) {
                        throw new ReconnectRequiredException();
                     }

                     SignInResult result;
                     try {
                        // Any failure here, including a timeout of the bounded wait, is recorded
                        // with restored=false and rethrown; restored=false starts no 30-minute
                        // clock.
                        Task task = new AuthClient(context, new NoOptions()).signIn(GoogleAuth.buildAuthorizationRequest(address, false));
                        result = (SignInResult) SurfaceKt.await(task, 60L);
                     } catch (Exception e) {
                        GoogleAuth.recordIncident(context, "services Google en erreur, " + GoogleAuth.describeError(e), false);
                        throw e;
                     }

                     PendingIntent resolution = result.resolution;
                     // Google wants its screen shown or sent no token. recordIncident returns when
                     // this loss began, so the first such reply always gives AuthException.
                     // Reconnection is demanded only once 30 minutes have passed.
                     if(resolution != null || result.idToken == null) {
                        long since = GoogleAuth.recordIncident(context,
                              resolution != null ? "Google demande de repasser par son \u00e9cran" : "r\u00e9ponse sans jeton", true);
                        // Access lost for less than 30 minutes: retry at the next sync
                        if(System.currentTimeMillis() - since < 1800000L) {
                           throw new AuthException("Google n'a pas r\u00e9pondu normalement, nouvel essai \u00e0 la prochaine synchro");
                        }

                        // The a_reconnecter flag lets the notification and message go out only
                        // once per loss. Until clearIncidents removes it, later calls just throw.
                        if(!context.getApplicationContext().getSharedPreferences("google", 0).getBoolean("a_reconnecter", false)) {
                           SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("google", 0);
                           SharedPreferences.Editor editor = prefs.edit();
                           editor.putBoolean("a_reconnecter", true).putString("origine_reconnexion", "telephone");
                           editor.apply();
                           Helpers.notifyEvent(context, "reconnexion_google");
                           GalviNexManager.sendInBackground(context, "acc\u00e8s Google perdu depuis plus de 30 min : reconnexion demand\u00e9e");
                        }

                        throw new ReconnectRequiredException();
                     }

                     // The token is cached for 3,000,000 ms (50 minutes); with the 60 s margin
                     // above it is renewed after about 49 minutes.
                     GoogleAuth.clearIncidents(context);
                     GoogleAuth.accessToken = result.idToken;
                     GoogleAuth.tokenExpiry = System.currentTimeMillis() + 3000000L;
                     token = GoogleAuth.accessToken;
                  }
               }
            }
         } else {
            token = fixedToken;
         }

         RequestBuilder builder = new RequestBuilder();
         builder.url(url);
         String payloadText;
         if(payload != null) {
            payloadText = payload.toString();
         } else {
            payloadText = null;
         }

         RequestBody body = null;
         if(payloadText != null) {
            body = CalendarUtils.toRequestBody(payloadText, JSON_MEDIA_TYPE);
         }

         builder.method(method, body);
         builder.header("Authorization", "Bearer ".concat(token));
         Request httpRequest = builder.build();
         Response response = new CallExecutor(HTTP_CLIENT, httpRequest).execute();
         JSONObject parsed = null;
         boolean retry = false;

         try {
            ResponseBody responseBody = response.body;
            String text;
            if(responseBody != null) {
               text = responseBody.string();
            } else {
               text = null;
            }

            if(text == null) {
               text = "";
            }

            // The cases are checked in this order. Success comes first. A 401 on the first attempt
            // with a cached token drops that token and fetches a new one once, and a second 401
            // throws. A 404 or 410 on DELETE counts as done. A 429, 500, 503, or a 403 whose body
            // mentions rateLimitExceeded, is retried while attempt < 3. Anything else throws
            // HttpErrorException.
            if(response.isSuccessful()) {
               if(!StringsKt.isBlank(text)) {
                  parsed = new JSONObject(text);
               }
            } else if(response.code == 401 && attempt == 0 && fixedToken == null) {
               // Drop the rejected token so the next attempt fetches a new one
               GoogleAuth.INSTANCE.revokeToken(context);
               retry = true;
            } else if((response.code == 404 || response.code == 410) && method.equals("DELETE")) {
               // A missing resource counts as deleted
               parsed = null;
            } else if(response.code != 429 && response.code != 503 && response.code != 500 && (response.code != 403 || !StringsKt.contains(text, "rateLimitExceeded", false)) || attempt >= 3) {
               // A retryable status on attempt 3 also lands here, so at most three backoff sleeps
               // occur.
               throw new HttpErrorException(text, response.code);
            } else {
               // Exponential backoff before retrying
               Thread.sleep((2L << attempt) * 1000);
               // The sleep above lasts (2 << attempt) seconds: 2 s after attempt 0, 4 s after
               // attempt 1 and 8 s after attempt 2.
               retry = true;
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               com.google.android.gms.internal.auth.l_2.i(response, error);
            }
         }

         response.close();
         if(retry) {
            ++attempt;
            continue;
         }

         return parsed;
      }

      throw new HttpErrorException("Google refuse trop de demandes", 429);
   }

   /**
    * A null result from request becomes an empty object, so callers can read fields without a null
    * check.
    */
   public static JSONObject getJson(Context context, String chemin, String fixedToken) throws AuthException, IOException, InterruptedException, ExecutionException, TimeoutException, HttpErrorException, ReconnectRequiredException, JSONException {
      Intrinsics.checkNotNullParameter(chemin, "chemin");
      JSONObject result = request(context, "GET", chemin, (JSONObject)null, fixedToken);
      if(result == null) {
         result = new JSONObject();
      }

      return result;
   }

   /**
    * Passes each element of every page's items array to callback, in order and with the cached
    * token. Stops when nextPageToken is missing or blank; optString gives "" for a missing key.
    */
   public static void forEachPage(Context context, String chemin, ComposableFunction1 callback) throws AuthException, IOException, InterruptedException, ExecutionException, TimeoutException, HttpErrorException, ReconnectRequiredException, JSONException {
      Intrinsics.checkNotNullParameter(chemin, "chemin");
      String pageToken = null;

      while(true) {
         String pagePath = chemin;
         // The token is added to the original chemin each time, after & if it already holds a '?'.
         // For example, "x/events?maxResults=50" becomes "x/events?maxResults=50&pageToken=abc".
         if(pageToken != null) {
        	 boolean hasQuery = StringsKt.contains((CharSequence)chemin, '?', false);
        	 String tokenText = String.valueOf(pageToken);
        	 pagePath = chemin + (hasQuery?"&":"?") + "pageToken=" + Uri.encode(tokenText);
         }

         JSONObject page = getJson(context, pagePath, (String)null);
         JSONArray items = page.optJSONArray("items");
         if(items != null) {
        	 int length = items.length();

        	 for(int i = 0; i < length; ++i) {
        		 JSONObject item = items.getJSONObject(i);
        		 Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
        		 callback.invoke(item);
        	 }
         }

         String next = page.optString("nextPageToken");
         if(StringsKt.isBlank(next)) {
        	 next = null;
         }

         pageToken = next;
         if(next == null) {
            return;
         }
      }
   }

   /**
    * Sends payload as a PATCH with the cached token. Any response body is discarded, and failures
    * propagate from request.
    */
   public static void patch(Context context, String chemin, JSONObject payload) throws AuthException, IOException, InterruptedException, ExecutionException, TimeoutException, HttpErrorException, ReconnectRequiredException, JSONException {
      Intrinsics.checkNotNullParameter(chemin, "chemin");
      if(request(context, "PATCH", chemin, payload, (String)null) == null) {
         new JSONObject();
      }

   }
}
