package com.telbelix.vick.mvp

/**
 * Marks a presenter that a screen is injected with.
 */
interface IPresenter
