package ads;

public enum AdFormat {
    APP_OPEN_AD, INTERSTITIAL, REWARDED
}
