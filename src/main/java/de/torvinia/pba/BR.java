/*
 * Fixed integer ids for the data-binding variables, one per name, counted up from zero with no
 * gaps.
 */
package de.torvinia.pba;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl and the binding Impls use them.
 */
public class BR {
  /**
   * Zero is kept for _all, which the data-binding runtime treats as a change to every property at
   * once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int clickListener = 2;

  public static final int cmsId = 3;

  public static final int editNoteClickListener = 4;

  public static final int index = 5;

  public static final int instrument = 6;

  public static final int item = 7;

  public static final int member = 8;

  public static final int message = 9;

  public static final int order = 10;

  public static final int prefs = 11;

  public static final int starClickListener = 12;

  public static final int transaction = 13;

  public static final int videoItem = 14;

  public static final int watchlist = 15;
}
