/*
 * Holds one public, mutable text string set at construction.
 */
package org.mellero.mellero.ui;

public class LabelViewModel {

	public String text;

	public LabelViewModel(String text) {
		this.text = text;
	}
}
