package com.belsavo.siji.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class UIUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A fill with only the top corners rounded; a null colour is white. alpha is 0 to 255.
     */
    public static Drawable getRoundTopDrawable(int radius, String color, int alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color == null ? Color.WHITE : Color.parseColor(color));
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        drawable.setAlpha(alpha);
        return drawable;
    }
}
