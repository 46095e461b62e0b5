/*
 * Wraps one reply bean for binding and adds no logic of its own.
 */
package com.eb.socialfinance.viewmodel.infos.news

import com.eb.socialfinance.model.data.NewsInfoDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class ReplyViewModel(val bean: NewsInfoDetailsBean.ReplyModuleBean) : BaseViewModel()
