/*
 * Six constants for premium discount kinds: one common, two monthly, three yearly.
 */
package com.melritor.viewModel

enum class PremiumDiscountType {
    Common, MonthOfferOne, MonthOfferTwo, YearOfferOne, YearOfferTwo, YearOfferThree
}
