/*
 * Paints a TextView's text with a horizontal two-colour linear gradient spanning an estimated text
 * width, and aligns the text to the start.
 */
package com.gardebex.free_diy.view;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.widget.TextView;

public final class TextGradientHelper {
    public static void applyGradient(TextView textView) {


        // The width is estimated as text size times character count. For example, 20 px text of 5
        // characters gives a 100 px gradient.
        float textWidth =  textView.getPaint().getTextSize()*textView.getText().length();

        int[] colors = new int[]{Color.parseColor("#F774AF"),Color.parseColor("#BA5CF0")};
        // Before 30% of that width the first colour is solid, and past 50% the second; CLAMP holds
        // the end colours beyond the range.
        float[] positions =new float[]{0.3f,0.5f};
        LinearGradient gradient = new LinearGradient(0, 0, textWidth, 0, colors,positions, Shader.TileMode.CLAMP);
        textView.setGravity(Gravity.START);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }
}
