/*
 * Wraps one collected article bean for a row in CollectionListViewModel's bound list.
 */
package com.eb.socialfinance.viewmodel.mine

import com.eb.socialfinance.model.data.MyCollectArticleListBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class MyCollectionItemViewModel (val bean:MyCollectArticleListBean.MyCollectArticleBean): BaseViewModel() {



}
