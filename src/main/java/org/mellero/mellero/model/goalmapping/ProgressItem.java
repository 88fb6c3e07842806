package org.mellero.mellero.model.goalmapping;

/**
 * Empty marker interface grouping the model entities shown as progress items,
 * such as performance and assessment chart data, discoveries and habits.
 */
public interface ProgressItem {
}
