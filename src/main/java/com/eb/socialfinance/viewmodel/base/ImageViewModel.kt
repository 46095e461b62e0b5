package com.eb.socialfinance.viewmodel.base

/**
 * @Description  图片展示 ViewModel
 */

class ImageViewModel(val img: String): BaseViewModel()
