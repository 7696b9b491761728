/*
 * Picks a random wheel reward pair from a roll of 0 to 99.
 */
package com.melritor.tools;

import androidx.core.util.Pair;

import java.util.Random;

public class WheelRewardTool  {
    public static Pair<Integer, Integer> getRandomCoin(){
        Random random = new Random();
        // Odds per pair: 99 gives 1%; 97-98, 95-96 and 93-94 give 2% each; 89-92 gives 4%; 80-88
        // gives 9%; 40-79 and 0-39 give 40% each.
        int value = random.nextInt(100);
        if(value == 99){
            return new Pair<>(7, 100);
        }else if(value >= 97){
            return new Pair<>(0, 60);
        }else if(value >= 95){
            return new Pair<>(2, 50);
        }else if(value >= 93){
            return new Pair<>(1, 40);
        }else if(value >= 89){
            return new Pair<>(5, 20);
        }else if(value >= 80){
            return new Pair<>(6, 12);
        }else if(value >= 40){
            return new Pair<>(4, 8);
        }else {
            return new Pair<>(3, 4);
        }
    }
}
