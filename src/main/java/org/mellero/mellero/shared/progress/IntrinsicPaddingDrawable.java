/*
 * Lets a drawable be told whether to use its intrinsic padding.
 */
package org.mellero.mellero.shared.progress;

public interface IntrinsicPaddingDrawable {
	public void setUseIntrinsicPadding(boolean value);
}
