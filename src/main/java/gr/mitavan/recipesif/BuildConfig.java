package gr.mitavan.recipesif;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
