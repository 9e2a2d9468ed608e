package account;

/** Gives a signed-in client access to the user's account; handed in by the caller. */
public interface AccountAccessor {
}
