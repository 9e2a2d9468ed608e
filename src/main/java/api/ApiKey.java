package api;

/** Identifies one registered API in the ApiManager. */
public final class ApiKey {
}
