package com.jaldetro.user;

/**
 * Binding id 0, mapped back to "_all" by DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;
}
