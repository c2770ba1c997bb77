/*
 * Holds bindable property ids; only _all, at index 0, is defined.
 */
package com.evvirio.milkconsumerapp;

public class BR {
  public static final int _all = 0;
}
