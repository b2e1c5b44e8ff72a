/*
 * Builds the profile screen from several ProfileViewModel streams, each routed through the local
 * observe helper so results, errors and acknowledgements are handled the same way. onViewCreated
 * first wires the observers and buttons, then starts the loads for the user, the badges and
 * certificate availability. The user result fills the texts, keeps the User for the certificate
 * choice and refills members, the list TeamMemberAdapter reads. Confirming a member deletion
 * stores that member's id in deletingMemberId so the delete result can remove it. Yes/no dialogs
 * guard the lock request and member deletion, and plain info dialogs report the certificate and
 * lock results.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package de.torvinia.pba.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.torvinia.pba.R
import de.torvinia.pba.data.model.login.ChangePassword
import de.torvinia.pba.data.model.status.ChangeStatus
import de.torvinia.pba.data.model.utils.Badge
import de.torvinia.pba.data.model.utils.Member
import de.torvinia.pba.data.model.utils.User
import de.torvinia.pba.databinding.ItemTeamMemberBinding
import de.torvinia.pba.ui.login.CloseDialogListener
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Resource
import de.torvinia.pba.util.handleResource
import de.torvinia.pba.util.showErrorDialog
import javax.inject.Inject

/** The player's data and badges, password change, team, certificate and lock request. */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    @Inject
    lateinit var prefs: SharedPreferences

    private val viewModel: ProfileViewModel by viewModels()
    /**
     * The user shown last. It is null until getUser succeeds, and chooseCertificateDepot does
     * nothing while it is null.
     */
    private var user: User? = null
    /**
     * The list behind TeamMemberAdapter. It is changed only in this fragment, and every change is
     * followed by notifyDataSetChanged.
     */
    private val members = mutableListOf<Member>()
    /**
     * Id of the member whose deletion was confirmed last. A second confirmation before the first
     * result arrives overwrites it, so the first result then removes the second member.
     */
    private var deletingMemberId: Long? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvTeamMembers = view.findViewById<RecyclerView>(R.id.rvTeamMembers)
        rvTeamMembers.adapter = TeamMemberAdapter()
        val tvPasswordMessage = view.findViewById<TextView>(R.id.tvPasswordMessage)
        val passwordFields = listOf(R.id.etOldPassword, R.id.etNewPassword, R.id.etRepeatPassword).map { view.findViewById<EditText>(it) }
        val btnCertificate = view.findViewById<Button>(R.id.btnCertificate)

        observe(viewModel.getUserLiveData, viewModel::acknowledgeGetUser) { showUser(view, it!!) }
        // The two badge streams pass an empty acknowledge lambda, so their last value stays in the
        // LiveData. The other streams are reset after handling.
        observe(viewModel.getBadgesLiveData, {}) { badges -> fill(view.findViewById(R.id.llBadges), badges.orEmpty().map(::badgeText)) }
        observe(viewModel.getAllBadgesLiveData, {}) { groups ->
            view.findViewById<View>(R.id.btnAllBadges).visibility = View.GONE
            // Each group becomes a "name:" header followed by one line per badge. For example, a
            // group "Trading" with two badges yields three lines, and null groups or badge lists
            // add nothing.
            fill(view.findViewById(R.id.llAllBadges), groups.orEmpty().flatMap { g -> listOf("${g.name}:") + g.badges.orEmpty().map(::badgeText) })
        }
        // Success and error both write into tvPasswordMessage, but only success clears the three
        // fields.
        observe(viewModel.newPasswordResponse, viewModel::acknowledgeNewPassword, { tvPasswordMessage.text = it }) {
            tvPasswordMessage.text = it
            passwordFields.forEach { field -> field.text.clear() }
        }
        observe(viewModel.deleteMemberLiveData, viewModel::acknowledgeDeleteMember) {
            // Every member with the recorded id is removed, then the whole list is redrawn.
            members.removeAll { m -> m.id == deletingMemberId }
            rvTeamMembers.adapter!!.notifyDataSetChanged()
        }
        observe(viewModel.checkCertificateAvailableLiveData, viewModel::acknowledgeCheckCertificateAvailable) {
            // Only an explicit true result shows the button; a null response or a false result
            // hides it.
            btnCertificate.visibility = if (it?.result == true) View.VISIBLE else View.GONE
        }
        observe(viewModel.sendEmailWithCertificateLiveData, viewModel::acknowledgeSendEmailCertificate) {
            message(getString(R.string.profile_certificate_sent))
        }
        observe(viewModel.requestLockResponse, viewModel::acknowledgeRequestLock) { message(it.orEmpty()) }

        view.findViewById<View>(R.id.btnAllBadges).setOnClickListener { viewModel.getAllBadges(requireContext()) }
        view.findViewById<View>(R.id.btnChangePassword).setOnClickListener {
            // The destructuring needs exactly three values, which passwordFields provides in old,
            // new, repeat order.
            val (old, new, repeat) = passwordFields.map { it.text.toString() }
            // Empty fields are checked before the mismatch. For example, old "a", new "b", repeat
            // "c" shows the mismatch text. Only when both checks pass is the message cleared and
            // the change sent.
            tvPasswordMessage.text = when {
                old.isEmpty() || new.isEmpty() || repeat.isEmpty() -> getString(R.string.profile_password_empty)
                new != repeat -> getString(R.string.profile_password_mismatch)
                else -> "".also { viewModel.changePassword(ChangePassword(old, new), requireContext()) }
            }
        }
        btnCertificate.setOnClickListener { chooseCertificateDepot() }
        view.findViewById<View>(R.id.btnRequestLock).setOnClickListener {
            confirm(getString(R.string.profile_request_lock_confirm)) {
                viewModel.requestLock(requireContext(), ChangeStatus(LOCK_STATUS, null))
            }
        }

        viewModel.getUser(requireContext())
        viewModel.getBadges(requireContext())
        viewModel.checkIfCertificateAvailable(requireContext())
    }

    private fun showUser(view: View, user: User) {
        this.user = user
        fun text(id: Int, value: String?) {
            view.findViewById<TextView>(id).text = value.orEmpty()
        }
        text(R.id.tvName, "${user.firstName} ${user.lastName}")
        text(R.id.tvUsername, user.username)
        text(R.id.tvEmail, user.email)
        text(R.id.tvAddress, "${user.street} ${user.number}, ${user.zip} ${user.city}")
        // Name and city are joined with ", " and nulls are left out. For example, name "X" with a
        // null city gives "X", and no organization gives empty text.
        text(R.id.tvOrganization, user.organization?.let { listOfNotNull(it.name, it.city).joinToString(", ") })
        text(R.id.tvContest, user.contest?.name)
        // Team data is used only when the player is team lead. Otherwise the team block is hidden
        // and the member list emptied.
        val team = user.teamInfo?.takeIf { it.teamLead }
        view.findViewById<View>(R.id.llTeam).visibility = if (team != null) View.VISIBLE else View.GONE
        text(R.id.tvTeamName, team?.let { "${it.teamName} (${it.teamCode})" })
        members.clear()
        members.addAll(team?.members.orEmpty())
        view.findViewById<RecyclerView>(R.id.rvTeamMembers).adapter!!.notifyDataSetChanged()
    }

    private fun badgeText(badge: Badge) =
        getString(if (badge.achieved) R.string.profile_badge_achieved else R.string.profile_badge_open, badge.name, badge.description)

    private fun fill(layout: LinearLayout, lines: List<String>) {
        layout.removeAllViews()
        lines.forEach { line -> layout.addView(TextView(requireContext()).apply { text = line }) }
    }

    private fun chooseCertificateDepot() {
        val user = user ?: return
        val send = { index: Int -> viewModel.sendEmailWithCertificate(requireContext(), user.id.toLong(), user.userPortfolios[index].id.toLong()) }
        // A single depot is sent at once without a dialog. With several depots, the same send
        // lambda becomes the dialog's choice callback, receiving the chosen index.
        if (user.userPortfolios.size == 1) return send(0)
        DialogHelper.createChooseItemDialog(
            requireContext(), getString(R.string.profile_certificate_depot), user.userPortfolios.map { it.depotName.orEmpty() }, -1, send
        ).show()
    }

    private fun confirm(question: String, onYes: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(question)
            .setPositiveButton(R.string.profile_yes) { _, _ -> onYes() }
            .setNegativeButton(R.string.profile_no, null)
            .show()
    }

    private fun message(text: String) {
        // An empty listener is passed because these info dialogs need no action when they close.
        DialogHelper.createBasicAlertDialog(requireContext(), R.drawable.ic_logo_red, getString(R.string.profile_title), text,
            CloseDialogListener {})?.show()
    }

    /**
     * By default errors open showErrorDialog. The password stream overrides this to show errors
     * inline.
     */
    private fun <T> observe(
        liveData: LiveData<Resource<T>>,
        acknowledge: () -> Unit,
        onError: (String) -> Unit = { showErrorDialog(it) },
        onSuccess: (T?) -> Unit
    ) = liveData.observe(viewLifecycleOwner) { handleResource(it, acknowledge, onError, onSuccess) }

    private inner class TeamMemberAdapter : RecyclerView.Adapter<TeamMemberAdapter.Holder>() {
        inner class Holder(val item: ItemTeamMemberBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTeamMemberBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = members.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val member = members[position]
            holder.item.member = member
            holder.item.executePendingBindings()
            // Visibility is set on every bind because holders are reused. Without it, a recycled
            // row could keep the delete button state of a previous member. LEAD members never get
            // the button.
            holder.item.btnDeleteMember.visibility = if (member.role == ROLE_LEAD) View.GONE else View.VISIBLE
            // The listener is replaced on each bind so it captures this position's member rather
            // than the member of a recycled row.
            holder.item.btnDeleteMember.setOnClickListener {
                confirm(getString(R.string.profile_delete_member_confirm, "${member.firstName} ${member.lastName}")) {
                    deletingMemberId = member.id
                    viewModel.deleteMember(member.id, requireContext())
                }
            }
        }
    }

    private companion object {
        const val LOCK_STATUS = "LOCKED"
        const val ROLE_LEAD = "LEAD"
    }
}
