/*
 * Sets a TextView to the given title; a null title clears it.
 */
package de.torvinia.pba.util

import android.widget.TextView

fun setTitle(textView: TextView, title: String?) {
    textView.text = title
}
