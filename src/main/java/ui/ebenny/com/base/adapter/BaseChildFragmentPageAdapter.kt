/*
 * Same paging and titles as BaseFragmentPageAdapter under its own type; it adds no behaviour.
 */
package ui.ebenny.com.base.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

class BaseChildFragmentPageAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>) :
        BaseFragmentPageAdapter(fm, fragments, titles)
