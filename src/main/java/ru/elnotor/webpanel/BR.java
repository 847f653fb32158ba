package ru.elnotor.webpanel;

// Written by the data-binding build tool in a Gradle build: the ids of the bound variables.
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
