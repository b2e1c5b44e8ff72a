/*
 * Shows tournament rules as an expandable list: each group is a rule header and its one child is a
 * WebView holding that rule's HTML. rulesList has one slot per group, and a null slot means the
 * HTML is not cached yet. While a slot is null, getGroupView fetches the page with Jsoup on an IO
 * coroutine, adds a font style to its head and stores it on the main thread. Until then,
 * getChildView loads the URL straight into the WebView. The header click, the child bind and the
 * WebViewClient callbacks pass state to each other through buttonExpandClicked and hasError.
 */
package de.torvinia.pba.ui.tournament.rules

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton

import de.torvinia.pba.R
import de.torvinia.pba.ui.login.CloseDialogListener
import de.torvinia.pba.util.DialogHelper
import de.torvinia.pba.util.Functions
import de.torvinia.pba.util.MyConstraintLayout
import de.torvinia.pba.util.ViewExtensions.hide
import de.torvinia.pba.util.ViewExtensions.loadDataFromHtmlString
import de.torvinia.pba.util.ViewExtensions.setVisibilityWithAnimation
import de.torvinia.pba.util.ViewExtensions.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

import unnamed.CmsItems

/**
 * The rulesList size fixes the group count. closeDialogListener must be a TournamentRulesFragment,
 * because onPageFinished casts it to one.
 */
