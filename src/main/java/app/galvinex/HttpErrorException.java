/*
 * Non-success HTTP reply: the message shows the status and the body's first 300 characters, and
 * the full body is kept.
 */
package app.galvinex;

import kotlin.text.StringsKt;

public final class HttpErrorException extends Exception {

   public final int code;
   public final String body;

   public HttpErrorException(String body, int code) {
      super("Google " + code + " : " + StringsKt.take(body, 300));
      this.code = code;
      this.body = body;
   }
}
