package com.telbelix.vick.mvp

/**
 * Marks the data side of a presenter.
 */
interface IModel
