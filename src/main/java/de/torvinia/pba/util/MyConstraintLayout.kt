/*
 * A ConstraintLayout whose one addition, removeTopPadding, sets the top padding to zero and keeps
 * the left, right and bottom padding.
 */
package de.torvinia.pba.util

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun removeTopPadding() {
        setPadding(paddingLeft, 0, paddingRight, paddingBottom)
    }
}
