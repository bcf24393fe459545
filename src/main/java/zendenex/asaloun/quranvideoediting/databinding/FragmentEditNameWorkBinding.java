/*
 * Binds sixteen descendants of one inflated LinearLayout, namely four RelativeLayouts, eight
 * ImageViews and four TextCustumFont labels, into final fields. inflate computes a layout id,
 * inflates without attaching, optionally adds the result to parent, then calls bind. bind resolves
 * the sixteen ids one at a time in a fixed order, nesting each lookup inside the previous success,
 * and constructs the holder only when all are non-null. The first null lookup skips the rest and
 * throws a NullPointerException whose message ends with that id's resource name.
 */
package zendenex.asaloun.quranvideoediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5;

import zendenex.asaloun.quranvideoediting.R;
import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.widget.TextCustumFont;
import zendenex.asaloun.quranvideoediting.XorStringDecoder;

public final class FragmentEditNameWorkBinding implements ViewBinding {
    /**
     * All 31 entries are passed, with 1274 as the last argument, to XorStringDecoder.decodeShorts
     * when bind fails; nothing else reads this array.
     */
    private static final short[] encodedChars = {1207, 1171, 1161, 1161, 1171, 1172, 1181, 1242, 1160, 1183, 1163, 1167, 1171, 1160, 1183, 1182, 1242, 1164, 1171, 1183, 1165, 1242, 1165, 1171, 1166, 1170, 1242, 1203, 1214, 1216, 1242};
    /**
     * The view given to bind, cast to LinearLayout; getRoot exposes it through the ViewBinding
     * interface.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The eight ImageViews come in pairs sharing a prefix (delete, duplicate, rename, share) with
     * Ar and En suffixes; bind fills each one from the id of the same name.
     */
    @NonNull
    public final ImageView deleteAr;
    @NonNull
    public final ImageView deleteEn;
    @NonNull
    public final ImageView duplicateAr;
    @NonNull
    public final ImageView duplicateEn;
    /**
     * The four RelativeLayouts use the same delete, duplicate, rename and share prefixes as the
     * image pairs and the labels below.
     */
    @NonNull
    public final RelativeLayout itemDelete;
    @NonNull
    public final RelativeLayout itemDuplicate;
    @NonNull
    public final RelativeLayout itemRename;
    @NonNull
    public final RelativeLayout itemShare;
    @NonNull
    public final ImageView renameAr;
    @NonNull
    public final ImageView renameEn;
    @NonNull
    public final ImageView shareAr;
    @NonNull
    public final ImageView shareEn;
    /**
     * These labels are bound last in bind's order; like every field here, they are non-null in any
     * constructed instance.
     */
    @NonNull
    public final TextCustumFont tvDelete;
    @NonNull
    public final TextCustumFont tvDuplicate;
    @NonNull
    public final TextCustumFont tvRename;
    @NonNull
    public final TextCustumFont tvShare;

    /**
     * Seventeen positional parameters, several of them the same type; a swapped pair of ImageView
     * or RelativeLayout arguments would still compile, so the call in bind must keep this order.
     */
    private FragmentEditNameWorkBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextCustumFont textCustumFont, TextCustumFont textCustumFont2, TextCustumFont textCustumFont3, TextCustumFont textCustumFont4) {
        this.rootView = linearLayout;
        this.deleteAr = imageView;
        this.deleteEn = imageView2;
        this.duplicateAr = imageView3;
        this.duplicateEn = imageView4;
        this.itemDelete = relativeLayout;
        this.itemDuplicate = relativeLayout2;
        this.itemRename = relativeLayout3;
        this.itemShare = relativeLayout4;
        this.renameAr = imageView5;
        this.renameEn = imageView6;
        this.shareAr = imageView7;
        this.shareEn = imageView8;
        this.tvDelete = textCustumFont;
        this.tvDuplicate = textCustumFont2;
        this.tvRename = textCustumFont3;
        this.tvShare = textCustumFont4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and without layout params from a
     * parent.
     */
    @NonNull
    public static FragmentEditNameWorkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentEditNameWorkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        // The layout id is computed from constant parts and a decoded value
        View inflate = layoutInflater.inflate((((0x7f1687ba ^ 0x24a1) ^ 0x835) ^ 0x59b) ^ u6e5u6e0u6e5._۟ۡۤ۟۠("\u06e1\u06e2\u06e2"), parent, false);
        if (z) {
            parent.addView(inflate);
        }
        // bind either returns a full holder or throws; when z was true, the inflated view stays
        // added to parent even if bind throws afterwards.
        return bind(inflate);
    }

    @NonNull
    public static FragmentEditNameWorkBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so at the throw it names the first id whose lookup
        // returned null; later ids are never searched.
        int i = R.id.delete_ar;
        // findChildViewById searches below the root only and returns null when no descendant has
        // the id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.delete_ar);
        if (imageView != null) {
            i = R.id.delete_en;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.delete_en);
            if (imageView2 != null) {
                i = R.id.duplicate_ar;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.duplicate_ar);
                if (imageView3 != null) {
                    i = R.id.duplicate_en;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.duplicate_en);
                    if (imageView4 != null) {
                        i = R.id.item_delete;
                        // Worked case: if all four ImageViews above are found but item_delete is
                        // missing, this check fails with i equal to R.id.item_delete, and the
                        // exception message ends with the resource name of item_delete.
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_delete);
                        if (relativeLayout != null) {
                            i = R.id.item_duplicate;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_duplicate);
                            if (relativeLayout2 != null) {
                                i = R.id.item_rename;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_rename);
                                if (relativeLayout3 != null) {
                                    i = R.id.item_share;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_share);
                                    if (relativeLayout4 != null) {
                                        i = R.id.rename_ar;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.rename_ar);
                                        if (imageView5 != null) {
                                            i = R.id.rename_en;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.rename_en);
                                            if (imageView6 != null) {
                                                i = R.id.share_ar;
                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.share_ar);
                                                if (imageView7 != null) {
                                                    i = R.id.share_en;
                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.share_en);
                                                    if (imageView8 != null) {
                                                        i = R.id.tv_delete;
                                                        // A view found under this id but of another class
                                                        // throws ClassCastException at the cast, before any
                                                        // null check runs.
                                                        TextCustumFont textCustumFont = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_delete);
                                                        if (textCustumFont != null) {
                                                            i = R.id.tv_duplicate;
                                                            TextCustumFont textCustumFont2 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_duplicate);
                                                            if (textCustumFont2 != null) {
                                                                i = R.id.tv_rename;
                                                                TextCustumFont textCustumFont3 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_rename);
                                                                if (textCustumFont3 != null) {
                                                                    i = R.id.tv_share;
                                                                    TextCustumFont textCustumFont4 = (TextCustumFont) ViewBindings.findChildViewById(view, R.id.tv_share);
                                                                    if (textCustumFont4 != null) {
                                                                        // Arguments follow the constructor's parameter order
                                                                        // exactly; the root is cast to LinearLayout only
                                                                        // after all sixteen checks pass.
                                                                        return new FragmentEditNameWorkBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, imageView5, imageView6, imageView7, imageView8, textCustumFont, textCustumFont2, textCustumFont3, textCustumFont4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every failed check; the message is the decoded prefix plus
        // the full resource name that getResourceName returns for i.
        throw new NullPointerException(XorStringDecoder.decodeShorts(encodedChars, 0, 31, 1274).concat(view.getResources().getResourceName(i)));
    }
}
