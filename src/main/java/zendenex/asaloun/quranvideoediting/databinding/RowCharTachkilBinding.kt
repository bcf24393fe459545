/*
 * Wraps a one-row layout whose root view is a TextCustumFont, so the binding holds that single
 * view twice: once as root and once as text. The inflate overloads inflate the layout detached,
 * attach it to the container when asked, and hand the root to bind. bind rejects a null root with
 * a NullPointerException carrying a decoded message, and otherwise casts the root.
 */
package zendenex.asaloun.quranvideoediting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont
import zendenex.asaloun.quranvideoediting.XorStringDecoder


class RowCharTachkilBinding private constructor(
    private val rootView: TextCustumFont,
    @JvmField
    val text: TextCustumFont,
) : ViewBinding {
    //region Public methods

    override fun getRoot(): TextCustumFont {
        return rootView
    }

    //endregion
    //region Public static methods

    companion object {
        /**
         * Encoded null-root message; bind decodes all 8 entries with key 2783.
         */
        private val short_ = shortArrayOf(2733, 2736, 2736, 2731, 2697, 2742, 2746, 2728)

        @JvmStatic
        fun inflate(inflater: LayoutInflater?): RowCharTachkilBinding {
            return inflate(inflater, null, false)
        }

        /**
         * inflater is nullable here, but the !! below throws a NullPointerException if it is null.
         */
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            attachToContainer: Boolean,
        ): RowCharTachkilBinding {
            // Layout resource id
            val root = inflater!!.inflate(
                0x7f0c54a2 xor 0x2135 xor 0x2f8 xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e5\u06e2")
                        xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e7\u06e1\u06e5"),
                container,
                false
            )
            // The layout is always inflated with false, so it is attached only here; container
            // must be non-null when attachToContainer is true.
            if (attachToContainer) {
                container!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View?): RowCharTachkilBinding {
            if (root == null) {
                throw NullPointerException(XorStringDecoder.decodeShorts(short_, 0, 8, 2783))
            }
            // The root view is the text view itself
            val text = root as TextCustumFont
            // The same object is passed as both root and text, so getRoot() and text return one
            // view; the cast above throws ClassCastException for any other view type.
            return RowCharTachkilBinding(text, text)
        }
    }

    //endregion
}
