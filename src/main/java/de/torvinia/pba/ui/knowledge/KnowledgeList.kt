/*
 * Shared body of the knowledge list tabs. The caller passes its cached JSON with its store time,
 * the LiveData to watch, and callbacks to load, acknowledge, store and render. A fresh cache is
 * rendered at once. Otherwise the function observes, loads, and on success stores and renders the
 * list.
 */
package de.torvinia.pba.ui.knowledge

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.Status
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Fills fragment_knowledge_list from the language's cache ([cached]: JSON and when it was stored) while it is younger
 * than a day; else loads the list, stores its JSON and shows it.
 */
internal fun <T : Any> Fragment.showKnowledgeList(
    cached: Pair<String, Long>,
    type: Type,
    data: LiveData<Resource<List<T?>?>>,
    acknowledge: () -> Unit,
    load: () -> Unit,
    store: (String) -> Unit,
    show: (LinearLayout, List<T>) -> Unit
) {
    // requireView needs a created view, so this must be called from onViewCreated or later.
    val items = requireView().findViewById<LinearLayout>(R.id.llItems)
    val progress = requireView().findViewById<View>(R.id.pbLoading)
    val error = requireView().findViewById<TextView>(R.id.tvError)
    // Fresh means non-empty and younger than a day, so a copy exactly one day old is fetched
    // again. A stored empty list is "[]", which is not empty, so it also counts as cached.
    if (cached.first.isNotEmpty() && System.currentTimeMillis() - cached.second < TimeUnit.DAYS.toMillis(1)) {
        show(items, Gson().fromJson(cached.first, type))
        return
    }
    data.observe(viewLifecycleOwner) {
        progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
        when (it.status) {
            Status.SUCCESS -> {
                acknowledge()
                // Null data becomes an empty list, and null entries are dropped before storing, so
                // the cache holds only real items.
                val list = it.data.orEmpty().filterNotNull()
                store(Gson().toJson(list))
                show(items, list)
            }
            Status.ERROR -> {
                acknowledge()
                error.text = it.message
                error.visibility = View.VISIBLE
            }
            Status.UNAUTHORIZED -> {
                // The host activity must be MainActivity, since the cast throws otherwise.
                acknowledge()
                (requireActivity() as MainActivity).logOut()
            }
            else -> {}
        }
    }
    load()
}
