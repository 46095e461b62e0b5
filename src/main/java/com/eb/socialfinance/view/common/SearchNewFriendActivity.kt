/*
 * A search screen where typing into the edit box shows a row with two tappable labels that echo
 * the text, one with a people prefix and one with a group prefix. Tapping a label strips the
 * prefix, asks the injected view model for matching users or group chats, and shows a loading
 * dialog until the request ends. A code of 200 with data opens a result screen, with the list and
 * keyword passed in a Bundle. Empty data or any other code shows a toast instead.
 */
package com.eb.socialfinance.view.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.eb.socialfinance.R
import com.eb.socialfinance.databinding.ActivitySearchNewFriendBinding
import com.eb.socialfinance.lib.di.scope.ActivityScope
import com.eb.socialfinance.view.base.BaseActivity
import com.eb.socialfinance.viewmodel.common.SearchNewFriendListViewModel

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_new_friend.*

import ui.ebenny.com.base.extens.toast
import ui.ebenny.com.util.IntentUtil

@ActivityScope
class SearchNewFriendActivity : BaseActivity<ActivitySearchNewFriendBinding>() {
  @Inject
  lateinit var viewModel: SearchNewFriendListViewModel
  override fun onResume() {
    super.onResume()
    loadData(true)
  }

  override fun loadData(refresh: Boolean) {

  }

  override fun setUi(): Int {
    return STATUSBARLIGHTMODE
  }

  override fun setLayoutId(): Int {
    return R.layout.activity_search_new_friend
  }

  override fun initData() {
    // Injection has to run before the binding gets viewModel, because reading the lateinit field
    // earlier throws.
    component.inject(this)
    mBinding.vm = viewModel
    mBinding.presenter = this
    editSearch()
  }
  
  private fun editSearch(){
    editSearch.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        // Empty text hides the whole row, so no empty query can be tapped.
        if (p0.toString().isNullOrEmpty()) {
          llFind.visibility = View.GONE
        } else {
          llFind.visibility = View.VISIBLE
          // The label text is the only place the query is kept; typing "Tom" makes the label
          // prefix plus "Tom", and the click handler's replace gives back "Tom".
          tv_find_people.text = "找人：$p0"
          tv_find_group_chat.text = "找群：$p0"
        }
      }
    
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    
    })
  }
  @SuppressLint("CheckResult")
  override fun onClick(v: View?) {
    super.onClick(v)
    when (v?.id) {
      R.id.title_what -> activityFinish()
      // The search is tied to the activity lifecycle through bindToLifecycle, and the dialog opens
      // when the search is subscribed.
      R.id.tv_find_people -> viewModel.getRelationList(isRefresh = true, searchName = tv_find_people.text.toString().replace("找人：", ""))
          .compose(bindToLifecycle())
          .doOnSubscribe{ startLoadingDialog2()}
          .subscribe({
            stopLoadingDialog2()
            if (it.code == 200) {
              if (it.data.isEmpty()) {
                toast("查不到关于${tv_find_people.text.toString().replace("找人：", "")}的数据")
              } else {
                val bundle = Bundle()
                // The whole result list goes into the Bundle as one Serializable under
                // "searchNewFriendList", and the stripped keyword goes with it.
                bundle.putSerializable("searchNewFriendList", it.data as Serializable)
                bundle.putString("keyword", tv_find_people.text.toString().replace("找人：", ""))
                IntentUtil.startActivity(this@SearchNewFriendActivity, SearchFindFriendActivity::class.java, bundle)
              }
            } else {
              toastFailureByString(it.message)
            }
          }, {
            // The error path also closes the dialog, so it never stays open after a failed
            // request.
            stopLoadingDialog2()
            toastFailure(it)
          })
      // Follows the people search, but calls searchCrowd and opens the group result screen under
      // "searchNewGroupList".
      R.id.tv_find_group_chat -> viewModel.searchCrowd(isRefresh = true, searchName = tv_find_group_chat.text.toString().replace("找群：", ""))
          .compose(bindToLifecycle())
          .doOnSubscribe{ startLoadingDialog2()}
          .subscribe({
            stopLoadingDialog2()
            if (it.code == 200) {
              if (it.data.isEmpty()) {
                toast("查不到关于${tv_find_group_chat.text.toString().replace("找群：", "")}的数据")
              } else {
                val bundle = Bundle()
                bundle.putSerializable("searchNewGroupList", it.data as Serializable)
                bundle.putString("keyword", tv_find_group_chat.text.toString().replace("找群：", ""))
                IntentUtil.startActivity(this@SearchNewFriendActivity, SearchFindGroupActivity::class.java, bundle)
              }
            } else {
              toastFailureByString(it.message)
            }
          }, {
            stopLoadingDialog2()
            toastFailure(it)
          })
    }
  }
}
