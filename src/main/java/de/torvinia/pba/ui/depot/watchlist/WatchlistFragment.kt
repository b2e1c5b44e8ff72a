/*
 * Shows the user's watchlist and lets entries be opened, removed or annotated. onViewCreated
 * builds the adapter with three callbacks, attaches observers for the list, remove and note-edit
 * results, and then requests the list. showEditNoteDialog builds the note dialog. editNoteListener
 * starts the save and keeps the dialog and its progress bar in fields, so the editNoteResponse
 * observer can close them when the result arrives.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.depot.watchlist

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.MobileNavigationDirections
import de.torvinia.pba.R
import de.torvinia.pba.data.model.watchlist.Watchlist
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class WatchlistFragment : Hilt_WatchlistFragment(R.layout.fragment_watchlist), EditNoteListener {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: WatchlistViewModel by viewModels()
    /**
     * editNoteListener sets these and the editNoteResponse observer reads them. A dialog opened
     * later replaces both references.
     */
    private var noteDialog: AlertDialog? = null
    private var noteProgressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmptyWatchlist)
        val progressBar = view.findViewById<ProgressBar>(R.id.pbWatchlist)
        // The callbacks, in order, open the instrument's info screen, remove the entry, and edit
        // its note.
        val adapter = WatchlistAdapter(
            prefs,
            { findNavController().navigate(MobileNavigationDirections.actionGlobalInstrumentsInfoFragment(it.instrument)) },
            { viewModel.removeFromWatchlist(it, requireContext()) },
            ::showEditNoteDialog
        )
        view.findViewById<RecyclerView>(R.id.rvWatchlist).adapter = adapter

        viewModel.watchlistResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> progressBar.show()
                Status.SUCCESS -> {
                    progressBar.hide()
                    adapter.submitList(it.data)
                    // The empty text is reset on each success because the error branch overwrites
                    // it with the error message.
                    tvEmpty.text = getString(R.string.watchlist_empty)
                    if (it.data.isNullOrEmpty()) tvEmpty.show() else tvEmpty.hide()
                }
                Status.ERROR -> {
                    progressBar.hide()
                    tvEmpty.text = it.message
                    tvEmpty.show()
                }
                else -> {}
            }
        }
        viewModel.removeWatchlistResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> progressBar.show()
                Status.SUCCESS -> {
                    // Every final state acknowledges the response first. LOADING does not, so the
                    // progress bar stays until an outcome arrives.
                    viewModel.acknowledgeRemoveWatchlistResponse()
                    progressBar.hide()
                }
                Status.ERROR -> {
                    viewModel.acknowledgeRemoveWatchlistResponse()
                    progressBar.hide()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeRemoveWatchlistResponse()
                    (requireActivity() as MainActivity).logOut()
                }
                else -> {}
            }
        }
        viewModel.editNoteResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.acknowledgeEditNoteResponse()
                    noteProgressBar?.hide()
                    noteDialog?.dismiss()
                    // Reloads the list so the saved note shows. On error the dialog stays open
                    // with its text, so the user can try again.
                    viewModel.getWatchlist(requireContext())
                }
                Status.ERROR -> {
                    viewModel.acknowledgeEditNoteResponse()
                    noteProgressBar?.hide()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
        // Loads the list once the observers are attached.
        viewModel.getWatchlist(requireContext())
    }

    private fun showEditNoteDialog(item: Watchlist) {
        val content = layoutInflater.inflate(R.layout.dialog_edit_note, null)
        val etNote = content.findViewById<EditText>(R.id.etNote)
        etNote.setText(item.note)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(item.instrument.name)
            .setView(content)
            .setPositiveButton(R.string.watchlist_save, null)
            .setNegativeButton(R.string.watchlist_cancel, null)
            .show()
        // The listener is replaced after show() for two reasons: getButton returns null before
        // then, and the button's default handling would dismiss the dialog at once. This way the
        // dialog stays open until the save succeeds.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The progress bar comes from the dialog's own layout.
            editNoteListener(item.instrument.isin!!, etNote.text.toString(), dialog, content.findViewById(R.id.pbNote))
        }
    }

    /**
     * Any earlier dialog reference is overwritten, so a success closes only the most recent
     * dialog.
     */
    override fun editNoteListener(isin: String, note: String, dialog: AlertDialog, progressBar: ProgressBar) {
        noteDialog = dialog
        noteProgressBar = progressBar
        progressBar.show()
        viewModel.editNote(requireContext(), isin, note)
    }

    companion object {
        fun newInstance() = WatchlistFragment()
    }
}
