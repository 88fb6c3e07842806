/*
 * An empty public class with no fields or methods.
 */
package org.mellero.mellero;

public class DataBindingInfo {}
