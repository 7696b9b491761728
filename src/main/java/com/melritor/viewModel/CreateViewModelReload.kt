package com.melritor.viewModel

/**
 * A picture was hidden from the library: the in-progress and completed lists are read again
 * without it.
 */
suspend fun CreateViewModel.reLoadHiddenChange() = diyImageDataLoad(false)

/**
 * The suspected-violation ids have come in: the studio's own posts (page 2) load again, so their
 * marks show.
 */
fun CreateViewModel.reLoadViolation() = loadStudioData(2, true)
