/*
 * Defines six novice growth badges and supplies them to the GrowthBadgesType composite, which
 * appends them last, after expert and explore. The title id is achieve_novice.
 */
package com.melritor.badges.type;

import com.no.color.cn.R;
import com.melritor.badges.badge.GrowthBadge;
import com.melritor.badges.processor.novice_growth.ArtistProcessor;
import com.melritor.badges.processor.novice_growth.BomberProcessor;
import com.melritor.badges.processor.novice_growth.FastPainterProcessor;
import com.melritor.badges.processor.novice_growth.LoveShareProcessor;
import com.melritor.badges.processor.novice_growth.LoyalProcessor;
import com.melritor.badges.processor.novice_growth.MagicPaintProcessor;

import java.util.ArrayList;
import java.util.List;

//新手成长
public class NoviceGrowthBadgesType extends GrowthBadgesType {

    public List<GrowthBadge> badgesData;

    public NoviceGrowthBadgesType(){
        // The implicit no-argument super call leaves the inherited composite fields null, so
        // calling getAllBadgeData on this object would hit null fields.
        badgesData = new ArrayList<>();
        // Same key and prefix pattern as the other subtypes, for example achieve_growth_loyal with
        // achieve_loyal_describe_. The order of the adds sets each badge's position within the
        // merged list.
        badgesData.add(new GrowthBadge(R.string.achieve_loyal, "achieve_growth_loyal", "achieve_loyal_", 7,"achieve_loyal_name_", "achieve_loyal_describe_", new LoyalProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_artist, "achieve_growth_artist", "achieve_artist_", 7,"achieve_artist_name_", "achieve_artist_describe_", new ArtistProcessor()));
        // The processor names do not follow the badge names: bucket uses FastPainterProcessor,
        // wand uses MagicPaintProcessor and share uses LoveShareProcessor.
        badgesData.add(new GrowthBadge(R.string.achieve_bucket, "achieve_growth_bucket", "achieve_bucket_", 7,"achieve_bucket_name_", "achieve_bucket_describe_", new FastPainterProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_bomb, "achieve_growth_bomb", "achieve_bomb_", 7,"achieve_bomb_name_", "achieve_bomb_describe_", new BomberProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_wand, "achieve_growth_wand", "achieve_wand_", 7,"achieve_wand_name_", "achieve_wand_describe_", new MagicPaintProcessor()));
        badgesData.add(new GrowthBadge(R.string.achieve_share, "achieve_growth_share", "achieve_share_", 7,"achieve_share_name_", "achieve_share_describe_", new LoveShareProcessor()));
    }

    @Override
    public List<GrowthBadge> getSubTypeBadgesData() {
        // Returns the live, non-final list, so changes made by callers reach later merges.
        return badgesData;
    }

    @Override
    public int getTitleId() {
        return R.string.achieve_novice;
    }
}
