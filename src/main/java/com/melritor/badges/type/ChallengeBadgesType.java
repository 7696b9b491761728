/*
 * Builds a fixed group of three challenge badges and exposes them as IBadge items under the
 * achieve_challenge name id. Each badge is built from string and drawable ids, a key string and
 * its own processor instance.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.ChallengeBadge;
import com.melritor.badges.badge.IBadge;
import com.melritor.badges.processor.challenge.AddictedProcessor;
import com.melritor.badges.processor.challenge.ImmersiveProcessor;
import com.melritor.badges.processor.challenge.TravelingProcessor;

import java.util.ArrayList;
import java.util.List;

public class ChallengeBadgesType implements IBadgesType {
    public final List<ChallengeBadge> data = new ArrayList<ChallengeBadge>();

    public ChallengeBadgesType() {
        // The order of these adds is the order callers receive from getAllBadgeData.
        data.add(new ChallengeBadge(R.string.challenge_addicted, "achieve_challenge_addicted", R.string.challenge_addicted_describe, R.drawable.achieve_addicted, new AddictedProcessor()));
        data.add(new ChallengeBadge(R.string.challenge_travel, "achieve_challenge_travel", R.string.challenge_travel_describe, R.drawable.achieve_travel, new TravelingProcessor()));
        data.add(new ChallengeBadge(R.string.challenge_painting, "achieve_challenge_painting", R.string.challenge_painting_describe, R.drawable.achieve_painting, new ImmersiveProcessor()));
    }

    @Override
    public List<IBadge> getAllBadgeData() {
        // The copy is needed because a List<ChallengeBadge> cannot be returned as a List<IBadge>;
        // it also stops callers from changing data, though the badge objects themselves are
        // shared.
        List<IBadge> followData = new ArrayList<>(data);
        return followData;
    }

    @Override
    public int getWallBadgeTypeNameId() {
        return R.string.achieve_challenge;
    }
}
