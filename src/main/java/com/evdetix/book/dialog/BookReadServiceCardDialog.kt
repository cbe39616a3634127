/*
 * Shows a bottom-sheet dialog that hosts an InformationServiceFragment for one book. newInstance
 * packs the id, name and source page into the arguments. onViewCreated sets up the sheet and
 * copies those arguments into the fields, then logic() passes the fields to a child fragment added
 * to the dialog's container.
 */
package com.evdetix.book.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.FragmentUtils
import com.evdetix.book.R
import com.evdetix.book.classify.InformationServiceFragment
import com.evdetix.lib_common.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BookReadServiceCardDialog : BottomSheetDialogFragment() {

    companion object {
        const val BOOK_ID = "BOOK_ID"
        const val BOOK_NAME = "BOOK_NAME"
        const val BOOK_SOURCEPAGE = "BOOK_SOURCEPAGE"

        /**
         * Use this factory so the values travel in the arguments bundle, which the framework
         * restores when the fragment is recreated.
         */
        fun newInstance(
            id: String,
            name: String,
            sourcePage: String
        ): BookReadServiceCardDialog {
            val bookReadServiceCardDialog = BookReadServiceCardDialog()
            val bundle = bundleOf(
                BOOK_ID to id,
                BOOK_NAME to name,
                BOOK_SOURCEPAGE to sourcePage
            )
            bookReadServiceCardDialog.arguments = bundle
            return bookReadServiceCardDialog
        }
    }

    /**
     * Null until onViewCreated fills them, and they stay null if the dialog was built without
     * newInstance arguments.
     */
    var bookId: String? = null
    var bookName: String? = null
    var bookSourcePage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.book_dialog_read_service_card, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.isFitToContents = true
            // Screen height divided by three as a float, then truncated, so a 2400 px screen gives
            // an offset of 800.
            behavior.expandedOffset =
                (ScreenUtils.getScreenHeight(requireContext()) / 3.toFloat()).toInt()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bookId = arguments?.getString(BOOK_ID)
        bookName = arguments?.getString(BOOK_NAME)
        bookSourcePage = arguments?.getString(BOOK_SOURCEPAGE)

        // Must run after the fields are read above, or the child fragment would receive nulls.
        logic()
    }

    private fun logic() {

        childFragmentManager.let {
            val informationServiceFragment = InformationServiceFragment.newInstance(
                bookId,
                bookName,
                bookSourcePage
            )
            // Added through the child fragment manager so the information fragment is tied to this
            // dialog's lifecycle.
            FragmentUtils.add(it, informationServiceFragment, R.id.flReadServiceFragmentContainer)
        }
    }

    /**
     * DialogFragment applies this style when it creates the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.TranslucentHalfBottomSheetFragment
    }
}
