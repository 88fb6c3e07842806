package org.mellero.mellero.shared.progress;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Implemented by drawables that accept tint settings.
 */
public interface TintableDrawable {
	public void setTintList(ColorStateList tint);
	public void setTintMode(PorterDuff.Mode tintMode);
	public void setTint(int tintColor);
}
