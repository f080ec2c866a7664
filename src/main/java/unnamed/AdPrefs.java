package unnamed;

public final class AdPrefs {
    public static void setLastResult(String result) {
        if (AdStats.appContext != null) {
            AdStats.appContext.getSharedPreferences("mix_ad_pref", 0).edit().putString("last_result", result).apply();
        }
    }
}
