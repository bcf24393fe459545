/*
 * Wraps a layout whose root is a LinearLayout holding an ImageButton and a Spinner, and exposes
 * those views as fields. Both inflate overloads inflate the layout without attaching it, attach it
 * to the parent only on request, and then pass the root to bind. bind finds each child by id and
 * builds the binding; if a child is missing, it throws a NullPointerException whose message ends
 * with that id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5

import zendenex.asaloun.quranvideoediting.R
import zendenex.asaloun.quranvideoediting.XorStringDecoder


/**
 * The constructor is private, so instances come only from bind, after both child views have been
 * found.
 */
class FragmentAddSuraNameBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField
    val btnAdd: ImageButton,
    @JvmField
    val pickSuraName: Spinner,
) : ViewBinding {
    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {
        /**
         * Encoded prefix for the missing-view error message; bind decodes all 31 entries with key
         * 2586 and appends the resource name.
         */
        private val short_ = shortArrayOf(
            2647, 2675, 2665, 2665, 2675, 2676, 2685, 2618, 2664, 2687, 2667, 2671, 2675,
            2664, 2687, 2686, 2618, 2668, 2675, 2687, 2669, 2618, 2669, 2675, 2670, 2674, 2618, 2643, 2654, 2592, 2618
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAddSuraNameBinding {
            // With a null parent and false, the root is inflated without layout params from a
            // parent and is never attached.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentAddSuraNameBinding {
            // Layout resource id
            val root: View = inflater.inflate(
                0x7f16df5f xor 0x1a0e xor 0x156c xor 0x1919
                        xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e8\u06e4\u06e0"),
                parent,
                false
            )
            // The inflater always gets false, so attaching happens only here; parent must be
            // non-null when attachToParent is true, or the !! throws.
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentAddSuraNameBinding {
            // id is reassigned before each lookup, so if a lookup fails it still holds the id of
            // the first missing view, and that id is the one reported below.
            var id: Int
            id = R.id.btn_add
            val btnAdd: ImageButton? = ViewBindings.findChildViewById(rootView, id)
            if (btnAdd != null) {
                id = R.id.pick_sura_name
                val pickSuraName: Spinner? = ViewBindings.findChildViewById(rootView, id)
                if (pickSuraName != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // LinearLayout.
                    return FragmentAddSuraNameBinding(
                        rootView as LinearLayout, btnAdd, pickSuraName
                    )
                }
            }
            // This is reached only when a lookup returned null; getResourceName itself throws if
            // the id has no resource entry.
            val resourceName: String = rootView.resources.getResourceName(id)
            throw NullPointerException(XorStringDecoder.decodeShorts(short_, 0, 31, 2586) + resourceName)
        }
    }
}
