/*
 * Offers four starter pictures for the tutorial. initViews paints the title with a horizontal
 * gradient and puts a touch listener on each choice. A click stores the chosen asset path in the
 * shared params map under "guide_image" and starts ColorGuideActivity, which removes that entry
 * when it loads. This screen then closes.
 */
package com.melritor.guide.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.ui.view.AchieveComponent;
import com.melritor.ui.view.ArtWorkTouchListener;
import com.melritor.ui.view.AssetPaths;
import com.melritor.ui.view.ComponentImpl;
import com.melritor.ui.view.GlideDrawableLoader;
import com.melritor.ui.view.ImageLoader;

import java.util.Map;

public class GuideBeginActivity extends BaseMyActivity {

    /**
     * Shared map from the component; onClick writes the chosen path into it.
     */
    public Map<String, Object> params;

    public TextView mTitle;
    /**
     * Filled by the view binding with the choices that were found, so it may hold fewer than four.
     */
    public LinearLayout[] mGuides;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_begin;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        // The text width is estimated as text size times character count. The gradient reaches its
        // end color at 55% of that width and stays there beyond it (CLAMP). Example: size 40 px
        // and 10 characters give 400 px, so the second color is solid from 220 px on.
        float textWidth = mTitle.getPaint().getTextSize() * mTitle.getText().length();
        Shader mShaderGradient = new LinearGradient(0, 0, textWidth, 0,
                new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                new float[]{0, 0.55f}, Shader.TileMode.CLAMP);
        mTitle.getPaint().setShader(mShaderGradient);
        mTitle.invalidate();

        for (LinearLayout layout : mGuides) {
            layout.setOnTouchListener(new ArtWorkTouchListener());
        }

        GlideDrawableLoader.load(GuideBeginActivity.this, R.drawable.img_prompt_logo, null);
    }

    @Override
    public void inject(AchieveComponent component) {
        if (component == null) {
            throw new NullPointerException();
        }
        ImageLoader.checkBuilderRequirement(component, AchieveComponent.class);
        // The cast means only a ComponentImpl is accepted; a null map fails the check.
        Map<String, Object> map = ((ComponentImpl) component).params();
        ImageLoader.checkNotNull(map, "Cannot return null from a non-@Nullable component method");
        params = map;
    }

    public void onClick(View view) {
        // An id that matches no case leaves this empty string, which is still stored and passed
        // on.
        String value = "";

        switch (view.getId()){
            case R.id.guide_begin_face:{
                value = AssetPaths.getPath("cute") + "/24.png";
                break;
            }
            case R.id.guide_begin_love:{
                value = AssetPaths.getPath("love") + "/01.png";
                break;
            }
            case R.id.guide_begin_dog:{
                value = AssetPaths.getPath("cartoon") + "/26.png";
                break;
            }
            case R.id.guide_begin_star:{
                value = AssetPaths.getPath("love") + "/16.png";
                break;
            }
        }

        // The path is stored before the next screen starts, so it is there when that screen reads
        // params.
        params.put("guide_image", value);
        startActivity(new Intent(GuideBeginActivity.this, ColorGuideActivity.class));
        finish();
    }
}