class TournamentRulesAdapter (
    private val prefs:  SharedPreferences,
    private val rulesList: MutableList<String?>,
    val closeDialogListener: CloseDialogListener
): BaseExpandableListAdapter() {

    /**
     * Set by a header arrow click and cleared by the next getChildView that finds a WebView.
     */
    private var buttonExpandClicked: Boolean = false
    /**
     * The arrow rotation in degrees is 270 while the group is expanded and 90 while it is
     * collapsed.
     */
    private val initialPosition: Float = 270F
    private val rotatedPosition: Float = 90F
    /**
     * Filled once in init and sent with every webView.loadUrl call.
     */
    private val extraHeaders: MutableMap<String, String> = HashMap()
    /**
     * Reset by onPageStarted, set by onReceivedError for connection failures, then read and
     * cleared by onPageFinished.
     */
    var hasError = false

    init {
        extraHeaders["X-Android-Connect-String"] = "YOUR_CONNECT_STRING"
    }

    /**
     * Counts null entries too, so a rule shows a header before its HTML has been fetched.
     */
    override fun getGroupCount(): Int {
        return rulesList.size
    }

    /**
     * Every rule has exactly one child, the WebView.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * The group and child objects and both ids are just the group position, and hasStableIds
     * reports false.
     */
    override fun getGroup(groupPosition: Int): Any {
        return groupPosition
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupPosition
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var mConvertView = convertView

        val context = parent?.context;

        // Inflates only when no recycled view is passed in; otherwise it rebinds all fields of the
        // reused header.
        if (convertView == null) {
            val infalInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mConvertView = infalInflater.inflate(R.layout.item_rule_header, null)
        }

        val titleView: TextView? = mConvertView?.findViewById(R.id.tvRuleTitle)
        val buttonArrow: MaterialButton? = mConvertView?.findViewById(R.id.imgArrowHeader)
        val layoutParent: ConstraintLayout? = mConvertView?.findViewById(R.id.clParent)
        val rulesTimeView: TextView? = mConvertView?.findViewById(R.id.tvSpielregeln)

        // Group 0 is fetched off the main thread on every header bind, not only when its entry is
        // null. A failed fetch keeps the previous entry.
        if (groupPosition == 0){
            // Only group 0 uses this fixed title resource; the other groups get indexed names
            // further down.
            titleView!!.text = Functions.getStringResourceByName("menuItem_app_tournament", context!!)
            GlobalScope.launch(Dispatchers.IO) { try {
                // CmsItems supplies the rule URL for the given index, and the request carries the
                // same header as extraHeaders.
                val doc = Jsoup.connect(CmsItems(context, prefs).getCmsItemRule(0))
                doc.header("X-Android-Connect-String", "YOUR_CONNECT_STRING")
                val docValue = doc.get()
                // The theme check only chooses the font file (.otf or .ttf); both styles set a
                // 14pt line height.
                if (Functions.checkPlanspielTheme(context)) {
                    // THIS  PLANSPIEL
                    docValue.head()
                        .append(" <style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/rg_regular.otf\")}body {font-family: MyFont;line-height: 14pt;}</style>")
                } else {
                    docValue.head()
                        .append(" <style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/rg_regular.ttf\")}body {font-family: MyFont;line-height: 14pt;}</style>")
                }
                // This only writes the list and does not notify the adapter, so an open child
                // shows the cached HTML only when it is next bound.
                withContext(Dispatchers.Main) { rulesList.set(0, docValue.html()) }
            }catch (ex: Exception){} }
        }else{
            // Other groups are fetched only while their entry is null, so a cached entry is never
            // fetched again here.
            if (rulesList[groupPosition] == null){
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val doc = Jsoup.connect(CmsItems(context!!, prefs).getCmsItemRule(groupPosition))
                        doc.header(
                            "X-Android-Connect-String",
                            "YOUR_CONNECT_STRING"
                        )
                        val docValue = doc.get()
                        if (Functions.checkPlanspielTheme(context)) {
                            // THIS  PLANSPIEL
                            docValue.head()
                                .append(" <style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/rg_regular.otf\")}body {font-family: MyFont;line-height: 14pt;}</style>")
                        } else {
                            docValue.head()
                                .append(" <style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_res/font/rg_regular.ttf\")}body {font-family: MyFont;line-height: 14pt;}</style>")
                        }
                        withContext(Dispatchers.Main) { rulesList[groupPosition] = docValue.html() }
                    } catch (ex: Exception) { }
                }
            }
        }
        // Only group 3 shows the tvSpielregeln view; recycled headers hide it for every other
        // group.
        if (groupPosition == 3){
            rulesTimeView?.show()
        }else{
            rulesTimeView?.hide()
        }

        // For example, group 2 resolves the resource name "menuItem_app_tournament_rule2".
        val ruleText = String.format("menuItem_app_tournament_rule%d",groupPosition)
        if (groupPosition > 0){
            titleView?.text = Functions.getStringResourceByName(ruleText, context!!)
        }

        // Both the rotation and the background are set on every bind, because a recycled header
        // may carry the other state.
        if (isExpanded){
            buttonArrow?.rotation = initialPosition
            layoutParent?.setBackgroundResource(R.drawable.tournament_rule_header_background_expanded)
        }else{
            buttonArrow?.rotation = rotatedPosition
            layoutParent?.setBackgroundResource(R.drawable.tournament_rule_header_background_collapsed)
        }

        // The listener keeps this bind's isExpanded, so a click toggles against the state the
        // header was last drawn with. parent must be an ExpandableListView for the cast.
        buttonArrow?.setOnClickListener {
            buttonExpandClicked = true
            if (isExpanded)
                (parent as ExpandableListView).collapseGroup(groupPosition)
            else
                (parent as ExpandableListView).expandGroup(groupPosition)
        }

        return mConvertView!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var mConvertView = convertView

        if (convertView == null) {
            val infalInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mConvertView = infalInflater.inflate(R.layout.item_wrapped_web_view, null)
        }

        val webView: WebView? = mConvertView?.findViewById(R.id.webView)
        val webViewParent: MyConstraintLayout? = mConvertView?.findViewById(R.id.webViewParent)
        val progress: ProgressBar? = mConvertView?.findViewById(R.id.progress)

        // The background and padding are reapplied on each bind because child views are recycled.
        webViewParent?.setBackgroundResource(R.drawable.tournament_rule_child_bakground)
        webViewParent?.removeTopPadding()

        if (webView != null) {
            // Hiding the WebView here lets onPageFinished reveal it with an animation after the
            // arrow is clicked.
            if (buttonExpandClicked) // Hides the WebView when the group button is clicked
                webView.hide()
            buttonExpandClicked = false

            // Load the correct rule html
            if (rulesList[groupPosition] == null){
                if (groupPosition == 0) {
                    webView.loadUrl(
                        CmsItems(parent?.context!!, prefs).getCmsItemRule(0), extraHeaders
                    )
                } else {
                    webView.loadUrl(
                        CmsItems(parent?.context!!, prefs).getCmsItemRule(groupPosition), extraHeaders
                    )
                }
                // show the progressBar on load
                if (progress != null) {
                    progress.show()
                }
            }else{
                webView.loadDataFromHtmlString(rulesList[groupPosition]!!)
            }

            // A new client is installed on each bind. It replaces the one left from the view's
            // earlier group and closes over this bind's progress bar and parent.
            webView.webViewClient = object : WebViewClient(){

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Clearing the flag at the start of each load keeps an earlier failure from
                    // marking this page as failed.
                    hasError = false
                }

                // Hides the progress bar and animates the WebView in. If a connection error was
                // flagged, it hides the WebView again and opens an alert through
                // closeDialogListener.
                override fun onPageFinished(view: WebView, url: String) {
                    progress?.hide()
                    webView.setVisibilityWithAnimation(true,parent!!)
                    webView.show()
                    if (hasError){
                        webView.hide()
                        val alertDialog: AlertDialog? = DialogHelper.createBasicAlertDialog(
                            (closeDialogListener as TournamentRulesFragment).requireContext(),
                            R.drawable.ic_error,
                            (closeDialogListener as TournamentRulesFragment).requireContext().getString(R.string.modal_app_ooops),
                            webView.context.getString(R.string.app_no_internet_connection),
                            closeDialogListener
                        )
                        alertDialog?.show()
                    }
                    // Reset so the next finished page does not show the dialog again.
                    hasError = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only host lookup, connect and timeout errors mark the load as failed; other
                    // error codes leave the page visible.
                    if (error!!.errorCode == ERROR_HOST_LOOKUP ||
                        error.errorCode == ERROR_CONNECT ||
                        error.errorCode == ERROR_TIMEOUT){
                            hasError = true
                    }
                }
            }
        }

        return mConvertView!!
    }

    /**
     * Children are not selectable, so the list does not handle taps on the rule content as child
     * clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
}
