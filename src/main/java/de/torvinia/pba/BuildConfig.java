package de.torvinia.pba;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.torvinia.pba";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "planspielProd";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "4.10.1";
}
