/*
 * Holds the title and the selected and unselected icon resource ids for one tab, and gives them to
 * the tab layout library through the CustomTabEntity getters, which return the stored values
 * unchanged.
 */
package com.eb.socialfinance.view.home

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    var title: String          //标题
    var selectedIcon: Int      //选中图标
    var unSelectedIcon: Int    //未选中图标

    /**
     * All three values are required here and stay as given, so each tab keeps its own fixed title
     * and icons.
     */
    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int){
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
