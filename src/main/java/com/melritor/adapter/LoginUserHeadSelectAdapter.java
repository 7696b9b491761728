/*
 * Binds a grid of selectable avatar heads. Each row shows the head drawable and marks the
 * background, foreground and check mark from isSelect. It then picks a badge: hidden for heads
 * that are neither VIP nor invite-only, an invite badge for non-VIP invited heads, and a VIP badge
 * for VIP heads. When the ad service's isAdEnabled2 is true, a VIP head instead shows an ad-lock
 * badge, or no badge once the stored invited-unlock record marks that head name as unlocked.
 */
package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogAdapterHeadItemLayoutBinding;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.DrawableIds;

import java.util.List;

public class LoginUserHeadSelectAdapter extends BaseVbAdapter {

    public LoginUserHeadSelectAdapter() {
        super();
        throw null;
    }

    public LoginUserHeadSelectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter is raw, so the holder and item are cast here, and a wrong item type fails
        // with ClassCastException.
        BaseVbHolder<DialogAdapterHeadItemLayoutBinding> holder = (BaseVbHolder<DialogAdapterHeadItemLayoutBinding>) helper;
        LoginTownUserHead loginTownUserHead = (LoginTownUserHead) item;
        if (holder.binding == null) {
            return;
        }

        int headResId = loginTownUserHead.getHeadResId();
        holder.binding.head.setImageResource(headResId);
        holder.binding.headBg.setSelected(loginTownUserHead.isSelect());
        holder.binding.headfg.setSelected(loginTownUserHead.isSelect());
        // Both branches set visibility, so a recycled row never keeps an earlier row's check mark.
        if (loginTownUserHead.isSelect()) {
            holder.binding.headSelect.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headSelect.setVisibility(View.GONE);
        }

        // For example, isVip false and isInvitedPic true lead to the else branch, which shows the
        // badge with the invite image. Because isVip is tested first, a head that is both gets VIP
        // handling.
        if (!loginTownUserHead.isVip() && !loginTownUserHead.isInvitedPic()) {
            holder.binding.headVip.setVisibility(View.GONE);
        } else {
            holder.binding.headVip.setVisibility(View.VISIBLE);
            if (loginTownUserHead.isVip()) {
                if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {

                    // The database is queried by head name only on the ad-enabled VIP path, once
                    // per bind.
                    boolean headUnlock = DataBaseManager.getInstance().getUserInvitedUnlock().isHeadUnlock(loginTownUserHead.getHeadName());
                    if (!headUnlock) {
                        holder.binding.headVip.setImageResource(DrawableIds.dialog_lock_tool_bottom_ad);
                    } else {
                        // An unlocked VIP head under ads shows no badge at all, not the VIP image.
                        holder.binding.headVip.setVisibility(View.GONE);
                    }

                } else {
                    holder.binding.headVip.setImageResource(DrawableIds.dialog_change_avatar_vip);
                }
            } else {
                holder.binding.headVip.setImageResource(DrawableIds.dialog_change_avatar_invited);
            }
        }
    }
}
