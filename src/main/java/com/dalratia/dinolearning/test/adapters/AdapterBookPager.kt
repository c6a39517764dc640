/*
 * Pages through a book: each PageResponse becomes one FragmentBookPage built from that page's
 * picture. The page count follows the size of the list passed in.
 */
package com.dalratia.dinolearning.test.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dalratia.dinolearning.test.data.api.models.response.PageResponse
import com.dalratia.dinolearning.test.fragments.FragmentBookPage

import java.util.ArrayList

class AdapterBookPager(fragmentManager: FragmentManager, private val pages: ArrayList<PageResponse>) :
    FragmentPagerAdapter(fragmentManager) {
  override fun getCount(): Int {
    return pages.size
  }

  override fun getItem(position: Int): Fragment {
    return FragmentBookPage.newInstance(pages[position].picture)
  }
}
