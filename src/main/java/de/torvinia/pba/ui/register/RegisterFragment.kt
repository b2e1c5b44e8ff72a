@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.register

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.data.model.register.Register
import de.torvinia.pba.util.RegistrationFunctions

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RegisterFragment : Hilt_RegisterFragment(R.layout.fragment_register) {
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: ScreenSlidePagerAdapter

    private val viewModel by activityViewModels<RegisterViewModel>()

    /**
     * Sets up the registration pager and the back navigation between its pages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Instantiate a ViewPager and a PagerAdapter.
        adapter = ScreenSlidePagerAdapter(this)
        viewPager = view.findViewById(R.id.viewPager)
        viewPager.adapter = adapter
        // The view model is scoped to the activity and outlives this view, so the request and the
        // terms flag are reset to start each registration empty, but not when the view is
        // restored mid-flow.
        if (savedInstanceState == null) {
            viewModel.registerRequest = Register()
            viewModel.setTermsConditionsChecked(false)
        }


        // Callback is invoked when the Back button is pressed or back arrow tapped
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            (activity as MainActivity).dismissProgressBar()

            when {
                // Pages 0, 12, 13 and 14 leave the flow. They pop the back stack and clear the
                // shared state so it is not carried into a later registration.
                viewPager.currentItem in listOf(0, 12, 13, 14) -> {
                    findNavController().popBackStack()
                    viewModel.registerRequest = Register()
                    viewModel.setTermsConditionsChecked(false)
                }
                viewPager.currentItem == 3 -> {
                    RegistrationFunctions.backFromAgeScreen(viewModel, viewPager)
                }
                viewPager.currentItem == 5 -> {
                    // Back from page 5 returns to page 3, skipping page 4.
                    viewPager.currentItem = 3
                }
                viewPager.currentItem == 6 -> {
                    RegistrationFunctions.backFromPasswordScreen(viewModel, viewPager)
                }
                viewPager.currentItem == 11 -> {
                    RegistrationFunctions.backFromConfirmScreen(viewModel, viewPager)
                }
                else -> {
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
        }
        // Swiping is off, so pages change only through code and the back handling above.
        viewPager.isUserInputEnabled = false
    }
}
