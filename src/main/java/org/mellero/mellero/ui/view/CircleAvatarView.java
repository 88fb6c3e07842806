/*
 * Shows a circular avatar on an oval background, which can be a solid color or a circle with a
 * border stroke. The image is loaded from a URL with Glide or comes from a drawable resource.
 * Static helpers take the view as their first argument and mostly forward to the instance methods.
 * Some of them choose among a meeting state, an accepted state and the plain profile image. Loaded
 * bitmaps and resource images clear any earlier color filter before a new tint is applied, and an
 * empty URL cancels pending loads.
 */
package org.mellero.mellero.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import org.mellero.mellero.R;

/**
 * Custom image view with options to show circular avatar with set backgrounds and border widths
 */
public class CircleAvatarView extends AppCompatImageView {
    public CircleAvatarView(Context context) {
        super(context);
        init(context);
    }

    public CircleAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * For a borderWidth of 4.7 the padding is (int) 4.7 - 1 = 3 pixels on each side. A borderColor
     * of 0 selects the accent color, so fully transparent black cannot be asked for here.
     */
    public static void setBorderWidthWithPadding(CircleAvatarView avatarView, float borderWidth, @ColorInt int borderColor) {
        // setting padding so that border will not be clipped
        avatarView.setPadding((int) borderWidth - 1, (int) borderWidth - 1,
                (int) borderWidth - 1, (int) borderWidth - 1);
        // set outline border
        if (borderColor == 0) {
            avatarView.setBorderWidth(borderWidth, ContextCompat.getColor(avatarView.getContext(), R.color.accent));
        } else {
            avatarView.setBorderWidth(borderWidth, borderColor);
        }
    }

    /**
     * Uses the same color rule as setBorderWidthWithPadding but leaves the padding as it is.
     */
    public static void setBorderWidth(CircleAvatarView avatarView, float borderWidth, @ColorInt int borderColor) {
        // set outline border
        if (borderColor == 0) {
            avatarView.setBorderWidth(borderWidth, ContextCompat.getColor(avatarView.getContext(), R.color.accent));
        } else {
            avatarView.setBorderWidth(borderWidth, borderColor);
        }
    }

    public static void setAvatar(CircleAvatarView avatarView, String profileImage, boolean addPadding) {
        avatarView.setAvatar(profileImage, 0, addPadding);
    }

    public static void setAvatar(CircleAvatarView avatarView, String profileImage, int tint) {
        avatarView.setAvatar(profileImage, tint, true);
    }

    public static void setAvatar(CircleAvatarView avatarView, String profileImage) {
        avatarView.setAvatar(profileImage, 0, true);
    }

