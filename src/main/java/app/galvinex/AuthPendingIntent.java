/*
 * Authorization outcome that still needs Google's screen: wraps the resolution PendingIntent and
 * rejects null at construction.
 */
package app.galvinex;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;

public final class AuthPendingIntent extends AuthResult {

   public final PendingIntent intent;

   public AuthPendingIntent(PendingIntent intent) {
      super();
      Intrinsics.checkNotNullParameter(intent, "intention");
      this.intent = intent;
   }
}
