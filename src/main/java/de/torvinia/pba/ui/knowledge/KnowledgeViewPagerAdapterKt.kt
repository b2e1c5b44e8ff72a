package de.torvinia.pba.ui.knowledge

/**
 * Pager tab count; must match the positions handled in createFragment.
 */
const val NUM_OF_SCREENS = 3
const val NUM_OF_SCREENS_VR = 2
