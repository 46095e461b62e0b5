/*
 * Holds one ReportBean for binding and adds nothing beyond BaseViewModel.
 */
package com.eb.socialfinance.viewmodel.infos.news

import com.eb.socialfinance.model.data.ReportBean
import com.eb.socialfinance.viewmodel.base.BaseViewModel

class InfosNewDetailReportItemViewModel(
        val bean: ReportBean) : BaseViewModel() {

}
