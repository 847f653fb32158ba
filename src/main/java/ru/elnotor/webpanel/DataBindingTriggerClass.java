package ru.elnotor.webpanel;

/**
 * The class is used to trigger data binding to generate
 * the classes defined in this package.
 */
public class DataBindingTriggerClass {}
