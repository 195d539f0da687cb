package signin;

public class SignInCallbacksDefault extends SignInCallbacksStub {

   // Ignores the response; subclasses handle it.
   @Override
   public void onSignInResponse(SignInResponse signInResponse) {
   }
}
