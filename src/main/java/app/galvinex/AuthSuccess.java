/*
 * Authorization outcome that carries the sign-in result when Google needed no screen.
 */
package app.galvinex;

public final class AuthSuccess extends AuthResult {

   public final auth.result.SignInResult result;

   public AuthSuccess(auth.result.SignInResult result) {
      this.result = result;
   }
}
