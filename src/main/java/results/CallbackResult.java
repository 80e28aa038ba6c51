package results;

/**
 * The Facebook login result: the access token it granted.
 */
public final class CallbackResult {
    public final com.facebook.a_2 accessToken;

    public CallbackResult(com.facebook.a_2 accessToken) {
        this.accessToken = accessToken;
    }
}
