/*
 * Returns the view model's current black list size when invoked.
 */
package com.melritor.viewModel

class BlackUserCount(val viewModel: CreateViewModel) : () -> Int{
    override fun invoke(): Int {
        return viewModel.blackUserModel.blackUserList.size
    }
}
