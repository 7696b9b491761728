/*
 * Skips straight into the tutorial: initViews stores a fixed image path from the love assets in
 * the shared params map, starts ColorGuideActivity and finishes itself, so the welcome screen is
 * not kept on the back stack.
 */
package com.melritor.guide.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.no.color.cn.R;
import com.melritor.base.BaseMyActivity;
import com.melritor.ui.view.AchieveComponent;
import com.melritor.ui.view.AssetPaths;
import com.melritor.ui.view.ComponentImpl;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ImageLoader;

import java.util.Map;

public class WelcomeActivity extends BaseMyActivity {

    /**
     * Shared map from the component; initViews writes the guide image path into it.
     */
    public Map<String, Object> params;

    public CustomTextView mLeanToPlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        // The path is stored before ColorGuideActivity starts, since that screen reads and removes
        // it.
        String path = AssetPaths.getPath("love") + "/01.png";
        params.put("guide_image", path);
        startActivity(new Intent(WelcomeActivity.this, ColorGuideActivity.class));
        finish();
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
}
