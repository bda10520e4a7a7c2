/*
 * Holds the binding field ID table; its one entry, _all, is 0.
 */
package com.rensano.savebirdwebapp;

public class BR {
  public static final int _all = 0;
}
