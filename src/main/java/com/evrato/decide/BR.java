package com.evrato.decide;

/**
 * Binding variable ids. 0 to 8 are the ids DataBinderMapperImpl.InnerBrLookup names; decide and
 * decideContent are the variables the item and add-template layouts add.
 */
public class BR {
  public static final int _all = 0;

  public static final int addTemplateModel = 1;

  public static final int decideViewModel = 2;

  public static final int randomViewModel = 3;

  public static final int template = 4;

  public static final int templateContent = 5;

  public static final int templateViewModel = 6;

  public static final int testModel = 7;

  public static final int viewModel = 8;

  public static final int decide = 9;

  public static final int decideContent = 10;
}
