package ci.zombieland;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
