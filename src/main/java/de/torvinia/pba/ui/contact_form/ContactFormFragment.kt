/*
 * Contact screen that checks the form, hands the subject, message and picked images to
 * ContactFormViewModel and reacts to its send state. The picked bitmaps live in
 * viewModel.pictures, a list shared by the picker callback, the send handler and PicturesAdapter,
 * so every change to it needs an adapter notification.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.contact_form

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.MainActivity
import de.torvinia.pba.R
import de.torvinia.pba.databinding.FragmentContactFormBinding
import de.torvinia.pba.ui.login.CloseDialogListener
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.PreferenceHelper
import de.torvinia.pba.util.PreferenceHelper.isLoggedOut
import de.torvinia.pba.util.Status
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.show

/** Subject, message and optional pictures to the contest team; empty fields are caught before sending. */
@AndroidEntryPoint(Fragment::class)
class ContactFormFragment : Hilt_ContactFormFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. binding throws if it is used outside that
     * window.
     */
    private var _binding: FragmentContactFormBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ContactFormViewModel by viewModels()

    /**
     * Registered at construction because AndroidX requires result launchers to be registered
     * before the fragment starts.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
            ?: return@registerForActivityResult
        // Reached only with a decoded bitmap: a cancelled pick, a stream that cannot be opened or
        // data that cannot be decoded returns early. The new index is size - 1, so the third
        // picture goes in at 2.
        viewModel.pictures.add(bitmap)
        binding.rvImages.adapter?.notifyItemInserted(viewModel.pictures.size - 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login state is read once when the view is created, so the note does not change while the
        // screen stays open.
        if (PreferenceHelper.customPrefs(requireContext()).isLoggedOut()) {
            binding.tvNote.show()
            binding.tvNoteLoggedIn.hide()
        } else {
            binding.tvNote.hide()
            binding.tvNoteLoggedIn.show()
        }
        // The adapter reads the ViewModel's list directly, so images picked before a view rebuild
        // appear again.
        binding.rvImages.adapter = PicturesAdapter(viewModel.pictures)
        binding.bnAddImage.setOnClickListener { pickImage.launch("image/*") }
        binding.bnSend.setOnClickListener { send() }
        observe()
    }

    private fun send() {
        val subject = binding.etSubject.text.toString().trim()
        val message = binding.etMessage.text.toString().trim()
        // Only the first empty field gets an error, and text made only of whitespace counts as
        // empty after trim.
        when {
            subject.isEmpty() -> binding.etSubject.error = getString(R.string.contact_form_subject_empty)
            message.isEmpty() -> binding.etMessage.error = getString(R.string.contact_form_message_empty)
            else -> viewModel.sendContactForm(subject, message, requireContext())
        }
    }

    private fun observe() {
        // Throws ClassCastException unless the host is MainActivity, which owns the progress bar
        // and logOut.
        val main = requireActivity() as MainActivity
        viewModel.sendContactFormLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> main.showProgressBar()
                Status.SUCCESS -> {
                    viewModel.acknowledgeSendContactForm()
                    main.dismissProgressBar()
                    binding.etSubject.text.clear()
                    binding.etMessage.text.clear()
                    viewModel.pictures.clear()
                    // The whole list was emptied, so the adapter is told to redraw everything.
                    binding.rvImages.adapter?.notifyDataSetChanged()
                    // The success dialog passes icon 0 and uses an empty message when it.data is
                    // null.
                    showDialog(0, getString(R.string.contact_form_sent), it.data ?: "")
                }
                Status.ERROR -> {
                    viewModel.acknowledgeSendContactForm()
                    main.dismissProgressBar()
                    showDialog(R.drawable.ic_error, getString(R.string.modal_app_ooops), it.message ?: getString(R.string.default_error_message))
                }
                Status.UNAUTHORIZED -> {
                    viewModel.acknowledgeSendContactForm()
                    // UNAUTHORIZED shows no dialog and leaves logging out to MainActivity.
                    main.logOut()
                }
                else -> {}
            }
        }
    }

    private fun showDialog(icon: Int, title: String, message: String) {
        // Closing needs no action, and nothing is shown if DialogHelper returns null.
        DialogHelper.createBasicAlertDialog(requireContext(), icon, title, message, object : CloseDialogListener {
            override fun onCloseDialog() {}
        })?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds square, center-cropped ImageViews in code, sized by
     * R.dimen.contact_form_picture_size. With only one view type, the holder is an empty anonymous
     * subclass.
     */
    private class PicturesAdapter(private val pictures: List<Bitmap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.getDimensionPixelSize(R.dimen.contact_form_picture_size)
            val view = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageBitmap(pictures[position])
        }

        override fun getItemCount() = pictures.size
    }
}
