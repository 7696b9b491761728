/*
 * Each call builds a new banner binding over the held binding's root view, so the child views are
 * looked up again.
 */
package com.melritor.ui.viewholder

import com.melritor.databinding.BannerDrinkLayoutBinding

class BannerBindingInitializer(val binding: BannerDrinkLayoutBinding):() -> BannerDrinkLayoutBinding {
    override fun invoke(): BannerDrinkLayoutBinding {
        return BannerDrinkLayoutBinding.bind(binding.root)
    }

}
