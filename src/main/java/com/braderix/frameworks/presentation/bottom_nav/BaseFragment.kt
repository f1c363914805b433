package com.braderix.frameworks.presentation.bottom_nav

import androidx.fragment.app.Fragment

/**
 * Base of HomeContainerFragment (through Hilt_HomeContainerFragment); it adds nothing to Fragment.
 */
abstract class BaseFragment : Fragment()
