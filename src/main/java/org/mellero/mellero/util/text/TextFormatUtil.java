package org.mellero.mellero.util.text;

import android.content.Context;

public final class TextFormatUtil {

    private static final String BULLET = "\u2022 ";

    /**
     * One line per item, each starting on a new line with a bullet: "\n• a\n• b".
     */
    public static String createBulletList(Context context, String... items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                builder.append('\n').append(BULLET).append(item);
            }
        }
        return builder.toString();
    }
}
