/*
 * Translates badge identifiers between Android names (achieve_growth_* and achieve_challenge_*)
 * and the identifiers the iOS app uses. Two switch statements each hold the same 33 pairs in
 * opposite directions. So any listed name turned into the other scheme and back returns unchanged.
 * Names not listed map to null in either direction.
 */
package com.melritor.badges.base;

public class BadgeIds {
    /**
     * The prefix matters: achieve_growth_diy becomes pixelated while achieve_challenge_diy becomes
     * pixelWorld. Likewise, achieve_growth_painting becomes painting while
     * achieve_challenge_painting becomes immersive.
     */
    public static String badgeNameAndroid2Ios(String name) {
        // A switch on a String throws NullPointerException for a null argument. Matching is exact
        // and case-sensitive.
        switch (name) {
            case "achieve_growth_loyal":
                return "loyalFans";
            case "achieve_growth_daily":
                return "dailyNew";
            case "achieve_growth_music":
                return "music";
            case "achieve_growth_cartoon":
                return "cartoon";
            case "achieve_growth_food":
                return "e_cook";
            case "achieve_growth_scenery":
                return "scenery";
            case "achieve_growth_game":
                return "game";
            case "achieve_growth_sports":
                return "sports";
            // Several pairs do not share a word, such as people to minecraft and mystery to
            // magician. The pairing is fixed only by these cases.
            case "achieve_growth_people":
                return "minecraft";
            case "achieve_growth_portrait":
                return "portrait";
            case "achieve_growth_mystery":
                return "magician";
            case "achieve_growth_bucket":
                return "fastPainter";
            case "achieve_growth_bonus":
                return "bountyHunter";
            case "achieve_growth_diy":
                return "pixelated";
            case "achieve_growth_wand":
                return "magicPaint";
            case "achieve_growth_artist":
                return "artist";
            case "achieve_growth_love":
                return "love";
            case "achieve_growth_bomb":
                return "bomber";
            case "achieve_growth_dog":
                return "puppy";
            case "achieve_growth_animals":
                return "zoo";
            case "achieve_growth_flowers":
                return "blossom";
            case "achieve_growth_fashion":
                return "fashion";
            case "achieve_growth_jigsaw":
                return "jigsaw";
            case "achieve_challenge_addicted":
                return "addicted";
            case "achieve_challenge_change_color":
                return "pioneer";
            case "achieve_challenge_diy":
                return "pixelWorld";
            // Growth and challenge entries are mixed from here on. The order has no effect, since
            // each string matches at most one case.
            case "achieve_growth_vehicle":
                return "driver";
            case "achieve_challenge_travel":
                return "traveling";
            case "achieve_growth_share":
                return "loveToShare";
            case "achieve_growth_painting":
                return "painting";
            case "achieve_growth_birthday":
                return "birthday";
            case "achieve_growth_cute":
                return "lovely";
            case "achieve_challenge_painting":
                return "immersive";
        }
        // An unknown Android name returns null, so callers must check before using the result.
        return null;
    }


    /**
     * Exact inverse of badgeNameAndroid2Ios. Every iOS id here maps back to the Android name that
     * produces it.
     */
    public static String badgeNameIos2Android(String id) {
        switch (id) {
            case "loyalFans":
                return "achieve_growth_loyal";
            case "dailyNew":
                return "achieve_growth_daily";
            case "music":
                return "achieve_growth_music";
            case "cartoon":
                return "achieve_growth_cartoon";
            case "e_cook":
                return "achieve_growth_food";
            case "scenery":
                return "achieve_growth_scenery";
            case "game":
                return "achieve_growth_game";
            case "sports":
                return "achieve_growth_sports";
            // Reverses the people to minecraft pair above; a new badge needs a case added to both
            // methods.
            case "minecraft":
                return "achieve_growth_people";
            case "portrait":
                return "achieve_growth_portrait";
            case "magician":
                return "achieve_growth_mystery";
            case "fastPainter":
                return "achieve_growth_bucket";
            case "bountyHunter":
                return "achieve_growth_bonus";
            case "pixelated":
                return "achieve_growth_diy";
            case "magicPaint":
                return "achieve_growth_wand";
            case "artist":
                return "achieve_growth_artist";
            case "love":
                return "achieve_growth_love";
            case "bomber":
                return "achieve_growth_bomb";
            case "puppy":
                return "achieve_growth_dog";
            case "zoo":
                return "achieve_growth_animals";
            case "blossom":
                return "achieve_growth_flowers";
            case "fashion":
                return "achieve_growth_fashion";
            case "jigsaw":
                return "achieve_growth_jigsaw";
            case "addicted":
                return "achieve_challenge_addicted";
            case "pioneer":
                return "achieve_challenge_change_color";
            case "pixelWorld":
                return "achieve_challenge_diy";
            case "driver":
                return "achieve_growth_vehicle";
            case "traveling":
                return "achieve_challenge_travel";
            case "loveToShare":
                return "achieve_growth_share";
            case "painting":
                return "achieve_growth_painting";
            case "birthday":
                return "achieve_growth_birthday";
            case "lovely":
                return "achieve_growth_cute";
            case "immersive":
                return "achieve_challenge_painting";
        }
        // An unknown iOS id returns null.
        return null;
    }
}