    /**
     * isMeeting wins over isAccepted. Both show the check icon, on gray for a meeting and on the
     * accent color when accepted; otherwise the profile image loads untinted on the avatar
     * background color.
     */
    public static void setAvatar(CircleAvatarView avatarView, String profileImage, boolean isAccepted, boolean isMeeting) {
        if (isMeeting) {
            avatarView.clearColorFilter();
            // Clearing Glide first stops a load that is still running from replacing the check
            // icon when it finishes.
            Glide.clear(avatarView);
            avatarView.setImageResource(R.drawable.ic_accept_24dp);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.avatar_gray));
        } else if (isAccepted) {
            // set accepted state
            avatarView.clearColorFilter();
            Glide.clear(avatarView);
            avatarView.setImageResource(R.drawable.ic_accept_24dp);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.accent));
        } else {
            avatarView.setAvatar(profileImage, 0, true);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.avatar_background));
        }
    }

    /**
     * Chooses among the same three states as the overload above; the tint is used only in the
     * profile image case.
     */
    public static void setAvatar(CircleAvatarView avatarView, String profileImage, int tint, boolean isAccepted, boolean isMeeting) {
        if (isMeeting) {
            avatarView.clearColorFilter();
            Glide.clear(avatarView);
            avatarView.setImageResource(R.drawable.ic_accept_24dp);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.avatar_gray));
        } else if (isAccepted) {
            // set accepted state
            avatarView.clearColorFilter();
            Glide.clear(avatarView);
            avatarView.setImageResource(R.drawable.ic_accept_24dp);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.accent));
        } else {
            avatarView.setAvatar(profileImage, tint, true);
            avatarView.setBackground(ContextCompat.getColor(avatarView.getContext(), R.color.avatar_background));
        }
    }

    /**
     * Perform common initialisation
     */
    private void init(Context context) {
        // show the default circle background in the layout editor
        if (isInEditMode()) {
            // Applies only in the layout editor. At runtime the background stays as inflated until
            // a setter replaces it.
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_avatar));
        }
    }

    public void setAvatar(String profileImage) {
        this.setAvatar(profileImage, 0, true);
    }

    public void setAvatar(String profileImage, @ColorInt int tint) {
        this.setAvatar(profileImage, tint, true);
    }

    public void setAvatar(String profileImage, boolean addPadding) {
        this.setAvatar(profileImage, 0, addPadding);
    }

    public void setAvatar(String profileImage, @ColorInt final int tint, final boolean addPadding) {
        // For a null or empty URL any pending load is cleared and the previous image is removed.
        if (profileImage != null && !profileImage.isEmpty()) {
            // The application context ties the request to the app's lifetime rather than to an
            // activity. The placeholder shows until the bitmap arrives and setResource runs.
            Glide.with(getContext().getApplicationContext())
                    .load(profileImage)
                    .asBitmap()
                    .placeholder(R.drawable.ic_person_avatar_placeholder)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(this) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            // Cleared first so that a tint from an earlier load into this view
                            // does not remain when tint is 0.
                            clearColorFilter();
                            if (tint != 0) {
                                // Alpha is dropped and Color.rgb makes the color opaque. For
                                // example, tint 0x80FF0000 gives red 255, green 0 and blue 0, and
                                // a filter of 0xFFFF0000. ImageView.setColorFilter(int) uses
                                // SRC_ATOP, so the picture is painted solid in that color.
                                int red = (tint >> 16) & 0x0000000FF;
                                int green = (tint >> 8) & 0x0000000FF;
                                int blue = (tint) & 0x0000000FF;
                                setColorFilter(Color.rgb(red, green, blue));
                            }
                            setImageDrawable(circularBitmapDrawable);
                            // Padding is set only once the bitmap arrives, not while the
                            // placeholder shows.
                            if (addPadding) {
                                // setting padding so that border will not be clipped
                                int offset = (int) getResources().getDimension(R.dimen.avatar_border_width);
                                setPadding(offset, offset, offset, offset);
                            }
                        }
                    });
        } else {
            // Clearing here keeps an earlier pending request from filling the view after it has
            // been emptied.
            Glide.clear(this);
            setImageDrawable(null);
        }
    }

    public void setAvatar(int resourceId) {
        this.setAvatar(resourceId, true);
    }

    /**
     * Uses the avatar_drawable_padding dimension rather than the avatar_border_width used for
     * loaded URLs, so resource icons and loaded photos can be inset differently.
     */
    public void setAvatar(int resourceId, boolean addPadding) {
        clearColorFilter();
        setImageResource(resourceId);
        if (addPadding) {
            int offset = (int) getResources().getDimension(R.dimen.avatar_drawable_padding);
            setPadding(offset, offset, offset, offset);
        }
    }

    public void setBorderWidth(float borderWidth) {
        this.setBorderWidth(borderWidth, ContextCompat.getColor(getContext(), R.color.accent));
    }

    /**
     * Create circular drawable with a border stroke of the given width and color, set as background
     */
    public void setBorderWidth(float borderWidth, @ColorInt int color) {
        // mutate() gives this view its own drawable state, so the stroke does not change other
        // views that use bg_circle_avatar. The cast requires that resource to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.bg_circle_avatar).mutate();
        drawable.setStroke((int) borderWidth, color);
        setBackground(drawable);
    }

    /**
     * Set circular background with specific color int code
     */
    public void setBackground(@ColorInt int colorCode) {
        // Overloads View.setBackground(Drawable) with a color int. It builds a new oval each time,
        // which drops any border stroke set before.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(colorCode);
        setBackground(shape);
    }

    /**
     * Set circular background with specific color hex string
     */
    public void setBackground(String colorHex) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        if (colorHex != null) {
            try {
                // Color.parseColor takes forms such as "#RRGGBB" or a color name. "-16777216"
                // fails there and is then read by Integer.valueOf as opaque black, 0xFF000000.
                shape.setColor(Color.parseColor(colorHex));
            } catch (Exception e) {
                // try integer parsing
                try {
                    shape.setColor(Integer.valueOf(colorHex));
                } catch (NumberFormatException ignored) {
                    // If neither parse succeeds, the method returns and the current background
                    // stays; a null string also leaves it unchanged.
                    return;
                }
            }
            setBackground(shape);
        }
    }
}
