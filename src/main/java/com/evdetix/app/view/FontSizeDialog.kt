/*
 * A DialogFragment that inflates three size options and marks the one matching the size given to
 * newInstance. Tapping an option calls the matching Callback method on the host activity and then
 * dismisses; the close icon and the clickView area only dismiss. onStart pins the window to the
 * bottom of the screen at full width.
 */
package com.evdetix.app.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.evdetix.app.R

/**
 * Bottom dialog with the three text size presets (16, 20, 24). The choice goes to the host
 * activity through [Callback]; the current size is passed in to mark the chosen preset.
 */
class FontSizeDialog : DialogFragment() {

    interface Callback {
        fun setFontSizeNormal()
        fun setFontSizeBig()
        fun setFontSizeSuperBig()
    }

    companion object {
        private const val FONT_SIZE = "fontSize"

        @JvmStatic
        fun newInstance(fontSize: Int): FontSizeDialog {
            val dialog = FontSizeDialog()
            // The size travels in the arguments Bundle, which the fragment manager keeps when it
            // recreates the dialog.
            dialog.arguments = Bundle().apply { putInt(FONT_SIZE, fontSize) }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_sound_readmaterial_fontsize, container, false)
        // If the host activity does not implement Callback this is null, and the options then only
        // dismiss.
        val callback = activity as? Callback
        // The default of 16 applies only when there are no arguments at all; arguments without the
        // key give 0, which marks no option.
        val fontSize = arguments?.getInt(FONT_SIZE) ?: 16
        val mid = view.findViewById<View>(R.id.tvFontSizeMid)!!
        val big = view.findViewById<View>(R.id.tvFontSizeBig)!!
        val superBig = view.findViewById<View>(R.id.tvFontSizeSuperBig)!!
        mid.isSelected = fontSize == 16
        big.isSelected = fontSize == 20
        superBig.isSelected = fontSize == 24
        mid.setOnClickListener { callback?.setFontSizeNormal(); dismiss() }
        big.setOnClickListener { callback?.setFontSizeBig(); dismiss() }
        superBig.setOnClickListener { callback?.setFontSizeSuperBig(); dismiss() }
        view.findViewById<View>(R.id.ivClose)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.clickView)!!.setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
