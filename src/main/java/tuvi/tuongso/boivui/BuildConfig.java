package tuvi.tuongso.boivui;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
