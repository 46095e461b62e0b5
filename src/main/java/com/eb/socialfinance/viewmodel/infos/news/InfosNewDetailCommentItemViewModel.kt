/*
 * Wraps one article comment for data binding and turns each of its replies into a ReplyViewModel,
 * kept in an observable list that layouts can watch.
 */
package com.eb.socialfinance.viewmodel.infos.news

import android.databinding.ObservableArrayList
import com.eb.socialfinance.model.data.NewsInfoDetailsBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class InfosNewDetailCommentItemViewModel(
        val bean: NewsInfoDetailsBean.ArticleCommentBean
) : BaseViewModel() {


    var replyModule = ObservableArrayList<ReplyViewModel>()

    init {
        replyModule.addAll(bean.replyModule.map {
            ReplyViewModel(it)
        })

    }

}
