package de.torvinia.pba.ui.register

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 15

    override fun createFragment(position: Int): Fragment = Fragment()
}
