package com.telbelix.vick.mvp

/**
 * Marks the view side of a presenter (the screen it drives).
 */
interface IView
