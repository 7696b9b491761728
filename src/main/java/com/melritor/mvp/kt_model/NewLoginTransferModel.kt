package com.melritor.mvp.kt_model

import com.melritor.mvp.model.LoginTransferModel

/**
 * The cloud backup model of the newer transfer flow (NewLoginTransferPresenter); the data work is
 * LoginTransferModel's.
 */
open class NewLoginTransferModel : LoginTransferModel()
